/*
 * Carries the values stamped onto an inspection photo as a watermark, passes them between Android
 * components as a Parcelable, and renders them as a labelled multi-line text. Writing and reading
 * walk the fields in one fixed order, so any field change must be made in both writeToParcel and
 * createFromParcel.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selroria.lib_basic.ktx.dataFormatOrEmpty

@Keep
data class WatermarkInfoV2(

        // 项目/标段
        var sectionAndProject: String? = null,

        // 报验人
        var collectionPerson: String? = null,

        // 采集时间
        var collectionTime: Long? = null,

        // 归属组织
        var collectionUnit: String? = null,

        // 验收区域
        var constructionSite: String? = null,

        // 工序
        var procedure: String? = null,

        // 天气
        var weather: String? = null,

        // 验收人员 - 施工单位
        var executionUnit: String? = null,

        // 验收人员 - 建设单位
        var constructionUnit: String? = null,

        // 验收人员 - 监理单位
        var supervisionUnit: String? = null,

        // 验收人员 - 勘察单位
        var surveyUnit: String? = null,

        // 验收内容
        var acceptanceText: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionAndProject)
        parcel.writeString(collectionPerson)
        // presence flag followed by the value
        val time = collectionTime
        // Parcel has no nullable long, so null is written as a single 0 and a value such as 1700
        // as 1 followed by 1700; the reader mirrors this.
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(time)
        }
        parcel.writeString(collectionUnit)
        parcel.writeString(constructionSite)
        parcel.writeString(procedure)
        parcel.writeString(weather)
        parcel.writeString(executionUnit)
        parcel.writeString(constructionUnit)
        parcel.writeString(supervisionUnit)
        parcel.writeString(surveyUnit)
        parcel.writeString(acceptanceText)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field through which Android
     * rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WatermarkInfoV2> {

        override fun createFromParcel(`in`: Parcel): WatermarkInfoV2 {
            // Arguments follow the constructor order, which matches the write order; the inline
            // readInt check consumes the presence flag before the optional long.
            return WatermarkInfoV2(`in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readLong(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString())
        }

        override fun newArray(size: Int): Array<WatermarkInfoV2?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each property is interpolated as is in a fixed label order; only collectionTime passes
     * through dataFormatOrEmpty before insertion.
     */
    fun toWatermarkContent(): String = """项目/标段：$sectionAndProject
报验人：${collectionPerson}
采集时间：${collectionTime.dataFormatOrEmpty()}
归属组织：$collectionUnit
验收区域：${constructionSite}
工序：${procedure}
天气：${weather}
验收人员
【施工单位】${executionUnit}
【建设单位】${constructionUnit}
【监理单位】${supervisionUnit}
【勘察单位】${surveyUnit}
验收内容：${acceptanceText}"""
}
