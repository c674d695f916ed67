/*
 * Uploads one file over HTTP and reports to a list of observers. upload() first obtains an
 * address, either passed in with the file info or requested from the adapter by md5. An address
 * that already carries a fileUUID is treated as a finished fast upload; otherwise the file is
 * posted as multipart form data to each URL in turn for up to three rounds. doUpload returns a
 * code (1 success, 2 retry, 3 failure, 4 cancel) that upload() turns into one publishSuccess,
 * publishFailed or publishCancel call, and bytes sent come back through transferred as percent
 * progress. cancel() may come from another thread: it sets the volatile flag and aborts the
 * in-flight call.
 */
package com.selroria.lubanmobile.upload;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.entity.FileUploadAddress;
import com.selroria.lubanmobile.entity.FileUploadInfo;
import com.selroria.lubanmobile.entity.FileUploadResult;
import com.selroria.lubanmobile.entity.LbExceptionInfo;
import com.selroria.lubanmobile.exception.UploadExceptionHandler;
import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Http上传器
 *
 */
public class HttpUploader implements FileProgressRequestBody.ProgressListener {
	/**
	 * Http上传适配器，用于获取上传地址
	 *
	 */
	public interface HttpUploadAdapter {
		/**
		 * What the adapter is told about each file; applyUploadAddress returns addresses keyed by
		 * fileMd5, which is how callers look them up.
		 */
		public static class FileInfo {
			public String fileMd5;
			public long fileSize;
			public String fileName;
		}

		public Map<String, FileUploadAddress> applyUploadAddress(List<HttpUploadAdapter.FileInfo> listFile) throws Exception;
	}

	/**
	 * Http上传观察者接口，约定上传中的回调
	 *
	 */
	public interface HttpUploadObserver {
		/**
		 * 文件上传进度
		 *
		 * @param jobTag 任务标识
		 * @param rate   上传进度
		 */
		public void onProgress(String jobTag, int rate);

		/**
		 * 文件上传成功
		 *
		 * @param jobTag   任务标识
		 * @param fileUUID 文件uuid
		 */
		public void onSuccess(String jobTag, String fileUUID);

		/**
		 * 批量文件上传成功
		 *
		 * @param jobTag      任务标识
		 * @param fileResults 文件结果集合，批量上传成功后，每个文件的uuid装入其中以供进一步处理
		 */
		public void onBatchSuccess(String jobTag, Map<String, FileUploadResult> fileResults);

		/**
		 * 文件上传失败
		 *
		 * @param jobTag   任务标识
		 * @param errorMsg 错误信息
		 */
		public void onFailed(String jobTag, String errorMsg);

		/**
		 * 文件上传取消
		 *
		 * @param jobTag
		 */
		public void onCancel(String jobTag);
	}

	// 多个观察者
	protected List<HttpUploadObserver> observers;
	// 上传任务标识
	protected String tag;
	// 上传文件信息
	protected FileUploadInfo fileInfo;
	// 封装的okhttp调用对象
	protected Call call;
	// 上传进度
	protected int uploadProgress;
	// 任务取消标志位，用于进行多线程同步
	protected volatile boolean isCancelled;
	// 上传状态
	protected int status;
	// app的上传地址适配器
	protected HttpUploadAdapter adapter;
	// 已上传大小
	protected long uploadedSize;
	// 上传地址
	protected FileUploadAddress uploadAddress;
	// 上传服务返回的文件编号
	protected StringBuilder sbFileUUID;
	// 异常处理，处理上传过程中的异常情况
	protected UploadExceptionHandler exceptionHandler;

	public HttpUploader(String jobTag) {
		// Both constructors go through init, which sets status 3 and uploadProgress -1, so the
		// first progress report is always published, even at 0.
		this.init(jobTag, null);
	}

	public HttpUploader(String jobTag, FileUploadInfo fileInfo) {
		this.init(jobTag, fileInfo);
	}

	/**
	 * 添加上传观察者
	 *
	 * @param observer
	 */
	public void addObserver(HttpUploadObserver observer) {
		// Adding the same observer twice has no effect; the copy-on-write list lets observers be
		// added while callbacks iterate over it.
		if (!observers.contains(observer))
			observers.add(observer);
	}

	/**
	 * 设置上传异常处理器
	 *
	 * @param handler
	 */
	public void setExceptionHandler(UploadExceptionHandler handler) {
		this.exceptionHandler = handler;
	}

