/*
 * newInstance stores the tip in the arguments, and initData copies it into the binding when the
 * sheet builds its view.
 */
package com.selroria.lib_process_inspection.business.form

import androidx.core.os.bundleOf
import com.selroria.lib_basic.base.dialogfragment.BaseDBBottomSheetDialogFragment
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.databinding.DialogFragmentFormGroupTipBinding

/**
 * Bottom sheet that shows the tip text of a form item; the close button dismisses it.
 */
class FormGroupTipDialogFragment :
    BaseDBBottomSheetDialogFragment<DialogFragmentFormGroupTipBinding>() {

    companion object {
        fun newInstance(tip: String): FormGroupTipDialogFragment =
            FormGroupTipDialogFragment().apply { arguments = bundleOf("tip" to tip) }
    }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_form_group_tip

    override fun initData() {
        binding.dialogFragment = this
        // A missing argument or tip shows as empty text instead of null.
        binding.tip = arguments?.getString("tip").orEmpty()
    }
}
