/*
 * Posts a comment or status update to a collaboration, with optional photos, videos and one speech
 * recording. Photos are compressed into large and thumbnail pairs, while videos and speech are
 * uploaded as they are, all in one upload batch. The returned metadata, keyed by local path,
 * becomes CoCommentDoc entries and a CoSpeech inside the request sent to commentToCollaboration.
 * Cancellation is checked before and after the upload and returns a result without errMsg. A
 * status of -1 means no status is sent.
 */
package com.selroria.bimview4phone.jobs;

import com.blankj.utilcode.util.FileUtils;
import com.selroria.bimview4phone.events.AddUpdateEvent;
import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.CreateCollaborationEvent;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.storage.StorageHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * description:  添加评论，状态更新接口实现类，上传文件并添加评论
 */
public class AddUpdateJob extends UpLoadCompressPicJob<AddUpdateEvent.CoCommentResult> {

    /**
     * Compressed photo copies are written under the user image directory passed to the base class.
     */
    public AddUpdateJob(Object tag) {
        super(tag, StorageHelper.getUserImageDir());
    }

    @Override
    protected AddUpdateEvent.CoCommentResult doExecute(Object param) throws Throwable {
        AddUpdateEvent.CoCommentResult result = new AddUpdateEvent.CoCommentResult();
        AddUpdateEvent.CoCommentArg arg = (AddUpdateEvent.CoCommentArg) param;

        List<String> originPhotoPathList = new ArrayList<>();
        List<String> bigImagePathList = new ArrayList<>();
        List<String> thumbImagePathList = new ArrayList<>();
        List<String> videoPathList = new ArrayList<>();
        // A set, so a path listed twice is uploaded once.
        Set<String> fileListPath = new HashSet<>();//上传的文件列表,包括图片，视频，语音
        HashMap<String, Integer> fileType = new HashMap<>();

        // arg.files must be non-null, but photos, videos and speech may each be null.
        List<CreateCollaborationEvent.Photo> photos = arg.files.photos;
        List<CreateCollaborationEvent.Video> videos = arg.files.videos;
        Map<String, String> fileMap = new HashMap<>();
        Map<String, String> thumbMap = new HashMap<>();

        if (photos != null && !photos.isEmpty()) {
            for (CreateCollaborationEvent.Photo photo : photos) {
                originPhotoPathList.add(photo.localPath);
                fileMap.put(photo.localPath, photo.fileName);
            }

            // A null list means compression failed, and the whole job stops before any upload.
            List<CompressPictureEvent.CompressPicArg> compressPicArgList = mgr.startCompressPic(originPhotoPathList);
            if (compressPicArgList == null) {
                result.errMsg = "压缩图片文件失败啦！";
                return result;
            }

            String bigImagePath;
            String thumbImagePath;
            // Index i in bigImagePathList and thumbImagePathList always refers to the same
            // compressed pair, and the doc loop below relies on that.
            for (CompressPictureEvent.CompressPicArg compressPicArg : compressPicArgList) {
                bigImagePath = compressPicArg.bigImagePath;
                thumbImagePath = compressPicArg.thumbImagePath;
                //添加大图集合
                bigImagePathList.add(bigImagePath);
                //添加小图集合
                thumbImagePathList.add(thumbImagePath);
                //设置大图和小图的上传标识
                fileType.put(bigImagePath, 1);
                fileType.put(thumbImagePath, 1);

                // Maps each large compressed path back to its original, so the name lookup later
                // can reach fileMap.
                thumbMap.put(compressPicArg.bigImagePath, compressPicArg.path);

            }
            //上传图片的压缩文件
            fileListPath.addAll(bigImagePathList);
            fileListPath.addAll(thumbImagePathList);
        }

        if (videos != null && !videos.isEmpty()) {
            // Videos are not compressed. thumbMap maps each video path to itself, so the photo's
            // two-step name lookup also works here: path V maps to V, and V maps to fileName.
            for (CreateCollaborationEvent.Video video : videos) {
                fileMap.put(video.localPath, video.fileName);
                videoPathList.add(video.localPath);
                fileType.put(video.localPath, 1);
                thumbMap.put(video.localPath, video.localPath);
            }
            fileListPath.addAll(videoPathList);
        }

        //添加语音文件的路径
        CreateCollaborationEvent.Speech origSpeech = arg.files.speech;
        // Only the speech file is added to the upload set without an entry in fileType.
        if (origSpeech != null) {
            if (origSpeech.localPath != null) {
                fileListPath.add(origSpeech.localPath);
            }
        }

        // Cancelled before uploading returns an empty result with no error message.
        if (this.isCancelled()) {
            return result;
        }

        Map<String, FileMetaInfo> pictures = null;
        if (!fileListPath.isEmpty()) {
            this.initUploadFiles(fileListPath);
            this.setUploadFileFlag(fileType);
            pictures = startUpload(null);

            // An upload failure sets a message only when not cancelled. A cancelled upload is
            // caught by the check just below.
            if (pictures == null && !this.isCancelled()) {
                result.errMsg = "上传文件失败啦！";
                return result;
            }
        }

        if (this.isCancelled()) {
            return result;
        }

        AddUpdateEvent.CoCommentParam httpArg = new AddUpdateEvent.CoCommentParam();
        httpArg.coid = arg.coid;
        // -1 means no status change, so the request's status field is left at its default.
        if (arg.status != -1) {
            httpArg.status = arg.status;
        }

        AddUpdateEvent.CoComment coComment = new AddUpdateEvent.CoComment();//构建添加评论的数据
        coComment.comment = arg.comment;
        coComment.commentator = arg.commentator;
        coComment.commentTime = arg.commentTime;
        coComment.docs = new ArrayList<>();
        List<AddUpdateEvent.CoCommentDoc> commentDocs = new ArrayList<>();
        for (int i = 0; i < bigImagePathList.size(); i++) {
            // pictures is null here only when nothing was uploaded, and then the path lists are
            // empty too.
            if (pictures != null) {
                FileMetaInfo file = pictures.get(bigImagePathList.get(i));
                FileMetaInfo thumb = pictures.get(thumbImagePathList.get(i));
                AddUpdateEvent.CoCommentDoc coCommentDoc = new AddUpdateEvent.CoCommentDoc();
                coCommentDoc.md5 = file.fileMD5;
                coCommentDoc.size = file.fileSize;
                coCommentDoc.uuid = file.fileUUID;
                // The suffix is matched to the i-th input photo by position, not by path.
                coCommentDoc.suffix = photos.get(i).suffix;
                // The display name is resolved in two steps: large path to original path to the
                // file name given by the caller.
                coCommentDoc.name = fileMap.get(thumbMap.get(bigImagePathList.get(i)));

                coCommentDoc.thumbnailMd5 = thumb.fileMD5;
                coCommentDoc.thumbnailSize = thumb.fileSize;
                coCommentDoc.thumbnailUuid = thumb.fileUUID;
                commentDocs.add(coCommentDoc);

            }
        }
        coComment.docs.addAll(commentDocs);

        // Video docs are collected in a HashSet, so they are appended to docs in set iteration
        // order, not in video order.
        Set<AddUpdateEvent.CoCommentDoc> commentVideos = new HashSet<>();
        for (int i = 0; i < videoPathList.size(); i++) {
            if (pictures != null) {
                FileMetaInfo file = pictures.get(videoPathList.get(i));
                AddUpdateEvent.CoCommentDoc doc = new AddUpdateEvent.CoCommentDoc();
                doc.md5 = file.fileMD5;
                doc.size = file.fileSize;
                doc.uuid = file.fileUUID;
                doc.name = fileMap.get(thumbMap.get(videoPathList.get(i)));
                // The suffix is the extension of the video's display name, so "clip.mp4" gives
                // "mp4".
                String extension = FileUtils.getFileExtension(doc.name);
                doc.suffix = extension;
                commentVideos.add(doc);

            }
        }
        coComment.docs.addAll(commentVideos);

        CreateCollaborationEvent.Speech speech = arg.files.speech;
        // A CoSpeech is always attached. Its fields stay at their defaults when there is no speech
        // or its path is missing from the upload result.
        CreateCollaborationEvent.CoSpeech httpArgSpeech = new CreateCollaborationEvent.CoSpeech();
        if (speech != null) {
            String origSpeechPath = arg.files.speech.localPath;
            if (origSpeechPath != null && pictures != null) {
                FileMetaInfo pic = pictures.get(origSpeechPath);
                if (pic != null) {
                    httpArgSpeech.uuid = pic.fileUUID;
                    httpArgSpeech.duration = arg.files.speech.duration;
                    httpArgSpeech.md5 = pic.fileMD5;
                    httpArgSpeech.size = pic.fileSize;
                }
            }
        }

        coComment.speech = httpArgSpeech;
        // The status is set on both the outer request and the comment itself, under the same -1
        // rule.
        if (arg.status != -1) {
            coComment.status = arg.status;
        }
        httpArg.comment = coComment;

        // The method is looked up by name and argument instance, then sent through the proxy.
        Method commentToCollaboration = LbRestMethod.getMethod(AddUpdate.class, "commentToCollaboration",
                httpArg);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(AddUpdate.class, commentToCollaboration, httpArg);
        result.fill(netRes);
        // On failure, the server's own message is preferred, with a fixed fallback text when it is
        // null or empty.
        if (!netRes.isSucc) {
            if (netRes.errMsg != null && !netRes.errMsg.isEmpty()) {
                result.errMsg = netRes.errMsg;
            } else {
                result.errMsg = "添加更新操作失败";
            }
        }

        return result;
    }

    /**
     * The response is read as a raw body. Success and error come from the proxy's MethodResponse.
     */
    public interface AddUpdate {
        //添加更新
        @ServerName("bimco")
        @POST("rs/co/commentToCollaboration")
        Call<ResponseBody> commentToCollaboration(@Body AddUpdateEvent.CoCommentParam commentParam) throws Exception;
    }

}
