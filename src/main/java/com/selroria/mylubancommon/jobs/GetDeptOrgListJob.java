/*
 * Fetches every sub-department and project under a department and grafts them into a caller-owned
 * tree of DeptOrgTree nodes. The map given to the constructor is shared state keyed by node id
 * followed by node type. The department being expanded must already be in the map under its id
 * plus "0", and each new node is added to it. doExecute handles the empty replies, then handleData
 * walks the flat reply recursively from that department, placing child departments before each
 * department's own projects.
 */
package com.selroria.mylubancommon.jobs;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.DeptOrgEntity;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 查询部门下所有子部门 + 项目entity
 * 格式化拼接树形数据结构
 */
public class GetDeptOrgListJob extends LBBaseRestJob<DeptOrgEntity.GetDeptOrgListResult> {

    public interface GetDeptOrgList {
        @GET("rs/org/listProjNodeByDeptId/{deptId}")
        @ServerName("pdscommon")
        Call<List<DeptOrgEntity.DeptOrgInfo>> getDeptOrgList(@Path("deptId") String deptId) throws Exception;
    }

    /**
     * Keys are the id joined with the type's string form; projects use type 4, so ppid 12 is
     * stored under "124".
     */
    private Map<String, DeptOrgEntity.DeptOrgTree> orgTreeMap;

    public GetDeptOrgListJob(String deptId, Map<String, DeptOrgEntity.DeptOrgTree> orgTreeMap) {
        super(deptId);

        this.orgTreeMap = orgTreeMap;
    }

    @Override
    protected DeptOrgEntity.GetDeptOrgListResult doExecute(Object arg) throws Throwable {
        DeptOrgEntity.GetDeptOrgListResult result = new DeptOrgEntity.GetDeptOrgListResult();
        String deptId = (String) arg;

        LbRestMethod.MethodResponse restRes = LbRestMethodProxy
                .callMethodV2(GetDeptOrgList.class,
                        LbRestMethod.getMethod(GetDeptOrgList.class, "getDeptOrgList", deptId),
                        deptId);

        result.fill(restRes);
        if (restRes.isSucc) {
            result.deptId = deptId;
            //noinspection unchecked
            result.deptOrgInfoList = (List<DeptOrgEntity.DeptOrgInfo>) restRes.result;

            if (!ListUtil.isEmpty(result.deptOrgInfoList)) {
                // A reply holding only the department itself with no projects means nothing lies
                // under it. As with an empty reply, the node's children are reset to an empty list
                // and isEmpty is set.
                if (result.deptOrgInfoList.size() == 1
                        && TextUtils.equals(deptId, result.deptOrgInfoList.get(0).id)
                        && ListUtil.isEmpty(result.deptOrgInfoList.get(0).projects)) {
                    DeptOrgEntity.DeptOrgTree deptOrgTree = orgTreeMap.get(deptId + "0");
                    if (null != deptOrgTree) {
                        deptOrgTree.children = new ArrayList<>();
                    }
                    result.isEmpty = true;
                } else {
                    // Children are cleared before rebuilding so a repeated expansion does not
                    // append duplicates. If the department is not in the map, nothing is built and
                    // isEmpty is not set.
                    DeptOrgEntity.DeptOrgTree deptOrgTree = orgTreeMap.get(deptId + "0");
                    if (null != deptOrgTree) {
                        if (null == deptOrgTree.children) {
                            deptOrgTree.children = new ArrayList<>();
                        }
                        deptOrgTree.children.clear();
                        handleData(deptId, "0", result.deptOrgInfoList);
                    }
                }
            } else {
                DeptOrgEntity.DeptOrgTree deptOrgTree = orgTreeMap.get(deptId + "0");
                if (null != deptOrgTree) {
                    deptOrgTree.children = new ArrayList<>();
                }
                result.isEmpty = true;
            }
        }
        return result;
    }

