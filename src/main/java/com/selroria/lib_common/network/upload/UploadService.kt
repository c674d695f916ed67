/*
 * Retrofit suspend call that posts every UploadInfo in one request and returns a list of
 * UploadUrl.
 */
package com.selroria.lib_common.network.upload

import retrofit2.http.Body
import retrofit2.http.POST

interface UploadService {

    /**
     * 批量申请文件上传链接
     */
    @POST("pdscommon/rs/fileaddress/applyUploadUrlEx")
    suspend fun upload(
        @Body params: List<UploadInfo>
    ): List<UploadUrl>
}
