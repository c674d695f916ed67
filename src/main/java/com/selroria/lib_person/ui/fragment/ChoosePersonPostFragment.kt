/*
 * Lists the person posts returned by GetPersonPostListJob and returns the tapped one to the
 * calling activity. newInstance packs the GetPersonPostParam into the arguments, and onCreate
 * unpacks it. The first refresh is triggered in initViews, onRefresh starts the job, and
 * onEventMainThread takes the GetPersonPostResult to fill the list or report failure.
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
import com.selroria.lib_person.bean.GetPersonPostParam
import com.selroria.lib_person.bean.GetPersonPostResult
import com.selroria.lib_person.bean.PersonPost
import com.selroria.lib_person.job.GetPersonPostListJob
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChoosePersonPostFragment : CommonRecyclerBaseFragment<PersonPost>() {

    /**
     * Null when the fragment was created without arguments; onRefresh then starts no job.
     */
    private var param: GetPersonPostParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param = it.getParcelable(ARG_PARAM)
        }
    }

    override fun initViews() {
        super.initViews()

        // Starts loading as soon as the views are ready rather than waiting for a pull.
        mRefreshLayout.autoRefresh()
    }

    override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
        // Each pull sends the same query again; the list is replaced when the result event
        // arrives.
        param?.let { startJob(GetPersonPostListJob(it)) }
    }

    override fun bindListItem(helper: BaseViewHolder, item: PersonPost) {
        // Posts show jobOrPostName, the same field that the craft list displays.
        helper.setText(R.id.tv_common_list, item.jobOrPostName)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.getItem(position) as PersonPost
        with(requireActivity()) {
            val intent = Intent().apply {
                putExtra("personPost", data)
            }
            // The caller must read the selection from the extra "personPost"; setResult precedes
            // finish so the result is attached.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Registration is required for GetPersonPostResult events to reach onEventMainThread.
     */
    override fun shouldRegisterEventBus() = true

    fun onEventMainThread(result: GetPersonPostResult) {
        // Stops the refresh animation in every outcome, success or failure.
        finishRefresh()
        if (result.isSucc) {
            // Null list entries are skipped; an absent list is passed as null, together with the
            // empty-state text.
            setAdapterData(result.list?.filterNotNull(), "暂无数据")
        } else if (!result.isExceptionHandled) {
            // Shows errMsg only when the failure was not already handled.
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
            param: GetPersonPostParam,
        ) = ChoosePersonPostFragment().apply {
            // Stored in the arguments so it is still available after the fragment is re-created.
            arguments = bundleOf(
                ARG_PARAM to param,
            )
        }
    }
}
