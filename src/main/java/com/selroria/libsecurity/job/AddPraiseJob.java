/*
 * Uploads a praise record's attachments and then posts the praise to the server. Attachments are
 * sorted by file suffix into pictures, MP4 videos and other documents. Pictures are compressed
 * into a big image plus a thumbnail, and videos are sent together with their cover images. Every
 * file is flagged in a map before the inherited upload runs. The upload returns metadata keyed by
 * the uploaded path, which is matched back to build PraiseAttachment entries with UUID, MD5, size
 * and any thumbnail data. The final POST carries the praise type in its path.
 */
package com.selroria.libsecurity.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MLCenterResponse;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.events.CompressVideoEntity;
import com.selroria.mylubancommon.jobs.MlUpLoadCompressPicJob;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class AddPraiseJob extends MlUpLoadCompressPicJob<PraiseEntity.AddPraiseResult> {
    /**
     * Fills the {type} segment of the create URL in AddSecurityPraise.
     */
    private String type;

    public AddPraiseJob(PraiseEntity.AddPraiseParam requestParam, String type) {
        super(requestParam, StorageHelper.getUserImageDir());
        this.type = type;
    }

    @Override
    protected PraiseEntity.AddPraiseResult doExecute(Object localParamObj) {
        PraiseEntity.AddPraiseResult result = new PraiseEntity.AddPraiseResult();
        // The base class passes the param as Object; any type other than AddPraiseLocalParam makes
        // this cast throw ClassCastException.
        PraiseEntity.AddPraiseLocalParam localParam = (PraiseEntity.AddPraiseLocalParam) localParamObj;
        // uploadFileList and thumbImageFileList are filled together, so index i in one is the
        // thumbnail of index i in the other. The two video lists are paired the same way, and the
        // loops below rely on this.
        List<String> uploadFileList = new ArrayList<>();
        List<String> thumbImageFileList = new ArrayList<>();
        List<String> docFileList = new ArrayList<>();
        List<String> videoFileList = new ArrayList<>();
        List<String> thumbVideoImageFileList = new ArrayList<>();
        // Because this is a set, a path that appears more than once is uploaded only once.
        Set<String> uploadSrcFiles = new HashSet<>();
//        需要打压缩标记的文件
        HashMap<String, Integer> needCompressFileFlags = new HashMap<>();
        // Maps an original attachment path to its display name.
        Map<String, String> currentPathAndNameMap = new HashMap<>();
        // Maps an uploaded path back to its original attachment path. For a picture this links the
        // compressed copy to its source; for a video the path maps to itself. Either way the name
        // lookup can then go through currentPathAndNameMap. Documents never enter this map.
        Map<String, String> currentAndLocalPathMap = new HashMap<>();

        if (localParam.attachment != null && localParam.attachment.attachmentList != null && !localParam.attachment.attachmentList.isEmpty()) {
            List<String> pictureList = new ArrayList<>();
            List<CompressVideoEntity> videoList = new ArrayList<>();

            for (AttachmentEntity.AttachmentInfo attachmentInfo : localParam.attachment.attachmentList) {
                // Attachments with an empty path are skipped entirely, including their names.
                if (!TextUtils.isEmpty(attachmentInfo.path)) {
                    // The kind is chosen by the suffix of the file name: picture first, then MP4
                    // video, and anything else is treated as a document.
                    if (FormatUtil.isPicFile(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(attachmentInfo.path)))) {
                        pictureList.add(attachmentInfo.path);
                    } else if (FormatUtil.isMp4VideoFile(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(attachmentInfo.path)))) {
                        CompressVideoEntity entity = new CompressVideoEntity();
                        entity.localPath = attachmentInfo.path;
                        entity.coverPath = attachmentInfo.thumbPath;
                        videoList.add(entity);
                    } else {
                        docFileList.add(attachmentInfo.path);
                    }

                    currentPathAndNameMap.put(attachmentInfo.path, attachmentInfo.fileName);
                }
            }

            if (!pictureList.isEmpty()) {
                // Compression happens here, before any upload. Each returned arg carries a big
                // image path, a thumbnail path and the source path. A null return ends the job
                // with an error message and nothing is uploaded.
                List<CompressPictureEvent.CompressPicArg> compressPicArgList = this.mgr.startCompressPic(pictureList);
                if (compressPicArgList != null) {
                    for (CompressPictureEvent.CompressPicArg compressPicArg : compressPicArgList) {
                        uploadFileList.add(compressPicArg.bigImagePath);
                        thumbImageFileList.add(compressPicArg.thumbImagePath);
                        // Both the big image and the thumbnail are flagged for the upload step.
                        needCompressFileFlags.put(compressPicArg.bigImagePath, 1);
                        needCompressFileFlags.put(compressPicArg.thumbImagePath, 1);
                        currentAndLocalPathMap.put(compressPicArg.bigImagePath, compressPicArg.path);
                    }

                    uploadSrcFiles.addAll(uploadFileList);
                    uploadSrcFiles.addAll(thumbImageFileList);
                } else {
                    result.errMsg = "压缩图片文件失败啦！";
                    return result;
                }
            }

            if (!videoList.isEmpty()) {
                for (CompressVideoEntity entity : videoList) {
                    videoFileList.add(entity.localPath);
                    thumbVideoImageFileList.add(entity.coverPath);
                    needCompressFileFlags.put(entity.localPath, 1);
                    needCompressFileFlags.put(entity.coverPath, 1);
                    // Maps the video path to itself so the two-step name lookup below works the
                    // same way as for pictures.
                    currentAndLocalPathMap.put(entity.localPath, entity.localPath);
                }

                uploadSrcFiles.addAll(videoFileList);
                uploadSrcFiles.addAll(thumbVideoImageFileList);
            }

            if (!docFileList.isEmpty()) {
                for (String filePath : docFileList) {
                    // Documents are flagged like media files but have no thumbnail.
                    needCompressFileFlags.put(filePath, 1);
                }

                uploadSrcFiles.addAll(docFileList);
            }
        }

        // A cancelled job returns the empty result with no error message, before any upload
        // starts.
        if (this.isCancelled()) {
            return result;
        } else {
            Map<String, FileMetaInfo> uploadRes = null;
            // With no attachment files the upload is skipped and uploadRes stays null, which
            // leaves param.attachments unset below.
            if (!uploadSrcFiles.isEmpty()) {
                this.initUploadFiles(uploadSrcFiles);
                this.setUploadFileFlag(needCompressFileFlags);
                uploadRes = this.startUpload(null);
                // A null result is reported as a failure only when the job was not cancelled. A
                // cancelled job falls through to the next check and returns quietly.
                if (uploadRes == null && !this.isCancelled()) {
                    result.errMsg = "上传文件失败啦！";
                    return result;
                }
            }

            if (this.isCancelled()) {
                return result;
            } else {
                // A new request object is built: text and people fields are copied across, and
                // attachments are rebuilt from the upload results.
                PraiseEntity.AddPraiseParam param = new PraiseEntity.AddPraiseParam();
                param.theme = localParam.theme;
                param.content = localParam.content;
                param.checkPosition = localParam.checkPosition;
                param.praisedOrg = localParam.praisedOrg;
                param.comment = localParam.comment;
                param.notifiers = localParam.notifiers;
                param.praisedUsers = localParam.praisedUsers;
                PraiseEntity.PraiseAttachment pa;

                if (uploadRes != null && localParam.attachment != null) {
                    param.attachments = new ArrayList<>();
                    int i;
                    if (!uploadFileList.isEmpty()) {

                        // Index i pairs each big image with its thumbnail. A picture is dropped
                        // when either of its uploads is missing from uploadRes.
                        for (i = 0; i < uploadFileList.size(); ++i) {
                            FileMetaInfo fmi = uploadRes.get(uploadFileList.get(i));
                            FileMetaInfo thumbFmi = uploadRes.get(thumbImageFileList.get(i));
                            if (fmi != null && thumbFmi != null) {
                                pa = new PraiseEntity.PraiseAttachment();
                                // Two-step lookup: compressed path to source path, then source
                                // path to display name.
                                String name = currentPathAndNameMap.get(currentAndLocalPathMap.get(uploadFileList.get(i)));
                                pa.name = name;
                                pa.uuid = fmi.fileUUID;
                                pa.md5 = fmi.fileMD5;
                                // With no name the extension falls back to "png"; otherwise it is
                                // the suffix of the name. Pictures are tagged with fileType 2.
                                pa.extension = TextUtils.isEmpty(pa.name) ? "png" : FileUtil.pickSuffixFromFileName(pa.name);
                                pa.size = fmi.fileSize;
                                pa.thumbnailUuid = thumbFmi.fileUUID;
                                pa.thumbnailMd5 = thumbFmi.fileMD5;
                                pa.thumbnailSize = thumbFmi.fileSize;
                                pa.fileType = 2L;
                                param.attachments.add(pa);
                            }
                        }
                    }

                    if (!videoFileList.isEmpty()) {
                        for (i = 0; i < videoFileList.size(); ++i) {
                            FileMetaInfo videoFmi = uploadRes.get(videoFileList.get(i));
                            FileMetaInfo videoThumbImg = uploadRes.get(thumbVideoImageFileList.get(i));
                            // Only the video itself must be in uploadRes; a missing cover just
                            // leaves the thumbnail fields unset.
                            if (videoFmi != null) {
                                pa = new PraiseEntity.PraiseAttachment();
                                pa.uuid = videoFmi.fileUUID;
                                pa.md5 = videoFmi.fileMD5;
                                pa.size = videoFmi.fileSize;
                                pa.name = currentPathAndNameMap.get(currentAndLocalPathMap.get(videoFileList.get(i)));
                                // When no display name is known, the suffix comes from the local
                                // file name. For example, a path ending in clip.mp4 gives the
                                // suffix of clip.mp4.
                                pa.extension = TextUtils.isEmpty(pa.name) ? FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(videoFileList.get(i))) : FileUtil.pickSuffixFromFileName(pa.name);
                                if (videoThumbImg != null) {
                                    pa.thumbnailUuid = videoThumbImg.fileUUID;
                                    pa.thumbnailMd5 = videoThumbImg.fileMD5;
                                    pa.thumbnailSize = videoThumbImg.fileSize;
                                }
                                // Videos share fileType 1 with documents.
                                pa.fileType = 1L;
                                param.attachments.add(pa);
                            }
                        }
                    }

                    if (!docFileList.isEmpty()) {
                        for (i = 0; i < docFileList.size(); ++i) {
                            FileMetaInfo docFmi = uploadRes.get(docFileList.get(i));
                            if (docFmi != null) {
                                pa = new PraiseEntity.PraiseAttachment();
                                // Documents are looked up by their own path, with no trip through
                                // currentAndLocalPathMap.
                                pa.name = currentPathAndNameMap.get(docFileList.get(i));
                                pa.uuid = docFmi.fileUUID;
                                pa.md5 = docFmi.fileMD5;
                                // An unnamed document gets an empty extension instead of a
                                // default.
                                pa.extension = TextUtils.isEmpty(pa.name) ? "" : FileUtil.pickSuffixFromFileName(pa.name);
                                pa.size = docFmi.fileSize;
                                pa.fileType = 1L;
                                param.attachments.add(pa);
                            }
                        }
                    }
                }

                // The name and parameter types passed here must match the addPraise declaration in
                // AddSecurityPraise below.
                Method method = LbRestMethod.getMethodEx(AddSecurityPraise.class, "addPraise", PraiseEntity.AddPraiseParam.class, String.class);
                LbRestMethod.MethodResponse response = LbRestMethodProxy.callMLCenterMethod(AddSecurityPraise.class, method, param, this.type);
                // The result is filled from the server response. The local errMsg values above are
                // set only on the early exits.
                result.fill(response);
                return result;
            }
        }
    }

    /**
     * Request declaration used through LbRestMethodProxy. ServerName picks the backend service,
     * and {type} is filled from the job's type field.
     */
    private interface AddSecurityPraise {

        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/praise/{type}/create")
        Call<MLCenterResponse> addPraise(@Body PraiseEntity.AddPraiseParam param, @Path("type") String type) throws Exception;
    }

}
