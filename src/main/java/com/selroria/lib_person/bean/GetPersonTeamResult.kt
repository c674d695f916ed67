/*
 * Response extending MethodResponse that holds a PersonTeam list, which defaults to null.
 */
package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

@Keep
data class GetPersonTeamResult(
    var list: List<PersonTeam>? = null
) : LbRestMethod.MethodResponse()
