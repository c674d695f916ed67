/*
 * Carries one form's id, optional XML and advanced details, and procedure form id and name, and
 * flattens them into a Parcel. Each nested detail is preceded by an int flag, 0 absent or 1
 * present, so the Creator knows whether to call that detail's CREATOR.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FormInfo(
    var id: String? = null,
    var detail: XmlFormDetail? = null,
    var advancedForm: AdvancedFormDetail? = null,
    var centerProcedureFormId: String?=null, //工序表单id
    var centerProcedureFormName: String? = null //工序表单名称
) : Parcelable {

    /**
     * True only when advancedForm, its pdf and its fileuuid all exist and fileuuid is not blank; a
     * null at any step yields false.
     */
    fun hasPdf(): Boolean {
        return !this.advancedForm?.pdf?.fileuuid.isNullOrBlank()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        // Writing the flag even for null keeps the field order fixed, so createFromParcel reads
        // each later value from the right place.
        if(this.detail==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            this.detail?.writeToParcel(out,flags)
        }
        if(this.advancedForm==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            this.advancedForm?.writeToParcel(out,flags)
        }
        out.writeString(this.centerProcedureFormId)
        out.writeString(this.centerProcedureFormName)
    }

    class Creator : Parcelable.Creator<FormInfo> {
        override fun createFromParcel(parcel: Parcel): FormInfo {
            return FormInfo(
                parcel.readString(),
                if(parcel.readInt()==0){
                    null
                }else{
                    XmlFormDetail.CREATOR.createFromParcel(parcel)
                },
                if(parcel.readInt()==0){
                    null
                }else{
                    AdvancedFormDetail.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FormInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormInfo> = Creator()
    }
}
