/*
 * Carries three nullable strings and implements Parcelable by hand, so an instance can be written
 * into a Parcel and rebuilt from it.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ThumbInfo(
    var cPicMd5: String? = null,
    var cPicName: String? = null,
    var cPicuuid: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cPicMd5)
        parcel.writeString(cPicName)
        parcel.writeString(cPicuuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThumbInfo> {
        /**
         * Reads the strings in the same order writeToParcel writes them; reordering either side
         * alone would swap fields, and a null written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): ThumbInfo {
            return ThumbInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ThumbInfo?> {
            return arrayOfNulls(size)
        }
    }
}
