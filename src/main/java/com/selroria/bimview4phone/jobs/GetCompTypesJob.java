/*
 * Posts a component-condition request to the floorCompClassList endpoint on the "bimco" server and
 * returns the component class nodes in a GetComptypesEvent. doExecute resolves the Rest method by
 * name and argument, calls it through LbRestMethodProxy.callMethodV2, fills the event from the
 * response, and copies the list only on success.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetComptypesEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetCompTypesJob extends LBBaseRestJob<GetComptypesEvent> {

    public GetCompTypesJob(GetComptypesEvent.CompConditionParam request) {
        super(request);
    }

    @Override
    protected GetComptypesEvent doExecute(Object param) throws Throwable {
        GetComptypesEvent ret = new GetComptypesEvent();
        final Class<Rest> clazz = Rest.class;
        Method method = LbRestMethod.getMethod(clazz, "getFloorCompClassList", param);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(clazz, method, param);
        ret.fill(response);
        if (response.isSucc) {
            // On failure the result list stays unset, so callers should check isSucc before
            // reading it.
            ret.result = (List<GetComptypesEvent.Node>) response.result;
        }
        return ret;
    }

    public interface Rest {
        @ServerName("bimco")
        @POST("rs/co/floorCompClassList")
        Call<List<GetComptypesEvent.Node>> getFloorCompClassList(@Body GetComptypesEvent.CompConditionParam param) throws Exception;
    }
}
