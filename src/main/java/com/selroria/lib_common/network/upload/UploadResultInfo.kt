/*
 * Holds the uuid and md5 recorded for one uploaded file.
 */
package com.selroria.lib_common.network.upload

data class UploadResultInfo(
    var uuid: String,
    var md5: String
)
