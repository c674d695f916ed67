package com.selroria.lib_basic.media

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @description 图片/视频类别
 * @param type 媒体类型
 * @param localPath 地址
 * @param size 大小
 * @param displayName 文件展示名称
 * @param thumbPath 缩略图地址
 * @param duration 视频时长
 * @param selected 是否选中
 * @param uri 媒体Uri
 */
@Parcelize
data class MediaBean(val type: MediaType,
                     val localPath: String,
                     val size: Long,
                     val displayName: String,
                     var thumbPath: String? = null,
                     val duration: Int? = null,
                     var selected: Boolean = false,
                     val uri: Uri? = null
) : Parcelable
