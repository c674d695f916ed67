/*
 * Downloads one file over HTTP into a temporary file, resuming from that file's current length
 * through a Range header, then renames it to the final path and checks its MD5. download() runs
 * the steps in order: get the metadata (already in the FileInfo, or asked from the adapter),
 * return early if a finished file already validates, optionally wait for the user to confirm a
 * large download off Wi-Fi, prepare the temp file, then try every URL for up to maxRetryTimes
 * rounds. Each attempt builds a request with generateRequest and streams the body through
 * readResponseImpl, which picks the gzip or the plain reader; their result codes become observer
 * callbacks. cancel() may be called from another thread: it sets a synchronized flag that the read
 * loops and publish methods check, and cancels the current OkHttp call. A server 500 body is
 * parsed as LbExceptionInfo and passed to an optional exception handler that decides whether to
 * stop or retry.
 */
package com.selroria.lubanmobile.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.entity.FileDownloadInfo;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.entity.LbExceptionInfo;
import com.selroria.lubanmobile.exception.DownloadExceptionHandler;
import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.lubanmobile.thread.Event;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.MD5;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

/**
 * Each instance handles one file job. download() uses the synchronous call.execute(), so it blocks
 * the calling thread for the whole transfer.
 */
public class HttpDownloader {
    private static final String TAG = HttpDownloader.class.getSimpleName();

    // 读取http响应数据的处理结果
    private static final int READ_RESPONSE_RESULT_SUCCESS = 1;
    /**
     * FAIL makes download() go on to the next URL or the next retry round.
     */
    private static final int READ_RESPONSE_RESULT_FAIL = 2;
    /**
     * FAIL_END makes download() stop at once and report failure. It is returned when the temp file
     * cannot be opened or the rename to the final name fails.
     */
    private static final int READ_RESPONSE_RESULT_FAIL_END = 3;
    /**
     * CANCEL makes download() report a cancel instead of a success or a failure.
     */
    private static final int READ_RESPONSE_RESULT_CANCEL = 4;

    /**
     * Passed as the job name to every observer callback.
     */
    private String tag;
    private FileDownloadInfo downloadInfo;
    /**
     * The last request built by generateRequest; readResponseGZIP reuses it when it rebuilds the
     * decoded response.
     */
    protected Request request;

    /**
     * Counts rounds over the whole URL list, not single requests: 3 rounds with 2 URLs allow up to
     * 6 requests.
     */
    private int maxRetryTimes = 3;// 最大重试次数

    /**
     * The copy-on-write list lets the publish loops iterate while another thread adds observers.
     */
    private List<HttpDownloaderObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Replaced on every attempt, so cancel() always acts on the request currently in flight.
     */
    private Call call = null;
    /**
     * Set to 0 after an apply or success event, 1 after failure, 2 during progress and 4 after
     * cancel. The initial 3 is not assigned anywhere else in this class.
     */
    private int status = 3;   // 当前状态

    /**
     * Written and read only through the synchronized setIsCancelled/isCancelled pair.
     */
    private volatile boolean isCancelled = false;// 当前任务是否取消
    /**
     * Consulted only when the server answers with HTTP 500.
     */
    private DownloadExceptionHandler exceptionHandler = null;      // 外部异常处理对象
    /**
     * Used only when the download info arrives without fileMetaInfo.
     */
    private HttpDownloadAdapter adapter = null;    // 下载请求响应对象

    /**
     * Starts at -1 so that the first progress value, even 0, is always published.
     */
    private int lastRate = -1;                        // 最后一次下载进度
    /**
     * Cleared when the server ignores the Range header and resends the whole file; after that
     * every request asks from byte 0.
     */
    private boolean isSupportBPDownload = true;      // 是否支持断点续传

    /**
     * When null, checkFileDownloadLimit lets every download go ahead.
     */
    private DownloadLimitArg downloadLimitArg;// 对下载参数限制对象

    /**
     * The download thread waits on this until the confirmation dialog is dismissed.
     */
    private Event userConfirmEvent = new Event();

    /**
     * Applied in both publishFailed and publishCancel.
     */
    private boolean isAutoDeleteTempFile = false;

    /**
     * Wraps the FileInfo in a FileDownloadInfo. Invalid input makes init throw
     * IllegalArgumentException.
     */
    public HttpDownloader(String tag, FileInfo downloadInfo) {
        init(tag, new FileDownloadInfo(downloadInfo));
    }

    /**
     * Checks the parameters first; ensureFileName may also fill in tempFileName on the object
     * passed in before it is stored.
     */
    void init(String tag, FileDownloadInfo downloadInfo) {
        if (!checkParam(downloadInfo) || !ensureFileName(downloadInfo)) {
            throw new IllegalArgumentException("input param is invalid!");
        }
        this.tag = tag;
        this.downloadInfo = downloadInfo;
    }

