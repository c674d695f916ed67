/*
 * Parcelable request carrying a nullable parentId; every default is null, so a no-argument
 * constructor exists.
 */
package com.selroria.lib_person.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetPersonSectionParam(
    var parentId: String? = null
) : Parcelable
