/*
 * Bundles optional department, part and person ids, a build type and a list of part ids into a
 * Parcelable, so they can be passed in an Intent or Bundle. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel stores
 * values without field names.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PersonInitParam(
	var deptId: String? = null,
	var buildType: Int? = null,
	var partId: String? = null,
	var partIds: List<String>? = null,
	var personId: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(deptId)
		// Nullable Int: presence flag first, then the value
		val buildType = buildType
		if (buildType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(buildType)
		}
		parcel.writeString(partId)
		parcel.writeStringList(partIds)
		parcel.writeString(personId)
	}

	class Creator : Parcelable.Creator<PersonInitParam> {
		override fun createFromParcel(parcel: Parcel): PersonInitParam {
			// A 0 flag reads back as a null buildType; a 1 followed by 5 reads back as 5, matching
			// the flag written above.
			return PersonInitParam(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.createStringArrayList(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PersonInitParam?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PersonInitParam> = Creator()
	}

}
