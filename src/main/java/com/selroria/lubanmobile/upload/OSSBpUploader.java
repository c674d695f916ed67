/*
 * Uploads a file to Alibaba Cloud OSS with the SDK's resumable multipart upload, and reports
 * progress, success, cancel or failure through the inherited publish methods. upload first checks
 * the upload address and skips the transfer if the server already holds the file. Otherwise it
 * makes up to three attempts through ossUpload. Each attempt builds a fresh OssService whose
 * progress callback arrives in onProgress. readResponse turns each SDK result into a status code,
 * and that code decides whether the loop retries, stops or ends.
 */
package com.selroria.lubanmobile.upload;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.FileUploadInfo;
import com.selroria.lubanmobile.utilities.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阿里云oss直传断点续传
 */
public class OSSBpUploader extends HttpUploader implements OssService.OssServiceListener{
    public OSSBpUploader(String tag, FileUploadInfo fileInfo) {
        super(tag, fileInfo);
    }
    /**
     * 开始上传
     *
     * @return boolean true 上传成功
     * @throws Throwable
     */
    @Override
    public boolean upload() throws Throwable {
        // If initUploadFileAddress reports false, the upload fails at once without contacting OSS.
        if(!initUploadFileAddress()) {
            publishFailed("initUploadFileAddress failed!");
            return false;
        }

        // When the address marks the file as finished and carries a UUID, progress is set to the
        // full file size and success is reported with that UUID, so no transfer happens.
        if(isFastUploadCompleted()) {
            uploadedSize = fileInfo.fileSize;
            LogUtil.d("HttpUpload", "file fast upload completed !");
            publishSuccess(uploadAddress.fileUUID);
            return true;
        }
        // readResult starts at 2 (retry). tryTime++<3 allows attempts with tryTime 0, 1 and 2, so
        // at most three. If all three return 2, the loop ends with readResult still 2 and the
        // upload is reported as failed.
        int tryTime = 0;
        int readResult = 2;
        while(tryTime++<3) {
            // Checked before each attempt, so a cancel requested between attempts stops the loop
            // without starting another transfer.
            if(isCancelled()) {
                publishCancel();
                return false;
            }

            ResumableUploadResult result = ossUpload();
            // A fresh builder for each attempt means sbFileUUID only ever holds the UUID read from
            // the current attempt.
            readResult = readResponse(result, sbFileUUID = new StringBuilder());

            if(readResult == 4) {   // 中断
                publishCancel();
                return false;
            }
            if(readResult == 2) { // 重试retry
                continue;
            }
            // Status 1 or 3 ends the loop, and only 1 reaches the success branch below.
            break;
        }
        if(readResult == 1) {
            publishSuccess(sbFileUUID.toString());
            return true;
        }
        publishFailed("");
        return false;
    }

    /**发送成功后, 读取结果
     * @return 1:成功  2:重试 3:失败 4:中断*/
    private int readResponse(ResumableUploadResult result, StringBuilder sbFileUUID) {
        // Starts at 2, so a null result or a non-2xx status code leads to a retry. OssService
        // returns null when the SDK throws. A 2xx result succeeds only when the callback body is
        // JSON with a non-empty uuid. An empty body, or a missing or empty uuid, gives 3. JSON
        // that fails to parse leaves 2, so that attempt is retried.
        int exitStatus = 2;
        if(result == null) {
            return exitStatus;
        }
        int statusCode = result.getStatusCode();
        if (statusCode >= 200 && statusCode < 300) {
            try {
                String content;
                content = result.getServerCallbackReturnBody();
                if(TextUtils.isEmpty(content)) {
                    exitStatus = 3;
                } else {
                    JSONObject jsonObject = new JSONObject(content);
                    if(jsonObject.has("uuid")) {
                        String fileUUID = jsonObject.getString("uuid");
                        if(!TextUtils.isEmpty(fileUUID)) {
                            sbFileUUID.append(fileUUID);
                            exitStatus = 1;
                        } else {
                            exitStatus = 3;
                        }
                    } else {
                        exitStatus = 3;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Cancellation overrides every other outcome, even a parsed success, so upload reports a
        // cancel instead.
        if(isCancelled()) {
            exitStatus = 4;
        }

        return exitStatus;
    }

    // 上传
    private ResumableUploadResult ossUpload() {
        // Each attempt builds a new OssService, and with it a new OSS client, from the address's
        // SDK parameters. Registering this object as the listener routes SDK progress into
        // onProgress.
        OssService ossService =OssService.initOSS(ApplicationHolder.getContext(), fileInfo.uploadAddress.ossSdkParam);
        ossService.setServiceListener(this);
        return ossService.executeResumableUpload(fileInfo.filePath);
    }

    @Override
    protected boolean isFastUploadCompleted() {

        return uploadAddress!=null && uploadAddress.finished && !TextUtils.isEmpty(uploadAddress.fileUUID);
    }

    @Override
    public void onProgress(long currentSize) {
        // currentSize is the running byte count reported by the SDK, so it replaces uploadedSize
        // rather than adding to it.
        uploadedSize = currentSize;
        publishProgress();
    }

}
