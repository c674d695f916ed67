/*
 * Sends an approval submission to the server after uploading any attached files, so that the
 * request can carry their server-side metadata. doExecute copies the caller's local parameters
 * into a request body and calls getApprovalAttachmentList when there are attachments. It then
 * posts the body through the ProcessSubmit interface. getApprovalAttachmentList sorts attachments
 * into pictures, MP4 videos and other documents, compresses only the pictures, uploads every file
 * in one batch through the inherited upload methods, and turns each upload result into an
 * attachment record named after the original file. A failure or cancellation in that step ends the
 * job before the server is contacted.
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
 * 审批提交
 */
public class ProcessSubmitJob extends UpLoadCompressPicJob<ProcessEntity.ProcessSubmitResult> {

    /**
     * Retrofit endpoint whose parameter is serialized as the POST body; doExecute passes the
     * interface by class to LbRestMethod and LbRestMethodProxy and never calls it directly.
     */
    public interface ProcessSubmit {
        @ServerName("LBprocess")
        @POST("approval/operation/submit")
        public abstract Call<MLCenterResponse> submit(@Body ProcessEntity.ProcessSubmitParam param) throws Exception;
    }


    /**
     * The local param must be a ProcessEntity.ProcessSubmitLocalParam, because doExecute casts it;
     * the user image directory is passed to the parent class with it.
     */
    public ProcessSubmitJob(Object localParam) {
        super(localParam, StorageHelper.getUserImageDir());
    }

    @Override
    protected ProcessEntity.ProcessSubmitResult doExecute(Object localParam) {
        ProcessEntity.ProcessSubmitResult result = new ProcessEntity.ProcessSubmitResult();
        // Throws ClassCastException if the job was built with any other param type.
        ProcessEntity.ProcessSubmitLocalParam lParam = (ProcessEntity.ProcessSubmitLocalParam) localParam;
        ProcessEntity.ProcessSubmitParam param = new ProcessEntity.ProcessSubmitParam();
        param.formTaskId = lParam.formTaskId;
        param.serialNum = lParam.serialNum;
        param.deptId = lParam.deptId;
        param.nodeId = lParam.nodeId;
        param.nodeType = lParam.nodeType;
        param.message = lParam.message;
        param.ppid = lParam.ppid;

        // jsonValues and attachments must be non-null here. jsonValues is copied only when
        // non-empty; otherwise the request keeps whatever default the param class gives it.
        if (!lParam.jsonValues.isEmpty()) {
            param.jsonValues = lParam.jsonValues;
        }
        if (!lParam.attachments.isEmpty()) {
            param.attachments = getApprovalAttachmentList(lParam.attachments, result);
            // A null list means compression or upload failed, or the job was cancelled; errMsg is
            // set for the failures, left untouched on cancellation, and the server call is
            // skipped.
            if(param.attachments == null){
                return result;
            }
        }

        // The name "submit" must match the interface method exactly for the reflective lookup to
        // find it.
        Method method = LbRestMethod.getMethod(ProcessSubmit.class, "submit", param);
        LbRestMethod.MethodResponse netRes;

        netRes = LbRestMethodProxy
                .callMLCenterMethod(ProcessSubmit.class, method, param);
        // The response is copied into result through its own fill method; within doExecute this is
        // the only path that contacts the server.
        result.fill(netRes);
        return result;
    }

    /**
     * Returns the records to send: pictures in the order the compressor returns them, then videos,
     * then documents, each group in input order. Returns null after writing errMsg into result on
     * a compression or upload failure, and null with errMsg untouched on cancellation.
     */
    protected List<ProcessEntity.ApprovalAttachment> getApprovalAttachmentList(ArrayList<AttachmentEntity.AttachmentInfo> attachments, ProcessEntity.ProcessSubmitResult result) {
        List<ProcessEntity.ApprovalAttachment> attachmentList = new ArrayList<>();
        List<String> photoBigPaths = new ArrayList<>();
        List<String> thumbImagePaths = new ArrayList<>();
        List<String> localDocPaths = new ArrayList<>();
        List<String> videosPaths = new ArrayList<>();
        List<String> videosThumbImagePaths = new ArrayList<>();
        // A set, so a path listed twice is uploaded once; the per-kind lists keep the repeat, and
        // each repeat still produces its own record.
        Set<String> filePaths = new HashSet<>();
        HashMap<String, Integer> fileFlags = new HashMap<>();
        // Keyed by original attachment path; a later attachment with the same path overwrites the
        // earlier file name.
        Map<String, String> pathNameMap = new LinkedHashMap<>();
        //保存压缩前后文件的map，key为压缩后的地址，value为刚开始的地址
        Map<String, String> pathMap = new LinkedHashMap<>();

        if (attachments != null && !attachments.isEmpty()) {
            List<String> photoPaths = new ArrayList<>();
            List<CompressVideoEntity> videoEntities = new ArrayList<>();
            for (AttachmentEntity.AttachmentInfo info : attachments) {
                // Classification uses only the suffix of the file name, not the file content;
                // anything that is neither a picture nor an MP4 is treated as a document.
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
                // Recorded for every attachment so that names can be restored after compression
                // changes the paths.
                pathNameMap.put(info.path, info.fileName);
            }
            if (!photoPaths.isEmpty()) {
                // Compression runs only when there is at least one picture; a null return aborts
                // the whole job.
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
                    // Only the big image is mapped back to its source, because thumbnails need no
                    // name. Example: source /a/p.jpg named p.jpg compresses to big path B; later
                    // pathMap.get(B) gives /a/p.jpg, and pathNameMap gives p.jpg.
                    pathMap.put(pic.bigImagePath, pic.path);
                }
                filePaths.addAll(photoBigPaths);
                filePaths.addAll(thumbImagePaths);
            }
            if (!videoEntities.isEmpty()) {
                for (CompressVideoEntity videoEntity : videoEntities) {
                    videosPaths.add(videoEntity.localPath);
                    videosThumbImagePaths.add(videoEntity.coverPath);
                    // Videos are uploaded as they are, without compression, and their cover image
                    // is uploaded alongside them.
                    fileFlags.put(videoEntity.localPath, 1);
                    fileFlags.put(videoEntity.coverPath, 1);
                    // The identity mapping lets the name lookup below use the same two-step
                    // pathMap then pathNameMap route as pictures.
                    pathMap.put(videoEntity.localPath, videoEntity.localPath);
                }
                filePaths.addAll(videosPaths);
                filePaths.addAll(videosThumbImagePaths);

            }
            if(!localDocPaths.isEmpty()){
                for(String path : localDocPaths){
                    fileFlags.put(path, 1);
                }
                filePaths.addAll(localDocPaths);
            }
        }

