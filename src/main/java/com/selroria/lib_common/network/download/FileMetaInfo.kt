/*
 * Mutable data holder describing a file to download; every field has a default, so an empty
 * instance is valid.
 */
package com.selroria.lib_common.network.download

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class FileMetaInfo(
    var downloadUrls: List<String>? = null,
    var fileMD5: String? = null,
    var fileSize: Long = 0,
    var fileName: String? = null,
    var fileUUID: String? = null
)
