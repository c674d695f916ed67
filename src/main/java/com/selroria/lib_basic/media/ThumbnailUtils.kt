/*
 * Produces thumbnail bitmaps for photos and videos, saves each as a JPEG at quality 40 to
 * thumbPath, and returns the bitmap, or null when any exception is thrown. Photo thumbnails are
 * scaled and cropped to 640×480 and then rotated by the angle from getRotateDegree. The ForQ
 * variants use ContentResolver.loadThumbnail on API 29 and above, and below that fall back to the
 * path-based route.
 */
package com.selroria.lib_basic.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.selroria.lib_basic.ktx.getRotateDegree
import java.io.File
import java.io.FileOutputStream

/**
 * 照片生成缩略图
 */
fun generatePhotoThumbnailBitmap(
    photoPath: String,
    thumbPath: String,
): Bitmap? {

    try {

        val thumbnail =
            ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(photoPath), 640, 480)

        val m = Matrix()
        m.postRotate(getRotateDegree(photoPath).toFloat())
        // The rotation matrix swaps the output dimensions for quarter turns, so 90 degrees turns a
        // 640×480 thumbnail into 480×640; the last argument enables filtering while resampling.
        val rotatedThumbnail =
            Bitmap.createBitmap(
                thumbnail,
                0,
                0,
                thumbnail.width,
                thumbnail.height,
                m,
                true
            )

        // FileOutputStream creates or truncates thumbPath, and use closes it even when compress
        // throws.
        FileOutputStream(File(thumbPath)).use { fos ->
            rotatedThumbnail?.compress(Bitmap.CompressFormat.JPEG, 40, fos)
            fos.flush()
        }
        return rotatedThumbnail

    } catch (e: Exception) {
        return null
    }

}

/**
 * 照片生成缩略图
 */
fun Context.generatePhotoThumbnailBitmapForQ(
    photoUri: Uri,
    photoPath: String,
    thumbPath: String,
): Bitmap? {
    try {
        // loadThumbnail exists only from API 29, so the Q check chooses between it and the manual
        // decode-and-rotate route.
        val thumbnail =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver.loadThumbnail(
                    photoUri,
                    Size(640, 480),
                    null
                )
            } else {
                //低版本按图片角度手动旋转
                val bitmap = ThumbnailUtils.extractThumbnail(
                    BitmapFactory.decodeFile(photoPath),
                    640,
                    480
                );
                val m = Matrix()
                // This overload also receives the Uri, unlike the path-only call in
                // generatePhotoThumbnailBitmap.
                m.postRotate(getRotateDegree(photoPath, photoUri).toFloat())
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    m,
                    true
                )
            }

        // Writing only inside let leaves thumbPath untouched when thumbnail is null, whereas the
        // video functions open the file regardless and leave it empty in that case.
        thumbnail?.let {
            FileOutputStream(File(thumbPath)).use { fos ->
                it.compress(Bitmap.CompressFormat.JPEG, 40, fos)
                fos.flush()
            }
        }
        return thumbnail
    } catch (e: Exception) {
        return null
    }
}

/**
 * Builds a MINI_KIND frame thumbnail from a file path; no rotation or resizing is applied here.
 */
fun generateVideoThumbnailBitmap(videoPath: String, thumbPath: String): Bitmap? {
    try {
        val thumbnail =
            ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND)
        FileOutputStream(File(thumbPath)).use { fos ->
            thumbnail?.compress(Bitmap.CompressFormat.JPEG, 40, fos)
            fos.flush()
        }
        return thumbnail
    } catch (e: Exception) {
        return null
    }
}

//从Uri中提取Bitmap
fun Context.generateVideoThumbnailBitmapForQ(
    videoUri: Uri,
    videoPath: String,
    thumbPath: String,
): Bitmap? {
    try {
        val thumbnail =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver.loadThumbnail(
                    videoUri,
                    Size(640, 480),
                    null
                )
            } else {
                ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND)
            }

        FileOutputStream(File(thumbPath)).use { fos ->
            thumbnail?.compress(Bitmap.CompressFormat.JPEG, 40, fos)
            fos.flush()
        }
        return thumbnail
    } catch (e: Exception) {
        return null
    }
}
