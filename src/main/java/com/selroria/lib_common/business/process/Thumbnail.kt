/*
 * Holds a thumbnail's uuid, MD5 and size, each nullable and defaulting to null.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class Thumbnail(
    var thumbnailUuid: String? = null,
    var thumbnailMd5: String? = null,
    var thumbnailSize: Long? = null
)
