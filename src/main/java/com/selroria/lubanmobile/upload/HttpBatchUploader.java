/*
 * Uploads a set of files as one batch job. upload() turns each path into a FileUploadInfo with its
 * md5 and fills in upload addresses, either one fixed URL for every file or per-md5 addresses from
 * the adapter. It then registers one SubtaskInfo per file, starts a sub-job for each through
 * FileUploadJobMgr with this object as observer, and blocks on the event. Sub-job callbacks drive
 * the shared state: onProgress folds per-file rates into one batch percentage, and onSuccess
 * stores each fileUUID and, once every sub-task has one, wakes the waiter and publishes
 * onBatchSuccess. onFailed or cancel() instead ends the batch through cancleAllSubTask, and
 * results are mapped back from md5 to each original path.
 */
package com.selroria.lubanmobile.upload;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.FileUploadAddress;
import com.selroria.lubanmobile.entity.FileUploadInfo;
import com.selroria.lubanmobile.entity.FileUploadResult;
import com.selroria.lubanmobile.thread.Event;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Http上传器，可以批量上传文件
 *
 */
public class HttpBatchUploader extends ChunkHttpUploader
		implements HttpUploader.HttpUploadObserver {
	/**
	 * Paths to upload, kept as given; upload() fails at once when this is null or empty.
	 */
	protected final Set<String> setFilePath;

	//是否启用断点续传
	protected boolean bEnableChunckUpload;

	/**
	 * One entry per sub-job, keyed by its tag (GenerateJobTag, as startUploadJob makes it). The record
	 * holds only this file's data, and uploadSize is derived from the reported rate so that batch
	 * progress can be computed.
	 */
	private final class SubtaskInfo {
		public final String taskId;
		public FileUploadResult record; // 只包含对应子任务的文件uuid数据
		/**
		 * Bytes estimated as sent for this file, derived from the latest rate reported for its
		 * tag.
		 */
		public long uploadSize;

		public SubtaskInfo(String id, FileUploadInfo fileinfo) {
			this.taskId = id;
			this.record = new FileUploadResult(fileinfo);
			this.uploadSize = 0;
		}
	}

	// 子任务map：任务id => 子任务信息
	protected Map<String, SubtaskInfo> mapSubTask;
	/**
	 * Released by notifyAllSubTaskCompleted; waitForAllSubTaskCompleted blocks on it until the
	 * batch ends by success, failure or cancel.
	 */
	protected Event event;
	// 是否上传任务结束
	protected volatile boolean isTaskCompleted;
	// 文件路径 => 文件md5，用于将子任务上传结果对应到文件路径
	protected Map<String, String> mapPath2Md5;
	/**
	 * Set only while upload() starts and waits on sub-jobs; cancleAllSubTask can cancel running
	 * sub-jobs only while it is non-null.
	 */
	protected FileUploadJobMgr fileUploadJobMgr;

	protected Map<String, Integer> fileFlags;

	//上传地址
	protected String uploadUrl;

	public HttpBatchUploader(String tag, Set<String> filePaths,
			String uploadUrl) {
		super(tag);
		this.setFilePath = filePaths;
		this.mapSubTask = new ConcurrentHashMap<>();
		this.event = new Event();
		this.isTaskCompleted = false;
		this.mapPath2Md5 = new ConcurrentHashMap<>();
		this.uploadUrl = uploadUrl;
	}

	public void setbEnableChunckUpload(boolean bEnableChunckUpload) {
		this.bEnableChunckUpload = bEnableChunckUpload;
	}

	/**
	 * The flag check lets callers return at once when the batch has already ended, for example
	 * publishBatchSuccess calling getUploadResult after onSuccess set isTaskCompleted.
	 */
	public void waitForAllSubTaskCompleted() {
		if (isTaskCompleted)
			return;

		this.event.event_wait();
	}

	/**
	 * 取消批量上传任务
	 */
	@Override
	public void cancel() {
		if (isTaskCompleted)
			return;
		// The flag is set before sub-jobs are cancelled so that upload() and publishBatchSuccess,
		// which check it, report a cancel rather than success or failure.
		this.setIsCancelled(true);
		cancleAllSubTask();
	}

	/**
	 * 获取批量上传结果列表
	 * 
	 * @return
	 */
	public Map<String, FileUploadResult> getUploadResult() {
		waitForAllSubTaskCompleted(); // 等待所有子任务结束
		// Null also results after a failure, because cancleAllSubTask empties the map.
		if (this.isCancelled() || mapSubTask.isEmpty()) {
			return null;
		}

		Map<String, FileUploadResult> resultMap = new HashMap<String, FileUploadResult>();
		for (SubtaskInfo subTask : mapSubTask.values()) {
			// Each sub-task is matched against every path with the same md5, so two paths with
			// identical content both get an entry, each with its own cloned record and filePath.
			for (Map.Entry<String, String> entry : mapPath2Md5.entrySet()) {
				if (entry.getValue().equals(subTask.record.fileMd5)) { // 文件md5匹配
					FileUploadResult subTaskResult = subTask.record.clone(); // 文件md5匹配时生成子任务上传的文件对象
					subTaskResult.filePath = entry.getKey(); // 设置子任务上传的文件真实路径
					resultMap.put(entry.getKey(), subTaskResult);
				}
			}
		}

		return resultMap;
	}

	@Override
	public boolean upload() throws Throwable {
		if (setFilePath == null || setFilePath.isEmpty()) {
			// Marking the batch ended before publishing keeps later waitForAllSubTaskCompleted
			// calls from blocking.
			cancleAllSubTask();
			publishFailed("file path list is empty !");
			return false;
		}

		List<FileUploadInfo> lstFileInfo = new ArrayList<FileUploadInfo>();
		List<HttpUploader.HttpUploadAdapter.FileInfo> lstFile = new ArrayList<HttpUploader.HttpUploadAdapter.FileInfo>();
		for (String path : setFilePath) {
			if (isCancelled()) {
				cancleAllSubTask();
				publishCancel();
				return false;
			}

			// The md5 stored per path is what later ties sub-job results back to paths in
			// getUploadResult.
			FileUploadInfo fileinfo = FileUploadJobMgr.filePathToFileInfo(path);
			lstFileInfo.add(fileinfo);
			HttpUploader.HttpUploadAdapter.FileInfo item = new HttpUploader.HttpUploadAdapter.FileInfo();
			item.fileMd5 = fileinfo.fileMd5;
			item.fileSize = fileinfo.fileSize;
			item.fileName = FileUtil.pickFileNameFromPath(fileinfo.filePath);
			lstFile.add(item);
			mapPath2Md5.put(path, item.fileMd5);
		}

		try {
			// A fixed uploadUrl gives every file the same single-URL address and skips the
			// adapter; otherwise one adapter call returns addresses keyed by md5, a file missing
			// from that map gets a null address, and a null map leaves addresses as
			// filePathToFileInfo made them.
			if (null != uploadUrl) {
				for (FileUploadInfo fileUploadInfo : lstFileInfo) {
					fileUploadInfo.uploadAddress = new FileUploadAddress();
					fileUploadInfo.uploadAddress.uploadUrls = new ArrayList<>();
					fileUploadInfo.uploadAddress.uploadUrls.add(uploadUrl);
				}
			} else {
				Map<String, FileUploadAddress> mapAddress = adapter
						.applyUploadAddress(lstFile);
				if (mapAddress != null) {
					for (FileUploadInfo fileInfo : lstFileInfo) {
						fileInfo.uploadAddress = mapAddress.get(fileInfo.fileMd5);
					}
				}
			}
		} catch (Throwable e) {
			// Any failure here ends the batch before any sub-job has started.
			LogUtil.e("ChunkHttpUploader", "applyUploadAddress exception !", e);
			cancleAllSubTask();
			publishFailed("");
			return false;
		}

		fileUploadJobMgr = FileUploadJobMgr.newObj();
		fileUploadJobMgr.init(ApplicationHolder.getContext());
		// Every sub-task is registered before any job starts: a sub-job may end before
		// startUploadJob returns, and onSuccess only counts a tag that is already in the map.
		for (FileUploadInfo fileinfo : lstFileInfo) {
			String tag = FileUploadJobMgr.GenerateJobTag(fileinfo, this.tag);
			mapSubTask.put(tag, new SubtaskInfo(tag, fileinfo));
		}
		for (FileUploadInfo fileinfo : lstFileInfo) {
			if (this.isCancelled()) {
				cancleAllSubTask();
				publishCancel();
				fileUploadJobMgr = null;
				return false;
			}

			// The batch's resume setting is copied onto each file before its job starts.
			fileinfo.bEnableChunckUpload = this.bEnableChunckUpload;
			// Passing this as observer routes each sub-job's callbacks back here, tagged with the
			// sub-task's tag (the one registered above).
			fileUploadJobMgr.startUploadJob(fileinfo, this.exceptionHandler, adapter, this, this.tag);// 批量上传子任务指明object，让其知道是由批量任务发出请求，进行特殊处理
		}

		// Blocks until onSuccess, onFailed or a cancel ends the batch.
		waitForAllSubTaskCompleted();
		fileUploadJobMgr = null;
		if (this.isCancelled()) {
			cancleAllSubTask();
			publishCancel();
			return false;
		}
		// An empty map after waiting means cancleAllSubTask ran for a failure, and onFailed has
		// already published it.
		if (mapSubTask.isEmpty()) { // 子任务失败，已通知失败
			return false;
		}

		return true;
	}

	/**
	 * Stops at the first path that does not exist or whose size is zero or less.
	 */
	public static boolean checkParam(Set<String> filePaths) {
		if (filePaths == null || filePaths.isEmpty()) {
			LogUtil.e("HttpUpload", "HttpBatchUploader filePaths can not all be null !");
			return false;
		}

		for (String path : filePaths) {
			if (!FileUtil.isFileExist(path)) {
				LogUtil.e("HttpUpload",
						String.format("HttpBatchUploader file not exist ! , path:%s", path));
				return false;
			}

			long fileLength = FileUtil.getFileSize(path);
			if (fileLength <= 0) {
				LogUtil.e("HttpUpload", "HttpBatchUploader can not upload empty file !");
				return false;
			}
		}

		return true;
	}

	protected void notifyAllSubTaskCompleted() {
		this.event.event_notifyAll();
	}

	/**
	 * Cancels known sub-jobs and empties the map, which makes getUploadResult return null and
	 * upload() report failure. It then marks the batch ended and wakes every waiter.
	 */
	protected void cancleAllSubTask() {// 上传失败也会调用此方法
		if (fileUploadJobMgr != null) {
			for (String taskId : mapSubTask.keySet()) {
				fileUploadJobMgr.cancelJob(taskId);
			}
		}
		mapSubTask.clear();
		isTaskCompleted = true;// 批量上传任务结束（无论成功或者出错，只要调用了此方法，就表示任务结束）
		notifyAllSubTaskCompleted();
	}

	@Override
	public void onProgress(String tag, int rate) { // tag为子任务tag
		// Tags not in the map, such as those arriving after cancleAllSubTask cleared it, are
		// ignored. Example: files of 2000 and 6000 bytes, with the first at rate 50 and the second
		// not yet reported, give uploadSize 1000 and batch progress 1000*100/8000 = 12.
		if (mapSubTask.containsKey(tag)) {
			synchronized (mapSubTask) {
				SubtaskInfo subTask = mapSubTask.get(tag); // 获取子任务信息
				if (subTask == null)
					return;
				// The rate is read as a percentage; multiplying by fileSize before dividing keeps
				// whole-byte precision.
				subTask.uploadSize = (long) (((double) (subTask.record.fileSize * rate)) / 100); // 计算上传进度

				int progress = this.calBatchUploadProgress(); // 计算批量上传进度
				// Only increases are reported, so observers never see batch progress go backwards.
				if (progress > uploadProgress) {
					uploadProgress = progress;
					// 通知观察者进度
					for (HttpUploader.HttpUploadObserver observer : observers) {
						observer.onProgress(this.tag, progress);
					}
				}
			}
		}
	}

	@Override
	public void onSuccess(String tag, String fileUUID) { // tag为子任务id,fileUUID为当前子任务上传的文件uuid
		if (mapSubTask.containsKey(tag)) {
			SubtaskInfo subTask = mapSubTask.get(tag);
			if (subTask == null)
				return;
			// Setting fileUUID before the check lets this sub-task count as done. The synchronized
			// test-and-set of isTaskCompleted lets only one of several concurrent successes
			// publish.
			subTask.record.fileUUID = fileUUID;
			boolean bPublish = false;
			synchronized (mapSubTask) {
				if (!isTaskCompleted && this.isAllSubtaskCompleted()) {// 批量上传子任务完全成功
					isTaskCompleted = true;
					bPublish = true;
				}
			}
			// Waiters are woken outside the lock; the wait inside publishBatchSuccess via
			// getUploadResult returns at once because isTaskCompleted is already set.
			if (bPublish) {
				notifyAllSubTaskCompleted();
				publishBatchSuccess();
			}
		}
	}

	@Override
	public void onBatchSuccess(String tag, Map<String, FileUploadResult> mapFile) {
		// 子任务为单文件上传，不会回调批量成功
	}

	@Override
	public void onFailed(String tag, String errMsg) {
		// The first failing sub-task ends the whole batch: the rest are cancelled and failure is
		// published with an empty message, and later failures from cleared tags are ignored.
		if (mapSubTask.containsKey(tag)) {
			mapSubTask.remove(tag);
			cancleAllSubTask();
			publishFailed("");
		}
	}

	/**
	 * Sub-job cancels are not acted on here; the batch reacts to cancellation through cancel() and
	 * the isCancelled checks in upload().
	 */
	@Override
	public void onCancel(String tag) {
	}

	/**
	 * Counting stops at the first sub-task without a fileUUID, so the count equals the map size
	 * only when all have one; an empty map also counts as complete.
	 */
	public boolean isAllSubtaskCompleted() { // 当且仅当单个子任务文件上传成功时进行调用
		int totalCount = 0;
		for (SubtaskInfo subTask : mapSubTask.values()) {
			if (subTask.record.fileUUID == null) { // 遇到尚未完成（无fileUUID）的子任务即停止计数
				break;
			}
			++totalCount;
		}

		if (totalCount == mapSubTask.size()) { // 所有子任务都已获得fileUUID
			return true;
		} else {
			return false;
		}
	}

	protected void publishBatchSuccess() {
		// A cancel that arrived while sub-jobs were finishing takes precedence over success.
		if (isCancelled()) {
			cancleAllSubTask();
			publishCancel();
			return;
		}

		LogUtil.d("ChunkHttpUploader",
			"publish batch upload success event,job:" + this.tag);
		this.status = 0;
		Map<String, FileUploadResult> uploadResult = getUploadResult();
		for (HttpUploader.HttpUploadObserver observer : observers) {
			observer.onBatchSuccess(this.tag, uploadResult);
		}
	}

	protected int calBatchUploadProgress() {
		long totalSuccessSize = 0;
		long batchUploadFileSize = 0;
		int nProgress = 0;

		for (SubtaskInfo subTask : mapSubTask.values()) {
			totalSuccessSize += subTask.uploadSize;
			batchUploadFileSize += subTask.record.fileSize;
		}

		// A zero total, or nothing sent yet, gives 0, which also avoids dividing by zero.
		if (totalSuccessSize != 0 && batchUploadFileSize != 0) {
			nProgress = (int) (((double) (totalSuccessSize)) * 100 / (batchUploadFileSize));
		}

		return nProgress;
	}

	public void setUploadFileFlag(Map<String,Integer> fileFlags){
		this.fileFlags = fileFlags;
	}
}
