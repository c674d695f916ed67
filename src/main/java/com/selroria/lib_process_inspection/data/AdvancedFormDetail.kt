/*
 * Carries a customized form's ids, name and optional PDF, written to a Parcel as three strings
 * then a flagged PdfInfo; Creator reads them back in that order, so both sides must change
 * together.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AdvancedFormDetail(
    var id: String? = null, //表单定制id
    var instanceId: String? = null,
    var name: String? = null,
    var pdf: PdfInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.instanceId)
        parcel.writeString(this.name)
        // Flag 0 means pdf is null; 1 means PdfInfo's own fields follow, read back by
        // PdfInfo.CREATOR.
        if (this.pdf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.pdf!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<AdvancedFormDetail> {
        override fun createFromParcel(parcel: Parcel): AdvancedFormDetail {
            // Arguments are evaluated left to right, matching the write order: id, instanceId,
            // name, then the flag.
            return AdvancedFormDetail(parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) {
                null
            } else {
                PdfInfo.CREATOR.createFromParcel(parcel)
            })
        }

        override fun newArray(size: Int): Array<AdvancedFormDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvancedFormDetail> = Creator()
    }
}
