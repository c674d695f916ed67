/*
 * Fetches the quality check items that belong to one project category. doExecute unpacks a
 * GetCheckItemListParam and runs the static reqData with its projectCategoryId. It then copies the
 * caller's cb onto the result, so the callback object travels with the returned data.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.GetCheckItemListParam;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.GetQCheckItemListResult;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.QualityCheckItem;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetQualityCheckItemListJob extends LBBaseRestJob<GetQCheckItemListResult> {

    public GetQualityCheckItemListJob(Object jobParam) {
        super(jobParam);
    }

    @Override
    protected GetQCheckItemListResult doExecute(Object o) throws Throwable {
        // The job parameter must be a GetCheckItemListParam. Another type makes the cast throw
        // ClassCastException, and a null parameter fails when projectCategoryId is read.
        GetCheckItemListParam param = (GetCheckItemListParam) o;
        GetQCheckItemListResult res = reqData(param.projectCategoryId);
        res.cb = param.cb;
        return res;
    }

    public static GetQCheckItemListResult reqData(String projectCategoryId){
        GetQCheckItemListResult result = new GetQCheckItemListResult();

        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(GetCheckItemList.class
                , LbRestMethod.getMethod(GetCheckItemList.class, "getCheckItemList", projectCategoryId), projectCategoryId);

        // checkItemList is set only when the filled result reports success; otherwise it keeps its
        // initial value.
        result.fill(netResult);
        if (result.isSucc) {
            result.checkItemList = (List<QualityCheckItem>) netResult.result;
        }
        return result;
    }

    public interface GetCheckItemList {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/check/quality/listChooseCheckItem/{projectCategoryId}")
        Call<List<QualityCheckItem>> getCheckItemList(@Path("projectCategoryId") String projectCategoryId) throws Exception;
    }
}
