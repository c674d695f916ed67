/*
 * Binds MediaBean items to grid cells: each cell loads its thumbnail file with Coil, tints a cover
 * by selection or video type, shows a formatted duration for videos and sets a check icon. Taps on
 * the select button only call the action callback; the adapter never changes selection itself, so
 * the caller must update item.selected and refresh the cell.
 */
package com.selroria.lib_basic.media

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageButton

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.R

import java.io.File
import java.util.Locale

/**
 * @description 图库列表适配器
 */
class MediaAdapter(data: MutableList<MediaBean>? = null,
                   private val action: (MediaBean) -> Unit
) : BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.rv_media_item, data) {

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        val ivMedia = holder.getView<ImageView>(R.id.iv_media)
        val data = File(item.thumbPath ?: "")
        val imageLoader = Coil.imageLoader(ivMedia.context)
        val request = ImageRequest
                .Builder(ivMedia.context)
                .data(data)
                .target(ivMedia)
                .build()
        imageLoader.enqueue(request)
        holder.getView<View>(R.id.view_cover).setBackgroundColor(
                when {
                    // Selection is checked first, so a selected video shows the selected cover,
                    // not the video one.
                    item.selected -> Color.parseColor("#80000000")
                    item.type == MediaType.VIDEO -> Color.parseColor("#40000000")
                    else -> Color.TRANSPARENT
                }
        )
        // Duration text is set for every item but shown only for videos.
        holder.setGone(R.id.tv_video_duration, item.type != MediaType.VIDEO)
                .setText(R.id.tv_video_duration, formatDuration(item.duration?.toLong()))

        holder.getView<AppCompatImageButton>(R.id.iv_select).run {

            // The listener is reset on each bind, so a recycled view always reports the item it
            // currently shows.
            setOnClickListener { action(item) }

            setImageResource(when (item.selected) {
                true -> R.drawable.ic_selected
                else -> R.drawable.ic_unselect
            })
        }

    }

    /**
     * Works in whole seconds: 75500 ms gives 01:15 and 3725000 ms gives 01:02:05, while null, zero
     * or negative gives 00:00.
     */
    private fun formatDuration(duration: Long?): String {
        return if (duration != null && duration > 0L) {
            when {
                (duration / 1000L) < 60L -> String.format(Locale.getDefault(),
                        "00:%02d",
                        (duration / 1000L) % 60)
                (duration / 1000L) < 3600L -> String.format(Locale.getDefault(),
                        "%02d:%02d",
                        (duration / 1000L / 60L), (duration / 1000L) % 60)
                else -> String.format(Locale.getDefault(),
                        "%02d:%02d:%02d",
                        duration / 1000L / 3600L,
                        duration / 1000L % 3600L / 60L,
                        (duration / 1000L) % 60)
            }
        } else {
            "00:00"
        }
    }

}
