/*
 * A RecyclerView that lists a form's attachments under a header and lets the user add more by
 * taking or picking photos and videos, or by picking documents, and then preview them. Callers
 * pass one of the action maps to initData, which builds the header's action sheet and loads the
 * list; when editable, tapping the header opens that sheet unless maxNum is reached. Each action
 * requests permission or starts an activity-result launcher, and its handler turns the result into
 * an Attachment and appends it through addAttachment or addAttachments, which also refresh the
 * count text. The header views, the adapter and the capture paths are fields that setHeaderView,
 * setAdapter and the capture methods replace, so later calls act on the newest ones. Tapping a
 * list item dispatches on its file type and info to a photo pager, a video player, a file opener
 * or the document download screen.
 */
package com.selroria.lib_common.ui.attachment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_basic.constant.providerAuthorities
import com.selroria.lib_basic.ktx.fileInfoByUri
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.generateCapturePath
import com.selroria.lib_basic.ktx.generateCaptureVideoPath
import com.selroria.lib_basic.ktx.openFileByUri
import com.selroria.lib_basic.ktx.toast
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_basic.media.ChooseMediaConfiguration
import com.selroria.lib_basic.media.ChooseMediaPhoto
import com.selroria.lib_basic.media.ChooseMediaVideo
import com.selroria.lib_basic.media.MediaBean
import com.selroria.lib_basic.media.PhotoDataCache
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_basic.media.PreviewVideoActivity
import com.selroria.lib_basic.media.generatePhotoThumbnailBitmap
import com.selroria.lib_basic.media.generateVideoThumbnailBitmap
import com.selroria.lib_basic.utils.isImage
import com.selroria.lib_common.R
import com.selroria.lib_common.business.doc.download.DocDownloadParam
import com.selroria.lib_common.databinding.HeaderAttachmentBinding
import com.selroria.lib_common.media.PreviewPhotoActivity
import com.selroria.lib_common.router.goDocDownload
import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionSheetDialog
import com.permissionx.guolindev.PermissionX
import java.io.File

/**
 * [AttachmentView]
 *
 * 已支持:
 * 1. 照片拍摄
 * 2. 相册照片选取
 * 3. 视频拍摄
 * 4. 相册视频选取
 * 5. 文件选取
 */
@SuppressLint("NotifyDataSetChanged")
class AttachmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SwipeMenuRecyclerView(context, attrs, defStyleAttr) {
    /**
     * The view must be created with a FragmentActivity as its context; any other context makes
     * this cast throw during construction, and every launcher below is registered on it.
     */
    private val activity = context as FragmentActivity
    /**
     * Null until initData runs, so a header tap before then shows nothing.
     */
    private var actionDialog: ActionSheetDialog? = null
    /**
     * Inflated without a parent; its views only fill the header fields until setHeaderView swaps
     * in a newly inflated layout, and they stay unattached when isShowHeadView is false.
     */
    private val headerBinding: HeaderAttachmentBinding =
        HeaderAttachmentBinding.inflate(LayoutInflater.from(activity))

