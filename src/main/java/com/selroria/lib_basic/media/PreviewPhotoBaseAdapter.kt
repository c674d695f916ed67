/*
 * Binds each PreviewBean to a zoomable PhotoView, with zoom capped at 5x and a 2.5x middle step.
 * The image is loaded through Coil from the Uri when one is set, otherwise from the local file
 * path.
 */
package com.selroria.lib_basic.media

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.selroria.lib_basic.R
import java.io.File

open class PreviewPhotoBaseAdapter(data: MutableList<PreviewBean>? = null) :
    BaseQuickAdapter<PreviewBean, BaseViewHolder>(R.layout.rv_preview_photo_item, data) {
    override fun convert(holder: BaseViewHolder, item: PreviewBean) {
        val photoView = holder.getView<PhotoView>(R.id.photo_view)
        photoView.maximumScale = 5f
        photoView.mediumScale = 2.5f
        // The Uri takes precedence over localPath. An item whose path is null or blank and that
        // has no Uri gets no load call.
        if (item.uri != null){
            photoView.load(item.uri)
        }else if (!item.localPath.isNullOrBlank()){
            photoView.load(File(item.localPath ?: ""))
        }
    }
}
