/*
 * Queries the patrol log list by posting a QueryRsLogParam as the body. doExecute casts its
 * argument and delegates to the static getPatrolLogList. GetPatrolDetailAndLogListJob and
 * GetPatrolTaskInfoAndLogJob also call that static method to chain it after their detail requests.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  BV巡检记录列表
 */
public class GetPatrolLogListJob extends LBBaseRestJob<PatrolEntity.GetPatrolLogListResult> {
    

    public GetPatrolLogListJob(Object param) {
        super(param);
    }

    @Override
    protected PatrolEntity.GetPatrolLogListResult doExecute(Object param) throws Throwable {
        return getPatrolLogList((PatrolEntity.QueryRsLogParam) param);
    }

    public static PatrolEntity.GetPatrolLogListResult getPatrolLogList(PatrolEntity.QueryRsLogParam param) {
        PatrolEntity.GetPatrolLogListResult result = new PatrolEntity.GetPatrolLogListResult();

        // The method is resolved by name and the param, then executed through the proxy.
        Method method = LbRestMethod.getMethod(GetPatrolLogList.class, "listRsLog", param);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(GetPatrolLogList.class, method, param);

        // The status is copied first, and the list is assigned only on success, so rsLogVOs stays
        // unset when the call fails.
        result.fill(netRes);
        if (netRes.isSucc) {
            // The body is cast without a check to a list of RsLogVO, as the listRsLog return type
            // declares.
            result.rsLogVOs = (List<PatrolEntity.RsLogVO>) netRes.result;
        }
        return result;
    }


    public interface GetPatrolLogList {

        @ServerName("LBBV")
        @POST("rs/bvm/routinginspectionlog/listrslog")
        Call<List<PatrolEntity.RsLogVO>> listRsLog(@Body PatrolEntity.QueryRsLogParam param) throws Exception;

    }

}
