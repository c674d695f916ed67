/*
 * Answers the page's file-input requests with native camera, gallery and document pickers. When
 * the page asks for files, the chrome client stores the pending callback and chooser params,
 * builds a menu of actions from the allowed MIME types and shows it as an action sheet. Each
 * action marks the choice and starts an activity-result launcher. The matching result handler
 * passes URIs to the stored callback, or null on failure, and then clears it. The launchers are
 * registered in property initializers, so AndroidX requires the view to be built before its
 * activity reaches STARTED.
 */
package com.selroria.lib_common.widget

import android.Manifest
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_basic.constant.mapFileMIME
import com.selroria.lib_basic.constant.providerAuthorities
import com.selroria.lib_basic.ktx.generateCapturePath
import com.selroria.lib_basic.ktx.generateCaptureVideoPath
import com.selroria.lib_basic.media.ChooseMediaConfiguration
import com.selroria.lib_basic.media.ChooseMediaPhoto
import com.selroria.lib_basic.media.ChooseMediaVideo
import com.selroria.lib_basic.media.MediaBean
import com.selroria.lib_basic.widget.BaseWebView
import com.permissionx.guolindev.PermissionX
import java.io.File

class CommonWebView : BaseWebView {

    /**
     * The hosting context must be a FragmentActivity; any other context (a wrapper, say) makes
     * this cast throw during construction.
     */
    private val activity = context as FragmentActivity

    /**
     * When non-empty, these types replace the page's accept types in buildActionMap.
     */
    private val customMimeTypes = mutableSetOf<String>()

