/*
 * Lets a page's file input pick one image through a native camera-or-album dialog.
 * onShowFileChooser opens the dialog, and each choice launches a system screen under its own
 * request code. onActivityResult routes that code to a handler, which answers the saved callback
 * with one Uri or an empty array. The callback is cleared after every answer.
 */
package com.selroria.lib_things.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.selroria.lbcommon.ui.webview.LubanWebView
import com.selroria.lib_things.R
import com.selroria.mylubancommon.storage.StorageHelper
import com.selroria.mylubancommon.tools.MylubanTool
import com.selroria.mylubancommon.tools.SystemUtils

import java.io.File
import java.util.UUID

// 处理webview选择上传问题
class ThingsWebView(context: Context?, attrs: AttributeSet?) : LubanWebView(context, attrs) {

    /**
     * Target file for the camera; it is set before launch and read back when the result arrives.
     */
    private var cameraPath: String? = null
    /**
     * Page callback waiting for a result; it is set on a dialog choice and cleared once answered.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Most recently delivered Uri, resent if a later dialog is closed without a choice.
     */
    private var lastUri: Uri? = null
    /**
     * Tells the dismiss listener whether the dismissal came from picking an item.
     */
    private var dialogClick = false
    private var dialog: AlertDialog? = null

    init {
        addJavascriptInterface(JSInterface(), "NativeMethod")
        webChromeClient = object : LubanWebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {

                showActionDialog(filePathCallback)

                // Returning true takes over the callback, so every path below must end with a call
                // to onReceiveValue.
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SYSTEM_CAMERA -> handleSystemCameraResult()
            REQUEST_SYSTEM_ALBUM -> handleSystemAlbumResult(data)
        }
    }

    private fun showActionDialog(filePathCallback: ValueCallback<Array<Uri>>) {
        dialog = AlertDialog.Builder(mContext)
            .setItems(R.array.choose_photo) { _, which ->
                dialogClick = true
                mUploadMessage = filePathCallback
                when (which) {
                    0 -> openSystemCamera()
                    1 -> openSystemAlbum()
                }
            }.create()
        dialog?.show()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setOnDismissListener {
            // Closing without a choice answers right away, with lastUri from an earlier pick or
            // with an empty array if there was none; the flag is then reset for the next dialog.
            if (!dialogClick) {
                filePathCallback.onReceiveValue(lastUri?.let { arrayOf(it) } ?: arrayOf())
                dialog = null
            }
            dialogClick = false
        }
    }

    private fun openSystemCamera() {
        cameraPath =
            StorageHelper.getUserImageDir() + File.separator + UUID.randomUUID() + PNG_SUFFIX
        MylubanTool.enterCamera(mContext, cameraPath, REQUEST_SYSTEM_CAMERA)
    }

    private fun openSystemAlbum() {
        // The host context must be an Activity, or this cast throws.
        SystemUtils.openSystemAlbum(mContext as Activity, REQUEST_SYSTEM_ALBUM)
    }

    private fun handleSystemCameraResult() {
        // When no photo file was written, an empty result is sent to the page.
        if (!TextUtils.isEmpty(cameraPath) && mUploadMessage != null && File(cameraPath!!).exists()) {
            // 处理相机拍摄后的system_image旋转问题
            cameraPath = MylubanTool.rotatePicture(cameraPath!!)
            // Built from the path rotatePicture returned, which has replaced cameraPath.
            lastUri = Uri.fromFile(File(cameraPath!!))
            mUploadMessage?.onReceiveValue(arrayOf(lastUri!!))
            mUploadMessage = null
            cameraPath = null
        } else {
            mUploadMessage?.onReceiveValue(arrayOf())
            mUploadMessage = null
            return
        }
    }

    private fun handleSystemAlbumResult(data: Intent?) {
        // A cancelled pick comes back with no data, and an empty result is sent to the page.
        if (data == null || null == data.data || mUploadMessage == null) {
            mUploadMessage?.onReceiveValue(arrayOf())
            mUploadMessage = null
            return
        }
        lastUri = data.data
        mUploadMessage?.onReceiveValue(arrayOf(lastUri!!))
        mUploadMessage = null
    }

    companion object {
        private const val REQUEST_SYSTEM_CAMERA = 101
        private const val REQUEST_SYSTEM_ALBUM = 102
        private const val PNG_SUFFIX = ".png"
    }
}
