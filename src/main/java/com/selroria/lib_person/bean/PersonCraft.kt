/*
 * Bundles a craft type code with a job or post id and name, and lets it be flattened into a Parcel
 * and rebuilt. The nullable craft type is written behind a 0 or 1 presence marker, which keeps
 * writeToParcel and the Parcel constructor in step.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PersonCraft(
    var craftType: Int? = null,
    var jobOrPostId: String? = null,
    var jobOrPostName: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PersonCraft> {
        override fun createFromParcel(parcel: Parcel): PersonCraft {
            return PersonCraft(parcel)
        }

        override fun newArray(size: Int): Array<PersonCraft?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        // a leading flag tells whether the craft type follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local val so the smart cast to Int holds across the null check.
        val craftType = this.craftType
        if (craftType == null) {
            // Example: craftType 3 writes 1 and then 3, while null writes only 0, so the next
            // value the reader takes is jobOrPostId.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(craftType)
        }
        parcel.writeString(jobOrPostId)
        parcel.writeString(jobOrPostName)
    }

}