        // Cancellation is checked before and after the upload; returning null here leaves errMsg
        // unset.
        if (isCancelled()) return null;
        final Map<String, FileMetaInfo> uploadRes;
        // An empty set is reported as an upload failure, the same as a null result from
        // startUpload.
        if (filePaths.isEmpty()) {
            uploadRes = null;
        } else {
            // The file set and their flags must be registered before startUpload runs; each path
            // gets flag 1.
            this.initUploadFiles(filePaths);
            this.setUploadFileFlag(fileFlags);
            uploadRes = this.startUpload(null);
        }
        if (uploadRes == null) {
            result.errMsg = "上传文件失败啦！";
            return null;
        }

        if (isCancelled()) return null;
        if (!photoBigPaths.isEmpty()){
            for (int i = 0; i < photoBigPaths.size(); i++) {
                // Lookups use the uploaded paths. photoBigPaths and thumbImagePaths were filled in
                // the same loop, so index i pairs a picture with its own thumbnail.
                FileMetaInfo image = uploadRes.get(photoBigPaths.get(i));
                FileMetaInfo thumbImage = uploadRes.get(thumbImagePaths.get(i));
                ProcessEntity.ApprovalAttachment att = new ProcessEntity.ApprovalAttachment();
                att.uuid = image.fileUUID;
                att.md5 = image.fileMD5;
                att.size = image.fileSize;
                //将原图作为图片的名字
                att.name = pathNameMap.get(pathMap.get(photoBigPaths.get(i)));
                // Uses the suffix of the original name.
                att.extension = FileUtil.pickSuffixFromFileName(att.name);
                ProcessEntity.Thumbnail thumbnail = new ProcessEntity.Thumbnail();
                thumbnail.thumbnailUuid = thumbImage.fileUUID;
                thumbnail.thumbnailSize = thumbImage.fileSize;
                thumbnail.thumbnailMd5 = thumbImage.fileMD5;
                att.thumbnail = thumbnail;
                attachmentList.add(att);
            }
        }

        if (!videosPaths.isEmpty()) {
            for (int i = 0; i < videosPaths.size(); i++) {
                FileMetaInfo video = uploadRes.get(videosPaths.get(i));
                FileMetaInfo videoThumbImage = uploadRes.get(videosThumbImagePaths.get(i));
                ProcessEntity.ApprovalAttachment att = new ProcessEntity.ApprovalAttachment();
                att.uuid = video.fileUUID;
                att.md5 = video.fileMD5;
                att.size = video.fileSize;
                //将原视频作为视频的名字
                att.name = pathNameMap.get(pathMap.get(videosPaths.get(i)));
                att.extension = FileUtil.pickSuffixFromFileName(att.name);
                // A video's cover may be absent from the upload result, so the thumbnail is
                // optional here, unlike for pictures.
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
                // A document with no upload entry is skipped rather than failing the job.
                if(fileMetaInfo!=null){
                    ProcessEntity.ApprovalAttachment att = new ProcessEntity.ApprovalAttachment();
                    att.name = pathNameMap.get(localDocPaths.get(i));
                    att.uuid = fileMetaInfo.fileUUID;
                    att.md5 = fileMetaInfo.fileMD5;
                    // Guards a null or empty name so that no suffix is taken from it.
                    att.extension = TextUtils.isEmpty(att.name)?"":FileUtil.pickSuffixFromFileName(att.name);
                    att.size = fileMetaInfo.fileSize;
                    attachmentList.add(att);
                }
            }
        }
        return attachmentList;
    }
}
