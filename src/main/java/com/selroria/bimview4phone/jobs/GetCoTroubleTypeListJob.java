/*
 * Loads trouble types for one element id and caches them per id in
 * CooperationCache.coTroubleTypeMap. A cached entry is served when refresh is false and the entry
 * is non-empty. Otherwise a GET is sent with the id as the factorId path value, and a successful
 * answer replaces the map entry.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.CollaborationEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetCoTroubleTypeListJob extends LBBaseRestJob<CollaborationEvent.GetCoTroubleTypeListResult> {
    public GetCoTroubleTypeListJob(CollaborationEvent.GetCoTroubleTypeListParam param) {
        super(param);
    }

    @Override
    protected CollaborationEvent.GetCoTroubleTypeListResult doExecute(Object paramObj) throws Throwable {
        CollaborationEvent.GetCoTroubleTypeListResult result = new CollaborationEvent.GetCoTroubleTypeListResult();
        CollaborationEvent.GetCoTroubleTypeListParam param = (CollaborationEvent.GetCoTroubleTypeListParam) paramObj;
        // All three checks must pass to use the cache. A refresh request, a missing entry or an
        // empty entry each forces a network call.
        if (!param.refresh && CooperationCache.instance().coTroubleTypeMap.get(param.elementId) != null && !CooperationCache.instance().coTroubleTypeMap.get(param.elementId).isEmpty()) {
            result.isSucc = true;
            // The cached list instance itself is returned, not a copy.
            result.typeList = CooperationCache.instance().coTroubleTypeMap.get(param.elementId);
        } else {
            // The element id is used both for the method lookup and as the factorId path segment.
            LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(GetCoTroubleTypeList.class, LbRestMethod.getMethod(GetCoTroubleTypeList.class, "getCoTroubleTypeList", param.elementId), param.elementId);
            result.fill(res);
            if (res.isSucc) {
                result.typeList = (List<CollaborationEvent.CoTroubleType>) res.result;
                // The map stores the very list put in typeList. A failed request leaves any
                // earlier entry for this id in place.
                CooperationCache.instance().coTroubleTypeMap.put(param.elementId, result.typeList);
            }
        }
        return result;
    }

    public interface GetCoTroubleTypeList {
        @GET("rs/dangerlib/listDangerLib/factorId/{factorId}")
        @ServerName("bimco")
        Call<List<CollaborationEvent.CoTroubleType>> getCoTroubleTypeList(@Path("factorId") String factorId) throws Exception;
    }
}
