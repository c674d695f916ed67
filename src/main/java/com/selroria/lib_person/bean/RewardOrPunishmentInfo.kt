/*
 * Carries an id, score, title and optional type across Parcelable boundaries. writeToParcel writes
 * the values in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RewardOrPunishmentInfo(
    var id: String? = null,
    var score: String? = null,
    var title: String? = null,
    var type: Int? = null
) : Parcelable{
    companion object{
        /**
         * JvmField exposes CREATOR as a plain static field, where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardOrPunishmentInfo> = Creator()
    }

    class Creator : Parcelable.Creator<RewardOrPunishmentInfo> {
        override fun createFromParcel(parcel: Parcel): RewardOrPunishmentInfo {
            return RewardOrPunishmentInfo(
                id = parcel.readString(),
                score = parcel.readString(),
                title = parcel.readString(),
                // a leading 0 marks a null type, otherwise the value follows
                type = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<RewardOrPunishmentInfo?> {
            return arrayOfNulls<RewardOrPunishmentInfo>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.score)
        parcel.writeString(this.title)
        // A null type writes only 0. A set type writes 1 and then its value, so type 5 gives 1, 5
        // and type 0 gives 1, 0, which keeps 0 distinct from null.
        parcel.writeInt(if (this.type == null){
            0
        }else{
            parcel.writeInt(1)
            this.type!!
        })
    }
}