    /**
     * 增加观察者
     */
    public void addObserver(HttpDownloaderObserver observer) {
        // A null observer is logged with a stack trace and rejected by throwing.
        if (null == observer) {
            LogUtil.e("downloader", "observer is null!", new Throwable());
            throw new IllegalArgumentException("observer is null!");
        }

        // contains() uses equals, so an observer already registered is not added a second time and
        // gets no duplicate callbacks.
        if (!observers.contains(observer)) {
            observers.add(observer);
        } else {
            LogUtil.d(TAG, "observer:" + observer + " is existed!");
        }
    }

    /**
     * 设置异常处理对象
     */
    public void setExceptionHandler(DownloadExceptionHandler handler) {
        // Null is accepted; then 500 responses just move on to the next URL.
        exceptionHandler = handler;
    }

    /**
     * 设置下载请求/响应的HTTP参数适配类对象
     *
     * @param adapter 参数适配类对象
     */
    public void setAdapter(HttpDownloadAdapter adapter) {
        // If downloadInfo is unset, the method returns without storing the adapter.
        if (null == downloadInfo) {
            return;
        }
        // Without metadata, initFileMetaInfo needs the adapter to fetch it, so a null adapter is
        // refused only in that case.
        if (null == downloadInfo.fileMetaInfo && null == adapter) {
            LogUtil.e(TAG, "adapter can not be set as null,because file meta info is null!", new Throwable());
            throw new IllegalArgumentException("adapter can not be set as null,because file meta info is null!");
        }
        this.adapter = adapter;
    }

    /**
     * 设置对下载参数限制对象，作用是批量文件下载时用于避免消耗流量过度的一层防护
     *
     * @param arg 下载参数限制对象
     */
    public void setDownloadLimit(DownloadLimitArg arg) {
        // Null turns the size confirmation off.
        downloadLimitArg = arg;
    }

    /**
     * 设置下载取消或下载失败时，是否自动删除临时文件；默认为不删除
     *
     * @param autoDeleteTempFile true表示直接删除临时文件，false表示不操作该临时文件
     */
    public void setAutoDeleteTempFile(boolean autoDeleteTempFile) {
        this.isAutoDeleteTempFile = autoDeleteTempFile;
    }

    /**
     * 执行文件下载
     *
     * @return 下载数据处理结果
     */
    public boolean download() throws Throwable {
        // Stays false on every path except the two that publish success.
        boolean result = false;

        // URLs in this list are skipped in every round.
        List<String> validUrls = new ArrayList<>();

        // 初始化下载文件的元数据信息
        if (!initFileMetaInfo()) {
            // No metadata means there are no URLs to try, so the job fails before any network
            // traffic.
            publishFailed("initFileMetaInfo failed!");
            return result;
        }
        // Checked again here because the adapter call can take a long time.
        if (isCancelled()) {
            publishCancel();
            return result;
        }

        // 判断下载文件是否在此前已经完成
        if (isFileFinished()) {
            LogUtil.d(TAG, "dest file has been downloaded success last time!file:" + downloadInfo.finalFileName);
            publishSuccess();
            result = true;

            return result;
        }
        // 非Wify网络下文件大小超限制时由用户确认是否继续
        if (!checkFileDownloadLimit()) {
            // When the user declines, checkFileDownloadLimit has already published the failure, so
            // only the return is left here.
            return result;
        }
        LogUtil.d(TAG, "file is start downloading.file:" + downloadInfo.finalFileName);

        // 初始化下载临时文件
        if (!initTempFile()) {
            // An empty message is replaced by LbString.network_error inside publishFailed.
            publishFailed("");
            return result;
        }

        Response response;
        // The outer loop counts retry rounds; the inner loop walks the URL list, which is read
        // again at the start of each round, so an exception handler that changes downloadUrls
        // affects the next round.
        for (int retryTimes = 0; retryTimes < maxRetryTimes; retryTimes++) {
            LogUtil.d(TAG, "download file for " + (retryTimes + 1) + " times!");

            for (String url : downloadInfo.fileMetaInfo.downloadUrls) {

                if (validUrls.contains(url)) {//url不可用，本次下载跳过该url
                    LogUtil.d(TAG, "download job:" + tag + " skip " + url + " due to invalid url!");
                    continue;
                }

                // Checked before each request so that a cancel between attempts starts no new
                // connection.
                if (isCancelled()) {
                    publishCancel();

                    return result;
                }

                OkHttpClient okHttpClient = OkHttpClientMgr.Instance().getOkHttpClient();
                // generateRequest reads the temp file length again for each attempt, so bytes
                // written by an earlier partial attempt are kept. For example, with 4096 bytes on
                // disk the header becomes "bytes=4096-".
                call = okHttpClient.newCall(generateRequest(url));
                try {
                    // A network error or a cancelled call surfaces as IOException, caught below,
                    // and the loop moves on.
                    response = call.execute();
                    if (response.isSuccessful()) {
                        // SUCCESS, CANCEL and FAIL_END end download(); plain FAIL falls through to
                        // the continue below.
                        int res = readResponseImpl(response);
                        if (res == READ_RESPONSE_RESULT_CANCEL) {    // 下载取消
                            publishCancel();

                            return result;
                        } else if (res == READ_RESPONSE_RESULT_SUCCESS) {
                            // 下载并校验文件
                            result = true;
                            publishSuccess();

                            return result;
                        } else if (res == READ_RESPONSE_RESULT_FAIL_END) {
                            publishFailed("");
                            return result;
                        }

                        // FAIL goes on to the next URL, for example after readResponseNormal has
                        // switched off resuming because the server sent the whole file.
                        continue;
                    }

                    // 服务端返回错误处理
                    LogUtil.e(TAG, "response of server is:" + response.toString());
                    // Any non-2xx body is read in full as a string so that it can be parsed as an
                    // error object.
                    final String errorBody = response.body().string();
                    // Only status 500 is interpreted; any other error status goes straight on to
                    // the next URL.
                    if (response.code() == 500) {
                        try {
                            LbExceptionInfo errorInfo = new Gson().fromJson(errorBody,
                                    LbExceptionInfo.class);

                            // 处理异常信息
                            if (null == exceptionHandler) {
                                // With no handler, the parsed error is ignored and the next URL is
                                // tried.
                                continue;
                            }

                            // Result 1 stops the job with failure, 3 leaves the URL loop to begin
                            // the next round from the first URL, and any other value goes on to
                            // the next URL in this round.
                            final int handleResult = exceptionHandler.handleException(errorInfo, downloadInfo);
                            if (handleResult == 1) {    // 处理异常失败
                                LogUtil.d(TAG, "handle exception failed,exit!");
                                publishFailed("handle exception failed,exit!");
                                return result;
                            } else if (handleResult == 3) {    // 刷新url后重试
                                LogUtil.d(TAG, "handle exception success,refresh url then retry!");
                                // break ends only the URL loop; the outer loop still increments
                                // retryTimes, so a refresh uses up one round.
                                break;
                            } else {
                                // 处理异常成功,继续重试
                                LogUtil.d(TAG, "handle exception success,retry!");
                            }
                        } catch (JsonSyntaxException e) {
                            // An unparseable error body is only logged, and the next URL is tried.
                            LogUtil.e(TAG, "convert server response to LbExceptionInfo failed!", e);
                        }
                    }
                } catch (IOException e) {
                    // A cancel during execute() also lands here; the isCancelled check on the next
                    // URL, or the one inside publishFailed after the loops, turns it into a cancel
                    // event.
                    LogUtil.e(TAG, "exception occurs while downloading file!", e);
                }
            }
        }

        // Every round and URL has been used up. publishFailed reports a cancel instead if the flag
        // was set meanwhile.
        publishFailed("");

        return result;
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // The flag is set first so that the read loops stop even when no call exists yet.
        setIsCancelled(true);
        // call is null until the first request is made, hence the check.
        if (null != call && !call.isCanceled()) {
            LogUtil.d(TAG, "download job:" + tag + " is to be canceled!");
            call.cancel();
        }
    }

