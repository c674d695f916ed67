/*
 * Reads an image's EXIF orientation and maps it to degrees, and turns a base64 image data-URI
 * string into a Bitmap; both return -1 or null on the failures they catch instead of throwing.
 */
package com.selroria.lib_basic.ktx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.EncodeUtils
import java.io.IOException
import java.io.InputStream

/**
 * 获取图片旋转角度。
 *
 * @return 读取失败时返回-1
 */
fun getRotateDegree(filePath: String, uri: Uri? = null): Int {
    try {
        // uri不为空时通过uri获得输入流，否则通过路径读取
        val exifInterface = if (uri != null) {
            (fileInputStreamWithUri(uri) as InputStream).use { ExifInterface(it) }
        } else {
            ExifInterface(filePath)
        }
        // A missing tag defaults to NORMAL and gives 0; mirrored and transposed orientations also
        // fall to 0, so only the three plain rotations give a nonzero angle.
        return when (exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
    }
    // Reached only through a caught IOException; any other exception propagates to the caller.
    return -1
}


/**
 * base64转图片。
 */
fun String?.base64ToBitmap(): Bitmap? {
    if (isNullOrBlank()) return null
    val isPic = startsWith("data:image/") && contains(";base64,")
    if (!isPic) return null

    // Only the text after the first ";base64," is decoded, e.g. "data:image/png;base64,AAAA"
    // yields "AAAA".
    val decodeBase64 = EncodeUtils.base64Decode(substringAfter(";base64,"))
    return runCatching {
        BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.size)
    }.getOrNull()
}
