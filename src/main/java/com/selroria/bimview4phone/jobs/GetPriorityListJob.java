/*
 * Fetches the list of priority entries from the server and keeps a copy in the shared
 * CooperationCache, so later calls can answer without a request. The job's doExecute unwraps a
 * GetPriorityListEvent.Param and passes its refresh flag to the static reqData, which callers can
 * also run directly.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.GetPriorityListEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 *
 * @Description 获取优先级列表
 */
public class GetPriorityListJob extends LBBaseRestJob<GetPriorityListEvent> {

    public GetPriorityListJob(Object in) {
        super(in);
    }

    @Override
    protected GetPriorityListEvent doExecute(Object in) throws Throwable {
        return reqData(((GetPriorityListEvent.Param) in).isRefresh);
    }

    public interface Rest {
        @ServerName("bimco")
        @GET("rs/co/priorityList")
        public Call<List<GetPriorityListEvent.CoPriorityInfo>> getPriorityList() throws Exception;
    }

    public static GetPriorityListEvent reqData(boolean isRefresh) {
        GetPriorityListEvent rs = new GetPriorityListEvent();
        // A request is made when the cache is empty or a refresh is asked for. An empty list from
        // the server leaves the cache empty, so the next call requests again.
        if (CooperationCache.instance().priorityInfos.isEmpty() || isRefresh) {
            Class svcClz = Rest.class;
            Method method = LbRestMethod.getMethod(svcClz, "getPriorityList", null);
            LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethodV2(svcClz, method);
            rs.fill(mRes);
            if (rs.isSucc) {
                rs.result = (List<GetPriorityListEvent.CoPriorityInfo>) mRes.result;
                // Clearing before addAll replaces the cached entries rather than appending to
                // them.
                CooperationCache.instance().priorityInfos.clear();
                CooperationCache.instance().priorityInfos.addAll(rs.result);
            }
        } else {
            rs.isSucc = true;
            // The cached list object itself is returned, so any change the caller makes to result
            // also changes the cache.
            rs.result = CooperationCache.instance().priorityInfos;
        }
        return rs;
    }
}
