/*
 * Holds one candidate's user name, real name and organisation name, as listed by
 * getCandidateUsers.
 */
package com.selroria.lib_common.business.process

import androidx.annotation.Keep

@Keep
data class CandidateUser(
    var userName: String? = null,
    var realName: String? = null,
    var orgName: String? = null
)
