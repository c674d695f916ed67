/*
 * Fetches a patrol point's info and task list through a Retrofit interface called via
 * LbRestMethodProxy. doExecute casts its argument to RsPointParam and delegates to the static
 * getPatrolDetail. GetPatrolDetailAndLogListJob also calls that static method directly. The
 * interface declares three endpoints on the LBBV server, and only getInfoAndTaskListOfRsPoint is
 * invoked here.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 *  BV巡检详情
 */
public class GetPatrolDetailJob extends LBBaseRestJob<PatrolEntity.GetPatrolDetailResult> {


    public GetPatrolDetailJob(Object param) {
        super(param);
    }


    @Override
    protected PatrolEntity.GetPatrolDetailResult doExecute(Object param) throws Throwable {
        return getPatrolDetail((PatrolEntity.RsPointParam) param);
    }

    public static PatrolEntity.GetPatrolDetailResult getPatrolDetail(PatrolEntity.RsPointParam param) {
        PatrolEntity.GetPatrolDetailResult result = new PatrolEntity.GetPatrolDetailResult();
        // When proxyId is null, no request is made and the result takes whatever status a fresh
        // MethodResponse carries.
        LbRestMethod.MethodResponse netRes = new LbRestMethod.MethodResponse();
        if (param.proxyId != null) {
            // The interface method is looked up by name with the param, then invoked reflectively
            // through the proxy.
            Method method = LbRestMethod.getMethod(GetPatrolDetail.class, "getInfoAndTaskListOfRsPoint", param);
            netRes = LbRestMethodProxy.callMethod(GetPatrolDetail.class, method, param);
        }

        // fill copies the response status into the result, and rsPointVO stays unset unless the
        // call succeeded.
        result.fill(netRes);
        if (netRes.isSucc) {
            result.rsPointVO = (PatrolEntity.RsPointVO) netRes.result;
        }
        return result;
    }


    /**
     * Retrofit declarations routed to the LBBV server; each method returns a Call that the proxy
     * executes.
     */
    public interface GetPatrolDetail {
        /**
         * Posts the RsPointParam as the request body and expects one RsPointVO back.
         */
        @ServerName("LBBV")
        @POST("rs/bvm/routinginspectionpoint/listRsTasksOfRsPoint")
        Call<PatrolEntity.RsPointVO> getInfoAndTaskListOfRsPoint(@Body PatrolEntity.RsPointParam param) throws Exception;

        //通过跟踪点Id获取跟踪点本身信息
        @ServerName("LBBV")
        @GET("rs/bvm/routinginspectionpoint/rspoint/{id}")
        Call<PatrolEntity.RsPointVO> getRsPointByRsTaskPointId(@Path("id") String id) throws Exception;

        //通过跟踪点proxyId获取跟踪点本身信息
        @ServerName("LBBV")
        @GET("rs/bvm/routinginspectionpoint/rstaskpoint/proxyid/{proxyId}")
        Call<PatrolEntity.RsPointVO> getRsPointByRsTaskPointProxyId(@Path("proxyId") String proxyId) throws Exception;

    }


}
