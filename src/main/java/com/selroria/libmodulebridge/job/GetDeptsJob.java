/*
 * Loads the current enterprise's branch and project tree and returns it in a GetDeptsEvent. It
 * takes the tree from one of three sources: the local DeptOrgInfo table, the in-memory copy in
 * MlShareData, or two REST calls (the organisation nodes and the attention projects). Server
 * results are written back to the table, including each project's sections as type 2 rows. Both
 * the table path and the server path then put a "my attention project" pseudo-branch and its
 * projects at the front of the node list. webConvertBranchCompNodeToCache walks the branch tree
 * from the type -1 root and groups projects under their parent branch, and reqSearchData filters
 * those groups by project name.
 */
package com.selroria.libmodulebridge.job;

import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.events.DeptsEvent;
import com.selroria.libmodulebridge.tools.IWorksDbTools;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.NetworkUtil;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.common.DeptGroupInfo;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.DeptOrgInfo;
import com.selroria.mylubancommon.database.DeptOrgInfoDao;
import com.selroria.mylubancommon.events.BranchCompNode;
import com.selroria.mylubancommon.events.GetDeptsEvent;
import com.selroria.mylubancommon.module.GetModuleJob;
import com.selroria.mylubancommon.module.ModuleEntity;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanDbUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取项目列表
 */
public class GetDeptsJob extends LBBaseRestJob<GetDeptsEvent> {

    public GetDeptsJob(Object arg) {
        super(arg);
    }

    @Override
    protected GetDeptsEvent doExecute(Object jobId) throws Throwable {
        // The job argument must be a GetDeptsEvent.Arg; any other type fails this cast with a
        // ClassCastException.
        return reqData((GetDeptsEvent.Arg)jobId);
    }

