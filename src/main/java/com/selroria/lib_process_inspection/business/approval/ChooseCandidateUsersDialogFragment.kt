/*
 * Shows a bottom sheet for choosing several candidate users from the ApprovalViewModel that the
 * host activity shares. The chosen users are held only in viewModel.chosenCandidateUserList, which
 * the adapter reads on each bind to pick the selected or unselected icon. A row tap toggles that
 * user in the view model and then rebinds only that row. The confirm button closes the sheet only
 * when viewModel.confirm() returns true. clearCandidateUsers empties the selection and rebinds
 * every row.
 */
package com.selroria.lib_process_inspection.business.approval

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.base.dialogfragment.BaseDBBottomSheetDialogFragment
import com.selroria.lib_common.business.process.CandidateUser
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_common.ktx.setOnItemClickListenerWithPosition
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseCandidateUsersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseCandidateUsersDialogFragment :
    Hilt_ChooseCandidateUsersDialogFragment<DialogFragmentChooseCandidateUsersBinding>() {

    companion object {
        fun newInstance() = ChooseCandidateUsersDialogFragment()
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_fragment_choose_candidate_users

    private val viewModel by activityViewModels<ApprovalViewModel>()

    /**
     * With LazyThreadSafetyMode.NONE the lazy initialiser has no locking. The accesses shown come
     * from initData and click callbacks.
     */
    private val chooseCandidateUsersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChooseCandidateUsersAdapter().also {
            it.setOnItemClickListenerWithPosition { item, position ->
                viewModel.toggleCandidateUser(item)
                // convert reads the selection from the view model, so the row must be rebound to
                // refresh its icon after the toggle.
                it.notifyItemChanged(position)
            }
        }
    }

    inner class ChooseCandidateUsersAdapter(data: MutableList<CandidateUser>? = null) :
        BaseQuickAdapter<CandidateUser, BaseViewHolder>(
            R.layout.rv_choose_candidate_users_item, data
        ) {
        override fun convert(holder: BaseViewHolder, item: CandidateUser) {
            // The row label is realName followed by orgName in full-width parentheses, so A and B
            // give "A（B）".
            holder.setText(R.id.tv_name, "${item.realName}（${item.orgName}）")
                .setImageResource(
                    R.id.iv_select, if (viewModel.chosenCandidateUserList.contains(item))
                        R.drawable.ic_selected_tree
                    else
                        R.drawable.ic_unselect_tree
                )
        }
    }

    override fun initData() {
        binding.dialogFragment = this
        binding.adapter = chooseCandidateUsersAdapter
        // When confirm() returns false, the sheet stays open with the current selection.
        binding.tvConfirm.setOnClickListener { if (viewModel.confirm()) dismiss() }
        // observeNullable also forwards null values to setListWithEmptyView, unlike observeNonNull
        // in the back-node sheet.
        viewModel.candidateUsers.observeNullable {
            chooseCandidateUsersAdapter.setListWithEmptyView(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearCandidateUsers() {
        viewModel.chosenCandidateUserList.clear()
        // A full refresh is used here because clearing the selection can change the icon on every
        // row.
        chooseCandidateUsersAdapter.notifyDataSetChanged()
    }
}
