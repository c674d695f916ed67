/*
 * Holds a part's name and share as a Parcelable. The nullable proportion is written as a flag int
 * and then, only when present, as a double.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PartInfo (
        var name: String? = null,// 分部名称
        var proportion: Double? = null // 占比
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // 先写入是否为空标记(0/1)
        val value = proportion
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartInfo> {
        /**
         * Arguments are evaluated left to right, so the name is read before the flag and the
         * double, matching the write order. A flag of 0 gives a null proportion.
         */
        override fun createFromParcel(parcel: Parcel): PartInfo {
            return PartInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PartInfo?> {
            return arrayOfNulls(size)
        }
    }
}
