/*
 * Parcelable request holder for an optional orgId, with parceling code generated by Parcelize.
 */
package com.selroria.lib_person.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetPersonPostParam(
    var orgId: String? = null
) : Parcelable
