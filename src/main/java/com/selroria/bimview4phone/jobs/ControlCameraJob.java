/*
 * Sends a camera control command to rs/bvm/camera/monitor/new/controlCamera and returns the
 * outcome as a ControlCameraResult. doExecute casts param to ControlCameraParam, so any other
 * argument type fails with a ClassCastException. The same object both selects the controlCamera
 * method and becomes the JSON body. Unlike the neighbouring jobs, this interface has no ServerName
 * annotation.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ControlCameraJob extends LBBaseRestJob<CameraMonitorEntity.ControlCameraResult> {

    public ControlCameraJob(CameraMonitorEntity.ControlCameraParam params) {
        super(params);
    }

    @Override
    protected CameraMonitorEntity.ControlCameraResult doExecute(Object param) throws Throwable {
        CameraMonitorEntity.ControlCameraParam cameraParam = (CameraMonitorEntity.ControlCameraParam) param;
        CameraMonitorEntity.ControlCameraResult result = new CameraMonitorEntity.ControlCameraResult();

        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(ControlCamera.class, LbRestMethod.getMethod(ControlCamera.class, "controlCamera", cameraParam), cameraParam);
        result.fill(methodResponse);
        return result;
    }

    public interface ControlCamera {

        @POST("rs/bvm/camera/monitor/new/controlCamera")
        Call<ResponseBody> controlCamera(@Body CameraMonitorEntity.ControlCameraParam controlParam) throws Exception;
    }
}
