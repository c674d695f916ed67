/*
 * Fetches capture picture URLs for a camera monitor with one REST call through the proxy, and on
 * success stores the returned list in result.urls.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CapturePicUrlJob extends LBBaseRestJob<CameraMonitorEntity.CapturePicUrlResult> {

    public CapturePicUrlJob(CameraMonitorEntity.CapturePicUrlParam param) {
        super(param);
    }

    @Override
    protected CameraMonitorEntity.CapturePicUrlResult doExecute(Object param) throws Throwable {
        CameraMonitorEntity.CapturePicUrlResult result = new CameraMonitorEntity.CapturePicUrlResult();

        // The method is found by name and argument instance on the CapturePicUrl interface.
        Method method = LbRestMethod.getMethod(CapturePicUrl.class, "capturePicUrl", param);

        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(CapturePicUrl.class, method,
                ((CameraMonitorEntity.CapturePicUrlParam) param));
        // fill sets isSucc and error details from the proxy response.
        result.fill(methodResponse);
        if (result.isSucc) {
            // The response body is cast to an ArrayList, and urls stays unset when the call
            // failed.
            result.urls = (ArrayList<CameraMonitorEntity.CapturePicUrl>) methodResponse.result;
        }
        return result;
    }

    /**
     * Retrofit service on the LBBV server.
     */
    public interface CapturePicUrl {
        @ServerName("LBBV")
        @POST("rs/bvm/camera/monitor/new/capturePicUrl")
        Call<List<CameraMonitorEntity.CapturePicUrl>> capturePicUrl(@Body CameraMonitorEntity.CapturePicUrlParam capturePicUrlParam) throws Exception;

    }
}
