/*
 * Parcelable request holding an optional app procedure id and an optional list of data template
 * item ids. Both fields can be null and keep that null through a round trip. The reader mirrors
 * the writer's order: first the string, then the list.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AutoCreateInspectionFormsParam(
    var appProcedureId: String? = null,
    var dataTemplateItemIds: List<String>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appProcedureId)
        // Parcel.writeStringList writes a length of -1 for a null list, so createStringArrayList
        // on the read side gives back null rather than an empty list.
        out.writeStringList(dataTemplateItemIds)
    }

    class Creator : Parcelable.Creator<AutoCreateInspectionFormsParam> {
        override fun createFromParcel(parcel: Parcel): AutoCreateInspectionFormsParam {
            return AutoCreateInspectionFormsParam(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<AutoCreateInspectionFormsParam?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCreateInspectionFormsParam> = Creator()
    }

}
