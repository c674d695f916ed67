/*
 * Holds an organization's id and name plus a parent id, and makes them Parcelable. writeToParcel
 * writes the three strings in the order orgId, orgName, parentId, and Creator.createFromParcel
 * reads them back in that same order, so adding a field means changing both methods.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PersonSection(
	var orgId: String? = null,
	var orgName: String? = null,
	var parentId: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(orgId)
		parcel.writeString(orgName)
		parcel.writeString(parentId)
	}

	class Creator : Parcelable.Creator<PersonSection> {
		override fun createFromParcel(parcel: Parcel): PersonSection {
			return PersonSection(
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PersonSection?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PersonSection> = Creator()
	}
}
