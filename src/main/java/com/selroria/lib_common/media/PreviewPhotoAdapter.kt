package com.selroria.lib_common.media

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.selroria.lib_basic.R
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_basic.media.PreviewPhotoBaseAdapter
import com.selroria.lib_basic.model.UUID
import com.selroria.lib_common.ktx.loadUUID

class PreviewPhotoAdapter : PreviewPhotoBaseAdapter() {

    override fun convert(holder: BaseViewHolder, item: PreviewBean) {
        super.convert(holder, item)
        // Only the uuid is loaded here, and a null or blank one is skipped. Saving also
        // falls back to uri or localPath.
        item.uuid?.takeIf { it.isNotBlank() }?.let {
            holder.getView<PhotoView>(R.id.photo_view).loadUUID(UUID(it))
        }
    }

}
