/*
 * Retrieves quality reference entries by POSTing the whole GetQReferenceListParam as the request
 * body. doExecute runs the static reqData with the cast parameter and then attaches the
 * parameter's cb to the result. Called directly, reqData leaves cb unset.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.GetQReferenceListParam;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.GetReferenceListResult;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.QReference;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetQualityReferenceListJob extends LBBaseRestJob<GetReferenceListResult> {

    public GetQualityReferenceListJob(GetQReferenceListParam jobParam) {
        super(jobParam);
    }

    @Override
    protected GetReferenceListResult doExecute(Object o) throws Throwable {

        final GetQReferenceListParam param = (GetQReferenceListParam) o;
        GetReferenceListResult res = reqData(param);
        // reqData has already run by this point whatever param is. cb is copied only when param is
        // non-null and otherwise stays at its default.
        if (param != null) {
            res.cb = param.cb;
        }
        return res;
    }


    public static GetReferenceListResult reqData(GetQReferenceListParam param){
        GetReferenceListResult result = new GetReferenceListResult();

        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(GetReferenceList.class
                , LbRestMethod.getMethod(GetReferenceList.class, "getReferenceList", param), param);

        // referenceList is assigned only on success. A failed call returns a result that carries
        // its error state, with the list at its initial value.
        result.fill(netResult);
        if (result.isSucc) {
            result.referenceList = (List<QReference>) netResult.result;
        }
        return result;
    }

    public interface GetReferenceList {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/check/quality/listReference")
        Call<List<QReference>> getReferenceList(@Body GetQReferenceListParam param) throws Exception;
    }
}
