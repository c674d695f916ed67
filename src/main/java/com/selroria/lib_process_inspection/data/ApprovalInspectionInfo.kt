/*
 * Identifies one inspection by type and id, with an optional supervisor arrival time. It is
 * parcelled as an int, then a string, then a presence flag followed by a long only when the time
 * is set.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ApprovalInspectionInfo(val processInspectionType: Int, var id: String, var supervisorActualArriveDate: Long? = null)
    : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalInspectionInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ApprovalInspectionInfo> {
        override fun createFromParcel(parcel: Parcel): ApprovalInspectionInfo {
            // The read order matches writeToParcel. The !! fails if the id slot held null.
            return ApprovalInspectionInfo(parcel.readInt(), parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<ApprovalInspectionInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(processInspectionType)
        out.writeString(id)
        // Flag 0 means no long follows, and the reader restores null in that case.
        if (supervisorActualArriveDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(supervisorActualArriveDate!!)
        }
    }

}
