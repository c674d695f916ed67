/*
 * Shows a paged list of security grades for the type passed in the launching intent, with
 * pull-to-refresh, automatic load-more and a filter side bar. Refresh and load-more both set
 * requestStatus and call requestData, which adjusts the page number in the shared param and starts
 * a GetGradeListJob. The result arrives in onEventMainThread, which reads the same requestStatus
 * to decide whether to replace or append the adapter's data. The filter side bar is built on its
 * first open and writes its choices into param before forcing a refresh. initView and requestData
 * use name, type and param, which bindView fills from the intent.
 */
package com.selroria.libsecurity.ui.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.selroria.libsecurity.R
import com.selroria.libsecurity.databinding.ActivityGradeListBinding
import com.selroria.libsecurity.job.GetGradeFilterConditionJob
import com.selroria.libsecurity.job.GetGradeListJob
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.ui.adapter.GradeListAdapter
import com.selroria.mylubancommon.common.Constants.REQUEST_STATUS
import com.selroria.mylubancommon.common.FilterMgr
import com.selroria.mylubancommon.common.RefreshMgr
import com.selroria.mylubancommon.events.Common
import com.selroria.mylubancommon.events.FilterConditionEvent
import com.selroria.mylubancommon.publics.SType
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.mylubancommon.ui.view.CustomTimeMlFilterLayout

import java.util.UUID

class GradeListActivity : KtBaseActivity<ActivityGradeListBinding>() {

