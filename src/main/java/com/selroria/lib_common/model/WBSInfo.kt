/*
 * Holds one node record (string id, numeric ids, name, number, type and a Boolean flag named
 * parent) and makes it Parcelable so Android can pass it between components. writeToParcel and
 * createFromParcel must handle the fields in the same order, or every later field is read from the
 * wrong slot.
 */
package com.selroria.lib_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WBSInfo(
    // 节点eds标识
    var edsNodeId: String? = null,
    // 节点id
    var id: Int? = null,
    // 是否有子节点
    var parent: Boolean? = null,
    // 节点名称
    var nodeName: String? = null,
    // 节点编号
    var nodeNum: String? = null,
    // 节点类型
    var nodeType: Int? = null,
    // 父节点ID
    var parentId: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WBSInfo> {
        override fun createFromParcel(parcel: Parcel): WBSInfo {
            // Reads the fields in the order writeToParcel writes them; each nullable Int or
            // Boolean starts with a presence marker, where 0 means null and anything else means
            // the value follows.
            return WBSInfo(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt()}
            )
        }

        override fun newArray(size: Int): Array<WBSInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(edsNodeId)
        // Nullable numbers are written as a marker and then the value, so a stored 0 stays
        // distinct from null; for example, id = 5 writes 1, 5 and id = null writes just 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0, and createFromParcel turns it back with != 0.
            parcel.writeInt(if (parent!!) 1 else 0)
        }
        parcel.writeString(nodeName)
        parcel.writeString(nodeNum)
        if (nodeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nodeType!!)
        }
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId!!)
        }
    }
}