	/**
	 * 设置上传地址适配器
	 *
	 * @param adapter
	 */
	public void setAdapter(HttpUploadAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * 开始上传任务
	 *
	 * @return 是否上传成功
	 */
	public boolean upload() throws Throwable {

		// 1.申请上传地址
		if (!initUploadFileAddress()) {
			publishFailed("initUploadFileAddress failed!");
			return false;
		}

		// 2.已经快传成功，不需要上传
		if (isFastUploadCompleted()) {
			// Fast upload: the server already holds the file, so progress is set to complete and
			// the UUID from the address is published without sending any bytes.
			uploadedSize = fileInfo.fileSize;
			LogUtil.d("HttpUpload", "file fast upload completed !");
			publishSuccess(uploadAddress.fileUUID);
			return true;
		}

		// 3.真实上传，最多重试3次，每次依次尝试各个上传地址
		for (int i = 0; i < 3; i++) {
			LogUtil.d("HttpUpload", "upload file for " + (i + 1) + " times!");

			for (String url : uploadAddress.uploadUrls) {
				// Checked before each attempt, so a cancel between attempts ends the job without
				// sending a new request.
				if (isCancelled()) {
					publishCancel();
					return false;
				}

				// 1:成功 2:重试 3:失败 4:取消
				int res = doUpload(url);
				if (res == 4) {
					publishCancel();
					return false;
				}

				if (res == 2)
					continue;
				else if (res == 1) {
					// sbFileUUID holds the raw response body text that readResponse appended.
					publishSuccess(sbFileUUID.toString());
					return true;
				} else {
					publishFailed("");
					return false;
				}
			}
		}

		publishFailed("upload file retry times reached the limit!");
		return false;
	}

	/**
	 * 取消上传任务
	 */
	public void cancel() {
		setIsCancelled(true);
		// call is null until the first doUpload, and until then the flag alone stops upload() at
		// its next check. Cancelling a running call makes execute() throw, which doUpload turns
		// into code 4.
		if (call != null && !call.isCanceled()) {
			LogUtil.d("HttpUpload", "upload job:" + this.tag + " is to be canceled!");
			call.cancel();
		}
	}

	/**
	 * 获取任务上传标识
	 *
	 * @return
	 */
	public String getTag() {
		return this.tag;
	}

	/**
	 * 外部类构造执行前对上传参数的预处理（校验必要参数,检查文件是否存在等）
	 *
	 * @param fileInfo
	 * @return
	 */
	public static boolean checkParam(FileUploadInfo fileInfo) {
		// Rejects a missing path or md5, a file that does not exist, or a file of zero length.
		// Otherwise it corrects fileSize to the length on disk, so progress percentages use the
		// real size.
		if (fileInfo == null || fileInfo.filePath == null || fileInfo.filePath.isEmpty()) {
			LogUtil.e("HttpUpload", "FileUploadInfo filePath can not all be null !");
			return false;
		}

		if (fileInfo.fileMd5 == null || fileInfo.fileMd5.isEmpty()) {
			LogUtil.e("HttpUpload", "FileUploadInfo fileMd5 can not all be null !");
			return false;
		}

		if (!FileUtil.isFileExist(fileInfo.filePath)) {
			LogUtil.e("HttpUpload", String.format("file not exist ! , path:%s", fileInfo.filePath));
			return false;
		}

		long fileLength = FileUtil.getFileSize(fileInfo.filePath);
		if (fileLength <= 0) {
			LogUtil.e("HttpUpload", "can not upload empty file !");
			return false;
		}

		if (fileInfo.fileSize != fileLength)
			fileInfo.fileSize = fileLength;

		return true;
	}

	/**
	 * 通知上传进度
	 */
	protected void publishProgress() {
		status = 2;
		// Example: 512000 of 2048000 bytes gives rate 25. Reports go out only when the whole
		// percentage changes, which limits callbacks from frequent transferred calls.
		int rate = (int) (((double) (uploadedSize)) * 100 / fileInfo.fileSize);
		if (uploadProgress != rate) {
			uploadProgress = rate;
			for (HttpUploader.HttpUploadObserver http : observers)
				http.onProgress(tag, rate);
		}
	}

	/**
	 * 通知上传成功
	 *
	 * @param fileUUID 服务器返回的文件uuid
	 */
	protected synchronized void publishSuccess(String fileUUID) {
		// The cancel flag turns a late success into a cancel notification; synchronization keeps
		// the publish methods from running at the same time on this uploader.
		if (isCancelled()) {
			publishCancel();
			return;
		}

		status = 0;
		LogUtil.d("HttpUpload", "publish download success event,job:" + this.tag);
		for (HttpUploader.HttpUploadObserver http : observers)
			http.onSuccess(tag, fileUUID);
	}

	/**
	 * 通知上传失败，如果调用失败方法时，外界已经取消了上传任务，则执行取消逻辑
	 *
	 * @param errorMsg 失败信息
	 */
	protected synchronized void publishFailed(String errorMsg) {
		if (isCancelled()) {
			publishCancel();
			return;
		}

		status = 1;

		LogUtil.d("HttpUpload", "publish download failed event,job:" + this.tag + ",error msg:" + errorMsg);

		// An empty message is replaced by the standard network error text, so observers always
		// receive a message.
		if (errorMsg == null || errorMsg.isEmpty())
			errorMsg = LbString.network_error;

		for (HttpUploader.HttpUploadObserver http : observers)
			http.onFailed(tag, errorMsg);
	}

	/**
	 * 通知任务取消
	 */
	protected synchronized void publishCancel() {
		LogUtil.d("HttpUpload", "publish download cancel event,job:" + this.tag);
		// Status values set in this class are 0 success, 1 failed, 2 uploading, 3 initial and 4
		// cancelled.
		status = 4;
		for (HttpUploader.HttpUploadObserver http : observers)
			http.onCancel(tag);
	}

	/**
	 * 初始化各种属性
	 *
	 * @param jobTag   任务标识
	 * @param fileInfo 文件信息
	 */
	protected void init(String jobTag, FileUploadInfo fileInfo) {
		this.tag = jobTag;
		this.fileInfo = fileInfo;
		observers = new CopyOnWriteArrayList<HttpUploader.HttpUploadObserver>();
		isCancelled = false;
		status = 3;
		uploadedSize = 0;
		uploadProgress = -1;
	}

	/**
	 * 初始化上传地址
	 *
	 * @return 是否初始化成功
	 */
	protected boolean initUploadFileAddress() {
		FileUploadAddress uploadAddress = fileInfo.uploadAddress;
		// 直接使用上传前传进来的上传地址
		if (uploadAddress != null) {
			// A preset address is used as a clone, and unlike the adapter path its URL list is not
			// checked here.
			this.uploadAddress = uploadAddress.clone();
			return true;
		}

		// 通过适配器获取上传地址
		try {
			List<HttpUploadAdapter.FileInfo> listFile = new ArrayList<HttpUploadAdapter.FileInfo>();
			HttpUploadAdapter.FileInfo item = new HttpUploadAdapter.FileInfo();
			item.fileMd5 = this.fileInfo.fileMd5;
			item.fileSize = this.fileInfo.fileSize;
			item.fileName = FileUtil.pickFileNameFromPath(this.fileInfo.filePath);
			listFile.add(item);
			Map<String, FileUploadAddress> mapAddress = adapter.applyUploadAddress(listFile);
			// The adapter's map is keyed by md5; a null map or a missing key fails the address
			// step.
			this.uploadAddress = mapAddress != null ? mapAddress.get(this.fileInfo.fileMd5) : null;
			if (this.uploadAddress == null) {
				LogUtil.e("HttpUpload", "applyUploadAddress return null !");
				return false;
			}

			// With a fileUUID the file needs no transfer, so an empty URL list is allowed.
			if (!isFastUploadCompleted()) // 不是快传，检验返回的上传地址是否有效
			{
				if (this.uploadAddress.uploadUrls == null || this.uploadAddress.uploadUrls.isEmpty()) {
					LogUtil.e("HttpUpload", "upload urls can not be empty !");
					return false;
				}
			}

			return true;

		} catch (Throwable e) {
			LogUtil.e("HttpUpload", "applyUploadAddress exception !", e);
			return false;
		}
	}

	/**
	 * 设置任务取消标志
	 *
	 * @param bCancel 是否取消任务
	 */
	protected void setIsCancelled(boolean bCancel) {
		isCancelled = bCancel;
	}

	/**
	 * 获取任务取消标志
	 *
	 * @return
	 */
	protected boolean isCancelled() {
		return isCancelled;
	}

	/**
	 * 根据是否有文件uuid来判断是否已经快传完成
	 *
	 * @return 是否已经快传完成
	 */
	protected boolean isFastUploadCompleted() {
		if (uploadAddress == null || uploadAddress.fileUUID == null
				|| uploadAddress.fileUUID.isEmpty())
			return false;
		return true;
	}

	/**
	 * 构建http上传请求
	 *
	 * @param uploadUrl 上传地址
	 * @return
	 */
	protected Request generateRequest(String uploadUrl) {
		FileProgressRequestBody filePart = new FileProgressRequestBody(new File(fileInfo.filePath),
				"application/octet-stream", this);
		// The disposition is built by hand and passed through encodeHeadInfo, so the header value
		// holds only printable ASCII even for non-ASCII file names.
		String disposition = String.format("form-data;name=file;filename=%s",
				FileUtil.pickFileNameFromPath(fileInfo.filePath));
		String fileHeaderContent = encodeHeadInfo(disposition);
		Headers headers = Headers.of("Content-Disposition", fileHeaderContent);
		MultipartBody.Builder builder = new MultipartBody.Builder();
		MultipartBody requestBody = builder.setType(MultipartBody.FORM).addPart(headers, filePart).build();
		Request.Builder requestBuilder = new Request.Builder();
		Request request = requestBuilder
				.url(uploadUrl)
				.post(requestBody)
				.build();
		return request;
	}

	/**
	 * 将非ASCII可打印字符转为unicode转义
	 *
	 * @param headInfo
	 * @return
	 */
	protected String encodeHeadInfo(String headInfo) {
		if (TextUtils.isEmpty(headInfo))
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0, length = headInfo.length(); i < length; i++) {
			// 将中文等字符转换成Unicode保存
			char c = headInfo.charAt(i);
			if (c > 31 && c < 127) {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", Integer.valueOf(c)));
			}
		}
		return sb.toString();
	}

