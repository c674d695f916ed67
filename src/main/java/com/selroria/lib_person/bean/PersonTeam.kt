/*
 * Carries a team's org id and name, and makes the pair Parcelable. createFromParcel reads the two
 * strings back in the order writeToParcel writes them.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PersonTeam(
    var orgId: String? = null,
    var orgName: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Either field may be null, because writeString and readString carry null values through.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(orgName)
    }

    companion object CREATOR : Parcelable.Creator<PersonTeam> {
        override fun createFromParcel(parcel: Parcel) = PersonTeam(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PersonTeam?> {
            return arrayOfNulls(size)
        }
    }
}
