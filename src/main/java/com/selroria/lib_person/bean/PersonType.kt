/*
 * Holds a person type code, an extra type code and a display name, all nullable and parcelable.
 */
package com.selroria.lib_person.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PersonType(
        var type: Int? = null,
        var typeExt: Int? = null,
        var typeName: String? = null
) : Parcelable
