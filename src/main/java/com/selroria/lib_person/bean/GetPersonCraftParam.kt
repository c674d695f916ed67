/*
 * Carries the craft type and project ID for a person-craft request, and round-trips them through a
 * Parcel field by field.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GetPersonCraftParam(
    var craftType: Int? = null,   // 工种类型，1/劳务施工，2/租赁，3/项目
    var projectId: String? = null  // 子项ID，劳务施工/租赁时起效
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker precedes the nullable value
        val craftType = craftType
        if (craftType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(craftType)
        }
        parcel.writeString(projectId)
    }

    /**
     * The companion is itself named CREATOR, which gives the class the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<GetPersonCraftParam> {
        override fun createFromParcel(parcel: Parcel): GetPersonCraftParam {
            // Reads the marker int first, then the craftType value only when the marker is not 0,
            // and then projectId, matching writeToParcel's order.
            return GetPersonCraftParam(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetPersonCraftParam?> {
            return arrayOfNulls(size)
        }
    }
}
