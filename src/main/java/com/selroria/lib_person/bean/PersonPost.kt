/*
 * Pairs a job or post id with its name and makes the pair Parcelable. Both strings are written and
 * read back in the same order, id then name, and either one may be null.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PersonPost(
	var jobOrPostId: String? = null,
	var jobOrPostName: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(jobOrPostId)
		parcel.writeString(jobOrPostName)
	}

	class Creator : Parcelable.Creator<PersonPost> {
		override fun createFromParcel(parcel: Parcel): PersonPost {
			return PersonPost(
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PersonPost?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PersonPost> = Creator()
	}
}
