/*
 * Sends one collaboration operation, a DoCollaborationParam body, to rs/co/doCollaboration on the
 * "bimco" server and reports the outcome as a DoCollaborationResult. Although the class extends
 * UploadFileJob, doExecute makes no upload call. It casts param, makes the REST call and fills the
 * result, and on failure it ensures errMsg is non-empty.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CollaborationOperationEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lbcommon.network.upload.UploadFileJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CollaborationOperationJob extends UploadFileJob<CollaborationOperationEvent.DoCollaborationResult> {

    public CollaborationOperationJob(Object params) {
        super(params);
    }

    @Override
    protected CollaborationOperationEvent.DoCollaborationResult doExecute(Object param) throws Throwable {
        CollaborationOperationEvent.DoCollaborationResult result = new CollaborationOperationEvent.DoCollaborationResult();
        CollaborationOperationEvent.DoCollaborationParam doParam = (CollaborationOperationEvent.DoCollaborationParam) param;
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(DoCollaboration.class, LbRestMethod.getMethod(DoCollaboration.class, "doCollaboration", doParam), doParam);
        result.fill(netRes);
        // On failure the server's own message is kept when it is non-null and non-empty; otherwise
        // a fixed fallback message is set, so a failed result never has a blank errMsg.
        if (!netRes.isSucc) {
            if (netRes.errMsg != null && !netRes.errMsg.isEmpty()) {
                result.errMsg = netRes.errMsg;
            } else {
                result.errMsg = "操作协作失败";
            }
        }
        return result;
    }

    public interface DoCollaboration {

        @ServerName("bimco")
        @POST("rs/co/doCollaboration")
        Call<ResponseBody> doCollaboration(@Body CollaborationOperationEvent.DoCollaborationParam doParam) throws Exception;
    }
}
