/*
 * Loads the dynamic filter groups used for collaboration lists of one department. It overrides the
 * hook of GetFilterConditionJob, posts a query holding only the department id, and on success
 * stores the groups in FilterConditionCache under SType.CO.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.publics.SType;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetCoFilterConditionJob extends GetFilterConditionJob {
    public GetCoFilterConditionJob(Object paramJson) {
        super(paramJson);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object paramObj) throws Throwable {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
        // paramObj must be a CollaborationFilterParam, otherwise the cast throws
        // ClassCastException.
        FilterConditionEvent.CollaborationFilterParam param = (FilterConditionEvent.CollaborationFilterParam) paramObj;
        // Only deptId is copied into the request body. Every other field of the query object keeps
        // its default.
        DynamicGroupEvent.QueryFromBVToPC queryFromBVToPC = new DynamicGroupEvent.QueryFromBVToPC();
        queryFromBVToPC.deptId = param.deptId;
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(GetCoFilterCondition.class, LbRestMethod.getMethod(GetCoFilterCondition.class, "getCoQueryFilter", DynamicGroupEvent.QueryFromBVToPC.class), queryFromBVToPC);
        result.fill(netRes);
        // Success is read from netRes directly, and the cache is written only then, so a failed
        // request leaves the cache as this job found it.
        if (netRes.isSucc) {
            result.dynamicGroups = (List<Common.DynamicGroup>) netRes.result;
            // id and depId both get deptId, so the cached result records which department its
            // groups belong to.
            result.depId = result.id = param.deptId;
            FilterConditionCache.instance().setDynamicGroups(result, SType.CO);
        }
        return result;
    }

    public interface GetCoFilterCondition {
        @POST("rs/co/coQueryFilter")
        @ServerName("bimco")
        Call<List<Common.DynamicGroup>> getCoQueryFilter(@Body DynamicGroupEvent.QueryFromBVToPC queryFromBVToPC) throws Exception;
    }
}
