/*
 * Shows amount trend items passed in the launching intent as a list, one row per item, with the
 * item's value count as the row value and a period label built from its millisecond timestamp key.
 * The label's period (month, quarter, half-year or year) is picked by the dataGroupType extra.
 * enter() puts both extras into the intent. initView sets up the top bar, then initList creates
 * the adapter before initData fills it, since initData feeds rows through that adapter. Both top
 * bar buttons only close the screen.
 */
package com.selroria.libco.ui.activity

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.selroria.libco.R
import com.selroria.libco.databinding.ActivityEntpAnalysisStatisticlistBinding
import com.selroria.libco.jobparam.ProcessStatisticsEntity
import com.selroria.libco.ui.adapter.EntpAnalysisStatisticListAdapter
import com.selroria.mylubancommon.tools.DateUtil
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

class EntpAnalysisStatisticListActivity : KtBaseActivity<ActivityEntpAnalysisStatisticlistBinding>() {

    private var listAdapter: EntpAnalysisStatisticListAdapter? = null

    companion object {
        /**
         * The list goes into the intent as a Serializable extra, so its items must be serializable
         * for the launch to carry them.
         */
        fun enter(activity: Activity, statisticList: ArrayList<ProcessStatisticsEntity.AmountOverviewTrendgramItem>?, dataGroupType: Int) {
            val intent = Intent(activity, EntpAnalysisStatisticListActivity::class.java)
            intent.putExtra("statisticList", statisticList)
            intent.putExtra("dataGroupType", dataGroupType)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        initTopbar()
        initList()
    }

    private fun initTopbar() {
        binding.topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "分析统计-列表视图", R.drawable.topbar_bg2)
        binding.topbar.setTextBtnContent("图表视图")
        binding.topbar.setOnFirstBtnClickListener { finish() }
        binding.topbar.setTextBtnClickListener { finish() }
    }

    private fun initList() {
        binding.rvStatisticlist.layoutManager = LinearLayoutManager(this)
        // Starts empty; rows arrive only when initData calls setNewData.
        listAdapter = EntpAnalysisStatisticListAdapter(R.layout.rvitem_entpanalysis_statistic, ArrayList())
        binding.rvStatisticlist.adapter = listAdapter
        initData()
    }

    private fun initData() {
        // Unchecked cast: a missing extra, or one that is not an ArrayList, gives null, and a null
        // or empty list returns before any rows are set.
        val statisticList = intent?.getSerializableExtra("statisticList") as? ArrayList<ProcessStatisticsEntity.AmountOverviewTrendgramItem>
        if (ListUtil.isEmpty(statisticList))
            return
        // A missing extra defaults to 0, the month-based label.
        val dataGroupType = intent?.getIntExtra("dataGroupType", 0) ?: 0
        val dataList = ArrayList<ProcessStatisticsEntity.EntpAnalysisItem>()
        statisticList?.forEach {
            val item = ProcessStatisticsEntity.EntpAnalysisItem()
            item.value = it?.value?.count
            val year = DateUtil.getYearFromMs(it?.key ?: 0)
            // Any dataGroupType other than 0 to 3 leaves the name unset, but the item is still
            // added.
            when(dataGroupType) {
                0 -> {
                    val month = DateUtil.getMonthFromMs(it?.key ?: 0)
                    item.name = "${year}年 ${month}月"
                }
                1 -> {
                    val month = DateUtil.getMonthFromMs(it?.key ?: 0)
                    // Integer division maps months 1 to 12 onto quarters 1 to 4, for example month
                    // 8 gives 7 / 3 + 1 = 3 and month 12 gives 11 / 3 + 1 = 4. A month outside 1
                    // to 12 gives an empty quarter label.
                    val quarter = (month - 1) / 3 + 1 //季度索引
                    val quarterStr = when(quarter) {
                        1 -> "一"
                        2 -> "二"
                        3 -> "三"
                        4 -> "四"
                        else -> ""
                    }
                    item.name = "${year}年 ${quarterStr}季度"
                }
                2 -> {
                    val month = DateUtil.getMonthFromMs(it?.key ?: 0)
                    //上半年：1-6月， 下半年：7-12月
                    val yearSectionStr = if (month > 6) "下" else "上"
                    item.name = "${year}年 ${yearSectionStr}半年"
                }
                3 -> {
                    item.name = "${year}年"
                }
            }
            dataList.add(item)
        }
        // Replaces the adapter's rows with the converted list.
        listAdapter?.setNewData(dataList)
    }
}
