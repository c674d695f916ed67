/*
 * Loads the form detail of one reform instance by serial number from the LBprocess service, with
 * the module type fixed at construction filling the {type} segment. After a successful fetch it
 * converts the detail's componentJsons into componentJsonsForApp through
 * GetProcessDetailJob.convert2ComponentJsons, which also receives the result object.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.job.GetProcessDetailJob;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetReformFormDetailJob extends LBBaseRestJob<SecurityInspectEvent.GetReformFormDetailResult> {

    private String moduleType;

    public GetReformFormDetailJob(String jobParam, String moduleType) {
        super(jobParam);
        this.moduleType = moduleType;
    }

    @Override
    protected SecurityInspectEvent.GetReformFormDetailResult doExecute(Object o) throws Throwable {
        final SecurityInspectEvent.GetReformFormDetailResult result = new SecurityInspectEvent.GetReformFormDetailResult();
        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(GetReformFormDetail.class, LbRestMethod.getMethodEx(GetReformFormDetail.class, "getReformFormDetail", String.class, String.class
        ), moduleType, (String) o);
        result.fill(netResult);

        if (result.isSucc) {
            SecurityEntity.ReformFormDetail detail = (SecurityEntity.ReformFormDetail) netResult.result;
            result.detail = detail;
            // A successful call can still carry a null body. In that case the conversion is
            // skipped and result.detail stays null.
            if (detail != null) {
                detail.componentJsonsForApp = GetProcessDetailJob.convert2ComponentJsons(result, detail.componentJsons);
            }
        }
        return result;
    }

    public interface GetReformFormDetail {
        @ServerName("LBprocess")
        @GET("reform/instance/{type}/formDetail/{serialNum}")
        Call<SecurityEntity.ReformFormDetail> getReformFormDetail(@Path("type") String type, @Path("serialNum") String serialNum) throws Exception;
    }
}
