/*
 * Fetches component consumption figures from one of two POST endpoints on the LBBV server, chosen
 * by the runtime type of the parameter. A SearchCompRequestArg goes to multilevelcountconsumption
 * and a ModelCompRequestArg goes to multicompcountconsumption. Both answers are a list of
 * CompConsumptionBean, placed in the returned event.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetMultiCompConsumptionEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetCompConsumptionJob extends LBBaseRestJob<GetMultiCompConsumptionEvent> {

    public GetCompConsumptionJob(Object param) {
        super(param);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected GetMultiCompConsumptionEvent doExecute(Object paramObj) throws Throwable {
        GetMultiCompConsumptionEvent event = new GetMultiCompConsumptionEvent();
        // Each branch below assigns this, so it is never null when fill runs.
        LbRestMethod.MethodResponse netRes = null;
        // SearchCompRequestArg is checked first. Any other type falls to the search endpoint via a
        // cast: a null parameter passes the cast and is sent as the body, and any other class
        // throws ClassCastException.
        if (paramObj instanceof GetMultiCompConsumptionEvent.SearchCompRequestArg)
            netRes = LbRestMethodProxy.callMethod(SearchEnterRest.class, LbRestMethod.getMethod(SearchEnterRest.class, "getCompConsumptionList", GetMultiCompConsumptionEvent.SearchCompRequestArg.class), (GetMultiCompConsumptionEvent.SearchCompRequestArg) paramObj);
        else if (paramObj instanceof GetMultiCompConsumptionEvent.ModelCompRequestArg)
            netRes = LbRestMethodProxy.callMethod(ModelEnterRest.class, LbRestMethod.getMethod(ModelEnterRest.class, "getCompConsumptionList", GetMultiCompConsumptionEvent.ModelCompRequestArg.class), (GetMultiCompConsumptionEvent.ModelCompRequestArg) paramObj);
        else
            netRes = LbRestMethodProxy.callMethod(SearchEnterRest.class, LbRestMethod.getMethod(SearchEnterRest.class, "getCompConsumptionList", GetMultiCompConsumptionEvent.SearchCompRequestArg.class), (GetMultiCompConsumptionEvent.SearchCompRequestArg) paramObj);
        event.fill(netRes);
        if (event.isSucc) {
            // The list is set only on success and stays unset when the request failed.
            event.compConsumptionList = (List<GetMultiCompConsumptionEvent.CompConsumptionBean>) netRes.result;
        }
        return event;
    }

    /**
     * Both interfaces declare getCompConsumptionList, so the interface class and the argument
     * class passed to getMethod are what tell the two endpoints apart.
     */
    public interface SearchEnterRest {
        @POST("rs/bvm/consumption/multilevelcountconsumption")
        @ServerName("LBBV")
        Call<List<GetMultiCompConsumptionEvent.CompConsumptionBean>> getCompConsumptionList(@Body GetMultiCompConsumptionEvent.SearchCompRequestArg requestArg) throws Exception;
    }

    /**
     * Its body type is ModelCompRequestArg, which matches the parameter class used in the second
     * branch of doExecute.
     */
    public interface ModelEnterRest {
        @POST("rs/bvm/consumption/multicompcountconsumption")
        @ServerName("LBBV")
        Call<List<GetMultiCompConsumptionEvent.CompConsumptionBean>> getCompConsumptionList(@Body GetMultiCompConsumptionEvent.ModelCompRequestArg requestArg) throws Exception;
    }
}
