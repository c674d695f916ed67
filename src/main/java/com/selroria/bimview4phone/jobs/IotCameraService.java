/*
 * Retrofit service for IoT camera devices. It sends a camera-ptz direction command and a picture
 * capture as GET requests, with the asset ID and access token as headers.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.lib_basic.network.converter.LubanGsonConverterFactory;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IotCameraService {
    static IotCameraService create(String baseUrl) {
        // Retrofit rejects a base URL without a trailing slash, so one is appended: a base ending
        // in /iot becomes /iot/. A null baseUrl throws NullPointerException here.
        if (!baseUrl.endsWith("/")) baseUrl = baseUrl + "/";
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(LubanGsonConverterFactory.Companion.create())
                .build().create(IotCameraService.class);
    }

    @GET("v1/device/event/camera-ptz")
    Call<CameraMonitorEntity.IotResponse<Object>> controlCamera(
            @Header("assetid") String assetId,
            @Header("access-token") String accessToken,
            @Query("id") String deviceId,
            @Query("direction") String direction
    );

    /**
     * The asset ID is sent twice, once as the assetid header and once as a query parameter.
     */
    @GET("v1/device/event/camera-capture")
    Call<CameraMonitorEntity.IotPicUrlResponse> capturePic(
            @Header("assetid") String assetId,
            @Header("access-token") String accessToken,
            @Query("id") String deviceId,
            @Query("assetid") String assetid
    );
}
