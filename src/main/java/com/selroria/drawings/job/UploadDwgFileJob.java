/*
 * Uploads an edited drawing from the drawing surface and then mirrors the result in local storage.
 * doExecute saves the surface to a temp copy and asks the server, through CheckDwgUpdateJob,
 * whether the drawing was deleted or changed; only then does it call uploadDwg. uploadDwg sends
 * the temp file through the inherited upload machinery and calls editOrNewDrawing with the
 * returned md5, size and uuid. It then rewrites the local database rows and files. uploadType and
 * tempPath live on the shared Param: uploadType picks between overwriting the document (0) and
 * saving as a new one (1), and uploadDwg reassigns tempPath before reading it back.
 */
package com.selroria.drawings.job;

import android.text.TextUtils;

import com.selroria.drawings.cache.DwgCache;
import com.selroria.drawings.jobparam.CheckDwgUpdateEvent;
import com.selroria.drawings.jobparam.UploadDwgFileEvent;
import com.selroria.drawings.jobparam.UploadDwgFileEvent.EditDwgParam;
import com.selroria.drawings.tools.DrawingHelper;
import com.selroria.drawings.ui.view.DrawingSurfaceView;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lbcommon.network.upload.UploadFileJob;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.FileInfo;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.jobs.GetDocDetailJob;
import com.selroria.mylubancommon.tools.DateUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Reports every outcome through fields of the returned UploadDwgFileEvent: isSucc, errMsg,
 * serverHasUpdate, localHasModify, and on success uuid, md5, docID and filePath.
 */
public class UploadDwgFileJob extends UploadFileJob<UploadDwgFileEvent> {


    public UploadDwgFileJob(Object params) {
        super(params);
    }

    /**
     * Decides whether the upload may go ahead. With shouldCheckUpdate off, it goes straight to
     * uploadDwg without saving the surface, so it uploads whatever file already sits at tempPath.
     * With it on, an unmodified surface ends with isSucc false and localHasModify false, while a
     * modified one is saved and then checked against the server.
     */
    @Override
    protected UploadDwgFileEvent doExecute(Object params) throws Throwable {
        UploadDwgFileEvent resp = new UploadDwgFileEvent();
        UploadDwgFileEvent.Param uploadParam = (UploadDwgFileEvent.Param) params;
        DrawingSurfaceView surfaceView = uploadParam.surfaceView;
        // The temp copy keeps the drawing's own file name inside the drawing temp directory, and
        // both the upload and the later copy back reach it only through uploadParam.tempPath.
        String tempPath = DrawingHelper.getTempDir() + File.separator + FileUtil.pickFileNameFromPath(uploadParam.dwgFile.filePath);
        uploadParam.tempPath = tempPath;
        if(uploadParam.shouldCheckUpdate) {
            if (surfaceView.isModify()) {
                DwgFile oldDwg = uploadParam.dwgFile;
                // Any earlier temp file with the same name is removed first, so saveFile writes a
                // fresh copy.
                if(FileUtil.isFileExist(tempPath)) {
                    FileUtil.deleteFile(tempPath);
                }
                boolean ret = surfaceView.saveFile(tempPath);
                if (!ret) {
                    LogUtil.e("drawing", "save dwg file to sdcard failed!");
                    resp.isSucc = false;
                    resp.errMsg = "保存图纸失败";
                    return resp;
                }

                CheckDwgUpdateEvent.Param param = new CheckDwgUpdateEvent.Param();
                List<String> docIdParam = new ArrayList<>();
                docIdParam.add(oldDwg.docId);
                param.docIdList = docIdParam;
                param.deptId = oldDwg.deptId;
                param.ppid = oldDwg.ppid;
                CheckDwgUpdateEvent checkResponse = new CheckDwgUpdateEvent();
                // checkUpdate fills checkResponse in place, and only this drawing's docId is sent,
                // which is why only the first entry of result is read below.
                CheckDwgUpdateJob.checkUpdate(param, checkResponse);
                if (checkResponse.isSucc) {
                    // 服务端图纸删除
                    if (checkResponse.result.isEmpty()) {
                        resp.isSucc = false;
                        resp.errMsg = "服务端图纸已删除，无法上传";
                        return resp;
                    } else {
                        String serverMd5 = checkResponse.result.get(0).fileMD5;
                        String serverUuid = checkResponse.result.get(0).fileUUID;
                        // The server copy counts as unchanged when either the local md5 or the
                        // local uuid is non-empty and equal to the server's value; for example, an
                        // empty local md5 with a matching uuid still passes. A pass forces
                        // uploadType to 0, which overwrites the existing document.
                        if ((!TextUtils.isEmpty(oldDwg.md5) && serverMd5.equals(oldDwg.md5)) || (!TextUtils.isEmpty(oldDwg.uuid) && serverUuid.equals(oldDwg.uuid))) {
                            uploadParam.uploadType = 0;
                        } else {
                            // 服务端图纸有更新
                            resp.isSucc = false;
                            resp.serverHasUpdate = true;
                            return resp;
                        }
                        return uploadDwg(uploadParam,resp);
                    }
                } else {
                    // If the check call itself fails, the upload still goes ahead with whatever
                    // uploadType the caller set.
                    return uploadDwg(uploadParam,resp);
                }
            } else {
                resp.isSucc = false;
                resp.localHasModify = false;
                resp.errMsg = "本地图纸没有变更";
            }
        }else{
            //不需要判断，直接上传图纸
            return uploadDwg(uploadParam,resp);
        }

        return resp;
    }

