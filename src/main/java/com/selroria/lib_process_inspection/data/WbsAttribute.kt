/*
 * Pairs an additional WBS attribute code with its value and makes the pair Parcelable, writing and
 * reading both nullable strings in the same order.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WbsAttribute(
    /**
     * 附加属性
     */
    var moduleCode: String? = null,

    /**
     * 附加属性值
     */
    var value: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleCode)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<WbsAttribute> {
        /**
         * Reads in write order: moduleCode first, then value; either may come back null.
         */
        override fun createFromParcel(parcel: Parcel): WbsAttribute {
            return WbsAttribute(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WbsAttribute?> {
            return arrayOfNulls(size)
        }
    }

}
