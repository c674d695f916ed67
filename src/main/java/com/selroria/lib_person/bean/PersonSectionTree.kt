/*
 * Wraps a PersonSection as a collapsible tree node for the adapter's node list, and lets a whole
 * tree be sent through a Parcel. writeToParcel and createFromParcel walk the tree depth-first in
 * the same field order, so the two must change together.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

@Keep
data class PersonSectionTree(
    var personSection: PersonSection? = null,
    var children: List<PersonSectionTree> = ArrayList(),
    var level: Int = 0
) : BaseExpandNode(), Parcelable {

    /**
     * Expansion state is not parceled, so a restored tree also starts collapsed.
     */
    init {
        // 默认状态收起
        isExpanded = false
    }

    /**
     * Returns a fresh copy on every read, so edits to the returned list do not change children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = children.toList().toMutableList<BaseNode>()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag tells the reader whether section data follows.
        if (personSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personSection?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(level)
    }

    companion object CREATOR : Parcelable.Creator<PersonSectionTree> {
        override fun createFromParcel(parcel: Parcel): PersonSectionTree {
            val section = if (parcel.readInt() == 0) {
                null
            } else {
                PersonSection.CREATOR.createFromParcel(parcel)
            }
            val childrenSize = parcel.readInt()
            val children = ArrayList<PersonSectionTree>(childrenSize)
            repeat(childrenSize) {
                // Each recursive call reads one child's whole subtree before the next child
                // starts.
                children.add(CREATOR.createFromParcel(parcel))
            }
            val level = parcel.readInt()
            return PersonSectionTree(section, children, level)
        }

        override fun newArray(size: Int): Array<PersonSectionTree?> {
            return Array(size) { null }
        }
    }
}