    /**
     * Picks a source in a fixed order: isLoadDb reads only the table and ignores isRefresh;
     * otherwise the server is called when isRefresh is set or the cached node list is empty;
     * otherwise the cached list is returned as is.
     */
    public static GetDeptsEvent reqData(GetDeptsEvent.Arg arg) {
        final boolean isRefresh = arg.isRefresh;
        // Read once, so every table read and write in this call uses the same enterprise.
        final int epid = SharedData.Instance().getCurEnterpriseId();
        GetDeptsEvent event = new GetDeptsEvent();
        event.isLoadDb = arg.isLoadDb;
        if(event.isLoadDb){
            // The table path restores modules from storage, where the server path checks them
            // through GetModuleJob.getModule.
            ModuleMgr.getInstance().initModuleListFromDb(epid);
            List<DeptOrgInfo> deptOrgInfos = MylubanDbUtils.getDeptInfoList(epid);
            // An empty table still counts as success, with an empty result, and MlShareData is
            // left unchanged.
            if(deptOrgInfos == null || deptOrgInfos.isEmpty()){
                event.isSucc = true;
                return event;
            }
            // The converter drops section rows and rows whose hasAuth is false, so this list holds
            // only branches, the root and projects.
            List<BranchCompNode> nodeList = deptOrgInfoToBranchCompNode(deptOrgInfos);
            // If no node has type -1, this empty node stays the root, and its orgId is what
            // packageAttentionDepts receives.
            BranchCompNode rootBranchCompNode = new BranchCompNode();
            for (BranchCompNode branchCompNode : nodeList) {
                // The table path finds the root by type -1, while the server path below finds it
                // as the node that is its own parent.
                if(branchCompNode.type == -1){
                    rootBranchCompNode = branchCompNode;
                    break;
                }
            }

            // Stored attention rows are reshaped into AttentionDepartment objects so the same
            // packageAttentionDepts builds the pseudo-branch for both paths.
            List<DeptOrgInfo> attentionDeptInfos = MylubanDbUtils.getAttentionDeptList(epid);
            List<DeptsEvent.AttentionDepartment> attentionDepts = deptOrgInfoToAttentionDept(attentionDeptInfos);
            List<BranchCompNode> branchCompNodes = packageAttentionDepts(attentionDepts, rootBranchCompNode.orgId);
            if(!branchCompNodes.isEmpty()){
                // Inserted at index 0 so the pseudo-branch and its projects come before the tree;
                // with two attention projects, three nodes are prepended.
                nodeList.addAll(0, branchCompNodes);
            }
            // The dept list is built first because webConvertBranchCompNodeToCache sets isRead on
            // the type 1 nodes in place, so the node list stored next already carries those
            // values.
            MlShareData.Instance().setDeptList(webConvertBranchCompNodeToCache(nodeList));
            MlShareData.Instance().setBranchCompNodeList(nodeList);
            event.isSucc = true;
            // The result is copied from the shared list just stored, not from the local list.
            event.result.addAll(MlShareData.Instance().getBranchCompNodeList());
            return event;
        }

        if(isRefresh || MlShareData.Instance().getBranchCompNodeList().isEmpty()){
            /*
             * 判定模块是否有效
             */
            ModuleEntity.ModuleResult moduleResult = GetModuleJob.getModule();
            event.fill(moduleResult);
            // A failed module check returns at once with the module result's fields, and the
            // organisation list is not requested.
            if(!moduleResult.isSucc) return event;
            // The method is looked up by name on Rest, so this string must match the interface
            // method exactly.
            Method method = LbRestMethod.getMethod(Rest.class, "getBranchCompNodeList", null);
            LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(Rest.class, method);
            event.fill(response);
            if(event.isSucc){
                List<BranchCompNode> nodeList = (List<BranchCompNode>)response.result;
                // Rows are written before the attention nodes are prepended, so the pseudo-branch
                // and its copies of the projects never reach the table.
                cacheDbDeptInfoList(nodeList, epid);
                BranchCompNode rootBranchCompNode = new BranchCompNode();
                for (BranchCompNode branchCompNode : nodeList) {
                    // The pseudo-branch id is excluded so that it can never be taken as the root.
                    if(branchCompNode.orgId.equals(branchCompNode.parentId) && !"my attention project".equals(branchCompNode.orgId)){
                        rootBranchCompNode = branchCompNode;
                        break;
                    }
                }

                // Requested only after the organisation list succeeds; if this call fails, the
                // event still succeeds and carries the error in getAtteProjListErrMsg.
                Method attentionMethod = LbRestMethod.getMethod(Rest.class, "getAttentionDepartments", null);
                LbRestMethod.MethodResponse attentionResponse = LbRestMethodProxy.callMethodV2(Rest.class, attentionMethod);
                List<DeptsEvent.AttentionDepartment> attentionDepts = (List<DeptsEvent.AttentionDepartment>)attentionResponse.result;
                // This runs only when the attention request succeeded. A null or empty list clears
                // the attention flag on every stored type 1 row of this enterprise.
                if(attentionResponse.isSucc){
                    cacheDbDeptAttentionInfo(attentionDepts, epid);
                }
                // Nodes are prepended only for a successful, non-empty list; otherwise the list
                // keeps only the server tree.
                if(attentionResponse.isSucc && attentionDepts != null && !attentionDepts.isEmpty()){
                    List<BranchCompNode> branchCompAttenNodes = packageAttentionDepts(attentionDepts, rootBranchCompNode.orgId);
                    nodeList.addAll(0, branchCompAttenNodes);
                }
                if(!attentionResponse.isSucc){
                    event.getAtteProjListErrMsg = attentionResponse.errMsg;
                }
                MlShareData.Instance().setDeptList(webConvertBranchCompNodeToCache(nodeList));
                MlShareData.Instance().setBranchCompNodeList(nodeList);
                event.result.addAll(MlShareData.Instance().getBranchCompNodeList());
            }
            else {
                event.errMsg = response.errMsg;
            }
        }
        else {
            // The cached path neither calls the server nor reads the table.
            event.isSucc = true;
            event.result.addAll(MlShareData.Instance().getBranchCompNodeList());
        }

        return event;
    }