    protected override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through back(), so an open filter side bar closes first instead of the
        // activity finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Another screen can set this flag to ask for a reload; the list scrolls to the top and
        // refreshes. The flag is then cleared whether or not it was set, so each request causes
        // one reload.
        if (RefreshMgr.instance().refreshGradeListActivity) {
            binding.rvGradeList.scrollToPosition(0)
            binding.mrlGradeList.autoRefresh()
        }
        RefreshMgr.instance().refreshGradeListActivity = false
    }

    var id: String? = null
    var name: String? = null
    var type: Int? = null
    protected override fun bindView() {
        super.bindView()
        // Paging starts at page 1 with 12 rows; onEventMainThread compares against the same 12 to
        // detect the last page.
        param = SecurityGradeEntity.PageGradeParam().apply { basicPage = Common.BasicPage(1, 12) }

        id = intent?.getStringExtra("id")
        name = intent?.getStringExtra("name")
        // type falls back to 1 when the extra is absent; it is null only if there is no intent.
        type = intent?.getIntExtra("type", 1)
    }

    var param: SecurityGradeEntity.PageGradeParam? = null
    var adapter: GradeListAdapter? = null
    var requestStatus: REQUEST_STATUS = REQUEST_STATUS.REFRESH

    protected override fun initView() {
        super.initView()
        binding.topbarGradeList.initViews(
            R.drawable.topbar_back_selector,
            R.drawable.topbar_create_co_selector1,
            R.drawable.topbar_unfilter_selector2,
            name,
            R.drawable.topbar_bg2
        )
        binding.topbarGradeList.setOnFirstBtnClickListener {
            back()
        }
        binding.topbarGradeList.setOnSecondBtnClickListener {
            AddSecurityGradeActivity.enter(this, type)
        }
        binding.topbarGradeList.setOnThirdBtnClickListener {
            showFilterLayout()
        }
        binding.mrlGradeList.setMaterialRefreshListener(object : MaterialRefreshListener() {
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
                requestStatus = REQUEST_STATUS.REFRESH
                requestData()
            }
        })
        binding.rvGradeList.setLayoutManager(LinearLayoutManager(this))
        // The adapter starts with no data; the autoRefresh at the end of initView fills it.
        adapter = GradeListAdapter(R.layout.grade_recycle_item, null).apply {
            this.type = this@GradeListActivity.type
        }
        binding.rvGradeList.setAdapter(adapter)
        // The lambda's adapter parameter shadows the field; the safe cast passes a null id on if
        // the row is not a GradeInfo.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val gradeInfo: SecurityGradeEntity.GradeInfo? = adapter.data[position] as? SecurityGradeEntity.GradeInfo
            GradeDetailActivity.enter(this, gradeInfo?.id, type)
        }
        // Asks the adapter to trigger load-more early, while 2 items are still left before the end
        // of the list.
        adapter?.setAutoLoadMoreSize(2)
        adapter?.setOnLoadMoreListener {
            requestStatus = REQUEST_STATUS.LOAD
            requestData()
        }
        binding.mrlGradeList.autoRefresh()
    }

    private fun back() {
        if (filterMgr?.isOpen() == true) {
            filterMgr?.close();
            return
        }
        finish()
    }

    var filterMgr: FilterMgr? = null
    private fun showFilterLayout() {
        // The manager and its layout are created only once; later taps just reopen the same side
        // bar, so earlier choices stay.
        if (filterMgr == null) {
            filterMgr = FilterMgr(SType.GRADE)
            // The filter layout is attached to the first child of the content frame, and the cast
            // requires it to be a RelativeLayout.
            val addViewLayout = findViewById<FrameLayout>(android.R.id.content)
                .getChildAt(0)
            val filterLayout =
                CustomTimeMlFilterLayout(
                    this,
                    addViewLayout as RelativeLayout,
                    SType.GRADE, supportFragmentManager
                )
            filterMgr?.setFilterLayout(filterLayout)

            val filterParam = FilterConditionEvent.BaseFilterRequestParam()
            filterParam.deptId = UUID.randomUUID().toString()

            filterMgr?.setFilterParam(filterParam)
            filterMgr?.setGetFilterParamJob(GetGradeFilterConditionJob(filterParam, type))
            // Runs when filtering finishes. It switches the icon to show whether a filter is
            // active, rewrites the query fields in param, then refreshes from page 1.
            filterMgr?.setFilterCompleteListener { filterArg, isFiltered ->
                this@GradeListActivity.binding.topbarGradeList.setThirdBtnUI(
                    if (isFiltered) R.drawable.topbar_filtered_selector2 else R.drawable.topbar_unfilter_selector2
                )

                requestStatus = REQUEST_STATUS.REFRESH

                // A null filterArg clears the search and dates but leaves deptId, ppid and result
                // as they were.
                if (filterArg == null) {
                    param?.searchKey = null
                    param?.startDate = null
                    param?.endDate = null
                } else {
                    // An empty search key is stored as null.
                    param?.searchKey = if (TextUtils.isEmpty(filterArg.searchKey)
                    ) null
                    else
                        filterArg.searchKey

                    // The dates change only for a CustomTimeFilterParam; otherwise the previous
                    // dates stay.
                    if (filterArg is Common.CustomTimeFilterParam) {
                        param?.startDate = filterArg.startTime
                        param?.endDate = filterArg.endTime
                    }

                    // The group fields are reset before the loop, so a group no longer chosen does
                    // not linger; if a group type repeats, the last one wins.
                    param?.deptId = null
                    param?.ppid = null
                    param?.result = null
                    if (!ListUtil.isEmpty(filterArg.groupParamList)) {
                        for (group in filterArg.groupParamList) {
                            when (group.type) {
                                // The parent key fills deptId, and the child key, parsed to Int,
                                // fills ppid; a child key that is not numeric throws
                                // NumberFormatException.
                                101 -> {
                                    param?.deptId = if (group.value?.key.isNullOrEmpty()
                                    ) null
                                    else
                                        group.value?.key
                                    param?.ppid = if (group.value?.child?.key.isNullOrEmpty()
                                    ) null
                                    else
                                        group.value?.child?.key?.toInt()
                                }
                                201 -> {
                                    // The key is parsed to Int for result; an empty key leaves
                                    // result null.
                                    param?.result = if (group.value?.key.isNullOrEmpty()
                                    ) null
                                    else
                                        group.value?.key?.toInt()
                                }
                            }
                        }
                    }
                }

                // requestStatus is already REFRESH, so the refresh listener asks for page 1 with
                // the new filters.
                binding.rvGradeList.scrollToPosition(0)
                binding.mrlGradeList.autoRefresh()
            }
        }
        filterMgr?.openFilterSideBar()
    }

    private fun requestData() {
        // Load-more moves to the next page and refresh resets to 1. For example, with page 1
        // shown, load-more asks for page 2. A null currentPage stays null.
        if (requestStatus == REQUEST_STATUS.LOAD) {
            param?.basicPage?.apply {
                currentPage = currentPage?.plus(1)
            }
        } else {
            param?.basicPage?.apply {
                currentPage = 1
            }
        }
        // The types list is rebuilt each time so that it holds only the current type.
        if (param?.types == null) {
            param?.types = java.util.ArrayList()
        }
        param?.types?.clear()
        param?.types?.add(type)

        startJob(GetGradeListJob(param))
    }

    public fun onEventMainThread(result: SecurityGradeEntity.GetGradeInfoListResult) {
        if (binding.mrlGradeList.isRefreshing) {
            binding.mrlGradeList.finishRefresh()
        }
        if (result.isSucc) {
            // The adapter gets the search key that was used for this request.
            adapter?.keyword = param?.searchKey
            // On load-more, an empty page ends paging. A page with fewer than 12 rows is appended
            // and ends paging, while a full page is appended and allows more. For example, pages
            // of 12 then 5 rows give 17 rows and no further loading.
            if (requestStatus == REQUEST_STATUS.LOAD) {
                if (ListUtil.isEmpty(result.gradeInfoResult?.result)) {
                    adapter?.loadMoreEnd()
                } else {
                    if ((result.gradeInfoResult?.result?.size ?: 0) < 12) {
                        adapter?.addData(result.gradeInfoResult?.result)
                        adapter?.loadMoreEnd()
                    } else {
                        adapter?.addData(result.gradeInfoResult?.result)
                        adapter?.loadMoreComplete()
                    }
                }
            } else {
                // On refresh, an empty result clears the list and shows the empty-content hint. A
                // short first page replaces the data and disables load-more at once.
                if (ListUtil.isEmpty(result.gradeInfoResult?.result)) {
                    adapter?.setNewData(null)
                    adapter?.setErrorMsg(
                        this@GradeListActivity,
                        R.drawable.hint_content_empty,
                        "暂无安全评分",
                        null
                    )
                } else {
                    if ((result.gradeInfoResult?.result?.size ?: 0) < 12) {
                        adapter?.setNewData(result.gradeInfoResult?.result)
                        adapter?.loadMoreEnd()
                    } else {
                        adapter?.setNewData(result.gradeInfoResult?.result)
                    }
                }
            }
        } else if (!result.isExceptionHandled) {
            // A failed load-more undoes the page increment, so a retry asks for the same page. For
            // example, page 3 fails, currentPage returns to 2, and the next load asks for 3 again.
            if (requestStatus == REQUEST_STATUS.LOAD) {
                adapter?.loadMoreFail()
                param?.basicPage?.apply {
                    currentPage = currentPage?.minus(1)
                }
                showToast(result.errMsg)
            } else {
                // A failed refresh with no rows shows an error view whose action refreshes again.
                // If rows exist, they stay and only a toast appears. Failures marked
                // isExceptionHandled skip both paths.
                if (adapter?.data?.isEmpty()!!) {
                    adapter?.setErrorMsg(
                        this@GradeListActivity,
                        R.drawable.hint_net_error,
                        result.errMsg
                    ) { binding.mrlGradeList.autoRefresh() }
                } else {
                    showToast(result.errMsg)
                }
            }
        }
    }
}
