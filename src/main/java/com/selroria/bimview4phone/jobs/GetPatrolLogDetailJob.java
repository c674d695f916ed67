/*
 * Fetches a single patrol log by id. The job parameter is used both to resolve getRsLogById
 * reflectively and as the call argument, with the id becoming the path segment. On success the
 * body is cast to RsLogVO; otherwise only the status from fill is set.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 *  BV巡检记录详情
 */
public class GetPatrolLogDetailJob extends LBBaseRestJob<PatrolEntity.GetPatrolLogDetailResult> {
    

    public GetPatrolLogDetailJob(Object param) {
        super(param);
    }

    @Override
    protected PatrolEntity.GetPatrolLogDetailResult doExecute(Object param) throws Throwable {
        PatrolEntity.GetPatrolLogDetailResult result = new PatrolEntity.GetPatrolLogDetailResult();

        // The param is passed as Object, so it must fit getRsLogById's single String parameter.
        Method method = LbRestMethod.getMethod(GetPatrolLogDetail.class, "getRsLogById", param);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(GetPatrolLogDetail.class, method, param);

        // On failure rsLogVO stays null, and callers should check isSucc first.
        result.fill(netRes);
        if (netRes.isSucc) {
            result.rsLogVO = (PatrolEntity.RsLogVO) netRes.result;
        }
        return result;
    }


    public interface GetPatrolLogDetail {

        @ServerName("LBBV")
        @GET("rs/bvm/routinginspectionlog/rslog/{id}")
        Call<PatrolEntity.RsLogVO> getRsLogById(@Path("id") String id) throws Exception;

    }

}
