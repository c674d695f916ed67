/*
 * Declares Retrofit endpoints that download QR codes for patrol points, electric boxes, devices
 * and exams. Each suspend call returns the raw Response, so callers can check the HTTP status
 * first. @Streaming leaves the body unbuffered, so the caller must read and close it. The exam
 * endpoint posts a GetExamQRCodeUrl body; the others take an id in the path.
 */
package com.selroria.lib_security_quality.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface DownloadQRCodeApi {

    /**
     * 巡更点详情
     * 下载巡更点二维码
     */
    @GET("sphere/routingInspectionPlan/detailRoutingPointQrcode/{id}")
    @Streaming
    suspend fun downloadPatrolQRCode(
        @Path("id") id: String
    ): Response<ResponseBody>

    /**
     * 配电箱详情
     * 下载配电箱二维码
     */
    @GET("sphere/electric-box/loadQrcodeFlow/{id}")
    @Streaming
    suspend fun downloadElectricBoxQRCode(
        @Path("id") id: String
    ): Response<ResponseBody>

    /**
     * 设备详情
     * 下载设备二维码
     */
    @GET("sphere/rest/device/loadQrcodeFlow/{deviceId}")
    @Streaming
    suspend fun downloadDeviceQRCode(
        @Path("deviceId") deviceId: String?
    ): Response<ResponseBody>

    /**
     * 考试二维码
     * 下载考试二维码
     */
    @POST("sphere/personmgr/exam/sync-export-qrcode")
    @Streaming
    suspend fun downloadExamQRCode(
        @Body param: GetExamQRCodeUrl
    ): Response<ResponseBody>
}
