package com.selroria.bimview4phone.network.projdoc.upload;

/**
 * Watches the document uploads of DocUploadMgr (addObserver/removeObserver). Calls come on the main
 * thread, keyed by the upload task id.
 */
public interface IDocUploadObserver {

    void onStart(String taskId, String onlyId, long fileSize, int progress);

    void onProgress(String taskId, int progress);

    void onSuccess(String taskId, String docDataId);

    void onFail(String taskId, String docDataId, String failMsg);

    void onPreOnstart(String taskId, String onlyId);

    void onPreProgress(String taskId, int progress);

    void onPreSuccess(String taskId, String filePath);

    void onPreFail(String taskId, String errMsg);
}
