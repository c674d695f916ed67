/*
 * Holds one procedure form record as thirteen nullable strings and lets it move between Android
 * components through a Parcel. writeToParcel and CREATOR must use the same field order, because
 * the parcel carries values by position only.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class ProcedureFormResponse(var projectId: String? = null, var id: String? = null, var name: String? = null,
								 var fileId: String? = null, var fileName: String? = null, var dataTemplateId: String? = null,
								 var dataTemplateItemId: String? = null, var formTemplateId: String? = null, var relationFormName: String? = null,
								 var tag: String? = null, var xmlFormInfo: String? = null, var updateAt: String? = null,
								 var updateBy: String? = null) :
	Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes fields in constructor parameter order, so any field added, removed or moved here
	 * needs the same change in createFromParcel. Null fields round-trip as null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(this.projectId)
		parcel.writeString(this.id)
		parcel.writeString(this.name)
		parcel.writeString(this.fileId)
		parcel.writeString(this.fileName)
		parcel.writeString(this.dataTemplateId)
		parcel.writeString(this.dataTemplateItemId)
		parcel.writeString(this.formTemplateId)
		parcel.writeString(this.relationFormName)
		parcel.writeString(this.tag)
		parcel.writeString(this.xmlFormInfo)
		parcel.writeString(this.updateAt)
		parcel.writeString(this.updateBy)
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Android looks up by name when
		 * unparcelling.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ProcedureFormResponse> = object : Parcelable.Creator<ProcedureFormResponse> {
			override fun createFromParcel(parcel: Parcel): ProcedureFormResponse {
				// Each readString fills the next positional parameter, so the thirteen reads
				// restore projectId through updateBy in write order.
				return ProcedureFormResponse(parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString())
			}

			// The framework fills this null array with instances.
			override fun newArray(size: Int): Array<ProcedureFormResponse?> {
				return arrayOfNulls(size)
			}
		}
	}

}
