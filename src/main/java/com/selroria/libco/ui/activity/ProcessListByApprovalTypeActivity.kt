/*
 * Shows a paged list of processes narrowed by approval type, with a popup filter and
 * pull-to-refresh plus load-more. initView wires the top bar, filter label and list, then reads
 * the statistics filter from the intent and starts a refresh. Each refresh or load-more calls
 * startGetProcessListJob, which combines the chosen approval type, the page number and the intent
 * filter into one job. The result comes back through the event bus to onEventMainThread. The first
 * result fills the filter options, and each result feeds the base-class list helpers.
 * mRequestStatus, mCurPageNum, approvalTypeName and firstLoad are the state shared between these
 * steps.
 */
package com.selroria.libco.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.selroria.lbcommon.ui.view.TopBar
import com.selroria.libco.R
import com.selroria.libco.job.ProcessListByApprovalTypeJob
import com.selroria.libco.jobparam.ProcessEntity
import com.selroria.libco.jobparam.ProcessStatisticsEntity
import com.selroria.libco.ui.adapter.ProcessListAdapter
import com.selroria.lubanmobile.utilities.ScreenUtil
import com.selroria.mobileui.widget.ListPopupWindow
import com.selroria.mylubancommon.common.Constants
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.BVRecyclerViewActivity

/**
 * 审批类型说明：
 * 1、基于审批类型统计查看流程
 * 2、数据和审批类型统计的数据一起请求
 */
class ProcessListByApprovalTypeActivity : BVRecyclerViewActivity() {

  companion object {
    /**
     * Both extras may be null. Their keys must match the ones read back in initData and
     * startGetProcessListJob.
     */
    fun enter(activity: Activity,
      approvalTypeFilterList: ArrayList<String?>?,
      filterParam: ProcessStatisticsEntity.ProcessStatisticsParam?) {
      val intent = Intent(activity, ProcessListByApprovalTypeActivity::class.java)
      intent.putExtra("approvalTypeFilterList", approvalTypeFilterList)
      intent.putExtra("filterParam", filterParam)
      activity.startActivity(intent)
    }
  }

  private var topbar: TopBar? = null
  private var filterTv: TextView? = null

  private var processListAdapter: ProcessListAdapter? = null

  /**
   * Index 0 is the "全部" entry, which clickPopWinItem turns into no filter. Server types are
   * appended after it once, when the first result arrives.
   */
  private var approvalTypeFilterList: ArrayList<String> = arrayListOf("全部")
  private var approvalTypeFilterPopWin: ListPopupWindow? = null
  /**
   * Null means no approval-type filter. Each request sends this value as it stands.
   */
  private var approvalTypeName: String? = null

  private var filterParam: ProcessStatisticsEntity.ProcessStatisticsParam? = null

  override fun setContentView() {
    setContentView(R.layout.activity_processlist_byapprovaltype)
  }

  /**
   * The back key goes through pressBack, so an open filter popup closes before the screen does.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      pressBack()
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun initView() {
    initTopbar()
    initFilterLlyt()
    initList()
    // initData runs last, after the refresh listener and adapter are in place.
    initData()
  }

  override fun bindView() {
    topbar = findViewById(R.id.topbar)
    filterTv = findViewById(R.id.tv_filter_approvaltype)
    mListMrl = findViewById(R.id.mrl_list)
    mListRv = findViewById(R.id.rv_process_list)
  }

  /**
   * Registration is needed for onEventMainThread to receive the job results.
   */
  override fun shouldRegisterEventBus(): Boolean {
    return true
  }

  private fun initTopbar() {
    topbar?.initViews(R.drawable.topbar_back_selector, -1, -1, "类型统计-审批类型分析", R.drawable.topbar_bg2)
    topbar?.setTextBtnContent("图表视图")
    topbar?.setOnFirstBtnClickListener {
      pressBack()
    }
    topbar?.setTextBtnClickListener {
      pressBack()
    }
  }

  private fun pressBack() {
    // An open popup is dismissed first. The activity finishes only when no popup is showing.
    if (approvalTypeFilterPopWin != null && approvalTypeFilterPopWin!!.isShowing) {
      approvalTypeFilterPopWin?.dismiss()
    } else {
      finish()
    }
  }

  private fun initFilterLlyt() {
    filterTv?.setOnClickListener { showFilterPopWin() }
  }

  private fun initList() {
    mListMrl?.setMaterialRefreshListener(object : MaterialRefreshListener() {
      override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
        mRequestStatus = Constants.REQUEST_STATUS.REFRESH
        startGetProcessListJob()
      }
    })