    /**
     * Syncs the attention flags of type 1 rows with the server list. A non-empty list sets the
     * flag on each listed project, creating rows that are missing; it does not clear the flag on
     * stored rows that are absent from that list.
     */
    private static void cacheDbDeptAttentionInfo(List<DeptsEvent.AttentionDepartment> attentionDepts, int epid) {
        DeptOrgInfoDao dao = BVPhoneDBHelper.getInstance().getDeptOrgInfoDao();
        if(null == attentionDepts || attentionDepts.isEmpty()){
            List<DeptOrgInfo> infoList = dao.queryBuilder().where(DeptOrgInfoDao.Properties.Epid.eq(epid),
                    DeptOrgInfoDao.Properties.Type.eq(1), DeptOrgInfoDao.Properties.Attention.eq(true)).list();
            if (null != infoList && !infoList.isEmpty()){
                for (DeptOrgInfo info:infoList) {
                    if(info == null) continue;
                    info.setAttention(false);
                    dao.insertOrReplace(info);
                }
            }
        }
        else {
            for (DeptsEvent.AttentionDepartment dept : attentionDepts) {
                // Matches on enterprise, orgId and type 1; unique() expects at most one such row.
                DeptOrgInfo info = dao.queryBuilder().where(DeptOrgInfoDao.Properties.Epid.eq(epid),
                        DeptOrgInfoDao.Properties.OrgId.eq(dept.deptId), DeptOrgInfoDao.Properties.Type.eq(1)).unique();
                if (info == null){
                    info = new DeptOrgInfo();
                    // Built by string concatenation: for epid 12 and deptId "345" the id is
                    // "123451", and for an empty deptId it is "121".
                    String id = epid + (TextUtils.isEmpty(dept.deptId) ? "" : dept.deptId) + 1;
                    info.setId(id);
                    info.setEpid(epid);
                    info.setType(1);
                    info.setOrgId(dept.deptId);
                }
                // Rows that already exist keep their id and parentId; only these display and
                // attention fields are refreshed.
                info.setOrgName(dept.deptName);
                info.setUuid(dept.uuid);
                info.setHasAuth(dept.hasAuth);
                info.setAttention(true);
                info.setHasNew(dept.hasNew);
                info.setAttentionTime(dept.attentionTime);
                info.setDeptDataType(dept.deptDataType);
                dao.insertOrReplace(info);
            }
        }
    }

    /**
     * Turns each server node and its sections into rows and passes the whole list to
     * IWorksDbTools.updateDeptInfoListToDb. A null or empty input still makes that call, with an
     * empty list. No row id is set here.
     */
    private static void cacheDbDeptInfoList(List<BranchCompNode> nodeList, int epid) {
        List<DeptOrgInfo> deptOrgInfoList = new ArrayList<>();
        if(nodeList == null || nodeList.isEmpty()) {
            IWorksDbTools.updateDeptInfoListToDb(deptOrgInfoList, epid);
            return;
        }
        for (BranchCompNode node : nodeList) {
            DeptOrgInfo deptOrgInfo = new DeptOrgInfo();
            deptOrgInfo.setEpid(epid);
            deptOrgInfo.setOrgId(node.orgId);
            deptOrgInfo.setParentId(node.parentId);
            deptOrgInfo.setOrgName(node.orgName);
            deptOrgInfo.setType(node.type);
            BranchCompNode.DeptInfo deptInfo = node.deptInfo;
            // Without deptInfo the row counts as not followed, authorised and without news, with
            // attentionTime -1; uuid and deptDataType stay unset.
            if(deptInfo == null){
                deptOrgInfo.setAttention(false);
                deptOrgInfo.setAttentionTime(-1l);
                deptOrgInfo.setHasAuth(true);
                deptOrgInfo.setHasNew(false);
            }
            else {
                deptOrgInfo.setUuid(deptInfo.uuid);
                deptOrgInfo.setAttention(deptInfo.attention);
                deptOrgInfo.setAttentionTime(deptInfo.attentionTime);
                deptOrgInfo.setHasAuth(deptInfo.hasAuth);
                deptOrgInfo.setHasNew(deptInfo.hasNew);
                deptOrgInfo.setDeptDataType(deptInfo.deptDataType);
            }
            deptOrgInfoList.add(deptOrgInfo);
            // 项目下的子节点一并存库
            if (!ListUtil.isEmpty(node.unitInfoList)) {
                // Sections are stored as type 2 rows whose parent is the project's orgId;
                // deptOrgInfoToBranchCompNode and packageAttentionDepts read them back into
                // unitInfoList.
                for (BranchCompNode.SectionInfo sectionInfo : node.unitInfoList) {
                    DeptOrgInfo sectionNode = new DeptOrgInfo();
                    sectionNode.setEpid(epid);
                    sectionNode.setOrgId(sectionInfo.nodeId);
                    sectionNode.setParentId(node.orgId);
                    sectionNode.setOrgName(sectionInfo.name);
                    sectionNode.setType(2);
                    sectionNode.setAttention(false);
                    sectionNode.setAttentionTime(-1l);
                    sectionNode.setHasAuth(true);
                    sectionNode.setHasNew(false);
                    sectionNode.setDeptDataType(2);
                    deptOrgInfoList.add(sectionNode);
                }
            }
        }
        IWorksDbTools.updateDeptInfoListToDb(deptOrgInfoList, epid);
    }

