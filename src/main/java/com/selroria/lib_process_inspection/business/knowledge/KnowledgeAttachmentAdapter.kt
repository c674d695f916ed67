/*
 * Lists a knowledge entry's attachments as text rows, each with an attachment icon and the file
 * name; tapping a row opens a document preview of that file from the topmost activity.
 */
package com.selroria.lib_process_inspection.business.knowledge

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.selroria.lib_basic.ktx.dp
import com.selroria.lib_common.business.doc.DocPreviewParam
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_common.router.goDocPreview
import com.selroria.lib_common.ui.adapter.CommonAppCompactTextViewRecyclerAdapter
import com.selroria.lib_process_inspection.R

class KnowledgeAttachmentAdapter(data: MutableList<PIKnowledgeAttachment>? = null) :
    CommonAppCompactTextViewRecyclerAdapter<PIKnowledgeAttachment>(data) {

    init {
        // Registered once per adapter, so every row uses this listener with the tapped
        // attachment's name and uuid.
        setOnItemClickListenerEx {
            ActivityUtils.getTopActivity().goDocPreview(
                DocPreviewParam(it.fileName, it.fileuuid)
            )
        }
    }

    override fun bindAppCompactTextView(textView: AppCompatTextView, item: PIKnowledgeAttachment) {
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attachment, 0, 0, 0)
        textView.compoundDrawablePadding = 8.dp
        // A missing file name shows as empty text.
        textView.text = item.fileName ?: ""
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_normal_color))

        // Long names are cut in the middle so both their start and end stay visible.
        textView.ellipsize = TextUtils.TruncateAt.MIDDLE
    }
}
