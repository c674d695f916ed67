/*
 * Sends a carbon-copy action for an approval task. doExecute copies the form task id, message and
 * copy-to users into a network parameter. When there are attachments, getApprovalAttachmentList
 * sorts them into images, MP4 videos and other files, compresses the images, uploads every file
 * through the inherited upload methods and builds attachment records from the returned metadata. A
 * null list from that step ends the job before any request is sent. Otherwise the parameter is
 * posted through the ProcessCc Retrofit interface, and on success the returned string list is
 * stored in the result.
 */
package com.selroria.libco.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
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

public class ProcessCcJob extends UpLoadCompressPicJob<ProcessEntity.ProcessCcResult> {
    /**
     * Passes the local parameter and the user image directory from StorageHelper to the
     * upload-capable base job.
     */
    public ProcessCcJob(ProcessEntity.LocalProcessCcParam param) {
        super(param, StorageHelper.getUserImageDir());
    }

    /**
     * The param object is cast to LocalProcessCcParam, so the job must be built with that type.
     */
    @Override
    protected ProcessEntity.ProcessCcResult doExecute(Object param) {
        ProcessEntity.ProcessCcResult result = new ProcessEntity.ProcessCcResult();
        ProcessEntity.LocalProcessCcParam localParam = (ProcessEntity.LocalProcessCcParam) param;
        ProcessEntity.ProcessCcParam netParam = new ProcessEntity.ProcessCcParam();
        netParam.formTaskId = localParam.formTaskId;
        netParam.message = localParam.message;
        netParam.copyToUsers = localParam.copyToUsers;
        // localParam.attachments is read without a null check, so it must be a list, possibly
        // empty; an empty list skips compression and upload entirely.
        if (!localParam.attachments.isEmpty()) {
            netParam.attachments = getApprovalAttachmentList(localParam.attachments, result);
            // Null means compression failed, upload failed or the job was cancelled; the result
            // returned here may carry an errMsg set by the helper.
            if (netParam.attachments == null) {
                return result;
            }
        }
        // The endpoint is found by reflection from the method name "copyTo" and the parameter, so
        // renaming the interface method requires changing this string.
        Method m = LbRestMethod.getMethod(ProcessCc.class, "copyTo", netParam);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(ProcessCc.class, m, netParam);
        result.fill(netRes);
        if (result.isSucc) {
            // The raw response body is cast to an untyped ArrayList; the interface declares it as
            // List<String>.
            result.leaveUserList = (ArrayList) netRes.result;
        }
        return result;
    }

    /**
     * Returns the attachment records in the order images, videos, other files, not in the caller's
     * original order; on any failure it returns null and may write result.errMsg.
     */
    private List<ProcessEntity.ApprovalAttachment> getApprovalAttachmentList(
            ArrayList<AttachmentEntity.AttachmentInfo> attachmentInfos, ProcessEntity.ProcessCcResult result
    ) {
        List<ProcessEntity.ApprovalAttachment> attachments = new ArrayList<>();
        List<String> bigImagePathList = new ArrayList<>();
        List<String> thumbImagePathList = new ArrayList<>();
        List<String> otherFilesPathList = new ArrayList<>();
        List<String> videoFilePathList = new ArrayList<>();
        List<String> videoCoverFilePathList = new ArrayList<>();
        Set<String> uploadFilePathSet = new HashSet<>();
        // Every path queued for upload gets the same flag value, 1, which is passed to
        // setUploadFileFlag before the upload.
        HashMap<String, Integer> uploadFlagMap = new HashMap<>();
        // Maps each original attachment path to its display file name; it is the only source of
        // the names sent to the server.
        Map<String, String> pathNameHashMap = new LinkedHashMap<>();
        // Maps an uploaded file path back to the original path so its display name can be found;
        // compressed images map to their source, videos map to themselves.
        Map<String, String> filePathHashMap = new LinkedHashMap<>();
        Integer uploadFlag = 1;
        if (attachmentInfos != null && !attachmentInfos.isEmpty()) {
            List<String> imagePathArg = new ArrayList<>();
            List<CompressVideoEntity> videoArgList = new ArrayList<>();
            for (AttachmentEntity.AttachmentInfo attachmentInfo : attachmentInfos) {
                // The type is chosen from the suffix of the file name taken from the path. For
                // example, a path ending in "site.jpg" counts as a picture when isPicFile accepts
                // "jpg". Anything that is neither a picture nor MP4 goes to the other-files list.
                if (FormatUtil.isPicFile(
                        FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(attachmentInfo.path)))) {
                    // 图片
                    imagePathArg.add(attachmentInfo.path);
                } else if (FormatUtil.isMp4VideoFile(
                        FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(attachmentInfo.path)))) {
                    //视频
                    CompressVideoEntity compressVideoEntity = new CompressVideoEntity();
                    compressVideoEntity.localPath = attachmentInfo.path;
                    compressVideoEntity.coverPath = attachmentInfo.thumbPath;
                    videoArgList.add(compressVideoEntity);
                } else {
                    //其他文档
                    otherFilesPathList.add(attachmentInfo.path);
                }
                pathNameHashMap.put(attachmentInfo.path, attachmentInfo.fileName);
            }

