/*
 * Binds offline form records to swipeable list rows that show the title, catalog name and a
 * saved-or-unsaved status. Each row's delete button closes the swipe and hands the record to
 * onRemoveListener. In multi mode, swipe is disabled and a selection icon shows each item's
 * selected flag. convert reads isMultiMode only when a row is bound, so rows already on screen
 * change only when they are bound again.
 */
package com.selroria.lib_data_manage.business.offline

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.database.model.OfflineFormModel
import com.selroria.lib_common.ui.swipe.SwipeItemLayout
import com.selroria.lib_data_manage.R

class OfflineAdapter(data: MutableList<OfflineFormModel>):
    BaseQuickAdapter<OfflineFormModel, BaseViewHolder>(R.layout.item_offline_form, data){

    var onRemoveListener: ((OfflineFormModel) -> Unit)? = null

    var isMultiMode = false

    override fun convert(holder: BaseViewHolder, item: OfflineFormModel) {
        val rootView = holder.getView<SwipeItemLayout>(R.id.swipe_root_item)
        val ivSelect = holder.getView<AppCompatImageView>(R.id.item_iv_select)
        val tvDelete = holder.getView<AppCompatTextView>(R.id.item_tv_delete)

        holder.setText(R.id.item_tv_form_title, item.formName ?: "")
        holder.setText(R.id.item_tv_form_category, "所属目录：${item.catalogName ?: ""}")
        // Status 1 shows the saved label, and any other value shows the unsaved one.
        holder.setText(R.id.item_tv_form_status, if(item.status == 1) "已暂存" else "未暂存")
        tvDelete.setOnClickListener{
            rootView.close()
            onRemoveListener?.invoke(item)
        }

        if(isMultiMode){
            // Closes a row left swiped open before swipe is turned off, so it can't stay stuck
            // open.
            rootView.close()
            rootView.setSwipeEnable(false)
            ivSelect.visible()
            ivSelect.setImageResource(if(item.selected) R.drawable.ic_selected_tree else R.drawable.ic_unselect_tree)
        }else{
            // Rows are recycled, so swipe must be turned back on here after multi mode disabled
            // it.
            rootView.setSwipeEnable(true)
            ivSelect.gone()
        }

    }
}
