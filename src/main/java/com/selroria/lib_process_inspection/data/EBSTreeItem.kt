/*
 * Holds one node of a parts tree, with its path, its parent path and a list of handles, and can
 * turn those handles into Component objects. It can also be passed through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because the Parcel
 * carries no field names.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Description: 施工部位树节点
 */
@Keep
data class EBSTreeItem(
    var name: String? = null,
    var fullPath: String? = null,
    var parentPath: String? = null,
    var handleNum: Int? = null,
    var handles: List<String>? = null,
    var isRelated: Int? = null,
    var nodeType: Int? = null
) : Parcelable {
    /**
     * Makes one Component per handle, each with this node's name and parentPath. For example,
     * handles ["a","b"] give two Components with ids "a" and "b". Null handles give an empty list.
     */
    fun toComponents(): List<Component> {
        return handles?.map {
            Component().apply {
                componentId = it
                componentName = name
                componentPath = parentPath
            }
        } ?: emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(fullPath)
        out.writeString(parentPath)
        // A nullable Int is written as a 0/1 presence flag, and the value follows only when the
        // flag is 1. Creator reads the flag first and reads the value only if the flag is nonzero.
        if (handleNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(handleNum!!)
        }
        out.writeStringList(handles)
        if (isRelated == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isRelated!!)
        }
        if (nodeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nodeType!!)
        }
    }

    class Creator : Parcelable.Creator<EBSTreeItem> {
        override fun createFromParcel(parcel: Parcel): EBSTreeItem {
            // Named arguments here run in source order, so the reads line up with writeToParcel
            // field by field.
            return EBSTreeItem(
                name = parcel.readString(),
                fullPath = parcel.readString(),
                parentPath = parcel.readString(),
                handleNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                handles = parcel.createStringArrayList(),
                isRelated = if (parcel.readInt() == 0) null else parcel.readInt(),
                nodeType = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EBSTreeItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EBSTreeItem> = Creator()
    }
}
