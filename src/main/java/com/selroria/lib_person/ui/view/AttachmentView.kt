/*
 * Wraps the base attachment view so a caller can supply a menu of add actions from a string-array
 * resource and be told when attachment interaction starts and finishes. initData fills the list,
 * builds an action sheet whose entries call the matching capture or picker method, and installs
 * the listener that routes add, open, remove and rename events. onStart fires whenever the sheet
 * is requested or an attachment is opened. onDone receives the current attachment list after a
 * removal and after every activity result, so initData must run before user interaction for these
 * hooks to apply.
 */
package com.selroria.lib_person.ui.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_common.business.doc.download.DocDownloadParam
import com.selroria.lib_common.router.goDocDownload
import com.selroria.lib_common.router.goPhotoPreview
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionLevel
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView

class AttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LBAttachmentView(context, attrs) {

    var onStart: (() -> Unit)? = null
    var onDone: ((List<AttachmentInfo>) -> Unit)? = null
    /**
     * Stays null when no array id is given, so onAdd then shows nothing but still calls onStart.
     */
    private var actionDialog: ActionSheetDialog? = null

    fun initData(list: List<AttachmentInfo>, arrayId: Int?) {
        // A null id yields a null array, which skips building the action sheet entirely.
        val actionArray = arrayId?.let {
            context.resources.getStringArray(it)
        }
        initData(list, actionArray)
    }

    private fun initData(list: List<AttachmentInfo>, actionArray: Array<String>?) {
        replaceAttachment(list)
        actionArray?.let {
            val actions = mutableMapOf<Action, () -> Unit>().apply {
                // Each label becomes a NORMAL-level action; labels not matched below run nothing
                // when tapped.
                it.forEach { actionName ->
                    this[Action(actionName, ActionLevel.NORMAL)] = {
                        when (actionName) {
                            "拍照上传" -> enterCamera()
                            "选择本地照片" -> enterAlbum()
                            "选择本地文档" -> enterLocalDoc()
                            "选择本地视频" -> enterVideo()
                            "拍照\\拍摄" -> enterCustomCamera()
                            else -> Unit
                        }
                    }
                }
            }
            // Only reassigned when an array is supplied; a later call with a null id keeps the
            // previous sheet.
            actionDialog = ActionSheetDialog(context, actions)
        }
        // Each initData call installs a new listener, replacing the one set before.
        setOnOperateListener(object : OnOperateListener {
            override fun onAdd() {
                actionDialog?.show()
                onStart?.invoke()
            }

            override fun onOpen(item: AttachmentInfo, position: Int) {
                when (item.fileType) {
                    // image
                    1 -> {
                        activity.goPhotoPreview(
                            photoList.mapNotNull {
                                when (it.type) {
                                    1 -> PreviewBean(localPath = it.path)
                                    2 -> PreviewBean(localPath = it.path)
                                    else -> null
                                }
                            } as ArrayList<PreviewBean>,
                            getPositionInPhoto(position)
                        )
                    }
                    // document
                    2 -> {
                        // A document without BvDocInfo data opens nothing, yet onStart below still
                        // fires.
                        if (item.extData is BvDocInfo) {
                            activity.goDocDownload(
                                DocDownloadParam(
                                    item.fileName,
                                    item.fileSize,
                                    (item.extData as BvDocInfo).fileuuid
                                )
                            )
                        }
                    }
                    // video
                    4 -> {
                        if (!TextUtils.isEmpty(item.path))
                            PreviewVideoActivity.enter(ActivityUtils.getTopActivity(), item.path)
                        else ToastUtils.showShort("视频文件异常")
                    }
                    else -> openFile(item.path)
                }
                onStart?.invoke()
            }

            override fun onRemove(item: AttachmentInfo, position: Int) {
                removeAttachment(position)
                // Reports the list as it stands after the removal.
                onDone?.invoke(attachmentInfoList)
            }

            override fun onRename(item: AttachmentInfo, position: Int) {
                (item.extData as? BvDocInfo)?.run {
                    filename = item.fileName
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base class has handled the result, so the reported list includes any
        // newly added attachment.
        onDone?.invoke(attachmentInfoList)
    }

    /**
     * 获取预览图片应选择的位置
     */
    private fun getPositionInPhoto(itemPos: Int): Int {
        val attached = attachment

        // Starts at -1 so the first counted item maps to index 0.
        var count = -1
        for (i in 0..itemPos) {
            // If itemPos is past the list end, the first pass breaks and the result clamps to 0.
            if (itemPos >= attached.size) {
                break
            }
            // For attachments [doc, image, image] and itemPos 2, i=1 gives 0 and i=2 gives 1, so 1
            // is returned.
            if (attached[i].fileType == 1) {
                count++
            } else if (attached[i].fileType == 2) {
                val extData = attached[i].extData
                // Documents with docType 8 are counted as photos too.
                if (extData is BvDocInfo && extData.docType == 8) {
                    count++
                }
            }
        }
        // Clamps -1, when no counted item precedes the position, to 0.
        return kotlin.math.max(0, count)
    }
}
