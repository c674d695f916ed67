/*
 * Static entry points that start downloads through the shared FileDownloadJobMgr singleton. Each
 * start supplies a fresh LbExceptionHandler and an LbDownloadAdapter, so the manager can fetch
 * download addresses through the download-URL job when it needs them. The two key-based overloads
 * catch any Exception, log it and return null. The FileInfo overload does not catch and rejects
 * input that has neither a key nor metadata.
 */
package com.selroria.lbcommon.network.download;

import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.utilities.LogUtil;

public class LbDownloadMgrProxy {

    public static String startDownloadJob(FileKeyInfo fileKeyInfo, String finalFileName) {
        try {
            return FileDownloadJobMgr.instance().startDownloadJob(finalFileName, fileKeyInfo, new LbExceptionHandler(), new LbDownloadAdapter());
        } catch (Exception e) {
            LogUtil.e("LbDownloadMgrProxy", "startDownloadJob failed", e);
            return null;
        }
    }

    /**
     * Wraps the key and final name in a new FileInfo so the manager's task-id overload can be
     * used; its last argument is passed as null.
     */
    public static String startDownloadJob(FileKeyInfo fileKeyInfo, String finalFileName,String taskId) {
        try {
            FileInfo fileInfo = new FileInfo();
            fileInfo.finalFileName = finalFileName;
            fileInfo.fileKeyInfo = fileKeyInfo;
            return FileDownloadJobMgr.instance().startDownloadJob(fileInfo, new LbExceptionHandler(), new LbDownloadAdapter(),taskId,null);
        } catch (Exception e) {
            LogUtil.e("LbDownloadMgrProxy", "startDownloadJob with taskId failed", e);
            return null;
        }
    }

    public static String startDownloadJob(FileInfo fileInfo) {

        // Only one of the two needs to be set, so a FileInfo carrying only metadata passes; the
        // log gets a fresh Throwable so the calling stack is recorded before the exception is
        // thrown.
        if (fileInfo.fileKeyInfo == null && fileInfo.fileMetaInfo == null) {
            LogUtil.e("garin", "fileKeyInfo or fileMetaInfo can not be null in bv!", new Throwable());
            throw new IllegalArgumentException("fileKeyInfo or fileMetaInfo can not be null in bv!");
        }
        return FileDownloadJobMgr.instance().startDownloadJob(fileInfo, new LbExceptionHandler(), new LbDownloadAdapter());
    }

    /**
     * Returns the same singleton the start methods use, for callers that need to query or control
     * jobs directly.
     */
    public static FileDownloadJobMgr getFileDownloadJobMgr() {
        return FileDownloadJobMgr.instance();
    }

}
