/*
 * Saves edits to an existing progress photo record. Attachments with no local file path are kept
 * as references to files already on the server. Those with a local path are compressed, uploaded
 * with their thumbnails through the inherited compress-and-upload machinery, and inserted back at
 * their original list positions. The record fields are copied from the local parameter in both
 * branches, and the update is posted only after compression and upload succeed. A failure there
 * returns early with an error message and no update request.
 */
package com.selroria.libboss.job;

import android.text.TextUtils;
import android.util.SparseArray;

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
 * 更新工程进度照片
 */
public class UpdateProgressPhotoJob extends UpLoadCompressPicJob<ProgressEntity.UpdateProgressPhotoResult> {

    public UpdateProgressPhotoJob(ProgressEntity.UpdateProgressPhotoLocalParam requestParam) {
        super(requestParam, StorageHelper.getUserImageDir());
    }

    @Override
    protected ProgressEntity.UpdateProgressPhotoResult doExecute(Object requestParam) throws Throwable {
        ProgressEntity.UpdateProgressPhotoLocalParam lParam = (ProgressEntity.UpdateProgressPhotoLocalParam)requestParam;
        ProgressEntity.UpdateProgressPhotoResult result = new ProgressEntity.UpdateProgressPhotoResult();

        ProgressEntity.UpdateProgressPhotoParam param = new ProgressEntity.UpdateProgressPhotoParam();
        param.attachments = new ArrayList<>();
        // Maps each locally changed attachment's index in lParam.attachments to the attachment.
        // SparseArray iterates keys in ascending order, which later lets uploaded photos be
        // reinserted from left to right.
        SparseArray<ProgressEntity.AttachmentEditParam> editPhotoArray = new SparseArray<>();
        for (ProgressEntity.AttachmentEditParam localAttchment : lParam.attachments) {
            // No local path means the file is already on the server, so its stored ids are reused
            // as they are, keeping their relative order.
            if (TextUtils.isEmpty(localAttchment.localFilePath)) {
                GetProgressPhotoInfoEvent.AttachmentParam p = new GetProgressPhotoInfoEvent.AttachmentParam();
                p.attachmentId = localAttchment.attachmentId;
                p.thumbUuid = localAttchment.thumbUuid;
                p.md5 = localAttchment.md5;
                p.fileSize = localAttchment.fileSize;
                p.fileName = localAttchment.fileName;
                param.attachments.add(p);
            } else {
                // indexOf uses equals and returns the first match, so an attachment listed twice
                // is recorded once, at its first index.
                editPhotoArray.put(lParam.attachments.indexOf(localAttchment), localAttchment);
            }
        }

        if (editPhotoArray.size() != 0) {
            List<String> oriFilePath = new ArrayList<>();
            List<String> thumbnailFilePath = new ArrayList<>();
            Set<String> uploadFiles = new HashSet<>();
            HashMap<String, Integer> uploadFileNeedThumbnailFlag = new HashMap<>();
            // Keyed by source path, so each uploaded file can be traced back to its original slot.
            Map<String, Integer> filePathPosition = new LinkedHashMap<>();

            List<AttachmentEntity.AttachmentInfo> photoFileList = new ArrayList<>();
            for (int i = 0; i < editPhotoArray.size(); i ++) {
                AttachmentEntity.AttachmentInfo picInfo = new AttachmentEntity.AttachmentInfo();
                ProgressEntity.AttachmentEditParam pe = editPhotoArray.valueAt(i);
                picInfo.path = pe.localFilePath;
                picInfo.fileName = pe.fileName;
                photoFileList.add(picInfo);
                filePathPosition.put(pe.localFilePath, editPhotoArray.keyAt(i));
            }
            Map<String, String> oriFileName = new LinkedHashMap<>();
            Map<String, String> thumbnailFilePathMap = new LinkedHashMap<>();

            if (!photoFileList.isEmpty()) {
                List<String> photoPath = new ArrayList<>();
                for (AttachmentEntity.AttachmentInfo p : photoFileList) {
                    photoPath.add(p.path);
                    oriFileName.put(p.path, p.fileName);
                    // Empty placeholders keep both lists the same length as photoPath, so each
                    // compressed result can replace the entry at its own index.
                    oriFilePath.add("");
                    thumbnailFilePath.add("");
                }
                List<CompressPictureEvent.CompressPicArg> compressPhotoList = mgr.startCompressPic(photoPath);
                // A null list means compression failed; the job returns before any upload or
                // update request.
                if (compressPhotoList == null) {
                    result.errMsg = "压缩图片文件失败啦！";
                    return result;
                }
                for (CompressPictureEvent.CompressPicArg compressPhoto : compressPhotoList) {
                    // Results are matched to inputs by source path, not by list order; an unknown
                    // path aborts the job.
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
                    // Both the big image and the thumbnail are uploaded, each flagged with 1 for
                    // setUploadFileFlag.
                    uploadFileNeedThumbnailFlag.put(compressPhoto.bigImagePath, 1);
                    uploadFileNeedThumbnailFlag.put(compressPhoto.thumbImagePath, 1);
                    // Lets each uploaded big image be traced back to its source path, from which
                    // its name and original index are found.
                    thumbnailFilePathMap.put(compressPhoto.bigImagePath, compressPhoto.path);
                }

                uploadFiles.addAll(oriFilePath);
                uploadFiles.addAll(thumbnailFilePath);
            }

            Map<String, FileMetaInfo> uploadFilesRsp = null;
            if (!uploadFiles.isEmpty()) {
                initUploadFiles(uploadFiles);
                setUploadFileFlag(uploadFileNeedThumbnailFlag);
                uploadFilesRsp = startUpload(null);
            }

            // Also reached when nothing was collected for upload, since uploadFilesRsp then stays
            // null.
            if (uploadFilesRsp == null) {
                result.errMsg = "上传文件失败啦！";
                return result;
            }

            param.progressId = lParam.progressId;
            param.deptId = lParam.deptId;
            param.ppid = lParam.ppid;
            param.location = lParam.location;
            param.nodeId = lParam.nodeId;
            param.photoDate = lParam.photoDate;
            param.photoDesc = lParam.photoDesc;

            for (int j = 0; j < oriFilePath.size(); j++) {
                FileMetaInfo fi = uploadFilesRsp.get(oriFilePath.get(j));
                FileMetaInfo ti = uploadFilesRsp.get(thumbnailFilePath.get(j));
                GetProgressPhotoInfoEvent.AttachmentParam a = new GetProgressPhotoInfoEvent.AttachmentParam();
                a.attachmentId = fi.fileUUID;
                a.thumbUuid = ti.fileUUID;
                a.md5 = fi.fileMD5;
                a.fileSize = fi.fileSize;
                // Name chain: big image path to source path through thumbnailFilePathMap, then
                // source path to the caller's file name.
                a.fileName = oriFileName.get(thumbnailFilePathMap.get(oriFilePath.get(j)));

                // 插回原附件列表中的位置
                param.attachments.add(filePathPosition.get(thumbnailFilePathMap.get(oriFilePath.get(j))) == null ? 0 : filePathPosition.get(thumbnailFilePathMap.get(oriFilePath.get(j))), a);
            }
        } else {
            // With no local changes, nothing is compressed or uploaded; only the kept references
            // and the copied fields are posted.
            param.progressId = lParam.progressId;
            param.deptId = lParam.deptId;
            param.ppid = lParam.ppid;
            param.location = lParam.location;
            param.nodeId = lParam.nodeId;
            param.photoDate = lParam.photoDate;
            param.photoDesc = lParam.photoDesc;
        }

        // The response body is not read; only fill's outcome is reported.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(UpdateProgressPhoto.class, LbRestMethod.getMethod(UpdateProgressPhoto.class, "updateProgressPhoto", param), param);
        result.fill(netRes);

        return result;
    }

    public interface UpdateProgressPhoto {
        @POST("rs/bvm/progress/photo/updateProgress")
        Call<ResponseBody> updateProgressPhoto(@Body ProgressEntity.UpdateProgressPhotoParam param) throws Exception;
    }
}
