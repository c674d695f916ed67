package com.selroria.lib_person.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 在场状态: presenceStatus 1 means on site, 0 means left the site (which then needs an exit date).
 */
@Keep
@Parcelize
data class PersonPresenceStatus(
    val presenceStatus: Int
) : Parcelable {

    val presenceStatusDesc: String
        get() = when (presenceStatus) {
            1 -> "在场"
            0 -> "退场"
            else -> ""
        }
}
