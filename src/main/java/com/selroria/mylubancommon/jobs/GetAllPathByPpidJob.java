/*
 * Looks up the project node path for one ppid by posting a one-element list to the pdscommon
 * proj_node_path endpoint, keeping only the first entry of the reply. The static execute does the
 * work so callers can run it directly. doExecute runs the same lookup as a job by casting its
 * argument to Integer.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 根据 ppid 获取路径
 */
public class GetAllPathByPpidJob extends LBBaseRestJob<LibBimCommonEvent.GetAllPathResult> {

    public interface GetPathInfoByPpid {
        @POST("rs/proj/proj_node_path")
        @ServerName("pdscommon")
        Call<List<LibBimCommonEvent.ProjectPathInfo>> getPathInfoByPpid(@Body List<Integer> params);
    }

    protected GetAllPathByPpidJob() {
        super(null);
    }


    /**
     * The endpoint takes a list body, so ppid is wrapped in a one-element list. fill copies the
     * response status whatever the outcome, so pathInfo stays unset when the call fails or returns
     * an empty list.
     */
    public static LibBimCommonEvent.GetAllPathResult execute(Integer ppid) {
        LibBimCommonEvent.GetAllPathResult result = new LibBimCommonEvent.GetAllPathResult();
        LbRestMethod.MethodResponse restRes = LbRestMethodProxy
                .callDataMethod(GetPathInfoByPpid.class,
                        LbRestMethod.getMethod(GetPathInfoByPpid.class, "getPathInfoByPpid", List.class),
                        Collections.singletonList(ppid));
        result.fill(restRes);
        if (restRes.isSucc) {
            //noinspection unchecked
            List<LibBimCommonEvent.ProjectPathInfo> pathInfoList = (List<LibBimCommonEvent.ProjectPathInfo>) restRes.result;
            if (!ListUtil.isEmpty(pathInfoList)) {
                // Only the first path is kept; any further entries in the reply are discarded.
                result.pathInfo = pathInfoList.get(0);
            }
        }
        return result;
    }

    @Override
    protected LibBimCommonEvent.GetAllPathResult doExecute(Object arg) throws Throwable {
        return execute((Integer) arg);
    }
}
