/*
 * Retrofit calls used by DownloadMgr: a POST returning file metadata with addresses, and a GET of
 * a full URL.
 */
package com.selroria.lib_common.network.download

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 下载服务
 */
interface DownloadService {

    /**
     * 申请下载文件地址
     * @param params 申请下载参数
     * @return 下载文件、路径
     */
    @POST("pdscommon/rs/fileaddress/downloadURLs")
    suspend fun getDownloadURLs(@Body params: ApplyDownloadUrlParam): List<FileMetaInfo>

    @Streaming
    @GET
    @Headers("urlType: stable")
    suspend fun download(@Header("range") start: String? = null, @Url url: String): Response<ResponseBody>
}
