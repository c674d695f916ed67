/*
 * Builds OfflineModelProject records from project info events and saves them to the database when
 * their download finishes. One lazily created instance registers itself as an observer of the file
 * download job manager in its constructor. When a task succeeds, onSuccess looks up the project
 * stored under that task id in projectMap, stamps the current time on it and inserts it through
 * BVPhoneTool. A project must be in projectMap under its task id before success is reported, or
 * that success is ignored. free() unregisters the observer and drops the instance, so the next
 * getInstance() creates and registers a new one.
 */
package com.selroria.bimview4phone.cache;

import android.text.TextUtils;

import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.database.OfflineModelProject;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.LibBimCommonEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BimOfflineMgr implements HttpDownloader.HttpDownloaderObserver {

	/**
	 * volatile so the double-checked locking in getInstance hands other threads a fully
	 * constructed instance, not a partly built one.
	 */
	private static volatile BimOfflineMgr _instance = null;
	
	/**
	 * The outer null check skips locking once the instance exists. The second check inside the
	 * lock stops two threads that both saw null from each creating an instance and registering a
	 * second observer.
	 */
	public static BimOfflineMgr getInstance() {
		if (_instance == null) {
			synchronized (BimOfflineMgr.class) {
				if (_instance == null) _instance = new BimOfflineMgr();
			}
		}
		return _instance;
	}
	
	/**
	 * Unregisters this object from the download job manager and clears the static reference, so
	 * callbacks stop reaching it. Only taskIdPpidMap is cleared here; projectMap stays with the
	 * discarded object.
	 */
	public void free() {
		taskIdPpidMap.clear();
		LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
		
		if (_instance != null) {
			synchronized (BimOfflineMgr.class) {
				_instance = null;	
			}
		}
	}
	
	/**
	 * Registering in the constructor means download callbacks arrive as soon as the instance
	 * exists.
	 */
	private BimOfflineMgr() {
		LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
	}
	
	/**
	 * synchronizedMap makes each single get or put thread-safe, but iterating either map still
	 * needs a synchronized block on that map.
	 */
	public Map<String, Long> taskIdPpidMap = Collections.synchronizedMap(new HashMap<String, Long>());
	/**
	 * Read by onSuccess, which leaves the entry in place after saving, so a repeated success for
	 * the same task saves the record again with a new time.
	 */
	public Map<String, OfflineModelProject> projectMap = Collections.synchronizedMap(new HashMap<String, OfflineModelProject>()); //key是taskID
	
	@Override
	public void onApplyDownloadSuccess(String taskID, FileMetaInfo fileMetaInfo) {
		
	}
	
	@Override
	public void onProgress(String taskId, int percent) {
		
	}
	
	@Override
	public void onSuccess(String taskId, FileInfo fileInfo) {
		// Null or empty ids and ids with no pending project are ignored. The null check after get
		// also covers a null value stored under the key.
		if (!TextUtils.isEmpty(taskId) && this.projectMap.containsKey(taskId)) {
			OfflineModelProject item = this.projectMap.get(taskId);
			if (item != null) {
				// Download time is wall-clock milliseconds since the epoch, taken when the success
				// callback runs.
				item.setDownloadTime(System.currentTimeMillis());
				BVPhoneTool.insertOfflineModelProject(item);
			}
		}
	}
	
	@Override
	public void onFailed(String taskId, String reason) {
        // Failure and cancel only log. The project stays in projectMap and nothing is saved.
        LogUtil.d("BimOfflineMgr", "onFailed: " + reason);
		
	}
	
	@Override
	public void onCancel(String taskId) {
        LogUtil.d("BimOfflineMgr","onCancel: ");
	}
	
	/**
	 * Copies a recently viewed project's info into a new OfflineModelProject, or returns null for
	 * null input. The enterprise id comes from the current session in SharedData, not from
	 * projInfo.
	 */
	public OfflineModelProject makeOfflineModelProjectFromRecent(LibBimCommonEvent.RecentlyProjectBVMInfo projInfo){
		if(projInfo == null){
			return null;
		}
		OfflineModelProject offlineProj = new OfflineModelProject();

		offlineProj.setProjId(projInfo.ppid);
		offlineProj.setProjName(projInfo.projName);
		offlineProj.setEnterpriseId(SharedData.Instance().getCurEnterpriseId());
		offlineProj.setDeptId(projInfo.deptId);
		offlineProj.setDeptName(projInfo.deptName);

		final Common.ProjectBVMFileInfo picInfo = projInfo.bigPicFileInfo;
		// The picture UUIDs are set only when present and non-empty; otherwise the record keeps
		// its default value.
		if (picInfo != null && !TextUtils.isEmpty(picInfo.fileUUID)) {
			offlineProj.setOriginalFileUUID(projInfo.bigPicFileInfo.fileUUID);
		}

		final Common.ProjectBVMFileInfo thumbInfo = projInfo.smallPicFileInfo;
		if (thumbInfo != null && !TextUtils.isEmpty(thumbInfo.fileUUID)) {
			offlineProj.setThumbnailFileUUID(projInfo.smallPicFileInfo.fileUUID);
		}

		offlineProj.setProjModel(projInfo.projModle);
		offlineProj.setProjType(projInfo.projType);
		offlineProj.setSubType(projInfo.subType);
		offlineProj.setUpdateTime(projInfo.updateTime);
		// A missing productId becomes 12. For example, null gives 12 and 5 stays 5.
		offlineProj.setProductId(projInfo.productId == null ? 12 : projInfo.productId);

		if (!TextUtils.isEmpty(projInfo.modelFileUUID)) {
			offlineProj.setModelFileUUID(projInfo.modelFileUUID);
		}

		// Every record built here gets status 3, as does makeOfflineModelProjectFromAll.
		offlineProj.setStatus(3);
		offlineProj.setBuweiFileUUID(projInfo.buweiTreeFileUUID);
		offlineProj.setIsExtractLocationTree(projInfo.isExtractLocationTree);
		offlineProj.setSectionId(projInfo.sectionId);
		offlineProj.setSectionName(projInfo.sectionName);

		return offlineProj;
	}
	
	/**
	 * Does the same mapping for a full project list entry. Here the picture UUIDs sit inside
	 * picFileInfo, the model and tree UUIDs sit inside FileInfo objects, and the section comes
	 * from getSection().
	 */
	public OfflineModelProject makeOfflineModelProjectFromAll(LibBimCommonEvent.ProjectBVMInfo projInfo){
		if(projInfo == null){
			return null;
		}
		
		OfflineModelProject offlineProj = new OfflineModelProject();

		offlineProj.setProjId(projInfo.ppid);
		offlineProj.setProjName(projInfo.projName);
		offlineProj.setEnterpriseId(SharedData.Instance().getCurEnterpriseId());
		offlineProj.setDeptId(projInfo.deptId);
		offlineProj.setDeptName(projInfo.deptName);
		
		final LibBimCommonEvent.ProjectPicFileInfo picInfo = projInfo.picFileInfo;
		// With no picFileInfo, both picture UUIDs stay unset.
		if (picInfo != null) {

			final Common.ProjectBVMFileInfo bigPicInfo = picInfo.bigPicFileInfo;
			if (bigPicInfo != null && !TextUtils.isEmpty(bigPicInfo.fileUUID)) {
				offlineProj.setOriginalFileUUID(projInfo.picFileInfo.bigPicFileInfo.fileUUID);
			}

			final Common.ProjectBVMFileInfo smallPicInfo = projInfo.picFileInfo.smallPicFileInfo;
			if (smallPicInfo != null && !TextUtils.isEmpty(smallPicInfo.fileUUID)) {
				offlineProj.setThumbnailFileUUID(projInfo.picFileInfo.smallPicFileInfo.fileUUID);
			}
		}

		offlineProj.setProjModel(projInfo.projModle);
		offlineProj.setProjType(projInfo.projType);
		offlineProj.setSubType(projInfo.subType);
		offlineProj.setUpdateTime(projInfo.updateTime);
		offlineProj.setProductId(projInfo.productId == null ? 12 : projInfo.productId);

		final LibBimCommonEvent.FileInfo modelInfo = projInfo.modelInfo;
		if (modelInfo != null && !TextUtils.isEmpty(modelInfo.fileUUID)) {
			offlineProj.setModelFileUUID(projInfo.modelInfo.fileUUID);
		}

		offlineProj.setStatus(3);
		final LibBimCommonEvent.FileInfo treeFileInfo = projInfo.treeFileInfo;
		// Unlike the model UUID, the tree UUID is written even when it is null or empty. Only a
		// missing treeFileInfo gives null.
		offlineProj.setBuweiFileUUID(treeFileInfo != null ? treeFileInfo.fileUUID : null);
		offlineProj.setIsExtractLocationTree(projInfo.isExtractLocationTree);
		final LibBimCommonEvent.PathInfo sectionInfo = projInfo.getSection();
		// With no section, the section id and name stay unset.
		if(sectionInfo != null){
			offlineProj.setSectionId(sectionInfo.nodeId);
			offlineProj.setSectionName(sectionInfo.nodeName);
		}
		
		return offlineProj;
	}
	
}
