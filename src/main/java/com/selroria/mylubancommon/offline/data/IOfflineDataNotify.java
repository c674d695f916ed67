package com.selroria.mylubancommon.offline.data;

/**
 * Observer of offline resource packages: update found, sync progress, failure and completion.
 */
public interface IOfflineDataNotify {
    void onOfflineResUpdateTip(int resType, boolean hasUpdate);

    void onOfflineResSyncProgress(int resType, int percent);

    void onOfflineResSyncFaild(int resType, String errMsg);

    void onOfflineResSyncFinish(int resType);
}