    mListRv?.layoutManager = LinearLayoutManager(this)
    processListAdapter = ProcessListAdapter(R.layout.rvitem_processlist, 5, ArrayList<ProcessEntity.ProcessItem>(), false)
      .apply {
        setAutoLoadMoreSize(4)
      }.also {
        // Setting LOAD makes startGetProcessListJob request the page after mCurPageNum.
        it.setOnLoadMoreListener { mRequestStatus = Constants.REQUEST_STATUS.LOAD
          startGetProcessListJob()
        }
      }
    processListAdapter?.setOnItemClickListener { adapter, _, position ->
      adapter.getItem(position).also { it as ProcessEntity.ProcessItem
        ProcessDetailActivity.enter(this, it.name, it.serialNum, false)
      }
    }
    mListRv?.adapter = processListAdapter
  }

  private fun initData() {
    // The safe cast gives null when the extra is missing, and then node and date fields are sent
    // as null.
    filterParam = intent?.getSerializableExtra("filterParam") as? ProcessStatisticsEntity.ProcessStatisticsParam

    startRefresh()
  }

  private fun showFilterPopWin() {
    // The popup and its listener are built once, on the first tap, and reused afterwards.
    if (approvalTypeFilterPopWin == null) {
      approvalTypeFilterPopWin = ListPopupWindow(this, -1, -2).also {
        it.setOutsideTouchable(false)
      }
      approvalTypeFilterPopWin?.isFocusable = false
      approvalTypeFilterPopWin?.setOnPopWindowListener(object : ListPopupWindow.OnPopWindowListener {
        override fun onPopupWindowDismiss() {
          updateArrow(false, filterTv!!)
        }

        override fun onPopupWindowShow() {
          updateArrow(true, filterTv!!)
        }

        override fun onListItemClick(view: View, index: Int) {
          clickPopWinItem(index)
        }
      })
    }
    // Tapping the label toggles the popup open or closed.
    if (approvalTypeFilterPopWin!!.isShowing) {
      approvalTypeFilterPopWin!!.dismiss()
    } else {
      approvalTypeFilterPopWin!!.showPopupWindow(filterTv, approvalTypeFilterList)
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  private fun updateArrow(isShow: Boolean, textView: TextView) {
    val drawable = if (isShow) resources.getDrawable(R.drawable.arrow_up_purple)
    else resources.getDrawable(R.drawable.arrow_down_purple)
    // setCompoundDrawables draws the drawable using its own bounds, so the bounds must be set
    // first.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    textView.setCompoundDrawables(null, null, drawable, null)
    textView.compoundDrawablePadding = ScreenUtil.dip2px(this, 8f)
  }

  private fun clickPopWinItem(position: Int) {
    approvalTypeFilterPopWin?.dismiss()
    // With a list of ["全部", "A", "B"], tapping index 2 sets "B". Index 0, or an empty name, sets
    // null and the label shows "全部".
    val approvalTypeName = approvalTypeFilterList?.get(position)
    this.approvalTypeName = if (TextUtils.isEmpty(approvalTypeName) || position == 0) null else approvalTypeName

    filterTv?.setText(if (TextUtils.isEmpty(this.approvalTypeName)) "全部" else this.approvalTypeName)

    // The new filter takes effect with a fresh refresh.
    startRefresh()
  }

  private fun startGetProcessListJob() {
    val processListParam = ProcessEntity.ProcessListParam()

    val pageParam = ProcessEntity.PageParam()
    // REFRESH asks for page 1. Otherwise the next page is asked for: with mCurPageNum at 2, a
    // load-more requests page 3, 12 rows per page.
    if (mRequestStatus == Constants.REQUEST_STATUS.REFRESH) {
      pageParam.page = 1
    } else {
      pageParam.page = mCurPageNum + 1
    }
    pageParam.size = 12
    processListParam.pageParam = pageParam
    processListParam.requestSource = 2
    processListParam.processType = 5

    processListParam.approvalTypeName = approvalTypeName
    processListParam.nodeId = filterParam?.nodeId
    processListParam.nodeType = filterParam?.nodeType
    processListParam.startTime = filterParam?.startDate
    processListParam.endTime = filterParam?.endDate

    val param = ProcessStatisticsEntity.ProcessListByApprovalTypeParam()
    // firstLoad stays true until a result arrives, so every request sent before then carries it.
    param.firstLoad = firstLoad
    param.processListParam = processListParam
    // The approval type list is read from the intent again on every request.
    param.approvalTypeList = intent?.getSerializableExtra("approvalTypeFilterList") as? ArrayList<String>

    val job = ProcessListByApprovalTypeJob(param)
    startJob(job)
  }

  private var firstLoad = true

  fun onEventMainThread(result: ProcessStatisticsEntity.ProcessListByApprovalTypeResult) {
    // finishRefresh runs before any branch, so the refresh indicator stops on both success and
    // failure.
    finishRefresh()
    if (firstLoad) {
      // Types are appended only on the first result, whether it succeeded or not. firstLoad then
      // turns false even when the list was empty, which leaves only "全部" to choose.
      if (!ListUtil.isEmpty(result.approvalTypeSortList)) approvalTypeFilterList.addAll(result.approvalTypeSortList!!)
      firstLoad = false
    }

    if (result.isSucc) {
      handleSucceedListData(processListAdapter, result.processListEntity?.content)
    } else if (!result.isExceptionHandled) {
      handleFailureListData(processListAdapter, result.errMsg)
    }
  }
}
