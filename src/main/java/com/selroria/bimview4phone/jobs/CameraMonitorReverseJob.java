/*
 * Reverse-looks up a camera: it finds the model project the camera is bound to and returns that
 * project's info, the floor, and the project's monitor point list with this camera's point
 * flagged. The steps run in order: query points bound to the camera id, choose one point, fetch
 * project info through GetProjectInfoByPpidJob.reqData, then fetch all project points through
 * GetProjMonitorPointListJob.reqData. Failures in the first three steps return with isSucc false.
 * A failed or empty point list returns projInfo and floor without the list.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * description:反查监控摄像头任务实现类
 */
public class CameraMonitorReverseJob extends LBBaseRestJob<CameraMonitorEntity.CameraMonitorReverseResult> {

    /**
     * The preferred project. Null or 0 means take the first point bound to the camera.
     */
    private final Integer ppid;

    public CameraMonitorReverseJob(CameraMonitorEntity.CameraMonitorReverseParam param, Integer ppid) {
        super(param);
        this.ppid = ppid;
    }

    @Override
    protected CameraMonitorEntity.CameraMonitorReverseResult doExecute(Object param) throws Throwable {
        CameraMonitorEntity.CameraMonitorReverseResult result = new CameraMonitorEntity.CameraMonitorReverseResult();
        CameraMonitorEntity.CameraMonitorReverseParam rarameter = (CameraMonitorEntity.CameraMonitorReverseParam) param;

        CameraMonitorEntity.GetMonitorByPpidParam dataParam = new CameraMonitorEntity.GetMonitorByPpidParam();
        CameraMonitorEntity.MonitorInfo monitorInfo = rarameter.monitorInfo;
        dataParam.manufacturerId = monitorInfo.manufacturerId;
        // The query carries exactly one camera id together with its manufacturer id.
        dataParam.cameraIds = Collections.singletonList(monitorInfo.id);

        Method method = LbRestMethod.getMethod(GetMonitorByPpid.class, "getMonitorByPpid", dataParam);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callDataMethod(GetMonitorByPpid.class, method, dataParam);
        result.fill(netRes);
        if (!netRes.isSucc) {
            return result;
        }

        // The response body is cast to a list of bound monitor points.
        List<CameraMonitorEntity.MonitorPointInfo> monitorPointInfoList = (List<CameraMonitorEntity.MonitorPointInfo>) netRes.result;

        // No bound point means the camera is not linked to a model, which counts as failure.
        if (ListUtil.isEmpty(monitorPointInfoList)) {
            result.errMsg = "该监控摄像头未绑定模型";
            result.isSucc = false;
            return result;
        }

        Integer tbPpid;
        String floor;
        // With ppid null or 0, the first point is used. With ppid 42, the first point whose ppid
        // is 42 is used. If none matches, an empty MonitorPointInfo is used, and its null ppid
        // fails the check below.
        if (this.ppid == null || this.ppid == 0) {
            tbPpid = monitorPointInfoList.get(0).ppid;
            floor = monitorPointInfoList.get(0).floor;
        } else {
            CameraMonitorEntity.MonitorPointInfo monitorPointInfo = monitorPointInfoList.stream()
                    .filter(item -> this.ppid.equals(item.ppid))
                    .findFirst().orElse(new CameraMonitorEntity.MonitorPointInfo());
            tbPpid = monitorPointInfo.ppid;
            floor = monitorPointInfo.floor;
        }

        // Both a non-zero project id and a non-empty floor are required to continue.
        if (tbPpid == null || tbPpid == 0 || TextUtils.isEmpty(floor)) {
            result.errMsg = "模型反查失败";
            result.isSucc = false;
            return result;
        }

        // Fetches project info inline within this job, keyed by the chosen point's ppid.
        GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult getProjInfoResult = GetProjectInfoByPpidJob.reqData(tbPpid);

        if (getProjInfoResult.isSucc) {
            result.projInfo = convertData(tbPpid, getProjInfoResult.projectCoInfo);
        } else {
            result.errMsg = "模型反查失败";
            result.isSucc = false;
            return result;
        }

        result.floor = floor;
        CameraMonitorEntity.GetProjMonitorPointListResult
                getProjMonitorPointListResult = GetProjMonitorPointListJob.reqData(tbPpid);

        // Returning here keeps projInfo and floor already set on the result, without changing
        // isSucc.
        if (!getProjMonitorPointListResult.isSucc) {
            return result;
        }

        List<CameraMonitorEntity.MonitorPointInfo> monitorPointInfos = getProjMonitorPointListResult.monitorPointInfoList;
        if (ListUtil.isEmpty(monitorPointInfos)) {
            return result;
        }

        // Only the first camera of each point is compared, and only the first matching point is
        // flagged before the loop breaks.
        for (int i = 0; i < monitorPointInfos.size(); i++) {
            CameraMonitorEntity.MonitorPointInfo pointInfo = monitorPointInfos.get(i);
            if (pointInfo != null && !ListUtil.isEmpty(pointInfo.cameras)) {
                if (pointInfo.cameras.get(0) != null) {
                    String cameraKey = pointInfo.cameras.get(0).cameraKey;
                    String configId = pointInfo.cameras.get(0).configId;
                    // cameraKey must equal the camera id and configId the manufacturer id, the
                    // same pair used in the first query.
                    if (TextUtils.equals(cameraKey, rarameter.monitorInfo.id)
                            && TextUtils.equals(configId, rarameter.monitorInfo.manufacturerId)) {
                        pointInfo.isZoomReverseCheck = true;
                        break;
                    }
                }
            }
        }

        result.isSucc = true;
        result.monitorPointInfoList = monitorPointInfos;

        return result;
    }

    /**
     * Returns an empty ProjInfo, without ppid, when projInfo is null. Otherwise deptId defaults to
     * "", modelFileUuid is "" without model info, and buweiFileUuid is null when tree info or its
     * uuid is missing.
     */
    private ProjInfo convertData(Integer ppid, GetProjectInfoByPpidEvent.ProjectCoInfo projInfo) {
        ProjInfo finnalProjInfo = new ProjInfo();
        if (projInfo == null) {
            return finnalProjInfo;
        }
        finnalProjInfo.ppid = ppid;
        finnalProjInfo.deptId = projInfo.deptId == null ? "" : projInfo.deptId;
        finnalProjInfo.projType = projInfo.projType;
        finnalProjInfo.projName = projInfo.projName;
        finnalProjInfo.subType = projInfo.subType;
        finnalProjInfo.productId = projInfo.productId;
        finnalProjInfo.deptName = projInfo.deptName;
        finnalProjInfo.modelFileUuid = projInfo.modelInfo != null ? projInfo.modelInfo.fileUUID : "";
        finnalProjInfo.buweiFileUuid = projInfo.treeFileInfo == null || TextUtils.isEmpty(projInfo.treeFileInfo.fileUUID) ? null : projInfo.treeFileInfo.fileUUID;
        finnalProjInfo.isExtractLocationTree = projInfo.isExtractLocationTree;
        return finnalProjInfo;
    }

    /**
     * Retrofit service on the pdscommon server that returns control points for the given camera
     * ids.
     */
    public interface GetMonitorByPpid {
        @ServerName("pdscommon")
        @POST("rs/iot/getControlPointInfosByCameraId")
        Call<List<CameraMonitorEntity.MonitorPointInfo>> getMonitorByPpid(@Body CameraMonitorEntity.GetMonitorByPpidParam dataParam) throws Exception;
    }

}
