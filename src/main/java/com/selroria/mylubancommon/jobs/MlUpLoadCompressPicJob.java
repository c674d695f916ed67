/*
 * Prepares a list of attachments and uploads it in one batch. Each attachment is sorted by suffix
 * into pictures, MP4 videos or other documents. Pictures are compressed through the inherited mgr
 * and can then be watermarked, while videos with their covers and documents are queued as they
 * are. uploadAttachment runs these steps in that order, checks for cancellation between them, and
 * fills the protected lists and maps that subclasses share. clearPathsData empties all of them,
 * including the stored upload result, before the job is reused.
 */
package com.selroria.mylubancommon.jobs;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent.CompressPicArg;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod.MethodStatus;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.events.CompressVideoEntity;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.ImageUtils;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MlUpLoadCompressPicJob<Result> extends UpLoadCompressPicJob<Result> {
    /**
     * Compressed full-size picture paths, kept at the same index as their thumbnails; watermarking
     * swaps each entry for its stamped copy.
     */
    protected List<String> bigImagePaths = new ArrayList();
    protected List<String> thumbImagePaths = new ArrayList();
    protected List<String> localDocPaths = new ArrayList();
    protected List<String> videosPaths = new ArrayList();
    protected List<String> videosThumbImagePaths = new ArrayList();
    protected Map<String, String> pathNameMap = new HashMap();
    /**
     * Maps each picture or video path to be uploaded back to its source path; videos map to
     * themselves.
     */
    protected Map<String, String> pathMap = new HashMap();
    protected Map<String, FileMetaInfo> uploadRes;

    public MlUpLoadCompressPicJob(Object params) {
        super(params, StorageHelper.getUserImageDir());
    }

    public MlUpLoadCompressPicJob(Object params, String imageBakRootDir) {
        super(params, imageBakRootDir);
    }

    /**
     * Adds three text lines to each big picture, then replaces the old path with the stamped copy
     * in the list, the upload set and pathMap; a cancellation stops it and leaves the remaining
     * pictures unstamped.
     */
    protected void photoCreateWatermark(Set<String> allUpLoadFiles) throws Throwable {
        for (int i = 0; i < bigImagePaths.size(); i++) {
            if (isCancelled())
                return;
            String path = bigImagePaths.get(i);
            List<Pair<String, Integer>> waterInfoList = new ArrayList<>();

            // The upload time is the current clock at stamping, not when the photo was taken.
            waterInfoList.add(new Pair<String, Integer>("上传时间：" + getMarkerTime(System.currentTimeMillis()), R.drawable.patrol_photo_watermark_time));
            String qualPath = pathMap.get(path);
            // The capture time is read from the source picture that pathMap links to this
            // compressed path; if that value is null or negative, getMarkerTime returns an empty
            // string and the next line puts a fallback text in its place.
            String dataTime = getMarkerTime(ImageUtils.getImagePhotoDataTime(qualPath));
            waterInfoList.add(new Pair<String, Integer>("拍照时间：" + (!TextUtils.isEmpty(dataTime) ? dataTime : "无"), R.drawable.patrol_photo_watermark_time));
            // 获取IMEI
            String value = MylubanTool.getPhoneIMEI();
            waterInfoList.add(new Pair<String, Integer>("IMEI：" + (TextUtils.isEmpty(value) ? "获取失败" : value), R.drawable.patrol_photo_watermark_imei));
            String destfilePath = MylubanTool.getDupName(path);
            MylubanTool.createWatermark(ApplicationHolder.getContext(), path, destfilePath, waterInfoList);
            // With a null set, only the list and pathMap are updated.
            if (allUpLoadFiles != null) {
                allUpLoadFiles.remove(path);
                allUpLoadFiles.add(destfilePath);
            }
            bigImagePaths.set(i, destfilePath);//更改为加水印后的路径
            // Moves the source-path link to the new key so that lookups by the stamped path still
            // reach the original.
            pathMap.put(destfilePath, pathMap.get(path));
            pathMap.remove(path);
        }
    }

    /**
     * Formats epoch milliseconds in the default time zone; for example, -1 or null gives an empty
     * string.
     */
    protected String getMarkerTime(Long dateMills) {
        if (dateMills == null || dateMills < 0) {
            return "";
        }
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return dateformat.format(new Date(dateMills));
    }

    /**
     * Returns true if the list is null or empty or if everything is prepared and uploaded. Returns
     * false with result.errMsg set if compression or upload fails, and false without a message if
     * the job is cancelled at any checkpoint.
     */
    protected boolean uploadAttachment(MethodStatus result, List<AttachmentInfo> attachmentList, boolean isAddWatermark) throws Throwable {
        if (attachmentList == null || attachmentList.isEmpty())
            return true;
        // A set, so a path that occurs twice is uploaded once; every file is also flagged with 1
        // in fileFlags.
        Set<String> allUpLoadFiles = new HashSet<>();//全部上传文件内容
        HashMap<String, Integer> fileFlags = new HashMap<>(); //需要上传的 文件标记
        List<String> photoList = new ArrayList<>();
        List<CompressVideoEntity> videoList = new ArrayList<>();
        //整理全部附件列表
        for (AttachmentInfo info : attachmentList) {
            // Attachments without a path are skipped and get no pathNameMap entry.
            if (TextUtils.isEmpty(info.path))
                continue;//路径为空，过滤掉
            String temp = FileUtil.pickFileNameFromPath(info.path);
            String suffix = FileUtil.pickSuffixFromFileName(temp);
            if (FormatUtil.isPicFile(suffix)) {
                photoList.add(info.path);
            } else if (FormatUtil.isMp4VideoFile(suffix)) {
                CompressVideoEntity videoEntity = new CompressVideoEntity();
                videoEntity.localPath = info.path;
                videoEntity.coverPath = info.thumbPath;
                videoList.add(videoEntity);
            } else {
                localDocPaths.add(info.path);
            }
            pathNameMap.put(info.path, info.fileName);
        }

        //压缩图片文件
        if (!photoList.isEmpty()) {
            // If the list comes back null, the job stops before anything is uploaded.
            List<CompressPicArg> picPathList = mgr.startCompressPic(photoList);
            if (picPathList == null) {
                result.errMsg = "压缩图片文件失败啦！";
                return false;
            } else {
                for (CompressPicArg pathArg : picPathList) {
                    bigImagePaths.add(pathArg.bigImagePath);
                    thumbImagePaths.add(pathArg.thumbImagePath);
                    fileFlags.put(pathArg.bigImagePath, 1);//上传大图
                    fileFlags.put(pathArg.thumbImagePath, 1);//上传小图
                    pathMap.put(pathArg.bigImagePath, pathArg.path);
                }
                // Adds the whole field lists, which still hold paths from an earlier call unless
                // clearPathsData has run.
                allUpLoadFiles.addAll(bigImagePaths);
                allUpLoadFiles.addAll(thumbImagePaths);
            }
        }

        if (isCancelled())
            return false;

        //生成水印照片
        if (isAddWatermark) {
            // Runs after compression, so only the compressed big pictures are stamped, not the
            // thumbnails.
            photoCreateWatermark(allUpLoadFiles);
        }

        if (isCancelled())
            return false;

        //视频文件及封面
        if (!videoList.isEmpty()) {
            for (CompressVideoEntity entity : videoList) {
                videosPaths.add(entity.localPath);
                videosThumbImagePaths.add(entity.coverPath);
                fileFlags.put(entity.localPath, 1);
                fileFlags.put(entity.coverPath, 1);
                pathMap.put(entity.localPath, entity.localPath);
            }
            allUpLoadFiles.addAll(videosPaths);
            allUpLoadFiles.addAll(videosThumbImagePaths);
        }
        if (!localDocPaths.isEmpty()) {
            for (String localDocPath : localDocPaths) {
                fileFlags.put(localDocPath, 1);
            }
            allUpLoadFiles.addAll(localDocPaths);
        }

        if (isCancelled())
            return false;

        //上传文件
        if (!allUpLoadFiles.isEmpty()) {
            initUploadFiles(allUpLoadFiles);
            setUploadFileFlag(fileFlags);
            uploadRes = startUpload(null);
            // If the result is null because the job was cancelled, no message is set, and the
            // check below returns false.
            if (uploadRes == null) {
                if (!isCancelled()) {
                    result.errMsg = "上传文件失败啦！";
                    return false;
                }
            }
        }
        if (isCancelled())
            return false;
        return true;

    }

    protected void clearPathsData(){
        bigImagePaths.clear();
        thumbImagePaths.clear();
        localDocPaths.clear();
        videosPaths.clear();
        videosThumbImagePaths.clear();
        pathNameMap.clear();
        pathMap.clear();
        if (uploadRes != null) {
            uploadRes.clear();
        }
    }
}
