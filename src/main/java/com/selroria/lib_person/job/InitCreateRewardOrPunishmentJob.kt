/*
 * Gathers what is needed to create a reward or punishment record by running three jobs in turn:
 * the target person's info, the current user's summary for the given department and part, and the
 * department's person origin list. Each step's status is merged into one result through fill, and
 * the method returns on the first failure. personInfo is set once the first step succeeds.
 * personSummary is set only when the current user is also found in the origin list.
 */
package com.selroria.lib_person.job

import com.selroria.lib_person.bean.GetPersonOriginInfoParam
import com.selroria.lib_person.bean.GetPersonSummaryParam
import com.selroria.lib_person.bean.InitCreateRewardOrPunishmentResult
import com.selroria.lubanmobile.job.LBBaseRestJob

/**
 * The base class gets null because doExecute reads its inputs from these constructor fields, not
 * from its param.
 */
class InitCreateRewardOrPunishmentJob(private val deptId: String, private val partId: String, private val personId: String) :
    LBBaseRestJob<InitCreateRewardOrPunishmentResult>(null) {
    override fun doExecute(param: Any?): InitCreateRewardOrPunishmentResult {
        val result = InitCreateRewardOrPunishmentResult()

        val personInfoResult = GetPersonInfoJob.execute(personId)
        result.fill(personInfoResult)

        if (!result.isSucc) {
            return result
        }

        result.personInfo = personInfoResult.personInfo

        val currentUserPersonInfoResult = GetCurrentUserPersonInfoJob.execute(GetPersonSummaryParam(deptId, partId))
        result.fill(currentUserPersonInfoResult)

        if (!result.isSucc) {
            return result
        }

        // A successful call can still return no summary; the result then comes back successful but
        // without personSummary.
        if (currentUserPersonInfoResult.personSummary == null) {
            return result
        }

        val personOriginInfoResult = GetPersonOriginInfoJob.execute(
            GetPersonOriginInfoParam(deptId, null, null, 1)

        )
        result.fill(personOriginInfoResult)

        if (!result.isSucc) {
            return result
        }


        // A null list also returns a successful result that has no personSummary.
        val filterNotNull = personOriginInfoResult.list
            ?: return result

        // The current user must be among the department's persons to be set as the summary
        val originInfo = filterNotNull.filterNotNull().find { it.personId == currentUserPersonInfoResult.personSummary?.personId }

        // If the current user is not in the department's list, personSummary stays unset even
        // though the status is successful.
        if (originInfo == null) {
            return result
        }

        result.personSummary = currentUserPersonInfoResult.personSummary

        return result
    }
}
