/*
 * Shows the cached components as an expandable tree. The view model builds the node list, and the
 * activity observes it and passes each update to the adapter. Tapping a row expands or collapses
 * that node.
 */
package com.selroria.lib_process_inspection.business.bim

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.databinding.ActivityViewBimBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ViewBIMActivity : Hilt_ViewBIMActivity<ActivityViewBimBinding>() {

  override fun getLayoutId() = R.layout.activity_view_bim

  private val viewModel: ViewBIMViewModel by viewModels()

  /**
   * Created without synchronization on first access in onCreate; the tap listener toggles the
   * clicked row.
   */
  private val viewBIMAdapter: ViewBIMAdapter by lazy(LazyThreadSafetyMode.NONE) {
    ViewBIMAdapter().apply {
      setOnItemClickListener { _, _, position -> expandOrCollapse(position) }
    }
  }

  @SuppressLint("SetTextI18n")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.adapter = viewBIMAdapter
    binding.topBarViewBim.titleTv.text = "查看BIM"

    // Registered before the build starts, so the list posted by handleComponents reaches the
    // adapter.
    viewModel.nodes.observeNonNull { viewBIMAdapter.setListWithEmptyView(it) }

    viewModel.handleComponents()
  }

}
