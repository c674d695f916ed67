/*
 * A field-less Parcelable: writing stores one int and reading consumes it, so whatever follows it
 * in the parcel stays aligned.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class Additional : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<Additional> {
        override fun createFromParcel(parcel: Parcel): Additional {
            // Discards the int written by writeToParcel, since leaving it unread would shift every
            // later read from the parcel.
            parcel.readInt()
            return Additional()
        }

        override fun newArray(size: Int): Array<Additional?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Additional> = Creator()
    }
}
