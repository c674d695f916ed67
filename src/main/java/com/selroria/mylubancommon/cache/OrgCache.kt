/*
 * Builds an in-memory org tree from a flat list of branch nodes and then picks the current org.
 * init finds the root node, then recursive attaches each node under its parent by id, sorts
 * siblings and fills maps of id to node and of id to children; the Project maps get the same
 * entries as the plain ones. setLastOrgInfo then restores the saved org or falls back to a deeper
 * node. init must run before OrgInfo.deptName can resolve a parent name.
 */
package com.selroria.mylubancommon.cache

import com.selroria.lib_basic.ktx.toArrayList
import com.selroria.mylubancommon.events.BranchCompNode
import com.selroria.mylubancommon.mmkv.CommonKV

/**
 * Utils:组织机构模型,组织架构|项目切换
 */
object OrgCache {

    var rootOrgInfo: OrgInfo? = null
        private set
    val orgMap: MutableMap<String, List<OrgInfo>> = linkedMapOf()
    val orgInfoMap: MutableMap<String, OrgInfo> = linkedMapOf()
    val orgProjectMap = hashMapOf<String, List<OrgInfo>>()
    val orgProjectInfoMap = hashMapOf<String, OrgInfo>()


    @JvmStatic
    fun init(branchCompNodes: List<BranchCompNode>?) {
        // Null or empty input keeps the previous tree, maps and rootOrgInfo as they were.
        if (branchCompNodes.isNullOrEmpty()) {
            return
        }
        orgMap.clear()
        orgInfoMap.clear()
        orgProjectMap.clear()
        orgProjectInfoMap.clear()
        rootOrgInfo = null
        var rootOrg: OrgInfo? = null
        // 类型为-1的节点作为根节点
        branchCompNodes.firstOrNull { it.type == BranchCompNode.NODE_TYPE_ROOT }?.let {
            rootOrg = OrgInfo(
                it.orgName, it.orgId, it.parentId, 0
            ).also {
                orgInfoMap[it.id] = it
                orgProjectInfoMap[it.id] = it
            }
        } ?: return
        val filteredData = branchCompNodes.filter {
            it.type != BranchCompNode.NODE_TYPE_ROOT && it.orgId != "my attention project"
        }.toMutableList()
        recursive(rootOrg!!, filteredData)

        rootOrgInfo = rootOrg

        setLastOrgInfo()
    }

    private fun recursive(
        parent: OrgInfo,
        branchCompNodes: MutableList<BranchCompNode>?
    ) {
        if (!branchCompNodes.isNullOrEmpty()) {
            val iterator = branchCompNodes.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.parentId == parent.id) {
                    val orgItem = OrgInfo(
                        item.orgName, item.orgId, item.parentId, item.mapOrgItemType()
                    )
                    // Nodes with deptDataType 2 get their units as type 4 children built here;
                    // these units do not come from the node list.
                    if (item.deptInfo?.deptDataType == 2 && item.unitInfoList.isNotEmpty()) {
                        orgItem.children = item.unitInfoList?.map {
                            OrgInfo(it.name, it.nodeId, item.orgId, type = 4)
                                .also {
                                    orgInfoMap[it.id] = it
                                    orgProjectInfoMap[it.id] = it
                                }
                        }?.toArrayList()
                    }

                    if (parent.children == null) {
                        parent.children = arrayListOf(orgItem)
                    } else {
                        parent.children?.add(orgItem)
                    }
                    orgInfoMap[orgItem.id] = orgItem
                    orgProjectInfoMap[orgItem.id] = orgItem
                    // Removing a matched node shrinks the list shared by every recursion level, so
                    // each node is attached at most once and deeper searches scan fewer items.
                    iterator.remove()
                }
            }
        }
        // 类型2按类型3参与排序
        parent.children?.sortWith(Comparator<OrgInfo?> { s1, s2 ->
            val s1SortType = if (s1?.type == 2) {
                3
            } else {
                s1?.type ?: 0
            }
            val s2SortType = if (s2?.type == 2) {
                3
            } else {
                s2?.type ?: 0
            }
            s1SortType - s2SortType
        })

        if (!parent.children.isNullOrEmpty()) {
            orgMap[parent.id] = parent.children!!
            orgProjectMap[parent.id] = parent.children!!
        }
        parent.children?.forEach {
            recursive(it, branchCompNodes)
        }
    }

    private fun setLastOrgInfo() {
        val lastOrgId = CommonKV.getLastOrgId()
        var lastOrgInfo = orgInfoMap[lastOrgId]
        // An unknown saved id falls back to the first node of type above 1 in orgMap insertion
        // order, starting with the root's children; null if none exists.
        if (lastOrgInfo == null) {
            lastOrgInfo = ArrayList<OrgInfo>().also {
                orgMap.forEach { mutableEntry ->
                    it.addAll(mutableEntry.value)
                }
            }.firstOrNull {
                it.type > 1
            }
        }
        MlShareData.Instance().setCurrentOrgInfo(lastOrgInfo)
    }

    private fun BranchCompNode.mapOrgItemType(): Int {
        return when (type) {
            0 -> 1
            1 -> {
                when (this.deptInfo?.deptDataType) {
                    1 -> 2
                    2 -> 3
                    else -> -1
                }
            }
            2 -> 4
            else -> -1
        }
    }
}
