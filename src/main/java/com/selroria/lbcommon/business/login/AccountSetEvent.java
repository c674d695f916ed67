/*
 * Groups plain argument and result holders for account-settings work: app update checks, portrait
 * upload and download, cache clearing and logout. Only LogoutRes extends
 * LbRestMethod.MethodStatus, so only it can be filled from a REST response. The others carry their
 * own success flag and error text.
 */
package com.selroria.lbcommon.business.login;

import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;

public class AccountSetEvent {

    public static class CheckAppUpdateResV2 {
        public boolean success = false;
        public String errMsg = "";
        /**
         * -1 means no status was recorded. LoginJob stops the login when this value is 1013,
         * whatever the success flag says.
         */
        public int httpStatusCode = -1;

        public CheckAppUpdateParam.CheckAppUpdateRes data = null;
    }

    public static class UpdateUIArg {
        public CheckAppUpdateParam.CheckAppUpdatArg checkAppUpdatArg;
    }

    public static class UpdateUIResult {

        public boolean success = false;
        public String errMsg;
        public CheckAppUpdateParam.CheckAppUpdateRes updateRes;
        public FileMetaInfo portraiDownloadInfo;
    }

    public static class UserPortraitParam {
        public String username;
        public Integer fileSize;
        public String fileUUID;
        public String fileName;
        public String md5;
    }

    public static class UploadPhotoArg {
        public String userName;
        public String tempFilePath;
    }

    public static class UploadPhotoRes {
        public boolean success = false;
        public String errMsg;
        public String fileUUID;
        public String fileMd5;
        public String tempFilePath;
    }

    public static class ClearCacheArg {
    }

    public static class ClearCacheRes {
        public boolean success = false;
        public String errMsg;
    }

    public static class LogoutArg {
    }

    public static class LogoutRes extends LbRestMethod.MethodStatus {
        public boolean success = false;
        public String errMsg;
    }
}
