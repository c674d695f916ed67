/*
 * Requests the camera monitor points under one node, whose Integer id becomes the {ppid} path
 * segment of the request. doExecute casts the job input to that id and passes it to the static
 * reqData, which returns the result whether or not the call succeeded.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
    获取摄像头监控点
 */
public class GetProjMonitorPointListJob extends LBBaseRestJob<CameraMonitorEntity.GetProjMonitorPointListResult> {
    public GetProjMonitorPointListJob(Object in) {
        super(in);
    }

    @Override
    protected CameraMonitorEntity.GetProjMonitorPointListResult doExecute(Object in) throws Throwable {
        Integer nodeId = (Integer) in;

        return reqData (nodeId);
    }

    public interface GetProjMonitorPointList {
        @ServerName("LBBV")
        @GET("rs/bvm/camera/monitor/new/listMonitorPoint/{ppid}")
        public Call<List<CameraMonitorEntity.MonitorPointInfo>> getProjMonitorPointList(@Path("ppid") Integer nodeId) throws Exception;
    }
    public static CameraMonitorEntity.GetProjMonitorPointListResult reqData (Integer nodeId) {
        CameraMonitorEntity.GetProjMonitorPointListResult rs = new CameraMonitorEntity.GetProjMonitorPointListResult();
        Class svcClz = GetProjMonitorPointList.class;
        // Integer.class must match the declared parameter type of getProjMonitorPointList for the
        // reflective lookup to find it.
        Method method = LbRestMethod.getMethod(svcClz, "getProjMonitorPointList", Integer.class);
        LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethodV2(svcClz, method, nodeId);
        rs.fill(mRes);

        // The point list is set only on success. On failure, monitorPointInfoList keeps whatever
        // value the result class gives it initially.
        if (rs.isSucc)
        {
            rs.monitorPointInfoList = (List<CameraMonitorEntity.MonitorPointInfo>) mRes.result;
        }
        return rs;
    }
}
