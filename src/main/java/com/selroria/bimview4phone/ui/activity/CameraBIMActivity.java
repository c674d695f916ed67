/*
 * Receives photos and videos taken by the inherited camera screen. When the file exists on disk,
 * it wraps the file as an attachment record, hands it to the BIM service's upload-document flow
 * and closes the screen.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selroria.bimview4phone.include.IBimServiceImpl;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.camera.CameraActivity;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.File;

public class CameraBIMActivity extends CameraActivity {

  public static void enter(Activity mActivity) {
    mActivity.startActivity(new Intent(mActivity, CameraBIMActivity.class));
  }

  /**
   * A null, empty or missing path returns without finishing, so the camera stays open. Otherwise
   * the photo doubles as its own thumbnail and is tagged with file type 1.
   */
  @Override protected void handlePhoto(String filePath) {
    if (!TextUtils.isEmpty(filePath)) {
      File file = new File(filePath);
      if (!file.exists()) {
        return;
      }
      AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
      attachmentInfo.path = filePath;
      attachmentInfo.thumbPath = filePath;
      attachmentInfo.fileType = 1;
      attachmentInfo.fileName = FileUtil.pickFileNameFromPath(filePath);
      attachmentInfo.fileSize = FileUtil.getFileSize(filePath);
      IBimServiceImpl.getInstance().enterUploadDoc(attachmentInfo);
      finish();
    }
  }

  @Override protected void handleVideo(String filePath, String videoPath) {
    if (!TextUtils.isEmpty(filePath)) {
      File file = new File(filePath);
      if (!file.exists()) {
        return;
      }
      AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
      attachmentInfo.path = filePath;
      // Unlike the photo case, the thumbnail comes from the second argument, while existence, name
      // and size are all taken from filePath; the record is tagged with file type 4.
      attachmentInfo.thumbPath = videoPath;
      attachmentInfo.fileType = 4;
      attachmentInfo.fileName = FileUtil.pickFileNameFromPath(filePath);
      attachmentInfo.fileSize = FileUtil.getFileSize(filePath);
      IBimServiceImpl.getInstance().enterUploadDoc(attachmentInfo);
      finish();
    }
  }
}
