/*
 * Describes an attached file by name, ids, size, checksum, thumbnail id and suffix, and lets it be
 * flattened into a Parcel and rebuilt. writeToParcel and the Parcel constructor must keep the same
 * field order. The size is preceded by an int marker because Parcel has no nullable long.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PersonAttachment(
    var name: String? = null,
    var uuid: String? = null,
    var size: Long? = null,
    var md5: String? = null,
    var thumbUuid: String? = null,
    var suffix: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PersonAttachment> {
        override fun createFromParcel(parcel: Parcel): PersonAttachment {
            return PersonAttachment(parcel)
        }

        override fun newArray(size: Int): Array<PersonAttachment?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading flag tells whether the size follows
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(uuid)
        // Copied to a local val so the smart cast to Long holds, since a var property could change
        // between the check and the write.
        val size = this.size
        if (size == null) {
            // Example: a null size writes only 0, so the reader skips readLong; a size of 2048
            // writes 1 and then 2048.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(size)
        }
        parcel.writeString(md5)
        parcel.writeString(thumbUuid)
        parcel.writeString(suffix)
    }
}
