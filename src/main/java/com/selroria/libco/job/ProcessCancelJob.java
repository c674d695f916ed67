/*
 * Sends a workflow "cancel" operation for an approval identified by a serial number, uploading any
 * attachments first so the request can refer to them by server metadata. doExecute copies the
 * message and serial number into the request. If there are attachments, it calls
 * getApprovalAttachmentList to sort them into pictures, MP4 videos and documents, compress the
 * pictures, upload every path in one batch and convert the returned FileMetaInfo entries into
 * ApprovalAttachment records. The request is posted through LbRestMethodProxy only after that list
 * is built, and the result is filled from the response.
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

public class ProcessCancelJob  extends UpLoadCompressPicJob<ProcessEntity.ProcessCancelResult> {

  /**
   * Retrofit description of the POST to approval/operation/cancel. doExecute looks it up by the
   * literal name "cancel", which must match this method.
   */
  public interface ProcessCancel {
    @POST("approval/operation/cancel")
    @ServerName("LBprocess")
    Call<MLCenterResponse> cancel(@Body ProcessEntity.ProcessCancelParam processCancelParam) throws Exception;
  }

  public ProcessCancelJob(ProcessEntity.LocalProcessCancelParam localProcessCancelParam) {
    super(localProcessCancelParam, StorageHelper.getUserImageDir());
  }

  /**
   * The returned result either carries the server response or stops early. Stopping early happens
   * with errMsg when compression or upload fails, and without errMsg when the job was cancelled
   * mid-upload; neither early case contacts the cancel endpoint.
   */
  @Override
  protected ProcessEntity.ProcessCancelResult doExecute(Object arg) {
    ProcessEntity.ProcessCancelResult result = new ProcessEntity.ProcessCancelResult();

    ProcessEntity.LocalProcessCancelParam localProcessCancelParam = (ProcessEntity.LocalProcessCancelParam) arg;

    ProcessEntity.ProcessCancelParam processCancelParam = new ProcessEntity.ProcessCancelParam();
    processCancelParam.message = localProcessCancelParam.message;
    processCancelParam.serialNum = localProcessCancelParam.serialNum;
    // 附件上传
    if(!localProcessCancelParam.attachments.isEmpty()){
      List<ProcessEntity.ApprovalAttachment> attachList = getApprovalAttachmentList(localProcessCancelParam.attachments, result);
      // A null list stops the job before the cancel request, so the request is never sent with
      // only some of its attachments.
      if(attachList == null) return result;
      processCancelParam.attachments = attachList;
    }

    Method method = LbRestMethod.getMethod(ProcessCancel.class, "cancel", processCancelParam);
    LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMLCenterMethod(ProcessCancel.class, method, processCancelParam);

    result.fill(methodResponse);

    return result;
  }

  /**
   * Produces the attachment entries grouped as pictures, then videos, then documents. An input of
   * x.docx, y.png therefore becomes y.png followed by x.docx. Returns null with errMsg on a null
   * compression result or a missing upload map, and null without errMsg when cancellation is seen
   * before or after the upload.
   */
  private List<ProcessEntity.ApprovalAttachment> getApprovalAttachmentList(ArrayList<AttachmentEntity.AttachmentInfo> attachments, ProcessEntity.ProcessCancelResult processCancelResult) {
    List<ProcessEntity.ApprovalAttachment> attachmentParamList = new ArrayList<>();
    List<String> bigImagePathList = new ArrayList<>();//压缩后的大图
    List<String> thumbImagePathList = new ArrayList<>();//压缩后的小图
    List<String> localDocPathList = new ArrayList();//附件（文件）

    List<String> videosPaths = new ArrayList<>();//视频和封面
    List<String> videosThumbImagePaths = new ArrayList<>();
    // A set, so two attachments sharing a path cause one upload and read the same metadata
    // afterwards.
    Set<String> filePaths = new HashSet<>();//需要上传的文件
    HashMap<String, Integer> fileFlags = new HashMap<>();//文件标识
    //map<源filepath, 文件名>
    Map<String,String> localPathNameMap = new LinkedHashMap<>();
    //map<压缩路径，原始路径>
    Map<String,String> compressedLocalPathMap = new LinkedHashMap<>();
    // 上传的文件
    if(attachments != null && !attachments.isEmpty()) {
      ArrayList<String> pictureFilePathList = new ArrayList<>();//源文件
      ArrayList<CompressVideoEntity> videoEntityList = new ArrayList<>();
      for(AttachmentEntity.AttachmentInfo info : attachments) {
        // The type is chosen from the suffix of the path's file name alone. Anything that is not a
        // picture or an MP4 is uploaded as a document.
        if(FormatUtil.isPicFile(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(info.path)))) { // 图片
          pictureFilePathList.add(info.path);
        }else if(FormatUtil.isMp4VideoFile(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(info.path)))) { //video
          CompressVideoEntity entity = new CompressVideoEntity();
          entity.localPath = info.path;
          entity.coverPath = info.thumbPath;
          videoEntityList.add(entity);
        }else {// documents
          localDocPathList.add(info.path);
        }
        // The map records names under original paths; compressed and video paths are mapped back
        // to these keys before lookup.
        localPathNameMap.put(info.path, info.fileName);
      }

      if (!pictureFilePathList.isEmpty()) {
        // Returns one entry per compressed picture, carrying the big path, the thumbnail path and
        // the source path in imgArg.path.
        List<CompressPictureEvent.CompressPicArg> compressPicArgList = mgr.startCompressPic(pictureFilePathList);
        if(compressPicArgList == null) { // 压缩失败
          processCancelResult.errMsg = "压缩图片文件失败啦！";
          return null;
        }
        for (CompressPictureEvent.CompressPicArg imgArg : compressPicArgList) {
          bigImagePathList.add(imgArg.bigImagePath);
          thumbImagePathList.add(imgArg.thumbImagePath);

          fileFlags.put(imgArg.bigImagePath, 1);
          fileFlags.put(imgArg.thumbImagePath, 1);
          // Links the big image back to its source so the attachment can use the name the user
          // saw.
          compressedLocalPathMap.put(imgArg.bigImagePath, imgArg.path);
        }
        filePaths.addAll(bigImagePathList);
        filePaths.addAll(thumbImagePathList);
      }

      if(!videoEntityList.isEmpty()){
        for(CompressVideoEntity entity : videoEntityList){
          videosPaths.add(entity.localPath);
          videosThumbImagePaths.add(entity.coverPath);

          fileFlags.put(entity.localPath, 1);
          fileFlags.put(entity.coverPath, 1);

          // Videos are not compressed, so the mapping is the identity, and the name lookup below
          // works exactly as it does for pictures.
          compressedLocalPathMap.put(entity.localPath, entity.localPath);
        }
        filePaths.addAll(videosPaths);
        filePaths.addAll(videosThumbImagePaths);
      }

      if (!localDocPathList.isEmpty()) {
        for (String filePath : localDocPathList) {
          fileFlags.put(filePath, 1);
        }
        filePaths.addAll(localDocPathList);
      }
    }
    // 上传
    if(isCancelled()) return null;

    // 上传压缩后的文件
    Map<String, FileMetaInfo> fileMetaInfoMap = null;
    if(!filePaths.isEmpty()){
      // 设置上传文件及标识
      initUploadFiles(filePaths);
      setUploadFileFlag(fileFlags);
      // 执行上传
      fileMetaInfoMap = startUpload(null);
    }

    // The map also stays null when no path was queued, so that case is reported as an upload
    // failure as well.
    if(fileMetaInfoMap == null){
      processCancelResult.errMsg ="上传文件失败啦！";
      return null;
    }

    if(isCancelled()) return null;

    // The big and thumbnail lists grew together in one loop, so the same index i addresses a
    // matching pair. With no pictures the loop simply does not run.
    for(int i = 0; i < bigImagePathList.size(); i++){
      //图片
      FileMetaInfo fmi = fileMetaInfoMap.get(bigImagePathList.get(i));
      FileMetaInfo thumbImg = fileMetaInfoMap.get(thumbImagePathList.get(i));
      ProcessEntity.ApprovalAttachment attachmentParam = new ProcessEntity.ApprovalAttachment();
      attachmentParam.uuid = fmi.fileUUID;
      attachmentParam.md5 = fmi.fileMD5;
      attachmentParam.size = fmi.fileSize;
      attachmentParam.name = localPathNameMap.get(compressedLocalPathMap.get(bigImagePathList.get(i)));
      // The extension is the suffix of the original name, e.g. "site.jpg" gives
      // "jpg".
      attachmentParam.extension = TextUtils.isEmpty(attachmentParam.name) ? "" : FileUtil.pickSuffixFromFileName(attachmentParam.name);

      ProcessEntity.Thumbnail thumbnail = new ProcessEntity.Thumbnail();
      thumbnail.thumbnailUuid = thumbImg.fileUUID;
      thumbnail.thumbnailSize = thumbImg.fileSize;
      thumbnail.thumbnailMd5 = thumbImg.fileMD5;
      attachmentParam.thumbnail = thumbnail;
      attachmentParamList.add(attachmentParam);
    }

    //视频
    if(!videosPaths.isEmpty()){
      for(int i = 0; i < videosPaths.size(); i ++) {
        FileMetaInfo videoFmi = fileMetaInfoMap.get(videosPaths.get(i));
        FileMetaInfo videoThumbImage = fileMetaInfoMap.get(videosThumbImagePaths.get(i));

        ProcessEntity.ApprovalAttachment attachmentParam = new ProcessEntity.ApprovalAttachment();
        attachmentParam.uuid = videoFmi.fileUUID;
        attachmentParam.md5 = videoFmi.fileMD5;
        attachmentParam.size = videoFmi.fileSize;
        // Video path maps to itself and then to the attachment's file name. An empty or null name
        // gives an empty extension.
        attachmentParam.name = localPathNameMap.get(compressedLocalPathMap.get(videosPaths.get(i)));
        attachmentParam.extension = TextUtils.isEmpty(attachmentParam.name) ? "" : FileUtil.pickSuffixFromFileName(attachmentParam.name);

        // The thumbnail is attached only when the cover path has upload metadata; the video entry
        // is kept either way.
        if (videoThumbImage != null) {
          ProcessEntity.Thumbnail thumbnail = new ProcessEntity.Thumbnail();
          thumbnail.thumbnailUuid = videoThumbImage.fileUUID;
          thumbnail.thumbnailMd5 = videoThumbImage.fileMD5;
          thumbnail.thumbnailSize = videoThumbImage.fileSize;
          attachmentParam.thumbnail = thumbnail;
        }
        attachmentParamList.add(attachmentParam);
      }
    }

    // 文档
    if (!localDocPathList.isEmpty()) {
      for(int i = 0; i < localDocPathList.size(); i ++){
        FileMetaInfo fmi = fileMetaInfoMap.get(localDocPathList.get(i));
        // A document without upload metadata is left out instead of failing the whole list.
        if((fmi != null)){
          ProcessEntity.ApprovalAttachment attachmentParam = new ProcessEntity.ApprovalAttachment();
          // The name is read by the original path, since documents keep their path through upload
          // preparation.
          attachmentParam.name = localPathNameMap.get(localDocPathList.get(i));
          attachmentParam.uuid = fmi.fileUUID;
          attachmentParam.md5 = fmi.fileMD5;
          attachmentParam.extension = TextUtils.isEmpty(attachmentParam.name) ? "" : FileUtil.pickSuffixFromFileName(attachmentParam.name);
          attachmentParam.size = fmi.fileSize;
          attachmentParamList.add(attachmentParam);
        }
      }
    }
    return attachmentParamList;
  }
}
