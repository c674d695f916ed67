/*
 * Describes one media file, pairing the stored file with its source file by name, size, MD5 and
 * uuid, plus an optional compressed picture and watermark.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class AddMediaInfo(
    var collectionUserName: String? = null,
    var fileMd5: String? = null,
    var fileName: String? = null,
    var fileSize: Long? = null,
    var fileuuid: String? = null,
    var sourceFileMd5: String? = null,
    var sourceFileName: String? = null,
    var sourceFileuuid: String? = null,
    var sourceFileSize: Long? = null,
    var compressPic: ThumbInfo? = null, // 压缩图
    var watermark: WatermarkInfoV2? = null
)
