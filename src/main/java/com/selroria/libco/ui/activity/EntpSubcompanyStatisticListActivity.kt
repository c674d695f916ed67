/*
 * Shows a list of per-subcompany statistic items received through the launching Intent, followed
 * by one total row labelled with the current enterprise name. initView builds the top bar, then
 * initList attaches the RecyclerView and adapter before initData reads the extra and fills the
 * adapter. Every rebuild goes through setListData, which first sorts statisticList in place by
 * value and then copies it into a fresh list with the total appended. Tapping the amount header
 * flips sortDesc, swaps the sort arrow icon and rebuilds the list.
 */
package com.selroria.libco.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.selroria.lbcommon.application.SharedData
import com.selroria.libco.R
import com.selroria.libco.databinding.ActivityEntpSubcompanyStatisticlistBinding
import com.selroria.libco.ui.adapter.EntpSubcompStatisticListAdapter
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.statistics.entity.StatisticCommonItem

class EntpSubcompanyStatisticListActivity : KtBaseActivity<ActivityEntpSubcompanyStatisticlistBinding>() {


    /**
     * Filled from the "statisticList" extra and reordered in place by each sort; stays null when
     * the extra is absent or is not an ArrayList.
     */
    private var statisticList: ArrayList<StatisticCommonItem>? = null

    private var statisticListAdapter: EntpSubcompStatisticListAdapter? = null

    // 默认是降序
    private var sortDesc = true

    override fun initView() {
        initTopbar()
        initList()
    }

    private fun initTopbar() {
        binding.topbar.initViews(
            R.drawable.topbar_back_selector,
            -1,
            -1, "分公司审批统计-列表视图", R.drawable.topbar_bg2
        )

        binding.topbar.setTextBtnContent("图表视图")
        binding.topbar.setOnFirstBtnClickListener { finish() }
        // The text button labelled "图表视图" closes this screen, the same as the back button.
        binding.topbar.setTextBtnClickListener {
            finish()
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        // Each tap reverses the order and resets the adapter with a full rebuild, so the total row
        // is recomputed and stays at the bottom.
        binding.tvAmountTitle.setOnClickListener {
            sortDesc = !sortDesc
            updateRankSortTv(binding.tvAmountTitle, sortDesc)
            statisticListAdapter?.setNewData(setListData())
        }
        binding.rvStatisticlist.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and receives its data only when initData runs right after it is
        // attached.
        statisticListAdapter = EntpSubcompStatisticListAdapter(R.layout.rvitem_entpsubcomp_statistic, arrayListOf())
        binding.rvStatisticlist.adapter = statisticListAdapter
        initData()
    }

    private fun initData() {
        // The cast is unchecked, so the element type is not verified here.
        statisticList =
            intent?.getSerializableExtra("statisticList") as? ArrayList<StatisticCommonItem>
        statisticListAdapter?.setNewData(setListData())
    }

    /**
     * 更新排名排序按钮
     */
    private fun updateRankSortTv(sortText: TextView, sortDesc: Boolean) {
        sortText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (sortDesc) R.drawable.icon_sort_desc else R.drawable.icon_sort_asce,
            0
        )
    }

    /**
     * 设置列表数据，最后一个为总项目名称为当前集团名称
     */
    private fun setListData(): List<StatisticCommonItem> {
        // Sorting happens before copying, so the total row added afterwards is always last and
        // never sorted; values 3, 7, 5 in descending order give 7, 5, 3 and then a total of 15.
        sortStatisticList(sortDesc)
        val listData = mutableListOf<StatisticCommonItem>()
        // A null or empty source gives an empty list with no total row.
        if (ListUtil.isEmpty(statisticList)) return listData
        var total = 0
        statisticList?.forEach {
            // A null item or a null value adds 0 to the total.
            total += (it?.value ?: 0)
            listData.add(it)
        }
        // 最后一项加上总计
        listData.add(StatisticCommonItem(SharedData.Instance().curEnterpriseInfo?.enterpriseName, total))
        return listData
    }

    /**
     * 按值排序
     */
    private fun sortStatisticList(sortDesc: Boolean) {
        if (ListUtil.isEmpty(statisticList)) return
        statisticList?.let {
            // A single item needs no sorting, so nothing is reordered.
            if (it.size <= 1) return
            if (sortDesc) it.sortByDescending { item ->
                item?.value ?: 0
            } else {
                it.sortBy { item ->
                    item?.value ?: 0
                }
            }
        }
    }

    companion object {
        /**
         * The list is passed as a Serializable extra under the key that initData reads back.
         */
        fun enter(activity: Activity, statisticList: ArrayList<StatisticCommonItem>?) {
            val intent = Intent(activity, EntpSubcompanyStatisticListActivity::class.java)
            intent.putExtra("statisticList", statisticList)
            activity.startActivity(intent)
        }
    }
}
