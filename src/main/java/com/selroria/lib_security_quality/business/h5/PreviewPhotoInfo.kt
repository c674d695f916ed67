/*
 * Pairs an index with a list of PhotoUuidInfo photos to preview, and both are nullable.
 */
package com.selroria.lib_security_quality.business.h5

import androidx.annotation.Keep

@Keep
data class PreviewPhotoInfo(
    var index: Int? = null,

    var photoList: List<PhotoUuidInfo>? = null
)
