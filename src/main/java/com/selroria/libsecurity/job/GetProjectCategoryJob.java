/*
 * Requests the project categories for one type path segment and returns them as a
 * GetProjectCategoryResult. doExecute only casts the job parameter to String and passes it to the
 * static reqData, which can also be called on its own.
 */
package com.selroria.libsecurity.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.GetProjectCategoryResult;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.ProjCategory;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetProjectCategoryJob extends LBBaseRestJob<GetProjectCategoryResult> {


    public GetProjectCategoryJob(String jobParam) {
        super(jobParam);
    }

    @Override
    protected GetProjectCategoryResult doExecute(Object o) {
        return reqData((String) o);
    }


    /**
     * The response is filled into the result before anything else so that isSucc and the error
     * fields are set. categoryList is assigned only on success and otherwise keeps its initial
     * value.
     */
    public static GetProjectCategoryResult reqData(String type){
        GetProjectCategoryResult result = new GetProjectCategoryResult();

        final LbRestMethod.MethodResponse netResult = LbRestMethodProxy.callMLCenterMethod(GetProjectCategory.class
                , LbRestMethod.getMethod(GetProjectCategory.class, "getProjectCategory",  String.class), type);

        result.fill(netResult);
        if (result.isSucc) {
            result.categoryList = (List<ProjCategory>) netResult.result;
        }
        return result;
    }

    public interface GetProjectCategory {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/check/{type}/listProjectCategory")
        Call<List<ProjCategory>> getProjectCategory(@Path("type") String type) throws Exception;
    }
}
