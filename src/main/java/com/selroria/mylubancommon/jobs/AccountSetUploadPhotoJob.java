package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lbcommon.network.upload.UploadFileJob;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Uploads a new portrait picture and makes it the user's portrait.
 */
public class AccountSetUploadPhotoJob extends UploadFileJob<AccountSetEvent.UploadPhotoRes> {

    public interface Rest {
        @ServerName("pdscommon")
        @POST("rs/userInfo/userPortraitInfo")
        Call<ResponseBody> setUserPortrait(@Body AccountSetEvent.UserPortraitParam param) throws Exception;
    }

    public AccountSetUploadPhotoJob(AccountSetEvent.UploadPhotoArg arg) {
        super(arg);
    }

    @Override
    protected AccountSetEvent.UploadPhotoRes doExecute(Object param) throws Throwable {
        AccountSetEvent.UploadPhotoArg arg = (AccountSetEvent.UploadPhotoArg) param;
        AccountSetEvent.UploadPhotoRes res = new AccountSetEvent.UploadPhotoRes();
        res.tempFilePath = arg.tempFilePath;

        initUploadFiles(new HashSet<>(Collections.singletonList(arg.tempFilePath)));
        Map<String, FileMetaInfo> uploadResult = startUpload(null);
        FileMetaInfo fileInfo = uploadResult != null ? uploadResult.get(arg.tempFilePath) : null;
        if (fileInfo == null) {
            res.errMsg = "头像上传失败";
            return res;
        }

        AccountSetEvent.UserPortraitParam portraitParam = new AccountSetEvent.UserPortraitParam();
        portraitParam.username = arg.userName;
        portraitParam.fileUUID = fileInfo.fileUUID;
        portraitParam.fileName = fileInfo.fileName;
        portraitParam.md5 = fileInfo.fileMD5;
        portraitParam.fileSize = (int) fileInfo.fileSize;
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(Rest.class,
                LbRestMethod.getMethod(Rest.class, "setUserPortrait", AccountSetEvent.UserPortraitParam.class),
                portraitParam);
        res.success = netRes.isSucc;
        res.errMsg = netRes.errMsg;
        if (netRes.isSucc) {
            res.fileUUID = fileInfo.fileUUID;
            res.fileMd5 = fileInfo.fileMD5;
        }
        return res;
    }
}
