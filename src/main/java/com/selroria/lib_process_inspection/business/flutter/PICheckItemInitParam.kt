/*
 * Parcelable, keep-annotated holder that carries a single procedureId value.
 */
package com.selroria.lib_process_inspection.business.flutter

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PICheckItemInitParam(
    var procedureId: String,
) : Parcelable
