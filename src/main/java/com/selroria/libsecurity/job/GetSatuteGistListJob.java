/*
 * Fetches the list of statute basis items by posting the given param to the listSatuteGist
 * endpoint. The static reqData does the request and fills a GetSatuteGistListResult. The queued
 * job calls reqData and then copies the param's cb field onto the result. reqData is public and
 * static, so it can also be called without queueing.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取法规依据列表
 */
public class GetSatuteGistListJob extends LBBaseRestJob<SecurityInspectEvent.GetSatuteGistListResult> {

    /**
     * The param is stored by the base job and reaches doExecute as an Object.
     */
    public GetSatuteGistListJob(SecurityInspectEvent.GetSatuteGistListParam param) {
        super(param);
    }

    @Override
    protected SecurityInspectEvent.GetSatuteGistListResult doExecute(Object param) throws Throwable {
        // reqData runs even when gistParam is null. Only copying cb is guarded.
        SecurityInspectEvent.GetSatuteGistListParam gistParam = (SecurityInspectEvent.GetSatuteGistListParam)param;
        SecurityInspectEvent.GetSatuteGistListResult result = reqData(gistParam);
        if (gistParam != null) {
            // Copies cb from the request param onto the result; the result keeps it only when the
            // param is non-null.
            result.cb = gistParam.cb;
        }
        return result;
    }

    public static SecurityInspectEvent.GetSatuteGistListResult reqData(SecurityInspectEvent.GetSatuteGistListParam param) {
        SecurityInspectEvent.GetSatuteGistListResult result = new SecurityInspectEvent.GetSatuteGistListResult();

        // Unlike the other jobs, the method is looked up with the param instance rather than an
        // explicit list of parameter classes.
        Method method = LbRestMethod.getMethod(GetSatuteGistList.class, "getSatuteGistList", param);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(GetSatuteGistList.class,
                method,
                param);
        result.fill(response);
        if (result.isSucc) {
            // satuteGistItems is assigned only when isSucc is true after fill; the list elements
            // are not checked at runtime.
            result.satuteGistItems = (List<SecurityInspectEvent.SatuteGistItem>) response.result;
        }
        return result;
    }

    public interface GetSatuteGistList {

        /**
         * This interface targets a different ServerName than the reform statistics jobs and has no
         * path variables.
         */
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/check/security/listSatuteGist")
        Call<List<SecurityInspectEvent.SatuteGistItem>> getSatuteGistList(@Body SecurityInspectEvent.GetSatuteGistListParam param) throws Exception;

    }
}
