/*
 * Retrofit endpoints for the data-management service: fetch an advanced form page URL, query
 * offline lock status for forms, and lock or release a form. All are suspend calls wrapped in
 * ServerResponse.
 */
package com.selroria.lib_data_manage.api

import com.selroria.lib_basic.network.response.ServerResponse
import com.selroria.lib_common.business.form.AdvancedFromUrl
import com.selroria.lib_data_manage.data.FromStatus
import com.selroria.lib_data_manage.data.OfflineLockReq
import com.selroria.lib_data_manage.data.OfflineLockRes

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DataManageApi {

    @GET("luban-data-manage/common/report/DATA_FORM/v1/page_url")
    suspend fun getAdvancedFormUrl(
        @Query("bid") bid: String,
        @Query("id") id: String,
        @Query("tid") tid: String,
        @Query("type") type: Int,
    ): ServerResponse<AdvancedFromUrl>

    /**
     * The id list is sent as one string query value, so any joining happens in the caller.
     */
    @GET("luban-data-manage/data/form/offline_lock/list")
    suspend fun queryLockStatus(
        @Query("dataFormIdList") dataFormIdList: String
    ): ServerResponse<List<FromStatus>>


    @POST("luban-data-manage/data/form/offline_lock/lock")
    suspend fun lockForm(
        @Body params: OfflineLockReq
    ): ServerResponse<OfflineLockRes>

    /**
     * Takes the same request and response types as lockForm.
     */
    @POST("luban-data-manage/data/form/offline_lock/release")
    suspend fun fromLockRelease(
        @Body params: OfflineLockReq
    ): ServerResponse<OfflineLockRes>
}
