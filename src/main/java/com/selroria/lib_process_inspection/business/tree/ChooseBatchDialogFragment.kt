/*
 * Shows, in a bottom sheet, the batches found under one WBS id or for a list of components, and
 * deletes the ones the user ticks. Each factory puts one argument in the bundle, load() turns that
 * argument into a request to ChooseBatchViewModel, and the view model's LiveData drive the status
 * view and the list. Ticks live only in ChooseBatchAdapter, and the delete button reads them when
 * tapped.
 */
package com.selroria.lib_process_inspection.business.tree

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.base.dialogfragment.BaseDBBottomSheetDialogFragment
import com.selroria.lib_basic.ktx.toast
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.business.batch.list.ChooseBatchViewModel
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.utils.joinComponentName
import dagger.hilt.android.AndroidEntryPoint
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseBatchBinding

/**
 * 重置报验: lists the batches of a WBS node (or of the components of an EBS node), lets the user
 * tick some and deletes them with their inspections.
 */
@AndroidEntryPoint
class ChooseBatchDialogFragment : Hilt_ChooseBatchDialogFragment<DialogFragmentChooseBatchBinding>() {

    companion object {
        /**
         * Puts only "wbsId" in the arguments, so load() finds no components and asks by WBS id.
         */
        fun newInstanceByWbs(wbsId: String) = ChooseBatchDialogFragment().apply {
            arguments = bundleOf("wbsId" to wbsId)
        }

        /**
         * Puts the list under "components"; load() checks this key first, so it wins over any
         * wbsId.
         */
        fun newInstanceByEbs(components: ArrayList<Component>) = ChooseBatchDialogFragment().apply {
            arguments = bundleOf("components" to components)
        }
    }

    private val viewModel: ChooseBatchViewModel by viewModels()

    private val batchAdapter by lazy(LazyThreadSafetyMode.NONE) { ChooseBatchAdapter() }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_choose_batch

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = batchAdapter
        // A failed load can be retried from the status view, which runs the same request again.
        binding.statusView.setOnRetryListener { load() }
        binding.tvDelete.setOnClickListener {
            val ids = batchAdapter.checkedIds()
            // With nothing ticked, no delete request is sent.
            if (ids.isEmpty()) {
                "请选择批次".toast()
                return@setOnClickListener
            }
            viewModel.batchDeleteBatch(ids)
        }
        with(viewModel) {
            listError.observeNonNull { binding.statusView.error(it) }
            toastText.observeNonNull { it.toast() }
            // An empty list shows the empty state and leaves the adapter's old rows in place; a
            // non-empty one replaces them.
            batchList.observeNonNull {
                if (it.isEmpty()) {
                    binding.statusView.empty("暂无批次")
                } else {
                    binding.statusView.success()
                    batchAdapter.setList(it)
                }
            }
            // Only a true value closes the sheet; false leaves it open.
            batchDeleteSuccess.observeNonNull {
                if (it) {
                    "重置成功".toast()
                    dismiss()
                }
            }
        }
        load()
    }

    /**
     * Shows the loading state, then asks by components when the "components" argument exists, else
     * by wbsId, which is null when neither argument was set.
     */
    private fun load() {
        binding.statusView.loading()
        val args = arguments
        @Suppress("DEPRECATION")
        val components = args?.getParcelableArrayList<Component>("components")
        if (components != null) {
            viewModel.getBatchList(components = components)
        } else {
            viewModel.getBatchList(wbsId = args?.getString("wbsId"))
        }
    }

    /**
     * A tap ticks or unticks a batch; a ticked row is shown selected.
     */
    class ChooseBatchAdapter : BaseQuickAdapter<Batch, BaseViewHolder>(R.layout.rv_batch_status_item) {

        /**
         * Ids of ticked batches; the set keeps each id once, and its linked order returns them in
         * tap order.
         */
        private val checked = linkedSetOf<String>()

        fun checkedIds(): List<String> = checked.toList()

        init {
            setOnItemClickListener { _, _, position ->
                val id = data[position].id ?: return@setOnItemClickListener
                // remove() returns false when the id was absent, so one tap toggles: the first tap
                // on A adds it, and a second tap on A removes it.
                if (!checked.remove(id)) checked.add(id)
                notifyItemChanged(position)
            }
        }

        override fun convert(holder: BaseViewHolder, item: Batch) {
            holder.setText(R.id.tv_batch_name, item.name.orEmpty())
                .setText(
                    R.id.tv_related_components,
                    "关联构件：${joinComponentName(item.components).takeIf { it.isNotBlank() } ?: "--"}"
                )
            // Rebinding after notifyItemChanged reads this set, so the row's selected state
            // follows each tap.
            holder.itemView.isSelected = checked.contains(item.id)
        }
    }
}