	@Override
	public void transferred(long num) {
		// 根据已经传输的大小计算进度
		uploadedSize = num;
		publishProgress();
	}

	/**
	 * 读取上传服务器返回的数据
	 *
	 * @param response     上传结果http响应
	 * @param sbReturnData 服务器返回数据
	 * @return 上传结果状态
	 */
	protected int readResponse(Response response, StringBuilder sbReturnData) {
		// Starts at 2 (retry), so a null body or a read exception moves on to the next URL. A
		// non-empty body is success with its text as the UUID, an empty one is failure, and a
		// cancel seen at the end overrides everything to 4.
		int exitCode = 2;
		ResponseBody body = response.body();
		if (body == null) {
			LogUtil.e("HttpUpload", "response body is null!", new Throwable());
			return exitCode;
		}

		try {
			String line;
			line = body.string();
			if (null != line && !line.isEmpty()) {
				sbReturnData.append(line);
				exitCode = 1;
			} else {
				LogUtil.e("HttpUpload", "readResponse read empty string!");
				exitCode = 3;
			}
		} catch (Exception ex) {
			LogUtil.e("HttpUpload", "readResponse exception occurs!", ex);
		}

		// 中途如果取消了任务，则直接退出，不需要再处理异常，重刷url等操作了
		if (isCancelled())
			exitCode = 4;
		return exitCode;
	}

