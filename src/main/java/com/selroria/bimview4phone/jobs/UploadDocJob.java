/*
 * Uploads document metadata to the pdsdoc server and returns the server's per-document results
 * together with the upload item that started the job.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.DocUploadEvent;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 资料上传
 */
public class UploadDocJob extends LBBaseRestJob<DocUploadEvent.UploadDocResult> {

    public UploadDocJob(Object inParam) {
        super(inParam);
    }

    @Override
    protected DocUploadEvent.UploadDocResult doExecute(Object inParam) throws Throwable {
        DocUploadEvent.UploadDocArg info = (DocUploadEvent.UploadDocArg) inParam;
        DocUploadEvent.UploadDocResult result = new DocUploadEvent.UploadDocResult();

        Method method = LbRestMethod.getMethod(UploadDoc.class, "uploadDoc", info.uploadDocInfo);
        // Goes through callMLCenterMethod rather than the callMethodV2 used by the other jobs;
        // only info.uploadDocInfo is sent as the body.
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMLCenterMethod(UploadDoc.class, method, info.uploadDocInfo);

        result.fill(res);
        // serverResult is set only on success, so callers read it after checking isSucc.
        if (result.isSucc) {
            result.serverResult = (List<DocUploadEvent.UploadDocInfoResult>) res.result;
        }
        // The job tag is stamped on the upload item, and the item is returned on both success and
        // failure, so a receiver can tell which upload a result belongs to even when the upload
        // failed.
        info.uploadItem.jobTag = getTag();
        result.uploadItem = info.uploadItem;
        return result;
    }

    public interface UploadDoc {
        @POST("rs/doc")
        @ServerName("pdsdoc")
        Call<List<DocUploadEvent.UploadDocInfoResult>> uploadDoc(@Body DocUploadEvent.UploadDocInfo info) throws Exception;
    }
}