    /**
     * Returns an empty list for no attention projects, so callers prepend nothing. Otherwise it
     * returns the pseudo-branch first, followed by one type 1 node per attention project.
     */
    private static List<BranchCompNode> packageAttentionDepts(List<DeptsEvent.AttentionDepartment> attentionDepts, String rootNodeOrgId) {
        List<BranchCompNode> branchCompList = new ArrayList<>();
        if (null == attentionDepts || attentionDepts.isEmpty()) return branchCompList;
        BranchCompNode branchCompNode = new BranchCompNode();
        branchCompNode.orgId = "my attention project";
        branchCompNode.orgName = "我关注的项目";
        // A null root id falls back to "-1".
        branchCompNode.parentId = null != rootNodeOrgId ? rootNodeOrgId : "-1";
        // Type 0 sends the pseudo-branch into the branch list in webConvertBranchCompNodeToCache,
        // where it hangs under the root through its parentId, or under the root level's "-1" when
        // the list has no root.
        branchCompNode.type = 0;
        branchCompList.add(branchCompNode);
        for ( DeptsEvent.AttentionDepartment attentionDepartment :attentionDepts) {
            BranchCompNode node = new BranchCompNode();
            // The parent is the pseudo-branch id, so webConvertBranchCompNodeToCache groups these
            // nodes under it.
            node.parentId = "my attention project";
            node.orgId = attentionDepartment.deptId;
            node.orgName = attentionDepartment.deptName;
            node.type = 1;
            BranchCompNode.DeptInfo deptInfo  = new BranchCompNode.DeptInfo();
            deptInfo.attention = true;
            deptInfo.uuid = attentionDepartment.uuid;
            deptInfo.hasNew = attentionDepartment.hasNew;
            deptInfo.hasAuth = attentionDepartment.hasAuth;
            // Preset here, but webConvertBranchCompNodeToCache recomputes isRead from hasNew.
            deptInfo.isRead = !attentionDepartment.hasNew;
            deptInfo.attentionTime = attentionDepartment.attentionTime;
            deptInfo.deptDataType = attentionDepartment.deptDataType;
            node.deptInfo = deptInfo;
            List<BranchCompNode.SectionInfo> sectionInfoList = new ArrayList<>();
            // The table is read once for each attention project and uses SharedData's
            // curEnterpriseId field. On the server path it runs after cacheDbDeptInfoList, so the
            // sections from the latest response are already stored.
            List<DeptOrgInfo> deptInfoList =
                    MylubanDbUtils.getDeptInfoList(SharedData.Instance().curEnterpriseId);
            for (DeptOrgInfo info : deptInfoList) {
                if (TextUtils.equals(info.getParentId(), node.orgId) && info.getType() == 2) {
                    BranchCompNode.SectionInfo section = new BranchCompNode.SectionInfo();
                    section.nodeId = info.getOrgId();
                    section.name = info.getOrgName();
                    section.nodeType = 1;
                    sectionInfoList.add(section);
                }
            }
            node.unitInfoList = sectionInfoList;
            branchCompList.add(node);
        }

        return branchCompList;
    }

