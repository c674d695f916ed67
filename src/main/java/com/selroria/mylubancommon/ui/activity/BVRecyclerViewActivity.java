/*
 * Base activity for paged lists that maps each network response onto a BaseQuickAdapter and tracks
 * the current page. A subclass sets mRequestStatus before each request, then passes the result to
 * handleSucceedListData or handleFailureListData, which take the refresh or load-more branch based
 * on it. startRefresh scrolls the list to the top and starts the pull-to-refresh animation, and
 * finishRefresh stops it. For example, a refresh that returns 12 rows leaves the page at 1 with
 * load-more still open; a following load that returns 5 rows moves the page to 2 and ends
 * load-more.
 */
package com.selroria.mylubancommon.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

/**
 * 描述 recyclerView 的 封装
 */

public class BVRecyclerViewActivity extends MyLubanBaseActivity {

    //=================
    //公用变量
    //=================
    protected RecyclerView mListRv;

    protected MaterialRefreshLayout mListMrl;

    /**
     * Both handlers branch on this value, so it has to describe the request whose response is
     * being handled; any other value makes the success handler touch only the load-more end check.
     */
    protected Constants.REQUEST_STATUS mRequestStatus = Constants.REQUEST_STATUS.REFRESH;//默认为下拉刷新
    /**
     * Page index starting at 1; a refresh resets it to 1 and each successful load-more adds one.
     */
    protected int mCurPageNum = 1;//当前的分页

    /**
     * 处理返回成功后数据返回的通用方法
     */

    protected void handleSucceedListData(final BaseQuickAdapter listAdapter, final List listData) {
        // With no adapter nothing changes, not even the page number.
        if (listAdapter == null) {
            return;
        }
        listAdapter.clearErrorMsg();
        // The size is taken up front so that a null list counts as 0 and still triggers
        // loadMoreEnd below.
        final int listSize = listData == null ? 0 : listData.size();
        if (mRequestStatus == Constants.REQUEST_STATUS.REFRESH) {
            this.mCurPageNum = 1;
            if (ListUtil.isEmpty(listData)) {
                listAdapter.setNewData(null);
                // An empty refresh clears the list first, so the empty hint replaces any rows from
                // before.
                listAdapter.setErrorMsg(this, R.drawable.hint_content_empty, "暂无数据", null);
            } else {
                listAdapter.setNewData(listData);
            }
        } else if (mRequestStatus == Constants.REQUEST_STATUS.LOAD) {
            // The page advances even when the load returned no rows.
            mCurPageNum++;
            listAdapter.loadMoreComplete();
            if (!ListUtil.isEmpty(listData)) {
                listAdapter.addData(listData);
            }
        }
        // 返回条数少于一页（12条）时没有更多数据
        if (listSize < 12) {
            // For example, 11 rows or a null list close load-more, while exactly 12 rows keep it
            // open for another page.
            listAdapter.loadMoreEnd();
        }
    }

    /**
     * 处理返回失败后数据的通用方法
     */
    protected void handleFailureListData(final BaseQuickAdapter listAdapter, final String msg) {
        if (listAdapter == null) {
            return;
        }
        if (mRequestStatus == Constants.REQUEST_STATUS.REFRESH) {
            // After a failed refresh, the error view with retry appears only when nothing is shown
            // yet; rows already on screen stay and only a toast appears.
            if (ListUtil.isEmpty(listAdapter.getData())) {
                listAdapter.setErrorMsg(this, R.drawable.hint_net_error, msg, new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        // Retry goes through startRefresh, so it replays the normal
                        // pull-to-refresh path instead of calling the request directly.
                        startRefresh();
                    }
                });
                listAdapter.loadMoreEnd();
            } else {
                this.showToast(msg);
            }
        } else if (mRequestStatus == Constants.REQUEST_STATUS.LOAD) {
            // A failed load-more leaves mCurPageNum unchanged, so the next attempt asks for the
            // same page again.
            listAdapter.loadMoreFail();
            this.showToast(msg);
        }
    }


    //公共方法
    public void startRefresh() {
        if (mListRv != null) {
            mListRv.scrollToPosition(0);
        }
        if (mListMrl != null) {
            mListMrl.autoRefresh();
        }
    }


    /**
     * 刷新完成
     */
    protected void finishRefresh() {
        // Only an indicator that is actually refreshing is finished.
        if (mListMrl != null && mListMrl.isRefreshing()) {
            mListMrl.finishRefresh();
        }
    }


}