    //拍照上传
    private val capturePhotoLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // TakePicture returns only a Boolean, so the handler reads the URI saved in
        // capturePhotoUri before launch.
        handleCapturePhotoResult(it)
    }

    //选择本地照片
    private val choosePhotoLauncher = activity.registerForActivityResult(ChooseMediaPhoto()) {
        handleChoosePhotoResult(it)
    }

    //拍摄上传
    private val captureVideoLauncher = activity.registerForActivityResult(ActivityResultContracts.CaptureVideo()) {
        handleCaptureVideoResult(it)
    }

    //选择本地视频
    private val chooseVideoLauncher = activity.registerForActivityResult(ChooseMediaVideo()) {
        handleChooseVideoResult(it)
    }

    //选择本地文件
    private val chooseFileLauncher =
        activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            handleOpenDocumentResult(it)
        }

    /**
     * The page's pending chooser callback; every path answers it at most once and then nulls it so
     * no second answer can be sent.
     */
    private var valueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by every menu action before it launches anything, and read by the dialog's dismiss
     * listener.
     */
    private var actionChosen = false

    /**
     * Kept between launch and result because the capture contracts only report success, not where
     * the file went.
     */
    private var capturePhotoUri: Uri? = null
    private var captureVideoUri: Uri? = null

    /**
     * Read later by choosePhoto and chooseVideo to pick a single or multiple selection limit.
     */
    private var chooserParams: FileChooserParams? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        // Exposes JSInterface to page scripts under the global name NativeMethod.
        addJavascriptInterface(JSInterface(this), "NativeMethod")
        webChromeClient = object : BaseWebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean {
                valueCallback = filePathCallback
                chooserParams = fileChooserParams
                //mode=0,单文件 mode=1,多文件
                val dialog = ActionSheetDialog(context, buildActionMap(fileChooserParams))
                // Every item action sets actionChosen to true first, so a dismiss after a choice leaves
                // the callback for the launcher result; a plain cancel answers null so the page
                // can open a chooser again. The flag is then cleared for the next chooser.
                dialog.setOnDismissListener {
                    if (!actionChosen) {
                        resetValueCallback()
                    }
                    actionChosen = false
                }
                dialog.show()
                // Returning true tells WebView this code owns the callback and will answer it.
                return true
            }
        }
    }

    private fun buildActionMap(fileChooserParams: FileChooserParams?): Map<Action, () -> Unit> {
        val mimeTypes: Set<String> = when {
            customMimeTypes.isNotEmpty() -> {
                customMimeTypes
            }

            fileChooserParams != null -> {
                val acceptTypes = fileChooserParams.acceptTypes.toList()
                when {
                    acceptTypes.isNullOrEmpty() || acceptTypes.contains("") || acceptTypes.contains("*/*") -> {
                        setOf("*/*")
                    }

                    else -> {
                        // A dotted extension such as ".pdf" is looked up in mapFileMIME by "pdf".
                        // Extensions missing from the map are dropped, so an accept list of only
                        // unknown extensions yields no types.
                        acceptTypes.mapNotNull {
                            when {
                                it.startsWith(".") -> {
                                    mapFileMIME[it.substringAfterLast(".")]
                                }

                                else -> {
                                    it
                                }
                            }
                        }.toSet()
                    }
                }
            }

            else -> {
                setOf("*/*")
            }
        }

        // mutableMapOf keeps insertion order, so the entries stay in the order they are added
        // here.
        val actionMap = mutableMapOf<Action, () -> Unit>()

        if (mimeTypes.contains("*/*")) {
            actionMap[Action("拍照上传")] = ::capturePhoto

            actionMap[Action("选择本地照片")] = ::choosePhoto

            actionMap[Action("拍摄上传")] = ::captureVideo

            actionMap[Action("选择本地视频")] = ::chooseVideo

            actionMap[Action("选择本地文档")] = {
                chooseFile(arrayOf("*/*"))
            }
        } else {

            // For {"image/png", "application/pdf"} this adds the photo actions, skips video, and
            // adds a document action limited to ["application/pdf"].
            if (mimeTypes.any { it.startsWith("image/") }) {
                actionMap[Action("拍照上传")] = ::capturePhoto

                actionMap[Action("选择本地照片")] = ::choosePhoto
            }

            if (mimeTypes.any { it.startsWith("video/") }) {
                actionMap[Action("拍摄上传")] = ::captureVideo

                actionMap[Action("选择本地视频")] = ::chooseVideo
            }

            // Types with any other prefix get no action, so a set of only such types returns an
            // empty map.
            val otherMimeTypes =
                mimeTypes.filter { it.startsWith("application/") || it.startsWith("text/") || it.startsWith("audio/") }
                    .toTypedArray()

            if (otherMimeTypes.isNotEmpty()) {
                actionMap[Action("选择本地文档")] = {
                    chooseFile(otherMimeTypes)
                }
            }
        }

        return actionMap
    }

    private fun handleChoosePhotoResult(mediaBeanArrayList: ArrayList<MediaBean>?) {
        // An empty or cancelled pick answers null, so the page can open the chooser again.
        if (!mediaBeanArrayList.isNullOrEmpty() && valueCallback != null) {
            val uris = mediaBeanArrayList.mapNotNull {
                it.uri
            }.toTypedArray()

            valueCallback?.onReceiveValue(arrayOf(*uris))

            valueCallback = null
        } else {
            resetValueCallback()
        }
    }

    private fun handleChooseVideoResult(mediaBeanArrayList: ArrayList<MediaBean>?) {
        if (!mediaBeanArrayList.isNullOrEmpty() && valueCallback != null) {
            val uris = mediaBeanArrayList.mapNotNull {
                it.uri
            }.toTypedArray()

            valueCallback?.onReceiveValue(arrayOf(*uris))

            valueCallback = null
        } else {
            resetValueCallback()
        }
    }

    /**
     * 指定文件类型
     */
    fun setSpecifiedMimeTypes(mimeTypes: Set<String>) {
        // Replaces rather than merges; passing an empty set returns to using the page's accept
        // types.
        customMimeTypes.run {
            clear()
            addAll(mimeTypes)
        }
    }

    private fun capturePhoto() {
        // Set before the permission prompt, so if the sheet is dismissed while it waits, the
        // callback is not cleared early.
        actionChosen = true

        PermissionX.init(activity).permissions(
            Manifest.permission.CAMERA
        ).request { allGranted, grantedList, deniedList ->
            when {
                allGranted -> {
                    // The file path comes from the first element of the generated pair; the URI is
                    // saved for handleCapturePhotoResult.
                    capturePhotoUri = FileProvider.getUriForFile(
                        activity, providerAuthorities, File(
                            generateCapturePath(
                                activity
                            ).first
                        )
                    )

                    capturePhotoLauncher.launch(capturePhotoUri)
                }

                else -> {
                    // On denial the page gets null right away, because no launcher will run to
                    // answer it.
                    resetValueCallback()

                    ToastUtils.showShort("请同意权限后重试")
                }
            }
        }
    }

    private fun choosePhoto() {
        actionChosen = true

        choosePhotoLauncher.launch(ChooseMediaConfiguration().also {
            // MODE_OPEN allows one item; every other mode, including multiple selection, allows up
            // to 30.
            it.total = when (chooserParams?.mode) {
                FileChooserParams.MODE_OPEN -> 1
                else -> 30
            }

            // Starts each picker with no items already counted.
            it.selectedCount = 0
        })
    }

    private fun captureVideo() {
        actionChosen = true

        // Same permission flow as capturePhoto, but the file path comes from the video path
        // generator.
        PermissionX.init(activity).permissions(
            Manifest.permission.CAMERA
        ).request { allGranted, grantedList, deniedList ->
            when {
                allGranted -> {
                    captureVideoUri = FileProvider.getUriForFile(
                        activity, providerAuthorities, File(
                            generateCaptureVideoPath(
                                activity
                            ).first
                        )
                    )

                    captureVideoLauncher.launch(captureVideoUri)
                }

                else -> {
                    resetValueCallback()

                    ToastUtils.showShort("请同意权限后重试")
                }
            }
        }
    }

    private fun chooseVideo() {
        actionChosen = true

        chooseVideoLauncher.launch(ChooseMediaConfiguration().also {
            // Same limits as choosePhoto: 1 for MODE_OPEN, otherwise 30.
            it.total = when (chooserParams?.mode) {
                FileChooserParams.MODE_OPEN -> 1
                else -> 30
            }

            it.selectedCount = 0
        })
    }

    /**
     * OpenDocument returns a single URI, so this path hands the page at most one file even in
     * multiple-selection mode.
     */
    private fun chooseFile(mineTypesArray: Array<String>) {
        actionChosen = true
        chooseFileLauncher.launch(mineTypesArray)
    }

    private fun handleCapturePhotoResult(isSuccess: Boolean?) {
        // isSuccess is false when the camera is cancelled, and then the page gets null.
        if (isSuccess == true && capturePhotoUri != null && valueCallback != null) {
            valueCallback?.onReceiveValue(arrayOf(capturePhotoUri!!))
            valueCallback = null
        } else {
            resetValueCallback()
        }
    }

    private fun handleCaptureVideoResult(isSuccess: Boolean?) {
        if (isSuccess == true && captureVideoUri != null && valueCallback != null) {
            valueCallback?.onReceiveValue(arrayOf(captureVideoUri!!))
            valueCallback = null
        } else {
            resetValueCallback()
        }
    }

    private fun handleOpenDocumentResult(uri: Uri?) {
        // A null URI means the document picker was cancelled.
        if (uri != null && valueCallback != null) {
            valueCallback?.onReceiveValue(arrayOf(uri))
            valueCallback = null
        } else {
            resetValueCallback()
        }
    }

    /**
     * Answering null ends the page's current request; if the callback was already answered and
     * cleared, this does nothing.
     */
    private fun resetValueCallback() {
        if (valueCallback != null) {
            valueCallback?.onReceiveValue(null)
            valueCallback = null
        }
    }
}
