/*
 * Response that wraps the PersonArea list; the list may be null.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetPersonAreaResult(
    var list: List<PersonArea>? = null
) : LbRestMethod.MethodResponse()
