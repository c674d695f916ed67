/*
 * Parcelable request pairing a numeric partType with a partId; @Keep keeps its field names through
 * minification.
 */
package com.selroria.lib_person.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetPersonTeamParam(
    var partType: Int? = null,
    var partId: String? = null
) : Parcelable
