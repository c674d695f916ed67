/*
 * Loads the dynamic filter groups for approvals from the LBprocess service, always passing request
 * source 2. On success it stamps the caller's department id on the result and removes every group
 * of type 1003 before returning.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetApprovalFilterConditionJob extends GetFilterConditionJob {

    public GetApprovalFilterConditionJob( Object p) {
        super(p);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object param) throws Throwable {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
        // The parameter must be a BaseFilterRequestParam; only its deptId is used, and only on
        // success.
        FilterConditionEvent.BaseFilterRequestParam filterParam = (FilterConditionEvent.BaseFilterRequestParam) param;
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                LbRestMethod.getMethodEx(Rest.class, "getApprovalFilterCondition", Integer.class), 2);
        result.fill(res);

        if (res.isSucc) {
            result.depId = filterParam.deptId;
            // 去除类型为 1003 的分组
            result.dynamicGroups = (List) res.result;
            // Groups are removed through the iterator, so the list can be changed in place while
            // it is walked.
            Iterator<Common.DynamicGroup> it = result.dynamicGroups.iterator();
            while(it.hasNext()){
                Common.DynamicGroup group = it.next();
                if(group.type.intValue() == 1003){
                    it.remove();
                }
            }
        }
        return result;
    }


    /**
     * Declares the GET call whose path ends in the request source, returning a list of
     * DynamicGroup.
     */
    private interface Rest {
        @ServerName("LBprocess")
        @GET("approval/common/approvalQueryFilter/{requestSource}")
        Call<List<Common.DynamicGroup>> getApprovalFilterCondition(@Path("requestSource") Integer requestSource) throws Exception;
    }
}
