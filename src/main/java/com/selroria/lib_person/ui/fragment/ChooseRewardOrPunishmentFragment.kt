/*
 * Loads reward or punishment entries for a parameter passed in the fragment arguments and hands
 * the picked entry back to the activity. The flow runs in order: onCreate reads the parameter,
 * initViews triggers a refresh, and onRefresh starts GetRewardOrPunishmentInfoJob. The
 * GetRewardOrPunishmentInfoResult is delivered to onEventMainThread on the event bus, and that
 * method fills the list or shows an error. Selecting a row sets RESULT_OK with that item and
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
import com.selroria.lib_person.bean.GetRewardOrPunishmentInfoParam
import com.selroria.lib_person.bean.GetRewardOrPunishmentInfoResult
import com.selroria.lib_person.bean.RewardOrPunishmentInfo
import com.selroria.lib_person.job.GetRewardOrPunishmentInfoJob
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChooseRewardOrPunishmentFragment : CommonRecyclerBaseFragment<RewardOrPunishmentInfo>() {
    /**
     * Read once in onCreate. Every refresh, including pull-to-refresh, reuses this same parameter,
     * and nothing is fetched while it is null.
     */
    private var param: GetRewardOrPunishmentInfoParam? = null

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
            startJob(GetRewardOrPunishmentInfoJob(it))
        }
    }

    override fun bindListItem(helper: BaseViewHolder, item: RewardOrPunishmentInfo) {
        // Each row shows only the entry's title; the rest of the object is returned untouched when
        // it is chosen.
        helper.setText(R.id.tv_common_list, item.title)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this adapter only ever receives RewardOrPunishmentInfo items from
        // setAdapterData.
        val item = adapter.getItem(position) as RewardOrPunishmentInfo

        requireActivity().apply {
            val intent = Intent()
            // The full item is put into the intent, so the receiver gets the whole entry rather
            // than just its title.
            intent.putExtra("rewardOrPunishmentInfo", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    fun onEventMainThread(result: GetRewardOrPunishmentInfoResult) {
        // Stops the refresh whether or not the fetch succeeded.
        finishRefresh()

        if (result.isSucc) {
            // Null items are filtered out. A missing list goes to setAdapterData as null, the same
            // way the other picker fragments do it.
            setAdapterData(result.list?.filterNotNull(), "暂无数据")
        } else {
            if (!result.isExceptionHandled) {
                // A message appears only for failures whose isExceptionHandled flag is false.
                showErrorMsg(result.errMsg)
            }
        }
    }

    companion object {
        fun newInstance(param: GetRewardOrPunishmentInfoParam): ChooseRewardOrPunishmentFragment {
            return ChooseRewardOrPunishmentFragment().apply {
                // Stores the parameter under "param", the key onCreate looks up.
                arguments = bundleOf("param" to param)
            }
        }
    }
}
