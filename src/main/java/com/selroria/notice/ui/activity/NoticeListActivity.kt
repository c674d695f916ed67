/*
 * Shows a paged, pull-to-refresh list of notices, with a filter sidebar and topbar buttons to go
 * back or create a notice. Every load goes through startGetNoticeListJob, which builds a 12-item
 * page request from the current filter and starts a job. The result arrives in onEventMainThread,
 * which replaces or appends rows depending on mRequestStatus. A refresh runs through the refresh
 * layout, whose listener requests page 1, while the adapter's load-more listener requests the page
 * after mCurrentPage. First setup, filter completion and a shared RefreshMgr flag checked in
 * onStart all lead into startRefresh.
 */
package com.selroria.notice.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library2.adapter.base.BaseQuickAdapter
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.selroria.lbcommon.application.SharedData
import com.selroria.mylubancommon.common.Constants.REQUEST_STATUS
import com.selroria.mylubancommon.common.FilterMgr
import com.selroria.mylubancommon.common.RefreshMgr
import com.selroria.mylubancommon.events.Common
import com.selroria.mylubancommon.events.FilterConditionEvent
import com.selroria.mylubancommon.publics.SType
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.mylubancommon.ui.view.CustomTimeMlFilterLayout
import com.selroria.notice.R
import com.selroria.notice.databinding.ActivityNoticeListBinding
import com.selroria.notice.entity.NoticeEntity.GetNoticeListParam
import com.selroria.notice.entity.NoticeEntity.GetNoticeListResult
import com.selroria.notice.entity.NoticeEntity.NoticeListItem
import com.selroria.notice.entity.NoticeEntity.PageParam
import com.selroria.notice.job.GetNoticeFilterConditionJob
import com.selroria.notice.job.GetNoticeListJob
import com.selroria.notice.tools.convertNoticeType
import com.selroria.notice.ui.adapter.NoticeListAdapter

class NoticeListActivity : KtBaseActivity<ActivityNoticeListBinding>() {

    /**
     * Last filter applied from the sidebar. It is null when filtering is off, and then requests
     * carry only paging.
     */
    private var mFilterArg: Common.FilterParam? = null

    /**
     * Created on the first filter tap and reused afterwards, so the sidebar keeps its state
     * between openings.
     */
    private var mFilterMgr: FilterMgr? = null

    private var mNoticeListAdapter: NoticeListAdapter? = null

    /**
     * Set by the refresh and load-more listeners just before a request. onEventMainThread reads it
     * to decide whether a result replaces the list or is appended.
     */
    private var mRequestStatus = REQUEST_STATUS.DEFAULT

    /**
     * Last page loaded successfully. It is reset to 1 when a refresh succeeds and advanced only
     * when a load-more succeeds.
     */
    private var mCurrentPage = 1

    override fun onStart() {
        super.onStart()

        // The shared flag is cleared before refreshing, so later returns to this screen reload
        // only if the flag is set again.
        if (RefreshMgr.instance().refreshNoticeList) {
            RefreshMgr.instance().refreshNoticeList = false
            startRefresh()
        }
    }

    override fun initView() {
        super.initView()

        initTopbar()
        initList()

        // Runs after initList, so the refresh listener and adapter exist when the first page is
        // requested.
        startRefresh()
    }

    private fun initList() {

        binding.mrlNoticeList.setMaterialRefreshListener(object : MaterialRefreshListener() {
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
                mRequestStatus = REQUEST_STATUS.REFRESH

                startGetNoticeListJob(1)
            }
        })

        binding.rvNoticeList.layoutManager = LinearLayoutManager(this)

