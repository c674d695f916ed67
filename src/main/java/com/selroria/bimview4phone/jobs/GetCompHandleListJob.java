/*
 * Fills in a component's major and big catalog. If both are already present, the job returns the
 * caller's compInfo as a success without any network call. Otherwise it posts ppid, floor, small
 * catalog and component name to the compHandle endpoint and copies prof and compClass from the
 * first returned handle onto compInfo. The caller's compInfo object is changed in place and also
 * returned in the result.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.events.CompHandleEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * [构件定位]
 */

public class GetCompHandleListJob extends LBBaseRestJob<CompHandleEntity.GetCompHandleResult> {
    public GetCompHandleListJob(CompHandleEntity.GetCompHandleParam arg) {
        super(arg);
    }

    @Override
    protected CompHandleEntity.GetCompHandleResult doExecute(Object arg) throws Throwable {
        CompHandleEntity.GetCompHandleResult res = new CompHandleEntity.GetCompHandleResult();

        CompHandleEntity.GetCompHandleParam param = (CompHandleEntity.GetCompHandleParam)arg;

        // Both fields must be non-empty to skip the request; if either is missing, the full lookup
        // runs.
        if (!TextUtils.isEmpty(param.compInfo.bigCatalog) && !TextUtils.isEmpty(param.compInfo.major)) {
            res.compInfo = param.compInfo;
            res.isSucc = true;
            return res;
        }

        CompHandleEntity.CompHandleParam p = new CompHandleEntity.CompHandleParam();
        p.ppid = param.ppid;
        p.floor = param.compInfo.floor;
        p.subClass = param.compInfo.smallCatalog;
        p.compName = param.compInfo.compName;

        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetCompHandle.class,
                LbRestMethod.getMethod(GetCompHandle.class, "getCompHandleList", p),
                p);
        res.fill(netRes);
        if (!res.isSucc) {
            return res;
        }

        List<CompHandleEntity.CompHandle> compHandles = (List<CompHandleEntity.CompHandle>)netRes.result;

        // An empty or null list leaves major and bigCatalog as they were, yet the result still
        // reports success.
        if (!ListUtil.isEmpty(compHandles)) {
            param.compInfo.major = compHandles.get(0).prof;
            param.compInfo.bigCatalog = compHandles.get(0).compClass;
        }
        res.compInfo = param.compInfo;

        return res;

    }

    public interface GetCompHandle {
        @POST("rs/bvm/compnameSearch/app/compHandle")
        Call<List<CompHandleEntity.CompHandle>> getCompHandleList(@Body CompHandleEntity.CompHandleParam param) throws Exception;
    }
}
