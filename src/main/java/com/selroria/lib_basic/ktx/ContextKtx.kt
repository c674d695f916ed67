/*
 * File helpers that work from a path or Uri: they hash a file's contents, open it in the in-app
 * photo or video previewer or in an outside viewer chosen by MIME type, and read its name and
 * size. Stream access and cursor queries go through the top activity's ContentResolver, so they
 * need an activity in the foreground. Failures are swallowed: opening does nothing, the hash is
 * null, and the file info falls back to an empty name and zero size.
 */
package com.selroria.lib_basic.ktx

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.ConvertUtils
import com.selroria.lib_basic.constant.mapFileMIME
import com.selroria.lib_basic.constant.providerAuthorities
import com.selroria.lib_basic.media.PhotoDataCache
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_basic.media.PreviewPhotoBaseActivity
import com.selroria.lib_basic.media.PreviewVideoActivity
import com.selroria.lib_basic.model.FileInfo
import com.selroria.lib_basic.utils.isImage
import com.selroria.lib_basic.utils.isVideo
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 使用文件Uri获取该文件md5值
 */
fun fileMd5(uri: Uri): String? {
    var fis: FileInputStream? = null
    var md5: String? = null
    try {
        // No stream, or a stream that is not a FileInputStream, yields null.
        fis = fileInputStreamWithUri(uri) ?: return null
        val md = MessageDigest.getInstance("MD5")
        val dis = DigestInputStream(fis, md)
        // Reading through the DigestInputStream feeds every byte into md in 256 KB chunks; the
        // loop body is empty because the reads themselves do the hashing.
        val buffer = ByteArray(256 * 1024)
        while (dis.read(buffer) > 0);
        // Lowercase hex, 32 characters for the 16-byte MD5 digest; on a missing algorithm or a
        // read error, md5 stays null.
        md5 = ConvertUtils.bytes2HexString(md.digest(), false)
    } catch (e: NoSuchAlgorithmException) {
    } catch (e: IOException) {
    } finally {
        CloseUtils.closeIO(fis)
    }
    return md5
}

/**
 * 打开本地文件
 * @param filePath 文件路径
 * @param suffix 文件后缀名
 */
fun Context.openFile(filePath: String, suffix: String) {
    try {
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            when {
                isImage(suffix) -> {
                    // The previewer reads its images from the shared PhotoDataCache, so the list
                    // is set first and index 0 points at this single file.
                    PhotoDataCache.getInstance().setPhotoList(listOf(PreviewBean(localPath = filePath)))
                    startActivity(
                        Intent(
                            this,
                            PreviewPhotoBaseActivity::class.java
                        ).apply { putExtra("PreviewPhotoBaseActivity.index", 0) })
                }
                isVideo(suffix) -> {
                    startActivity(
                        Intent(
                            this,
                            PreviewVideoActivity::class.java
                        ).apply { putExtra("PreviewVideoActivity.filePath", filePath) })
                }
                else -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // NEW_TASK lets this start from a non-activity Context. The read grant lets
                    // the receiving app open the content Uri from getUriForFile, which throws if
                    // the file lies outside the provider's paths; that throw is caught below.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val type = mapFileMIME[suffix]
                    val uri: Uri = FileProvider.getUriForFile(this, providerAuthorities, file)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(uri, type)
                    startActivity(intent)
                }
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * 打开本地文件
 * @param uri 文件uri
 * @param suffix 文件后缀名
 */
fun Context.openFileByUri(uri: Uri, suffix: String) {
    try {
        when {
            // Only video gets the in-app previewer here; unlike openFile, images go to an outside
            // viewer.
            isVideo(suffix) -> {
                startActivity(
                    Intent(
                        this,
                        PreviewVideoActivity::class.java
                    ).apply { putExtra("PreviewVideoActivity.fileUri", uri) })
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val type = mapFileMIME[suffix]
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, type)
                startActivity(intent)
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * 使用本地文件Uri获取文件输入流
 * @param uri 文件路径Uri
 * @return FileInputStream
 */
fun fileInputStreamWithUri(uri: Uri): FileInputStream? {
    val context = ActivityUtils.getTopActivity() ?: return null
    var fileInputStream: FileInputStream?
    try {
        val inputStream = context.contentResolver.openInputStream(uri)
        // Only a FileInputStream is returned; any other stream type is closed and gives null, as
        // do errors opening the Uri.
        fileInputStream = inputStream as? FileInputStream
        if (fileInputStream == null) CloseUtils.closeIO(inputStream)
    } catch (e: Exception) {
        fileInputStream = null
    }
    return fileInputStream
}

/**
 * 使用本地文件路径Uri获取文件相关信息
 * @param uri 文件路径Uri
 * @return FileInfo
 */
fun fileInfoByUri(uri: Uri): FileInfo {
    var fileName = ""
    var fileSize = 0L
    val contentResolver = ActivityUtils.getTopActivity().contentResolver
    val cursor: Cursor? = contentResolver.query(
        uri,
        arrayOf(MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE),
        null,
        null,
        null,
        null
    )

    when {
        // content uri
        cursor != null && cursor.moveToFirst() -> {
            try {
                // getColumnIndexOrThrow throws if a column is absent, so a name read before a
                // missing size is kept with size 0.
                fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
            } catch (e: IllegalArgumentException) {
            }
            cursor.close()
        }
        // file uri
        else -> {
            // With no row, the Uri is read as a file path for name and length; toFile throws for
            // other schemes, leaving "" and 0.
            cursor?.close()
            try {
                val file = uri.toFile()
                fileName = file.name
                fileSize = file.length()
            } catch (e: IllegalArgumentException) {
            }
        }
    }
    return FileInfo(fileName, fileSize)
}
