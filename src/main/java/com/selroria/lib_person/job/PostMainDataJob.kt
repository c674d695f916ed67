/*
 * Posts a MainParam to personmgr/app/home/v2 and returns the single MainBean the server sends
 * back, wrapped in a MainBeanResult. doExecute resolves postMainData on the private PostMainData
 * interface by its MainParam parameter type and sends the call through LbRestMethodProxy. It
 * copies the response status with fill and sets mainBean only when isSucc is true.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.MainBean
import com.selroria.lib_person.bean.MainBeanResult
import com.selroria.lib_person.bean.MainParam
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class PostMainDataJob : LBBaseRestJob<MainBeanResult> {


    constructor(param: MainParam) : super(param)


    override fun doExecute(param: Any?): MainBeanResult {
        val postDataResult = MainBeanResult()
        // The unchecked cast throws ClassCastException if the job was given anything other than a
        // MainParam.
        val postMainDataParam = param as MainParam

        val method = LbRestMethod.getMethod(PostMainData::class.java, "postMainData", MainParam::class.java)

        val netResult = LbRestMethodProxy.callDataMethod(PostMainData::class.java, method, postMainDataParam)
        postDataResult.fill(netResult)

        if (postDataResult.isSucc) {
            // On failure mainBean is left unset, so callers must check isSucc first.
            postDataResult.mainBean = netResult.result as MainBean
        }

        return postDataResult
    }

    private interface PostMainData {
        @ServerName("LubanSphere")
        @POST("personmgr/app/home/v2")
        fun postMainData(@Body param: MainParam): Call<MainBean>
    }
}
