/*
 * Extends the attachment list adapter with an edit-watermark icon on each item. The icon is shown
 * only when the list is editable and the item belongs to the current user. Taps on the icon go to
 * the adapter's child click listener.
 */
package com.selroria.lib_process_inspection.business.inspection

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_common.Constants
import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_common.ui.attachment.AttachmentAdapter
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.MediaInfo

class WatermarkAttachmentAdapter : com.selroria.lib_common.ui.attachment.AttachmentAdapter(
    layoutResId = R.layout.rv_watermark_attachment_item
) {

    init {
        // Registering the icon makes its taps reach the item child click listener instead of being
        // ignored.
        addChildClickViewIds(R.id.iv_edit_watermark)
    }

    override fun convert(holder: BaseViewHolder, item: Attachment) {
        super.convert(holder, item)
        // Local files always count as the user's own. Remote items count only when their MediaInfo
        // collector name matches the logged-in username.
        val isMine = if (item.isLocalFile())
            true
        else
            ((item.extra as? MediaInfo)?.collectionUserName == Constants.userInfo?.username)
        holder.setGone(R.id.iv_edit_watermark, !(editable && isMine))
    }
}
