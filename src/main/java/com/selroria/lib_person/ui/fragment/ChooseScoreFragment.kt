/*
 * Shows a fixed list of score strings passed in through the arguments and returns the one tapped
 * to the hosting activity. No job or event bus is involved: bindViews loads the array directly and
 * disables refreshing.
 */
package com.selroria.lib_person.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library2.adapter.base.BaseQuickAdapter
import com.chad.library2.adapter.base.BaseViewHolder
import com.selroria.lib_person.R
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChooseScoreFragment : CommonRecyclerBaseFragment<String>() {

    override fun bindViews(containerView: View?) {
        super.bindViews(containerView)

        // Refresh is turned off because the data comes only from the arguments, so there is
        // nothing to reload.
        mRefreshLayout.isEnabled = false

        val scores = arguments?.getStringArray("scores")
        // toMutableList copies the array into a list. If the "scores" entry is missing, null is
        // passed on.
        setAdapterData(scores?.toMutableList(), "暂无数据")
    }

    override fun bindListItem(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_common_list, item)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as String

        requireActivity().apply {
            val intent = Intent()
            // The chosen string goes back under the "score" key with RESULT_OK, and the activity
            // finishes.
            intent.putExtra("score", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        fun newInstance(scores: Array<String>): ChooseScoreFragment {
            return ChooseScoreFragment().apply {
                arguments = bundleOf("scores" to scores)
            }
        }
    }
}
