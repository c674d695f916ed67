/*
 * Compares the recently opened drawings stored in the local download database with the server's
 * current list and tags each one with an update status. req loads the local rows and asks
 * CheckDwgUpdateJob.checkUpdate for server info on their doc ids. For each row, getUpdateStatus
 * then picks UPDATE, NORMAL or DELETE, and convertDb2Info builds the returned DwgInfo from the row
 * plus that status. On success the shared DwgCache is cleared and refilled with each row's state.
 * When the server copy differs only in name, relation type or modify time, updateNameAndReltype
 * renames the local file and rewrites the stored rows.
 */
package com.selroria.drawings.job;

import com.selroria.drawings.cache.DwgCache;
import com.selroria.drawings.common.DwgStateBean;
import com.selroria.drawings.jobparam.CheckDwgUpdateEvent;
import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.FileInfo;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckRecentlyDwgsUpdateJob extends CheckDwgUpdateJob{

	public CheckRecentlyDwgsUpdateJob(Object postedEvent) {
		super(postedEvent);
	}
	
	@Override
	protected CheckDwgUpdateEvent doExecute(Object param) throws Throwable {
		CheckDwgUpdateEvent.Arg arg = (CheckDwgUpdateEvent.Arg) param;
		return req(arg);
	}
	
	public static CheckDwgUpdateEvent req(CheckDwgUpdateEvent.Arg arg){
		CheckDwgUpdateEvent event = new CheckDwgUpdateEvent();
		List<GetDwgFileListEvent.DwgInfo> resultData = new ArrayList<>();
		List<ProjDocDownload> dbDwgList = DrawingTool.loadRecentlyDwgDrawingFromDb(arg.deptId, arg.ppid);
    	// With no local rows, no request is made; the event reports success with its default
    	// result.
    	if(dbDwgList.isEmpty()){
    		event.isSucc = true;
    		return event;
    	}
    	CheckDwgUpdateEvent.Param param = new CheckDwgUpdateEvent.Param();
    	List<String> docIdList = new ArrayList<>();
    	for(ProjDocDownload dbDwg : dbDwgList){
			docIdList.add(dbDwg.getDocID());
    	}
    	param.docIdList = docIdList;
    	param.deptId = arg.deptId;
    	param.ppid = arg.ppid;
    	event = CheckDwgUpdateJob.checkUpdate(param, event);

    	if(event.isSucc){
    		//更新缓存
			DwgCache.getInstance().clear();
			for(ProjDocDownload dbDwg : dbDwgList){
				DwgStateBean bean = getUpdateStatus(dbDwg, event.result);
				resultData.add(convertDb2Info(dbDwg, bean));
				DwgCache.getInstance().setStateCache(dbDwg.getDocID(), bean);
			}
    	}else {
    		//与服务器通信失败，从本地数据库提取
    		for(ProjDocDownload dbDwg : dbDwgList){
				// Without server data nothing can be compared, so every local row is reported
				// NORMAL and the cache is left untouched.
				DwgStateBean bean = new DwgStateBean();
				bean.status = GetDwgFileListEvent.UpdateStatus.NORMAL;
				resultData.add(convertDb2Info(dbDwg, bean));
	    	}
    	}
    	event.result = resultData;
		return event;
	}
	
	/**
	 * Builds a DwgInfo from local fields. A null bean falls back to the row's own fileUUID as
	 * serverUuid, its own fileType, and status NORMAL.
	 */
	public static GetDwgFileListEvent.DwgInfo convertDb2Info(ProjDocDownload dbInfo, DwgStateBean bean) {
		GetDwgFileListEvent.DwgInfo dwgInfo = new GetDwgFileListEvent.DwgInfo();
		dwgInfo.docId = dbInfo.getDocID();
		dwgInfo.ppId = dbInfo.getProjID();
		dwgInfo.docType = dbInfo.getDocType();
		dwgInfo.enterpriseId = dbInfo.getEnterpriseId();
		dwgInfo.modifyTimeMills = DateUtil.getMsFromDate(dbInfo.getUpdateTime());
		dwgInfo.modifyUser = dbInfo.getUpdatePerson();

		if (dbInfo.getProjDocFile() != null && dbInfo.getProjDocFile().getFileMd5() != null) {
			dwgInfo.fileMD5 = dbInfo.getProjDocFile().getFileMd5();
		}
		dwgInfo.weaveTimeMills = DateUtil.getMsFromDate(dbInfo.getCompileTime());
		dwgInfo.fileName = dbInfo.getFileName();
		// The extension is appended unless the name already holds ".dwg" or ".DWG", e.g. "plan"
		// with ext "dwg" becomes "plan.dwg", while "plan.dwg" stays; a mixed-case ".Dwg" would
		// still get the suffix.
		if (!(dwgInfo.fileName.contains(".dwg") || dwgInfo.fileName.contains(".DWG"))) {
			dwgInfo.fileName += "." + dbInfo.getFileExt();
		}
		dwgInfo.fileUUID = dbInfo.getFileUUID();
		dwgInfo.extension = dbInfo.getFileExt();
		dwgInfo.fileSize = dbInfo.getFileSize();
		dwgInfo.relType = dbInfo.getRelateInfo();
		if (bean != null) {
			dwgInfo.serverUuid = bean.serverUuid;
			dwgInfo.fileType = bean.fileType;
			dwgInfo.updateStatus = bean.status;
		} else {
			dwgInfo.serverUuid = dbInfo.getFileUUID();
			dwgInfo.fileType = dbInfo.getFileType();
			dwgInfo.updateStatus = GetDwgFileListEvent.UpdateStatus.NORMAL;
		}
		dwgInfo.nodeType = dbInfo.getNodeType();
		dwgInfo.nodeId = dbInfo.getNodeId();

		return dwgInfo;
	}
    
    /**
     * The first server entry with a matching docId decides the result. A different fileUUID gives
     * UPDATE with the server's uuid and type. With the same uuid, the full "name.ext", the
     * relation type and the formatted modify time are compared, and any difference syncs local
     * data but still yields NORMAL. No matching entry gives DELETE.
     */
    private static DwgStateBean getUpdateStatus(ProjDocDownload dbDwg, List<GetDwgFileListEvent.DwgInfo> serverData){
    	DwgStateBean bean = new DwgStateBean();
    	for(GetDwgFileListEvent.DwgInfo dwgInfo : serverData){
    		if(dwgInfo.docId.equals(dbDwg.getDocID())){
    			if(!dwgInfo.fileUUID.equals(dbDwg.getFileUUID())){//服务器文件版本不同
    				bean.serverUuid = dwgInfo.fileUUID;
    				bean.fileType = dwgInfo.fileType;
    				bean.status = GetDwgFileListEvent.UpdateStatus.UPDATE;
    			} else {
    				boolean isTheSame = true;
    				if (!dwgInfo.fileName.equals(dbDwg.getFileName() + "." + dbDwg.getFileExt())) {
						isTheSame = false;
					} else {
    					if (dwgInfo.relType != dbDwg.getRelateInfo()) {
							isTheSame = false;
						} else if (!DateUtil.getDateFromMs(dwgInfo.modifyTimeMills, true).equals(dbDwg.getUpdateTime())) {
							isTheSame = false;
						}
					}
					if (isTheSame) {
						bean.status = GetDwgFileListEvent.UpdateStatus.NORMAL;
					} else {
						// This must run before dbDwg is changed. It reads the stored row by docId
						// and renames the file from the old name. The following setters then make
						// the in-memory row match what was saved, so convertDb2Info reports the
						// server's values.
						updateNameAndReltype(dwgInfo);
						dbDwg.setFileName(FileUtil.pickPrefixFromFileName(dwgInfo.fileName));
						dbDwg.setRelateInfo(dwgInfo.relType);
						dbDwg.setUpdateTime(DateUtil.getDateFromMs(dwgInfo.modifyTimeMills, true));
						dbDwg.setUpdatePerson(dwgInfo.modifyUser);
						bean.status = GetDwgFileListEvent.UpdateStatus.NORMAL;
					}
    			}
    			return bean;
    		}
    	}
    	bean.status = GetDwgFileListEvent.UpdateStatus.DELETE;
    	return bean;
    }
	
	/**
	 * Returns at once on null. Otherwise it loads the row with this docId and moves the file under
	 * the same uuid from "oldName.ext" to the server fileName, which already carries its
	 * extension. It then saves the name prefix, relation type, time and user to both the FileInfo
	 * and the download row.
	 */
	private static void updateNameAndReltype(GetDwgFileListEvent.DwgInfo serverInfo) {
		if(serverInfo == null){
			return ;
		}
		ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
		ProjDocDownload dwgItem = dao.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(serverInfo.docId)).unique();
		String filePath = ProjDocUtils.formatProjDocPath(dwgItem.getFileUUID(), dwgItem.getFileName() + "." + dwgItem.getFileExt());
		String newFilePath = ProjDocUtils.formatProjDocPath(dwgItem.getFileUUID(), serverInfo.fileName);
		FileUtil.renameFile(filePath, newFilePath);
		//文件信息表中的文件名也要相应更改
		FileInfo fileInfo = dwgItem.getProjDocFile();
		if(fileInfo != null){
			fileInfo.setFileName(FileUtil.pickPrefixFromFileName(serverInfo.fileName));
			BVPhoneDBHelper.getInstance().getFileInfoDao().insertOrReplace(fileInfo);
		}
		dwgItem.setFileName(FileUtil.pickPrefixFromFileName(serverInfo.fileName));
		dwgItem.setRelateInfo(serverInfo.relType);
		dwgItem.setUpdateTime(DateUtil.getDateFromMs(serverInfo.modifyTimeMills, true));
		dwgItem.setUpdatePerson(serverInfo.modifyUser);
		dao.insertOrReplace(dwgItem);
	}
}
