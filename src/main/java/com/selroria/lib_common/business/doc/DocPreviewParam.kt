/*
 * Holds the file name and uuid for a preview request body and makes them Parcelable so they can
 * pass between Android components.
 */
package com.selroria.lib_common.business.doc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DocPreviewParam(
    var fileName: String? = null,
    var uuid: String? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileName)
        out.writeString(uuid)
    }

    companion object CREATOR : Parcelable.Creator<DocPreviewParam> {
        /**
         * Reads in writeToParcel's order; reordering either side would swap the two strings.
         */
        override fun createFromParcel(parcel: Parcel) = DocPreviewParam(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DocPreviewParam?> = arrayOfNulls(size)
    }
}
