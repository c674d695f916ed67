/*
 * Declares one suspend Retrofit POST that sends a CheckAppUpdatArg as the request body. It reads
 * the reply directly as CheckAppUpdateRes, with no ServerResponse wrapper.
 */
package com.selroria.lib_common.business.app_update

import com.selroria.lbcommon.business.update.CheckAppUpdateParam

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * App更新相关 网络接口
 *
 */
interface AppUpdateApi {

    @POST("pdscommon/rs/common/clientupdate/checkAppUpdate")
    suspend fun checkUpdate(
        @Body param: CheckAppUpdateParam.CheckAppUpdatArg
    ): CheckAppUpdateParam.CheckAppUpdateRes

}
