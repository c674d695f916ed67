/*
 * Shows knowledge entries in a load-more list, each row with a check icon, a title rendered by
 * setHtmlText with the current keyword, and a nested list of that entry's attachments. The
 * editable flag shows or hides every check icon at once, and toggleKnowledgeItem flips one entry's
 * checked state and redraws it.
 */
package com.selroria.lib_process_inspection.business.knowledge

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.constant.CheckStatus
import com.selroria.lib_common.ktx.setHtmlText
import com.selroria.lib_process_inspection.R

@SuppressLint("NotifyDataSetChanged")
class KnowledgeAdapter(
    data: List<PIKnowledgeItem>? = null,
    editable: Boolean = false,
    keyword: String = "",
) : BaseQuickAdapter<PIKnowledgeItem, BaseViewHolder>(R.layout.rv_knowledge_item, data?.toMutableList()),
    LoadMoreModule {

    /**
     * Changing this redraws every row, so clickability and icon visibility follow the new mode.
     */
    var editable: Boolean = editable
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Unlike editable, changing this triggers no redraw, so only rows bound afterwards use the new
     * keyword.
     */
    var keyword = keyword

    fun toggleKnowledgeItem(item: PIKnowledgeItem) {
        // DISABLE entries keep their status but are still redrawn below.
        when (item.status) {
            CheckStatus.CHECKED -> {
                item.status = CheckStatus.UNCHECKED
            }

            CheckStatus.UNCHECKED -> {
                item.status = CheckStatus.CHECKED
            }

            else -> {}
        }
        val position = getItemPosition(item)
        // getItemPosition gives -1 when the item is not in the adapter's data, and then the whole
        // list is redrawn.
        if (position != -1) {
            notifyItemChanged(position)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: PIKnowledgeItem) {
        // Rows respond to taps only in edit mode and only for entries that are not disabled.
        holder.itemView.isClickable = editable &&
                item.status != CheckStatus.DISABLE

        holder.setGone(R.id.ic_check, !editable)
        holder.setImageResource(
            R.id.ic_check, when (item.status) {
                CheckStatus.DISABLE -> R.drawable.ic_disabled_tree
                CheckStatus.UNCHECKED -> R.drawable.ic_unselect_tree
                CheckStatus.CHECKED -> R.drawable.ic_selected_tree
            }
        )

        holder.setHtmlText(R.id.tv_title, item.item.title, keyword)

        // Each bind builds a new attachment adapter, dropping null attachments; a null list is
        // passed on as null.
        holder.getViewOrNull<RecyclerView>(R.id.rv_attachment)?.adapter =
            KnowledgeAttachmentAdapter(item.item.attachments?.filterNotNull()?.toMutableList())
    }

}