    /**
     * The launchers are registered while the view is constructed, because AndroidX only allows
     * registration before the activity reaches STARTED; a view created later makes registration
     * throw.
     */
    private val capturePhotoLauncher =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) {
            handleCapturePhotoResult(it)
        }
    /**
     * Set just before the camera launch and read by handleCapturePhotoResult; if it is still null
     * when a result arrives, the result is dropped.
     */
    private var capturePhotoUri: Uri? = null
    /**
     * first is the file the camera writes to and second the thumbnail path; it is regenerated on
     * every capture, so a result must be handled before another capture starts.
     */
    private var capturePhotoPathPair: Pair<String, String> = generateCapturePath(activity)
    /**
     * Each action map pairs a sheet label with the method to run; the combined maps below keep
     * insertion order, so fullActions runs capture photo, choose photo, capture video, choose
     * video, then document.
     */
    val capturePhotoAction = mapOf(Action("拍照上传") to {
        capturePhoto()
    })

    private val choosePhotoLauncher = activity.registerForActivityResult(
        ChooseMediaPhoto()
    ) {
        // A null result, as when the picker closes without a choice, leaves the list untouched.
        if (it == null) {
            return@registerForActivityResult
        }
        handleChoosePhotoResult(it)
    }
    val choosePhotoAction = mapOf(Action("选择本地照片") to {
        chooseAlbumPhoto()
    })

    private val captureVideoLauncher =
        activity.registerForActivityResult(ActivityResultContracts.CaptureVideo()) {
            handleCaptureVideoResult(it)
        }
    private var captureVideoUri: Uri? = null
    private var captureVideoPathPair: Pair<String, String> = generateCaptureVideoPath(activity)
    val captureVideoAction = mapOf(Action("拍摄上传") to {
        captureVideo()
    })

    private val chooseVideoLauncher =
        activity.registerForActivityResult(ChooseMediaVideo()) {
            if (it == null) {
                return@registerForActivityResult
            }
            handleChooseVideoResult(it)
        }
    val chooseVideoAction = mapOf(Action("选择本地视频") to {
        chooseAlbumVideo()
    })

    /**
     * The picked document's Uri, or null if the user backed out, goes straight to
     * handleOpenDocumentResult.
     */
    private val chooseFileLauncher =
        activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            handleOpenDocumentResult(it)
        }
    val chooseFileAction = mapOf(Action("选择本地文档") to {
        chooseFile()
    })

    /**
     * 照片
     */
    val photoActions = capturePhotoAction + choosePhotoAction

    /**
     * 视频
     */
    val videoActions = captureVideoAction + chooseVideoAction

    /**
     * 照片和视频
     */
    val mediaActions = photoActions + videoActions

    /**
     * 照片、视频、文件
     */
    val fullActions = mediaActions + chooseFileAction

    /**
     * The adapter init installs; a caller's adapter passed to setAdapter replaces
     * attachmentAdapter, while this one stays built but unused.
     */
    private val defaultAttachmentAdapter: AttachmentAdapter by lazy(LazyThreadSafetyMode.NONE) { AttachmentAdapter() }

    private var headerRoot: View = headerBinding.root

    private var headerAsteriskTv: AppCompatTextView = headerBinding.tvAsterisk

    private var headerTitleTv: AppCompatTextView = headerBinding.tvTitle

    private var headerLimitTv: AppCompatTextView = headerBinding.tvLimit

    private var headerAddIv: AppCompatImageView = headerBinding.ivAdd

    /**
     * Points at whichever adapter setAdapter last installed; attachments, the count text and
     * previews all read from it.
     */
    private var attachmentAdapter: AttachmentAdapter = defaultAttachmentAdapter

    /**
     * 附件列表
     */
    val attachments get() = attachmentAdapter.data

    /**
     * 名称, 默认为: 附件
     */
    private var title: String

    /**
     * 最大数量 默认为 30
     */
    private var maxNum: Int

    /**
     * 是否支持重命名 默认为true
     */
    private var supportRename: Boolean

    /**
     * 是否显示头部布局默认为true
     */
    private var isShowHeadView: Boolean

    /**
     * 添加按钮图标资源 默认为: ic_choose_attachment
     */
    private var addImgRes: Int

    /**
     * 是否可编辑 默认为可编辑
     */
    private var editable: Boolean

    /**
     * 是否必填 默认为非必填
     */
    private var required: Boolean

    /**
     * Builds the action sheet from the chosen map, replaces the whole list and applies
     * editability; e.g. initData(photoActions, existing, false) shows existing files with the
     * header's add controls hidden.
     */
    fun initData(
        actions: Map<Action, () -> Unit>,
        attachments: List<Attachment> = emptyList(),
        editable: Boolean = true,
    ) {
        actionDialog = ActionSheetDialog(context, actions)

        resetAttachments(attachments)

        setEditable(editable)
    }

    /**
     * No maxNum check happens here; the header tap is where the limit is checked.
     */
    fun addAttachment(attachment: Attachment) {
        attachmentAdapter.addData(attachment)
        updateLimitText()
    }

    fun addAttachments(attachments: List<Attachment>) {
        attachmentAdapter.addData(attachments)
        updateLimitText()
    }

    /**
     * Replaces the whole list; an empty list resets the count text to zero of maxNum.
     */
    fun resetAttachments(attachments: List<Attachment>) {
        attachmentAdapter.setList(attachments)
        updateLimitText()
    }


    /**
     * Stores the flag so setHeaderView can reapply it to a new header, and passes it on to the
     * adapter.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable

        attachmentAdapter.editable = editable

        // Read-only mode: the header stops reacting to taps and the asterisk, counter and add icon
        // are hidden.
        if (!editable) {
            // 不可编辑
            headerRoot.isClickable = false

            gone(headerAsteriskTv)

            gone(headerLimitTv)

            gone(headerAddIv)
        } else {
            // 可编辑
            headerRoot.setOnClickListener {
                // 检查当前数量是否已经超出最大限制
                if (attachments.size >= maxNum) {
                    // With the default maxNum of 30 and 30 attachments, a tap shows this toast
                    // instead of the sheet.
                    toast("最多只能选择${maxNum}份$title")
                    return@setOnClickListener
                }

                actionDialog?.show()
            }

            // 是否显示必填标志
            if (required) {
                visible(headerAsteriskTv)
            } else {
                gone(headerAsteriskTv)
            }

            visible(headerLimitTv)

            updateLimitText()

            visible(headerAddIv)

            // The icon comes from the addImgRes attribute and is set again because the header may
            // be a freshly inflated layout.
            headerAddIv.setImageResource(addImgRes)
        }
    }

    /**
     * 设置 Header View
     */
    fun setHeaderView(
        layoutId: Int = R.layout.header_attachment,
        apply: View.() -> Unit = {}
    ) {
        // With the header disabled nothing is inflated or attached, and the header fields keep the
        // unattached binding views.
        if (!isShowHeadView) return

        // A custom layout must contain tv_asterisk, tv_title, tv_limit and iv_add with these view
        // types, otherwise an Exception is thrown before any field changes.
        val headerView = LayoutInflater.from(context).inflate(layoutId, null, false)
        val asteriskTv = headerView.findViewById<AppCompatTextView?>(R.id.tv_asterisk)
            ?: throw Exception("缺少对应控件")
        val titleTv = headerView.findViewById<AppCompatTextView?>(R.id.tv_title)
            ?: throw Exception("缺少对应控件")
        val limitTv = headerView.findViewById<AppCompatTextView?>(R.id.tv_limit)
            ?: throw Exception("缺少对应控件")
        val addIv = headerView.findViewById<AppCompatImageView?>(R.id.iv_add)
            ?: throw Exception("缺少对应控件")
        // Swapping the fields makes setEditable and updateLimitText act on the new header.
        headerRoot = headerView
        headerAsteriskTv = asteriskTv
        headerTitleTv = titleTv
        headerLimitTv = limitTv
        headerAddIv = addIv
        headerTitleTv.text = title
        attachmentAdapter.setHeaderView(headerRoot)

        // Reapplies the stored editable state so the new header gets its click listener, asterisk,
        // counter and icon.
        setEditable(editable)

        // The caller's block runs last, so its changes override what setEditable set.
        apply(headerRoot)
    }


    fun setAdapter(attachmentAdapter: AttachmentAdapter) {
        // Wires item taps and removals on the given adapter before installing it, then rebuilds
        // the header for it; init calls this with the default adapter, and a removal only
        // refreshes the count text.
        attachmentAdapter.setOperateListener(
            onOpen = { data, _ ->
                // 预览
                when (data.fileType) {
                    // The item's fileType picks the preview; UNKNOWN shows a toast and any type
                    // not listed does nothing.
                    FileType.UNKNOWN -> {
                        toast("该文件暂不支持打开")
                    }

                    FileType.PHOTO -> previewPhoto(data)

                    FileType.VIDEO -> previewVideo(data)

                    FileType.DOC -> previewDoc(data)

                    else -> {}
                }
            },
            onRemove = { _, _ ->
                updateLimitText()
            }
        )
        this.attachmentAdapter = attachmentAdapter

        // Assigning the adapter property calls RecyclerView's own setAdapter, not this overload,
        // so there is no recursion.
        adapter = attachmentAdapter

        setHeaderView()
    }

    /**
     * Runs after all property initializers above, so the launchers, header binding and default
     * adapter already exist when init() installs them.
     */
    init {
        val typeArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AttachmentView
        )
        title = typeArray.getString(R.styleable.AttachmentView_title) ?: "附件"
        maxNum = typeArray.getInt(R.styleable.AttachmentView_maxNum, 30)
        supportRename = typeArray.getBoolean(R.styleable.AttachmentView_supportRename, true)
        isShowHeadView = typeArray.getBoolean(R.styleable.AttachmentView_isShowHeadView, true)
        addImgRes = typeArray.getResourceId(R.styleable.AttachmentView_addImgRes, R.drawable.ic_choose_attachment)
        editable = typeArray.getBoolean(R.styleable.AttachmentView_editable, true)
        required = typeArray.getBoolean(R.styleable.AttachmentView_required, false)

        // Recycling must follow the last read; the TypedArray cannot be used afterwards.
        typeArray.recycle()
        init()
    }

    private fun init() {
        layoutManager = object : LinearLayoutManager(context) {}
        setAdapter(attachmentAdapter)
    }

    @SuppressLint("SetTextI18n")
    private fun updateLimitText() {
        // Without a header the counter is never attached, so no text is set.
        if (!isShowHeadView) return

        // E.g. 3 items with maxNum 30 give （3/30）, with full-width parentheses.
        headerLimitTv.text = "（${attachmentAdapter.data.size}/${maxNum}）"
    }

    // region 文件预览

    /**
     * 预览照片
     */
    private fun previewPhoto(attachment: Attachment) {
        // An item joins the pager if its type is PHOTO or if isImage accepts its file name's
        // extension, so a DOC item can join too.
        val photoList =
            attachments.filter { it.fileType == FileType.PHOTO || isImage(FileUtils.getFileExtension(it.fileName)) }
        // The tapped item's position within the filtered list becomes the pager's start index.
        val index = photoList.indexOf(attachment)

        // Local items preview from uri and path, web items from uuid only; items with any other
        // info are left out.
        val previewBeanList = photoList.mapNotNull {
            when (val info = it.info) {
                is LocalAttachmentInfo -> {
                    PreviewBean(
                        info.uri,
                        info.localPath,
                        null,
                    )
                }

                is WebAttachmentInfo -> {
                    PreviewBean(
                        null,
                        null,
                        info.uuid,
                    )
                }

                else -> null
            }
        }
        // The list is handed over through the shared cache, and only the index travels as an
        // Intent extra.
        PhotoDataCache.getInstance().setPhotoList(previewBeanList)

        Intent(activity, PreviewPhotoActivity::class.java).apply {
            putExtra(PREVIEW_PHOTO_INDEX, index)
        }.also {
            activity.startActivity(it)
        }
    }

    private fun previewVideo(attachment: Attachment) {
        // Local videos open in the player with their name and uri, web videos go to the document
        // download screen, and any other info type does nothing.
        when (attachment.info) {
            is LocalAttachmentInfo -> {
                Intent(activity, PreviewVideoActivity::class.java).apply {
                    with(attachment.info as LocalAttachmentInfo) {
                        putExtra(VIDEO_NAME, attachment.fileName)
                        putExtra(VIDEO_URI, uri)
                    }
                }.also {
                    activity.startActivity(it)
                }
            }

            is WebAttachmentInfo -> {
                activity.goDocDownload(
                    DocDownloadParam(
                        attachment.fileName, attachment.fileSize, (attachment.info as WebAttachmentInfo).uuid
                    )
                )
            }
        }
    }

    // endregion

    companion object {
        // Extra keys read by PreviewPhotoBaseActivity and PreviewVideoActivity.
        private const val PREVIEW_PHOTO_INDEX = "PreviewPhotoBaseActivity.index"
        private const val VIDEO_NAME = "PreviewVideoActivity.title"
        private const val VIDEO_URI = "PreviewVideoActivity.fileUri"
    }

    // region 拍照

    private fun capturePhoto() {
        // A fresh path pair per capture; handleCapturePhotoResult reads this same field.
        capturePhotoPathPair = generateCapturePath(activity)

        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // FileProvider needs providerAuthorities to match a declared provider whose
                    // paths cover this file, otherwise it throws.
                    val uri = FileProvider.getUriForFile(
                        activity,
                        providerAuthorities,
                        File(capturePhotoPathPair.first)
                    )
                    // Stored before launching because the TakePicture callback only receives a
                    // success flag.
                    capturePhotoUri = uri
                    capturePhotoLauncher.launch(uri)
                } else {
                    ToastUtils.showShort("请同意权限后重试")
                }
            }
    }

    private fun handleCapturePhotoResult(success: Boolean) {
        // A cancelled capture, a missing uri or a missing file each end the handler without adding
        // anything.
        if (!success) return
        val fileUri = capturePhotoUri ?: return
        // 检查拍摄的文件是否存在
        val sourceFile = File(capturePhotoPathPair.first)
        if (!sourceFile.exists()) return
        // 生成缩略图
        val thumbnailBitmap =
            generatePhotoThumbnailBitmap(capturePhotoPathPair.first, capturePhotoPathPair.second)
        val attachment = Attachment()
        attachment.fileName = sourceFile.name
        attachment.fileSize = sourceFile.length()
        // The thumbnail path is kept only when a bitmap was produced; otherwise the info gets null
        // for it.
        attachment.info =
            LocalAttachmentInfo(fileUri,
                capturePhotoPathPair.first,
                thumbnailBitmap?.let { capturePhotoPathPair.second }
            )
        attachment.fileType = FileType.PHOTO
        attachment.sourceType = SourceType.SOURCE_TYPE_CAPTURE_PHOTO
        addAttachment(attachment)
    }

    // endregion

    // region 选择照片

    private fun chooseAlbumPhoto() {
        val choosePhotoConfiguration = ChooseMediaConfiguration()
        // The picker receives the limit and the current count, e.g. total 30 with selectedCount 5,
        // plus the local paths already in the list.
        choosePhotoConfiguration.total = maxNum
        choosePhotoConfiguration.selectedCount = attachments.size
        // Web attachments have no local path and drop out of this list.
        val excludeSet =
            attachments.mapNotNull { (it.info as? LocalAttachmentInfo)?.localPath }
        choosePhotoConfiguration.selected = excludeSet.toMutableList()
        choosePhotoLauncher.launch(choosePhotoConfiguration)
    }

    private fun handleChoosePhotoResult(mediaBeans: ArrayList<MediaBean>) {
        // Local items with no uri are dropped first; removeIf edits the adapter's data directly,
        // which is why notifyDataSetChanged runs at the end.
        attachmentAdapter.data.removeIf {
            val info = it.info
            info is LocalAttachmentInfo && info.uri == null
        }
        val attachments = mediaBeans.mapNotNull {
            // Beans without a uri are skipped.
            val fileUri = it.uri ?: return@mapNotNull null
            val attachment = Attachment()
            attachment.fileName = it.displayName
            attachment.fileSize = it.size
            attachment.info = LocalAttachmentInfo(fileUri, it.localPath, it.thumbPath)
            attachment.fileType = FileType.PHOTO
            attachment.sourceType = SourceType.SOURCE_TYPE_ALBUM_PHOTO
            attachment
        }
        addAttachments(attachments)
        attachmentAdapter.notifyDataSetChanged()
    }

    // endregion

    // region 拍摄

    private fun captureVideo() {
        // A fresh path pair per capture; handleCaptureVideoResult reads this same field.
        captureVideoPathPair = generateCaptureVideoPath(activity)

        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val uri = FileProvider.getUriForFile(
                        activity,
                        providerAuthorities,
                        File(captureVideoPathPair.first)
                    )
                    captureVideoUri = uri
                    captureVideoLauncher.launch(uri)
                } else {
                    ToastUtils.showShort("请同意权限后重试")
                }
            }
    }

    private fun handleCaptureVideoResult(success: Boolean) {
        if (!success) return
        // A cancelled capture, a missing uri or a missing file each end the handler without adding
        // anything.
        val fileUri = captureVideoUri ?: return
        // 检查拍摄的文件是否存在
        val sourceFile = File(captureVideoPathPair.first)
        if (!sourceFile.exists()) return
        // 生成缩略图
        val thumbnailBitmap =
            generateVideoThumbnailBitmap(captureVideoPathPair.first, captureVideoPathPair.second)
        val attachment = Attachment()
        attachment.fileName = sourceFile.name
        attachment.fileSize = sourceFile.length()
        attachment.info =
            LocalAttachmentInfo(fileUri,
                captureVideoPathPair.first,
                thumbnailBitmap?.let { captureVideoPathPair.second }
            )
        attachment.fileType = FileType.VIDEO
        attachment.sourceType = SourceType.SOURCE_TYPE_CAPTURE_VIDEO
        addAttachment(attachment)
    }

    // endregion

    // region 选择视频

    private fun chooseAlbumVideo() {
        // Same setup as chooseAlbumPhoto, using maxNum and the count and paths of the whole list,
        // photos included.
        val chooseVideoConfiguration = ChooseMediaConfiguration()
        chooseVideoConfiguration.total = maxNum
        chooseVideoConfiguration.selectedCount = attachments.size
        val excludeSet =
            attachments.mapNotNull { (it.info as? LocalAttachmentInfo)?.localPath }
        chooseVideoConfiguration.selected = excludeSet.toMutableList()
        chooseVideoLauncher.launch(chooseVideoConfiguration)
    }

    private fun handleChooseVideoResult(mediaBeans: ArrayList<MediaBean>) {
        // Same cleanup as the photo handler, removing uri-less local items of any file type.
        attachmentAdapter.data.removeIf {
            val info = it.info
            info is LocalAttachmentInfo && info.uri == null
        }
        val attachments = mediaBeans.mapNotNull {
            val fileUri = it.uri ?: return@mapNotNull null
            val attachment = Attachment()
            attachment.fileName = it.displayName
            attachment.fileSize = it.size
            attachment.info = LocalAttachmentInfo(fileUri, it.localPath, it.thumbPath)
            attachment.fileType = FileType.VIDEO
            attachment.sourceType = SourceType.SOURCE_TYPE_ALBUM_VIDEO
            attachment
        }
        addAttachments(attachments)
        attachmentAdapter.notifyDataSetChanged()
    }

    // endregion

    // region 选择文件

    private fun chooseFile() {
        chooseFileLauncher.launch(arrayOf("*/*"))
    }

    private fun handleOpenDocumentResult(uri: Uri?) {
        // A null uri, e.g. after backing out of the picker, only shows a toast.
        if (uri == null) {
            toast("无效文件")
            return
        }
        val fileInfo = fileInfoByUri(uri)
        val attachment = Attachment()
        // The name falls back to an empty string and the size to 0 when the Uri reports neither.
        attachment.fileName = fileInfo.fileName ?: ""
        attachment.fileSize = fileInfo.fileSize ?: 0L
        // Documents get no thumbnail, and previewDoc opens them through the uri.
        attachment.info = LocalAttachmentInfo(uri, "")
        attachment.fileType = FileType.DOC
        attachment.sourceType = SourceType.SOURCE_TYPE_LOCAL_DOC
        addAttachment(attachment)
    }

    private fun previewDoc(attachment: Attachment) {
        when (attachment.info) {
            is LocalAttachmentInfo -> {
                // The extension taken from the name, e.g. pdf for report.pdf, is passed along with
                // the uri.
                activity.openFileByUri(
                    (attachment.info as LocalAttachmentInfo).uri,
                    FileUtils.getFileExtension(attachment.fileName)
                )
            }

            is WebAttachmentInfo -> {
                // Web documents go to the download screen with their name, size and uuid.
                activity.goDocDownload(
                    DocDownloadParam(
                        attachment.fileName, attachment.fileSize, (attachment.info as WebAttachmentInfo).uuid
                    )
                )
            }
        }

    }


    // endregion
}
