/*
 * Parcelable extra data for a batch: an optional list of BatchCapacityInfo and an optional extra
 * string. The list is written behind an int presence flag, followed by its size and items, and the
 * string comes after it. The Creator reads back in that exact order.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BatchAdditional(
    var capacityInfo: List<BatchCapacityInfo>? = null,
    var capacityInfoEx: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 stands for a null list. Flag 1 is followed by the count, so an empty list writes
        // 1 then 0 and reads back as an empty list.
        if (capacityInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(capacityInfo!!.size)
            capacityInfo!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // The string always comes after the list block. writeString handles null on its own, so it
        // needs no flag.
        out.writeString(capacityInfoEx)
    }

    class Creator : Parcelable.Creator<BatchAdditional> {
        override fun createFromParcel(parcel: Parcel): BatchAdditional {
            return BatchAdditional(
                if (parcel.readInt() == 0) null else ArrayList<BatchCapacityInfo>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(BatchCapacityInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BatchAdditional?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchAdditional> = Creator()
    }

}
