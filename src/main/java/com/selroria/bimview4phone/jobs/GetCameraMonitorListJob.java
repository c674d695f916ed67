/*
 * Fetches camera monitors for a list of department parameters and narrows the result in up to two
 * passes. doExecute posts the parameter list to the monitor endpoint. If a ppid was given, it also
 * loads the project's monitor points through GetProjMonitorPointListJob.reqData and keeps only the
 * monitors matched by a point's first camera, renaming each to that point's control name. It then
 * drops entries whose name lacks the keyword. Every request's status is copied into the result by
 * fill, and a failed step returns at once.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetCameraMonitorListJob extends LBBaseRestJob<CameraMonitorEntity.MonitorListResult> {
    public GetCameraMonitorListJob(List<CameraMonitorEntity.MonitorListParam> monitorParamList, String keyWord, Integer ppid) {
        super(monitorParamList);
        this.keyword = keyWord;
        this.ppid = ppid;
    }

    /**
     * A null or empty keyword turns off name filtering in filterByKeyword.
     */
    private final String keyword;
    /**
     * When null, the project monitor point lookup is skipped and every returned monitor goes
     * straight to keyword filtering.
     */
    private final Integer ppid;

    @Override
    protected CameraMonitorEntity.MonitorListResult doExecute(Object paramObj) throws Throwable {
        CameraMonitorEntity.MonitorListResult result = new CameraMonitorEntity.MonitorListResult();
        @SuppressWarnings("unchecked")
        List<CameraMonitorEntity.MonitorListParam> monitorParamList = (List<CameraMonitorEntity.MonitorListParam>) paramObj;
        // The REST method is looked up by interface, method name and parameter type List.class,
        // and the parameter list is sent as the POST body.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callDataMethod(GetCameraMonitorList.class, LbRestMethod.getMethod(GetCameraMonitorList.class, "getCameraMonitorList", List.class), monitorParamList);
        result.fill(netRes);
        // On failure, monitorInfoList is left unset and the error state copied by fill is all the
        // caller gets.
        if (!result.isSucc) {
            return (result);
        }
        @SuppressWarnings("unchecked")
        ArrayList<CameraMonitorEntity.MonitorInfo> infoList = (ArrayList<CameraMonitorEntity.MonitorInfo>) netRes.result;
        // A null or empty server list is returned as it is, so monitorInfoList may be null here,
        // and the point service is not called.
        if (ListUtil.isEmpty(infoList)) {
            result.monitorInfoList = infoList;
            return result;
        }

        if (ppid != null) {
            // 1.获取实景监控点列表
            CameraMonitorEntity.GetProjMonitorPointListResult pointsResult = GetProjMonitorPointListJob.reqData(ppid);
            // The same result object takes the point request's status, so a point failure
            // overrides the earlier success.
            result.fill(pointsResult);
            if (!result.isSucc) {
                return (result);
            }

            // A project with no monitor points yields an empty list rather than the unfiltered
            // monitors.
            if (ListUtil.isEmpty(pointsResult.monitorPointInfoList)) {
                result.monitorInfoList = new ArrayList<>();
                return result;
            } else {
                // 2.取二者的交集
                List<CameraMonitorEntity.MonitorInfo> unionList = filterByPpid(infoList, pointsResult.monitorPointInfoList);
                // Copied into a new ArrayList because filterByKeyword returns its argument
                // unchanged when the keyword is empty.
                result.monitorInfoList = new ArrayList<>(filterByKeyword(unionList));
            }
        } else {
            result.monitorInfoList = new ArrayList<>(filterByKeyword(infoList));
        }
        return result;
    }

    /**
     * Matches monitors to points by string key. A monitor's key is id followed by manufacturerId,
     * and a point's key is its first camera's cameraKey followed by configId. Monitors with equal
     * keys overwrite one another, so the last one wins. Output follows pointInfoList order. A
     * monitor matched by two points appears twice and carries the later point's name, because the
     * same object is renamed.
     */
    private List<CameraMonitorEntity.MonitorInfo> filterByPpid(List<CameraMonitorEntity.MonitorInfo> monitorInfoList, List<CameraMonitorEntity.MonitorPointInfo> pointInfoList) {
        Map<String, CameraMonitorEntity.MonitorInfo> unionMap = new LinkedHashMap<>();
        for (CameraMonitorEntity.MonitorInfo monitorInfo : monitorInfoList) {
            unionMap.put(monitorInfo.id + monitorInfo.manufacturerId, monitorInfo);
        }
        List<CameraMonitorEntity.MonitorInfo> unionList = new ArrayList<>();
        for (CameraMonitorEntity.MonitorPointInfo pointInfo : pointInfoList) {
            List<CameraMonitorEntity.CameraItem> cameraList = pointInfo.cameras;
            if (ListUtil.isEmpty(cameraList)) {
                continue;
            }
            // 根据cameraKey和configID判断摄像是否有效

            CameraMonitorEntity.CameraItem cameraItem = cameraList.get(0);
            CameraMonitorEntity.MonitorInfo info = unionMap.get(cameraItem.cameraKey + cameraItem.configId);
            if (info != null) {
                // This renames the shared MonitorInfo object itself, so the server-returned entry
                // changes too.
                info.name = pointInfo.controlName;
                unionList.add(info);
            }
        }

        return unionList;
    }

    /**
     * Uses a case-sensitive substring match on name. An empty keyword returns the input list
     * itself, not a copy.
     */
    private List<CameraMonitorEntity.MonitorInfo> filterByKeyword(List<CameraMonitorEntity.MonitorInfo> monitorInfoList) {
        if (TextUtils.isEmpty(keyword)) {
            return monitorInfoList;
        }
        List<CameraMonitorEntity.MonitorInfo> filterList = new ArrayList<>();
        for (CameraMonitorEntity.MonitorInfo monitorInfo : monitorInfoList) {
            if (monitorInfo.name.contains(keyword)) {
                filterList.add(monitorInfo);
            }
        }
        return filterList;
    }

    public interface GetCameraMonitorList {
        /**
         * The ServerName annotation picks the backend host by name, and the path is relative to
         * it.
         */
        @POST("rs/iot/listIotVideoByDeptIds")
        @ServerName("pdscommon")
        Call<List<CameraMonitorEntity.MonitorInfo>> getCameraMonitorList(@Body List<CameraMonitorEntity.MonitorListParam> monitorParamList) throws Exception;
    }
}
