/*
 * Binds attachment rows of a rich form in two modes, editable and read-only. Each bind points the
 * inherited attachmentView field at the row's LBAttachmentView, fills its title and attachment
 * list, and then installs an operate listener whose callbacks capture that same row view as lbav.
 * Opening an attachment is routed by fileType: images go to photo preview built from the view's
 * photo list, documents carrying BvDocInfo go to document download, and any other type is opened
 * by the view itself. Only the editable mode offers camera, album and local-document pickers and
 * handles removing and renaming.
 */
package com.selroria.lib_person.ui.adapter

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_common.business.doc.download.DocDownloadParam
import com.selroria.lib_common.router.goDocDownload
import com.selroria.lib_common.router.goPhotoPreview
import com.selroria.lib_person.R
import com.selroria.libmodulebridge.view.rich.RichAdapter
import com.selroria.libmodulebridge.view.rich.RichEntity
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView

class RewardOrPunishmentAdapter constructor(
        data: MutableList<MultiItemEntity>?,
        array: SparseIntArray?)
    : RichAdapter(data, array) {

    /**
     * Captured once, when the adapter is built, from whatever activity is on top; every preview
     * and download launched from the listeners uses this activity.
     */
    private val activity = ActivityUtils.getTopActivity()


    override fun convertAttachmentEdit(helper: BaseViewHolder,
                                       item: RichEntity.Attachment) {

        val lbav = helper.getView<LBAttachmentView>(R.id.lbav_item)
        // attachmentView is one field shared by all rows, so each bind overwrites it and it ends
        // up holding the row bound last.
        attachmentView = lbav
        // 标题、星号
        val header = attachmentView?.headerView
        header?.findViewById<TextView>(R.id.tv_title)?.text = item.name
        val tvAsterisk = header?.findViewById<TextView>(R.id.tv_asterisk)
        // INVISIBLE hides the asterisk but still keeps its space in the layout, unlike GONE.
        tvAsterisk?.visibility = if (item.required) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // Caps how many attachments this row's view accepts; it is set only in edit mode.
        attachmentView?.setMaxNum(item.maxNum)
        attachmentView?.replaceAttachment(item.attachmentList)

        attachmentView?.setOnOperateListener(object : LBAttachmentView.OnOperateListener {
            override fun onAdd() {
                // The result of the pick is handed to attachmentView, so it must be this row's view.
                attachmentView = lbav
                // which is the index into the three labels, in array order: 0 opens the camera, 1
                // the album and 2 the local documents, and any other index does nothing.
                lbav.showActionDialog(arrayOf("拍照", "选择本机照片", "选择本地文档")) { _, which ->
                    // type by order of above
                    when (which) {
                        0 -> lbav.enterCamera()
                        1 -> lbav.enterAlbum()
                        2 -> lbav.enterLocalDoc()
                        else -> {
                        }
                    }
                }
            }

            override fun onOpen(item: AttachmentEntity.AttachmentInfo, position: Int) {
                when (item.fileType) {
                    1 -> {
                        // 查看图片
                        val previewSourceList = lbav.photoList.mapNotNull {
                            when (it.type) {
                                1 -> PreviewBean(localPath = it.path)
                                2 -> PreviewBean(localPath = it.path)
                                else -> null
                            }
                        }
                        activity.goPhotoPreview(previewSourceList, getPositionInPhoto(lbav, position))


                    }
                    2 -> {
                        // 查看文档
                        if (item.extData is AddAttachBaseAdapter.BvDocInfo) {
                            // A fileType 2 item opens only when its extData is BvDocInfo, whose
                            // fileuuid identifies the download; otherwise tapping it does nothing.
                            activity.goDocDownload(DocDownloadParam(fileName = item.fileName, fileSize = item.fileSize, uuid = (item.extData as AddAttachBaseAdapter.BvDocInfo).fileuuid))


                        }
                    }
                    else -> lbav.openFile(item.path)
                }
            }

            override fun onRemove(item: AttachmentEntity.AttachmentInfo, position: Int) {
                // Removes by the position reported by the view, not by matching item.
                lbav.removeAttachment(position)
            }

            override fun onRename(item: AttachmentEntity.AttachmentInfo, position: Int) {
                // Copies the edited fileName back into BvDocInfo so the document metadata carries
                // the new name; any other extData is ignored.
                when (item.extData) {
                    is AddAttachBaseAdapter.BvDocInfo -> (item.extData as AddAttachBaseAdapter.BvDocInfo).filename = item.fileName
                }
            }

        })

    }

    /**
     * Unlike edit mode, this sets no required marker and no maximum count, and it turns editing
     * off.
     */
    override fun convertAttachment(helper: BaseViewHolder,
                                   item: RichEntity.Attachment) {

        val lbav = helper.getView<LBAttachmentView>(R.id.lbav_item)
        attachmentView = lbav

        // 标题
        val header = attachmentView?.headerView
        header?.findViewById<TextView>(R.id.tv_title)?.text = item.name

        attachmentView?.setEditable(false)
        attachmentView?.replaceAttachment(item.attachmentList)

        attachmentView?.setOnOperateListener(object : LBAttachmentView.OnOperateListener {
            override fun onAdd() {

            }

            override fun onOpen(item: AttachmentEntity.AttachmentInfo, position: Int) {
                when (item.fileType) {
                    1 -> {
                        // 查看图片
                        val previewSourceList = lbav.photoList.map {
                            PreviewBean(localPath = it.path)
                        }
                        activity.goPhotoPreview(previewSourceList, getPositionInPhoto(lbav, position))
                    }
                    2 -> {
                        // 查看文档
                        if (item.extData is AddAttachBaseAdapter.BvDocInfo) {
                            activity.goDocDownload(DocDownloadParam(fileName = item.fileName, fileSize = item.fileSize, uuid = (item.extData as AddAttachBaseAdapter.BvDocInfo).fileuuid))
                        }
                    }
                    else -> lbav.openFile(item.path)
                }
            }

            // Remove and rename do nothing in read-only mode.
            override fun onRemove(item: AttachmentEntity.AttachmentInfo?, position: Int) {

            }

            override fun onRename(item: AttachmentEntity.AttachmentInfo?, position: Int) {

            }
        })

    }
}