    // 发送申请下载成功消息
    private void publishApplyDownloadSuccess(String tag, FileMetaInfo downloadInfo) {
        // Suppressed when cancelled, without a cancel callback; download() reports the cancel
        // right afterwards.
        LogUtil.d(TAG, "publish applyDownload success event,job:" + tag);
        if (isCancelled()) {
            return;
        }
        for (HttpDownloaderObserver observer : observers) {
            observer.onApplyDownloadSuccess(tag, downloadInfo);
        }
        status = 0;
    }

    // 发送下载进度消息
    private void publishProgress() {
        // Integer percentage, e.g. 512 of 2048 bytes gives 25. It stays 0 while the total size is
        // unknown.
        int rate = 0;
        if (downloadInfo.fileMetaInfo.fileSize > 0) {
            rate = (int) (downloadInfo.downloadedSize * 100.0 / downloadInfo.fileMetaInfo.fileSize);
        }
        // Observers are called only when the percentage changes, so one pass gives at most about
        // 101 callbacks, not one per buffer.
        if (lastRate != rate) {
            for (HttpDownloaderObserver observer : observers) {
                observer.onProgress(tag, rate);
            }
            lastRate = rate;
        }
        status = 2;
    }

    // 发送处理成功消息
    private synchronized void publishSuccess() {
        // A cancel that arrives late still wins over success, so observers never see both events.
        if (isCancelled()) {
            publishCancel();
            return;
        }

        LogUtil.d(TAG, "publish download success event,job:" + tag);
        for (HttpDownloaderObserver observer : observers) {
            observer.onSuccess(tag, downloadInfo);
        }
        status = 0;
    }

    // 发送处理失败消息
    public synchronized void publishFailed(String errMsg) {
        // The temp file is deleted before the cancel check, so it goes on both the failure and the
        // cancel path. This method is public and synchronized, like the other terminal publishers.
        if (isAutoDeleteTempFile && downloadInfo != null && downloadInfo.tempFileName != null) {
            FileUtil.deleteFile(downloadInfo.tempFileName);
        }

        if (isCancelled()) {
            publishCancel();
            return;
        }

        LogUtil.d(TAG, "publish download failed event,job:" + tag + ",error msg:" + errMsg);
        // Callers often pass "", so observers always get a non-empty message.
        if (null == errMsg || errMsg.isEmpty()) {
            errMsg = LbString.network_error;
        }
        for (HttpDownloaderObserver observer : observers) {
            observer.onFailed(tag, errMsg);
        }
        status = 1;
    }

