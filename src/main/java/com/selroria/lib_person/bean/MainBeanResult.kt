/*
 * Wraps one MainBean as an LbRestMethod response, with mainBean null until assigned.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep

import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class MainBeanResult(
    var mainBean: MainBean? = null
) : LbRestMethod.MethodResponse()
