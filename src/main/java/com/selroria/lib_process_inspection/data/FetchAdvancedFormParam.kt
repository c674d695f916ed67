/*
 * Carries the three ids needed to fetch an advanced form and flattens them into a Parcel, with the
 * nested Creator rebuilding them in the same field order.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 获取高级表单参数模型
 */
@Keep
data class FetchAdvancedFormParam(var processInspectionId:String,var detailId:String,var centerProcedureFormId:String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(processInspectionId)
        out.writeString(detailId)
        out.writeString(centerProcedureFormId)
    }

    class Creator : Parcelable.Creator<FetchAdvancedFormParam> {
        override fun createFromParcel(parcel: Parcel): FetchAdvancedFormParam {
            // Reads the strings in the order writeToParcel wrote them; the !! holds because the
            // constructor types are non-null, so each written string is non-null.
            return FetchAdvancedFormParam(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FetchAdvancedFormParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcel looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FetchAdvancedFormParam> = Creator()
    }
}
