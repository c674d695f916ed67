/*
 * Classifies each resource data manager in a given map into an offline datapack state, and is
 * meant to run inside a background rest job. For each non-null manager it takes a blocking update
 * check and a local completeness check, then combines the two flags into one state per type key.
 * The aggregate hasResUpdate flag is set only when a locally complete pack also has server
 * updates.
 */
package com.selroria.mylubancommon.offline.data;

import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.enums.OFFLINE_DATAPACK_STATE;
import com.selroria.mylubancommon.offline.data.IFace.IOfflineResDataMgr;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务：离线资料是否更新检测，使用job后台线程阻塞检测
 */
public class CheckResDataUpdateJob extends LBBaseRestJob<CheckResDataUpdateJob.CheckResUpdateRes> {


    public CheckResDataUpdateJob(CheckResUpdateParam params) {
        super(params);
    }

    @Override
    protected CheckResUpdateRes doExecute(Object param) throws Throwable {

        CheckResUpdateParam checkParam = (CheckResUpdateParam) param;
        CheckResUpdateRes res = new CheckResUpdateRes();
        // Null or empty input returns a response with hasResUpdate false and a null state map, so
        // callers must null-check resHasUpdateMap.
        if (checkParam == null || checkParam.mgrMap == null || checkParam.mgrMap.isEmpty()) {
            return res;
        }
        // 是否有更新资料
        boolean hasResUpdate = false;
        Map<Integer, OFFLINE_DATAPACK_STATE> resHasUpdateMap = new HashMap<>();
        for (Map.Entry<Integer, IOfflineResDataMgr> entry : checkParam.mgrMap.entrySet()) {
            IOfflineResDataMgr mgr = entry.getValue();
            // Null managers are skipped, so their keys are absent from the result map instead of
            // being mapped to a state.
            if (mgr == null) {
                continue;
            }
            CheckUpdateJob.CheckUpdateRes checkUpdateRes = mgr.syncCheckAllResItemUpdate();
            boolean hasRes = mgr.isLocalAllOfflinResItemFull();
            // Incomplete local data maps to ENABLE_DOWNLOAD whether or not the server has updates;
            // for example, update true with complete false still offers a download.
            if (checkUpdateRes.hasUpdateData) {
                if (hasRes) {
                    hasResUpdate = true;
                    // 【已离线，可更新】
                    resHasUpdateMap.put(entry.getKey(), OFFLINE_DATAPACK_STATE.HAS_UPDATE);
                }
                else {
                    // [不可用]-【可离线下载】
                    resHasUpdateMap.put(entry.getKey(), OFFLINE_DATAPACK_STATE.ENABLE_DOWNLOAD);
                }

            }
            else {
                if (hasRes) {
                    // 【离线已存在】
                    resHasUpdateMap.put(entry.getKey(), OFFLINE_DATAPACK_STATE.EXIST);
                }
                else {
                    // [不可用]-【可离线下载】
                    resHasUpdateMap.put(entry.getKey(), OFFLINE_DATAPACK_STATE.ENABLE_DOWNLOAD);
                }
            }
        }
        res.hasResUpdate = hasResUpdate;
        res.resHasUpdateMap = resHasUpdateMap;
        return res;
    }

    public static class CheckResUpdateRes extends LbRestMethod.MethodResponse {
        public boolean hasResUpdate;
        public Map<Integer, OFFLINE_DATAPACK_STATE> resHasUpdateMap;
    }

    public static class CheckResUpdateParam {
        public Map<Integer, IOfflineResDataMgr> mgrMap;

        public CheckResUpdateParam(Map<Integer, IOfflineResDataMgr> mgrMap) {
            this.mgrMap = mgrMap;
        }
    }
}
