/*
 * Opens a project document on the device and converts path-listing entries into attachment
 * entries. The openDoc variants and imOpenDoc first look for a local copy. A document with a docId
 * counts as local when its download record reports the file exists; one without a docId counts as
 * local when its cache file is on disk. A local file goes to openLocalDoc, which picks a viewer by
 * extension; otherwise DocDetailActivity opens. convertBvDocInfo copies a listing entry and its
 * page's department into an AddAttachBaseAdapter.BvDocInfo.
 */
package com.selroria.bimview4phone.tools;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selroria.bimview4phone.include.IBimServiceImpl;
import com.selroria.bimview4phone.ui.activity.DocDetailActivity;
import com.selroria.bimview4phone.ui.activity.NativePreviewDocActivity;
import com.selroria.bimview4phone.ui.activity.PreviewPDFActivity;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocTool {


    /**
     * Same as the three-argument form with a null deptId.
     */
    public static void openDoc(Activity activity, GetProjDocEvent.DocInfo docInfo) {
        openDoc(activity, docInfo, null);
    }


    /**
     * Takes the same local-first steps as openDoc(activity, docInfo, deptId) and passes a null
     * deptId to DocDetailActivity.
     */
    public static void imOpenDoc(Activity activity, GetProjDocEvent.DocInfo docInfo) {
        if (docInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(docInfo.docId)) {
            if (ProjDocUtils.docIsHaveToDB(docInfo.docId) == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
                String filePath = ProjDocUtils.formatProjDocPath(docInfo.fileuuid, docInfo.filename);
                if (!FileUtil.isFileExist(filePath)) {
                    if (filePath.contains("." + docInfo.extension)) {
                        filePath = FileUtil.pickPrefixFromFileName(filePath);
                    } else {
                        filePath += "." + docInfo.extension;
                    }
                }
                openLocalDoc(activity, docInfo, filePath);
                return;
            }
        } else {
            String filePath = getCacheFilePath(docInfo);
            if (FileUtil.isFileExist(filePath)) {
                openLocalDoc(activity, docInfo, filePath);
                return;
            }
        }
        DocDetailActivity.enter(activity, docInfo, null);
    }

    public static void openDoc(Activity activity, GetProjDocEvent.DocInfo docInfo, String deptId) {
        if (docInfo == null) {
            return;
        }
        // A document with a docId relies on its download record; one without is looked up only in
        // the cache directory.
        if (!TextUtils.isEmpty(docInfo.docId)) {
            if (ProjDocUtils.docIsHaveToDB(docInfo.docId) == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
                String filePath = ProjDocUtils.formatProjDocPath(docInfo.fileuuid, docInfo.filename);
                // When the recorded path is missing, the extension part is toggled. A path already
                // containing ".ext" goes through FileUtil.pickPrefixFromFileName; otherwise ".ext"
                // is appended. The adjusted path is opened without being checked again.
                if (!FileUtil.isFileExist(filePath)) {
                    if (filePath.contains("." + docInfo.extension)) {
                        filePath = FileUtil.pickPrefixFromFileName(filePath);
                    } else {
                        filePath += "." + docInfo.extension;
                    }
                }
                openLocalDoc(activity, docInfo, filePath);
                return;
            }
        } else {
            String filePath = getCacheFilePath(docInfo);
            if (FileUtil.isFileExist(filePath)) {
                openLocalDoc(activity, docInfo, filePath);
                return;
            }
        }
        // Reached when there is no download record, or no cache file for a document without a
        // docId.
        DocDetailActivity.enter(activity, docInfo, deptId);
    }


    /**
     * Picks a viewer by extension in a fixed order: picture, DWG, PDF, text, MP4, then
     * ProjDocUtils.openProjDoc for anything else.
     */
    public static void openLocalDoc(Activity activity, GetProjDocEvent.DocInfo docInfo, String filePath) {
        // 图片格式
        if (FormatUtil.isPicFile(docInfo.extension)) {
            Intent intent = new Intent(activity, PreviewPhotoActivity.class);
            ArrayList<PhotoInfo> infos = new ArrayList<>();
            PhotoInfo photoInfo = new PhotoInfo();
            // The photo viewer receives the file and thumbnail uuids rather than filePath. The
            // one-item list is stored in the PhotoDataCache singleton before the activity starts,
            // at position 0.
            photoInfo.path = docInfo.fileuuid;
            photoInfo.thumbPath = docInfo.thumbnailUuid;
            photoInfo.size = docInfo.filesize;
            photoInfo.name = docInfo.filename;
            photoInfo.type = 1;
            infos.add(photoInfo);
            PhotoDataCache.instance().setPhotoList(infos);
            intent.putExtra("photo_position", 0);
            activity.startActivity(intent);
            //DWG格式
        } else if (BVPhoneTool.isDwgFile(docInfo.extension)) {
            DwgFile dwgFile = new DwgFile();
            dwgFile.filePath = filePath;
            dwgFile.docId = docInfo.docId;
            dwgFile.docName = docInfo.filename;
            dwgFile.ppid = (int) docInfo.ppid;
            // The cast narrows ppid to the int that DwgFile expects.
            dwgFile.uuid = docInfo.fileuuid;
            //打开dwg
            IBimServiceImpl.getInstance().openDwg(dwgFile, true);
            //PDF格式
        } else if (DocTool.isPdfFile(docInfo.extension)) {
            PreviewPDFActivity.DocInfoShort docInfoShort = new PreviewPDFActivity.DocInfoShort();
            docInfoShort.fileName = docInfo.filename;
            docInfoShort.fileUUID = docInfo.fileuuid;
            docInfoShort.md5 = docInfo.fileMd5;
            docInfoShort.docid = docInfo.docId;
            docInfoShort.size = docInfo.filesize;
            docInfoShort.ppid = docInfo.ppid;
            docInfoShort.sourceType = 2;
            // fileType null or 1 opens the built-in PDF viewer with docInfoShort. fileType 2 hands
            // the document to the drawing service when that module is present; any other value
            // opens nothing.
            if (docInfo.fileType != null && docInfo.fileType != 1) {
                if (docInfo.fileType == 2) {
                    IDrawingService drawingService = GetModuleServiceTool.getDrawingService();
                    if (drawingService != null) {
                        drawingService.openPdfDrawing(docInfo);
                    }
                }
            } else {
                PreviewPDFActivity.enterPdfActivityFromDoc(activity, PreviewPDFActivity.ENTER_DOC, docInfoShort);
            }
        } else if (DocTool.isTxtFile(docInfo.extension)) {
            NativePreviewDocActivity.enter(activity, filePath, docInfo.filename);
        } else if(DocTool.isMP4File(docInfo.extension)){
            PreviewVideoActivity.enter(activity, filePath, docInfo.filename);
        } else {
            ProjDocUtils.openProjDoc(filePath, activity);
        }
    }

    /**
     * 拼接缓存文件路径
     */
    private static String getCacheFilePath(GetProjDocEvent.DocInfo docInfo) {
        // Returns null when the document has no file name.
        if (TextUtils.isEmpty(docInfo.filename)) {
            return null;
        }
        String ext = FileUtil.pickSuffixFromFileName(docInfo.filename);
        // The cache name is the uuid plus the file name's own suffix, so fileuuid "u1" and
        // filename "plan.dwg" give "u1.dwg" in the user project directory; docInfo.extension is
        // used only when the name has no suffix.
        String fileName = docInfo.fileuuid + (!TextUtils.isEmpty(ext) ? ("." + ext) : (TextUtils.isEmpty(docInfo.extension) ? "" : docInfo.extension));
        return StorageHelper.getUserProFileDir() + File.separator + fileName;
    }

    /**
     * pdf file
     */
    public static boolean isPdfFile(String name) {
        if (name == null) {
            return false;
        }
        // The name is lower-cased first, so the match ignores case; null gives false.
        String _temp = name.toLowerCase();
        return _temp.equals("pdf") || _temp.equals("PDF");
    }

    /**
     * txt file
     */
    public static boolean isTxtFile(String name) {
        if (name == null) {
            return false;
        }
        // Case is ignored; null gives false.
        String _temp = name.toLowerCase();
        return _temp.equals("txt");
    }

    public static boolean isMP4File(String name){
        // Null or empty gives false; case is ignored.
        if(TextUtils.isEmpty(name)){
            return false;
        }
        String _temp = name.toLowerCase();
        return "mp4".equals(_temp);
    }

    /**
     * doc转AddAttachBaseAdapter.BvDocInfo
     */
    public static AddAttachBaseAdapter.BvDocInfo convertBvDocInfo(DocPathEntity.PathDocInfo pathDocInfo,
                                                                  DocPathEntity.DocInfoPage listData,
                                                                  boolean allPathAuth) {
        AddAttachBaseAdapter.BvDocInfo bvDocInfo = new AddAttachBaseAdapter.BvDocInfo();

        // A null pathDocInfo returns this entry with default field values.
        if (pathDocInfo == null) {
            return bvDocInfo;
        }
        bvDocInfo.docId = pathDocInfo.docid;
        bvDocInfo.filename = pathDocInfo.docName;
        // A missing size becomes 0.
        bvDocInfo.filesize = pathDocInfo.fileSize == null ? 0L : pathDocInfo.fileSize;

        bvDocInfo.fileMd5 = pathDocInfo.fileMd5;
        bvDocInfo.fileuuid = pathDocInfo.fileUuid;
        bvDocInfo.thumbnailUuid = pathDocInfo.thumbnailUuid;
        bvDocInfo.enterpriseId = SharedData.Instance().curEnterpriseId;
        // Set to 1 regardless of the source entry.
        bvDocInfo.fileType = 1;//文件类型
        bvDocInfo.docType = pathDocInfo.docType;
        bvDocInfo.relType = pathDocInfo.relType;

        bvDocInfo.extension = pathDocInfo.suffix;
        bvDocInfo.modifyUser = pathDocInfo.updater;
        // Update and weave times arrive in milliseconds and are converted by
        // DateUtil.getDateFromMs.
        bvDocInfo.modifyTime = DateUtil.getDateFromMs(pathDocInfo.updateTime, true);
        bvDocInfo.weaveTime = DateUtil.getDateFromMs(pathDocInfo.weaveTime, true);
        bvDocInfo.tags = pathDocInfo.tagInfoList;
        bvDocInfo.isPreview = pathDocInfo.previewable;
        // Only each status's authType is kept; when there are none, authStatuses is left
        // unassigned.
        if (!ListUtil.isEmpty(pathDocInfo.authStatuses)) {
            List<Integer> authStatuses = new ArrayList<>();
            for (DocTrendEntity.AuthStatusResult authStatusResult : pathDocInfo.authStatuses) {
                authStatuses.add(authStatusResult.authType);
            }
            bvDocInfo.authStatuses = authStatuses;
        }
        bvDocInfo.allPathAuth = allPathAuth;

        bvDocInfo.nodeId = pathDocInfo.nodeId;
        bvDocInfo.nodeType = pathDocInfo.nodeType;

        // Department fields come from the page and stay unset when listData is null.
        if (listData != null) {
            bvDocInfo.deptId = listData.deptId;
            bvDocInfo.deptName = listData.deptName;
        }
        return bvDocInfo;
    }
}
