/*
 * Holds one org tree node that can be passed between screens, with helpers derived from type: 1
 * for the top level, 2 and 3 for departments, and 4 for a node whose department is its parent.
 */
package com.selroria.mylubancommon.cache

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Utils:组织机构节点信息
 */
@Parcelize
data class OrgInfo(
    val name: String,
    val id: String,
    val parentId: String,
    val type: Int,
    private val sort: Int = 0,
    var children: MutableList<OrgInfo>? = null,
    val projType: Int? = null,
) : Parcelable, Serializable, Comparable<OrgInfo> {

    val deptId: String?
        get() = when (type) {
            2, 3 -> id
            4 -> parentId
            else -> null
        }

    val deptName: String?
        get() = when (type) {
            2, 3 -> name
            // Resolves through OrgCache, so it is null until init has indexed the parent.
            4 -> OrgCache.orgInfoMap[parentId]?.name
            else -> null
        }

    val isSection: Boolean
        get() = type == 4

    val isDept: Boolean
        get() = type == 2 || type == 3

    fun getNodeType(): Int {
        return when (type) {
            1 -> 1
            2, 3 -> 2
            4, 6 -> 3
            7 -> 4
            8 -> 5
            9 -> 6
            else -> 0
        }
    }

    override fun compareTo(other: OrgInfo): Int {
        val vurProjType = projType ?: 0
        val oProjType = other.projType ?: 0
        // Orders by type, then by projType with null counted as 0; types 2 and 4 give -2.
        val result = type - other.type
        return if (result == 0) vurProjType - oProjType else result
    }

}
