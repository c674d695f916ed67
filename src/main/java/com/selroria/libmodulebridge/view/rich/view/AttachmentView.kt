/*
 * Adds camera and album capture, preview and opening to an attachment list view. The picker menu's
 * labels come from a string array resource, and each label is matched to one capture or choose
 * action. Each capture or choose action starts an activity-result launcher. Its handler turns the
 * result into AttachmentInfo entries and adds them to the list. Launchers are registered as
 * property initializers, so the view must be built while the host activity can still register,
 * before it reaches STARTED. Camera flows keep their target paths and Uri in fields between launch
 * and result.
 */
package com.selroria.libmodulebridge.view.rich.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_basic.ktx.generateCapturePath
import com.selroria.lib_basic.ktx.generateCaptureVideoPath
import com.selroria.lib_basic.media.ChooseMediaConfiguration
import com.selroria.lib_basic.media.ChooseMediaPhoto
import com.selroria.lib_basic.media.ChooseMediaVideo
import com.selroria.lib_basic.media.MediaBean
import com.selroria.lib_basic.media.PhotoDataCache
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_basic.media.generatePhotoThumbnailBitmap
import com.selroria.lib_basic.media.generateVideoThumbnailBitmap
import com.selroria.lib_common.media.PreviewPhotoActivity
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionLevel
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.libmodulebridge.tools.GetModuleServiceTool
import com.selroria.lubanmobile.utilities.FileUtil
import com.selroria.mylubancommon.tools.ProductUtil
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView
import com.permissionx.guolindev.PermissionX
import java.io.File

@SuppressLint("NotifyDataSetChanged")
class AttachmentView(context: Context, attrs: AttributeSet) : LBAttachmentView(context, attrs) {

    /**
     * Stays null when initData gets no array id, so tapping add then shows nothing.
     */
    private var actionDialog: ActionSheetDialog? = null

    /**
     * Fired after the add menu is shown and after any item is opened.
     */
    var onStart: (() -> Unit)? = null
    /**
     * Receives attachmentInfoList; it is called only from onActivityResult.
     */
    var onDone: ((List<AttachmentEntity.AttachmentInfo>) -> Unit)? = null

    /**
     * Resolves the optional resource id to its label array; a null id gives a view with no add
     * menu.
     */
    fun initData(list: List<AttachmentEntity.AttachmentInfo>? = null, arrayId: Int? = null) {
        initData(list, arrayId?.let { context.resources.getStringArray(it) })
    }

