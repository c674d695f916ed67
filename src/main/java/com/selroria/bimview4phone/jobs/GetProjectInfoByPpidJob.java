/*
 * Fetches a project's information by ppid, then adds the id and name of the section it belongs to,
 * which it finds through the project's path. The two requests run one after the other inside
 * reqData, and the second starts only when the first succeeds.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.jobs.GetAllPathByPpidJob;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 *
 * @Description 根据ppid获取工程信息及所属技术科
 */
public class GetProjectInfoByPpidJob extends LBBaseRestJob<GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult> {

    public GetProjectInfoByPpidJob(Object in) {
        super(in);
    }

    @Override
    protected GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult doExecute(Object in) throws Throwable {
        Integer ppid = (Integer) in;
        // reqData is also public and static, so callers can run both requests without creating a
        // job.
        return reqData(ppid);
    }

    public interface GetProjectInfoByPpid {
        @GET("rs/bvm/projectinfo/{id}")
        Call<GetProjectInfoByPpidEvent.ProjectCoInfo> getProjectinfoById(@Path("id") Integer id) throws Exception;
    }

    public static GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult reqData(Integer ppid) {
        GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult rs = new GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult();

        Class clz = GetProjectInfoByPpidJob.GetProjectInfoByPpid.class;
        Method method = LbRestMethod.getMethod(clz, "getProjectinfoById", ppid);
        LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethod(clz, method, ppid);
        rs.fill(mRes);

        if (mRes.isSucc) {
            rs.projectCoInfo = (GetProjectInfoByPpidEvent.ProjectCoInfo) mRes.result;

            // GetAllPathByPpidJob.execute runs synchronously here. Because rs is filled again with
            // its result, the status checked next and returned to the caller comes from this path
            // lookup.
            LibBimCommonEvent.GetAllPathResult getAllPathResult = GetAllPathByPpidJob.execute(ppid);
            rs.fill(getAllPathResult);
            if (rs.isSucc) {
                //如果获取所属项目技术科信息成功
                LibBimCommonEvent.PathInfo sectionInfo = getAllPathResult.pathInfo.getSection();
                // When the path has no section, sectionId and sectionName keep whatever values the
                // project response gave them.
                if (sectionInfo != null) {
                    rs.projectCoInfo.sectionId = sectionInfo.nodeId;
                    rs.projectCoInfo.sectionName = sectionInfo.nodeName;
                }
            }
        }

        return rs;
    }
}
