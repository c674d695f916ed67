/*
 * Submits a new approval form along with its attachments. Local files are split into pictures, MP4
 * videos and other documents, pictures are compressed, and every resulting path is uploaded. The
 * upload results are turned into one attachment value, serialized as an extra JSON entry, and the
 * form is then posted. The image lists, and the video and cover lists, are kept in parallel so
 * that one index pairs a main file with its thumbnail after upload. pathNameMap and
 * thumbBigPathMap lead from an uploaded path back to the user's file name. Cancellation is checked
 * before and after the upload, a compression or upload failure returns early with errMsg set, and
 * on success the server's string reply becomes serialNum.
 */
package com.selroria.libco.job;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.events.CompressVideoEntity;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class AddProcessJob extends UpLoadCompressPicJob<ProcessEntity.AddProcessResult> {

    public AddProcessJob(ProcessEntity.AddProcessLocalParam addProcessParam) {
        super(addProcessParam, StorageHelper.getUserImageDir());
    }

    @Override
    protected ProcessEntity.AddProcessResult doExecute(Object param) {
        ProcessEntity.AddProcessResult result = new ProcessEntity.AddProcessResult();

        // The job parameter must be an AddProcessLocalParam, or this cast throws
        // ClassCastException.
        ProcessEntity.AddProcessLocalParam addProcessParam = (ProcessEntity.AddProcessLocalParam) param;
        List<String> bigImgPathList = new ArrayList<String>();
        List<String> thumbImgPathList = new ArrayList<String>();
        List<String> nativeDocPathList = new ArrayList<String>();
        List<String> videoPathList = new ArrayList<String>();
        List<String> videoThumbImgPathList = new ArrayList<String>();
        Set<String> filePathSet = new HashSet<String>();
        // Holds a flag of 1 for every path that is to be uploaded; the whole map is handed to
        // setUploadFileFlag before the upload starts.
        HashMap<String, Integer> pathFlagMap = new HashMap<String, Integer>();
        // Keyed by the original local path, so names are later looked up through thumbBigPathMap
        // for images and videos and directly for documents.
        Map<String, String> pathNameMap = new HashMap<String, String>();
        // Maps a compressed image path to its original path, and a video path to itself, so both
        // kinds reach pathNameMap the same way.
        Map<String, String> thumbBigPathMap = new HashMap<String, String>();
        RichEntity.Attachment attachment = addProcessParam.attachment;
        if (attachment != null && attachment.attachmentList != null && ! attachment.attachmentList.isEmpty()) {
            List<String> awaitImgCompressList = new ArrayList<String>();
            List<CompressVideoEntity> videoToCompressList = new ArrayList<>();
            for (AttachmentEntity.AttachmentInfo attachmentInfo : addProcessParam.attachment.attachmentList) {
                // An entry with an empty path is ignored completely: it is neither uploaded nor
                // named.
                if (!TextUtils.isEmpty(attachmentInfo.path)) {
                    // The type is chosen from the suffix of the file name taken from the path;
                    // anything that is neither a picture nor an MP4 video is treated as a
                    // document.
                    if (FormatUtil.isPicFile(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(attachmentInfo.path)))) {
                        // 图片
                        awaitImgCompressList.add(attachmentInfo.path);
                    } else if(FormatUtil.isMp4VideoFile(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(attachmentInfo.path)))){
                        // 视频
                        CompressVideoEntity compressVideoEntity = new CompressVideoEntity();
                        compressVideoEntity.localPath = attachmentInfo.path;
                        // The cover uploaded for a video is the attachment's thumbPath.
                        compressVideoEntity.coverPath = attachmentInfo.thumbPath;
                        videoToCompressList.add(compressVideoEntity);
                    } else {
                        // 文件
                        nativeDocPathList.add(attachmentInfo.path);
                    }
                    // The user-facing name is recorded for all three kinds; if the same path
                    // appears twice, the later entry's name wins.
                    pathNameMap.put(attachmentInfo.path, attachmentInfo.fileName);
                }
            }

            if (!awaitImgCompressList.isEmpty()) {
                // A null list means compression failed, so the job stops before anything is
                // uploaded.
                List<CompressPictureEvent.CompressPicArg> toUploadCompressedList = mgr.startCompressPic(awaitImgCompressList);
                if (toUploadCompressedList == null) {
                    result.errMsg = "压缩图片文件失败啦！";
                    return result;
                }
                for (CompressPictureEvent.CompressPicArg image : toUploadCompressedList) {
                    // 处理原图和缩略图
                    bigImgPathList.add(image.bigImagePath);
                    thumbImgPathList.add(image.thumbImagePath);
                    pathFlagMap.put(image.bigImagePath, 1); // 设置图片标识
                    pathFlagMap.put(image.thumbImagePath, 1); // 设置图片标识
                    // image.path is the original path, which is the key that pathNameMap needs
                    // later.
                    thumbBigPathMap.put(image.bigImagePath, image.path); // 压缩后路径与原路径映射
                }
                // The set removes repeated paths, so each file is uploaded once even if it occurs
                // in two lists.
                filePathSet.addAll(bigImgPathList);
                filePathSet.addAll(thumbImgPathList);
            }

            // 视频
            if (!videoToCompressList.isEmpty()) {
                for (CompressVideoEntity videoEntity : videoToCompressList) {
                    // Videos are not compressed in this method; the local file and its cover are
                    // uploaded as they are.
                    videoPathList.add(videoEntity.localPath);
                    videoThumbImgPathList.add(videoEntity.coverPath);
                    pathFlagMap.put(videoEntity.localPath, 1);
                    pathFlagMap.put(videoEntity.coverPath, 1);
                    thumbBigPathMap.put(videoEntity.localPath, videoEntity.localPath);
                }
                filePathSet.addAll(videoPathList);
                filePathSet.addAll(videoThumbImgPathList);
            }

            // 文档
            if (!nativeDocPathList.isEmpty()) {
                for (String docPath : nativeDocPathList) {
                    pathFlagMap.put(docPath, 1);
                }
                filePathSet.addAll(nativeDocPathList);
            }
        }

        // A cancelled job returns a result with no errMsg.
        if (isCancelled()) {
            return result;
        }

        Map<String, FileMetaInfo> uploadResMap = null;
        if (!filePathSet.isEmpty()) {
            // The order matters: the files are registered, then flagged, then uploaded, and the
            // returned map is read below by the same local paths.
            initUploadFiles(filePathSet);
            setUploadFileFlag(pathFlagMap);
            uploadResMap = startUpload(null);
            // A null map while the job is cancelled does not count as a failure; control falls
            // through to the cancellation check below, which returns.
            if (uploadResMap == null) {
                if (!isCancelled()) {
                    result.errMsg = "上传文件失败啦！";
                    return result;
                }
            }
        }
        if (isCancelled()) {
            return result;
        }

        // 请求后台接口
        ProcessEntity.AddProcessParam localParam = new ProcessEntity.AddProcessParam();
        localParam.name = addProcessParam.name;
        localParam.deptId = addProcessParam.deptId;
        localParam.nodeId = addProcessParam.nodeId;
        localParam.nodeType = addProcessParam.nodeType;
        localParam.ppid = addProcessParam.ppid;
        localParam.formTmplId = addProcessParam.formTmplId;
        localParam.procTmplId = addProcessParam.procTmplId;
        localParam.authEntityId = addProcessParam.authEntityId;
        // The same list reference is assigned, so the attachment entry added below also appears in
        // addProcessParam.jsonValues.
        localParam.jsonValues = addProcessParam.jsonValues;


        //  上传文件和附件参数映射
        if (uploadResMap != null && addProcessParam.attachment != null) {
            ProcessEntity.ComponentAttachmentValueBoParam addAttachmentParam = new ProcessEntity.ComponentAttachmentValueBoParam();
            // The attachment's logicValue must be a ComponentValueDetail; its id and valueId
            // identify the form component that receives the files.
            addAttachmentParam.componentId = ((ProcessEntity.ComponentValueDetail) addProcessParam.attachment.logicValue).id;
            addAttachmentParam.valueId = ((ProcessEntity.ComponentValueDetail) addProcessParam.attachment.logicValue).valueId;
            addAttachmentParam.attachments = new ArrayList<ProcessEntity.AttachmentDetail>();
            if (!bigImgPathList.isEmpty()) {
                // The two lists were filled from the same compressed entry in the same order, so
                // index i pairs a big image with its own thumbnail.
                for (int i = 0; i < bigImgPathList.size(); i++) {
                    FileMetaInfo bigFile = uploadResMap.get(bigImgPathList.get(i));
                    FileMetaInfo thumbFile = uploadResMap.get(thumbImgPathList.get(i));
                    // If either half of the pair failed to upload, that whole image is left out.
                    if (bigFile == null || thumbFile == null) {
                        continue;
                    }
                    ProcessEntity.AttachmentDetail gxAttachment = new ProcessEntity.AttachmentDetail();
                    // The name is found in two steps: compressed big path to original path through
                    // thumbBigPathMap, then original path to file name through pathNameMap.
                    gxAttachment.fileName = pathNameMap.get(thumbBigPathMap.get(bigImgPathList.get(i)));
                    gxAttachment.fileSysUuid = bigFile.fileUUID;
                    gxAttachment.fileSysMd5 = bigFile.fileMD5;
                    // Images without a name default to the png extension, while videos and
                    // documents below fall back to an empty string.
                    gxAttachment.fileExtension = TextUtils.isEmpty(gxAttachment.fileName) ? "png" : FileUtil.pickSuffixFromFileName(gxAttachment.fileName);
                    gxAttachment.fileSize = bigFile.fileSize;
                    ProcessEntity.AttachmentDetail thumbnail = new ProcessEntity.AttachmentDetail();
                    gxAttachment.thumbnail = thumbnail;
                    thumbnail.fileSysUuid = thumbFile.fileUUID;
                    thumbnail.fileSysMd5 = thumbFile.fileMD5;
                    thumbnail.fileSize = thumbFile.fileSize;
                    addAttachmentParam.attachments.add(gxAttachment);
                }
            }

            if (!videoPathList.isEmpty()) {
                for (int i = 0; i < videoPathList.size(); i++) {
                    FileMetaInfo fileMetaInfoVideo = uploadResMap.get(videoPathList.get(i));
                    FileMetaInfo fileMetaInfoImg = uploadResMap.get(videoThumbImgPathList.get(i));
                    // A video is kept even when its cover did not upload; the thumbnail is
                    // attached only if the cover's metadata exists.
                    if (fileMetaInfoVideo == null) {
                        continue;
                    }
                    ProcessEntity.AttachmentDetail gxAttachment = new ProcessEntity.AttachmentDetail();

                    gxAttachment.fileSysUuid = fileMetaInfoVideo.fileUUID;
                    gxAttachment.fileSysMd5 = fileMetaInfoVideo.fileMD5;
                    gxAttachment.fileSize = fileMetaInfoVideo.fileSize;
                    gxAttachment.fileName = pathNameMap.get(thumbBigPathMap.get(videoPathList.get(i)));
                    gxAttachment.fileExtension = TextUtils.isEmpty(gxAttachment.fileName) ? "" : FileUtil.pickSuffixFromFileName(gxAttachment.fileName);
                    if (fileMetaInfoImg != null) {
                        ProcessEntity.AttachmentDetail thumbnail = new ProcessEntity.AttachmentDetail();
                        gxAttachment.thumbnail = thumbnail;
                        thumbnail.fileSysUuid = fileMetaInfoImg.fileUUID;
                        thumbnail.fileSysMd5 = fileMetaInfoImg.fileMD5;
                        thumbnail.fileSize = fileMetaInfoImg.fileSize;
                    }
                    addAttachmentParam.attachments.add(gxAttachment);
                }
            }

            if (!nativeDocPathList.isEmpty()) {
                for (int i = 0; i < nativeDocPathList.size(); i++) {
                    FileMetaInfo docMetaInfo = uploadResMap.get(nativeDocPathList.get(i));
                    if (docMetaInfo == null) {
                        continue;
                    }
                    ProcessEntity.AttachmentDetail gxAttachment = new ProcessEntity.AttachmentDetail();
                    // Documents are not compressed, so their original path is the key to the name
                    // directly.
                    gxAttachment.fileName = pathNameMap.get(nativeDocPathList.get(i));
                    gxAttachment.fileSysUuid = docMetaInfo.fileUUID;
                    gxAttachment.fileSysMd5 = docMetaInfo.fileMD5;
                    gxAttachment.fileExtension = TextUtils.isEmpty(gxAttachment.fileName) ? "" : FileUtil.pickSuffixFromFileName(gxAttachment.fileName);
                    gxAttachment.fileSize = docMetaInfo.fileSize;
                    addAttachmentParam.attachments.add(gxAttachment);
                }
            }
            // The attachment value is added only when at least one file survived the upload
            // checks; it is sent as a Gson string tagged with the ATTACHMENT type name.
            if (!addAttachmentParam.attachments.isEmpty()) {
                ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
                jsonValue.jsonVaule = new Gson().toJson(addAttachmentParam);
                jsonValue.type = ProcessEntity.ComponentType.ATTACHMENT.name();
                localParam.jsonValues.add(jsonValue);
            }
        }

        // The request body is localParam, which includes the attachment entry if one was added
        // above.
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMLCenterMethod(AddProcess.class,
                LbRestMethod.getMethod(AddProcess.class, "addProcess", localParam), localParam);
        result.fill(res);
        if (res.isSucc) {
            // The reply is the String declared by AddProcess; it is read only when the call
            // succeeded.
            result.serialNum = (String) res.result;
            result.processName = addProcessParam.name;
        }
        return result;
    }

    /**
     * The REST contract for the submit call: POST approval/operation/ApprovalForm on the LBprocess
     * server, with the whole parameter as the JSON body.
     */
    public interface AddProcess {
        @ServerName("LBprocess")
        @POST("approval/operation/ApprovalForm")
        Call<String> addProcess(@Body ProcessEntity.AddProcessParam param) throws Exception;
    }


}
