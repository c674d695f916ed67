/*
 * Carries a QR code's Int type, id and name, each defaulting to null.
 */
package com.selroria.lib_security_quality.business.h5

import androidx.annotation.Keep

@Keep
data class QRCodeInfo(
    var type: Int? = null,
    var id: String? = null,
    var name: String? = null,
)
