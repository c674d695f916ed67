/*
 * Reads when a photo was taken from its EXIF metadata and saves a bitmap to the device album,
 * showing a short toast with the result. The capture-time lookup takes either a content Uri or a
 * file path. Any exception thrown while opening or reading the image is swallowed, and the method
 * then returns null.
 */
package com.selroria.lib_common.utils

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_basic.ktx.fileInputStreamWithUri
import java.io.InputStream

object ImageTools {
    /**
     *  获取照片拍摄时间
     */
    fun getImagePhotoDataTime(imagePath: String?, uri: Uri?): Long? {
        // A Uri is enough even when the path is null or points to no file. When both are given,
        // the Uri is used.
        if ((imagePath != null && FileUtils.isFileExists(imagePath)) || uri != null) {
            try {
                val exifInterface = if (uri != null) {
                    (@Suppress("BlockingMethodInNonBlockingContext") fileInputStreamWithUri(uri) as InputStream).use { ExifInterface(it) }
                } else {
                    // The empty-string fallback is not reached here. This branch runs only when
                    // uri is null, and the guard above then requires a non-null path to an
                    // existing file.
                    ExifInterface(imagePath ?: "")
                }
                val photoDataTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME)
                if (!TextUtils.isEmpty(photoDataTime)) {
                    // EXIF DateTime values use colons between the date fields as well as the time
                    // fields, so the pattern must match that layout.
                    return TimeUtils.string2Millis(
                        photoDataTime ?: "",
                        "yyyy:MM:dd HH:mm:ss"
                    )
                }
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    fun save2Album(bitmap: Bitmap) {
        val file = ImageUtils.save2Album(
            bitmap, AppUtils.getAppName(),
            Bitmap.CompressFormat.JPEG, 100, true
        )

        // The save counts as successful only if a file came back and exists on disk. A null result
        // means the save failed.
        ToastUtils.showShort(if (file != null && file.exists()) "保存成功" else "保存失败")
    }
}
