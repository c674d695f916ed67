/*
 * Saves changes to an existing inspection: for each check item it uploads only the attachments
 * that are new, appends their upload results to the item's existing attachment records, and then
 * sends the entity in a PUT to updateCheckList under the module type and inspection id. Upload
 * state from the base job is read per item after uploadAttachment and reset by clearPathsData
 * before the next item. A failed upload returns early, so no update request is sent.
 */
package com.selroria.libsecurity.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.jobs.MlUpLoadCompressPicJob;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public class EditSecurityInspectJob extends MlUpLoadCompressPicJob<SecurityInspectEvent.EditInspectResult> {

  /**
   * Fills the {type} path segment of the update request.
   */
  private String moduleType;

  public EditSecurityInspectJob(SecurityInspectEvent.EditSecurityInspectParam param, String moduleType) {
    super(param, StorageHelper.getUserImageDir());
    this.moduleType = moduleType;
  }

  @Override
  protected SecurityInspectEvent.EditInspectResult doExecute(Object param) throws Throwable {
    SecurityInspectEvent.EditInspectResult result = new SecurityInspectEvent.EditInspectResult();
    SecurityInspectEvent.EditSecurityInspectParam editInspectParam = (SecurityInspectEvent.EditSecurityInspectParam) param;

    if (editInspectParam != null
        && editInspectParam.entity != null
        && !ListUtil.isEmpty(editInspectParam.entity.checkItems)) {
      for (SecurityEntity.SecurityInspectItemEntity checkItemEntity : editInspectParam.entity.checkItems) {
        if (checkItemEntity != null && !ListUtil.isEmpty(checkItemEntity.attachmentInfos)) {
          // Unlike the create job, existing records are kept and new uploads are appended after
          // them; a null list is first replaced by an empty one.
          if (checkItemEntity.checkAttachments == null) {
            checkItemEntity.checkAttachments = new ArrayList<>();
          }

          //非新增的不再上传
          List<AttachmentEntity.AttachmentInfo> attachmentInfoList = new ArrayList<>();

          // An attachment counts as new when its extData is null; null entries and those with
          // extData are left out, and attachmentInfos is replaced by the filtered list, e.g. three
          // attachments with two carrying extData leave one to upload.
          for (AttachmentEntity.AttachmentInfo attachmentInfo : checkItemEntity.attachmentInfos) {
            if (attachmentInfo != null && attachmentInfo.extData == null) {
              attachmentInfoList.add(attachmentInfo);
            }
          }

          checkItemEntity.attachmentInfos = attachmentInfoList;
          // On failure the job returns at once, before the update request; items handled earlier
          // keep the records already appended to them.
          boolean isSucc = uploadAttachment(result, checkItemEntity.attachmentInfos, false);

          if (!isSucc) {
            return result;
          }

          FileMetaInfo image;
          FileMetaInfo thumbImg;

          // As in the create job, uploadRes is looked up by each big image path, paths with no
          // result are skipped, and the thumbnail comes from thumbImagePaths at the same index, so
          // both lists must stay aligned.
          if (!bigImagePaths.isEmpty()) {
            for (int i = 0; i < bigImagePaths.size(); i++) {
              image = uploadRes.get(bigImagePaths.get(i));

              if (image != null) {
                thumbImg = uploadRes.get(thumbImagePaths.get(i));
                SecurityEntity.CheckAttachment attachmentDetail = new SecurityEntity.CheckAttachment();
                // The name is found through pathMap and then pathNameMap; "site.jpg" gives "jpg",
                // and an empty name falls back to "png".
                attachmentDetail.name = pathNameMap.get(pathMap.get(bigImagePaths.get(i)));
                attachmentDetail.extension =
                    TextUtils.isEmpty(attachmentDetail.name) ? "png" : FileUtil
                        .pickSuffixFromFileName(attachmentDetail.name);
                attachmentDetail.uuid = image.fileUUID;
                attachmentDetail.md5 = image.fileMD5;
                attachmentDetail.size = image.fileSize;

                if (thumbImg != null) {
                  attachmentDetail.thumbnailUuid = thumbImg.fileUUID;
                  attachmentDetail.thumbnailMd5 = thumbImg.fileMD5;
                  attachmentDetail.thumbnailSize = thumbImg.fileSize;
                }

                // fileType 2 marks images; videos and documents use 1.
                attachmentDetail.fileType = 2;
                checkItemEntity.checkAttachments.add(attachmentDetail);
              }
            }
          }

          FileMetaInfo videoThumbImage;

          // Videos without an upload result are skipped; the thumbnail comes from
          // videosThumbImagePaths at the same index and fills the thumbnail fields only when
          // present.
          if (!videosPaths.isEmpty()) {
            for (int i = 0; i < videosPaths.size(); i++) {
              image = uploadRes.get(videosPaths.get(i));

              if (image == null) {
                continue;
              }

              videoThumbImage = uploadRes.get(videosThumbImagePaths.get(i));
              SecurityEntity.CheckAttachment attachmentDetail = new SecurityEntity.CheckAttachment();
              attachmentDetail.uuid = image.fileUUID;
              attachmentDetail.md5 = image.fileMD5;
              attachmentDetail.size = image.fileSize;
              attachmentDetail.name = pathNameMap.get(pathMap.get(videosPaths.get(i)));
              // Takes the file name's suffix, e.g. "clip.mp4" gives "mp4".
              attachmentDetail.extension = TextUtils.isEmpty(attachmentDetail.name)
                  ? "mp4" : FileUtil.pickSuffixFromFileName(attachmentDetail.name);

              if (videoThumbImage != null) {
                attachmentDetail.thumbnailUuid = videoThumbImage.fileUUID;
                attachmentDetail.thumbnailMd5 = videoThumbImage.fileMD5;
                attachmentDetail.thumbnailSize = videoThumbImage.fileSize;
              }

              attachmentDetail.fileType = 1;
              checkItemEntity.checkAttachments.add(attachmentDetail);
            }
          }

          // Documents have no thumbnail and look up their name in pathNameMap by the document path
          // directly; an empty name gives an empty extension.
          if (!localDocPaths.isEmpty()) {
            for (int i = 0; i < localDocPaths.size(); i++) {
              image = uploadRes.get(localDocPaths.get(i));

              if (image != null) {
                SecurityEntity.CheckAttachment attachmentDetail = new SecurityEntity.CheckAttachment();
                attachmentDetail.name = pathNameMap.get(localDocPaths.get(i));
                attachmentDetail.uuid = image.fileUUID;
                attachmentDetail.md5 = image.fileMD5;
                attachmentDetail.extension = TextUtils.isEmpty(attachmentDetail.name)
                    ? "" : FileUtil.pickSuffixFromFileName(attachmentDetail.name);
                attachmentDetail.size = image.fileSize;
                attachmentDetail.fileType = 1;
                checkItemEntity.checkAttachments.add(attachmentDetail);
              }
            }
          }

          //清除本次上传的路径记录
          clearPathsData();
        }
      }
    }

    // Every item's local attachment list is nulled, so the body holds only checkAttachments, both
    // the kept and the newly appended ones.
    if (editInspectParam != null && editInspectParam.entity != null && !ListUtil
        .isEmpty(editInspectParam.entity.checkItems)) {
      for (SecurityEntity.SecurityInspectItemEntity checkItemEntity : editInspectParam.entity.checkItems) {
        if (checkItemEntity != null) {
          checkItemEntity.attachmentInfos = null;
        }
      }
    }

    // The arguments follow the interface order: moduleType fills {type}, inspectId fills {id} and
    // the entity is the body; the name and classes given to getMethodEx must match that
    // declaration.
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(EditSecurityInspect.class,
        LbRestMethod.getMethodEx(EditSecurityInspect.class, "editSecurityInspect", String.class, String.class, SecurityInspectEvent.EditSecurityInspectEntity.class),
        moduleType, editInspectParam.inspectId, editInspectParam.entity);

    result.fill(netRes);

    // The reply is cast only on success; a failed call leaves result.result unset.
    if (result.isSucc) {
      result.result = (SecurityInspectEvent.EditAndDeleteInspectEntity) netRes.result;
    }

    return result;
  }

  public interface EditSecurityInspect {

    @PUT("rs/check/{type}/updateCheckList/{id}")
    @ServerName("BuilderCommonBusinessdata")
    Call<SecurityInspectEvent.EditAndDeleteInspectEntity> editSecurityInspect(
            @Path("type") String type,
            @Path("id") String id,
            @Body final SecurityInspectEvent.EditSecurityInspectEntity param) throws Exception;
  }
}
