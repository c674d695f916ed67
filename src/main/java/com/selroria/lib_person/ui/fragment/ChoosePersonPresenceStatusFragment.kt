/*
 * Presents a fixed list of two PersonPresenceStatus options and returns the tapped one to the
 * calling activity. The rows are built locally in bindViews, so nothing is fetched and
 * pull-to-refresh is disabled.
 */
package com.selroria.lib_person.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library2.adapter.base.BaseQuickAdapter
import com.chad.library2.adapter.base.BaseViewHolder
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.PersonPresenceStatus
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChoosePersonPresenceStatusFragment :
    CommonRecyclerBaseFragment<PersonPresenceStatus>() {

    override fun bindViews(containerView: View) {
        super.bindViews(containerView)

        // Nothing can be reloaded, so the refresh gesture is turned off.
        mRefreshLayout.isEnabled = false
        // Display order follows the list: PersonPresenceStatus(1) is the first row and
        // PersonPresenceStatus(0) the second; each row shows its presenceStatusDesc.
        setAdapterData(
            listOf(
                PersonPresenceStatus(1),
                PersonPresenceStatus(0),
            ),
            "暂无数据"
        )
    }

    override fun bindListItem(helper: BaseViewHolder, item: PersonPresenceStatus) {
        helper.setText(R.id.tv_common_list, item.presenceStatusDesc)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.getItem(position) as PersonPresenceStatus
        with(requireActivity()) {
            val intent = Intent().apply {
                putExtra("personPresenceStatus", data)
            }
            // The caller receives the chosen status under the extra "personPresenceStatus"; the
            // result is set before the activity finishes so it is delivered.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         */
        fun newInstance() = ChoosePersonPresenceStatusFragment()
    }
}
