/*
 * Searches nodal points by posting a NodalPointSearchBVMParam as the request body and returns them
 * in a ProNodeInfoRes. The constructor accepts only that parameter type, and doExecute casts the
 * input back to it for both the reflective method lookup and the call.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetProjNodeListEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetProjNodeListJob extends LBBaseRestJob<GetProjNodeListEvent.ProNodeInfoRes> {

    public GetProjNodeListJob(GetProjNodeListEvent.NodalPointSearchBVMParam in) {
        super(in);
    }

    @Override
    protected GetProjNodeListEvent.ProNodeInfoRes doExecute(Object in) throws Throwable {

        GetProjNodeListEvent.ProNodeInfoRes rs = new GetProjNodeListEvent.ProNodeInfoRes();
        Class svcClz = getProjNodeInfo.class;

        Method method = LbRestMethod.getMethod(svcClz, "getNodalPointInfos", (GetProjNodeListEvent.NodalPointSearchBVMParam)in);
        // Unlike the jobs that use callMethodV2, this one goes through callMethod. Success is read
        // from the raw response, not from the filled result.
        LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethod(svcClz, method, (GetProjNodeListEvent.NodalPointSearchBVMParam)in);
        rs.fill(mRes);

        if (mRes.isSucc) {
            rs.proNodeInfos = (List<GetProjNodeListEvent.NodalPointBVMInfo>) mRes.result;
        }
        return rs;
    }


    public interface getProjNodeInfo {
        @POST("rs/bvm/nodalpoint/searchNodalPoint")
        public Call<List<GetProjNodeListEvent.NodalPointBVMInfo>> getNodalPointInfos(@Body GetProjNodeListEvent.NodalPointSearchBVMParam in) throws Exception;
    }
}
