/*
 * Creates a collaboration in four steps: it compresses the attached photos, uploads the compressed
 * images, the videos and an optional speech file, and then posts a CollaborationCreateInfo that
 * refers to each uploaded file by MD5, size and UUID. Compression (mgr.startCompressPic) and
 * uploading (initUploadFiles, setUploadFileFlag, startUpload, called in that order) come from
 * UpLoadCompressPicJob. Local paths are the keys throughout: coFileMap maps an original path to
 * its file name, uploadFileMap maps an uploaded path back to its original path, and uploadRes maps
 * an uploaded path to its server metadata.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.lbcommon.business.piccompress.CompressPictureEvent;
import com.selroria.lbcommon.business.piccompress.UpLoadCompressPicJob;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.CreateCollaborationEvent;
import com.selroria.libmodulebridge.events.SavePatrolCoEvent;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.storage.StorageHelper;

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
 * 创建协作
 */

public class CreateCollaborationJob extends UpLoadCompressPicJob<CreateCollaborationEvent> {


    public CreateCollaborationJob(Object params) {
        super(params, StorageHelper.getUserImageDir());
    }


    @Override
    protected CreateCollaborationEvent doExecute(Object param) throws Throwable {
        CreateCollaborationEvent result = new CreateCollaborationEvent();

        CreateCollaborationEvent.Arg createArg = (CreateCollaborationEvent.Arg) param;
        // 压缩后的大图和缩略图路径
        List<String> bigImagePaths = new ArrayList<String>();
        List<String> smallImagePaths = new ArrayList<String>();
        //视频本地路径
        List<String> videoLocalPaths = new ArrayList<String>();
        //需要上传的文件
        Set<String> uploadPathSets = new HashSet<String>();
        // Each big image, thumbnail and video path gets flag 1; the speech path is uploaded but
        // gets no flag entry.
        HashMap<String, Integer> fileFlags = new HashMap<String, Integer>();

        // 所有的文件
        final CreateCollaborationEvent.AttachmenFile attachmenFile = createArg.files;
        final List<CreateCollaborationEvent.Photo> photos = attachmenFile.photos;
        final List<CreateCollaborationEvent.Video> videosList = attachmenFile.videos;

        //key-本地路径，value-文件名
        final Map<String, String> coFileMap = new HashMap<String, String>();
        // Makes the name lookup coFileMap.get(uploadFileMap.get(uploadedPath)) possible, so a
        // compressed image gets its photo's file name; each video maps to its own path because it
        // is uploaded uncompressed.
        final Map<String, String> uploadFileMap = new HashMap<String, String>();

        // 中转图片
        if (photos != null && !photos.isEmpty()) {
            List<String> localPaths = new ArrayList<String>();
            for (CreateCollaborationEvent.Photo photo : photos) {
                localPaths.add(photo.localPath);
                coFileMap.put(photo.localPath, photo.fileName);
            }

            // 压缩图片
            List<CompressPictureEvent.CompressPicArg> compressedImages = mgr.startCompressPic(localPaths);
            // 压缩失败
            if (compressedImages == null) {
                result.errMsg = "压缩图片文件失败啦！";
                return result;
            }
            // The big and small path lists grow together, so index i in both refers to the same
            // photo; the picture loop below relies on that pairing.
            for (CompressPictureEvent.CompressPicArg imageInfo : compressedImages) {
                bigImagePaths.add(imageInfo.bigImagePath);
                smallImagePaths.add(imageInfo.thumbImagePath);
                fileFlags.put(imageInfo.bigImagePath, 1);
                fileFlags.put(imageInfo.thumbImagePath, 1);
                uploadFileMap.put(imageInfo.bigImagePath, imageInfo.path);
            }

            // uploadPathSets is a set, so a path that occurs twice is uploaded only once.
            uploadPathSets.addAll(bigImagePaths);
            uploadPathSets.addAll(smallImagePaths);
        }


        if (videosList != null && !videosList.isEmpty()) {
            for (CreateCollaborationEvent.Video video : videosList) {
                coFileMap.put(video.localPath, video.fileName);
                videoLocalPaths.add(video.localPath);
                fileFlags.put(video.localPath, 1);
                uploadFileMap.put(video.localPath, video.localPath);
            }
            uploadPathSets.addAll(videoLocalPaths);
        }

        CreateCollaborationEvent.Speech speech = createArg.files.speech;
        // The speech file is uploaded only when it has a local path; it never enters coFileMap, so
        // no name is sent for it.
        if (speech != null && speech.localPath != null) {
            uploadPathSets.add(speech.localPath);
        }

        // Cancellation is checked before the upload and again after it; in both cases the result
        // is returned with no errMsg.
        if (isCancelled()) {
            return result;
        }

        Map<String, FileMetaInfo> uploadRes = null;
        if (!uploadPathSets.isEmpty()) {
            initUploadFiles(uploadPathSets);
            setUploadFileFlag(fileFlags);
            uploadRes = startUpload(null);
            // A null upload result counts as a failure only when the job was not cancelled; a
            // cancelled job falls through to the check below.
            if (uploadRes == null && !isCancelled()) {
                result.errMsg = "上传文件失败啦！";
                return result;
            }
        }

        if (isCancelled()) {
            return result;
        }

        CreateCollaborationEvent.CollaborationCreateInfo newParam = new CreateCollaborationEvent.CollaborationCreateInfo();
        newParam.deadline = createArg.deadline;
        newParam.contracts = createArg.contracts;
        newParam.binds = createArg.binds;
        newParam.bindType = createArg.bindType;
        newParam.collaborator = createArg.collaborator;
        newParam.deptId = createArg.deptId;
        newParam.nodeId = createArg.nodeId;
        newParam.nodeType = createArg.nodeType;
        newParam.desc = createArg.desc;
        // The docs from the argument are copied first; uploaded videos are appended to the same
        // list further down.
        newParam.docs.addAll(createArg.docs);
        newParam.markerid = createArg.markerid;
        newParam.name = createArg.name;
        newParam.ppid = createArg.ppid;
        newParam.priority = createArg.priority;
        newParam.typeId = createArg.typeId;
        newParam.xaxis = createArg.xaxis;
        newParam.yaxis = createArg.yaxis;
        newParam.zaxis = createArg.zaxis;
        newParam.docId = createArg.docId;
        newParam.status = createArg.status;
        newParam.dangerLib = createArg.dangerLib;
        newParam.pdfKey = createArg.pdfKey;
        newParam.pageNum = createArg.pageNum;

        Set<CreateCollaborationEvent.CoPicture> coPics = new HashSet<CreateCollaborationEvent.CoPicture>();

        // For example, at i = 0 the first big image supplies md5, size and uuid, and the first
        // thumbnail supplies the thumbnail fields of the same CoPicture.
        for (int i = 0; i < bigImagePaths.size(); i++) {
            FileMetaInfo fmi = uploadRes.get(bigImagePaths.get(i));
            FileMetaInfo thumbnailFmi = uploadRes.get(smallImagePaths.get(i));
            CreateCollaborationEvent.CoPicture createPic = new CreateCollaborationEvent.CoPicture();
            createPic.md5 = fmi.fileMD5;
            createPic.size = fmi.fileSize;
            createPic.uuid = fmi.fileUUID;
            createPic.name = coFileMap.get(uploadFileMap.get(bigImagePaths.get(i)));
            createPic.thumbnailMd5 = thumbnailFmi.fileMD5;
            createPic.thumbnailSize = thumbnailFmi.fileSize;
            createPic.thumbnailUuid = thumbnailFmi.fileUUID;

            coPics.add(createPic);
        }

        Set<CreateCollaborationEvent.CoCreateDocInfo> coDocs = new HashSet<CreateCollaborationEvent.CoCreateDocInfo>();

        for (int i = 0; i < videoLocalPaths.size(); i++) {
            if (uploadRes != null) {
                FileMetaInfo videosFmi = uploadRes.get(videoLocalPaths.get(i));
                CreateCollaborationEvent.CoCreateDocInfo formInfo = new CreateCollaborationEvent.CoCreateDocInfo();
                formInfo.md5 = videosFmi.fileMD5;
                formInfo.size = videosFmi.fileSize;
                formInfo.uuid = videosFmi.fileUUID;
                formInfo.name = coFileMap.get(uploadFileMap.get(videoLocalPaths.get(i)));
                formInfo.sourceType = 3;//3:视频
                coDocs.add(formInfo);
            }
        }


        // Pictures and docs were collected in HashSets, so their order in the request need not
        // follow the order of the attachments.
        newParam.pictures = new ArrayList<CreateCollaborationEvent.CoPicture>(coPics);
        newParam.docs.addAll(coDocs);

        // Speech metadata is attached only when the upload result has an entry for its path; the
        // duration comes from the argument, not from the upload.
        if (speech != null && uploadRes != null) {
            FileMetaInfo speechFmi = uploadRes.get(speech.localPath);
            if (speechFmi != null) {
                CreateCollaborationEvent.CoSpeech coSpeech = new CreateCollaborationEvent.CoSpeech();
                coSpeech.md5 = speechFmi.fileMD5;
                coSpeech.size = speechFmi.fileSize;
                coSpeech.duration = speech.duration;
                coSpeech.uuid = speechFmi.fileUUID;
                newParam.speach = coSpeech;
            }
        }

        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(Rest.class, LbRestMethod.getMethod(Rest.class, "createCollaboration", newParam), newParam);
        result.fill(netRes);
        // On success the whole response body is read as the new collaboration id, and the request
        // that was sent is kept on the result.
        if (result.isSucc) {
            ResponseBody body = (ResponseBody) netRes.result;
            String coId = new String(body.bytes());
            result.coId = coId;
            result.param = newParam;

            // 日志功能
            SavePatrolCoEvent.RsLogCoParam rsLogCoParam = createArg.patrolCo;
            // When a patrol log is attached, it is given the new id and passed to
            // SavePatrolCoJob.req; the returned result does not show the outcome of that call.
            if (rsLogCoParam != null) {
                rsLogCoParam.coId = coId;
                SavePatrolCoJob.req(rsLogCoParam);
            }
        }
        return result;
    }


    public interface Rest {

        @ServerName("bimco")
        @POST("rs/co/collaboration")
        Call<ResponseBody> createCollaboration(@Body CreateCollaborationEvent.CollaborationCreateInfo param) throws Exception;
    }
}
