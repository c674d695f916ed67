/*
 * Submits a reform process step: doExecute takes the request body out of the local parameter, lays
 * the local message and attachments over it, and posts it to the submit path of the local module
 * type. The returned result is filled from the response only when the request is actually sent;
 * the two early returns give back an unfilled result.
 */
package com.selroria.libsecurity.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MLCenterResponse;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.job.ProcessSubmitJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ReformProcessSubmitJob extends ProcessSubmitJob{

    public interface ReformProcessSubmit {
        @ServerName("LBprocess")
        @POST("reform/instance/{type}/submit")
        Call<MLCenterResponse> submit(@Body SecurityInspectEvent.ReformProcessSubmitParam param,
                                      @Path("type") String type) throws Exception;

    }

    /**
     * The parameter given here is the object later cast in doExecute, so it must be a
     * ReformProcessSubmitLocalParam.
     */
    public ReformProcessSubmitJob(SecurityInspectEvent.ReformProcessSubmitLocalParam param) {
        super(param);
    }

    @Override
    protected ProcessEntity.ProcessSubmitResult doExecute(Object object) {
        ProcessEntity.ProcessSubmitResult result = new ProcessEntity.ProcessSubmitResult();
        SecurityInspectEvent.ReformProcessSubmitLocalParam localParam = (SecurityInspectEvent.ReformProcessSubmitLocalParam) object;
        SecurityInspectEvent.ReformProcessSubmitParam param = localParam.param;
        // Without a request body nothing is sent, and the caller gets a fresh result that was
        // never filled.
        if (param == null) return result;

        // An empty or null local message leaves the body's existing message as it is.
        if (!TextUtils.isEmpty(localParam.message)) {
            param.message = localParam.message;
        }

        // Attachments on the body are replaced only when the local list has entries; otherwise the
        // body keeps its own.
        if (!ListUtil.isEmpty(localParam.attachments)) {
            List<ProcessEntity.ApprovalAttachment> approvalAttachmentList =
                    getApprovalAttachmentList(localParam.attachments, result);
            // A null list from the inherited conversion, which also receives this result, ends the
            // job without submitting.
            if (approvalAttachmentList == null) return result;
            param.attachments = approvalAttachmentList;
        }

        Class restClass = ReformProcessSubmit.class;
        // The name and the parameter classes, in order, must match the submit declaration for the
        // reflective lookup to succeed.
        Method method = LbRestMethod.getMethodEx(restClass, "submit",
                SecurityInspectEvent.ReformProcessSubmitParam.class, String.class);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(restClass,
                method, param, localParam.moduleType);
        result.fill(response);
        return result;
    }
}
