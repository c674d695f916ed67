/*
 * Lists per-department approval statistics passed in the launching intent and lets the user flip
 * the order by tapping the amount header. The list is kept in a field and sorted in place by
 * value. setListData sorts it in the current direction and hands back that same list object, which
 * the adapter is given both on first load and after each toggle. sortDesc starts true, so the
 * first display is descending.
 */
package com.selroria.libco.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.selroria.libco.R
import com.selroria.libco.databinding.ActivityEntpDeptStatisticlistBinding
import com.selroria.libco.jobparam.ProcessStatisticsEntity
import com.selroria.libco.ui.adapter.EntpDeptStatisticListAdapter
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

class EntpDeptStatisticListActivity : KtBaseActivity<ActivityEntpDeptStatisticlistBinding>() {

    private var statisticList: ArrayList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>? = null
    private var statisticListAdapter: EntpDeptStatisticListAdapter? = null
    private var sortDesc = true

    companion object {
        fun enter(activity: Activity, statisticList: ArrayList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>?) {
            val intent = Intent(activity, EntpDeptStatisticListActivity::class.java)
            intent.putExtra("statisticList", statisticList)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        initTopbar()
        initList()
    }

    private fun initTopbar() {
        binding.topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "项目审批统计-列表视图", R.drawable.topbar_bg2)
        binding.topbar.setTextBtnContent("图表视图")
        binding.topbar.setOnFirstBtnClickListener { finish() }
        binding.topbar.setTextBtnClickListener { finish() }
    }

    private fun initList() {
        // Each tap inverts the direction, swaps the header's sort icon, and re-sorts and re-sets
        // the same list.
        binding.tvAmountTitle.setOnClickListener {
            sortDesc = !sortDesc
            binding.tvAmountTitle.updateRankSortTv(sortDesc)
            statisticListAdapter?.setNewData(setListData())
        }
        binding.rvStatisticlist.layoutManager = LinearLayoutManager(this)
        statisticListAdapter = EntpDeptStatisticListAdapter(R.layout.rvitem_entpdept_statistic, ArrayList())
        binding.rvStatisticlist.adapter = statisticListAdapter
        initData()
    }

    private fun initData() {
        // Null when the extra is missing or not an ArrayList. The adapter then gets null from
        // setListData.
        statisticList = intent?.getSerializableExtra("statisticList") as? ArrayList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>
        statisticListAdapter?.setNewData(setListData())
    }

    private fun TextView.updateRankSortTv(sortDesc: Boolean) {
        // The icon sits in the end slot only; 0 means no drawable in the other slots.
        setCompoundDrawablesWithIntrinsicBounds(0, 0,
            if (sortDesc) R.drawable.icon_sort_desc else R.drawable.icon_sort_asce, 0)
    }

    private fun setListData(): MutableList<ProcessStatisticsEntity.ApprovalTypeGroupByDeptEntity>? {
        sortStatisticList(sortDesc)
        return statisticList
    }

    /**
     * Null entries and null values sort as 0, so values 5, null, 3 become 5, 3, null descending
     * and null, 3, 5 ascending. Null, empty or single-item lists are left as they are.
     */
    private fun sortStatisticList(sortDesc: Boolean) {
        if (ListUtil.isEmpty(statisticList)) {
            return
        }
        if (sortDesc) {
            statisticList?.apply {
                if (size > 1) {
                    sortByDescending { it?.value ?: 0 }
                }
            }
        } else {
            statisticList?.apply {
                if (size > 1) {
                    sortBy { it?.value ?: 0 }
                }
            }
        }
    }
}
