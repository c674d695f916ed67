/*
 * Loads a person's details and then one score record, in that order, into a single result. It
 * first calls GetPersonInfoJob.execute with personId. It requests the score detail by scoreId only
 * if that first call succeeds, and returns whichever status applies last.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetPersonInfoResult
import com.selroria.lib_person.bean.GetRewardOrPunishmentDetailParam
import com.selroria.lib_person.bean.GetRewardOrPunishmentDetailResult
import com.selroria.lib_person.bean.RewardOrPunishmentDetail
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 获取人员考核信息Job
 */
class GetRewardOrPunishmentDetailJob(mParam: GetRewardOrPunishmentDetailParam) :
    LBBaseRestJob<GetRewardOrPunishmentDetailResult>(mParam) {

    override fun doExecute(arg: Any?): GetRewardOrPunishmentDetailResult {
        val result = GetRewardOrPunishmentDetailResult()

        val param = arg as GetRewardOrPunishmentDetailParam

        val getPersonInfoResult: GetPersonInfoResult = GetPersonInfoJob.execute(param.personId)
        // The person lookup's status is copied first, so when it fails the caller sees that
        // failure and no score request is made.
        result.fill(getPersonInfoResult)
        if (getPersonInfoResult.isSucc) {
            // personInfo is kept even if the following score request fails.
            result.personInfo = getPersonInfoResult.personInfo
            val method = LbRestMethod.getMethod(
                GetRewardOrPunishmentDetail::class.java,
                "getRewardOrPunishmentDetail", param.scoreId)

            val fReault =
                LbRestMethodProxy.callDataMethod(GetRewardOrPunishmentDetail::class.java, method, param.scoreId)

            // After this second fill, the isSucc check below reflects the score request and
            // decides only whether the detail is stored.
            result.fill(fReault)
            if (result.isSucc) {
                result.rewardOrPunishmentDetail = fReault.result as RewardOrPunishmentDetail?
            }
        }

        return result
    }

    /**
     * The scoreId value is sent as the id query parameter of the GET request.
     */
    interface GetRewardOrPunishmentDetail {

        @ServerName("LubanSphere")
        @GET("personmgr/score/detail")
        fun getRewardOrPunishmentDetail(
            @Query("id") id: String
        ): Call<RewardOrPunishmentDetail>
    }

}
