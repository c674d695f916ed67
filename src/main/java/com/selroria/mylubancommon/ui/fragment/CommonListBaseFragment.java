/*
 * Shows a list of T items in a pull-to-refresh ListView and leaves fetching, row binding and click
 * handling to subclasses. onCreateView inflates the layout, then bindViews builds a QuickAdapter
 * over mData and turns pulling off, then initViews sends refresh and click events to the protected
 * hooks. initViews must run after bindViews because it uses mListView. Failed loads go through
 * showErrorMsg, whose retry turns on pull-from-start and starts a refresh.
 */
package com.selroria.mylubancommon.ui.fragment;

import com.selroria.mylubancommon.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mobileui.fragment.LbBaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonListBaseFragment<T> extends LbBaseFragment {

  protected PullToRefreshListView mListView;
  protected QuickAdapter<T> mAdapter;
  /**
   * Handed to the adapter in bindViews as its data source. Subclasses put fetched items here.
   */
  protected List<T> mData = new ArrayList<>();

  /**
   * Read once when bindViews creates the adapter, so it must be set before onCreateView.
   */
  protected int mItemLayoutId;

  public CommonListBaseFragment() {
    setListItemLayoutId(R.layout.listitem_common_list);
  }

  /**
   * A zero or negative id is ignored and the previous layout id is kept.
   */
  public void setListItemLayoutId(int itemLayoutId) {
    if (itemLayoutId > 0) {
      mItemLayoutId = itemLayoutId;
    }
  }

  /**
   * Needs mListView, so it can only be called after onCreateView. If hasData is true, a toast is
   * shown and the current rows stay visible. If it is false, an error hint with a retry action is
   * placed in the list.
   */
  public void showErrorMsg(String msg, boolean hasData) {
    if (hasData) {
      Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    } else {
      mListView.setErrorMsg(R.drawable.hint_net_error, msg, new PullToRefreshBase.OnRetryListener() {
        @Override
        public void onNetRetry() {
          // Pulling is disabled in bindViews, so the retry first allows pull-down from the top and
          // then starts a refresh, which leads to onPullDownRefresh through the listener set in
          // initViews.
          mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
          mListView.setRefreshing();
        }
      });
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.fragment_common_list, container, false);
    bindViews(contentView);
    initViews();
    return contentView;
  }

  protected void bindViews(View contentView) {
    mListView = (PullToRefreshListView) contentView.findViewById(R.id.plv_common_list);
    mAdapter = new QuickAdapter<T>(getActivity(), mItemLayoutId, mData) {
      @Override
      protected void convert(BaseAdapterHelper helper, T item) {
        bindListItem(helper, item);
      }
    };
    mListView.setAdapter(mAdapter);
    // Pulling is off by default, and a subclass sets a mode once it wants refresh or paging.
    mListView.setMode(PullToRefreshBase.Mode.DISABLED);
  }

  protected void initViews() {
    // OnRefreshListener2 reports pulls down and pulls up separately, so each can map to its own
    // hook.
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        onPullDownRefresh(refreshView);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        onPullUpRefresh(refreshView);
      }
    });
    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommonListBaseFragment.this.onItemClick(parent, view, position, id);
      }
    });
  }

  /**
   * Empty by default, and subclasses start their request here.
   */
  protected void onPullDownRefresh(PullToRefreshBase<ListView> refreshView) {
    // request dataStructure
  }

  protected void onPullUpRefresh(PullToRefreshBase<ListView> refreshView) {
    // request dataStructure
  }

  protected abstract void bindListItem(BaseAdapterHelper helper, T item);
  protected abstract void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
