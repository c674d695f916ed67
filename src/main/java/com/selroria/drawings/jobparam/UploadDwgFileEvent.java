/*
 * Carries the result of uploading an edited drawing file: its uuid, path, document id, md5 and two
 * change flags. Param and EditDwgParam hold the upload inputs and the file details sent to the
 * server.
 */
package com.selroria.drawings.jobparam;

import com.selroria.drawings.ui.view.DrawingSurfaceView;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.commondata.DwgFile;

public class UploadDwgFileEvent extends LbRestMethod.MethodStatus {

    public String uuid;
    public String filePath;
    public String docID;

    /**
     * Starts true, so a result reports a local change unless the flag is cleared.
     */
    public boolean localHasModify = true;
    // 服务器有更新
    public boolean serverHasUpdate;

    public String md5;

    public static class Param {
        public String tempPath;
        public boolean shouldCheckUpdate;
        public EditDwgParam editDwgParam;
        public DwgFile dwgFile;
        public DrawingSurfaceView surfaceView;
        // 提交联动的话 需要用来区分文件类型 用来上传
        public int uploadType;
    }

    // 用于提交 文件信息到服务器用
    public static class EditDwgParam {
        // 1 建筑 2 结构 3 给排水 4 暖通 5 电气 6 热力  10 电信
        public Integer uploadType;

        public String docId;
        // file 中的id
        public String uuid;
        public Long size;
        public String md5;
        public String fileName;
    }

}
