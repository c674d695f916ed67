/*
 * Shows attachments as swipeable rows with a thumbnail, a shortened name and a formatted size, and
 * lets the user open, rename or delete each one. convert binds each row, loadThumb picks the
 * image, and click handlers report positions to the callbacks set by setOperateListener. One
 * lazily built dialog serves all renames: renamingAttachment carries the tapped item from the
 * row's click to the dialog's confirm action. That action edits fileName in place and rebinds
 * every row.
 */
package com.selroria.lib_common.ui.attachment

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.utils.formatSize
import com.selroria.lib_common.R
import com.selroria.lib_common.ktx.loadUUIDStr
import com.selroria.lib_common.ui.swipe.SwipeItemLayout
import com.selroria.lib_common.utils.drawableResIdByFileName
import com.selroria.lib_common.widget.EditDialog
import java.io.File
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
open class AttachmentAdapter @JvmOverloads constructor(
    data: MutableList<Attachment>? = null,
    private val layoutResId: Int = R.layout.rv_attachment_item
) : BaseQuickAdapter<Attachment, BaseViewHolder>(layoutResId, data) {

    private var onOpenListener: ((Attachment, Int) -> Unit)? = null
    private var onRemoveListener: ((Attachment, Int) -> Unit)? = null

    /**
     * Any assignment, even of the same value, rebinds all rows so convert can apply the new swipe
     * state.
     */
    var editable: Boolean by Delegates.observable(true) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Web items load by thumbUuid. Every other source, including UNKNOWN, is treated as local and
     * needs LocalAttachmentInfo; otherwise the apply block is skipped and nothing is loaded.
     */
    private fun loadThumb(imageView: AppCompatImageView, item: Attachment) {
        val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
        when (item.fileType) {
            FileType.PHOTO -> {
                if (item.sourceType == SourceType.SOURCE_TYPE_WEB) {
                    imageView.loadUUIDStr(
                        (item.info as? WebAttachmentInfo)?.thumbUuid,
                        R.drawable.default_iworks_40x40
                    )
                } else {
                    (item.info as? LocalAttachmentInfo)?.apply {
                        // A blank path, or a file that no longer exists on disk, falls back to the
                        // default placeholder drawable.
                        var data: Any? = thumbPath?.takeIf { it.isNotBlank() }?.let { File(it) }
                        if (data == null || !(data as File).exists()) {
                            data = R.drawable.default_iworks_40x40
                        }
                        val request = ImageRequest.Builder(imageView.context)
                            .data(data)
                            .target(imageView)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
            }
            FileType.VIDEO -> {
                if (item.sourceType == SourceType.SOURCE_TYPE_WEB) {
                    imageView.loadUUIDStr(
                        (item.info as? WebAttachmentInfo)?.thumbUuid,
                        drawableResIdByFileName(item.fileName)
                    )
                } else {
                    (item.info as? LocalAttachmentInfo)?.apply {
                        var data: Any? = thumbPath?.takeIf { it.isNotBlank() }?.let { File(it) }
                        if (data == null || !(data as File).exists()) {
                            // Videos fall back to an icon chosen from the file name rather than
                            // the fixed photo placeholder.
                            data = drawableResIdByFileName(item.fileName)
                        }
                        val request = ImageRequest.Builder(imageView.context)
                            .data(data)
                            .target(imageView)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
            }
            // Documents never get a real preview, only the name-based icon.
            FileType.DOC -> {
                val request = ImageRequest.Builder(imageView.context)
                    .data(drawableResIdByFileName(item.fileName))
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)
            }
            else -> {
                val request = ImageRequest.Builder(imageView.context)
                    .data(R.drawable.file_format_other)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }

    fun setOperateListener(
        onOpen: ((Attachment, Int) -> Unit)? = null,
        onRemove: ((Attachment, Int) -> Unit)? = null
    ) {
        onOpenListener = onOpen
        onRemoveListener = onRemove
    }

    /**
     * Runs on every bind, so the click listeners are replaced each time and capture the current
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: Attachment) {
        val swipeItemLayout = holder.getViewOrNull<SwipeItemLayout>(R.id.swipe_item_layout)
        swipeItemLayout?.setSwipeEnable(editable)
        holder.getViewOrNull<AppCompatImageView>(R.id.iv_thumb)
            ?.apply {
                loadThumb(this, item)
            }
        holder.setText(R.id.tv_name, item.fileName.substringFileName())
            .setText(R.id.tv_size, formatSize(item.fileSize))
        holder.getViewOrNull<ConstraintLayout>(R.id.item_attachment)
            ?.setOnClickListener {
                // The position is read at click time and offset by the headers. For example, with
                // one header, a row at adapter position 3 is reported as 2.
                onOpenListener?.invoke(item, holder.bindingAdapterPosition - headerLayoutCount)
            }
        holder.getViewOrNull<AppCompatTextView>(R.id.tv_rename)
            ?.setOnClickListener {
                // Remembered so the shared dialog's confirm action knows which item to rename. The
                // field is prefilled with the name without its extension.
                renamingAttachment = item
                swipeItemLayout?.close()
                renameDialog.show(FileUtils.getFileNameNoExtension(item.fileName))
            }
        holder.getViewOrNull<AppCompatTextView>(R.id.tv_delete)
            ?.setOnClickListener {
                swipeItemLayout?.close()
                // 移除前记录位置，移除后 holder 不再有有效位置
                val position = holder.bindingAdapterPosition - headerLayoutCount
                remove(item)
                onRemoveListener?.invoke(item, position)
            }
    }

    /**
     * Shortens only the displayed text; Attachment.fileName stays unchanged. A 40-character base
     * name with ".pdf" becomes its first 36 characters plus ".pdf", while a base name of 36 or
     * fewer characters is returned whole.
     */
    private fun String.substringFileName(): String {
        val name = FileUtils.getFileNameNoExtension(this) ?: ""
        val type = FileUtils.getFileExtension(this) ?: ""
        return if (name.length <= maxMatchingCount) {
            this
        } else {
            var substring = name.substring(0 until maxMatchingCount)
            if (type.isNotBlank()) {
                substring += ".$type"
            }
            substring
        }
    }

    /**
     * 当前正在重命名的附件
     */
    internal var renamingAttachment: Attachment? = null

    /**
     * Built on first use and reused for every rename. Its text limit matches the cutoff used for
     * display.
     */
    private val renameDialog: EditDialog by lazy(mode = LazyThreadSafetyMode.NONE) {
        EditDialog(
            context,
            dialogTitle = "重命名",
            hintText = "最多支持${maxMatchingCount}个字符",
            textLimit = maxMatchingCount,
            contentNullable = true,
            positiveAction = onConfirm@{
                // Confirm does nothing if no item was chosen.
                val attachment = renamingAttachment ?: return@onConfirm
                val type = FileUtils.getFileExtension(attachment.fileName)
                // A blank entry keeps the old base name, and the old extension is always
                // reattached. For example, "report.pdf" with the input "final" becomes
                // "final.pdf".
                val name = it?.toString()?.takeIf { s -> s.isNotBlank() }
                    ?: FileUtils.getFileNameNoExtension(attachment.fileName)
                val newFileName = if (type.isNullOrEmpty()) "$name" else "$name.$type"
                attachment.fileName = newFileName
                // Rebinds all rows so the new name appears. The item is changed in place and no
                // listener is told.
                notifyDataSetChanged()
                renameDialog.dismiss()
            }
        )
    }

    companion object {
        /**
         * The character limit for both the displayed base name and the typed rename input.
         */
        private const val maxMatchingCount = 36
    }
}
