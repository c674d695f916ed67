/*
 * Gets a photo's capture time from the EXIF date-time tag, falling back to the file's
 * last-modified time. It returns -1 for an empty path or a missing file.
 */
package com.selroria.mylubancommon.tools;

import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class ImageUtils {

  /**
   * 获取照片中的真实拍摄时间，没有拍摄时间时返回文件最后一次修改时间
   * return -1  代表获取失败
   */
  public static long getImagePhotoDataTime(String imgPath) throws IOException {

    if (TextUtils.isEmpty(imgPath)) {
      return -1;
    }
    ExifInterface ei = new ExifInterface(imgPath);
    String timeInit = ei.getAttribute(ExifInterface.TAG_DATETIME);
    long timeStamp;
    if (!TextUtils.isEmpty(timeInit)) {
      // EXIF writes the date with colons, hence this pattern. Unparseable text gives 0.
      timeStamp = DateUtil.getMsFromDate(timeInit, "yyyy:MM:dd HH:mm:ss");
    } else {
      File file = new File(imgPath);
      if (file.exists()) {
        return file.lastModified();
      }
      return -1;
    }
    return timeStamp;
  }
}
