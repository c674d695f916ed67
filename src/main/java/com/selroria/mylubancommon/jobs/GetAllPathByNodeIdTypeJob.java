package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 根据节点 id 与类型获取路径
 */
public class GetAllPathByNodeIdTypeJob extends LBBaseRestJob<LibBimCommonEvent.GetAllPathByNodeIdTypeResult> {

    public interface GetPathInfoByNodeIdType {
        @POST("rs/proj/node_path")
        @ServerName("pdscommon")
        Call<List<LibBimCommonEvent.NodePathInfo>> getPathInfoByNodeIdType(@Body LibBimCommonEvent.NodeIdType param);
    }

    public GetAllPathByNodeIdTypeJob(LibBimCommonEvent.NodeIdType nodeIdType) {
        super(nodeIdType);
    }

    /**
     * Blocking call that can be used without running a job. Only the first path returned is kept;
     * pathInfo stays unset when the call fails or the server returns no path.
     */
    public static LibBimCommonEvent.GetAllPathByNodeIdTypeResult execute(LibBimCommonEvent.NodeIdType nodeIdType) {
        LibBimCommonEvent.GetAllPathByNodeIdTypeResult result = new LibBimCommonEvent.GetAllPathByNodeIdTypeResult();
        LbRestMethod.MethodResponse restRes = LbRestMethodProxy
                .callDataMethod(GetPathInfoByNodeIdType.class,
                        LbRestMethod.getMethod(GetPathInfoByNodeIdType.class, "getPathInfoByNodeIdType", LibBimCommonEvent.NodeIdType.class),
                        nodeIdType);
        result.fill(restRes);
        if (restRes.isSucc) {
            //noinspection unchecked
            List<LibBimCommonEvent.NodePathInfo> pathInfoList = (List<LibBimCommonEvent.NodePathInfo>) restRes.result;
            if (!ListUtil.isEmpty(pathInfoList)) {
                result.pathInfo = pathInfoList.get(0);
            }
        }
        return result;
    }

    @Override
    protected LibBimCommonEvent.GetAllPathByNodeIdTypeResult doExecute(Object arg) throws Throwable {
        return execute((LibBimCommonEvent.NodeIdType) arg);
    }
}
