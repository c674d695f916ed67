/*
 * Uploads a file to OSS as a single HTTP PUT to a URL taken from the server-supplied upload
 * address, then reads the server's JSON reply to get the stored file's UUID. generateRequest
 * shapes the request, and readResponse maps the reply to a status code that the inherited upload
 * flow acts on. handleException always returns false.
 */
package com.selroria.lubanmobile.upload;

import android.text.TextUtils;

import com.selroria.lubanmobile.entity.FileUploadInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 阿里云oss直传_OSS_PUT
 */
public class OSSPutUploader extends HttpUploader {

    public OSSPutUploader(String tag, FileUploadInfo fileInfo) {
        super(tag, fileInfo);
    }

    @Override
    protected Request generateRequest(String requestUrl) {
        String contentType = "";
        // Content-Type is taken out of the configured headers and given to the file body instead
        // of being sent as an ordinary header. With no headers configured, contentType stays
        // empty.
        Map<String, String> headersMap = fileInfo.uploadAddress.headers; // 找出Content-Type
        Map<String, String> newHeadersMap = new HashMap<>();
        if(headersMap!=null && !headersMap.isEmpty()) {
            final String httpType = "Content-Type";
            // The map is copied so that removing Content-Type leaves fileInfo's own header map
            // unchanged.
            headersMap = new HashMap<>(headersMap);

            if(headersMap.containsKey(httpType)) {
                contentType = headersMap.get(httpType);
                headersMap.remove(httpType);
            }
            for(Map.Entry<String, String> entry: headersMap.entrySet()) {
                // Every remaining header value passes through encodeHeadInfo before it is set on
                // the request.
                newHeadersMap.put(entry.getKey(), encodeHeadInfo(entry.getValue()));
            }
        }
        FileProgressRequestBody filePart = new FileProgressRequestBody(new File(fileInfo.filePath), contentType, this);
        Request.Builder builder = new Request.Builder().url(requestUrl).put(filePart);
        // Headers are set only when at least one remains, so an address holding only Content-Type
        // produces a request with no extra headers.
        if(!newHeadersMap.isEmpty()) {
            builder.headers(Headers.of(newHeadersMap));
        }

        return builder.build();
    }

    /**
     * 发送成功后, 读取结果
     * @return 1:成功  2:重试 3:失败 4:中断
     * */
    @Override
    protected int readResponse(Response response, StringBuilder sbFileUUID) {
        // Uses the same status rules as the resumable uploader. A missing body means retry (2). An
        // empty body, or a missing or empty uuid, means failure (3). A non-empty uuid is appended
        // and means success (1). The HTTP status code is not checked here. Any exception while
        // reading or parsing leaves 2, so the caller retries, and cancellation overrides the
        // result with 4.
        int exitStatus = 2;
        ResponseBody responseBody = response.body();
        if(responseBody==null) return exitStatus;

        try {
            String content = responseBody.string();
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
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(isCancelled()) {
            exitStatus = 4;
        }

        return exitStatus;
    }

    @Override
    protected boolean handleException(Response response) {
        return false;
    }
}
