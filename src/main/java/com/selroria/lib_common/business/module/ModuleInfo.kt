/*
 * Carries one app configuration entry from ModuleApi's list call; each field is nullable and
 * defaults to null, so any subset may be supplied.
 */
package com.selroria.lib_common.business.module

import androidx.annotation.Keep

/**
 * Keep shields the class from removal and renaming during code shrinking.
 */
@Keep
data class ModuleInfo(
    val appEnName: String? = null,
    val appName: String? = null,
    val appPhotoBase64: String? = null,
    val appPhotoThumbnail: String? = null,
    val appPhotoThumbnailBase64: String? = null,
    val appPhotoUuid: String? = null,
    val appType: Int? = null,
    val appUrl: String? = null,
    val description: String? = null,
    val extension: String? = null,
    val id: String? = null,
    val isThirdParty: Boolean? = null,
    val jumpType: Int? = null,
    val parentId: String? = null,
    val productId: Int? = null,
    val sort: Int? = null,
)
