/*
 * Carries one media item to preview, as a content Uri, a local file path or an id, and writes it
 * into a Parcel so it can be passed between Android components.
 */
package com.selroria.lib_basic.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PreviewBean(val uri: Uri? = null, val localPath: String? = null, val uuid: String? = null) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(localPath)
        parcel.writeString(uuid)
    }


    companion object CREATOR : Parcelable.Creator<PreviewBean> {
        /**
         * Reads the fields in the order writeToParcel wrote them: the Uri first, then localPath,
         * then uuid. Changing either order would put values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): PreviewBean {
            return PreviewBean(
                parcel.readParcelable(PreviewBean::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PreviewBean?> {
            return arrayOfNulls(size)
        }
    }
}
