/*
 * Asks the auth server whether the current user's password has expired, sending the shared user
 * name as the username query. The answer is returned in a CheckPasswordExpiredResult together with
 * the response status copied by fill.
 */
package com.selroria.myluban.home

import com.selroria.lbcommon.application.SharedData
import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * No job parameter is passed, because the user name is read from SharedData when the job executes.
 */
class CheckPasswordExpiredJob : LBBaseRestJob<CheckPasswordExpiredResult>(null) {

    override fun doExecute(param: Any?): CheckPasswordExpiredResult {

        val result = CheckPasswordExpiredResult()

        val method = LbRestMethod.getMethod(
            CheckPasswordExpired::class.java,
            "checkPasswordExpired",
            String::class.java
        )
        val response =
            LbRestMethodProxy.callDataMethod(
                CheckPasswordExpired::class.java,
                method,
                SharedData.Instance().userName
            )
        result.fill(response)
        // expired is set only on success, so after a failure it stays null, and it is also null
        // when the server result is null.
        if (response.isSucc) {
            result.expired = response.result as Boolean?
        }
        return result
    }

    private interface CheckPasswordExpired {
        @ServerName("auth-server")
        @GET("user/passwordExpired")
        fun checkPasswordExpired(@Query("username") username: String): Call<Boolean>
    }
}
