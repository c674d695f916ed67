/*
 * Holds a WBS node's id, name and path as non-null strings and makes them Parcelable, writing and
 * reading the three in the same order.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WbsBasicInfo(
    /**
     * WBS id
     */
    var wbsId: String = "",

    /**
     * WBS 名称
     */
    var wbsName: String = "",

    /**
     * WBS 路径
     */
    var wbsPath: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wbsId)
        parcel.writeString(wbsName)
        parcel.writeString(wbsPath)
    }

    companion object CREATOR : Parcelable.Creator<WbsBasicInfo> {
        override fun createFromParcel(parcel: Parcel): WbsBasicInfo {
            // The !! relies on writeToParcel never writing null, which holds because the fields
            // are non-null; a parcel with a null string here throws a NullPointerException.
            return WbsBasicInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WbsBasicInfo?> {
            return arrayOfNulls(size)
        }
    }

}
