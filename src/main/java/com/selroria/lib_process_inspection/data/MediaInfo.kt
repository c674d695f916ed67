/*
 * Holds metadata for a stored file and its source file, with an optional thumbnail and watermark,
 * and moves it between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, so adding, removing or reordering a field
 * means changing both. Each nullable Long or nested object is written with an int flag before it:
 * 1 means a value follows, 0 means null. validUuid picks which of the two uuids callers should
 * use.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MediaInfo(
    var collectionUserName: String? = null,// 用户名称
    var fileMd5: String? = null,// 文件 MD5
    var fileName: String? = null,// 文件名称
    var fileSize: Long? = null,//文件大小
    var fileuuid: String? = null,// 相对路径
    var sourceFileMd5: String? = null,// 文件 MD5
    var sourceFileName: String? = null,// 文件名称
    var sourceFileuuid: String? = null,// 相对路径
    var sourceFileSize: Long? = null,//大小
    var compressPic: ThumbInfo? = null,// 压缩图

    // 水印
    var watermark: WatermarkInfoV2? = null,

    var id: String? = null,//文件ID

    var createAt: Long? = null,//创建时间

    var createBy: String? = null,//创建人

    var updateAt: Long? = null,//更新时间

    var updateBy: String? = null,//更新人

    ) : Parcelable {

    /**
     * 返回有效的附件 UUID
     */
    fun validUuid(): String {
        // A null, empty or whitespace-only fileuuid falls back to sourceFileuuid, and a null
        // sourceFileuuid gives an empty string. For example, fileuuid " " and sourceFileuuid "a"
        // return "a".
        return fileuuid?.ifBlank { null } ?: sourceFileuuid.orEmpty()
    }

    /**
     * Reads values by position in exactly the order writeToParcel writes them. A flag of 0 yields
     * null and does not read the long or object behind it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { ThumbInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { WatermarkInfoV2.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionUserName)
        parcel.writeString(fileMd5)
        parcel.writeString(fileName)
        // Writes flag 1 and then the long, or only 0, so the reader knows whether a long follows.
        fileSize?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(fileuuid)
        parcel.writeString(sourceFileMd5)
        parcel.writeString(sourceFileName)
        parcel.writeString(sourceFileuuid)
        sourceFileSize?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // The ThumbInfo is written inline without a class name, so the reader must call
        // ThumbInfo.CREATOR directly at this same position.
        compressPic?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        watermark?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(id)
        createAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(createBy)
        updateAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(updateBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable code looks up.
     */
    companion object CREATOR : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            return MediaInfo(parcel)
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
