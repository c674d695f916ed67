/*
 * Lists the person crafts returned by GetPersonCraftListJob and sends the tapped one back to the
 * calling activity. The GetPersonCraftParam given to newInstance travels in the arguments,
 * onCreate restores it, initViews triggers the first refresh, and onRefresh starts the job.
 * onEventMainThread receives GetPersonCraftResult, stops the refresh and either sets the rows or
 * shows the error.
 */
package com.selroria.lib_person.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library2.adapter.base.BaseQuickAdapter
import com.chad.library2.adapter.base.BaseViewHolder
import com.cjj.MaterialRefreshLayout
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.GetPersonCraftParam
import com.selroria.lib_person.bean.GetPersonCraftResult
import com.selroria.lib_person.bean.PersonCraft
import com.selroria.lib_person.job.GetPersonCraftListJob
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChoosePersonCraftFragment : CommonRecyclerBaseFragment<PersonCraft>() {

    /**
     * Stays null when no arguments were supplied; in that case refreshing sends no request.
     */
    private var param: GetPersonCraftParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param = it.getParcelable(ARG_PARAM)
        }
    }

    override fun initViews() {
        super.initViews()

        // Triggers the refresh right away so the first page of data loads without user action.
        mRefreshLayout.autoRefresh()
    }

    override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
        // The same parameter is reused on every refresh, so a pull gives a fresh copy of the same
        // query.
        param?.let { startJob(GetPersonCraftListJob(it)) }
    }

    override fun bindListItem(helper: BaseViewHolder, item: PersonCraft) {
        // Each row shows jobOrPostName, the same field that ChoosePersonPostFragment displays.
        helper.setText(R.id.tv_common_list, item.jobOrPostName)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.getItem(position) as PersonCraft
        with(requireActivity()) {
            val intent = Intent().apply {
                putExtra("personCraft", data)
            }
            // The result extra key is "personCraft"; the activity is closed right after, so the
            // caller receives the selection at once.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Needed so that onEventMainThread is called with GetPersonCraftResult.
     */
    override fun shouldRegisterEventBus() = true

    fun onEventMainThread(result: GetPersonCraftResult) {
        // Ends the refresh before the outcome is checked, so the spinner also stops on failure.
        finishRefresh()
        if (result.isSucc) {
            // filterNotNull removes null rows; a null list reaches setAdapterData as null,
            // together with the empty-state text.
            setAdapterData(result.list?.filterNotNull(), "暂无数据")
        } else if (!result.isExceptionHandled) {
            // Errors already handled elsewhere are not shown a second time.
            showErrorMsg(result.errMsg)
        }
    }


    companion object {
        private const val ARG_PARAM = "param"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        fun newInstance(
            param: GetPersonCraftParam,
        ) = ChoosePersonCraftFragment().apply {
            // Kept in the arguments so the parameter survives the fragment being re-created.
            arguments = bundleOf(
                ARG_PARAM to param,
            )
        }
    }
}
