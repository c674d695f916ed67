/*
 * Fetches the list of inspection types for one type path segment from the
 * BuilderCommonBusinessdata service and wraps it in a GetInspectTypeListResult. doExecute only
 * casts the job parameter to a String and hands it to the static reqData, so callers can also run
 * the request directly without going through the job.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.GetInspectTypeListResult;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.InspectTypeEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetInspectTypeListJob extends LBBaseRestJob<GetInspectTypeListResult> {

    public GetInspectTypeListJob(String jobParam) {
        super(jobParam);
    }

    @Override
    protected GetInspectTypeListResult doExecute(Object o) throws Throwable {
        return reqData((String) o);
    }


    /**
     * The result is filled from the response first, which sets isSucc and the error state.
     * typeList is copied from the payload only on success, so on failure it keeps its initial
     * value.
     */
    public static GetInspectTypeListResult reqData(String type){
        GetInspectTypeListResult result = new GetInspectTypeListResult();

        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(GetInspectTypeList.class
                , LbRestMethod.getMethod(GetInspectTypeList.class, "getInspectTypeList", String.class), type);

        result.fill(netResult);
        if (result.isSucc) {
            result.typeList = (List<InspectTypeEntity>) netResult.result;
        }
        return result;
    }

    public interface GetInspectTypeList {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/check/{type}/listCheckType")
        Call<List<InspectTypeEntity>> getInspectTypeList(@Path("type") String type) throws Exception;
    }

}
