/*
 * Searches collaborations in three dependent steps, each feeding its status into one shared result
 * through fill. Step one loads collaboration types through GetCooperationTypeJob.reqData, step two
 * loads collaboration identifiers through GetCooperationIdentifyJob.reqData, and only then is the
 * search query posted. A failure at any step returns at once, with a generic message when no error
 * text arrived.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CollaborationEvent;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;
import com.selroria.mylubancommon.jobs.GetCooperationIdentifyJob;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetCollaborationInfoJob extends LBBaseRestJob<CollaborationEvent.SearchCollaborationResult> {

    public GetCollaborationInfoJob(Object queryParam) {
        super(queryParam);
    }

    @Override
    protected CollaborationEvent.SearchCollaborationResult doExecute(Object paramObject) throws Throwable {
        // The parameter must be a SearchCollaborationQueryParamMA. It serves as both the lookup
        // argument and the POST body.
        CollaborationEvent.SearchCollaborationQueryParamMA queryParamMA = (CollaborationEvent.SearchCollaborationQueryParamMA) paramObject;

        CollaborationEvent.SearchCollaborationResult result = new CollaborationEvent.SearchCollaborationResult();

        // 1.获取协作类型列表
        GetCooperationTypeEvent coTypeEvent = GetCooperationTypeJob.reqData(false);
        result.fill(coTypeEvent);
        if (!coTypeEvent.isSucc) {
            // The generic text is written only when the step's own message is null or empty, so a
            // server message is kept.
            if (coTypeEvent.errMsg == null || coTypeEvent.errMsg.isEmpty()) {
                result.errMsg = "获取数据失败";
            }
            return result;
        }

        // 2.获取协作类型标识
        GetCooperationIdentifyEvent coIndentifyEvent = GetCooperationIdentifyJob.reqData(false);
        result.fill(coIndentifyEvent);
        if (!coIndentifyEvent.isSucc) {
            if (coIndentifyEvent.errMsg == null || coIndentifyEvent.errMsg.isEmpty()) {
                result.errMsg = "获取数据失败";
            }
            return result;
        }

        // 3.查询协作
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(
                GetCollaborationInfos.class,
                LbRestMethod.getMethod(
                        GetCollaborationInfos.class,
                        "getMyLubanAppCollaborationList",
                        queryParamMA),
                queryParamMA);

        // fill here overwrites the status set by the two earlier steps, so the search response
        // alone decides the final success.
        result.fill(netRes);
        if (netRes.isSucc) {
            // info is set only on success and stays unset otherwise.
            result.info = (CollaborationEvent.MyLubanAppCollaborationInfo) netRes.result;
        } else {
            if (netRes.errMsg == null || netRes.errMsg.isEmpty()) {
                result.errMsg = "获取数据失败";
            }
        }

        return result;
    }

    public interface GetCollaborationInfos {

        @POST("rs/co/MyLubanAppCollaborationList")
        @ServerName("bimco")
        Call<CollaborationEvent.MyLubanAppCollaborationInfo> getMyLubanAppCollaborationList(@Body CollaborationEvent.SearchCollaborationQueryParamMA queryParamMA) throws Exception;
    }
}