    /**
     * Copies the stored fields one to one and skips null rows; a null or empty input gives an
     * empty list.
     */
    private static List<DeptsEvent.AttentionDepartment> deptOrgInfoToAttentionDept(List<DeptOrgInfo> deptOrgInfos) {
        List<DeptsEvent.AttentionDepartment> attentionDeptList = new ArrayList<>();
        if(deptOrgInfos == null || deptOrgInfos.isEmpty()){
            return attentionDeptList;
        }
        for (DeptOrgInfo deptOrgInfo : deptOrgInfos) {
            if(deptOrgInfo == null) continue;
            DeptsEvent.AttentionDepartment dept = new DeptsEvent.AttentionDepartment();
            dept.deptId = deptOrgInfo.getOrgId();
            dept.deptName =  deptOrgInfo.getOrgName();
            dept.uuid = deptOrgInfo.getUuid();
            dept.hasAuth = deptOrgInfo.getHasAuth();
            dept.hasNew = deptOrgInfo.getHasNew();
            dept.attentionTime = deptOrgInfo.getAttentionTime();
            dept.deptDataType = deptOrgInfo.getDeptDataType();
            attentionDeptList.add(dept);
        }
        return attentionDeptList;
    }

    /**
     * Skips null rows, rows whose hasAuth is false and section rows. Each kept type 1 node
     * collects its sections from the full input list; for example, a project "P1" with two type 2
     * rows whose parent is "P1" gets two entries in unitInfoList.
     */
    private static List<BranchCompNode> deptOrgInfoToBranchCompNode(List<DeptOrgInfo> deptOrgInfos){
        List<BranchCompNode> branchCompNodes = new ArrayList<>();
        if(ListUtil.isEmpty(deptOrgInfos)){
            return branchCompNodes;
        }
        for (DeptOrgInfo deptOrgInfo : deptOrgInfos) {
            if(deptOrgInfo == null || !deptOrgInfo.getHasAuth() || deptOrgInfo.getType() == 2) continue;
            BranchCompNode node = new BranchCompNode();
            node.orgId = deptOrgInfo.getOrgId();
            node.parentId = deptOrgInfo.getParentId();
            node.orgName = deptOrgInfo.getOrgName();
            node.type = deptOrgInfo.getType();
            BranchCompNode.DeptInfo deptInfo = new BranchCompNode.DeptInfo();
            // Nullable columns get defaults: attention and hasNew become false, hasAuth becomes
            // true, deptDataType becomes 0 and uuid becomes "".
            deptInfo.attention = (deptOrgInfo.getAttention() != null && deptOrgInfo.getAttention());
            deptInfo.attentionTime = deptOrgInfo.getAttentionTime();
            deptInfo.uuid = TextUtils.isEmpty(deptOrgInfo.getUuid()) ? "" : deptOrgInfo.getUuid();
            deptInfo.hasNew = (deptOrgInfo.getHasNew() != null && deptOrgInfo.getHasNew());
            deptInfo.hasAuth = (deptOrgInfo.getHasAuth() == null || deptOrgInfo.getHasAuth());
            deptInfo.deptDataType = deptOrgInfo.getDeptDataType() == null ? 0 : deptOrgInfo.getDeptDataType();
            node.deptInfo = deptInfo;
            List<BranchCompNode.SectionInfo> sectionInfoList = new ArrayList<>();
            if (node.type == 1) {
                for (DeptOrgInfo info : deptOrgInfos) {
                    // The inner scan runs over every input row, including the section rows that
                    // the outer loop skips, so its cost grows with the square of the row count.
                    if (TextUtils.equals(info.getParentId(), node.orgId) && info.getType() == 2) {
                        BranchCompNode.SectionInfo section = new BranchCompNode.SectionInfo();
                        section.nodeId = info.getOrgId();
                        section.name = info.getOrgName();
                        section.nodeType = 1;
                        sectionInfoList.add(section);
                    }
                }
            }
            node.unitInfoList = sectionInfoList;
            branchCompNodes.add(node);
        }
        return branchCompNodes;
    }

