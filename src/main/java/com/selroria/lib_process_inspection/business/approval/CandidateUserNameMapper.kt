/*
 * Maps a candidate user to its realName, or to an empty string when realName is null.
 */
package com.selroria.lib_process_inspection.business.approval

import com.selroria.lib_common.business.process.CandidateUser

object CandidateUserNameMapper : (CandidateUser) -> CharSequence {
    override fun invoke(candidateUser: CandidateUser) = candidateUser.realName ?: ""
}
