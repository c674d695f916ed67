/*
 * Carries an id and an int type as a Parcelable, so it can travel in an Intent or Bundle.
 * writeToParcel and Creator must read and write the fields in the same order.
 */
package com.selroria.lib_common.business.dept_section

import android.os.Parcel
import android.os.Parcelable

data class DeptSectionDetailInfoInitParam(
    var id: String,
    var type: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DeptSectionDetailInfoInitParam> {
        override fun createFromParcel(parcel: Parcel): DeptSectionDetailInfoInitParam {
            // Reads id then type, mirroring writeToParcel. A null string read here throws at the
            // !! assertion.
            return DeptSectionDetailInfoInitParam(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<DeptSectionDetailInfoInitParam?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }


}
