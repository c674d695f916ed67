/*
 * Offers the two fixed sex labels as a list and returns the tapped label to the calling activity.
 * The rows are plain strings set in bindViews, with refreshing disabled because there is nothing
 * to fetch.
 */
package com.selroria.lib_person.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library2.adapter.base.BaseQuickAdapter
import com.chad.library2.adapter.base.BaseViewHolder
import com.selroria.lib_person.R
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChoosePersonSexFragment : CommonRecyclerBaseFragment<String>() {

    override fun bindViews(containerView: View) {
        super.bindViews(containerView)

        // Refresh is turned off because the list is constant.
        mRefreshLayout.isEnabled = false
        // The row text is the value itself: "男" is the first row and "女" the second.
        setAdapterData(listOf("男", "女"), "暂无数据")
    }

    override fun bindListItem(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_common_list, item)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.getItem(position) as String
        with(requireActivity()) {
            val intent = Intent().apply {
                // The displayed label string itself is returned under "personSex", so the caller
                // receives the text, not a numeric code.
                putExtra("personSex", data)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         */
        fun newInstance() = ChoosePersonSexFragment()
    }
}
