/*
 * Wraps a nullable list of PersonType entries as a rest method response.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetPersonTypeResult(var list : List<PersonType>? = null): LbRestMethod.MethodResponse()