    // 发送处理取消消息
    private synchronized void publishCancel() {
        LogUtil.d(TAG, "publish download cancel event,job:" + tag);
        // Deleting here means a later download starts from byte 0 rather than resuming.
        if (isAutoDeleteTempFile && downloadInfo != null && downloadInfo.tempFileName != null) {
            FileUtil.deleteFile(downloadInfo.tempFileName);
        }

        for (HttpDownloaderObserver observer : observers) {
            observer.onCancel(tag);
        }
        status = 4;
    }

    /**
     * 初始化下载数据临时文件
     *
     * @return true 初始化成功,false 初始化失败
     */
    private boolean initTempFile() {
        // Creates the parent directories of both the temp and the final file, and an empty temp
        // file if none exists. An existing temp file is kept so that its bytes can be resumed.
        try {
            // 新建下载数据存储临时文件
            final File tmpFile = new File(downloadInfo.tempFileName);
            if (!tmpFile.getParentFile().exists()) {
                if (!tmpFile.getParentFile().mkdirs()) {
                    LogUtil.e(TAG, "create dir " + tmpFile.getParentFile() + " failed!");
                    return false;
                }
            }

            final File finalFile = new File(downloadInfo.finalFileName);
            if (!finalFile.getParentFile().exists()) {
                if (!finalFile.getParentFile().mkdirs()) {
                    LogUtil.e(TAG, "create dir " + finalFile.getParentFile() + " failed!");
                    return false;
                }
            }

            // 检查创建文件
            if (!tmpFile.exists()) {
                // createNewFile returns false if the file came into existence after the exists()
                // check; that is treated as a failure.
                if (!tmpFile.createNewFile()) {
                    LogUtil.e(TAG, "create file " + tmpFile.getAbsolutePath() + " failed!");
                    return false;
                }
            }

            return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "exception occur on initTempFile!exception info:" + e.toString());
            return false;
        }
    }

    /**
     * 判断前一次是否已经将所希望下载的资源下载完成
     *
     * @return true 目标下载文件已经下载完成,false 目标下载文件并没有下载完成/下载数据被修改
     */
    private boolean isFileFinished() {
        // Checks the final file first, then the temp file; neither existing means not finished.
        File tempFile = new File(downloadInfo.tempFileName);
        File finalFile = new File(downloadInfo.finalFileName);

        LogUtil.d(TAG, "check if file finished in last time!file:" + downloadInfo.tempFileName);
        if (finalFile.exists()) {// 校验目标文件
            // Uses the deleting validation, so a final file with the wrong MD5 is removed and
            // downloaded again.
            return validateFile(downloadInfo.fileMetaInfo.fileMD5, downloadInfo.finalFileName);
        } else if (tempFile.exists()) {// 校验临时文件
            // Side effect: downloadedSize now matches the temp file even when this method returns
            // false.
            downloadInfo.downloadedSize = tempFile.length();

            // Avoids hashing a file that is plainly partial: with size 1000 and a temp of 600
            // bytes it returns false at once. With an unknown size (<= 0) the file is hashed
            // anyway.
            if (downloadInfo.downloadedSize != downloadInfo.fileMetaInfo.fileSize
                    && downloadInfo.fileMetaInfo.fileSize > 0) {
                return false;
            }
            // The temp file is deleted on a mismatch only when the size is known, since a
            // full-length file with a bad hash is corrupt. With an unknown size the partial data
            // is kept for resuming.
            if (validateFile(downloadInfo.fileMetaInfo.fileMD5, downloadInfo.tempFileName,
                    downloadInfo.fileMetaInfo.fileSize > 0)) {
                // A validated temp file still counts as unfinished if it cannot be moved to the
                // final name.
                if (!FileUtil.renameFile(downloadInfo.tempFileName, downloadInfo.finalFileName)) {
                    LogUtil.e(TAG, "rename file from " + downloadInfo.tempFileName + " to " + downloadInfo.finalFileName + " failed!");
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * 初始化文件下载大小
     */
    private void initDownloadedSize() {
        // A missing temp file means nothing to resume, so the offset is 0.
        File tmpFile = new File(downloadInfo.tempFileName);
        if (tmpFile.exists()) {
            downloadInfo.downloadedSize = tmpFile.length();
        } else {
            downloadInfo.downloadedSize = 0;
        }

        LogUtil.d(TAG, "file has been downloaded " + downloadInfo.downloadedSize
                + "B in last time.file:" + downloadInfo.tempFileName);
    }

    /**
     * 生成一个新的http请求
     *
     * @param url - url
     * @return 请求对象
     */
    private Request generateRequest(String url) {
        // Once resuming is off, the offset is forced to 0 even if bytes remain on disk; the next
        // write seeks to 0 and overwrites them.
        if (isSupportBPDownload) {
            initDownloadedSize();
        } else {
            downloadInfo.downloadedSize = 0;
        }

        // The Range header is sent even as "bytes=0-". Both 206 and 200 answers count as
        // successful and go to the readers.
        request = new Request.Builder()
                .url(url)
                .header("Range", "bytes=" + downloadInfo.downloadedSize + "-")
                .build();

        return request;
    }

    /**
     * 读取http响应数据并写入指定临时文件中
     *
     * @return 下载数据处理结果
     */
    private int readResponseImpl(Response response) {
        // Reads Content-Encoding from the network response, that is, the headers as received from
        // the server.
        final String contentEncoding = response.networkResponse().header("Content-Encoding");
        if (null != contentEncoding && contentEncoding.toLowerCase().contains("gzip")) {
            return readResponseGZIP(response);
        } else {
            return readResponseNormal(response);
        }
    }

    /**
     * 读取gzip格式编码的http响应数据并写入指定临时文件中
     *
     * @return 下载数据处理结果
     */
    private int readResponseGZIP(Response response) {
        // Builds a new response around the decoded stream, keeping the request that produced it.
        Response.Builder builder = response.newBuilder().request(request);

        GzipSource gzipSource = new GzipSource(response.body().source());
        // Both headers describe the compressed bytes, so they are removed from the rebuilt
        // response.
        Headers headers = response.headers().newBuilder()
                .removeAll("Content-Encoding")
                .removeAll("Content-Length")
                .build();
        builder.headers(headers);

        String contentType = response.header("Content-Type");
        // -1 marks the decoded length as unknown.
        builder.body(new RealResponseBody(contentType, -1L, Okio.buffer(gzipSource)));

        Response gzipResponse = builder.build();
        if (null == gzipResponse.body()) {
            LogUtil.e(TAG, "response body is null!", new Throwable());
            return READ_RESPONSE_RESULT_FAIL;
        }

        // Unlike the plain reader, this starts at SUCCESS: the gzip path has no byte count to
        // compare, so any read that ends without an error counts as complete.
        int result = READ_RESPONSE_RESULT_SUCCESS;
        File tmpFile = new File(downloadInfo.tempFileName);

        try {
            // Mode "rwd" writes each update of the content synchronously to storage, so bytes
            // already written survive an interruption and can be resumed.
            RandomAccessFile output = new RandomAccessFile(tmpFile, "rwd");
            // 设置文件写入位置为已下载数据末尾
            output.seek(downloadInfo.downloadedSize);

            // 20 KB copy buffer, the same as in the plain reader.
            byte[] buff = new byte[20480];
            InputStream in = null;
            try {
                int len = 0;
                in = gzipResponse.body().byteStream();

                // The gzip loop publishes no progress and checks no size; downloadedSize counts
                // decompressed bytes.
                while (((len = in.read(buff)) != -1)) {
                    output.write(buff, 0, len);
                    downloadInfo.downloadedSize += len;
                    // Checked after each write; cancelling the call makes the stream close and the
                    // loop end.
                    if (isCancelled()) {
                        call.cancel();
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Any read error makes this attempt fail, and download() tries the next URL.
                result = READ_RESPONSE_RESULT_FAIL;
                if (!isCancelled()) {
                    LogUtil.e(TAG, "exception occurs while reading data from server!", e);
                }
            } finally {
                try {
                    if (null != in) {
                        in.close();
                    }
                    output.close();
                } catch (IOException e1) {
                    LogUtil.e(TAG, "exception occurs!", e1);
                    result = READ_RESPONSE_RESULT_FAIL;
                }
            }
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG, "exception occurs while new RandomAccessFile!", e);
            result = READ_RESPONSE_RESULT_FAIL_END;
        } catch (IOException e) {
            LogUtil.e(TAG, "exception occurs!", e);
            result = READ_RESPONSE_RESULT_FAIL;
        }
        // Cancel wins over any read result.
        if (isCancelled()) {
            result = READ_RESPONSE_RESULT_CANCEL;
        } else if (result == READ_RESPONSE_RESULT_SUCCESS) {
            // The file is renamed before hashing, so a mismatch deletes the final file and the
            // next attempt starts from byte 0.
            if (!FileUtil.renameFile(downloadInfo.tempFileName, downloadInfo.finalFileName)) {
                LogUtil.e(TAG, "rename file from " + downloadInfo.tempFileName + " to "
                        + downloadInfo.finalFileName + " failed!");
                result = READ_RESPONSE_RESULT_FAIL_END;
            } else {
                if (validateFile(downloadInfo.fileMetaInfo.fileMD5, downloadInfo.finalFileName)) {
                    result = READ_RESPONSE_RESULT_SUCCESS;
                } else {
                    result = READ_RESPONSE_RESULT_FAIL;
                }
            }
        }

        return result;
    }

    /**
     * 读取未经编码的http响应数据并写入指定临时文件中
     *
     * @return 下载数据处理结果
     */
    private int readResponseNormal(Response response) {
        // A null body makes the attempt fail without touching the temp file.
        if (null == response.body()) {
            LogUtil.e(TAG, "response body is null!", new Throwable());
            return READ_RESPONSE_RESULT_FAIL;
        }

        // Starts at FAIL: only the byte-count check at the end can turn it into SUCCESS.
        int result = READ_RESPONSE_RESULT_FAIL;
        File tmpFile = new File(downloadInfo.tempFileName);

        try {
            RandomAccessFile output = new RandomAccessFile(tmpFile, "rwd");
            // 设置文件写入位置为已下载数据末尾
            output.seek(downloadInfo.downloadedSize);

            byte[] buff = new byte[20480];
            InputStream in = null;
            try {
                int len = 0;
                in = response.body().byteStream();
                // contentLength() is -1 when the server sends no length, which skips the size
                // check below.
                long streamLength = response.body().contentLength();
                // 数据校验
                if (downloadInfo.fileMetaInfo.fileSize > 0) {
                    // For a 1000-byte file with 400 bytes on disk, a 206 of 600 passes. A 200 of
                    // 1000 (Range ignored) gives 1400 ≠ 1000 with the stream equal to the full
                    // size, so resuming is switched off and FAIL makes download() retry from byte
                    // 0. Returning inside the try still closes the stream and the file in the
                    // finally block.
                    if (streamLength >= 0 && downloadInfo.downloadedSize + streamLength != downloadInfo.fileMetaInfo.fileSize) {
                        if (streamLength == downloadInfo.fileMetaInfo.fileSize) {
                            isSupportBPDownload = false;
                            downloadInfo.downloadedSize = 0;
                            return READ_RESPONSE_RESULT_FAIL;
                        }

                        // Any other mismatch is a failure for this URL; the bytes already on disk
                        // are kept.
                        LogUtil.e(TAG, "file size is exception:" + downloadInfo.fileMetaInfo.fileSize + "-" + (downloadInfo.downloadedSize + streamLength));
                        return READ_RESPONSE_RESULT_FAIL;
                    }
                } else if (streamLength >= 0) {
                    // 服务器没给初始文件大小而参与数据处理，修正之。
                    downloadInfo.fileMetaInfo.fileSize = downloadInfo.downloadedSize + streamLength;
                    // Example: 300 bytes on disk plus a content length of 700 gives a file size of
                    // 1000, which later drives both the progress and the completion check.
                    LogUtil.d(TAG, "file size is uninitialized!fix it by downloaded size and contentLength as " + downloadInfo.fileMetaInfo.fileSize);
                }

                while (((len = in.read(buff)) != -1)) {
                    output.write(buff, 0, len);
                    downloadInfo.downloadedSize += len;
                    // Checked after each write so that a cancel stops the transfer within one
                    // buffer.
                    if (isCancelled()) {
                        call.cancel();
                        break;
                    }

                    // 发送下载进度
                    publishProgress();
                }
                // Without a length from the server, a stream read to its end gives the size.
                if (downloadInfo.fileMetaInfo.fileSize <= 0 && !isCancelled()) {
                    downloadInfo.fileMetaInfo.fileSize = downloadInfo.downloadedSize;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The bytes written before the error stay in the temp file, and the next attempt
                // resumes from its length.
                if (!isCancelled()) {
                    LogUtil.e(TAG, "exception occurs while reading data from server!", e);
                }
            } finally {
                try {
                    if (null != in) {
                        in.close();
                    }
                    output.close();
                } catch (IOException e1) {
                    LogUtil.e(TAG, "exception occurs!", e1);
                    result = READ_RESPONSE_RESULT_FAIL;
                }
            }
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG, "exception occurs while new RandomAccessFile!", e);
            // The temp file cannot be opened, so the download ends rather than trying other URLs.
            result = READ_RESPONSE_RESULT_FAIL_END;
        } catch (IOException e) {
            LogUtil.e(TAG, "exception occurs!", e);
            result = READ_RESPONSE_RESULT_FAIL;
        }

        if (isCancelled()) {
            result = READ_RESPONSE_RESULT_CANCEL;
        } else if (downloadInfo.downloadedSize == downloadInfo.fileMetaInfo.fileSize) {
            if (!FileUtil.renameFile(downloadInfo.tempFileName, downloadInfo.finalFileName)) {
                LogUtil.e(TAG, "rename file from " + downloadInfo.tempFileName + " to "
                        + downloadInfo.finalFileName + " failed!");
                result = READ_RESPONSE_RESULT_FAIL_END;
            } else {
                // The deleting validation is used, so a bad hash removes the final file and the
                // next attempt starts over.
                if (validateFile(downloadInfo.fileMetaInfo.fileMD5, downloadInfo.finalFileName)) {
                    result = READ_RESPONSE_RESULT_SUCCESS;
                } else {
                    result = READ_RESPONSE_RESULT_FAIL;
                }
            }
        }

        return result;
    }

    /**
     * 校验文件
     *
     * @param fileMd5          文件md5
     * @param fileName         文件路径
     * @param isAutoRemoveFile 是否需要自动删除文件
     * @return true 校验成功,false 校验失败
     */
    private boolean validateFile(String fileMd5, String fileName, boolean isAutoRemoveFile) {
        // Delegates the hashing and the comparison to MD5.verifyFileMD5.
        if (MD5.verifyFileMD5(fileMd5, fileName)) {
            LogUtil.d(TAG, "file md5 verify success!file:" + fileName);
            return true;
        }

        LogUtil.e(TAG, "file md5 verify failed!file:" + fileName, new Throwable());
        // Deleting is optional so that callers can keep partial data that may still be resumed.
        if (isAutoRemoveFile) {
            FileUtil.deleteFile(fileName);
        }
        return false;
    }

    /**
     * 校验文件，校验失败自动删除该文件
     *
     * @param fileMd5  文件md5
     * @param fileName 文件路径
     * @return true 校验成功,false 校验失败
     */
    private boolean validateFile(String fileMd5, String fileName) {
        // Shorthand used where a bad file must never be kept.
        return validateFile(fileMd5, fileName, true);
    }

    // 设置是否被取消
    private synchronized void setIsCancelled(boolean val) {
        isCancelled = val;
    }

    // 获取是否被取消
    private synchronized boolean isCancelled() {
        return isCancelled;
    }

    /**
     * 校验外部传进来的参数是否合法
     *
     * @param downloadInfo 当前要下载的资源信息
     * @return true 数据源合法
     */
    public static boolean checkParam(FileInfo downloadInfo) {
        // At least one of the metadata and the key info must be present, and each one present is
        // validated on its own.
        if (null == downloadInfo || (null == downloadInfo.fileMetaInfo && null == downloadInfo.fileKeyInfo)) {
            LogUtil.e(TAG, "fileInfo、fileMetaInfo or fileKeyInfo can not all be null!", new Throwable());
            return false;
        }

        if (null != downloadInfo.fileKeyInfo && !checkFileKeyInfo(downloadInfo.fileKeyInfo)) {
            return false;
        }

        if (null != downloadInfo.fileMetaInfo && !checkFileMetaInfo(downloadInfo.fileMetaInfo)) {
            return false;
        }

        return true;
    }

    /**
     * 校验fileKeyInfo是否合法
     *
     * @param fileKeyInfo 文件键值对对象
     * @return true 文件键值对对象合法
     */
    public static boolean checkFileKeyInfo(FileKeyInfo fileKeyInfo) {
        // Valid only with a non-empty fileUUID.
        if (null == fileKeyInfo || null == fileKeyInfo.fileUUID || fileKeyInfo.fileUUID.isEmpty()) {
            LogUtil.e(TAG, "fileKeyInfo is invalid!", new Throwable());
            return false;
        }

        return true;
    }

    /**
     * 校验fileMetaInfo是否合法
     *
     * @param fileMetaInfo - 文件元数据信息
     * @return true 文件元数据合法
     */
    public static boolean checkFileMetaInfo(FileMetaInfo fileMetaInfo) {
        // URLs, MD5 and file name must all be non-empty.
        if (null == fileMetaInfo || null == fileMetaInfo.downloadUrls || fileMetaInfo.downloadUrls.isEmpty()
                || null == fileMetaInfo.fileMD5 || fileMetaInfo.fileMD5.isEmpty()
                || null == fileMetaInfo.fileName || fileMetaInfo.fileName.isEmpty()) {
            LogUtil.e(TAG, "fileMetaInfo is invalid!", new Throwable());
            return false;
        }

        // A zero size is only warned about; the plain reader fixes it from Content-Length or from
        // the number of bytes read.
        if (0 == fileMetaInfo.fileSize) {
            LogUtil.w(TAG, "file size from server is zero,fix it while downloading.");
        }

        return true;
    }

    /**
     * 确保文件名合法，finalFileName不能为空，tempFileName为空时使用finalFileName加.tmp后缀
     *
     * @param downloadInfo 文件信息
     * @return true 设置文件名成功
     */
    private boolean ensureFileName(FileDownloadInfo downloadInfo) {
        // The final name is required; without it there is nowhere to rename to.
        if (null == downloadInfo.finalFileName || downloadInfo.finalFileName.isEmpty()) {
            LogUtil.e(TAG, "finalFileName can not be null or empty!", new Throwable());
            return false;
        }

        if (null == downloadInfo.tempFileName || downloadInfo.tempFileName.isEmpty()) {
            // Example: "/data/x.pdf" gets the temp name "/data/x.pdf.tmp". The object passed in is
            // modified.
            downloadInfo.tempFileName = downloadInfo.finalFileName + ".tmp";
        }

        return true;
    }

    /**
     * 初始化文件元数据
     *
     * @return true 初始化成功
     */
    private boolean initFileMetaInfo() {
        // Supplied metadata is used as is: no adapter call and no apply-success event.
        if (null != downloadInfo.fileMetaInfo) {
            return true;
        }

        if (null == adapter) {
            LogUtil.e(TAG, "can not init file meta info for download,because adapter object is null!", new Throwable());
            return false;
        }

        try {
            // Any Throwable from the adapter, checked or not, is turned into false below.
            downloadInfo.fileMetaInfo = adapter.applyDownload(downloadInfo.fileKeyInfo);
            if (checkFileMetaInfo(downloadInfo.fileMetaInfo)) {
                publishApplyDownloadSuccess(tag, downloadInfo.fileMetaInfo);
            } else {
                return false;
            }
        } catch (Throwable e) {
            LogUtil.e(TAG, "apply download failed!", e);
            return false;
        }

        return true;
    }

    /**
     * 增加针对非Wify网络下载文件大小的保护，超过限制时由用户确认是否继续
     *
     * @return true 可以继续下载,false 用户取消下载
     */
    protected boolean checkFileDownloadLimit() {
        // Missing inputs skip the check and let the download go ahead.
        if (downloadInfo == null || downloadInfo.fileMetaInfo == null || downloadLimitArg == null) {
            return true;
        }

        // Only with the off-Wi-Fi flag set and a size above the hint: with hintFileSize 10 MB, a
        // 12 MB file prompts, and an unknown size (<= 0) never does.
        if (downloadLimitArg.onlyNotWifyCheckFileSize
                && downloadInfo.fileMetaInfo.fileSize > downloadLimitArg.hintFileSize) {
            // On Wi-Fi no dialog is shown and the method returns true.
            boolean isWifyNetwork = HardwareUtil.isWifyNetwork(ApplicationHolder.getContext());
            if (!isWifyNetwork) {
                // Shared between the UI thread's click handler and the waiting download thread; it
                // stays true unless the negative button is pressed.
                final AtomicBoolean isContinueDownload = new AtomicBoolean(true);

                // The dialog is built and shown on the UI thread through the handler, while the
                // calling thread blocks below.
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Activity parentActivity = ApplicationHolder.Instance().getTopActivity();
                        // The top activity is used when there is one; otherwise the dialog falls
                        // back to the application context.
                        final AlertDialog dlg = new AlertDialog.Builder(parentActivity != null ? parentActivity : ApplicationHolder.getContext()).create();

                        // 不允许通过返回键关闭该对话框
                        dlg.setCancelable(false);

                        dlg.setTitle("是否继续");
                        dlg.setMessage(String.format("下载该%s需%s流量，超过设置允许值，是否继续？",
                                downloadLimitArg.fileType != null ? downloadLimitArg.fileType : "文件",
                                FileUtil.formatSize(downloadInfo.fileMetaInfo.fileSize)));
                        // Declining records the answer for the waiting thread and broadcasts
                        // cancel=true.
                        dlg.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isContinueDownload.set(false);

                                Intent intent = new Intent();
                                intent.setAction("com.luban.download");
                                intent.putExtra("cancel", true);
                                dlg.getContext().sendBroadcast(intent);
                            }
                        });
                        // Accepting broadcasts cancel=false together with the file size.
                        dlg.setButton(AlertDialog.BUTTON_POSITIVE, "继续", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction("com.luban.download");
                                intent.putExtra("cancel", false);
                                intent.putExtra("filesize", downloadInfo.fileMetaInfo.fileSize);
                                dlg.getContext().sendBroadcast(intent);
                            }
                        });

                        // Dismissal happens after either button, since AlertDialog buttons dismiss
                        // the dialog, and it releases the waiting download thread.
                        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                userConfirmEvent.event_notify();
                            }
                        });
                        dlg.show();
                    }
                }, 0L);

                // 等待用户回答
                userConfirmEvent.event_wait();

                // Declining reports the failure here, so download() only has to return.
                if (!isContinueDownload.get()) {
                    publishFailed("Non Wify Network User Cancled Download");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 对下载参数进行限制的类
     */
    public static class DownloadLimitArg {
        /**
         * Shown in the dialog text; when null, a generic word for "file" is used.
         */
        public String fileType;// 下载的文件类型，用于提示用户该文件资源大小

        /**
         * Compared with the metadata file size; the default 0 prompts for any known positive size.
         */
        public long hintFileSize = 0L;//判断是否提示大文件

        // 是否在非Wify网络下才进行文件大小判断
        public boolean onlyNotWifyCheckFileSize = true;

    }

    /**
     * Turns key info into download metadata; it may throw, and initFileMetaInfo treats any throw
     * as failure.
     */
    public interface HttpDownloadAdapter {
        FileMetaInfo applyDownload(FileKeyInfo fileKeyInfo) throws Throwable;
    }

    /**
     * Callbacks fired from download() run on the thread that called it, not on the UI thread.
     */
    public interface HttpDownloaderObserver {
        /**
         * 申请下载成功
         *
         * @param jobName 当前下载请求名
         */
        void onApplyDownloadSuccess(String jobName, FileMetaInfo fileInfo);

        /**
         * 处理成功
         *
         * @param jobName  当前下载请求名
         * @param fileInfo 下载文件信息
         */
        void onSuccess(String jobName, FileInfo fileInfo);

        /**
         * 处理失败
         *
         * @param jobName 当前下载请求名
         * @param msg     错误消息
         */
        void onFailed(String jobName, String msg);

        /**
         * 处理取消
         *
         * @param jobName 当前下载请求名
         */
        void onCancel(String jobName);

        /**
         * 下载进度处理
         *
         * @param jobName 当前下载请求名
         * @param rate    下载进度百分比
         */
        void onProgress(String jobName, int rate);
    }

}
