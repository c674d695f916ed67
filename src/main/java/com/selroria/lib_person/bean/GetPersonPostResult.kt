/*
 * Response type extending MethodResponse whose PersonPost list defaults to null, so callers must
 * null-check.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetPersonPostResult(
    var list: List<PersonPost>? = null
) : LbRestMethod.MethodResponse()
