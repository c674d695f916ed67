/*
 * Sends the discloser's confirmation of a task together with receipt photos, in three steps that
 * must run in order. Each local attachment is compressed into a full image and a thumbnail, both
 * are uploaded, and the returned metadata fill AttachmentParam entries in the confirm request.
 * fileUrlList and thumbnailUrlList hold one slot per attachment in input order, and every later
 * lookup goes through these slots. Any failure sets errMsg and returns before the server call.
 */
package com.selroria.libdisclosure.job;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libdisclosure.events.DisclosurePeoConfirmEvent;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 确认交底任务（交底人）
 *
 */
public class DisclosurePeoConfirmJob extends UpLoadCompressPicJob<DisclosurePeoConfirmEvent.Result> {

    interface Rest {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/disclosure/task/confirm_by_disclosure_user")
        Call<DisclosurePeoConfirmEvent.Result> uploadConfirmPhoto(@Body DisclosurePeoConfirmEvent.RequestParam param) throws Exception;
    }

    /**
     * Hands the user image directory to the base upload job.
     */
    public DisclosurePeoConfirmJob(Object request) {
        super(request, StorageHelper.getUserImageDir());
    }

    @Override
    protected DisclosurePeoConfirmEvent.Result doExecute(Object request) throws Throwable {
        DisclosurePeoConfirmEvent.Result result = new DisclosurePeoConfirmEvent.Result();
        DisclosurePeoConfirmEvent.LocalRequestParam localRequestParam = (DisclosurePeoConfirmEvent.LocalRequestParam) request;

        List<String> fileUrlList = new ArrayList<>(); // 原图路径列表
        List<String> thumbnailUrlList = new ArrayList<>(); // 缩略图路径列表
        Set<String> filePathSet = new HashSet<>(); // 文件路径集合
        // Every compressed path, full and thumbnail, gets the value 1 here before the upload flags
        // are set.
        HashMap<String, Integer> fileType = new HashMap<>();

        // 1.压缩图片
        List<AttachmentEntity.AttachmentInfo> picList = localRequestParam.attachments;
        // Keyed by original path; with duplicate paths the last file name wins.
        Map<String, String> fileNameMap = new LinkedHashMap<>(); // 文件名
        // Maps each compressed full-image path back to its original path, so the name lookup can
        // reach fileNameMap.
        Map<String, String> picPathMap = new LinkedHashMap<>(); // 文件路径
        if (picList != null && !picList.isEmpty()) {
            List<String> filePaths = new ArrayList<>();
            for (AttachmentEntity.AttachmentInfo attachmentInfo : picList) {
                filePaths.add(attachmentInfo.path);
                fileNameMap.put(attachmentInfo.path, attachmentInfo.fileName);
                // Empty strings reserve one slot per attachment; a slot still empty later means no
                // compression result reached it.
                fileUrlList.add("");
                thumbnailUrlList.add("");
            }
            List<CompressPictureEvent.CompressPicArg> pictureEventList = mgr.startCompressPic(filePaths);
            // A null list from the compressor counts as failure before any upload.
            if (pictureEventList == null){
                result.errMsg = "压缩图片文件失败啦！";
                return result;
            }
            for (CompressPictureEvent.CompressPicArg picArg : pictureEventList){
                // The result is matched back to its attachment by original path. With duplicate
                // paths, the first slot that is still empty is taken.
                int index = filePaths.indexOf(picArg.path);
                for (int j = 0; j < filePaths.size(); j++) {
                    if (fileUrlList.get(j).isEmpty() && filePaths.get(j) != null && filePaths.get(j).equals(picArg.path)) {
                        index = j;
                        break;
                    }
                }
                // A result whose path matches no attachment aborts the whole job.
                if (index == -1) {
                    result.errMsg = "压缩图片文件失败啦！";
                    return result;
                }
                // Remove then add at the same index replaces the slot in place, keeping list order
                // equal to attachment order.
                fileUrlList.remove(index);
                fileUrlList.add(index, picArg.bigImagePath);
                thumbnailUrlList.remove(index);
                thumbnailUrlList.add(index, picArg.thumbImagePath);
                fileType.put(picArg.bigImagePath, 1);
                fileType.put(picArg.thumbImagePath, 1);
                picPathMap.put(picArg.bigImagePath, picArg.path);
            }
            // Fills slots of duplicate paths that got no result of their own: for paths a, b, a
            // with results for a and b, slots 0 and 1 are filled and slot 2 copies slot 0, because
            // a first appears at 0; an empty slot that is itself the first occurrence means that
            // image was never compressed.
            for (int i = 0; i < fileUrlList.size(); i++) {
                if (fileUrlList.get(i).isEmpty()) {
                    int first = filePaths.indexOf(filePaths.get(i));
                    if (first == i) {
                        result.errMsg = "压缩图片文件失败啦！";
                        return result;
                    }
                    fileUrlList.set(i, fileUrlList.get(first));
                    thumbnailUrlList.set(i, thumbnailUrlList.get(first));
                }
            }

            // The set drops duplicates, so a repeated attachment is uploaded once and its slots
            // share one upload entry.
            filePathSet.addAll(fileUrlList);
            filePathSet.addAll(thumbnailUrlList);
        }

        // 2.上传文件
        Map<String, FileMetaInfo> filePathMap = null;
        if (!filePathSet.isEmpty()){
            initUploadFiles(filePathSet);
            setUploadFileFlag(fileType);
            filePathMap = startUpload(null);
        }
        // With no attachments the set is empty, no upload runs and filePathMap stays null, so
        // confirming needs at least one attachment.
        if (filePathMap == null){
            result.errMsg = "上传文件失败啦！";
            return result;
        }

        // 3.网络请求
        DisclosurePeoConfirmEvent.RequestParam param = new DisclosurePeoConfirmEvent.RequestParam();
        param.taskId = localRequestParam.taskId;
        param.confirmRemark = localRequestParam.confirmRemark;

        param.attachementList = new ArrayList<>();
        for (int i=0; i<fileUrlList.size(); i++){
            // Upload results are keyed by the local compressed paths stored in the slots.
            FileMetaInfo img = filePathMap.get(fileUrlList.get(i));
            FileMetaInfo thumbImg = filePathMap.get(thumbnailUrlList.get(i));

            DisclosurePeoConfirmEvent.AttachmentParam material = new DisclosurePeoConfirmEvent.AttachmentParam();
            // A fresh 32-character id without hyphens for each attachment.
            material.id = UUID.randomUUID().toString().replace("-", "");
            material.uuid = img.fileUUID;
            material.md5 = img.fileMD5;
            material.size = img.fileSize;
            // The name goes from compressed path to original path to that attachment's fileName.
            material.name = fileNameMap.get(picPathMap.get(fileUrlList.get(i)));
            // Takes the text after the last dot, e.g. "photo.jpg" gives "jpg".
            int dot = material.name == null ? -1 : material.name.lastIndexOf('.');
            material.extension = dot == -1 ? "" : material.name.substring(dot + 1);
            material.thumbnailUuid = thumbImg.fileUUID;
            material.thumbnailSize = thumbImg.fileSize;
            material.thumbnailMd5 = thumbImg.fileMD5;
            param.attachementList.add(material);
        }

        final Class<DisclosurePeoConfirmJob.Rest> restClass = DisclosurePeoConfirmJob.Rest.class;
        Method method = LbRestMethod.getMethod(DisclosurePeoConfirmJob.Rest.class, "uploadConfirmPhoto", param);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMLCenterMethod(
                restClass,
                method,
                param);

        // Only the call status is copied; this Result declares no data fields.
        result.fill(res);

        return result;
    }
}
