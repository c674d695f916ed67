/*
 * Describes one inspection item and carries it through a Parcel, writing three strings and then a
 * flagged isMultiInstance in the order its Parcel constructor reads them back.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * description: 巡检项
 */
@Keep
data class InspectionInfo(
    var inspectionCode: String? = null,
    var inspectionId: String? = null,
    var inspectionName: String? = null,
    var isMultiInstance: Int? = null  //0不是  1是
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inspectionCode)
        parcel.writeString(inspectionId)
        parcel.writeString(inspectionName)
        // A 0/1 flag comes first, and the value follows only when present, so a null
        // isMultiInstance stays null after the round trip instead of becoming 0.
        if (isMultiInstance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isMultiInstance!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances; newArray returns an array of the given size
     * with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<InspectionInfo> {
        override fun createFromParcel(parcel: Parcel): InspectionInfo {
            return InspectionInfo(parcel)
        }

        override fun newArray(size: Int): Array<InspectionInfo?> {
            return arrayOfNulls(size)
        }
    }

}
