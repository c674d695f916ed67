/*
 * Mutable request body for saving a signed file; every field is nullable and defaults to null.
 */
package com.selroria.lib_process_inspection.business.sign

import androidx.annotation.Keep

@Keep
data class SaveSignedFileParam(
    var appAdvancedFormId: String? = null,
    var id: String? = null,
    var fileMd5: String? = null,
    var fileName: String? = null,
    var fileSize: Long? = null,
    var fileuuid: String? = null
)
