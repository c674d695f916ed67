package com.selroria.lib_person.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 持证情况: certFlag 1 means the person holds a certificate (which then needs an expiry date),
 * 0 means no certificate.
 */
@Keep
@Parcelize
data class PersonCert(
    val certFlag: Int
) : Parcelable {

    val certDesc: String
        get() = when (certFlag) {
            1 -> "持证"
            0 -> "无证"
            else -> ""
        }
}
