/*
 * Shows a list of person areas fetched by GetPersonAreaJob and hands the tapped one back to the
 * calling activity. newInstance stores the query parameter in the fragment arguments, and onCreate
 * reads it back. initViews starts the first refresh, onRefresh launches the job, and the job's
 * result comes back through onEventMainThread, which fills the list or reports the error.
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
import com.selroria.lib_person.bean.GetPersonAreaParam
import com.selroria.lib_person.bean.GetPersonAreaResult
import com.selroria.lib_person.bean.PersonArea
import com.selroria.lib_person.job.GetPersonAreaJob
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChoosePersonAreaFragment : CommonRecyclerBaseFragment<PersonArea>() {

    /**
     * Query for the job, read from arguments in onCreate; it stays null when the fragment was
     * built without newInstance, and then onRefresh starts nothing.
     */
    private var param: GetPersonAreaParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param = it.getParcelable(ARG_PARAM)
        }
    }

    override fun initViews() {
        super.initViews()

        // Starts a refresh as soon as the views exist, so the list loads on open without a pull
        // gesture; the actual request is made in onRefresh.
        mRefreshLayout.autoRefresh()
    }

    override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
        // Each refresh, the first one included, starts a new job with the same parameter; the rows
        // arrive later in onEventMainThread.
        param?.let { startJob(GetPersonAreaJob(it)) }
    }

    override fun bindListItem(helper: BaseViewHolder, item: PersonArea) {
        helper.setText(R.id.tv_common_list, item.areaName)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.getItem(position) as PersonArea
        with(requireActivity()) {
            val intent = Intent().apply {
                putExtra("personArea", data)
            }
            // The chosen area goes back under the extra key "personArea", which the caller must
            // read with that exact key; setResult comes before finish so the result is attached
            // when the activity closes.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Opts in to event bus registration, which onEventMainThread relies on to receive
     * GetPersonAreaResult.
     */
    override fun shouldRegisterEventBus() = true

    fun onEventMainThread(result: GetPersonAreaResult) {
        // Stops the refresh indicator first, so it ends whether the request succeeded or failed.
        finishRefresh()
        if (result.isSucc) {
            // Null entries are dropped before display; a null list is passed on as null, and
            // "暂无数据" is the text shown when there are no rows.
            setAdapterData(result.list?.filterNotNull(), "暂无数据")
        } else if (!result.isExceptionHandled) {
            // Shows the message only when the failure was not already dealt with elsewhere, so one
            // error is not reported twice.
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
            param: GetPersonAreaParam,
        ) = ChoosePersonAreaFragment().apply {
            // The parameter is stored in the arguments Bundle, which Android keeps when it
            // re-creates the fragment; onCreate reads it back under the same key.
            arguments = bundleOf(
                ARG_PARAM to param,
            )
        }
    }
}
