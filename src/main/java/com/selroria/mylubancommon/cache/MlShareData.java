/*
 * Holds process-wide shared data as a single static instance: the department group list, the
 * branch/company node list and the currently selected organization. Setting the branch node list
 * also rebuilds OrgCache and the DeptOrgCache tree from it. Selecting a non-null organization
 * persists its id through CommonKV.
 */
package com.selroria.mylubancommon.cache;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.mylubancommon.common.DeptGroupInfo;
import com.selroria.mylubancommon.events.BranchCompNode;
import com.selroria.mylubancommon.mmkv.CommonKV;

import java.util.ArrayList;
import java.util.List;

public class MlShareData extends SharedData {
    private static final MlShareData instance = new MlShareData();
    private List<DeptGroupInfo> deptGroupInfos = new ArrayList<>();
    private List<BranchCompNode> branchCompNodes = new ArrayList<>();
    private OrgInfo currentOrgInfo;

    public static MlShareData Instance() {
        return instance;
    }

    public synchronized void setDeptList(List<DeptGroupInfo> infos) {
        deptGroupInfos = infos;
    }

    public List<DeptGroupInfo> getDeptList() {
        return deptGroupInfos;
    }

    /**
     * Stores the reference, then feeds the same list to OrgCache and rebuilds the DeptOrgCache
     * tree, so both reflect the new nodes as soon as this call returns.
     */
    public synchronized void setBranchCompNodeList(List<BranchCompNode> infos) {
        branchCompNodes = infos;
        OrgCache.init(infos);
        DeptOrgCache.INSTANCE.initOrgTree();
    }

    public List<BranchCompNode> getBranchCompNodeList() {
        return branchCompNodes;
    }

    // 当前选中的组织
    public void setCurrentOrgInfo(OrgInfo org) {
        // A null org clears only the in-memory selection; the last id saved in CommonKV is kept.
        if (org != null) {
            // 记录当前选中的公司id
            CommonKV.saveLastOrgId(org.getId());
        }
        this.currentOrgInfo = org;
    }

    public OrgInfo getCurrentOrgInfo() {
        return currentOrgInfo;
    }

    /**
     * Clears the stored list in place, so a list the caller passed to setDeptList is emptied for
     * that caller too.
     */
    public void clear() {
        deptGroupInfos.clear();
    }

    public void clearBranchCompNodes() {
        branchCompNodes.clear();
    }
}
