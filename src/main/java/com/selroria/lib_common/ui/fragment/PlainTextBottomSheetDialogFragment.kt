/*
 * Shows a list of strings in a bottom sheet and reports the tapped one. newInstance stores the
 * list in the arguments under "dataSource". initData reads it back into DataAdapter, whose click
 * handler hands the row's string to the callback from setOnItemClick and then dismisses the sheet.
 */
package com.selroria.lib_common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selroria.lib_basic.base.dialogfragment.BaseVBBottomSheetDialogFragment
import com.selroria.lib_common.databinding.DialogFragmentPlainTextBinding
import com.selroria.lib_common.ui.adapter.CommonAppCompactTextViewRecyclerAdapter

class PlainTextBottomSheetDialogFragment : BaseVBBottomSheetDialogFragment<DialogFragmentPlainTextBinding>() {

    /**
     * Held only in this field, not in the arguments, so it must be set on the instance before it
     * is shown. When it is null, a tap only dismisses the sheet.
     */
    private var onItemClick: ((String) -> Unit)? = null

    fun setOnItemClick(onItemClick: ((String) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentPlainTextBinding =
        DialogFragmentPlainTextBinding.inflate(inflater, container, false)

    override fun initData() {
        val dataSource = arguments?.getStringArrayList("dataSource")

        binding.rvContent.adapter = DataAdapter(dataSource).apply {
            setOnItemClickListener { adapter, _, position ->
                onItemClick?.invoke(adapter.getItem(position) as String)
                dismiss()
            }
        }
    }

    private inner class DataAdapter(data: ArrayList<String>?) :
        CommonAppCompactTextViewRecyclerAdapter<String>(data) {
        /**
         * Each row shows the string itself as its text.
         */
        override fun bindContent(item: String): String = item
    }

    companion object {
        @JvmStatic
        fun newInstance(data: ArrayList<String>) =
            PlainTextBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("dataSource", data)
                }
            }
    }
}
