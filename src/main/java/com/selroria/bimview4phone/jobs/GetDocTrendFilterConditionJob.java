/*
 * Loads group-level document trend filter options from the bimco server, chosen by the groupKey in
 * the DynamicFilterParam. Key 606 fetches enterprise-wide trend conditions for the current
 * enterprise. Key 608 fetches the updaters of one department. The result always carries a fresh
 * dynamicGroups list and echoes the groupKey back.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 *集团级文档-查询条件
 */
public class GetDocTrendFilterConditionJob extends GetFilterConditionJob {

    public GetDocTrendFilterConditionJob(Object param) {
        super(param);
    }
    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object object) {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
        List<Common.DynamicGroup> updateFilter = new ArrayList<>();
        FilterConditionEvent.DynamicFilterParam param = (FilterConditionEvent.DynamicFilterParam) object;
        result.groupKey =  param.groupKey;
        // Any other groupKey makes no request and leaves the status unfilled, so the result has an
        // empty group list.
        switch (result.groupKey){
            case 606:
            {
                // The enterprise id comes from SharedData, not from the param, so param.epid is
                // ignored for this key.
                Integer epid = SharedData.Instance().curEnterpriseId;
                Method method = LbRestMethod.getMethod(GetDocTrendCondition.class, "getTrendCondition", epid);
                LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(
                        GetDocTrendCondition.class, method, epid);

                result.fill(methodResponse);
                if (result.isSucc) {
                    updateFilter.clear();
                    updateFilter.addAll((List) methodResponse.result);
                }
                break;
            }
            case 608:
            {
                // Parameter types are given explicitly because the method takes two Integer path
                // values, param.epid and param.deptId.
                Method method = LbRestMethod.getMethodEx(GetDeptUpdaters.class, "ListUpdaterOfDept", Integer.class, Integer.class);
                LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(
                        GetDeptUpdaters.class, method, param.epid, param.deptId);

                result.fill(methodResponse);
                if (result.isSucc) {
                    updateFilter.clear();
                    updateFilter.addAll((List) methodResponse.result);
                }
                break;
            }
        }

        // The list is built fresh on every run. It is empty on failure or for an unknown key, and
        // never null.
        result.dynamicGroups = new ArrayList<>();
        result.dynamicGroups.addAll(updateFilter);

        return result;
    }

    private interface GetDocTrendCondition {
        @GET("rs/trends/trendCondition/{epid}")
        @ServerName("bimco")
        Call<List<Common.DynamicGroup>> getTrendCondition(@Path("epid") Integer epid);
    }

    private interface GetDeptUpdaters {
        @GET("rs/trends/ListUpdaterOfDept/{epid}/{deptId}")
        @ServerName("bimco")
        Call<List<Common.DynamicGroup>> ListUpdaterOfDept(@Path("epid") Integer epid, @Path("deptId") Integer deptId);
    }
}
