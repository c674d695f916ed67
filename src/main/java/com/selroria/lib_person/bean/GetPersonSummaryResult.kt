/*
 * Response extending MethodResponse that wraps a single PersonSummary, which stays null unless
 * set.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetPersonSummaryResult(
    var personSummary: PersonSummary? = null
) : LbRestMethod.MethodResponse()
