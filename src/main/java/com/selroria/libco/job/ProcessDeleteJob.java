/*
 * Deletes an approval form by issuing an HTTP DELETE on the "LBprocess" server with the job
 * parameter as the serial number in the URL path, then copies the response status into a result
 * object.
 */
package com.selroria.libco.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MLCenterResponse;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

public class ProcessDeleteJob extends LBBaseRestJob<ProcessEntity.ProcessDeleteResult> {
    /**
     * The task id is handed to the base job, and doExecute reads it back as the serial number.
     */
    public ProcessDeleteJob(String taskId) {
        super(taskId);
    }

    @Override
    protected ProcessEntity.ProcessDeleteResult doExecute(Object param) {
        ProcessEntity.ProcessDeleteResult result = new ProcessEntity.ProcessDeleteResult();
        String serialNum = (String) param;
        // The reflective lookup matches by the name "delete" and a single String parameter.
        Method m = LbRestMethod.getMethod(ProcessDelete.class, "delete", String.class);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(ProcessDelete.class, m, serialNum);
        result.fill(netRes);
        return result;
    }

    public interface ProcessDelete {
        @ServerName("LBprocess")
        @DELETE("approval/operation/ApprovalForm/{serialNum}")
        Call<MLCenterResponse> delete(@Path("serialNum") String serialNum) throws Exception;
    }
}
