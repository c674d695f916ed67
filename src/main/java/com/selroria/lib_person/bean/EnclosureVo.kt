/*
 * Holds one attached file's ID, UUIDs, name and size, and flattens them into an Android Parcel and
 * back so the object can be passed wherever a Parcelable is accepted.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class EnclosureVo(
    var id: String? = null, //图片ID
    var fileUuid: String? = null,
    var fileName: String? = null,
    var fileSize: Long? = null,
    var thumbUuid: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fileUuid)
        parcel.writeString(fileName)
        // A 0 or 1 marker goes before fileSize so the reader can tell null from a real size; for
        // example, a size of 512 is written as 1 then 512, and null as a lone 0.
        if (fileSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fileSize!!)
        }
        parcel.writeString(thumbUuid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnclosureVo> {
            override fun createFromParcel(parcel: Parcel): EnclosureVo {
                // Reads the fields in exactly the order writeToParcel wrote them; moving any read
                // or write would shift every later value.
                return EnclosureVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EnclosureVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
