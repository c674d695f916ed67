/*
 * Parcelable summary of a batch by id, name and component string, plus an optional ppid; fields
 * are written and read back in the same fixed order.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BatchSummary(
    var id: String,
    var name: String,
    var componentStr: String,
    var ppid: Int? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().run { if (this == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(componentStr)
        // A ppid of 7 writes 1 then 7; null writes only 0.
        if (ppid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ppid!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchSummary> {
        override fun createFromParcel(parcel: Parcel): BatchSummary {
            return BatchSummary(parcel)
        }

        override fun newArray(size: Int): Array<BatchSummary?> {
            return arrayOfNulls(size)
        }
    }

}
