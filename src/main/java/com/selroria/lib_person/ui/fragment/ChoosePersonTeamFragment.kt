/*
 * Shows a refreshable list of person teams loaded by a job and returns the one the user taps to
 * the hosting activity. newInstance puts the query parameter into the fragment arguments, and
 * onCreate reads it back. initViews starts a refresh, and onRefresh launches GetPersonTeamListJob.
 * The job's GetPersonTeamResult arrives through the event bus at onEventMainThread, which either
 * fills the list or shows the error. Tapping a row puts that PersonTeam into the result intent and
 * finishes the activity.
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
import com.selroria.lib_person.bean.GetPersonTeamParam
import com.selroria.lib_person.bean.GetPersonTeamResult
import com.selroria.lib_person.bean.PersonTeam
import com.selroria.lib_person.job.GetPersonTeamListJob
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChoosePersonTeamFragment : CommonRecyclerBaseFragment<PersonTeam>() {
    /**
     * Stays null when the fragment has no arguments. In that case onRefresh starts no job, and the
     * list is never loaded.
     */
    private var param: GetPersonTeamParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            param = getParcelable("param")
        }
    }

    override fun initViews() {
        super.initViews()

        mRefreshLayout.autoRefresh()
    }

    override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
        param?.let {
            startJob(GetPersonTeamListJob(it))
        }
    }

    override fun bindListItem(helper: BaseViewHolder, item: PersonTeam) {
        helper.setText(R.id.tv_common_list, item.orgName)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PersonTeam

        requireActivity().apply {
            val intent = Intent()
            // Whoever launched the activity reads the selection back under this key, so both sides
            // must use the same string.
            intent.putExtra("personTeam", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    fun onEventMainThread(result: GetPersonTeamResult) {
        // The refresh indicator is stopped before the branch, so it ends on both success and
        // failure.
        finishRefresh()

        if (result.isSucc) {
            // Null entries are dropped from the list. A null list is passed on as null.
            setAdapterData(result.list?.filterNotNull(), "暂无数据")
        } else {
            // Failures already flagged as handled show no message here; only the refresh is
            // stopped.
            if (!result.isExceptionHandled) {
                showErrorMsg(result.errMsg)
            }
        }
    }

    companion object {
        fun newInstance(param: GetPersonTeamParam): ChoosePersonTeamFragment {
            return ChoosePersonTeamFragment().apply {
                // The key must match the one onCreate reads, or param stays null.
                arguments = bundleOf("param" to param)
            }
        }
    }
}