	/**
	 * 执行上传操作
	 *
	 * @param uploadUrl 上传地址
	 */
	protected int doUpload(String uploadUrl) {
		try {
			OkHttpClient client = OkHttpClientMgr.Instance().getOkHttpClient(); // 单例客户端
			// call is stored so that cancel() on another thread can abort it.
			call = client.newCall(generateRequest(uploadUrl));

			Response response = call.execute();
			if (response.isSuccessful()) {
				// A fresh builder for each successful response, so a UUID from an earlier attempt
				// cannot linger.
				sbFileUUID = new StringBuilder();
				return readResponse(response, sbFileUUID);
			} else {
				try {
					if (handleException(response)) {
						// 异常已处理，可以重试上传
						return 2;
					}
				} finally {
					// The error response is closed here after handleException has read it; on the
					// success path, body.string() consumes the body.
					response.close();
				}
			}
		} catch (IOException ex) {
			LogUtil.e("HttpUpload", "exception occurs while uploading file!", ex);
		}

		// Reached on IO errors and on unhandled error responses; a cancel during the request
		// surfaces here as an IO error and is reported as 4.
		return isCancelled() ? 4 : 3;
	}

	/**
	 * 处理异常
	 *
	 * @param response server response
	 * @return 是否处理成功，true的话，进行重试上传，false的话放弃上传
	 */
	protected boolean handleException(Response response) {
		LogUtil.e("HttpUpload", "upload handleException response of server is:" + response.toString());
		// Only HTTP 500 bodies are parsed as LbExceptionInfo; any other status, a missing handler
		// or an unparsable body means giving up.
		if (response.code() == 500) {
			try {
				LbExceptionInfo info = new Gson().fromJson(response.body().string(), LbExceptionInfo.class);
				if (exceptionHandler != null) {
					int exitCode = exceptionHandler.handleException(info, fileInfo, uploadAddress);
					// 处理异常成功
					if (exitCode == 2) {
						LogUtil.d("HttpUpload", "handle exception success,retry!");
						return true;
					}
					// 处理异常成功,重刷url重试
					else if (exitCode == 3) {
						LogUtil.d("HttpUpload", "handle exception success , refresh url then retry! ");
						return true;
					}

					LogUtil.e("HttpUpload", "handle exception failed , exit!");
				}
			} catch (JsonSyntaxException | IOException ex) {
				LogUtil.e("HttpUpload", "convert server response to LbExceptionInfo failed!", ex);
			}
		}
		return false;
	}
}