        mNoticeListAdapter = NoticeListAdapter(R.layout.rvitem_notice_list, mutableListOf())
            .apply { this.setAutoLoadMoreSize(4) }
            .apply {
                this.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                    override fun onLoadMoreRequested() {
                        // A pull refresh already in flight will replace the data. The load-more is
                        // therefore ended without a request, since mRequestStatus can track only
                        // one kind of request.
                        if (binding.mrlNoticeList.isRefreshing) {
                            this@apply.loadMoreComplete()
                            return
                        }

                        mRequestStatus = REQUEST_STATUS.LOAD

                        if (ListUtil.isEmpty(this@apply.data)) {
                            return
                        }

                        val dataSize = this@apply.data.size

                        if (dataSize == 0) {
                            return
                        }

                        // Example: after a refresh mCurrentPage is 1, so this asks for page 2.
                        // mCurrentPage becomes 2 only once that result succeeds.
                        startGetNoticeListJob(mCurrentPage + 1)
                    }
                })

                this.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as NoticeListItem?
                    if (item == null) {
                        showToast("参数异常")
                        return@setOnItemClickListener
                    }

                    updateItemReadState(item, position)

                    NoticeDetailActivity.enter(this@NoticeListActivity, item.id)
                }
            }

        binding.rvNoticeList.adapter = mNoticeListAdapter
    }

    /**
     * Marks the row read locally and redraws only that row. Items whose isRead is true or null are
     * left untouched.
     */
    private fun updateItemReadState(item: NoticeListItem, position: Int) {
        if (item.isRead != false) {
            return
        }

        item.isRead = true
        mNoticeListAdapter?.notifyItemChanged(position)
    }

    private fun initTopbar() {
        binding.topbar.initViews(R.drawable.topbar_back_selector, R.drawable.topbar_create_co_selector1,
            R.drawable.topbar_unfilter_selector2, "公告列表",
            R.drawable.topbar_bg2)

        binding.topbar.setOnFirstBtnClickListener { finish() }

        binding.topbar.setOnSecondBtnClickListener { AddNoticeActivity.enter(this@NoticeListActivity) }

        binding.topbar.setOnThirdBtnClickListener { showFilterLayout() }
    }

    private fun showFilterLayout() {
        if (mFilterMgr == null) {
            val sType = SType.NOTICE

            mFilterMgr = FilterMgr(sType)

            // Expects the first child of the content view to be a RelativeLayout, which hosts the
            // filter layout. Any other root type throws a ClassCastException here.
            val llytRoot = (this@NoticeListActivity.findViewById<View>(android.R.id.content) as ViewGroup)
                .getChildAt(0) as RelativeLayout

            mFilterMgr!!.setFilterLayout(CustomTimeMlFilterLayout(this@NoticeListActivity, llytRoot, sType, supportFragmentManager))

            val filterParam = FilterConditionEvent.BaseFilterRequestParam()
            // Filter conditions are fetched for the current enterprise, which is passed as deptId.
            filterParam.deptId = SharedData.Instance().getCurEnterpriseId().toString()

            mFilterMgr!!.setFilterParam(filterParam)

            val job = GetNoticeFilterConditionJob(filterParam)

            mFilterMgr!!.setGetFilterParamJob(job)

            mFilterMgr!!.setFilterCompleteListener { arg, isFiltered ->
                onCompleteHandle(arg, isFiltered)
            }
        }

        mFilterMgr?.openFilterSideBar()
    }

    private fun onCompleteHandle(arg: Common.FilterParam?, isFiltered: Boolean) {
        // The third topbar button's icon shows whether a filter is active.
        binding.topbar.setThirdBtnUI(if (isFiltered) R.drawable.topbar_filtered_selector2 else R.drawable.topbar_unfilter_selector2)

        if (isFiltered) {
            mFilterArg = arg

            if (mNoticeListAdapter != null) {
                mNoticeListAdapter!!.setKeyword(arg?.searchKey)
            }
        } else {
            mFilterArg = null

            if (mNoticeListAdapter != null) {
                // When the filter is removed, the adapter keyword is cleared with an empty string
                // instead of null.
                mNoticeListAdapter!!.setKeyword("")
            }
        }

        // Any filter change restarts from page 1 with the new mFilterArg.
        startRefresh()
    }

    private fun startRefresh() {
        // Starts no request itself. It scrolls to the top and relies on autoRefresh calling the
        // refresh listener, which requests page 1.
        binding.rvNoticeList.scrollToPosition(0)
        binding.mrlNoticeList.autoRefresh()
    }

    private fun startGetNoticeListJob(pageNum: Int) {
        val getNoticeListParam = GetNoticeListParam()
        // Pages hold 12 items. onEventMainThread compares the returned count with the same 12 to
        // detect the last page.
        getNoticeListParam.basicPage = PageParam(pageNum, 12)

        // Only a CustomTimeFilterParam adds criteria. A null or other filter type leaves search,
        // dates and type unset.
        if (mFilterArg is Common.CustomTimeFilterParam) {
            val customTimeFilterParam = mFilterArg as Common.CustomTimeFilterParam

            // A blank search key is sent as null rather than as an empty string.
            if (!TextUtils.isEmpty(customTimeFilterParam.searchKey)) {
                getNoticeListParam.searchKey = customTimeFilterParam.searchKey
            } else {
                getNoticeListParam.searchKey = null
            }

            getNoticeListParam.startDate = customTimeFilterParam.startTime
            getNoticeListParam.endDate = customTimeFilterParam.endTime

            val groupParamList = customTimeFilterParam.groupParamList

            if (groupParamList != null) {
                // Groups without a type are skipped. If several groups match, the last one sets
                // the type.
                for (groupParam in groupParamList) {
                    if (groupParam.type == null) {
                        continue
                    }

                    when (groupParam.type) {
                        // 101 为公告类型筛选组
                        101 -> {
                            getNoticeListParam.type = convertNoticeType(groupParam.value.key)
                        }
                    }
                }
            }
        }
        val getNoticeListJob = GetNoticeListJob(getNoticeListParam)
        startJob(getNoticeListJob)
    }

    /**
     * Handles every list result, for refresh and load-more alike, and tells them apart only by
     * mRequestStatus when the result arrives.
     */
    fun onEventMainThread(getNoticeListResult: GetNoticeListResult) {
        // The refresh spinner is stopped for every result, success or failure, including load-more
        // results.
        finishRefresh()

        if (getNoticeListResult.isSucc) {
            mNoticeListAdapter?.clearErrorMsg()

            val noticeList = getNoticeListResult.noticeList

            // A null list counts as 0 items, which also ends load-more below.
            val dataSize = noticeList?.size ?: 0

            if (REQUEST_STATUS.REFRESH == mRequestStatus) {
                mCurrentPage = 1

                // An empty first page clears the rows and shows the empty-state hint instead.
                if (ListUtil.isEmpty(noticeList)) {
                    mNoticeListAdapter?.setNewData(null)
                    mNoticeListAdapter?.setErrorMsg(this@NoticeListActivity, R.drawable.hint_data_empty,
                        "暂无公告", null)
                } else {
                    mNoticeListAdapter?.setNewData(noticeList)
                }
            } else if (REQUEST_STATUS.LOAD == mRequestStatus) {
                // Advanced even when the page comes back empty. That case then reaches
                // loadMoreEnd, since 0 is below 12.
                mCurrentPage++

                mNoticeListAdapter?.loadMoreComplete()
                if (!ListUtil.isEmpty(noticeList)) {
                    mNoticeListAdapter?.addData(noticeList)
                }
            }

            // Example: pages of 12 and then 5 items. The 5-item page is short, so load-more stops
            // after page 2.
            if (dataSize < 12) {
                mNoticeListAdapter?.loadMoreEnd()
            }
        } else {
            // Another handler has already reported this failure, so no message is shown here.
            if (getNoticeListResult.isExceptionHandled) {
                // Only the load-more footer needs resetting, because finishRefresh has already
                // stopped any refresh spinner.
                if (REQUEST_STATUS.LOAD == mRequestStatus) {
                    mNoticeListAdapter?.loadMoreFail()
                }
                return
            }

            if (REQUEST_STATUS.REFRESH == mRequestStatus) {
                // With no rows on screen, the list is replaced by an error view whose retry
                // restarts the refresh, and load-more is ended. With rows already shown, they are
                // kept and only a toast appears.
                if (ListUtil.isEmpty(mNoticeListAdapter?.data)) {
                    mNoticeListAdapter?.setErrorMsg(this@NoticeListActivity, R.drawable.hint_net_error
                        , getNoticeListResult.errMsg, object : BaseQuickAdapter.OnRetryListener {
                        override fun onNetRetry() {
                            startRefresh()
                        }
                    })
                    mNoticeListAdapter?.loadMoreEnd()
                } else {
                    showToast(getNoticeListResult.errMsg)
                }
            } else if (REQUEST_STATUS.LOAD == mRequestStatus) {
                // mCurrentPage was not advanced, so the next load-more request asks for the same
                // page again.
                mNoticeListAdapter?.loadMoreFail()
                showToast(getNoticeListResult.errMsg)
            }
        }
    }

    private fun finishRefresh() {
        if (binding.mrlNoticeList.isRefreshing) {
            binding.mrlNoticeList.finishRefresh()
        }
    }

    /**
     * Opting into the event bus is what lets onEventMainThread receive GetNoticeListResult.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    companion object
}
