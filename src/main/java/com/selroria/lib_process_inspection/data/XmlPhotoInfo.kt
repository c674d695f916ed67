/*
 * Describes one photo file: compressed thumbnail info, MD5 digest, name, uuid and size, all
 * nullable.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class XmlPhotoInfo(
    var compressPic: ThumbInfo? = null,
    var fileMd5: String? = null,
    var fileName: String? = null,
    var fileuuid: String? = null,
    var fileSize: Long? = null
)
