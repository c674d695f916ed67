/*
 * Sends an approval transfer from one user to another after uploading any attached files, so that
 * the request can carry their server-side metadata. doExecute builds the transfer body from the
 * typed local param, calls getApprovalAttachmentList when there are attachments, and posts the
 * body through the ProcessTransfer interface. The helper groups attachments into pictures, MP4
 * videos and other documents, compresses the pictures, uploads all files in one batch through the
 * inherited upload methods, and turns the upload results into attachment records named after the
 * original files. A compression or upload failure, or a cancellation, stops the job before the
 * transfer request is sent. The steps match ProcessSubmitJob, with transfer fields in place of
 * submit fields.
 */
package com.selroria.libco.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MLCenterResponse;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.events.CompressVideoEntity;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 审批转出
 */
public class ProcessTransferJob extends UpLoadCompressPicJob<ProcessEntity.ProcessTransferResult> {

    /**
     * Retrofit endpoint for the transfer, with the param as the request body; doExecute refers to
     * it by class and never invokes it directly.
     */
    public interface ProcessTransfer {
        @ServerName("LBprocess")
        @POST("approval/operation/transfer")
        public abstract Call<MLCenterResponse> transfer(@Body ProcessEntity.ProcessTransferParam param) throws Exception;
    }


    /**
     * Unlike the submit job, the constructor is typed, so the cast in doExecute matches what
     * callers pass.
     */
    public ProcessTransferJob(ProcessEntity.LocalProcessTransferParam localParam) {
        super(localParam, StorageHelper.getUserImageDir());
    }

    @Override
    protected ProcessEntity.ProcessTransferResult doExecute(Object localParam) {
        ProcessEntity.ProcessTransferResult result = new ProcessEntity.ProcessTransferResult();
        ProcessEntity.LocalProcessTransferParam lParam = (ProcessEntity.LocalProcessTransferParam) localParam;
        ProcessEntity.ProcessTransferParam param = new ProcessEntity.ProcessTransferParam();
        param.formTaskId = lParam.formTaskId;
        param.serialNum = lParam.serialNum;
        param.message = lParam.message;
        param.fromUser = lParam.fromUser;
        param.toUser = lParam.toUser;

        // lParam.attachments must be non-null. Only attachments are conditional here; the other
        // fields are copied as they are.
        if (!lParam.attachments.isEmpty()) {
            param.attachments = getApprovalAttachmentList(lParam.attachments, result);
            // Null means the attachment step stopped. result already holds errMsg for a failure,
            // nothing extra for a cancellation, and no transfer is sent.
            if(param.attachments == null){
                return result;
            }
        }

        // The name "transfer" must match the interface method name for the reflective lookup to
        // succeed.
        Method method = LbRestMethod.getMethod(ProcessTransfer.class, "transfer", param);
        LbRestMethod.MethodResponse netRes;

        netRes = LbRestMethodProxy
                .callMLCenterMethod(ProcessTransfer.class, method, param);
        // result is filled from the server response and returned.
        result.fill(netRes);
        return result;
    }

