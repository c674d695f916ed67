package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Requests the HLS stream URL for one camera and tags the result with the clarity level asked for.
 * Unlike the other jobs, it sends the request through callDataMethod. On success the response body
 * becomes hlsUrl and clarity is copied in. On failure only the filled response state is returned.
 */
public class GetCameraMonitorHlsUrlJob extends LBBaseRestJob<CameraMonitorEntity.GetMonitorUrlResult> {

    /**
     * Not sent to the server; it only labels a successful result so the caller knows which clarity
     * the URL was requested for.
     */
    private final CameraMonitorEntity.CLARITY clarity;

    public GetCameraMonitorHlsUrlJob(final CameraMonitorEntity.GetMonitorUrlParam param, final CameraMonitorEntity.CLARITY clarity) {
        super(param);
        this.clarity = clarity;
    }

    @Override
    protected CameraMonitorEntity.GetMonitorUrlResult doExecute(final Object mParam) throws Throwable {

        final CameraMonitorEntity.GetMonitorUrlParam param = (CameraMonitorEntity.GetMonitorUrlParam) mParam;
        final CameraMonitorEntity.GetMonitorUrlResult result = new CameraMonitorEntity.GetMonitorUrlResult();

        LbRestMethod.MethodResponse netRes =
                LbRestMethodProxy.callDataMethod(
                        GetCameraMonitorUrl.class,
                        LbRestMethod.getMethod(GetCameraMonitorUrl.class, "getCameraMonitorUrl", param),
                        param);

        result.fill(netRes);
        // Checks the flag on the result after fill, so clarity and hlsUrl stay unset whenever the
        // fill marks failure.
        if(result.isSucc){
            result.hlsUrl = (CameraMonitorEntity.CameraUrl) netRes.result;
            result.clarity = clarity;
        }
        return result;
    }

    public interface GetCameraMonitorUrl {

        /**
         * Routed to the pdscommon server; the whole parameter object is posted as the body.
         */
        @POST("rs/iot/getVideoUrl")
        @ServerName("pdscommon")
        Call<CameraMonitorEntity.CameraUrl> getCameraMonitorUrl(@Body CameraMonitorEntity.GetMonitorUrlParam param) throws Exception;
    }
}
