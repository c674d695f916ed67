/*
 * Fetches one page of disclosure tasks from the server, filtered by department, node, keyword,
 * type, user and date range, and wraps the outcome in a result object. doExecute casts its
 * parameter to the list request and calls the nested Rest GET method through LbRestMethodProxy.
 * The result takes the response status through fill, and the returned page is copied only when
 * that status reports success.
 */
package com.selroria.libdisclosure.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libdisclosure.events.DisclosureListEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetDisclosureListJob extends LBBaseRestJob<DisclosureListEvent.GetDisclosureListResult> {

    /**
     * doExecute casts the parameter it receives to GetDisclosureListParam, so any other type fails
     * there with a ClassCastException.
     */
    public GetDisclosureListJob(DisclosureListEvent.GetDisclosureListParam body) {
        super(body);
    }

    @Override
    protected DisclosureListEvent.GetDisclosureListResult doExecute(Object param) throws Throwable {
        DisclosureListEvent.GetDisclosureListParam body = (DisclosureListEvent.GetDisclosureListParam) param;
        DisclosureListEvent.GetDisclosureListResult result = new DisclosureListEvent.GetDisclosureListResult();
        // The ten types given to getMethodEx must match the getDisclosureList signature in order,
        // and the ten values after them must follow that same order. Changing one list without the
        // other breaks the lookup or puts a value into the wrong filter.
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(Rest.class,
                LbRestMethod.getMethodEx(Rest.class, "getDisclosureList", String.class,
                        String.class, Integer.class, String.class, Integer.class, String.class,Long.class,Long.class,
                        Integer.class, Integer.class), body.deptId, body.nodeId,
                body.nodeType, body.keyword, body.type,  body.disclosureUsername, body.startDateMills,
                body.endDateMills,body.currentPage, body.pageSize);
        result.fill(response);
        // On failure disclosureList stays unset, so readers must check isSucc first.
        if (result.isSucc) {
            result.disclosureList = (DisclosureListEvent.DisclosureList) response.result;
        }
        return result;
    }

    private interface Rest {
        /**
         * 获取单列表
         */
        @GET("rs/disclosure/task/page_disclosure_task_4_status_by_currentuser")
        @ServerName("BuilderCommonBusinessdata")
        Call<DisclosureListEvent.DisclosureList> getDisclosureList(@Query("deptId") String deptId, @Query("nodeId") String nodeId,
                                               @Query("nodeType") Integer nodeType, @Query("keyword") String keyword,
                                               @Query("type") Integer type, @Query("disclosureUsername") String disclosureUsername,
                                               @Query("startDateMills") Long startDateMills, @Query("endDateMills") Long endDateMills,
                                               @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize) throws Exception;
    }
}
