/*
 * Fetches a page of component groups by posting the job's GetCompGroupListParam to the pdscommon
 * server's pageCompGroup endpoint through LbRestMethodProxy. doExecute builds an empty result and
 * copies the call's outcome onto it with fill. It attaches the typed CompGroupResult only when the
 * call succeeded.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CompGroupEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * [构件分组]
 */

public class GetCompGroupListJob extends LBBaseRestJob<CompGroupEntity.GetCompGroupListResult> {

    public GetCompGroupListJob(CompGroupEntity.GetCompGroupListParam arg) {
        super(arg);
    }

    @Override
    protected CompGroupEntity.GetCompGroupListResult doExecute(Object arg) throws Throwable {

        CompGroupEntity.GetCompGroupListResult res = new CompGroupEntity.GetCompGroupListResult();
        // The same argument is passed twice: once so getMethod can resolve getCompGroupList on the
        // Retrofit interface, and once as the actual request body.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetCompGroupList.class,
                LbRestMethod.getMethod(GetCompGroupList.class, "getCompGroupList", (CompGroupEntity.GetCompGroupListParam)arg),
                (CompGroupEntity.GetCompGroupListParam)arg);
        res.fill(netRes);
        // On failure compGroupResult stays unset, so callers must check isSucc before reading it.
        if (!netRes.isSucc) {
            return res;
        }

        res.compGroupResult = (CompGroupEntity.CompGroupResult)netRes.result;
        return res;

    }

    public interface GetCompGroupList {
        @ServerName("pdscommon")
        @POST("rs/compgroup/pageCompGroup")
        Call<CompGroupEntity.CompGroupResult> getCompGroupList(@Body CompGroupEntity.GetCompGroupListParam param) throws Exception;
    }
}
