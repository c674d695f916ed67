/*
 * Fetches floor class aliases for one project through the default call path. The job param is
 * passed straight through as the ppid path value.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ComLocationEvent;
import com.selroria.bimview4phone.events.ProLabelEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取楼层分类
 */
public class GetFloorClassAliasJob extends LBBaseRestJob<ComLocationEvent.GetFloorClassAliasRes> {

    public GetFloorClassAliasJob(Object param) {
        super(param);
    }

    @Override
    protected ComLocationEvent.GetFloorClassAliasRes doExecute(Object param) throws Throwable {
        ComLocationEvent.GetFloorClassAliasRes res = new ComLocationEvent.GetFloorClassAliasRes();

        // The param is passed as the ppid path value, so it must be an Integer for the interface
        // method below.
        Method method = LbRestMethod.getMethod(Rest.class, "getFloorClassAlias", param);
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethod(
                Rest.class, method, param);

        res.fill(methodResponse);
        // nodeList stays unset when the call fails.
        if (res.isSucc) {
            res.nodeList = (List) methodResponse.result;
        }
        return res;
    }

    /**
     * This interface has no ServerName, unlike the pdsdoc and bimco ones, so the request goes
     * through the default server used by callMethod.
     */
    public interface Rest {
        @GET("rs/bvm/projectinfo/floorClassAlias/{ppid}")
        Call<List<ProLabelEvent.Node>> getFloorClassAlias(@Path("ppid") Integer ppid) throws Exception;
    }
}
