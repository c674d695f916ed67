/*
 * Parcelable record of a component type alias, a capacity and a unit; the parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BatchCapacityInfo(
    var componentTypeAlias: String? = null,
    var capacity: Int? = null,
    var unit: String? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentTypeAlias)
        // Capacity 5 writes 1 then 5; null writes only 0.
        if (capacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(capacity!!)
        }
        parcel.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<BatchCapacityInfo> {
        override fun createFromParcel(parcel: Parcel): BatchCapacityInfo {
            return BatchCapacityInfo(parcel)
        }

        override fun newArray(size: Int): Array<BatchCapacityInfo?> {
            return arrayOfNulls(size)
        }
    }

}
