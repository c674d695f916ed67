/*
 * Wraps the Alibaba Cloud OSS SDK for a blocking resumable upload. Each executeResumableUpload
 * call builds a client from the STS credentials and endpoint in OssUploadSDKParam, and then a
 * resumable request with optional server-callback settings. Progress is forwarded to the
 * registered OssServiceListener. The checkpoint record directory is one static value shared by
 * every instance and passed to each request. SDK client and service exceptions are caught and
 * surface as a null result.
 */
package com.selroria.lubanmobile.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OssService {
    private OssUploadSDKParam param;
    private Context context;
    private OssServiceListener serviceListener;
    /**
     * Empty by default. When it is empty, no directory is created and the empty path is passed to
     * the request unchanged.
     */
    private static String mRecordDirectory = "";

    public static OssService initOSS(Context context, OssUploadSDKParam param) {
        return  new OssService(context, param);
    }

    public void setServiceListener(OssServiceListener serviceListener) {
        this.serviceListener = serviceListener;
    }

    public OssService(Context context, OssUploadSDKParam param) {
        this.context = context;
        this.param = param;
    }

    public static void setRecordDirectory(String recordPath) {
        mRecordDirectory = recordPath;
    }

    /**
     * Client settings are fixed here. The SDK's own two retries per failed request come on top of
     * the up to three attempts that OSSBpUploader makes.
     */
    private OSSClient newOSSClient() {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(param.accessKeyId,param.accessKeySecret,param.sts_token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        return new OSSClient(context, param.endpoint, credentialProvider, conf);
    }

    public ResumableUploadResult executeResumableUpload(String uploadFilePath) {
        ResumableUploadResult result = null;
        OSSClient ossClient = newOSSClient();
        // Creates the record directory when it is missing, so the SDK has a location to keep its
        // checkpoint record.
        if (!TextUtils.isEmpty(mRecordDirectory)) {
            File record = new File(mRecordDirectory);
            if (!record.exists()) {
                record.mkdirs();
            }
        }
        // 创建断点上传请求，参数中给出断点记录文件的保存位置
        ResumableUploadRequest request = new ResumableUploadRequest(param.bucketName, param.objectName, uploadFilePath, mRecordDirectory);
        // Only non-empty callback fields are sent. If all three are empty, no callback parameter
        // is set at all.
        Map<String, String> callbackMap = new HashMap<>();
        if(!TextUtils.isEmpty(param.callbackUrl)) callbackMap.put("callbackUrl", param.callbackUrl);
        if(!TextUtils.isEmpty(param.callbackBody)) callbackMap.put("callbackBody", param.callbackBody);
        if(!TextUtils.isEmpty(param.callbackBodyType)) callbackMap.put("callbackBodyType", param.callbackBodyType);
        if(!callbackMap.isEmpty()) request.setCallbackParam(callbackMap);
        // callbackVars is turned into bytes with the platform default charset, Base64-encoded and
        // sent as the single custom variable x:lbUploadInfo.
        if(!TextUtils.isEmpty(param.callbackVars)) request.setCallbackVars(new HashMap<String, String>() {
            {
                String value =  BinaryUtil.toBase64String(param.callbackVars.getBytes());
                put("x:lbUploadInfo", value);
            }
        });
        // 取消上传时不删除断点记录，再次上传时接着进度上传
        request.setDeleteUploadOnCancelling(false);
        // 4 * 1024 * 1024 = 4,194,304 bytes per part, so a 10 MiB file is sent as three parts of
        // 4, 4 and 2 MiB.
        request.setPartSize(4 * 1024*1024);  //设置分片大小(单位/Byte)
        // Runs on each SDK progress report. currentSize goes to the listener if one is set, and
        // totalSize is only logged.
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                Log.d("resumableUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if(serviceListener!=null) {
                    serviceListener.onProgress(currentSize);
                }
            }
        });
        try {
            // 同步上传会阻塞当前线程，需要放在子线程里完成。
            result = ossClient.resumableUpload(request);
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
        }

        // Null when either SDK exception was caught, which OSSBpUploader.readResponse treats as a
        // retry.
        return result;
    }

    public interface OssServiceListener {
        void onProgress(long currentSize);
    }
}
