/*
 * Starts a full resource sync for the inspection module only when the device is on Wi-Fi; the
 * safety type maps to sync type 1, any other value to 2, and without Wi-Fi nothing is started.
 */
package com.selroria.libsecurity.tools;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.offline.data.OfflineDataMgr;

public class SecurityTool {
    /** 开始下载资源文件 */
    public static void startDownloadResData(String moduleType) {
        // 同步资源时 判定当前是否连接wifi
        boolean isWifi = HardwareUtil.isWifyNetwork(ApplicationHolder.getContext());
        if (isWifi) {
            int type;
            // 安全检查
            if (ModuleMgr.MODULE_TYPE.security.name().equals(moduleType)) {
                type = 1;
            }else {
                // 质量检查
                type = 2;
            }
            OfflineDataMgr.Instance().startSyncAllResData(type);
        }
    }
}