    /**
     * Uploads the file at tempPath and registers it with the server. On success it updates the
     * local ProjDocDownload and FileInfo tables and the files on disk to match. A failed or
     * cancelled upload returns early with at most errMsg set; isSucc is not changed here.
     */
    private UploadDwgFileEvent uploadDwg(UploadDwgFileEvent.Param uploadParam,UploadDwgFileEvent resp){
        EditDwgParam editDwgParam = new EditDwgParam();
        uploadParam.editDwgParam = editDwgParam;
        DwgFile oldDwg = uploadParam.dwgFile;
        editDwgParam.docId = oldDwg.docId;
        editDwgParam.fileName = oldDwg.docName;
        editDwgParam.uploadType = uploadParam.uploadType;

        // 上传文件到文件服务器
        Set<String> uploadFiles = new HashSet<>();
        // In save-as-new mode, the temp file, the server file name and tempPath all get the (1)
        // suffix. tempPath must change too, because the upload result map is looked up by that
        // path.
        if (uploadParam.editDwgParam.uploadType == 1) {
            //dwg重名
            FileUtil.renameFile(uploadParam.tempPath, getDupName(uploadParam.tempPath));
            uploadParam.editDwgParam.fileName = getDupName(uploadParam.editDwgParam.fileName);
            uploadParam.tempPath = getDupName(uploadParam.tempPath);
        }
        uploadFiles.add(uploadParam.tempPath);
        Map<String, FileMetaInfo> uploadFileInfo = null;
        // The set always holds the one temp path at this point, so this branch always runs, and a
        // null result map is treated as a failed upload.
        if (!uploadFiles.isEmpty()) {
            initUploadFiles(uploadFiles);
            setUploadFileFlag(fileFlags);
            uploadFileInfo = startUpload(null);
            if (uploadFileInfo == null) {
                resp.errMsg = "上传文件失败啦！";
                return resp;
            }
        }
        if (isCancelled()) {
            return resp;
        }

        // Looks up the upload metadata by the same path that was added to uploadFiles.
        FileMetaInfo fileMeta = uploadFileInfo.get(uploadParam.tempPath);
        if (fileMeta == null) {
            resp.errMsg = "上传文件失败啦！";
            return resp;
        }
        editDwgParam.md5 = fileMeta.fileMD5;
        editDwgParam.size = fileMeta.fileSize;
        editDwgParam.uuid = fileMeta.fileUUID;
        // The REST method is resolved reflectively on the Rest interface, and isSucc is tested
        // only after resp.fill(response) has been applied.
        Method method = LbRestMethod.getMethod(Rest.class, "editOrNewDrawing", editDwgParam);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(Rest.class, method, editDwgParam);
        resp.fill(response);

        // The returned string is used as the document id of the new local row when uploadType is
        // 1.
        String docIdRes = (String) response.result;
        if (resp.isSucc) {
            String newUuid = fileMeta.fileUUID;
            resp.uuid = newUuid;
            resp.docID = docIdRes;
            String newMd5 = fileMeta.fileMD5;
            resp.md5 = newMd5;
            // 修改成功后，更新本地记录的md5、size、uuid
            try {
                long newSize = fileMeta.fileSize;
                ProjDocDownloadDao docDao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
                ProjDocDownload projDocDownload = docDao.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(uploadParam.editDwgParam.docId)).unique();
                FileInfo projDocFileInfo = projDocDownload.getProjDocFile();
                String oldName = FileUtil.pickFileNameFromPath(uploadParam.dwgFile.filePath);
                // In overwrite mode, the existing FileInfo and ProjDocDownload rows take the new
                // md5, size and uuid, and the temp file is copied over the original. The
                // original's parent directory is then renamed to a sibling named after the new
                // uuid; for example, base/OLD/plan.dwg ends up at base/<newUuid>/plan.dwg, which
                // becomes resp.filePath.
                if (uploadParam.editDwgParam.uploadType == 0) {
                    projDocFileInfo.setFileMd5(newMd5);
                    projDocFileInfo.setFileSize(newSize);
                    projDocFileInfo.setFileUUID(newUuid);
                    BVPhoneDBHelper.getInstance().getFileInfoDao().insertOrReplace(projDocFileInfo);

                    projDocDownload.setFileUUID(newUuid);
                    projDocDownload.setFileSize(newSize);
                    docDao.insertOrReplace(projDocDownload);

                    // 本地记录修改成功，拷贝文件至下载目录中
                    FileUtil.copyFile(uploadParam.tempPath, uploadParam.dwgFile.filePath);
                    String oldDocDir = FileUtil.pickParentDirFromPath(uploadParam.dwgFile.filePath);
                    //改名
                    String localPath = FileUtil.pickParentDirFromPath(oldDocDir) + File.separator + newUuid;
                    FileUtil.renameFile(oldDocDir, localPath);
                    resp.filePath = localPath + File.separator + oldName;
                    DwgCache.getInstance().setDwgChange(true);
                } else if (uploadParam.editDwgParam.uploadType == 1) {
                    //另存为新建图纸
                    FileInfo merchFileInfoNew = new FileInfo();
                    // In save-as mode, a fresh FileInfo row holds the new file's metadata.
                    merchFileInfoNew.setFileMd5(newMd5);
                    merchFileInfoNew.setFileSize(newSize);
                    merchFileInfoNew.setFileUUID(newUuid);
                    BVPhoneDBHelper.getInstance().getFileInfoDao().insertOrReplace(merchFileInfoNew);

                    //取服务器时间作为更新时间
                    GetProjDocEvent.ProjDocDetailRes projDocDetail = GetDocDetailJob.req(docIdRes);
                    // The new row's upload time is the server's modifyTime when GetDocDetailJob
                    // succeeds, and otherwise the original row's update time. Its download time is
                    // the device's current time.
                    String fileUploadTime = projDocDownload.getUpdateTime();
                    //插入dwg图纸到数据库
                    String nowTime = DateUtil.getDateFromMs(System.currentTimeMillis(), true);
                    if (projDocDetail.isSucc) {
                        fileUploadTime = projDocDetail.DocDetailRes.modifyTime;
                    }
                    // Apart from the id, the (1)-suffixed name, the uuid, the size and the times,
                    // the new row takes its columns from the original row.
                    String docName = getDupName(projDocDownload.getFileName());
                    String docExt = projDocDownload.getFileExt();
                    Integer docType = projDocDownload.getDocType();
                    Integer pid = projDocDownload.getProjID();
                    Integer status = projDocDownload.getFileStatus();
                    Long downloadProcess = projDocDownload.getDownloadProgress();
                    String updatePerson = projDocDownload.getUpdatePerson();
                    Integer stampCount = projDocDownload.getRelateInfo();
                    String compileTime = projDocDownload.getCompileTime();
                    Integer fileType = projDocDownload.getFileType();
                    Integer enterpriseId = projDocDownload.getEnterpriseId();
                    String latestFileUuid = projDocDownload.getThumbnailUuid();
                    String deptId = projDocDownload.getDeptId();
                    String projName = projDocDownload.getProjName();
                    Integer sourceType = projDocDownload.getDownloadSource();
                    String deptName = projDocDownload.getDeptName();
                    Integer viewFileType = projDocDownload.getNodeType();
                    String compileDeptId = projDocDownload.getNodeId();
                    String compileDeptName = projDocDownload.getNodeName();
                    String deptManageId = projDocDownload.getRelName();
                    ProjDocDownload addProjDocDownload = new ProjDocDownload(docIdRes, docName, docExt, docType,
                            pid, newUuid, status, newSize, nowTime, downloadProcess,
                            updatePerson, stampCount, compileTime, fileUploadTime, fileType,
                            enterpriseId, latestFileUuid, null, deptId, projName, sourceType,
                            deptName, viewFileType, compileDeptId, compileDeptName, deptManageId);
                    docDao.insertOrReplace(addProjDocDownload);

                    // The new file goes into a sibling directory named after the new uuid, under a
                    // (1)-suffixed copy of the original file name, so the original file is left in
                    // place.
                    String newFileName = getDupName(FileUtil.pickFileNameFromPath(oldDwg.filePath));
                    //拷贝dwg到新目录
                    String localPath = FileUtil.pickParentDirFromPath(uploadParam.dwgFile.filePath);
                    localPath = FileUtil.pickParentDirFromPath(localPath) + File.separator + newUuid;
                    // The copy happens when the directory already exists or mkdirs creates it, but
                    // filePath is set either way.
                    if (FileUtil.isFileExist(localPath) || new File(localPath).mkdirs()) {
                        FileUtil.copyFile(uploadParam.tempPath, localPath + File.separator + newFileName);
                    }
                    resp.filePath = localPath + File.separator + newFileName;
                    DwgCache.getInstance().setDwgChange(true);
                }
                //删除临时文件
                FileUtil.deleteFile(uploadParam.tempPath);
            } catch (Exception e) {
                LogUtil.e("Job", "update local dwg md5 failed:" + e.toString());
                FileUtil.deleteFile(uploadParam.tempPath);
            }
        }
        return resp;
    }

    /**
     * Appends (1) to the prefix and re-attaches the suffix when there is one: prefix plan with
     * suffix dwg gives plan(1).dwg, while an empty suffix gives plan(1). The same input always
     * gives the same result, which uploadDwg relies on when it calls this twice for tempPath.
     */
    private String getDupName(String name) {
        String preName = FileUtil.pickPrefixFromFileName(name);
        String suffix = FileUtil.pickSuffixFromFileName(name);
        String newName = preName + "(1)";
        if (!TextUtils.isEmpty(suffix)) {
            newName += "." + suffix;
        }
        return newName;
    }

    private interface Rest {
        /**
         * editOrNewDrawing is the call uploadDwg makes, and LbRestMethodProxy routes it to the
         * server named here.
         */
        @ServerName("pdsdoc")
        @POST("rs/doc/editOrNewDrawing")
        Call<String> editOrNewDrawing(@Body EditDwgParam editDwgParam) throws Exception;

        @POST("rs/pds/docinfos/editconstructiondrawing")
        Call<String> uploadDwg(@Body EditDwgParam editDwgParam) throws Exception;
    }
}
