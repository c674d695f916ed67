/*
 * The dialog's arguments carry the local parameter. load() hands it to the view model to filter
 * the available forms, and the LiveData results drive the status view and the adapter's list.
 * Confirming sends the procedure id and the ticked inspection ids to the view model. A true create
 * status marks the construction detail for refresh in PICache and closes the dialog.
 */
package com.selroria.lib_process_inspection.business.inspection.auto

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.base.dialogfragment.BaseDBBottomSheetDialogFragment
import com.selroria.lib_basic.ktx.toast
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.AutoCreateInspectionFormsLocalParam
import com.selroria.lib_process_inspection.data.InspectionInfo
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseInspectionFormBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 质检自动建表: lists the forms that may be created for the inspection, lets the user tick some and
 * asks the server to create them.
 */
@AndroidEntryPoint
class ChooseInspectionFormDialogFragment :
    Hilt_ChooseInspectionFormDialogFragment<DialogFragmentChooseInspectionFormBinding>() {

    companion object {
        fun newInstance(localParam: AutoCreateInspectionFormsLocalParam) =
            ChooseInspectionFormDialogFragment().apply {
                arguments = bundleOf("localParam" to localParam)
            }
    }

    private val viewModel: AutoCreateInspectionFormsViewModel by viewModels()

    /**
     * Null when the arguments lack the key, for instance a fragment not made through newInstance;
     * load() then shows no status and sends no request.
     */
    private val localParam: AutoCreateInspectionFormsLocalParam? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable("localParam")
    }

    private val formAdapter by lazy(LazyThreadSafetyMode.NONE) { ChooseInspectionFormAdapter() }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_choose_inspection_form

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = formAdapter
        binding.statusView.setOnRetryListener { load() }
        binding.tvConfirm.setOnClickListener {
            val ids = formAdapter.checkedIds()
            // An empty tick set only shows a toast; no request goes out.
            if (ids.isEmpty()) {
                "请选择表单".toast()
                return@setOnClickListener
            }
            viewModel.autoCreateInspectionForms(localParam?.appProcedureId, ids)
        }
        with(viewModel) {
            listError.observeNonNull { binding.statusView.error(it) }
            toastText.observeNonNull { it.toast() }
            availableInspectionForms.observeNullable {
                // A null list and an empty one both show the empty state.
                if (it.isNullOrEmpty()) {
                    binding.statusView.empty("暂无可自动建表的表单")
                } else {
                    binding.statusView.success()
                    formAdapter.setList(it)
                }
            }
            autoCreateStatus.observeNonNull {
                // A false status leaves the dialog open, with no message from here.
                if (it) {
                    "建表成功".toast()
                    PICache.constructionDetailNeedsToRefresh = true
                    dismiss()
                }
            }
        }
        load()
    }

    private fun load() {
        localParam?.let {
            binding.statusView.loading()
            viewModel.filterAvailableInspectionForms(it)
        }
    }

    /**
     * A tap ticks or unticks a form (shown as "已选"); the ticked forms are kept by id.
     */
    class ChooseInspectionFormAdapter :
        BaseQuickAdapter<InspectionInfo, BaseViewHolder>(R.layout.rv_choose_form4advanced_item) {

        /**
         * A linked set holds no duplicates, and checkedIds() returns the ids in the order they
         * were ticked.
         */
        private val checked = linkedSetOf<String>()

        fun checkedIds(): List<String> = checked.toList()

        init {
            setOnItemClickListener { _, _, position -> toggle(position) }
        }

        private fun toggle(position: Int) {
            // A form with a null inspectionId cannot be ticked. remove() returns false when the id
            // was absent, so one call toggles: ticking A then B gives [A, B], and tapping A again
            // gives [B].
            val id = data[position].inspectionId ?: return
            if (!checked.remove(id)) checked.add(id)
            notifyItemChanged(position)
        }

        override fun convert(holder: BaseViewHolder, item: InspectionInfo) {
            // Rebound through notifyItemChanged after each toggle; a null id never matches, so
            // such rows show no mark.
            holder.setText(R.id.tv_form_name, item.inspectionName.orEmpty())
                .setText(R.id.tv_status, if (checked.contains(item.inspectionId)) "已选" else "")
        }
    }
}
