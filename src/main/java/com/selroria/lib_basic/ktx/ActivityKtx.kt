/*
 * Activity helpers: router builds an ARouter postcard, lets the caller fill it, then navigates
 * from this activity, and routerAndFinish also closes the activity. The generate functions name a
 * fresh file pair in the external cache for a capture and its thumbnail.
 */
package com.selroria.lib_basic.ktx

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.util.UUID

/**
 * 跳到指定路由
 * @param path 路径
 * @param requestCode 请求码
 * @param block 设置跳转参数
 */
fun Activity.router(
    path: String,
    requestCode: Int = -1,
    block: Postcard.() -> Unit = {}
) {
    ARouter.getInstance().build(path).run {
        // The block runs before navigation, so any extras or flags it puts on the postcard travel
        // with the jump.
        block.invoke(this)
        this.navigation(this@router, requestCode)
    }
}

/**
 * 跳到指定路由并关闭当前Activity
 * @param path 路径
 * @param requestCode 请求码
 * @param block 设置跳转参数
 */
fun Activity.routerAndFinish(
    path: String,
    requestCode: Int = -1,
    block: Postcard.() -> Unit = {}
) {
    router(path, requestCode, block)
    this.finish()
}

/**
 * 生成系统相机的拍照路径
 * @receiver Activity
 * @return Pair<String,String> 第一个为原图的路径,第二个为缩略图的路径,无外部缓存目录时为""
 */
fun Activity.generateCapturePath(): Pair<String, String> {
    val imageName = UUID.randomUUID().toString()
    // With no external cache directory both paths are empty strings; otherwise one UUID names both
    // files, e.g. <cache>/<uuid>.png and <cache>/<uuid>_thumb.png.
    val capturePath = externalCacheDir?.let { it.absolutePath + File.separator + "$imageName.png" } ?: ""
    val captureThumbPath = externalCacheDir?.let { it.absolutePath + File.separator + "$imageName" + "_thumb.png" } ?: ""
    return Pair(capturePath, captureThumbPath)
}

/**
 * 生成系统相机的录像路径
 * @receiver Activity
 * @return Pair<String,String> 第一个为原文件的路径,第二个为缩略图的路径,无外部缓存目录时为""
 */
fun Activity.generateCaptureVideoPath(): Pair<String, String> {
    val imageName = UUID.randomUUID().toString()
    val capturePath = externalCacheDir?.let { it.absolutePath + File.separator + "$imageName.mp4" } ?: ""
    val captureThumbPath = externalCacheDir?.let { it.absolutePath + File.separator + "$imageName" + "_thumb.png" } ?: ""
    return Pair(capturePath, captureThumbPath)
}

/** Function forms of [Activity.generateCapturePath] and [Activity.generateCaptureVideoPath]. */
@JvmName("capturePathOf")
fun generateCapturePath(activity: Activity) = activity.generateCapturePath()

/**
 * The JvmName keeps this apart from the extension above, which compiles to the same static
 * signature taking an Activity.
 */
@JvmName("captureVideoPathOf")
fun generateCaptureVideoPath(activity: Activity) = activity.generateCaptureVideoPath()
