/*
 * Carries the part type and part ID for a person-area request, and writes them to a Parcel and
 * reads them back in the same order.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GetPersonAreaParam(
    var partType: Int? = null,   // 0/子项类型，1/单体，2/分区
    var partId: String? = null  // 子项类型为1时传单体ID，为2时传分区ID
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker precedes the nullable value
        val partType = partType
        if (partType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partType)
        }
        parcel.writeString(partId)
    }

    companion object CREATOR : Parcelable.Creator<GetPersonAreaParam> {
        override fun createFromParcel(parcel: Parcel): GetPersonAreaParam {
            // The first int read is the presence marker: 0 gives a null partType, and otherwise
            // the next int is the value, so a partType of 2 comes back from the ints 1 then 2.
            return GetPersonAreaParam(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetPersonAreaParam?> {
            return arrayOfNulls(size)
        }
    }
}
