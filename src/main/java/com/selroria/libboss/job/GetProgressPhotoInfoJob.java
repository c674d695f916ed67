/*
 * Fetches the detail of one progress photo record by its id: doExecute calls the GET endpoint
 * declared in Rest through LbRestMethodProxy.callMethodV2 and copies the outcome into a
 * GetProgressPhotoInfoEvent.Result.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libboss.events.GetProgressPhotoInfoEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取过程照片详情
 */
public class GetProgressPhotoInfoJob extends LBBaseRestJob<GetProgressPhotoInfoEvent.Result> {
    public GetProgressPhotoInfoJob(Object param) {
        super(param);
    }

    @Override
    protected GetProgressPhotoInfoEvent.Result doExecute(Object requestParam) throws Throwable {
        // The constructor accepts any Object, but execution needs a
        // GetProgressPhotoInfoEvent.RequestParam or this cast throws.
        GetProgressPhotoInfoEvent.RequestParam param = (GetProgressPhotoInfoEvent.RequestParam)requestParam;
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethod(Rest.class, "GetProgressPhotoInfo", param.progressId), param.progressId);
        GetProgressPhotoInfoEvent.Result result = new GetProgressPhotoInfoEvent.Result();
        result.fill(netRes);
        if (result.isSucc) {
            // The response body is attached only when fill has marked the result successful.
            result.progressPhotoInfo = (GetProgressPhotoInfoEvent.ReponseResult)netRes.result;
        }
        // Set on success and failure alike, so a receiver can tell which record the result belongs
        // to.
        result.progressId = param.progressId;
        return result;
    }

    public interface Rest {
        @GET("rs/bvm/progress/photo/progressPhotoDetail/{progressId}")
        @ServerName("LBBV")
        Call<GetProgressPhotoInfoEvent.ReponseResult> GetProgressPhotoInfo(@Path("progressId") String progressId) throws Exception;
    }
}
