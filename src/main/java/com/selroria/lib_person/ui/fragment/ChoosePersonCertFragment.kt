/*
 * Offers a fixed two-row list of PersonCert choices and returns the tapped one to the calling
 * activity as a result. No request is made: the rows are built in bindViews, so pull-to-refresh is
 * turned off.
 */
package com.selroria.lib_person.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library2.adapter.base.BaseQuickAdapter
import com.chad.library2.adapter.base.BaseViewHolder
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.PersonCert
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChoosePersonCertFragment : CommonRecyclerBaseFragment<PersonCert>() {

    override fun bindViews(containerView: View) {
        super.bindViews(containerView)

        // Refresh is disabled because the rows are constant and there is nothing to reload.
        mRefreshLayout.isEnabled = false
        // The rows are PersonCert(0) and PersonCert(1), in that order; each row shows its certDesc
        // text.
        setAdapterData(
            listOf(
                PersonCert(0),
                PersonCert(1)
            ),
            "暂无数据"
        )
    }

    override fun bindListItem(helper: BaseViewHolder, item: PersonCert) {
        helper.setText(R.id.tv_common_list, item.certDesc)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.getItem(position) as PersonCert
        with(requireActivity()) {
            val intent = Intent().apply {
                putExtra("personCert", data)
            }
            // The caller reads the chosen PersonCert from the extra "personCert"; the result is
            // set before finish so it is delivered when the activity closes.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         */
        fun newInstance() = ChoosePersonCertFragment()
    }
}
