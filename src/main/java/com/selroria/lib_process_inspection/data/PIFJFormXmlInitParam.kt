/*
 * Carries the starting data for a form XML page: the source page, the linked inspection id, the
 * list of form entries, their count and an optional detail entry. formName and xmlJson are derived
 * from the detail entry each time they are read. writeToParcel and createFromParcel must handle
 * the fields in the same order.
 */
package com.selroria.lib_process_inspection.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PIFJFormXmlInitParam(
    /** 进入表单XML的来源 */
    val sourcePage: Int,
    /** 关联的工序ID */
    val processInspectionId: String,
    /** XML主表列表[FormInfo] */
    var xmlInfoList: List<FormInfo> = emptyList(),
    /** XML表单数量 */
    var xmlCount: Int = 0,
    /** 详情XML表单信息 */
    var detailXmlInfo: FormInfo? = null
) : Parcelable {
    /** XML详情表单名称 */
    val formName: String? get() = detailXmlInfo?.centerProcedureFormName

    /** XML详情表单内容[XmlFormDetail.content] */
    val xmlJson: String? get() = detailXmlInfo?.detail?.content

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sourcePage)
        parcel.writeString(processInspectionId)
        // The list is written as its size and then each FormInfo inline, so the reader takes the
        // count first and then reads that many entries. An empty list writes only 0.
        parcel.writeInt(xmlInfoList.size)
        xmlInfoList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(xmlCount)
        // Writes 1 and then the FormInfo, or only 0 when there is no detail entry.
        detailXmlInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PIFJFormXmlInitParam> {
        override fun createFromParcel(parcel: Parcel): PIFJFormXmlInitParam {

            // The arguments are read in writeToParcel's order. The non-null assertion throws if
            // the parcel holds a null string for the id.
            return PIFJFormXmlInitParam(
                parcel.readInt(),
                parcel.readString()!!,
                (0 until parcel.readInt()).map {
                    FormInfo.CREATOR.createFromParcel(parcel)
                }.toList(),
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }
                    ?.let { FormInfo.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PIFJFormXmlInitParam?> {
            return arrayOfNulls(size)
        }
    }
}
