/*
 * Describes a model file by UUID, name, MD5 and size, each nullable and defaulting to null.
 */
package com.selroria.lib_common.business.project

import androidx.annotation.Keep

@Keep
data class ModelFileInfo(
        var fileUUID: String? = null,
        var fileName: String? = null,
        var md5: String? = null,
        var fileSize: Long? = null)
