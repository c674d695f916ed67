/*
 * Fetches reward-or-punishment history records by POSTing a GetRewardOrPunishmentInfoParam to
 * personmgr/rule/queryHisByParam on the LubanSphere server. doExecute resolves the Retrofit method
 * on the nested GetRewardOrPunishmentInfo interface and calls it through LbRestMethodProxy. It
 * then copies the response status into a fresh result with fill and stores the returned list only
 * when isSucc is set.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.GetRewardOrPunishmentInfoParam
import com.selroria.lib_person.bean.GetRewardOrPunishmentInfoResult
import com.selroria.lib_person.bean.RewardOrPunishmentInfo
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class GetRewardOrPunishmentInfoJob
    : LBBaseRestJob<GetRewardOrPunishmentInfoResult> {

    constructor(param: GetRewardOrPunishmentInfoParam):super(param){

    }

    override fun doExecute(param: Any?): GetRewardOrPunishmentInfoResult {

        val getRewardOrPunishmentInfoResult = GetRewardOrPunishmentInfoResult()
        // The argument is cast without a check, so a param of any other type throws
        // ClassCastException here.
        val rewardParam = param as GetRewardOrPunishmentInfoParam
        val method = LbRestMethod.getMethod(GetRewardOrPunishmentInfo::class.java, "getRewardOrPunishmentInfo", rewardParam)

        val netResult = LbRestMethodProxy.callDataMethod(GetRewardOrPunishmentInfo::class.java, method, rewardParam)
        getRewardOrPunishmentInfoResult.fill(netResult)

        if (getRewardOrPunishmentInfoResult.isSucc) {
            // The list is taken from netResult.result through an unchecked cast and stays unset on
            // failure, so callers should check isSucc before reading it.
            getRewardOrPunishmentInfoResult.list =
                netResult.result as List<RewardOrPunishmentInfo>

        }
        return getRewardOrPunishmentInfoResult
    }


    interface GetRewardOrPunishmentInfo {
        @ServerName("LubanSphere")
        @POST("personmgr/rule/queryHisByParam")
        fun getRewardOrPunishmentInfo(@Body param: GetRewardOrPunishmentInfoParam): Call<List<RewardOrPunishmentInfo>>
    }


}