    /**
     * Serves searches from the grouped cache. When that cache is empty, it fills it from the
     * server if the network is connected and from the table otherwise. This path does no module
     * check and no attention request, and it sets only the dept list, not the branch node list.
     */
    public static ColligateSearchEvent.GetDeptListResult reqSearchData(String searchKey) {
        ColligateSearchEvent.GetDeptListResult event = new ColligateSearchEvent.GetDeptListResult();
        if(null == MlShareData.Instance().getDeptList() || MlShareData.Instance().getDeptList().isEmpty()){
            boolean isNetworkConnect = NetworkUtil.isNetworkConnected(ApplicationHolder.getContext());
            int epid = SharedData.Instance().getCurEnterpriseId();
            if(isNetworkConnect){
                Method method = LbRestMethod.getMethod(Rest.class, "getBranchCompNodeList", null);
                LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(Rest.class, method);
                event.fill(response);
                if(event.isSucc){
                    List<BranchCompNode> result = (List<BranchCompNode>)response.result;
                    // A search that reaches the server also rewrites the stored rows.
                    cacheDbDeptInfoList(result, epid);
                    MlShareData.Instance().setDeptList(webConvertBranchCompNodeToCache(result));
                    event.departmentInfoList.addAll(cacheConvertToweb(
                            MlShareData.Instance().getDeptList(), searchKey));
                }
                else {
                    event.errMsg = response.getErrMsg();
                }
            }
            else {
                List<DeptOrgInfo> deptOrgInfos = MylubanDbUtils.getDeptInfoList(epid);
                if(deptOrgInfos == null || deptOrgInfos.isEmpty()) {
                    // With no network and no stored rows, this message is returned without filling
                    // any cache.
                    event.errMsg = "项目部数据为空";
                    return event;
                }
                List<BranchCompNode> nodeList = deptOrgInfoToBranchCompNode(deptOrgInfos);
                MlShareData.Instance().setDeptList(webConvertBranchCompNodeToCache(nodeList));
                event.isSucc = true;
                event.departmentInfoList.addAll(cacheConvertToweb(
                        MlShareData.Instance().getDeptList(), searchKey));
            }

        }
        else {
            event.isSucc = true;
            event.departmentInfoList.addAll(cacheConvertToweb(
                    MlShareData.Instance().getDeptList(), searchKey));
        }
        return event;
    }

    /**
     * Flattens the groups into DeptEntityWeb entries whose names match the key. The pseudo-branch
     * group is skipped, so a hit comes from a project's real branch group.
     */
    private static List<GetDeptsEvent.DeptEntityWeb> cacheConvertToweb(List<DeptGroupInfo> cache, String searchKey){
        List<GetDeptsEvent.DeptEntityWeb> deptList = new ArrayList<>();
        if(cache == null || cache.isEmpty()) return deptList;
        for (DeptGroupInfo groupInfo : cache) {
            if(groupInfo == null || TextUtils.equals(groupInfo.orgId, "my attention project")) continue;
            List<DeptGroupInfo.DeptInfo> deptInfos = groupInfo.deptInfos;
            if(deptInfos == null || deptInfos.isEmpty()) continue;
            for (DeptGroupInfo.DeptInfo deptInfo : groupInfo.deptInfos) {
                if(deptInfo == null) continue;
                if (isContainsKey(deptInfo.deptName, searchKey)) {
                    GetDeptsEvent.DeptEntityWeb deptEntityWeb = new GetDeptsEvent.DeptEntityWeb();
                    deptEntityWeb.deptName = deptInfo.deptName;
                    deptEntityWeb.deptId = String.valueOf(deptInfo.deptId);
                    deptEntityWeb.uuid = deptInfo.iconUuid;
                    deptEntityWeb.hasNew = deptInfo.hasNew;
                    deptEntityWeb.deptDataType = deptInfo.deptDataType;
                    deptEntityWeb.attention = deptInfo.isAttention;
                    deptEntityWeb.hasAuth = deptInfo.hasAuth;
                    deptList.add(deptEntityWeb);
                }
            }
        }
        return deptList;
    }

    /**
     * A null value never matches, and a null or empty key matches every value. Both sides are
     * lowercased with the default locale, so "Bridge A" matches "bri".
     */
    private static boolean isContainsKey(String value, String key){
        if(value == null) return false;
        if(key == null) return true;
        String valueLower = value.toLowerCase();
        String keyLower = key.toLowerCase();
        return valueLower.contains(keyLower);
    }

