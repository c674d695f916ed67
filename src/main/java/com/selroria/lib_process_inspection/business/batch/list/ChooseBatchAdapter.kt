/*
 * List adapter for choosing a batch: each BatchProportion row shows its batch name and the joined
 * names of its components.
 */
package com.selroria.lib_process_inspection.business.batch.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.BatchProportion
import com.selroria.lib_process_inspection.utils.joinComponentName

class ChooseBatchAdapter(
    data: MutableList<BatchProportion>? = null
) :
    BaseQuickAdapter<BatchProportion, BaseViewHolder>(R.layout.rv_batch_status_item, data) {

    override fun convert(holder: BaseViewHolder, item: BatchProportion) {
        // A null batch gives an empty name, and when the joined component names are blank, "--" is
        // shown after the label.
        holder.setText(R.id.tv_batch_name, item.batch?.name ?: "")
            .setText(R.id.tv_related_components, "关联构件：${joinComponentName(item.batch?.components).takeIf { it.isNotBlank() } ?: "--"}")
    }
}
