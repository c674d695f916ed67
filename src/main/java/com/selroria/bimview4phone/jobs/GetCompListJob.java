/*
 * Fetches the component hierarchy for a class from the LBBV server and returns it with context for
 * the caller. The job argument, a ComponentHierarchyParam, is the request body. The subclass name
 * and CompHandleArg given to the constructor are only stored, and are copied onto the result after
 * a successful call.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ComLocationEvent;
import com.selroria.bimview4phone.events.GetCompListEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * [构件列表]
 */

public class GetCompListJob extends LBBaseRestJob<GetCompListEvent.CompListRes> {

    private String subClass;
    private ComLocationEvent.CompHandleArg arg;

    /**
     * getComHandleArg is typed Object, but doExecute casts it to ComponentHierarchyParam, so any
     * other type throws ClassCastException.
     */
    public GetCompListJob(Object getComHandleArg, String subClass, ComLocationEvent.CompHandleArg arg) {
        super(getComHandleArg);
        this.subClass = subClass;
        this.arg = arg;
    }

    @Override
    protected GetCompListEvent.CompListRes doExecute(Object arg) throws Throwable {

        GetCompListEvent.CompListRes res = new GetCompListEvent.CompListRes();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class,
                LbRestMethod.getMethod(Rest.class, "getComponentHierarchy", (GetCompListEvent.ComponentHierarchyParam)arg),
                (GetCompListEvent.ComponentHierarchyParam)arg);
        res.fill(netRes);
        if (!netRes.isSucc) {
            return res;
        }
        res.result = (List<GetCompListEvent.Node>)netRes.result;
        // this.arg is the stored CompHandleArg, not the doExecute parameter that shadows it.
        res.arg = this.arg;
        res.subClassName = this.subClass;
        res.compClassName = ((GetCompListEvent.ComponentHierarchyParam)arg).compClass;

        return res;
    }


    public interface Rest {
        @ServerName("LBBV")
        @POST("rs/bvm/compnameSearch/componentHierarchy")
        Call<List<GetCompListEvent.Node>> getComponentHierarchy(@Body GetCompListEvent.ComponentHierarchyParam param) throws Exception;
    }
}
