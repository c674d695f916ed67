package com.selroria.bimview4phone.network.projdoc.upload;

import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;

/**
 * Told by FilePreHandleMgr how the preparation (compress, thumbnail, MD5) of a file to upload goes.
 */
public interface IFilePreHandleNotify {

    void onPreHandleSuccess(String id, DocUploadEntity.FilePreHandleResult preHandleResult);

    void onPreHandleFailed(String id, String errMsg);

    void onPreHandleProgress(String id, int progress);
}
