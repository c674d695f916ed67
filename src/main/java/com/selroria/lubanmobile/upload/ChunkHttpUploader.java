/*
 * Uploads one file in blocks of up to 10MB, resuming from the offset stored in the file's upload
 * address. doUpload repeats the parent upload while the shared offset is below the file size.
 * generateRequest reads the block at offset into a multipart body and records its length in
 * curBolckSize. readResponse moves offset forward only when the server echoes offset plus that
 * length, and it finishes once the server returns a uuid. transferred shifts the progress of the
 * current block by offset, so observers see byte counts for the whole file.
 */
package com.selroria.lubanmobile.upload;

import com.selroria.lubanmobile.entity.FileUploadInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;

import java.io.File;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 分片上传器
 *
 */
public class ChunkHttpUploader extends HttpUploader {

    /**
     * Byte position of the next block to send; doUpload resets it from fileInfo on each call, and
     * only readResponse advances it.
     */
    protected long offset = 0;
    /**
     * Length of the block most recently read, which the server's reported offset is checked
     * against.
     */
    protected int curBolckSize = 0;


    public ChunkHttpUploader(String tag) {
        super(tag);
    }

    public ChunkHttpUploader(String tag, FileUploadInfo fileInfo) {
        super(tag, fileInfo);
    }

    @Override
    protected int doUpload(String url) {
        offset = fileInfo.uploadAddress.offset;
        // The loop ends only on a result other than 2 or when offset reaches fileSize; in this
        // class only readResponse moves offset, and it returns 2 only when it does.
        while (offset < fileInfo.fileSize) {
            int result = super.doUpload(url);
            // 2: 继续上传下一个分片
            if (result != 2) {
                return result;
            }
        }
        // 所有分片已发送但未收到uuid：取消返回4，否则返回3
        if (isCancelled()) {
            return 4;
        }
        return 3;
    }

    @Override
    protected int readResponse(Response response, StringBuilder sbFileUUID) {
        int exitStatus = 3;

        ResponseBody body = response.body();
        if (body == null) {
            LogUtil.e("ChunkHttpUploader", "readResponse body is null!", new Throwable());
            return exitStatus;
        }

        try {
            String content = body.string();
            // A body that is not valid JSON lands in the catch and leaves the status at 3.
            JSONObject jsonObject = new JSONObject(content);
            // A uuid field wins over an offset field and means the whole file is stored: the uuid
            // is appended to the caller's builder and the status becomes 1, while an empty uuid
            // keeps status 3.
            if (jsonObject.has("uuid")) {
                String fileUUID = jsonObject.getString("uuid");
                if (null != fileUUID && !fileUUID.isEmpty()) {
                    sbFileUUID.append(fileUUID);
                    exitStatus = 1;
                } else {
                    LogUtil.e("ChunkHttpUploader", "readResponse fileUUID return empty! ");
                }
            } else if (jsonObject.has("offset")) {
                long newOffset = jsonObject.getLong("offset");
                // Example: with offset 0 and a full 10485760-byte block the server must answer
                // 10485760; any other value is logged, offset stays put and status 3 ends the
                // doUpload loop.
                if (newOffset != offset + curBolckSize) {
                    LogUtil.e("ChunkHttpUploader", "readResponse offest-value exception ! ");
                } else {
                    // record offset
                    offset = newOffset;
                    exitStatus = 2;
                }
            } else {
                LogUtil.e("ChunkHttpUploader", "readResponse unexpect data , no offest、uuid field !");
            }
        } catch (Exception ex) {
            LogUtil.e("ChunkHttpUploader", "readResponse exception occurs!", ex);
        }
        return exitStatus;
    }

    @Override
    protected Request generateRequest(String url) {
        // 每次读取10MB的分片
        byte[] blockData = FileUtil.getBlock(offset, new File(fileInfo.filePath), 10485760);
        // 文件读取失败
        if (null == blockData) {
            throw new RuntimeException(String.format("upload file get blockData faild，filePath:%s , offest:%d", fileInfo.filePath, offset));
        }
        // Kept so that readResponse can check the server's next offset against offset plus this
        // length.
        curBolckSize = blockData.length;

        /**
         * 增加一个offset部分的头信息
         */
        String headValue = String.format("form-data;name=%s; filename=%s", offset, FileUtil.pickFileNameFromPath(fileInfo.filePath));
        String headInfo = encodeHeadInfo(headValue);

        RequestBody fileBody = new MDProgressRequestBody(blockData, "application/octet-stream ", this);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(okhttp3.Headers.of("Content-Disposition", headInfo),
                        fileBody)
                .build();
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (fileInfo.uploadAddress.uploadMode == UploadMode.HTTP_POST_MULPART.value()) {
            requestBuilder.post(requestBody);
        } else if (fileInfo.uploadAddress.uploadMode == UploadMode.OSS_PUT.value()) {
            requestBuilder.put(requestBody);
        }

        return requestBuilder.build();

    }

    @Override
    public void transferred(long num) {
        // num counts bytes of the current block only, so with offset 10485760 and 1000 bytes sent
        // this reports 10486760.
        super.transferred(offset + num);
    }
}
