/*
 * Lists the approval steps of one flow instance, with formName as the title. The first load,
 * pull-to-refresh and the error retry all call getFlowChartList with instanceId. The view model's
 * LiveData then drives the refresh spinner, toasts, the list and the error view.
 */
package com.selroria.lib_lbim.business.todo

import android.os.Bundle

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_common.ktx.fillError
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_lbim.R
import com.selroria.lib_lbim.databinding.ActivityLbimFlowChartBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlowChartActivity: Hilt_FlowChartActivity<ActivityLbimFlowChartBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_lbim_flow_chart
    }
    /**
     * Filled from the intent extra of the same name. Being lateinit, it must be set before
     * onCreate reads it.
     */
    @Autowired(required = false)
    lateinit var instanceId: String
    @Autowired(required = false)
    lateinit var formName: String

    private val viewModel: FlowChartViewModel by viewModels()

    private val adapter by lazy { FlowChartAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topBarFlowChart.titleTv.text = formName
        binding.adapter = adapter

        binding.srlFlowChart.setOnRefreshListener {
            viewModel.getFlowChartList(instanceId)
        }
        viewModel.refreshing.observeNonNull {
            binding.srlFlowChart.isRefreshing = it
        }
        viewModel.toastText.observeNonNull {
            showToast(it)
        }
        // Observed as nullable, so a null list also reaches setListWithEmptyView.
        viewModel.flowChartList.observeNullable {
            adapter.setListWithEmptyView(it)
        }
        viewModel.listError.observeNonNull {
            // The retry lambda repeats the same request.
            adapter.fillError(it) { viewModel.getFlowChartList(instanceId) }
        }

        viewModel.getFlowChartList(instanceId)
    }
}
