/*
 * Uploads the local attachments of each check item of a new inspection, turns the upload results
 * into attachment records on that item, and then posts the whole inspection to the create
 * endpoint. doExecute works item by item: uploadAttachment sends one item's files, the loops read
 * the inherited path lists and the uploadRes map keyed by path, and clearPathsData resets that
 * state before the next item. The local attachment lists are dropped and the request is made only
 * after every item is handled, so a failed upload stops the job before anything is posted.
 */
package com.selroria.libsecurity.job;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MLCenterResponse;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.jobs.MlUpLoadCompressPicJob;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class AddSecurityInspectJob extends MlUpLoadCompressPicJob<SecurityInspectEvent.AddSecurityInspectResult> {

  /**
   * Fills the {type} path segment of the create request and stays fixed for the life of the job.
   */
  private final String moduleType;

  public AddSecurityInspectJob(SecurityInspectEvent.AddSecurityInspectParam param, String moduleType) {
    super(param, StorageHelper.getUserImageDir());

    this.moduleType = moduleType;
  }

  @Override
  protected SecurityInspectEvent.AddSecurityInspectResult doExecute(Object param) throws Throwable {
    SecurityInspectEvent.AddSecurityInspectParam addInspectParam = (SecurityInspectEvent.AddSecurityInspectParam) param;
    SecurityInspectEvent.AddSecurityInspectResult result = new SecurityInspectEvent.AddSecurityInspectResult();

    if (addInspectParam != null && !ListUtil.isEmpty(addInspectParam.checkItems)) {
      for (SecurityEntity.SecurityInspectItemEntity checkItemEntity : addInspectParam.checkItems) {
        if (checkItemEntity != null && !ListUtil.isEmpty(checkItemEntity.attachmentInfos)) {
          // On a failed upload the job returns at once without the create request; items handled
          // earlier keep the records already built for them.
          boolean isSucc = uploadAttachment(result, checkItemEntity.attachmentInfos, true);

          if (!isSucc) {
            return result;
          }

          // Replaces any attachment records the item already had, so only this run's uploads are
          // kept for it.
          checkItemEntity.checkAttachments = new ArrayList<>();
          FileMetaInfo image;
          FileMetaInfo thumbImg;

          // Each big image path is looked up in uploadRes and paths with no result are skipped;
          // the thumbnail is read from thumbImagePaths at the same index, so the two lists must
          // stay aligned.
          if (!bigImagePaths.isEmpty()) {
            for (int i = 0; i < bigImagePaths.size(); i++) {
              image = uploadRes.get(bigImagePaths.get(i));

              if (image != null) {
                thumbImg = uploadRes.get(thumbImagePaths.get(i));
                SecurityEntity.CheckAttachment attachmentDetail = new SecurityEntity.CheckAttachment();
                // The name takes two lookups, the upload path through pathMap and then
                // pathNameMap; a name of "site.jpg" gives the extension "jpg", while an empty or
                // missing name falls back to "png".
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

                // Images are tagged with fileType 2, while videos and documents below use 1.
                attachmentDetail.fileType = 2;
                checkItemEntity.checkAttachments.add(attachmentDetail);
              }
            }
          }

          FileMetaInfo videoThumbImage;

          // Videos follow the image pattern, with the thumbnail taken from videosThumbImagePaths
          // at the same index; a missing thumbnail result only leaves the thumbnail fields unset.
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
              // Takes the suffix of the file name, e.g. "clip.mp4" gives "mp4"; an empty name
              // falls back to "mp4".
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

          // Documents carry no thumbnail, and their name is looked up in pathNameMap by the
          // document path itself, without pathMap; an empty name leaves the extension as an empty
          // string.
          if (!localDocPaths.isEmpty()) {
            for (int i = 0; i < localDocPaths.size(); i++) {
              image = uploadRes.get(localDocPaths.get(i));

              if (image != null) {
                SecurityEntity.CheckAttachment attachmentDetail = new SecurityEntity.CheckAttachment();
                attachmentDetail.name = pathNameMap.get(localDocPaths.get(i));
                attachmentDetail.uuid = image.fileUUID;
                attachmentDetail.md5 = image.fileMD5;
                attachmentDetail.extension = TextUtils
                    .isEmpty(attachmentDetail.name) ? "" : FileUtil
                    .pickSuffixFromFileName(attachmentDetail.name);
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

    // Nulls every item's local attachment list, including items that had nothing to upload, so the
    // request body carries the built checkAttachments instead.
    if (addInspectParam != null && !ListUtil.isEmpty(addInspectParam.checkItems)) {
      for (SecurityEntity.SecurityInspectItemEntity checkItemEntity : addInspectParam.checkItems) {
        if (checkItemEntity != null) {
          checkItemEntity.attachmentInfos = null;
        }
      }
    }

    // getMethodEx is given the method name and parameter classes, which must match the interface
    // declaration below; moduleType is the second argument and fills {type}.
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy
        .callMLCenterMethod(AddSecurityInspect.class, LbRestMethod.getMethodEx(AddSecurityInspect.class,
            "addSecurityInspect", SecurityInspectEvent.AddSecurityInspectParam.class, String.class), addInspectParam, moduleType);
    result.fill(netRes);

    // On success the response result is read as the id of the created check form.
    if (result.isSucc) {
      result.checkFormId = (String) netRes.result;
    }

    return result;
  }

  public interface AddSecurityInspect {

    @POST("rs/check/{type}/createCheckList")
    @ServerName("BuilderCommonBusinessdata")
    Call<MLCenterResponse> addSecurityInspect(@Body final SecurityInspectEvent.AddSecurityInspectParam param, @Path("type") String type)
        throws Exception;
  }

}
