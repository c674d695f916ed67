/*
 * Declares a suspending Retrofit GET that fetches the app configuration list as ModuleInfo entries
 * wrapped in a ServerResponse.
 */
package com.selroria.lib_common.business.module

import com.selroria.lib_basic.network.response.ServerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ModuleApi {

    /**
     * 获取应用配置列表。
     * @param platform 平台标识，默认为 3
     */
    @GET("auth-server/app/config/list")
    suspend fun getThirdModules(
        @Query("platform") platform: Int = 3,
    ): ServerResponse<List<ModuleInfo>>
}
