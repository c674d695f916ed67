/*
 * Fetches the selectable check items for one project category from a GET endpoint, with the
 * category id placed in the URL path. doExecute casts its argument to GetCheckItemListParam and
 * calls the static reqData. It then carries the param's cb over to the returned result. reqData
 * builds the result and copies the item list from the response only on success.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取选择检查条目列表
 */
public class GetCheckItemListJob extends LBBaseRestJob<SecurityInspectEvent.GetCheckItemListResult> {

    public GetCheckItemListJob(Object param) {
        super(param);
    }

    @Override
    protected SecurityInspectEvent.GetCheckItemListResult doExecute(Object arg) throws Throwable {
        // The constructor accepts any Object, but an argument of another type throws
        // ClassCastException here.
        SecurityInspectEvent.GetCheckItemListParam param = (SecurityInspectEvent.GetCheckItemListParam) arg;
        SecurityInspectEvent.GetCheckItemListResult res = reqData(param.projectCategoryId);
        // Copied after reqData returns, so it is set on both success and failure results.
        res.cb = param.cb;
        return res;
    }

    public static SecurityInspectEvent.GetCheckItemListResult reqData(String projectCategoryId) {
        SecurityInspectEvent.GetCheckItemListResult result = new SecurityInspectEvent.GetCheckItemListResult();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(GetCheckItemList.class, LbRestMethod.getMethod(GetCheckItemList.class, "getCheckItemList", projectCategoryId), projectCategoryId);
        result.fill(netRes);
        // When the request fails checkItemList is not assigned, so readers test isSucc first.
        if (result.isSucc) {
            result.checkItemList = (List<SecurityInspectEvent.SecurityCheckItem>) netRes.result;
        }
        return result;
    }

    public interface GetCheckItemList {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/check/security/listChooseCheckItem/{projectCategoryId}")
        Call<List<SecurityInspectEvent.SecurityCheckItem>> getCheckItemList(@Path("projectCategoryId") String projectCategoryId) throws Exception;
    }
}
