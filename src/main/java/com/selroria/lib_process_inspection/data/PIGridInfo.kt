/*
 * Carries one grid's path, name, id and component list through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must follow the same order: three strings, then a presence flag for the
 * list, then its size and each component in turn.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

// 网格数据
@Keep
data class PIGridInfo (
    var gridPath: String? = null, // 网格序列
    var gridName: String? = null,// 网格名称
    var gridId: String? = null, // 网格ID
    var components: List<ComponentInfoV2>? = null//构件列表
    ):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gridPath)
        parcel.writeString(gridName)
        parcel.writeString(gridId)
        // 先写入是否为空标记(0/1),再写入数量和各构件
        val list = components
        // A null list writes a single 0. An empty list writes 1 and then size 0, so null and empty
        // stay distinct after the round trip.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (component in list) {
                component.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PIGridInfo> {
        override fun createFromParcel(parcel: Parcel): PIGridInfo {
            val gridPath = parcel.readString()
            val gridName = parcel.readString()
            val gridId = parcel.readString()
            // A 0 flag gives a null list. With flag 1 and size 2, exactly two components are read,
            // which leaves the parcel positioned after them.
            val components = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ComponentInfoV2>(size)
                repeat(size) {
                    list.add(ComponentInfoV2.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return PIGridInfo(gridPath, gridName, gridId, components)
        }

        override fun newArray(size: Int): Array<PIGridInfo?> {
            return arrayOfNulls(size)
        }
    }
}
