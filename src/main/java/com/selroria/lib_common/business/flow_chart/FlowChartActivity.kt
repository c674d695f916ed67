/*
 * Shows the approval flow of one process instance as a list. onCreate sets the title, binds the
 * adapter and ties swipe-to-refresh and the view model's LiveData to the spinner, toasts, list
 * content and error view. It then asks the view model for the flow chart of processId once. Every
 * later load, whether from refresh or from retry, reuses the same processId.
 */
package com.selroria.lib_common.business.flow_chart

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_common.R
import com.selroria.lib_common.databinding.ActivityFlowChartBinding
import com.selroria.lib_common.ktx.fillError
import com.selroria.lib_common.ktx.setListWithEmptyView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 流程图
 */
@AndroidEntryPoint
class FlowChartActivity : Hilt_FlowChartActivity<ActivityFlowChartBinding>() {

    private val viewModel by viewModels<FlowChartViewModel>()

    /** 标题 */
    @Autowired
    @JvmField
    var title: String = ""

    /** 流程实例ID */
    @Autowired
    lateinit var processId: String

    private val adapter by lazy { FlowChartAdapter() }

    override fun getLayoutId() = R.layout.activity_flow_chart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // title and processId are @Autowired, so they must be injected before this point;
        // processId is lateinit, so reading it uninjected throws.
        binding.topBarFlowChart.titleTv.text = title
        binding.adapter = adapter

        // Pull-to-refresh reloads the same process. The spinner does not reset itself here; it
        // follows whatever viewModel.refreshing emits.
        binding.srlFlowChart.setOnRefreshListener { viewModel.listFlowChart(processId) }
        viewModel.refreshing.observe(this) {
            binding.srlFlowChart.isRefreshing = it
        }
        viewModel.toastText.observe(this) { showToast(it) }
        viewModel.flowChartList.observe(this) {
            adapter.setListWithEmptyView(it)
        }
        viewModel.listError.observe(this) {
            // On a load error the adapter receives a retry lambda that repeats the same request
            // for this processId.
            adapter.fillError(it) { viewModel.listFlowChart(processId) }
        }

        // The initial load is issued only after every observer is attached.
        viewModel.listFlowChart(processId)
    }
}
