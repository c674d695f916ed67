/*
 * Models a person tree node that can be parcelled and shown as an expandable node, exposing its
 * non-null children to the adapter and starting collapsed.
 */
package com.selroria.lib_person.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * hasPerson is set once at construction: a type of 5 gives true, while a null or other type gives
 * false; changing type later does not update it.
 */
@Keep
@Parcelize
data class PersonTree(
        var centerUserName: String? = null,
        var children: MutableList<PersonTree?>? = null,
        var id: String? = null,
        var parentId: String? = null,
        var picUuid: String? = null,
        var title: String? = null,
        var type: Int? = null,
        var value: String? = null,
        var level: Int = 0,
        var hasPerson: Boolean = type != null && type == 5,
        var matchKeyword: Boolean = false
) : BaseExpandNode(), Parcelable {

    init {
        isExpanded = false //默认全部收起来
    }

    @IgnoredOnParcel
    override val childNode: MutableList<BaseNode>?
        get() {

            // Builds a new list on each read and skips null entries.
            return children?.filterNotNull()?.toMutableList()

        }

}
