/*
 * Shows a media section with a photo attachment list and a video attachment list. The lists can
 * use watermark-aware adapters whose edit buttons report the tapped attachment to a listener the
 * host supplies. The host calls initData to fill the lists and set up the photo header. Later it
 * reads the photos and videos properties to get what the lists hold at that moment.
 */
package com.selroria.lib_process_inspection.business.inspection

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.toast
import com.selroria.lib_common.ktx.setOnItemChildClickListenerEx
import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_common.ui.attachment.AttachmentView
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.watermark.PhotoInitData
import com.selroria.lib_process_inspection.databinding.ViewMediaBinding
import com.selroria.mylubancommon.tools.ProductUtil
import kotlin.LazyThreadSafetyMode

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout directly to this frame, so no separate addView
     * call is needed.
     */
    private val binding: ViewMediaBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_media, this, true
    )

    /**
     * The child click calls the listener through the property when the tap happens, so a listener
     * set after initData still receives it. The adapter is only built when first used, which
     * happens only when watermark support is on.
     */
    private val watermarkAttachmentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WatermarkAttachmentAdapter().apply {
            setOnItemChildClickListenerEx {
                onEditWatermarkClickListener(it)
            }
        }
    }

    /**
     * This is a second instance, so the video list keeps its own items apart from the photo list.
     */
    private val watermarkVideoAttachmentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WatermarkAttachmentAdapter().apply {
            setOnItemChildClickListenerEx {
                onEditWatermarkClickListener(it)
            }
        }
    }

    private var onEditWatermarkClickListener: (Attachment) -> Unit = { }

    fun setOnEditWatermarkClickListener(listener: (Attachment) -> Unit) {
        onEditWatermarkClickListener = listener
    }

    @SuppressLint("SetTextI18n")
    fun initData(
        editable: Boolean = true,
        photoInitData: PhotoInitData = PhotoInitData(),
        photos: List<Attachment> = arrayListOf(),
        videos: List<Attachment> = arrayListOf()
    ) {
        binding.tvGroupMedia.initData("报验照片视频")
        // Both adapters are swapped in before the initData calls below, so the attachments load
        // into the watermark adapters and not the default ones.
        if (ProductUtil.isSupportPIWatermark()) {
            binding.viewAttachmentPhoto.setAdapter(watermarkAttachmentAdapter)
            binding.viewAttachmentVideo.setAdapter(watermarkVideoAttachmentAdapter)
        }
        binding.viewAttachmentPhoto.setHeaderView(R.layout.header_attachment_pi) {
            // For example, a leastCollectCount of 45 shows 30, while a count of 0 hides the hint.
            val count = minOf(photoInitData.leastCollectCount, 30) //提示数量最多为30
            findViewById<AppCompatTextView>(R.id.tv_hint)?.apply {
                // A read-only view never shows the hint, whatever the count is.
                goneIf(!editable || count == 0)
                text = "（至少上传${count}张照片）"
            }
            findViewById<AppCompatImageView>(R.id.iv_tip)?.apply {
                goneIf(!editable)
                setOnClickListener {
                    // A blank remark shows a toast instead of opening an empty dialog.
                    if (photoInitData.collectRemark.isBlank()) {
                        "没有采集说明".toast()
                    } else {
                        MaterialAlertDialogBuilder(context).apply {
                            setTitle("采集说明")
                            setMessage(photoInitData.collectRemark)
                            setPositiveButton("确定", null)
                        }.show().apply {
                            // Tapping outside the dialog closes it, as well as the confirm button.
                            setCanceledOnTouchOutside(true)
                        }
                    }
                }
            }
        }
        binding.viewAttachmentPhoto.initData(
            actions = binding.viewAttachmentPhoto.photoActions,
            attachments = photos,
            editable = editable
        )
        binding.viewAttachmentVideo.initData(
            actions = binding.viewAttachmentVideo.videoActions,
            attachments = videos,
            editable = editable
        )
    }

    /**
     * This is read from the attachment view on each access, so it includes any changes made in the
     * list since initData.
     */
    val photos: List<Attachment>
        get() {
            return binding.viewAttachmentPhoto.attachments
        }

    val videos: List<Attachment>
        get() {
            return binding.viewAttachmentVideo.attachments
        }
}