    /**
     * Splits the nodes into projects (type 1) and branches (all other types, the pseudo-branch
     * included). It then visits the branches in tree order and adds a group for each branch that
     * has projects whose parentId equals its orgId. Projects whose parent is not reached from the
     * root are dropped.
     */
    private static List<DeptGroupInfo> webConvertBranchCompNodeToCache(List<BranchCompNode> serverData){
        List<DeptGroupInfo> deptGroupInfos = new ArrayList<>();
        if(serverData == null || serverData.isEmpty()) return deptGroupInfos;
        List<BranchCompNode> tempBranchComps = new ArrayList<>();//部门集合
        List<BranchCompNode> tempDepts = new ArrayList<>();//项目集合
        BranchCompNode branchCompNode, tempDept;
        List<BranchCompNode> deptProjects;
        for (int i=0; i<serverData.size(); i++){
            branchCompNode = serverData.get(i);
            if(branchCompNode.type == 1){//0分公司,1项目
                // hasNew true gives isRead false, hasNew false gives isRead true, and a null
                // hasNew gives false.
                branchCompNode.deptInfo.isRead =
                        branchCompNode.deptInfo.hasNew != null && !branchCompNode.deptInfo.hasNew;
                tempDepts.add(branchCompNode);
            }else {
                tempBranchComps.add(branchCompNode);
            }
        }

        // The root is found here by type -1; if no branch has that type, the walk is empty and no
        // group is produced.
        List<BranchCompNode> branchCompDepts = addTreeDataBranchComps(tempBranchComps);
        for (int j=0; j<branchCompDepts.size(); j++){
            BranchCompNode branchCompDept = branchCompDepts.get(j);
            deptProjects = new ArrayList<>();//某部门下面的所有项目
            for (int k=0; k<tempDepts.size(); k++){
                tempDept = tempDepts.get(k);
                // Each project node needs a non-null parentId for this comparison.
                if(tempDept.parentId.equals(branchCompDept.orgId)){
                    deptProjects.add(tempDept);
                }
            }
            if(deptProjects.isEmpty()) {
                continue;
            }
            branchCompNodeToDeptGroupInfo(deptGroupInfos, branchCompDept, deptProjects);
        }
        return deptGroupInfos;
    }

    /**
     * Takes the first type -1 node as the root and returns the branches in depth-first preorder
     * below it.
     */
    private static List<BranchCompNode> addTreeDataBranchComps(List<BranchCompNode> sourceDataList){
        BranchCompNode rootBranchCompNode = null;
        for (BranchCompNode branchCompNode : sourceDataList) {
            if(branchCompNode.type == -1){
                rootBranchCompNode = branchCompNode;
                break;
            }

        }
        List<BranchCompNode> treeDataList = new ArrayList<>();
        addTreeChildrenNode(treeDataList, sourceDataList, rootBranchCompNode);
        return treeDataList;
    }

    /**
     * Skipping nodes that are their own parent keeps the root from recursing into itself. The walk
     * relies on the other parent links forming a tree, since nothing tracks visited nodes. Because
     * the pseudo-branch is prepended and its parent is the root, it is the root's first child in
     * this walk.
     */
    private static void addTreeChildrenNode(List<BranchCompNode> treeDataList, List<BranchCompNode> sourceDataList, BranchCompNode node){
        if(node == null) return;
        if (sourceDataList.isEmpty()) return;
        treeDataList.add(node);
        for (BranchCompNode branchCompNode : sourceDataList) {
            if(branchCompNode.orgId.equals(branchCompNode.parentId)){
                continue;
            }
            if (branchCompNode.parentId.equals(node.orgId)){
                addTreeChildrenNode(treeDataList, sourceDataList, branchCompNode);
            }
        }
    }

