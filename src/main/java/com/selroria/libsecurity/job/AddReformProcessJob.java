/*
 * Submits a new reform process instance to the server as one REST call, with no file upload. The
 * request body is the AddReformParam given to the constructor, and the module type fills the
 * {type} segment of the POST path. The server response is copied into an AddReformProcessResult,
 * which the job returns.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MLCenterResponse;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class AddReformProcessJob extends LBBaseRestJob<SecurityInspectEvent.AddReformProcessResult> {
    /**
     * Used as the {type} path segment of the create URL.
     */
    private String moduleType;

    public AddReformProcessJob(SecurityEntity.AddReformParam param, String moduleType) {
        super(param);
        this.moduleType = moduleType;
    }

    @Override
    protected SecurityInspectEvent.AddReformProcessResult doExecute(Object requestParam) throws Throwable {
        SecurityInspectEvent.AddReformProcessResult result = new SecurityInspectEvent.AddReformProcessResult();
        // The cast throws ClassCastException if the base job passes anything other than an
        // AddReformParam.
        SecurityEntity.AddReformParam param = (SecurityEntity.AddReformParam) requestParam;
        // The method name and parameter types must match the addReformProcess declaration below.
        Method method = LbRestMethod.getMethodEx(AddReformProcess.class, "addReformProcess", SecurityEntity.AddReformParam.class, String.class);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(AddReformProcess.class, method, param, moduleType);
        result.fill(response);
        return result;
    }

    private interface AddReformProcess {
        /**
         * ServerName picks the backend service for this path; the body and type come from
         * doExecute.
         */
        @ServerName("LBprocess")
        @POST("reform/instance/{type}/create")
        Call<MLCenterResponse> addReformProcess(@Body SecurityEntity.AddReformParam param, @Path("type") String type) throws Exception;
    }
}
