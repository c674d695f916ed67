/*
 * Loads a project's total file and progress information by its ppid, which comes from a
 * GetProRateInfoArg and is placed in the URL path.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetProRateInfoEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetProjRateInfoJob extends LBBaseRestJob<GetProRateInfoEvent.ProjectTotalFileInfo> {

    public GetProjRateInfoJob(Object in) {
        super(in);
    }

    @Override
    protected GetProRateInfoEvent.ProjectTotalFileInfo doExecute(Object in) throws Throwable {
        // The input must be a GetProRateInfoArg; any other type makes this cast throw before a
        // request is made.
        GetProRateInfoEvent.GetProRateInfoArg inBody = (GetProRateInfoEvent.GetProRateInfoArg) in;
        GetProRateInfoEvent.ProjectTotalFileInfo rs = new GetProRateInfoEvent.ProjectTotalFileInfo();

        Class svcClz = GetProjRateInfo.class;
        Method method = LbRestMethod.getMethod(svcClz, "getProjectTotalFileInfo", inBody.ppid);
        LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethod(svcClz, method, inBody.ppid);
        rs.fill(mRes);

        // Only the picture, thumbnail and progress fields are copied from the server object into
        // the result created here. That result also carries the status set by fill.
        if (mRes.isSucc) {
            rs.projPic_big = ((GetProRateInfoEvent.ProjectTotalFileInfo) mRes.result).projPic_big;
            rs.state_thumb = ((GetProRateInfoEvent.ProjectTotalFileInfo) mRes.result).state_thumb;
            rs.state_progress = ((GetProRateInfoEvent.ProjectTotalFileInfo) mRes.result).state_progress;
        }else {
            // A failure always leaves a non-empty errMsg. A null or empty server message is
            // replaced by a fixed fallback text, and any other message, for example "timeout", is
            // kept as it is.
            if (mRes.errMsg == null || mRes.errMsg.isEmpty()) {
                rs.errMsg = "获取工程进度信息失败";
            } else {
                rs.errMsg = mRes.errMsg;
            }
        }
        return rs;
    }

    public interface GetProjRateInfo {
        @GET("rs/sl/project/getProjTotalFile/{ppid}")
        public Call<GetProRateInfoEvent.ProjectTotalFileInfo> getProjectTotalFileInfo(@Path("ppid") Integer ppid) throws Exception;
    }
}