            if (!imagePathArg.isEmpty()) {
                // All images are compressed in one call; a null list aborts the whole attachment
                // step.
                List<CompressPictureEvent.CompressPicArg> compressPicArgList =
                        this.mgr.startCompressPic(imagePathArg);
                if (compressPicArgList == null) {
                    result.errMsg = "压缩图片文件失败啦！";
                    return null;
                }
                // The big and thumb lists are filled together, so index i in one always matches
                // index i in the other; the loops after the upload depend on this pairing.
                for (CompressPictureEvent.CompressPicArg compressPicArg : compressPicArgList) {
                    bigImagePathList.add(compressPicArg.bigImagePath);
                    thumbImagePathList.add(compressPicArg.thumbImagePath);
                    uploadFlagMap.put(compressPicArg.bigImagePath, uploadFlag);
                    uploadFlagMap.put(compressPicArg.thumbImagePath, uploadFlag);
                    filePathHashMap.put(compressPicArg.bigImagePath, compressPicArg.path);
                }
                uploadFilePathSet.addAll(bigImagePathList);
                uploadFilePathSet.addAll(thumbImagePathList);
            }

            if (!videoArgList.isEmpty()) {
                // Videos are not compressed here. The original file and its cover path are
                // uploaded as they are.
                for (CompressVideoEntity videoArg : videoArgList) {
                    videoFilePathList.add(videoArg.localPath);
                    videoCoverFilePathList.add(videoArg.coverPath);
                    uploadFlagMap.put(videoArg.localPath, uploadFlag);
                    uploadFlagMap.put(videoArg.coverPath, uploadFlag);
                    filePathHashMap.put(videoArg.localPath, videoArg.localPath);
                }
                uploadFilePathSet.addAll(videoFilePathList);
                uploadFilePathSet.addAll(videoCoverFilePathList);
            }

