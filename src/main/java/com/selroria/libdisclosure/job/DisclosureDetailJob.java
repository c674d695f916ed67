/*
 * Loads one disclosure task in the background: the request is cast to
 * DisclosureDetailEvent.RequestParam, its id is sent as the path segment of a Retrofit GET, and
 * the reply is copied into a Result. The Rest method is resolved by reflection and invoked through
 * LbRestMethodProxy.
 */
package com.selroria.libdisclosure.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libdisclosure.events.DisclosureDetailEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class DisclosureDetailJob extends LBBaseRestJob<DisclosureDetailEvent.Result> {
    public DisclosureDetailJob(Object request) {
        super(request);
    }

    @Override
    protected DisclosureDetailEvent.Result doExecute(Object request) throws Throwable {
        DisclosureDetailEvent.RequestParam param = (DisclosureDetailEvent.RequestParam) request;
        DisclosureDetailEvent.Result result = new DisclosureDetailEvent.Result();

        final Class<Rest> restClass = Rest.class;
        // Looks the method up by name and its String parameter type; both must match the Rest
        // declaration below.
        Method method = LbRestMethod.getMethodEx(restClass, "getDisclosureDetail", String.class);
        LbRestMethod.MethodResponse res =LbRestMethodProxy.callMLCenterMethod(
                restClass,
                method,
                param.id);

        // Copies the call status into result first; responseData is set only on success and stays
        // null otherwise.
        result.fill(res);

        if (result.isSucc){
            result.responseData = (DisclosureDetailEvent.ResponseData) res.result;
        }

        return result;
    }

    interface Rest {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/disclosure/task/query_disclosure_task_by_id/{id}")
        Call<DisclosureDetailEvent.ResponseData> getDisclosureDetail(@Path("id") String taskId) throws Exception;
    }
}
