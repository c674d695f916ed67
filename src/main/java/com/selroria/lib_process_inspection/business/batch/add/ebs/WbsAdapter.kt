package com.selroria.lib_process_inspection.business.batch.add.ebs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.GetWbsByEbsItem

class WbsAdapter(data: List<GetWbsByEbsItem>? = null) :
    BaseQuickAdapter<GetWbsByEbsItem, BaseViewHolder>(R.layout.rv_wbs_item, data?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: GetWbsByEbsItem) {
        holder.setText(R.id.tv_wbs_name, item.name)
                .setText(R.id.tv_wbs_path, item.path?.replace("\u260e", ">") ?: "")
    }
}
