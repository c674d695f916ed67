/*
 * Creates a new progress photo record. Each selected image is compressed into a big image and a
 * thumbnail, both are uploaded through the inherited compress-and-upload machinery, and the
 * returned file ids, MD5 and size are posted with the record fields to the add endpoint.
 * Attachments keep the caller's order because each result is written at the index of its source
 * path. A compression or upload failure returns early with an error message, and no record is
 * posted.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libboss.events.GetProgressPhotoInfoEvent;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 上传工程进度照片
 */
public class UploadProgressPhotoJob extends UpLoadCompressPicJob<ProgressEntity.UploadProgressPhotoResult> {
    public UploadProgressPhotoJob(ProgressEntity.UploadProgressPhotoLocalParam requestParam) {
        super(requestParam, StorageHelper.getUserImageDir());
    }

    @Override
    protected ProgressEntity.UploadProgressPhotoResult doExecute(Object requestParam) throws Throwable {
        ProgressEntity.UploadProgressPhotoLocalParam lParam = (ProgressEntity.UploadProgressPhotoLocalParam)requestParam;
        ProgressEntity.UploadProgressPhotoResult result = new ProgressEntity.UploadProgressPhotoResult();
        List<String> oriFilePath = new ArrayList<>();
        List<String> thumbnailFilePath = new ArrayList<>();
        Set<String> uploadFiles = new HashSet<>();
        HashMap<String, Integer> uploadFileNeedThumbnailFlag = new HashMap<>();
        List<AttachmentEntity.AttachmentInfo> photoFileList = lParam.attachments;

        Map<String, String> oriFileName = new LinkedHashMap<>();
        Map<String, String> thumbnailFilePathMap = new LinkedHashMap<>();

        // With a null or empty attachment list nothing is uploaded, uploadFilesRsp stays null, and
        // the job fails with the upload error, so a record is never posted without photos.
        if (photoFileList != null && !photoFileList.isEmpty()) {
            List<String> photoPath = new ArrayList<>();
            for (AttachmentEntity.AttachmentInfo p : photoFileList) {
                photoPath.add(p.path);
                oriFileName.put(p.path, p.fileName);
                // Placeholders sized to photoPath, so each compressed result can overwrite the
                // slot of its own source.
                oriFilePath.add("");
                thumbnailFilePath.add("");
            }
            List<CompressPictureEvent.CompressPicArg> compressPhotoList = mgr.startCompressPic(photoPath);
            // A null list signals compression failure; nothing has been uploaded at this point.
            if (compressPhotoList == null) {
                result.errMsg = "压缩图片文件失败啦！";
                return result;
            }
            for (CompressPictureEvent.CompressPicArg compressPhoto : compressPhotoList) {
                // Matched by source path, not by order; a result whose path is not among the
                // inputs aborts the job.
                int pos = photoPath.indexOf(compressPhoto.path);
                if (pos != -1) {
                    oriFilePath.remove(pos);
                    oriFilePath.add(pos, compressPhoto.bigImagePath);
                    thumbnailFilePath.remove(pos);
                    thumbnailFilePath.add(pos, compressPhoto.thumbImagePath);
                } else {
                    result.errMsg = "压缩图片文件失败啦！";
                    return result;
                }
                uploadFileNeedThumbnailFlag.put(compressPhoto.bigImagePath, 1);
                uploadFileNeedThumbnailFlag.put(compressPhoto.thumbImagePath, 1);
                // Maps each big image back to its source path, which is the key of oriFileName.
                thumbnailFilePathMap.put(compressPhoto.bigImagePath, compressPhoto.path);
            }

            // A set, so a file path appearing twice is uploaded only once.
            uploadFiles.addAll(oriFilePath);
            uploadFiles.addAll(thumbnailFilePath);
        }

        Map<String, FileMetaInfo> uploadFilesRsp = null;
        if (!uploadFiles.isEmpty()) {
            initUploadFiles(uploadFiles);
            setUploadFileFlag(uploadFileNeedThumbnailFlag);
            uploadFilesRsp = startUpload(null);
        }

        if (uploadFilesRsp == null) {
            result.errMsg = "上传文件失败啦！";
            return result;
        }

        ProgressEntity.UploadProgressPhotoParam param = new ProgressEntity.UploadProgressPhotoParam();
        param.deptId = lParam.deptId;
        param.ppid = lParam.ppid;
        param.location = lParam.location;
        param.nodeId = lParam.nodeId;
        param.photoDate = lParam.photoDate;
        param.photoDesc = lParam.photoDesc;

        param.attachments = new ArrayList<>();
        // Index i ties the big image and thumbnail of one photo together, since both lists were
        // filled at the same positions.
        for (int i = 0; i < oriFilePath.size(); i++) {
            FileMetaInfo fi = uploadFilesRsp.get(oriFilePath.get(i));
            FileMetaInfo ti = uploadFilesRsp.get(thumbnailFilePath.get(i));
            GetProgressPhotoInfoEvent.AttachmentParam a = new GetProgressPhotoInfoEvent.AttachmentParam();
            a.attachmentId = fi.fileUUID;
            a.thumbUuid = ti.fileUUID;
            a.md5 = fi.fileMD5;
            a.fileSize = fi.fileSize;
            // Example: source a.jpg compressed to big path X gives X to a.jpg in
            // thumbnailFilePathMap, then a.jpg to the caller's file name in oriFileName.
            a.fileName = oriFileName.get(thumbnailFilePathMap.get(oriFilePath.get(i)));

            param.attachments.add(a);
        }

        // Reached only after startUpload returned a map; the response body is not read, and only
        // fill's outcome is kept.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(UploadProgressPhoto.class,
                LbRestMethod.getMethod(UploadProgressPhoto.class, "uploadProgressPhoto", param),
                param);
        result.fill(netRes);

        return result;
    }

    public interface UploadProgressPhoto {
        @POST("rs/bvm/progress/photo/addProgress")
        Call<ResponseBody> uploadProgressPhoto(@Body ProgressEntity.UploadProgressPhotoParam param) throws Exception;
    }
}
