/*
 * Searches project information by posting a ProjectSearchBVMParam and returns the server's
 * ProjectResult inside a ProjectSearchBVMResult.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ProjectEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBimCommonEvent;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *
 * @Description 获取工程信息任务
 */
public class GetProjectJob extends LBBaseRestJob<LibBimCommonEvent.ProjectSearchBVMResult> {
    public GetProjectJob(ProjectEvent.ProjectSearchBVMParam in) {
        super(in);
    }

    @Override
    protected LibBimCommonEvent.ProjectSearchBVMResult doExecute(Object in) throws Throwable {
        ProjectEvent.ProjectSearchBVMParam inBody = (ProjectEvent.ProjectSearchBVMParam) in;
        LibBimCommonEvent.ProjectSearchBVMResult rs = new LibBimCommonEvent.ProjectSearchBVMResult();

        Class svcClz = GetProjectJob.GetProject.class;
        // The same parameter object is used for the reflective lookup of getProjectInfos and as
        // the request body of the call.
        Method method = LbRestMethod.getMethod(svcClz, "getProjectInfos", inBody);
        LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethod(svcClz, method, inBody);
        rs.fill(mRes);

        // projectResult is set only when the raw response reports success. Otherwise it keeps the
        // result class's default, while fill has already stored the status.
        if (mRes.isSucc) {
            rs.projectResult = (LibBimCommonEvent.ProjectResult)mRes.result;
        }
        return rs;
    }

    public interface GetProject {
        /**
         * No server name annotation is given on this endpoint, unlike the jobs that name LBBV or
         * bimco.
         */
        @POST("rs/bvm/projectinfo/listProjectInfo")
        public Call<LibBimCommonEvent.ProjectResult> getProjectInfos(@Body ProjectEvent.ProjectSearchBVMParam in) throws Exception;
    }
}