    /**
     * Private here, whereas the submit job's version is protected. Returns records for pictures,
     * then videos, then documents, or null if compression, upload or cancellation stops it.
     */
    private List<ProcessEntity.ApprovalAttachment> getApprovalAttachmentList(ArrayList<AttachmentEntity.AttachmentInfo> attachments, ProcessEntity.ProcessTransferResult result) {
        List<ProcessEntity.ApprovalAttachment> attachmentList = new ArrayList<>();
        List<String> photoBigPaths = new ArrayList<>();
        List<String> thumbImagePaths = new ArrayList<>();
        List<String> localDocPaths = new ArrayList<>();
        List<String> videoBigPaths = new ArrayList<>();
        List<String> videoThumbPaths = new ArrayList<>();
        // The HashSet removes repeated paths so the same file is uploaded once; the list for each
        // kind keeps repeats, and each repeat still yields a record.
        Set<String> filePaths = new HashSet<>();
        HashMap<String, Integer> fileFlags = new HashMap<>();
        // Maps each original attachment path to its display name.
        Map<String, String> pathNameMap = new LinkedHashMap<>();
        //保存压缩前后文件的map，key为压缩后的地址，value为刚开始的地址
        Map<String, String> pathMap = new LinkedHashMap<>();

        if (attachments != null && !attachments.isEmpty()) {
            List<String> photoPaths = new ArrayList<>();
            List<CompressVideoEntity> videoEntities = new ArrayList<>();
            for (AttachmentEntity.AttachmentInfo info : attachments) {
                // Picks picture, MP4 or document from the suffix of the file name alone; anything
                // that neither check accepts goes to documents.
                if (FormatUtil.isPicFile(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(info.path)))) {
                    photoPaths.add(info.path);
                } else if (FormatUtil.isMp4VideoFile(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(info.path)))) {
                    CompressVideoEntity mCompressVideo = new CompressVideoEntity();
                    mCompressVideo.localPath = info.path;
                    mCompressVideo.coverPath = info.thumbPath;
                    videoEntities.add(mCompressVideo);
                } else {
                    localDocPaths.add(info.path);
                }
                // Every attachment's name is stored under its original path before any compression
                // renames files.
                pathNameMap.put(info.path, info.fileName);
            }
            if (!photoPaths.isEmpty()) {
                // A null return from compression ends the helper with an error message.
                List<CompressPictureEvent.CompressPicArg> pics = mgr.startCompressPic(photoPaths);
                if (pics == null) {
                    result.errMsg = "压缩图片文件失败啦！";
                    return null;
                }
                for (CompressPictureEvent.CompressPicArg pic : pics) {
                    photoBigPaths.add(pic.bigImagePath);
                    thumbImagePaths.add(pic.thumbImagePath);
                    fileFlags.put(pic.bigImagePath, 1);
                    fileFlags.put(pic.thumbImagePath,1);
                    // The compressed big-image path points back to the original path, so the
                    // record later gets the user's file name. Example: original path P named
                    // plan.png compresses to Q, giving pathMap Q to P and pathNameMap P to
                    // plan.png.
                    pathMap.put(pic.bigImagePath, pic.path);
                }
                filePaths.addAll(photoBigPaths);
                filePaths.addAll(thumbImagePaths);
            }
            if (!videoEntities.isEmpty()) {
                for (CompressVideoEntity videoEntity : videoEntities) {
                    videoBigPaths.add(videoEntity.localPath);
                    videoThumbPaths.add(videoEntity.coverPath);
                    fileFlags.put(videoEntity.localPath, 1);
                    fileFlags.put(videoEntity.coverPath, 1);
                    // Videos keep their original path, so the map entry points to itself and the
                    // name lookup works the same way as for pictures.
                    pathMap.put(videoEntity.localPath, videoEntity.localPath);
                }
                filePaths.addAll(videoBigPaths);
                filePaths.addAll(videoThumbPaths);
            }
            // Documents are uploaded as they are, each flagged the same way as the other files.
            if(!localDocPaths.isEmpty()){
                for(String path : localDocPaths){
                    fileFlags.put(path, 1);
                }
                filePaths.addAll(localDocPaths);
            }
        }

        // Checked both before and after the upload, so a cancelled job neither starts nor uses the
        // upload; errMsg is left unset.
        if (isCancelled()) return null;
        final Map<String, FileMetaInfo> uploadRes;
        // With nothing to upload, uploadRes stays null and the job reports an upload failure.
        if (filePaths.isEmpty()) {
            uploadRes = null;
        } else {
            // The file set and flags must be registered before startUpload; every path is given
            // flag 1.
            this.initUploadFiles(filePaths);
            this.setUploadFileFlag(fileFlags);
            uploadRes = this.startUpload(null);
        }
        if (uploadRes == null) {
            result.errMsg = "上传文件失败啦！";
            return null;
        }

        if (isCancelled()) return null;
        if (!photoBigPaths.isEmpty()) {
            for (int i = 0; i < photoBigPaths.size(); i++) {
                // The picture and thumbnail lists were filled together in one loop, so the same
                // index reaches matching entries.
                FileMetaInfo image = uploadRes.get(photoBigPaths.get(i));
                FileMetaInfo thumbImage = uploadRes.get(thumbImagePaths.get(i));
                ProcessEntity.ApprovalAttachment att = new ProcessEntity.ApprovalAttachment();
                att.uuid = image.fileUUID;
                att.md5 = image.fileMD5;
                att.size = image.fileSize;
                //将原图作为图片的名字
                att.name = pathNameMap.get(pathMap.get(photoBigPaths.get(i)));
                // Takes the suffix of the original name, the same way as for documents.
                att.extension = FileUtil.pickSuffixFromFileName(att.name);
                ProcessEntity.Thumbnail thumbnail = new ProcessEntity.Thumbnail();
                thumbnail.thumbnailUuid = thumbImage.fileUUID;
                thumbnail.thumbnailSize = thumbImage.fileSize;
                thumbnail.thumbnailMd5 = thumbImage.fileMD5;
                att.thumbnail = thumbnail;
                attachmentList.add(att);
            }
        }

        if (!videoBigPaths.isEmpty()) {
            for (int i = 0; i < videoBigPaths.size(); i++) {
                FileMetaInfo video = uploadRes.get(videoBigPaths.get(i));
                FileMetaInfo videoThumbImage = uploadRes.get(videoThumbPaths.get(i));
                ProcessEntity.ApprovalAttachment att = new ProcessEntity.ApprovalAttachment();
                att.uuid = video.fileUUID;
                att.md5 = video.fileMD5;
                att.size = video.fileSize;
                //将原视频作为视频的名字
                att.name = pathNameMap.get(pathMap.get(videoBigPaths.get(i)));
                att.extension = FileUtil.pickSuffixFromFileName(att.name);
                // The video cover is optional; a missing entry just leaves the record without a
                // thumbnail.
                if (videoThumbImage != null) {
                    ProcessEntity.Thumbnail thumbnail = new ProcessEntity.Thumbnail();
                    thumbnail.thumbnailUuid = videoThumbImage.fileUUID;
                    thumbnail.thumbnailMd5 = videoThumbImage.fileMD5;
                    thumbnail.thumbnailSize = videoThumbImage.fileSize;
                    att.thumbnail = thumbnail;
                }
                attachmentList.add(att);
            }
        }
        if(!localDocPaths.isEmpty()){
            for(int i=0;i<localDocPaths.size();i++){
                FileMetaInfo fileMetaInfo = uploadRes.get(localDocPaths.get(i));
                // A document missing from the upload results is left out of the list rather than
                // stopping the job.
                if(fileMetaInfo!=null){
                    ProcessEntity.ApprovalAttachment att = new ProcessEntity.ApprovalAttachment();
                    att.name = pathNameMap.get(localDocPaths.get(i));
                    att.uuid = fileMetaInfo.fileUUID;
                    att.md5 = fileMetaInfo.fileMD5;
                    // An empty or null name yields an empty extension instead of a suffix lookup.
                    att.extension = TextUtils.isEmpty(att.name)?"":FileUtil.pickSuffixFromFileName(att.name);
                    att.size = fileMetaInfo.fileSize;
                    attachmentList.add(att);
                }
            }
        }
        return attachmentList;
    }
}
