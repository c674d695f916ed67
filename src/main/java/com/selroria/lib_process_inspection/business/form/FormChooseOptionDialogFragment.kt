/*
 * newInstance puts the option strings into the arguments and the listener into a field. On first
 * use the adapter reads the options back from the arguments, and each tap calls the listener and
 * then dismisses the sheet. Only the options survive re-creation from the arguments.
 */
package com.selroria.lib_process_inspection.business.form

import androidx.core.os.bundleOf
import com.selroria.lib_basic.base.dialogfragment.BaseDBBottomSheetDialogFragment
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_common.ui.adapter.CommonAppCompactTextViewRecyclerAdapter
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.databinding.DialogFragmentFormChooseOptionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet listing the options of a form select item. A tap hands the option to the listener
 * and closes the sheet.
 */
@AndroidEntryPoint
class FormChooseOptionDialogFragment :
    Hilt_FormChooseOptionDialogFragment<DialogFragmentFormChooseOptionBinding>() {

    companion object {
        fun newInstance(
            options: ArrayList<String>,
            listener: OnItemClickListener
        ): FormChooseOptionDialogFragment = FormChooseOptionDialogFragment().apply {
            // Stored in the arguments bundle, so a re-created sheet still shows the same options.
            arguments = bundleOf("options" to options)
            onItemClickListener = listener
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

    /**
     * Not kept across re-creation: a sheet restored without its listener only closes on a tap.
     */
    private var onItemClickListener: OnItemClickListener? = null

    private val optionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Missing arguments produce an empty list, so the sheet opens with no rows instead of
        // failing.
        OptionAdapter(arguments?.getStringArrayList("options")?.toMutableList() ?: mutableListOf()).apply {
            setOnItemClickListenerEx {
                onItemClickListener?.onItemClick(it)
                // The dismissal comes after the callback, so the listener runs while the sheet is
                // still shown.
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_form_choose_option

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = optionAdapter
    }

    class OptionAdapter(data: MutableList<String>) :
        CommonAppCompactTextViewRecyclerAdapter<String>(data) {
        /**
         * Each row shows the option text unchanged.
         */
        override fun bindContent(item: String): String = item
    }
}
