/*
 * Fetches the cooperation binding for a component and, when the binding names a project, adds that
 * project's section. doExecute posts the CoBindQuery to the bimco coBind endpoint. If the returned
 * coInfo carries a ppid, it resolves that project's full path with GetAllPathByPpidJob.execute and
 * copies the section node's id and name into coInfo.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetLocationInfoEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.jobs.GetAllPathByPpidJob;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 构件定位信息查询
 */
public class GetLocationInfoJob extends LBBaseRestJob<GetLocationInfoEvent.CoBindResult> {

    public GetLocationInfoJob(Object param) {
        super(param);
    }

    public interface GetLocationInfo {
        @ServerName("bimco")
        @POST("rs/co/coBind")
        Call<GetLocationInfoEvent.CoBindResult> getCoBindList(@Body GetLocationInfoEvent.CoBindQuery params) throws Exception;
    }

    @Override
    protected GetLocationInfoEvent.CoBindResult doExecute(Object param) throws Throwable {
        GetLocationInfoEvent.CoBindResult result = new GetLocationInfoEvent.CoBindResult();

        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(GetLocationInfo.class, LbRestMethod.getMethod(GetLocationInfo.class, "getCoBindList", param), (GetLocationInfoEvent.CoBindQuery) param);

        if (methodResponse.isSucc) {
            // On success the server's object replaces the empty result. On failure the empty one
            // stays, its coInfo is null, and the path step is skipped.
            result = (GetLocationInfoEvent.CoBindResult) methodResponse.result;
        }
        result.fill(methodResponse);
        if (null != result.coInfo && null != result.coInfo.ppid) {
            final LibBimCommonEvent.GetAllPathResult getAllPathResult = GetAllPathByPpidJob.execute(result.coInfo.ppid);
            result.fill(getAllPathResult);

            // The section is copied only while the combined status is still successful after the
            // path lookup.
            if (result.isSucc) {
                final LibBimCommonEvent.PathInfo sectionInfo = getAllPathResult.pathInfo.getSection();
                // When the path has no section node, sectionId and sectionName keep their server
                // values.
                if (null != sectionInfo) {
                    result.coInfo.sectionId = sectionInfo.nodeId;
                    result.coInfo.sectionName = sectionInfo.nodeName;
                }
            }
        }
        return result;
    }

}
