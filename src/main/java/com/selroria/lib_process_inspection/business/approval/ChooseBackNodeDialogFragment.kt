/*
 * Shows a bottom sheet of back nodes taken from the ApprovalViewModel that the host activity
 * shares. Tapping a node passes it to chooseBackNode and closes the sheet. initData first binds
 * the fragment and adapter to the layout and starts observing listBackNode, so every new list
 * refills the rows. It then fetches the list only when the current value is null or empty, so
 * reopening the sheet reuses nodes that were already loaded.
 */
package com.selroria.lib_process_inspection.business.approval

import androidx.fragment.app.activityViewModels
import com.selroria.lib_basic.base.dialogfragment.BaseDBBottomSheetDialogFragment
import com.selroria.lib_common.business.process.TaskNode
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_common.ui.adapter.CommonAppCompactTextViewRecyclerAdapter
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseBackNodeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseBackNodeDialogFragment :
    Hilt_ChooseBackNodeDialogFragment<DialogFragmentChooseBackNodeBinding>() {
    companion object {
        fun newInstance() = ChooseBackNodeDialogFragment()
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_fragment_choose_back_node

    private val approvalViewModel: ApprovalViewModel by activityViewModels()

    /**
     * The adapter is built on first access in initData, and its click listener is attached once at
     * that point; the item goes to the view model before the sheet is dismissed.
     */
    private val backNodeAdapter by lazy { BackNodeAdapter().also {
        it.setOnItemClickListenerEx { item ->
            approvalViewModel.chooseBackNode(item)
            dismiss()
        }
    } }

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = backNodeAdapter
        with(approvalViewModel) {
            listBackNode.observeNonNull {
                backNodeAdapter.setList(it)
            }
            // Only request the back nodes when none have been loaded yet
            listBackNode.value.let { if (it.isNullOrEmpty()) getBackNodeList() }
        }
    }

    inner class BackNodeAdapter :
        CommonAppCompactTextViewRecyclerAdapter<TaskNode>() {
        /**
         * A node with a null taskName shows as an empty row label.
         */
        override fun bindContent(item: TaskNode): String = item.taskName ?: ""
    }
}
