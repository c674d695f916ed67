/*
 * Loads the project search groups for one department and keeps a shared copy of them. The
 * overridden hook sends the deptId as a path segment and, on success, stores both the groups and
 * the deptId in the result. It then gives that result to FilterConditionCache under the project
 * type. A failed call only fills the result, and the cache is not touched.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.publics.SType;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetBIMFilterConditionJob extends GetFilterConditionJob{
    public GetBIMFilterConditionJob(FilterConditionEvent.BimFilterParam mParam) {
        super(mParam);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object mParam) throws Throwable {

        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();

        LbRestMethod.MethodResponse netRes =
                LbRestMethodProxy.callMethod(
                        GetBIMFilterCondition.class,
                        LbRestMethod.getMethod(GetBIMFilterCondition.class, "getProjectSearchCondition", String.class),
                        ((FilterConditionEvent.BimFilterParam) mParam).deptId);

        result.fill(netRes);

        if (netRes.isSucc) {
            result.dynamicGroups = (List<Common.DynamicGroup>) netRes.result;
            result.depId = ((FilterConditionEvent.BimFilterParam) mParam).deptId;
            // Done only after a successful call, so a failed call leaves whatever the cache
            // already holds.
            FilterConditionCache.instance().setDynamicGroups(result,SType.PROJ);
        }

        return result;
    }

    public interface GetBIMFilterCondition {

        @GET("rs/bvm/projectinfo/searchCondition/{deptId}")
        Call<List<Common.DynamicGroup>> getProjectSearchCondition(@Path("deptId") String deptId) throws Exception;

    }
}
