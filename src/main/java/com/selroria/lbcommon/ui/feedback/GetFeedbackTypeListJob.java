/*
 * Fetches the list of feedback problem types for one product id from the "feedback" server.
 * doExecute looks up the Retrofit method declared in the nested interface by reflection and hands
 * it to LbRestMethodProxy together with the id. It then copies the response status into a
 * GetFeedbackTypeListResult, and attaches the list only on success.
 */
package com.selroria.lbcommon.ui.feedback;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetFeedbackTypeListJob extends LBBaseRestJob<FeedbackEvent.GetFeedbackTypeListResult> {

    public GetFeedbackTypeListJob(Object jobCustomData) {
        super(jobCustomData);
    }

    @Override
    protected FeedbackEvent.GetFeedbackTypeListResult doExecute(Object jobCustomData) throws Throwable {
        // jobCustomData must be an Integer product id; any other type makes this cast throw
        // ClassCastException before any request is made.
        final Integer productId = (Integer) (jobCustomData);
        FeedbackEvent.GetFeedbackTypeListResult result = new FeedbackEvent.GetFeedbackTypeListResult();
        // The method name and argument passed here must match the interface method below, because
        // the lookup is by name and arguments.
        Method method = LbRestMethod.getMethod(GetFeedbackTypeList.class, "getFeedbackProblemTypeList", productId);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(GetFeedbackTypeList.class, method, productId);
        // fill copies the response status first, so a failed call still returns a result carrying
        // that status, with typeList left unset.
        result.fill(response);
        if (response.isSucc) {
            result.typeList = (List) response.result;
        }
        return result;
    }


    public interface GetFeedbackTypeList {

        @GET("rest/feedback/pdsclient/problem/type/{productId}")
        @ServerName("feedback")
        Call<List<FeedbackEvent.ProblemTypeInfo>> getFeedbackProblemTypeList(@Path("productId") Integer productId) throws Exception;
    }

}
