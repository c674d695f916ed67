/*
 * Response that carries one PersonInfo, which defaults to null.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

import com.selroria.lubanmobile.job.LbRestMethod

@Keep
class GetPersonInfoResult : LbRestMethod.MethodResponse() {
    var personInfo: PersonInfo? = null
}
