/*
 * Carries the three values used to create an inspection-process list (type, alias text and
 * single-project id) through a Parcel. It implements equality, hashing and toString by hand over
 * exactly those three fields. All fields are private and set only by the constructor.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 创建进场验收列表参数
 * [processInspectionType] 进场验收类型
 * [collectRemark] 别名
 * [constructionSite] 单项工程id
 */
class ApprovalInitParam(private val processInspectionType: Int,
                        private val collectRemark: String,
                        private val constructionSite: String)
    : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalInitParam> = Creator()
    }

    class Creator : Parcelable.Creator<ApprovalInitParam> {
        /**
         * Fields are read in the order writeToParcel wrote them. The !! throws if a string slot
         * holds null, but writeToParcel only ever writes the non-null constructor values.
         */
        override fun createFromParcel(parcel: Parcel): ApprovalInitParam =
                ApprovalInitParam(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ApprovalInitParam?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(processInspectionType)
        out.writeString(collectRemark)
        out.writeString(constructionSite)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances are equal only when all three fields match. This stays consistent with
        // hashCode, which mixes the same fields.
        if (other !is ApprovalInitParam) return false

        if (processInspectionType != other.processInspectionType) return false
        if (collectRemark != other.collectRemark) return false
        if (constructionSite != other.constructionSite) return false

        return true
    }

    override fun hashCode(): Int {
        // With type t and string hashes a and b, the result is (31·t + a)·31 + b, so field order
        // affects the hash.
        var result = processInspectionType.hashCode()
        result = 31 * result + collectRemark.hashCode()
        result = 31 * result + constructionSite.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApprovalInitParam(processInspectionType=$processInspectionType, collectRemark=$collectRemark, constructionSite=$constructionSite)"
    }


}
