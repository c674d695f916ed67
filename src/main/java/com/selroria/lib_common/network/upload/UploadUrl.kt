/*
 * One file's entry in the upload reply: every field has a default, and @Keep protects the class
 * from shrinking.
 */
package com.selroria.lib_common.network.upload

import androidx.annotation.Keep

@Keep
data class UploadUrl(
    var fileMd5: String? = null,
    var finished: Boolean = false,
    var fileUUID: String? = null,
    var uploadUrls: List<String>? = null,
    var uploadMode: Int = 0,
    var fileSize: Long = 0,
    var offset: Long = 0
)