    private fun initData(list: List<AttachmentEntity.AttachmentInfo>?, actionArray: Array<String>?) {
        // Replaces the shown entries with the given list before listeners are wired.
        replaceAttachment(list)

        if (actionArray != null) {
            actionDialog = context.run {
                // Each label is matched by exact text; a label that matches no branch gives a menu
                // entry that does nothing when picked.
                ActionSheetDialog(this, actionArray.associate { name ->
                    Action(name, ActionLevel.NORMAL) to {
                        when (name) {
                            "拍照\\拍摄" -> enterCustomCamera()
                            "拍照上传" -> {
                                capturePhoto()
                            }

                            "选择本地照片" -> {
                                chooseAlbumPhoto()
                            }

                            "选择本地视频" -> {
                                chooseAlbumVideo()
                            }

                            "拍摄上传" -> {
                                captureVideo()
                            }

                            "选择本地文档" -> {
                                enterLocalDoc()
                            }
                        }
                    }
                })
            }
        }

        setOnOperateListener(object : LBAttachmentView.OnOperateListener {
            override fun onAdd() {
                actionDialog?.show()
                onStart?.invoke()
            }

            // fileType picks the viewer; any value other than 1, 2 or 4 falls back to opening the
            // file by its path.
            override fun onOpen(item: AttachmentEntity.AttachmentInfo, position: Int) {
                // fileType: 1 image, 2 BV document, 4 video
                when (item.fileType) {
                    1 -> {
                        previewPhoto(item)
                    }

                    4 -> {
                        if (!TextUtils.isEmpty(item.path)) {
                            // A video with an empty path shows a toast instead of starting the
                            // player.
                            PreviewVideoActivity.enter(ActivityUtils.getTopActivity(), item.path)
                        } else {
                            ToastUtils.showShort("视频文件异常")
                        }
                    }

                    2 -> {
                        if (item.extData is BvDocInfo) {
                            // Nothing happens if extData is not a BvDocInfo or the service lookup
                            // returns null.
                            GetModuleServiceTool.getBimService()?.openDoc(item.extData as BvDocInfo)
                        }
                    }

                    else -> {
                        openFile(item.path)
                    }
                }

                // Runs after every branch, including the empty-path toast.
                onStart?.invoke()
            }

            override fun onRemove(item: AttachmentEntity.AttachmentInfo, position: Int) {
                removeAttachment(position)
            }

            override fun onRename(item: AttachmentEntity.AttachmentInfo, position: Int) {
                // Copies the entry's name into the document info, so the renamed title travels
                // with the BvDocInfo; other entries keep the name only on the AttachmentInfo.
                if (item.extData is BvDocInfo) {
                    (item.extData as BvDocInfo).filename = item.fileName
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs the base handling first, then reports the whole current list.
        this.onDone?.invoke(attachmentInfoList)
    }

    private fun previewPhoto(photoItem: AttachmentEntity.AttachmentInfo) {
        // Counts an entry as a photo if its path looks like an image or it is marked fileType 1.
        // For example, with [video, photoA, doc, photoB], opening photoB gives photoItems [photoA,
        // photoB] and index 1.
        val photoItems = this.attachment
            .filter { ImageUtils.isImage(it.path) || it.fileType == 1 }
        val index = photoItems.indexOf(photoItem)

        val photoList = photoItems
            .map {
                val extData = it.extData
                PreviewBean(
                    it.uri, it.path,
                    if (extData is android.util.Pair<*, *>) {
                        // A third preview value is taken only when extData is an android.util.Pair
                        // whose first element is a String; otherwise it is null.
                        extData.first as? String
                    } else {
                        null
                    }
                )
            }

        // The list goes to the preview screen through this shared cache, and only the start index
        // travels in the intent.
        PhotoDataCache.getInstance().photoList = photoList

        activity.startActivity(Intent(activity, PreviewPhotoActivity::class.java).apply {
            putExtra("PreviewPhotoBaseActivity.index", index)
        })
    }

    internal fun capturePhoto() {
        // Each capture gets a fresh pair: first is the photo file and second is its thumbnail
        // path. The result handler reads this field, so it must be set before launch.
        capturePhotoPathPair = activity.generateCapturePath()

        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Wraps the file path in a FileProvider content Uri so the camera app can
                    // write to it.
                    val capturePhotoTempUri = FileProvider.getUriForFile(
                        activity,
                        ProductUtil.getFileProviderAuthority(),
                        File(capturePhotoPathPair.first)
                    )
                    // Saved so the result handler can attach the same Uri to the new entry.
                    capturePhotoUri = capturePhotoTempUri

                    this.capturePhotoLauncher.launch(capturePhotoTempUri)
                } else {
                    ToastUtils.showShort("请同意权限后重试")
                }
            }
    }

    private val capturePhotoLauncher =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            handleCapturePhotoResult(result)
        }
    /**
     * Given a value at construction so the field is never unset; capturePhoto replaces it.
     */
    private var capturePhotoPathPair: Pair<String, String> = activity.generateCapturePath()
    private var capturePhotoUri: Uri? = null

    private fun handleCapturePhotoResult(result: Boolean) {
        // A false result from a cancelled or failed capture adds nothing.
        if (!result) {
            return
        }

        val thumbFile = generatePhotoThumbnailBitmap(
            capturePhotoPathPair.first,
            capturePhotoPathPair.second
        )

        val attachmentInfo = AttachmentEntity.AttachmentInfo()
        attachmentInfo.path = capturePhotoPathPair.first
        // thumbPath is set only if thumbnail generation returned a file.
        attachmentInfo.thumbPath = if (thumbFile == null) null else capturePhotoPathPair.second
        attachmentInfo.fileType = 1
        attachmentInfo.fileName = FileUtil.pickFileNameFromPath(capturePhotoPathPair.first)
        // Size is read from disk after the camera wrote it; File.length gives 0 if the file is
        // missing.
        attachmentInfo.fileSize = File(capturePhotoPathPair.first).length()
        attachmentInfo.uri = capturePhotoUri
        // sourceType 1: photo taken with the camera
        attachmentInfo.sourceType = 1

        addAttachment(attachmentInfo)
    }

    internal fun chooseAlbumPhoto() {
        val configuration = ChooseMediaConfiguration().apply {
            // The picker gets the limit, the current count and the paths of every attachment,
            // videos and documents included.
            total = maxNum
            selectedCount = attachment.size
            selected = attachment.map { it.path }.toMutableList()
        }

        choosePhotoLauncher.launch(configuration)
    }

    private val choosePhotoLauncher =
        activity.registerForActivityResult(ChooseMediaPhoto()) { handleChoosePhotoResult(it) }

    private fun handleChoosePhotoResult(mediaBeans: ArrayList<MediaBean>?) {
        // An empty or null result returns early and keeps earlier album photos.
        if (mediaBeans.isNullOrEmpty()) {
            return
        }

        // sourceType 3: photo chosen from the album
        this.attachment.removeIf {
            it.sourceType == 3
        }
        // The list was changed directly, so the adapter is told before new items are added.
        this.mAdapter.notifyDataSetChanged()

        val infoList = arrayListOf<AttachmentEntity.AttachmentInfo>()
        // The new batch replaces earlier album photos while camera items stay. For example,
        // [camera P, album A, album B] with a result of [B, C] becomes [camera P, B, C].
        mediaBeans.forEach {
            val attachmentInfo = AttachmentEntity.AttachmentInfo()
            attachmentInfo.path = it.localPath
            attachmentInfo.thumbPath = it.thumbPath
            attachmentInfo.fileType = 1
            attachmentInfo.fileName = FileUtil.pickFileNameFromPath(it.localPath)
            attachmentInfo.fileSize = it.size
            attachmentInfo.uri = it.uri
            attachmentInfo.sourceType = 3

            infoList.add(attachmentInfo)
        }

        this.addAttachment(infoList)
    }

    internal fun captureVideo() {
        // Same two-path scheme as capturePhoto: first is the video file and second is its
        // thumbnail path.
        captureVideoPathPair = activity.generateCaptureVideoPath()

        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val captureVideoTempUri = FileProvider.getUriForFile(
                        activity,
                        ProductUtil.getFileProviderAuthority(),
                        File(captureVideoPathPair.first)
                    )
                    captureVideoUri = captureVideoTempUri

                    this.captureVideoLauncher.launch(captureVideoTempUri)
                } else {
                    ToastUtils.showShort("请同意权限后重试")
                }
            }
    }

    private val captureVideoLauncher =
        activity.registerForActivityResult(ActivityResultContracts.CaptureVideo()) {
            handleCaptureVideoResult(it)
        }
    /**
     * Given a value at construction; captureVideo replaces it before each launch.
     */
    private var captureVideoPathPair: Pair<String, String> = activity.generateCaptureVideoPath()
    private var captureVideoUri: Uri? = null

    private fun handleCaptureVideoResult(result: Boolean) {
        if (!result) {
            return
        }

        val thumbFile = generateVideoThumbnailBitmap(
            captureVideoPathPair.first,
            captureVideoPathPair.second
        )
        val attachmentInfo = AttachmentEntity.AttachmentInfo()
        attachmentInfo.path = captureVideoPathPair.first
        // The entry keeps a thumbnail path only if generating the video frame returned a file.
        attachmentInfo.thumbPath = if (thumbFile == null) null else captureVideoPathPair.second
        attachmentInfo.fileType = 4
        attachmentInfo.fileName = FileUtil.pickFileNameFromPath(captureVideoPathPair.first)
        attachmentInfo.fileSize = File(captureVideoPathPair.first).length()
        attachmentInfo.uri = captureVideoUri
        // sourceType 2: video recorded with the camera
        attachmentInfo.sourceType = 2

        addAttachment(attachmentInfo)
    }

    internal fun chooseAlbumVideo() {
        val configuration = ChooseMediaConfiguration().apply {
            total = maxNum
            // The configuration is the same as for photos, so the limit counts every kind of
            // attachment already present.
            selectedCount = attachment.size
            selected = attachment.map { it.path }.toMutableList()
        }

        chooseVideoLauncher.launch(configuration)
    }

    private val chooseVideoLauncher =
        activity.registerForActivityResult(ChooseMediaVideo()) { handleChooseVideoResult(it) }

    private fun handleChooseVideoResult(mediaBeans: ArrayList<MediaBean>?) {
        // As with photos, an empty or null result leaves the current album videos in place.
        if (mediaBeans.isNullOrEmpty()) {
            return
        }

        // sourceType 4: video chosen from the album
        this.attachment.removeIf {
            it.sourceType == 4
        }
        this.mAdapter.notifyDataSetChanged()

        val infoList = arrayListOf<AttachmentEntity.AttachmentInfo>()
        mediaBeans.forEach {
            val attachmentInfo = AttachmentEntity.AttachmentInfo()
            attachmentInfo.path = it.localPath
            attachmentInfo.thumbPath = it.thumbPath
            attachmentInfo.fileType = 4
            attachmentInfo.fileName = FileUtil.pickFileNameFromPath(it.localPath)
            attachmentInfo.fileSize = it.size
            attachmentInfo.uri = it.uri
            attachmentInfo.sourceType = 4

            infoList.add(attachmentInfo)
        }

        this.addAttachment(infoList)
    }

}