    /**
     * Attaches to the node keyed id+type every entry whose parentId equals id, then that
     * department's own projects, and recurses into each new child with its type. Matched entries
     * are removed from the shared list, so deeper levels scan fewer entries and no entry is
     * attached twice.
     */
    private void handleData(String id, String type, List<DeptOrgEntity.DeptOrgInfo> deptOrgInfoList) {

        DeptOrgEntity.DeptOrgTree item = orgTreeMap.get(id + type);

        if (null == item) {
            return;
        }
        if (null == item.children) {
            item.children = new ArrayList<>();
        }

        List<String> curNodes = new ArrayList<>();
        List<String> typeNodes = new ArrayList<>();
        Iterator<DeptOrgEntity.DeptOrgInfo> it = deptOrgInfoList.iterator();
        List<DeptOrgEntity.ProjNameVo> myProjects = null;         // 当前节点自身的项目列表
        List<DeptOrgEntity.DeptOrgTree> children = new ArrayList<>();

        while (it.hasNext()) {
            DeptOrgEntity.DeptOrgInfo entity = it.next();
            if (null == entity) {
                continue;
            }
            // A matched entry's type must be non-null, because toString is called on it to build
            // the recursion key.
            if (TextUtils.equals(id, entity.parentId)) {
                curNodes.add(entity.id);
                typeNodes.add(entity.type.toString());

                DeptOrgEntity.DeptOrgTree orgEntity = new DeptOrgEntity.DeptOrgTree();
                orgEntity.id = entity.id;
                orgEntity.name = entity.name;
                orgEntity.parentId = entity.parentId;
                orgEntity.type = entity.type;
                orgEntity.sortOrder = entity.sortOrder;
                children.add(orgEntity);

                // Registered before recursion so the recursive call can find this node under id
                // plus type.
                orgTreeMap.put(orgEntity.id + orgEntity.type, orgEntity);

                if (!ListUtil.isEmpty(entity.projects)) {
                    orgEntity.children = new ArrayList<>();

                    for (DeptOrgEntity.ProjNameVo project : entity.projects) {
                        DeptOrgEntity.DeptOrgTree child = new DeptOrgEntity.DeptOrgTree();
                        child.id = String.valueOf(project.ppid);
                        child.name = project.projName;
                        child.parentId = entity.id;
                        // Project leaves get type 4 and an empty children list, and are keyed as
                        // ppid plus "4" in the map.
                        child.type = 4;
                        child.projType = project.projType;
                        child.children = new ArrayList<>();

                        orgEntity.children.add(child);

                        orgTreeMap.put(child.id + child.type, child);
                    }
                }
                // Removal goes through the iterator, which is the only way to drop the entry
                // during this loop without a ConcurrentModificationException.
                it.remove();
            }
            // This check is separate from the parent test: the department's own entry, whose id
            // equals the current id, carries its direct projects.
            if (TextUtils.equals(id, entity.id)) {
                myProjects = entity.projects;
            }
        }

        // 子部门排在当前节点自身项目之前
        item.children.addAll(0, children);

        // Own projects follow the child departments; with child departments D1 and D2 and project
        // P, the children become D1, D2, P.
        if (!ListUtil.isEmpty(myProjects)) {
            for (DeptOrgEntity.ProjNameVo project : myProjects) {
                DeptOrgEntity.DeptOrgTree child = new DeptOrgEntity.DeptOrgTree();
                child.id = String.valueOf(project.ppid);
                child.name = project.projName;
                child.parentId = id;
                child.type = 4;
                child.projType = project.projType;
                child.children = new ArrayList<>();

                item.children.add(child);

                orgTreeMap.put(child.id + child.type, child);
            }
        }

        // Recursion starts only once this level is complete, using the ids and types recorded in
        // matching order; call depth grows with the depth of the tree.
        for (int i = 0; i < curNodes.size(); i++) {
            handleData(curNodes.get(i), typeNodes.get(i), deptOrgInfoList);
        }
    }
}
