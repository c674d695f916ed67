/*
 * Pairs an area id with its name and lets it be flattened into a Parcel and rebuilt, so it can be
 * carried in a Bundle or Intent.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PersonArea(
    var areaId: String? = null,
    var areaName: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PersonArea> {
        override fun createFromParcel(parcel: Parcel): PersonArea {
            return PersonArea(parcel)
        }

        override fun newArray(size: Int): Array<PersonArea?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them; swapping either side would swap
     * id and name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings are written as they are, because Parcel.writeString records null and readString
     * returns it again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaId)
        parcel.writeString(areaName)
    }
}
