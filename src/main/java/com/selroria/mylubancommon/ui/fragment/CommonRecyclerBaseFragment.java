/*
 * Shows a paged RecyclerView list with pull-to-refresh and optional load-more, with fetching and
 * row binding left to subclasses. requestStatus records which action started the current request:
 * the refresh listener sets REFRESH and the load-more listener sets LOAD, then onRefresh or
 * loadMore runs. The subclass reports the outcome with setAdapterData or showErrorMsg, and both
 * branch on requestStatus. requestNum is the page size, and a shorter page marks the end of the
 * data.
 */
package com.selroria.mylubancommon.ui.fragment;

import com.selroria.mylubancommon.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.view.CommonSearchLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecyclerBaseFragment<T> extends BVBaseFragment {

  /**
   * DEFAULT is handled like REFRESH in setAdapterData, but showErrorMsg does nothing for it.
   */
  protected Constants.REQUEST_STATUS requestStatus = Constants.REQUEST_STATUS.DEFAULT;

  /**
   * Page size: a page with fewer items than this is taken as the last one.
   */
  protected int requestNum = 12;

  protected MaterialRefreshLayout mRefreshLayout;

  protected RecyclerView mRecyclerView;
  protected QuickAdapter<T> mAdapter;
  protected List<T> mData = new ArrayList<>();
  protected CommonSearchLayout searchLayout;

  protected RecyclerView.LayoutManager mLayoutManager;
  protected int mItemLayoutId;

  public CommonRecyclerBaseFragment() {
    setListItemLayoutId(R.layout.common_list_recycler_item);
    // bindViews reads mLayoutManager, so a subclass that wants another layout manager must call
    // setLayoutManager before onCreateView.
    setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  public void setListItemLayoutId(int itemLayoutId) {
    if (itemLayoutId > 0) {
      mItemLayoutId = itemLayoutId;
    }
  }

  /**
   * On REFRESH or DEFAULT the data replaces the adapter contents, and on LOAD it is appended. For
   * example, with requestNum 12 and shouldLoadMore true, a refresh with 8 items shows them and
   * ends paging. A load with 12 items appends them and keeps paging open. A later load with 0
   * items completes the load and then ends paging.
   */
  public void setAdapterData(List<T> data, String errorMsg) {
    if (requestStatus == Constants.REQUEST_STATUS.REFRESH
        || requestStatus == Constants.REQUEST_STATUS.DEFAULT) {
      // An empty first page clears the adapter and shows the empty hint with errorMsg. No retry
      // action is attached.
      if (ListUtil.isEmpty(data)) {
        mAdapter.setNewData(null);
        mAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, errorMsg, null);
      } else {
        mAdapter.clearErrorMsg();
        mAdapter.setNewData(data);
        if (shouldLoadMore() && data.size() < requestNum) {
          mAdapter.loadMoreEnd();
        }
      }
    } else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
      // The loading state is completed before any items are appended or paging is ended.
      mAdapter.loadMoreComplete();
      if (!ListUtil.isEmpty(data)) {
        mAdapter.addData(data);
      }
      if (ListUtil.isEmpty(data) || data.size() < requestNum) {
        mAdapter.loadMoreEnd();
      }
    }
  }

  /**
   * On REFRESH with nothing shown yet, a network-error hint appears whose retry calls
   * startRefresh. If rows are already shown, only a toast appears so they stay visible. On LOAD
   * the load-more is marked failed. DEFAULT is ignored.
   */
  public void showErrorMsg(String errorMsg) {
    if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
      if (mAdapter.getData().isEmpty()) {
        mAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, errorMsg, this::startRefresh);
      } else {
        showToast(errorMsg);
      }
    } else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
      mAdapter.loadMoreFail();
      showToast(errorMsg);
    }

  }

  public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
    mLayoutManager = layoutManager;
  }

  /**
   * A zero or negative value resets the page size to 12. For example, setRequestNum(0) gives
   * requestNum 12.
   */
  public void setRequestNum(int reqNum) {
    if (reqNum <= 0) {
      requestNum = 12;
    }else{
      requestNum = reqNum;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.fragment_common_recycler, container, false);
    bindViews(contentView);
    initViews();
    return contentView;
  }

  @Override
  public void onDestroyView() {
    if (mRecyclerView != null) {
      // Detach the layout manager so a recreated view can take it again.
      mRecyclerView.setLayoutManager(null);
    }
    super.onDestroyView();
  }

  protected void bindViews(View contentView) {
    mRefreshLayout = (MaterialRefreshLayout) contentView.findViewById(R.id.mrl_common_recycler);
    searchLayout = (CommonSearchLayout) contentView.findViewById(R.id.csl_common);
    mRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_common_recycler);
    // Uses the layout manager from the constructor or from setLayoutManager.
    mRecyclerView.setLayoutManager(mLayoutManager);
    mAdapter = new QuickAdapter<T>(mItemLayoutId, mData) {
      @Override
      protected void convert(BaseViewHolder helper, T item) {
        bindListItem(helper, item);
      }
    };
    mRecyclerView.setAdapter(mAdapter);
  }

  protected void initViews() {
    searchLayout.setHint("输入关键字");
    mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
      @Override
      public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // The status is set before calling the hook so that setAdapterData and showErrorMsg know
        // this was a refresh.
        requestStatus = Constants.REQUEST_STATUS.REFRESH;
        CommonRecyclerBaseFragment.this.onRefresh(materialRefreshLayout);
      }
    });

    // Checked only once, here, so shouldLoadMore must already return true when the view is
    // created.
    if (shouldLoadMore()) {
      mAdapter.setOnLoadMoreListener(() -> {
        requestStatus = Constants.REQUEST_STATUS.LOAD;
        loadMore();
      });
    }

    mAdapter.setOnItemClickListener(this::onItemClick);
  }

  protected void startRefresh() {
    // Checked for null because it also serves as the retry action passed to the adapter.
    if (mRefreshLayout != null) {
      mRefreshLayout.autoRefresh();
    }
  }

  /**
   * No null check, so this may only be called after onCreateView.
   */
  protected void finishRefresh() {
    if (mRefreshLayout.isRefreshing()) {
      mRefreshLayout.finishRefresh();
    }
  }

  /**
   * Paging is off by default. A subclass returns true to get load-more and the short-page end
   * check.
   */
  protected boolean shouldLoadMore() {
    return false;
  }

  protected void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
    // request dataStructure
  }

  protected void loadMore() {
    // load more data
  }

  protected abstract void bindListItem(BaseViewHolder helper, T item);

  protected abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

}