    /**
     * The first group created for the list is built in its own branch. Every later branch is
     * either merged into an existing group with the same orgId or appended as a new group.
     */
    private static void branchCompNodeToDeptGroupInfo(List<DeptGroupInfo> deptGroupInfos, BranchCompNode branchCompDept, List<BranchCompNode> tempDepts){
        if(deptGroupInfos.isEmpty()){
            DeptGroupInfo deptGroupInfo = new DeptGroupInfo();
            deptGroupInfo.branchCompName = branchCompDept.orgName;
            deptGroupInfo.compName = branchCompDept.orgName;
            deptGroupInfo.orgId = branchCompDept.orgId;
            for (BranchCompNode tempDept : tempDepts) {
                // Only in this first-group branch are unauthorised pseudo-branch projects left
                // out, and a first group that ends up empty is not added.
                if(branchCompDept.orgId.equals("my attention project")
                        && !tempDept.deptInfo.hasAuth){
                    continue;
                }
                DeptGroupInfo.DeptInfo deptInfo = new DeptGroupInfo.DeptInfo();
                deptInfo.deptName = tempDept.orgName;
                deptInfo.deptId = tempDept.orgId;
                deptInfo.iconUuid = tempDept.deptInfo.uuid;
                deptInfo.hasNew = tempDept.deptInfo.hasNew;
                deptInfo.orgId = tempDept.parentId;
                deptInfo.deptDataType = tempDept.deptInfo.deptDataType;
                deptInfo.isAttention = tempDept.deptInfo.attention;
                deptInfo.hasAuth = tempDept.deptInfo.hasAuth;
                deptGroupInfo.deptInfos.add(deptInfo);
            }
            if(!deptGroupInfo.deptInfos.isEmpty()){
                deptGroupInfos.add(deptGroupInfo);
            }
        }else {
            List<DeptGroupInfo> deptGroupInfosTemp = new ArrayList<>();
            boolean isHave = false;
            DeptGroupInfo deptGroupInfoHave = null;
            // A group is matched on orgId alone, so a branch seen again adds its projects to the
            // group already created.
            for (DeptGroupInfo deptGroupInfoTemp : deptGroupInfos) {
                if(deptGroupInfoTemp.orgId != null && deptGroupInfoTemp.orgId.equals(branchCompDept.orgId)){
                    deptGroupInfoHave = deptGroupInfoTemp;
                    isHave = true;
                    break;
                }
            }
            if(isHave) {
                for (BranchCompNode tempDept : tempDepts) {
                    DeptGroupInfo.DeptInfo deptInfo = new DeptGroupInfo.DeptInfo();
                    deptInfo.deptName = tempDept.orgName;
                    deptInfo.deptId = tempDept.orgId;
                    deptInfo.iconUuid = tempDept.deptInfo.uuid;
                    deptInfo.hasNew = tempDept.deptInfo.hasNew;
                    deptInfo.orgId = tempDept.parentId;
                    deptInfo.isAttention = tempDept.deptInfo.attention;
                    deptInfo.hasAuth = tempDept.deptInfo.hasAuth;
                    deptInfo.deptDataType = tempDept.deptInfo.deptDataType;
                    deptGroupInfoHave.deptInfos.add(deptInfo);
                }
            }else {
                DeptGroupInfo deptGroupInfo = new DeptGroupInfo();
                deptGroupInfo.branchCompName = branchCompDept.orgName;
                deptGroupInfo.compName = branchCompDept.orgName;
                deptGroupInfo.orgId = branchCompDept.orgId;
                for (BranchCompNode tempDept : tempDepts) {
                    DeptGroupInfo.DeptInfo deptInfo = new DeptGroupInfo.DeptInfo();
                    deptInfo.deptName = tempDept.orgName;
                    deptInfo.deptId = tempDept.orgId;
                    deptInfo.iconUuid = tempDept.deptInfo.uuid;
                    deptInfo.hasNew = tempDept.deptInfo.hasNew;
                    deptInfo.orgId = tempDept.parentId;
                    deptInfo.isAttention = tempDept.deptInfo.attention;
                    deptInfo.hasAuth = tempDept.deptInfo.hasAuth;
                    deptInfo.deptDataType = tempDept.deptInfo.deptDataType;
                    deptGroupInfo.deptInfos.add(deptInfo);
                }
                deptGroupInfosTemp.add(deptGroupInfo);
            }

            if(!deptGroupInfosTemp.isEmpty()){
                deptGroupInfos.addAll(deptGroupInfosTemp);
            }
        }
    }

    /**
     * The REST endpoints are called by method name through LbRestMethod.getMethod, so renaming a
     * method here requires renaming the strings used above.
     */
    public interface Rest {

        @GET("rs/bvm/projectinfo/listEpOrgInfo")
        Call<List<BranchCompNode>> getBranchCompNodeList();

        /** 我关注的项目 */
        @GET("rs/bvm/attentionDepartment/getAttentionDepartments")
        Call<List<DeptsEvent.AttentionDepartment>> getAttentionDepartments();
    }
}
