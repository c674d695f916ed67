/*
 * Describes one approval attachment; every field defaults to null, so any may be absent.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class ApprovalAttachment(
    var name: String? = null,
    var uuid: String? = null,
    var md5: String? = null,
    var size: Long? = null,
    var extension: String? = null,
    var thumbnail: Thumbnail? = null
)
