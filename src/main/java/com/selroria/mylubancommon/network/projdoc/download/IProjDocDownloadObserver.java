package com.selroria.mylubancommon.network.projdoc.download;

/**
 * Observer of project document downloads, by task id.
 */
public interface IProjDocDownloadObserver {
    void OnStart(String taskId);

    void onProgress(String taskId, int progress);

    void OnStop(String taskId);

    void OnCancle(String taskId);

    void onFailed(String taskId, String errmsg);

    void onSuccess(String taskId);

    void onDownloadCountChanged(int count);
}