            // Other files get only an upload flag and no filePathHashMap entry, because their
            // names are looked up directly by path.
            if (!otherFilesPathList.isEmpty()) {
                for (String filePath : otherFilesPathList) {
                    uploadFlagMap.put(filePath, uploadFlag);
                }
                uploadFilePathSet.addAll(otherFilesPathList);
            }
        }
        //异步执行取消时，上面压缩数据已经完成，这里是上传之前添加一个响应中断。
        if (isCancelled()) {
            // Returning null here leaves errMsg unset, and doExecute returns without calling the
            // server.
            return null;
        }
        Map<String, FileMetaInfo> fmiMap = null;
        // The set removes duplicate paths, so a file listed twice is uploaded once.
        // initUploadFiles registers the paths, setUploadFileFlag applies the flags, and then
        // startUpload runs.
        if (!uploadFilePathSet.isEmpty()) {
            initUploadFiles(uploadFilePathSet);
            setUploadFileFlag(uploadFlagMap);
            fmiMap = startUpload(null);
        }
        // An empty upload set also leaves fmiMap null, which is reported as an upload failure.
        if (fmiMap == null) {
            result.errMsg = "上传文件失败啦！";
            return null;
        }
        //异步执行取消时，执行到此处旧停止
        if (isCancelled()) {
            return null;
        }
        // Each big image and its thumbnail are looked up by the same index i and combined into one
        // attachment with a nested thumbnail.
        if (!bigImagePathList.isEmpty()) {
            for (int i = 0; i < bigImagePathList.size(); i++) {
                FileMetaInfo fmi = fmiMap.get(bigImagePathList.get(i));
                FileMetaInfo thumFmi = fmiMap.get(thumbImagePathList.get(i));
                ProcessEntity.ApprovalAttachment approvalAttachment = new ProcessEntity.ApprovalAttachment();
                approvalAttachment.uuid = fmi.fileUUID;
                approvalAttachment.md5 = fmi.fileMD5;
                approvalAttachment.size = fmi.fileSize;
                // The name takes two steps: compressed path to original path via filePathHashMap,
                // then original path to file name via pathNameHashMap.
                approvalAttachment.name = pathNameHashMap.get(filePathHashMap.get(bigImagePathList.get(i)));
                // The extension is everything after the last dot. For example, "plan.v2.jpg" gives
                // "jpg". A name with no dot gives lastIndexOf -1, so the substring starts at 0 and
                // the whole name is used.
                approvalAttachment.extension =
                        approvalAttachment.name.substring(approvalAttachment.name.lastIndexOf('.') + 1);
                ProcessEntity.Thumbnail thumbnail = new ProcessEntity.Thumbnail();
                thumbnail.thumbnailUuid = thumFmi.fileUUID;
                thumbnail.thumbnailSize = thumFmi.fileSize;
                thumbnail.thumbnailMd5 = thumFmi.fileMD5;
                approvalAttachment.thumbnail = thumbnail;
                attachments.add(approvalAttachment);
            }
        }
        if (!videoFilePathList.isEmpty()) {
            for (int i = 0; i < videoFilePathList.size(); i++) {
                // Each video is paired with its cover by index in the same way; the cover's
                // metadata fills the thumbnail.
                FileMetaInfo videoFmi = fmiMap.get(videoFilePathList.get(i));
                FileMetaInfo videoThumbImage = fmiMap.get(videoCoverFilePathList.get(i));
                ProcessEntity.ApprovalAttachment approvalAttachment = new ProcessEntity.ApprovalAttachment();
                approvalAttachment.uuid = videoFmi.fileUUID;
                approvalAttachment.md5 = videoFmi.fileMD5;
                approvalAttachment.size = videoFmi.fileSize;
                approvalAttachment.name = pathNameHashMap.get(filePathHashMap.get(videoFilePathList.get(i)));
                approvalAttachment.extension =
                        approvalAttachment.name.substring(approvalAttachment.name.lastIndexOf('.') + 1);
                ProcessEntity.Thumbnail thumbnail = new ProcessEntity.Thumbnail();
                thumbnail.thumbnailUuid = videoThumbImage.fileUUID;
                thumbnail.thumbnailMd5 = videoThumbImage.fileMD5;
                thumbnail.thumbnailSize = videoThumbImage.fileSize;
                approvalAttachment.thumbnail = thumbnail;
                attachments.add(approvalAttachment);
            }
        }
        if (!otherFilesPathList.isEmpty()) {
            for (int i = 0; i < otherFilesPathList.size(); i++) {
                FileMetaInfo fmi = fmiMap.get(otherFilesPathList.get(i));
                // A document with no returned metadata is left out of the list instead of ending
                // the job.
                if (fmi != null) {
                    ProcessEntity.ApprovalAttachment approvalAttachment = new ProcessEntity.ApprovalAttachment();
                    // The extension comes from FileUtil.pickSuffixFromFileName, and an empty or
                    // null name gives an empty extension.
                    approvalAttachment.name = pathNameHashMap.get(otherFilesPathList.get(i));
                    approvalAttachment.uuid = fmi.fileUUID;
                    approvalAttachment.md5 = fmi.fileMD5;
                    approvalAttachment.extension =
                            TextUtils.isEmpty(approvalAttachment.name) ? ""
                                    : FileUtil.pickSuffixFromFileName(approvalAttachment.name);
                    approvalAttachment.size = fmi.fileSize;
                    attachments.add(approvalAttachment);
                }
            }
        }
        return attachments;
    }

    /**
     * Retrofit description of the copy endpoint on the "LBprocess" server; the response body is a
     * list of strings.
     */
    public interface ProcessCc {
        @ServerName("LBprocess")
        @POST("approval/operation/copyTo")
        Call<List<String>> copyTo(@Body ProcessEntity.ProcessCcParam processCcParam) throws Exception;
    }
}
