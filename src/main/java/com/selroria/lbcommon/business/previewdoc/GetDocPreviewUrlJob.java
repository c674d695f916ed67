/*
 * Asks the pdscommon server for the preview URL of a shared file by POSTing the file's name and
 * uuid, then wraps the returned string in a GetDocPreviewUrlResult.
 */
package com.selroria.lbcommon.business.previewdoc;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** 获取协同资料转换后的文档预览地址 */
public class GetDocPreviewUrlJob extends LBBaseRestJob<GetDocPreviewUrlEvent.GetDocPreviewUrlResult> {

    public GetDocPreviewUrlJob(Object p) {
        super(p);
    }

    @Override
    protected GetDocPreviewUrlEvent.GetDocPreviewUrlResult doExecute(Object p) throws Throwable {
        // The job's task must be a GetDocPreviewUrlArg whose info becomes the request body.
        GetDocPreviewUrlEvent.GetDocPreviewUrlArg arg = (GetDocPreviewUrlEvent.GetDocPreviewUrlArg) p;
        GetDocPreviewUrlEvent.GetDocPreviewUrlResult result = new GetDocPreviewUrlEvent.GetDocPreviewUrlResult();
        // The method is found by its name and argument, so this string must match the interface
        // method.
        Method m = LbRestMethod.getMethod(GetDocPreviewUrl.class, "getTrendsFileViewUrl", arg.info);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(GetDocPreviewUrl.class, m, arg.info);
        result.fill(netRes);
        // The URL is taken only from a successful response with a body. Otherwise the proxy's
        // error message is kept when it is not empty, and a fixed fallback message is used when it
        // is.
        if (netRes.isSucc && netRes.result != null)
            result.docPreviewUrl = (String) netRes.result;
        else if (netRes.errMsg != null && !netRes.errMsg.isEmpty())
            result.errMsg = netRes.errMsg;
        else
            result.errMsg = "获取资料预览地址失败";
        // isSucc is recomputed from the URL and overrides the value fill set, so a successful
        // response with a null body counts as a failure.
        result.isSucc = result.docPreviewUrl != null;

        return result;
    }

    public interface GetDocPreviewUrl {
        @ServerName("pdscommon") @POST("rs/fileaddress/viewUrl")
        Call<String> getTrendsFileViewUrl(@Body GetDocPreviewUrlEvent.TrendsViewInfo info) throws Exception;
    }
}
