/*
 * Parcelable batch with an id, a name, a list of grids and additional data. Each nullable nested
 * part is preceded by a 0/1 presence flag, and the grids list also by its size. The parcel
 * constructor must therefore read in the same order that writeToParcel writes.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BatchInfoV2(
    var id: String? = null,
    var name: String? = null,
    var grids: List<PIGridInfo>? = null,
    var additional: BatchAdditional? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else
            mutableListOf<PIGridInfo>().apply {
                // The count is read once as the loop bound. Each grid relies on PIGridInfo's
                // creator consuming exactly what its writeToParcel wrote, or every later field
                // misaligns.
                for (i in 0 until parcel.readInt()) {
                    add(PIGridInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().run { if (this == 0) null else
            BatchAdditional.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (grids == null) {
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(grids!!.size)
            grids!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (additional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additional!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchInfoV2> {
        override fun createFromParcel(parcel: Parcel): BatchInfoV2 {
            return BatchInfoV2(parcel)
        }

        override fun newArray(size: Int): Array<BatchInfoV2?> {
            return arrayOfNulls(size)
        }
    }

}
