/*
 * Holds the name, size and uuid of a file to download and makes them Parcelable for passing
 * between Android components.
 */
package com.selroria.lib_common.business.doc.download

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DocDownloadParam(
    var fileName: String,
    var fileSize: Long,
    var uuid: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order here, string then long then string, must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileName)
        out.writeLong(fileSize)
        out.writeString(uuid)
    }

    companion object CREATOR : Parcelable.Creator<DocDownloadParam> {
        /**
         * A null string read back throws at !! because the fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = DocDownloadParam(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DocDownloadParam?> = arrayOfNulls(size)
    }
}
