/*
 * Loads the list of trouble elements from rs/dangerlib/listDangerFactor and keeps a copy in
 * CooperationCache.coTroubleElements. The static reqData lets other code call the fetch directly.
 * With isRefresh false it serves a non-empty cache without a request. doExecute always forces a
 * refresh.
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

public class GetCoTroubleElementListJob extends LBBaseRestJob<CollaborationEvent.GetCoTroubleElementListResult> {

    public GetCoTroubleElementListJob(Object arg) {
        super(arg);
    }

    @Override
    protected CollaborationEvent.GetCoTroubleElementListResult doExecute(Object arg) throws Throwable {
        // Passing true means running this job always hits the network and rewrites the cache.
        return reqData(true);
    }

    public static CollaborationEvent.GetCoTroubleElementListResult reqData(boolean isRefresh){
        CollaborationEvent.GetCoTroubleElementListResult result = new CollaborationEvent.GetCoTroubleElementListResult();
        // An empty cache counts as missing, so an empty server answer is requested again on every
        // call.
        if (!CooperationCache.instance().coTroubleElements.isEmpty() && !isRefresh) {
            result.isSucc = true;
            // The caller receives the cache list itself. A later refresh clears and refills that
            // same list, which changes what earlier callers hold.
            result.elementList = CooperationCache.instance().coTroubleElements;
        } else {
            // The endpoint takes no arguments, so null is passed for the lookup and nothing
            // follows it.
            LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(GetCoTroubleElementList.class, LbRestMethod.getMethod(GetCoTroubleElementList.class, "getCoTroubleElementList", null));
            result.fill(res);
            if (res.isSucc) {
                result.elementList = (List<CollaborationEvent.CoTroubleElement>) res.result;
                // Clearing and refilling keeps the same cache list instance rather than replacing
                // it, so references to it stay valid.
                CooperationCache.instance().coTroubleElements.clear();
                CooperationCache.instance().coTroubleElements.addAll(result.elementList);
            }
        }
        return result;
    }

    public interface GetCoTroubleElementList {
        @GET("rs/dangerlib/listDangerFactor")
        @ServerName("bimco")
        Call<List<CollaborationEvent.CoTroubleElement>> getCoTroubleElementList() throws Exception;
    }
}
