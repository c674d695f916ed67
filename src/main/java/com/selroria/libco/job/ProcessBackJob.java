/*
 * Sends a workflow "back" operation for an approval task, first uploading any attached files so
 * the request can refer to them by their server metadata. doExecute copies the node id, task id
 * and message into the request. If there are attachments, it calls getApprovalAttachmentList,
 * which sorts them into pictures, MP4 videos and documents. That method compresses pictures
 * through the inherited mgr, uploads every resulting path through the inherited upload methods,
 * and turns the returned FileMetaInfo entries into ApprovalAttachment records. Only when that list
 * exists does doExecute post the request through LbRestMethodProxy and fill the result from the
 * response.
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

public class ProcessBackJob extends UpLoadCompressPicJob<ProcessEntity.ProcessBackResult> {

  /**
   * Retrofit description of the POST to approval/operation/back. LbRestMethod.getMethod finds it
   * by the string "back", so renaming the method also means changing that string.
   */
  public interface ProcessBack {
    @POST("approval/operation/back")
    @ServerName("LBprocess")
    Call<MLCenterResponse> back(@Body ProcessEntity.ProcessBackParam processBackParam) throws Exception;
  }

  public ProcessBackJob(ProcessEntity.LocalProcessBackParam localProcessSolutionParam) {
    super(localProcessSolutionParam, StorageHelper.getUserImageDir());
  }

  /**
   * Always returns the same result object. It returns early when getApprovalAttachmentList returns
   * null, with errMsg set on compression or upload failure, or with no errMsg and no server call
   * when the job was cancelled. Otherwise the result is filled from the server response.
   */
  @Override
  protected ProcessEntity.ProcessBackResult doExecute(Object arg) {

    ProcessEntity.ProcessBackResult processBackResult = new ProcessEntity.ProcessBackResult();

    ProcessEntity.LocalProcessBackParam processBackParam = (ProcessEntity.LocalProcessBackParam) arg;

    ProcessEntity.ProcessBackParam limProcessBackParam = new ProcessEntity.ProcessBackParam();
    limProcessBackParam.flowNodeId = processBackParam.flowNodeId;
    limProcessBackParam.formTaskId = processBackParam.formTaskId;
    limProcessBackParam.message = processBackParam.message;
    // 附件上传
    if(!processBackParam.attachments.isEmpty()){
      List<ProcessEntity.ApprovalAttachment> attachList = getApprovalAttachmentList(processBackParam.attachments, processBackResult);
      // A null list means failure or cancellation, and the back operation is not sent at all, so
      // the server never receives a partial attachment list.
      if(attachList == null) return processBackResult;
      limProcessBackParam.attachments = attachList;
    }

    // The method is resolved by name and argument. The proxy then invokes it against the
    // ProcessBack interface with the same request object.
    Method method = LbRestMethod.getMethod(ProcessBack.class, "back", limProcessBackParam);
    LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMLCenterMethod(ProcessBack.class, method, limProcessBackParam);

    processBackResult.fill(methodResponse);

    return processBackResult;
  }

  /**
   * Builds the attachment list in a fixed group order: pictures, then videos, then documents,
   * whatever the input order. For inputs c.pdf, b.mp4, a.jpg the result holds a.jpg, b.mp4, c.pdf.
   * Returns null after setting errMsg when compression returns null or the upload yields no map.
   * Returns null without errMsg when the job is cancelled before or after uploading.
   */
  private List<ProcessEntity.ApprovalAttachment> getApprovalAttachmentList(ArrayList<AttachmentEntity.AttachmentInfo> attachments, ProcessEntity.ProcessBackResult processBackResult) {
    List<ProcessEntity.ApprovalAttachment> attachmentParamList = new ArrayList<>();
    List<String> bigImagePathList = new ArrayList<>();//压缩后的大图
    List<String> thumbImagePathList = new ArrayList<>();//压缩后的小图
    List<String> localDocPathList = new ArrayList();//附件（文件）

    List<String> videosPaths = new ArrayList<>();//视频
    List<String> videosThumbImagePaths = new ArrayList<>();//视频封面
    // Being a set, a path that appears twice is queued once, and every entry using it reads the
    // same metadata.
    Set<String> filePaths = new HashSet<>();
    // Every queued path gets flag 1. The map is handed to setUploadFileFlag before the upload
    // starts.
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
        // Sorting uses only the suffix of the file name in info.path, not info.fileName. Anything
        // that is neither a picture nor an MP4 counts as a document.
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
        // Keyed by the original path, so names can be found again after compression changes the
        // path. A repeated path keeps the last file name.
        localPathNameMap.put(info.path, info.fileName);
      }

      if (!pictureFilePathList.isEmpty()) {
        // Each picture yields a big and a thumbnail path. imgArg.path is the source path, and it
        // is mapped from the big path so the display name can be found later.
        List<CompressPictureEvent.CompressPicArg> compressPicArgList = mgr.startCompressPic(pictureFilePathList);
        if(compressPicArgList == null) { // 压缩失败
          processBackResult.errMsg = "压缩图片文件失败啦！";
          return null;
        }
        for (CompressPictureEvent.CompressPicArg imgArg : compressPicArgList) {
          bigImagePathList.add(imgArg.bigImagePath);
          thumbImagePathList.add(imgArg.thumbImagePath);

          fileFlags.put(imgArg.bigImagePath, 1);
          fileFlags.put(imgArg.thumbImagePath, 1);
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

          // Videos are uploaded as they are, so their path maps to itself. This keeps the two-step
          // name lookup below the same as for pictures.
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

    // Checked before any network work. Returning null here makes doExecute return without sending
    // the request.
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

    // Also reached when nothing was queued, for example when every picture's compression produced
    // no entries, because the map stays null without an upload.
    if(fileMetaInfoMap == null) {
      processBackResult.errMsg ="上传文件失败啦！";
      return null;
    }

    if(isCancelled()) return null;

    // 图片
    if(!bigImagePathList.isEmpty()){
      // Index i pairs each big image with its thumbnail, since both lists were filled in the same
      // loop. The name lookup goes from compressed path to original path to file name.
      for(int i = 0; i < bigImagePathList.size(); i++){
        FileMetaInfo fmi = fileMetaInfoMap.get(bigImagePathList.get(i));
        FileMetaInfo thumbImg = fileMetaInfoMap.get(thumbImagePathList.get(i));
        ProcessEntity.ApprovalAttachment attachmentParam = new ProcessEntity.ApprovalAttachment();
        attachmentParam.uuid = fmi.fileUUID;
        attachmentParam.md5 = fmi.fileMD5;
        attachmentParam.size = fmi.fileSize;
        attachmentParam.name = localPathNameMap.get(compressedLocalPathMap.get(bigImagePathList.get(i)));
        // The extension is the suffix of the original name, e.g. "site.jpg" gives "jpg"; a null or
        // empty name gives an empty extension.
        attachmentParam.extension = TextUtils.isEmpty(attachmentParam.name) ? "" : FileUtil.pickSuffixFromFileName(attachmentParam.name);

        ProcessEntity.Thumbnail thumbnail = new ProcessEntity.Thumbnail();
        thumbnail.thumbnailUuid = thumbImg.fileUUID;
        thumbnail.thumbnailSize = thumbImg.fileSize;
        thumbnail.thumbnailMd5 = thumbImg.fileMD5;
        attachmentParam.thumbnail = thumbnail;
        attachmentParamList.add(attachmentParam);
      }
    }

    // 视频
    if(!videosPaths.isEmpty()) {
      for(int i = 0; i < videosPaths.size(); i ++){
        FileMetaInfo videoFmi = fileMetaInfoMap.get(videosPaths.get(i));
        FileMetaInfo videoThumbImage = fileMetaInfoMap.get(videosThumbImagePaths.get(i));

        ProcessEntity.ApprovalAttachment attachmentParam = new ProcessEntity.ApprovalAttachment();
        attachmentParam.uuid = videoFmi.fileUUID;
        attachmentParam.md5 = videoFmi.fileMD5;
        attachmentParam.size = videoFmi.fileSize;
        attachmentParam.name = localPathNameMap.get(compressedLocalPathMap.get(videosPaths.get(i)));
        attachmentParam.extension = TextUtils.isEmpty(attachmentParam.name) ? "" : FileUtil.pickSuffixFromFileName(attachmentParam.name);

        // A video whose cover has no upload metadata is still sent, but without a thumbnail.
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
        // A document missing from the upload result is left out of the list rather than failing
        // the request.
        if((fmi != null)){
          ProcessEntity.ApprovalAttachment attachmentParam = new ProcessEntity.ApprovalAttachment();
          // Documents are never compressed, so their name comes straight from the original path.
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
