/*
 * Optional longitude, latitude and address, made Parcelable by @Parcelize so Bundles can carry it.
 */
package com.selroria.lib_common.model

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LocationBaseInfo(
    var longitude: Double? = null,
    var latitude: Double? = null,
    var address: String?=null
) : Parcelable
