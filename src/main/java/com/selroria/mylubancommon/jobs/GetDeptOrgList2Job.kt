/*
 * Fetches the department-org node list for one org id, marks the result empty when nothing usable
 * comes back, and builds a per-node child map from the flat list. The building happens in
 * saveDeptChildNode and the recursive handleData. Both write into orgProjectMap, which is the map
 * held by the parameter object. The requested org's children are then read back from that map.
 */
package com.selroria.mylubancommon.jobs

import android.text.TextUtils
import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.cache.OrgInfo
import com.selroria.mylubancommon.events.DeptOrgEntity
import com.selroria.mylubancommon.tools.ListUtil

class GetDeptOrgList2Job(orgInfo: DeptOrgEntity.GetDeptOrgList2Param): LBBaseRestJob<DeptOrgEntity.GetDeptOrgListResult>(orgInfo) {

    /**
     * Keyed by node id; each value lists the node's child orgs followed by its projects.
     */
    private var orgProjectMap: HashMap<String, MutableList<OrgInfo>>? = null

    init {
        orgProjectMap = orgInfo.orgProjMap
    }
    override fun doExecute(o: Any): DeptOrgEntity.GetDeptOrgListResult {
        val res = DeptOrgEntity.GetDeptOrgListResult()
        val orgPr = o as DeptOrgEntity.GetDeptOrgList2Param
        val id = orgPr.orgInfo.id

        val method = LbRestMethod.getMethod(GetDeptOrgListJob.GetDeptOrgList::class.java, "getDeptOrgList", id)
        val fill = LbRestMethodProxy.callMethodV2(
            GetDeptOrgListJob.GetDeptOrgList::class.java,
            method,
            id
        )

        res.fill(fill)
        if (fill.isSucc) {
            res.orgInfo = orgPr.orgInfo
            res.deptOrgInfoList = fill.result as MutableList<DeptOrgEntity.DeptOrgInfo>?
            if (!ListUtil.isEmpty(res.deptOrgInfoList)) {
                // isEmpty is set when no nodes come back, or when the only node is the requested
                // org itself and it has no projects.
                if (res.deptOrgInfoList!!.size == 1 && TextUtils.equals(id, res.deptOrgInfoList!![0].id)) {
                    if (ListUtil.isEmpty(res.deptOrgInfoList!![0].projects)) {
                        res.isEmpty = true
                    }
                }
            } else {
                res.isEmpty = true
            }
            // depts is the same list as res.deptOrgInfoList, and handleData removes every child it
            // attaches, so that list ends up holding only unreached nodes such as the root.
            val depts: MutableList<DeptOrgEntity.DeptOrgInfo> = res.deptOrgInfoList ?: ArrayList()
            saveDeptChildNode(id, depts)
            var orgs: MutableList<OrgInfo>? = ArrayList();
            val cachedChildren = orgProjectMap?.get(res.orgInfo?.id)
            if (cachedChildren !=null) {
                orgs = cachedChildren
            }
            // saveDeptChildNode puts an entry for id whenever the map exists, so children fall
            // back to an empty list only when orgProjectMap is null.
            res.orgInfo.children = orgs
        }

        return res
    }

    fun saveDeptChildNode (deptId: String,  deptOrgNodes: MutableList<DeptOrgEntity.DeptOrgInfo>) {
        if (!ListUtil.isEmpty(deptOrgNodes)) {
            if (deptOrgNodes.size == 1 && TextUtils.equals(deptId, deptOrgNodes[0].id)
                    && ListUtil.isEmpty(deptOrgNodes[0].projects)) {
                orgProjectMap?.put(deptId, ArrayList())
            } else {
                handleData(deptId, "0", deptOrgNodes);
            }
        } else {
            orgProjectMap?.put(deptId, ArrayList())
        }
    }

    /**
     * Example: nodes R (projects P1), A (parent R, project P2), B (parent A). handleData(R) stores
     * R as [A, P1] and A as [P2]. Recursing on A appends B, giving A as [P2, B], and B gets an
     * empty list.
     */
    private fun handleData(id: String, type: String, deptOrgInfoList: MutableList<DeptOrgEntity.DeptOrgInfo>) {
        var orgInfos = orgProjectMap?.get(id)
        // An entry already in the map is extended rather than replaced.
        val orgTree : MutableList<OrgInfo> = if (orgInfos != null) orgInfos!! else ArrayList()
        val childrenOrg = ArrayList<String>()
        val typeList = ArrayList<String>()
        var orgInfoIter = deptOrgInfoList.iterator()
        var rootProjList: MutableList<DeptOrgEntity.ProjNameVo?>? = null
        while (orgInfoIter.hasNext()) {
            val deptOrgInfo = orgInfoIter.next()
            if (TextUtils.equals(id, deptOrgInfo.parentId)) {
                childrenOrg.add(deptOrgInfo.id!!)
                typeList.add(deptOrgInfo.type.toString())
                // A missing sortOrder becomes 0; the type is remapped by
                // convertDeptOrgInfoTypeNum.
                val childOrg = OrgInfo(deptOrgInfo.name, deptOrgInfo.id, deptOrgInfo.parentId, convertDeptOrgInfoTypeNum(deptOrgInfo.type), deptOrgInfo.sortOrder ?: 0, null)
                orgTree.add(childOrg)
                if (!ListUtil.isEmpty(deptOrgInfo.projects)) {
                    val pro = ArrayList<OrgInfo>()
                    for (pr in deptOrgInfo.projects!!) {
                        // Project leaves take type 9 and fall back to projType -1.
                        val p = OrgInfo(pr.projName, pr.ppid.toString(), deptOrgInfo.id, 9, 0, ArrayList<OrgInfo>(), pr.projType ?: -1)
                        pro.add(p)
                    }
                    childOrg.children = pro
                    // The child's own entry is removed below, so its projects also go into its map entry.
                    orgProjectMap?.getOrPut(deptOrgInfo.id!!) { ArrayList() }?.addAll(pro)
                }
                // The recursion rescans this same list, so a removed child is never matched again.
                orgInfoIter.remove()
            }
            // The node for id itself stays in the list; its projects come after the child orgs.
            if (TextUtils.equals(id, deptOrgInfo.id)) {
                rootProjList = deptOrgInfo.projects
            }
        }
        if (!ListUtil.isEmpty(rootProjList)) {
            for (pr in rootProjList!!) {
                val p = OrgInfo(pr?.projName ?: "", pr?.ppid?.toString() ?: "", id, 9, 0, ArrayList<OrgInfo>(), pr?.projType ?: -1)
                orgTree.add(p)
            }
        }
        orgProjectMap?.put(id, orgTree)
        if (childrenOrg.isEmpty()) {
            return
        }
        for (i in 0 until childrenOrg.size) {
            handleData(childrenOrg[i], typeList[i], deptOrgInfoList)
        }
    }

    /**
     * Maps 0, 1, 2 and 3 to 2, 6, 7 and 8; null or any other value gives -1.
     */
    private fun convertDeptOrgInfoTypeNum(typeStr: Int?): Int {
        val type = -1
        when (typeStr) {
            0 -> return 2
            1 -> return 6
            2 -> return 7
            3 -> return 8
        }
        return type
    }
}
