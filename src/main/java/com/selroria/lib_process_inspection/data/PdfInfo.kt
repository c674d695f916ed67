/*
 * Describes one form PDF file and its signing state, passed as a Parcelable. writeToParcel and
 * createFromParcel share a fixed order: three strings, a flagged fileSize, two strings, then a
 * flagged signStatus.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 表格数据
 */
@Keep
data class PdfInfo (
    var appAdvancedFormId: String? = null, // appAdvancedFormId
    var fileMd5: String? = null, // 文件md5
    var fileName: String? = null,  // 文件名
    var fileSize: Int? = null,  // 文件大小
    var fileuuid: String? = null,  // 文件Id
    var id: String? = null,  // Id
    var signStatus: Int? = null  // 签名状态
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appAdvancedFormId)
        parcel.writeString(fileMd5)
        parcel.writeString(fileName)
        // 可空整数先写入是否为空标记(0/1)
        val size = fileSize
        // Each nullable Int writes a 0 flag when absent, or a 1 flag followed by the value, so
        // null stays distinct from 0.
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        parcel.writeString(fileuuid)
        parcel.writeString(id)
        val status = signStatus
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a status of exactly 1 counts as signed. Null or any other code returns false.
     */
    fun hasSigned() = signStatus == 1

    companion object CREATOR : Parcelable.Creator<PdfInfo> {
        override fun createFromParcel(parcel: Parcel): PdfInfo {
            // Arguments are read in declaration order, mirroring the writes. A 0 flag skips
            // reading the value and gives null.
            return PdfInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PdfInfo?> {
            return arrayOfNulls(size)
        }
    }
}
