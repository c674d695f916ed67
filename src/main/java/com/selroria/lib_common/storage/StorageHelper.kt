/*
 * Keeps app cache paths in a process-wide singleton. init picks a root directory, then derives
 * image, video and document caches, each with a temp subfolder, and creates them on disk. The
 * generate methods only join those stored paths with names, so they give usable results only after
 * init has set the roots. generateDocPath also creates its per-file folder.
 */
package com.selroria.lib_common.storage

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import java.io.File

object StorageHelper {

    // 项目缓存路径
    private var appRootPath: String? = null

    // 视频缓存路径
    private var videoRootPath: String? = null

    // 视频缓存临时路径
    private var videoTempPath: String? = null

    // 图片缓存路径
    private var imageRootPath: String? = null

    // 图片缓存临时路径
    private var imageTempPath: String? = null

    // 文档缓存路径
    private var docRootPath: String? = null

    // 文档缓存临时路径
    private var docTempPath: String? = null

    // 获取图片缓存目录
    fun getImageCacheFile(): File {
        // Runs setup here once init has set the root path. The fallback path
        // applies only while imageRootPath is null.
        if (appRootPath != null) {
            initImageStorage()
        }
        return File(
            imageRootPath
                ?: "$appRootPath${File.separator}image_cache"
        )
    }

    fun init(context: Context): Boolean {
        // Returns early when the stored root already exists on disk, so repeated calls do not
        // recompute paths.
        if (FileUtils.isFileExists(appRootPath)) {
            return true
        }

        var rootPath: String? = null
        try {
            val appRootDir = when {
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED -> {
                    // If the external files directory is unavailable, the method returns false
                    // before any cache path is set.
                    val externalFileDir = context.getExternalFilesDir(null) ?: return false
                    when {
                        externalFileDir.exists().and(externalFileDir.isDirectory) -> {
                            externalFileDir
                        }

                        externalFileDir.mkdirs() -> {
                            externalFileDir
                        }

                        else -> {
                            // A directory that neither exists nor can be created yields null,
                            // which leaves appRootPath null.
                            null
                        }
                    }
                }
                else -> {
                    // Without mounted external storage, the internal files directory is used.
                    context.filesDir
                }
            }
            rootPath = appRootDir?.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An exception or a failed directory leaves rootPath null, and it is stored as is.
        appRootPath = rootPath

        initImageStorage()
        initVideoStorage()
        initDocStorage()

        // The result reports whether the root directory now exists or was created.
        return FileUtils.createOrExistsDir(appRootPath)
    }

    /**
     * 获取缓存图片路径
     */
    fun generatePhotoPath(uuid: String, suffix: String = "jpeg"): String {
        // For uuid "a1" and the default suffix, this gives imageRootPath/a1.jpeg.
        return "$imageRootPath${File.separator}$uuid.$suffix"
    }

    /**
     * 获取文档临时路径
     */
    fun generateDocTempPath(fileUuid: String): String {
        return "$docTempPath${File.separator}$fileUuid"
    }

    /**
     * 获取文档缓存路径
     *
     * 目录名例如：
     * luban_fac3ca4430374d828aabc7454f9895b7
     */
    fun generateDocPath(
        fileUuid: String,
        fileName: String,
        dirPrefix: String? = "luban"
    ): String {
        val finalFileDir = when {
            // With prefix "luban" and uuid "u1" the folder is luban_u1; a null or blank prefix
            // uses u1 alone, and the path becomes docRootPath/folder/fileName.
            dirPrefix.isNullOrBlank() -> fileUuid
            else -> "${dirPrefix}_$fileUuid"
        }
        val finalFileDirPath = "$docRootPath${File.separator}$finalFileDir"
        FileUtils.createOrExistsDir(finalFileDirPath)
        return "$finalFileDirPath${File.separator}$fileName"
    }

    /**
     * 构造一份视频缓存空间
     */
    private fun initVideoStorage() {
        // Skips rebuilding when the video root already exists on disk.
        if (FileUtils.isFileExists(videoRootPath)) {
            return
        }

        videoRootPath = "$appRootPath${File.separator}video_cache"
        videoTempPath = "$videoRootPath${File.separator}temp"

        FileUtils.createOrExistsDir(videoRootPath)
        FileUtils.createOrExistsDir(videoTempPath)
    }

    /**
     * 构造一份图片缓存空间
     */
    private fun initImageStorage() {
        // Existence of the temp folder, which sits inside the root, is taken as proof that both
        // were already created.
        if (FileUtils.isFileExists(imageTempPath)) {
            return
        }

        imageRootPath = "$appRootPath${File.separator}image_cache"
        imageTempPath = "$imageRootPath${File.separator}temp"

        FileUtils.createOrExistsDir(imageRootPath)
        FileUtils.createOrExistsDir(imageTempPath)
    }

    /**
     * 构造一份文档缓存空间
     */
    private fun initDocStorage() {
        if (FileUtils.isFileExists(docTempPath)) {
            return
        }

        docRootPath = "$appRootPath${File.separator}doc_cache"
        docTempPath = "$docRootPath${File.separator}temp"

        FileUtils.createOrExistsDir(docRootPath)
        FileUtils.createOrExistsDir(docTempPath)
    }
}
