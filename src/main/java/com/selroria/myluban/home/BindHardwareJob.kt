/*
 * Runs a REST job that posts the platform and hardware codes to the bimco server's binding
 * endpoint. It looks up the Retrofit method reflectively, has the shared proxy make the call, and
 * copies the outcome into a BindHardwareResult.
 */
package com.selroria.myluban.home

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class BindHardwareJob(private val param: BindHardwareParam) :
    LBBaseRestJob<BindHardwareResult>(param) {

    override fun doExecute(param: Any): BindHardwareResult {

        val result = BindHardwareResult()

        val method = LbRestMethod.getMethod(
            BindHardware::class.java,
            "bindHardware",
            BindHardwareParam::class.java
        )
        // The param given to the constructor is sent, and the argument passed to doExecute is not
        // used.
        val response =
            LbRestMethodProxy.callDataMethod(
                BindHardware::class.java,
                method,
                this.param
            )
        result.fill(response)
        return result
    }

    private interface BindHardware {
        @ServerName("bimco")
        @POST("api/userHardware/binding")
        fun bindHardware(@Body param: BindHardwareParam): Call<Boolean>
    }
}
