/*
 * Response extending MethodResponse with a PersonSection list that defaults to null rather than
 * empty.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetPersonSectionResult(
    var list: List<PersonSection>? = null
) : LbRestMethod.MethodResponse()
