/*
 * Carries the inputs for automatically creating inspection forms as a Parcelable: an optional app
 * procedure id, required WBS and center procedure ids, and a list of InspectionInfo forms.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because the parcel
 * holds no field names.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @see AutoCreateInspectionFormsParam
 * */
data class AutoCreateInspectionFormsLocalParam(
    val appProcedureId: String?,//見AutoCreateInspectionFormsParam.appProcedureId,可能為空
    val wbsId: String,
    val centerProcedureId: String,
    val forms: List<InspectionInfo>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appProcedureId)
        out.writeString(wbsId)
        out.writeString(centerProcedureId)
        // The list is written as its size followed by each item, with no null flag, because forms
        // is non-null; the reader uses this count to know how many items to read.
        out.writeInt(forms.size)
        forms.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<AutoCreateInspectionFormsLocalParam> {
        override fun createFromParcel(parcel: Parcel): AutoCreateInspectionFormsLocalParam {
            // Arguments are evaluated left to right, which matches the write order. A null wbsId
            // or centerProcedureId in the parcel fails at the !! with a NullPointerException.
            return AutoCreateInspectionFormsLocalParam(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<InspectionInfo>().apply {
                    // With a count of 0 the loop does not run and the result is an empty list, not
                    // null.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(InspectionInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AutoCreateInspectionFormsLocalParam?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCreateInspectionFormsLocalParam> = Creator()
    }

}
