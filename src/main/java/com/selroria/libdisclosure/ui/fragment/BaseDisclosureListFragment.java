/*
 * Shows a paged, pull-to-refresh list of disclosures for one status value passed in the arguments,
 * and opens a detail screen when an item is tapped. A refresh resets the page to 1 and replaces
 * the adapter's data, while a load-more asks for the page after mPageNumber and appends only items
 * whose ids are not already shown. Each request goes out as a job, and its result comes back as an
 * event on the main thread, where mRequestStatus decides how the result is applied. Filter values
 * set from outside are copied into every request. A refresh can be deferred until the page is
 * visible, through mNeedRefresh or the shared RefreshMgr flag.
 */
package com.selroria.libdisclosure.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.libdisclosure.R;
import com.selroria.libdisclosure.events.DisclosureListEvent;
import com.selroria.libdisclosure.job.GetDisclosureListJob;
import com.selroria.libdisclosure.ui.activity.DisclosureDetailActivity;
import com.selroria.libdisclosure.ui.activity.DisclosurePageActivity;
import com.selroria.libdisclosure.ui.adapter.DisclosureListAdapter;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseDisclosureListFragment extends BVLazyLoadingFragment {
    private DisclosureListAdapter mDisclosureListAdapter;
    private MaterialRefreshLayout mDisclosureListMrl;//下拉刷新
    private RecyclerView mDisclosureListRv;

    /**
     * Records whether the last request was a refresh or a load-more; it must be set before
     * startGetDisclosureListJob because the result handler reads it to choose between replacing
     * and appending.
     */
    private Constants.REQUEST_STATUS mRequestStatus = Constants.REQUEST_STATUS.DEFAULT;

    private int mDisclosureStatus;
    /**
     * The last page loaded: set to 1 on refresh and raised only when a load-more succeeds, so
     * after a refresh the next load asks for page 2.
     */
    private int mPageNumber = 1;
    /**
     * Set by setFilterParam so that the next time the fragment becomes visible it refreshes;
     * cleared only once startRefresh finds the views bound.
     */
    private boolean mNeedRefresh;
    /**
     * Decides whether the keyword, disclosure person and date range are sent; dept and node ids
     * are sent whenever mFilterParam is non-null.
     */
    private boolean mIsFiltered;

    /**
     * A returned page shorter than this is taken as the last page.
     */
    private static final int PAGESIZE = 12;
    private Map<Integer, Integer> mDiscStatusTypeMap;
    private DisclosureFilterParam mFilterParam;

    public static class DisclosureFilterParam {
        @Nullable
        public String deptId;    //部门id
        @Nullable
        public String nodeId;     //项目 项目部 分组id
        @Nullable
        public Integer nodeType = null;   //节点类型
        @Nullable
        public String searchKey;//搜索关键词
        @Nullable
        public String disclosureUsername;//交底人
        /**
         * Both bounds are millisecond values despite the names, and they are copied into
         * startDateMills and endDateMills.
         */
        @Nullable
        public Long startDateStr;
        @Nullable
        public Long endDateStr;

    }

    /**
     * The status is stored under the same key that initView reads back.
     */
    public static BaseDisclosureListFragment newInstance(int disclosureStatus) {
        BaseDisclosureListFragment fragment = new BaseDisclosureListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("disclosureStatus", disclosureStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null && getActivity() instanceof DisclosurePageActivity) {
            int pagePostion = ((DisclosurePageActivity) (getActivity())).getPagePostion();
            // Only the fragment whose status matches the current page consumes the shared flag;
            // for example, position 1 maps to status 3, so tabs for other statuses leave the flag
            // set for later.
            if (mDiscStatusTypeMap.get(pagePostion) == mDisclosureStatus) {
                if (RefreshMgr.instance().refreshDisclosureList) {
                    RefreshMgr.instance().refreshDisclosureList = false;
                    startRefresh();
                }
            }
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs a refresh deferred by setFilterParam when this page becomes visible.
        if (isVisibleToUser) {
            if (mNeedRefresh) {
                startRefresh();
            }
        }
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_disclosure_list, container, false);
        // The views must be bound before initView, which installs listeners and the adapter on
        // them.
        bindView(view);
        initView();
        return view;
    }

    private void bindView(View view) {
        mDisclosureListMrl = (MaterialRefreshLayout)view.findViewById(R.id.mrl_disclosure_list);
        mDisclosureListRv = (RecyclerView)view.findViewById(R.id.rv_disclosure_list);
    }

    private void initView() {
        Bundle args = getArguments();
        if (args != null) {
            // Read before the adapter is built, because the adapter takes the status.
            mDisclosureStatus = args.getInt("disclosureStatus");
        }
        // Fired both by a pull gesture and by autoRefresh in startRefresh.
        mDisclosureListMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mRequestStatus = Constants.REQUEST_STATUS.REFRESH;
                mPageNumber = 1;
                startGetDisclosureListJob();
            }
        });

        mDisclosureListRv.setLayoutManager(new RvWrapContentLinearLayoutManager(getActivity()));
        mDisclosureListAdapter = new DisclosureListAdapter(R.layout.rvitem_disclosurelist, mDisclosureStatus, new ArrayList<DisclosureListEvent.DisclosureBean>());
        mDisclosureListRv.setAdapter(mDisclosureListAdapter);

        mDisclosureListAdapter.setAutoLoadMoreSize(2);
        // mPageNumber is left unchanged here; the request adds one, and the result handler
        // advances it on success.
        mDisclosureListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRequestStatus = Constants.REQUEST_STATUS.LOAD;
                startGetDisclosureListJob();
            }
        });

        mDisclosureListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DisclosureListEvent.DisclosureBean disclosureBean = (DisclosureListEvent.DisclosureBean)adapter.getItem(position);
                if (disclosureBean != null)
                    DisclosureDetailActivity.enter(getActivity(), disclosureBean.id, disclosureBean.name);
            }
        });
        initMap();
    }

    // page position -> disclosure status
    private void initMap() {
        mDiscStatusTypeMap = new HashMap<>();
        // Positions 0 to 2 are the only ones mapped.
        mDiscStatusTypeMap.put(0, 2);
        mDiscStatusTypeMap.put(1, 3);
        mDiscStatusTypeMap.put(2, 1);
    }

    @Override
    public void initData() {
        // The first lazy load is a plain refresh.
        startRefresh();
    }

    /**
     * Does nothing until the views exist, leaving mNeedRefresh set so a later visibility change
     * can retry; otherwise it scrolls to the top and triggers the refresh listener.
     */
    public void startRefresh() {
        if (mDisclosureListMrl != null) {
            mDisclosureListRv.scrollToPosition(0);
            mDisclosureListMrl.autoRefresh();
            mNeedRefresh = false;
        }
    }

    private void startGetDisclosureListJob() {
        DisclosureListEvent.GetDisclosureListParam getDisclosureListParam = new DisclosureListEvent.GetDisclosureListParam();
        if (mRequestStatus == Constants.REQUEST_STATUS.REFRESH) {
            getDisclosureListParam.currentPage = mPageNumber;
        } else {
            // For example, with mPageNumber at 3, a load-more requests page 4.
            getDisclosureListParam.currentPage = mPageNumber + 1;
        }
        getDisclosureListParam.pageSize = PAGESIZE;
        getDisclosureListParam.type = mDisclosureStatus;

        if (mFilterParam != null) {
            getDisclosureListParam.deptId = mFilterParam.deptId;
            getDisclosureListParam.nodeId = mFilterParam.nodeId;
            getDisclosureListParam.nodeType = mFilterParam.nodeType;

            if (mIsFiltered) {
                getDisclosureListParam.keyword = mFilterParam.searchKey;
                getDisclosureListParam.disclosureUsername = mFilterParam.disclosureUsername;
                getDisclosureListParam.startDateMills = mFilterParam.startDateStr;
                getDisclosureListParam.endDateMills = mFilterParam.endDateStr;
            }
        }
        GetDisclosureListJob getDisclosureListJob = new GetDisclosureListJob(getDisclosureListParam);
        startJob(getDisclosureListJob);
    }

    public void onEventMainThread(DisclosureListEvent.GetDisclosureListResult event) {
        // Stops the spinner whatever the outcome, for both refresh and load-more.
        if (mDisclosureListMrl.isRefreshing())
            mDisclosureListMrl.finishRefresh();

        if (event.isSucc) {
            if (mRequestStatus == Constants.REQUEST_STATUS.LOAD) {
                // The page advances even when the page comes back empty.
                mPageNumber++;
            }
            if (event.disclosureList != null && event.disclosureList.result != null && !event.disclosureList.result.isEmpty()) {
                int repliesSize = event.disclosureList.result.size();
                if (mRequestStatus == Constants.REQUEST_STATUS.REFRESH) {
                    mDisclosureListAdapter.setNewData(event.disclosureList.result);

                    // A short first page disables further load-more.
                    if (repliesSize < PAGESIZE) {
                        mDisclosureListAdapter.loadMoreEnd();
                    }
                } else if (mRequestStatus == Constants.REQUEST_STATUS.LOAD) {
                    // Items can shift between pages while paging, so ids already shown are
                    // dropped.
                    List<DisclosureListEvent.DisclosureBean> excludedList = excludeRepetition(event.disclosureList.result);
                    mDisclosureListAdapter.addData(excludedList);//加载更多数据返回重复的也当做有更多的

                    // The raw page size decides whether more pages exist; duplicates still count
                    // as items.
                    if (repliesSize < PAGESIZE) {
                        mDisclosureListAdapter.loadMoreEnd();
                    } else {
                        // If duplicates were removed, the next page is fetched at once with the
                        // status still LOAD; for example, 12 returned with 3 already shown adds 9
                        // and requests the following page.
                        if (excludedList.size() < PAGESIZE) {
                            startGetDisclosureListJob();
                        } else {
                            // 用来标识当前上拉刷新事件已经成功完成
                            mDisclosureListAdapter.loadMoreComplete();
                        }
                    }
                }
            } else {
                if (mRequestStatus == Constants.REQUEST_STATUS.REFRESH) {
                    mDisclosureListAdapter.setNewData(null);
                    // An empty refresh clears the list and shows the empty-content hint.
                    mDisclosureListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "暂无内容", null);
                } else if (mRequestStatus == Constants.REQUEST_STATUS.LOAD) {
                    mDisclosureListAdapter.loadMoreEnd();
                }
            }
        } else {
            // Failures flagged as already handled elsewhere are ignored here.
            if (!event.isExceptionHandled) {
                if (mRequestStatus == Constants.REQUEST_STATUS.REFRESH) {
                    // A full-page error with a retry button appears only when nothing is shown;
                    // otherwise the current list stays and a toast reports the error.
                    if (mDisclosureListAdapter.getData().isEmpty()) {
                        mDisclosureListAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, event.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                            @Override
                            public void onNetRetry() {
                                startRefresh();
                            }
                        });
                    } else {
                        showToast(event.getErrMsg());
                    }
                } else if (mRequestStatus == Constants.REQUEST_STATUS.LOAD) {
                    // Marks the load-more as failed and reports the error in a toast.
                    mDisclosureListAdapter.loadMoreFail();
                    showToast(event.getErrMsg());
                }

            }
        }
    }


    /**
     * Compares ids against every item currently in the adapter and keeps null entries. If the
     * adapter is empty, the whole list is returned. For example, shown ids a and b, with incoming
     * a, c and null, give c and null.
     */
    private List<DisclosureListEvent.DisclosureBean> excludeRepetition(List<DisclosureListEvent.DisclosureBean> disclosureBeans) {
        List<DisclosureListEvent.DisclosureBean> disclosureList = new ArrayList<>();
        if (disclosureBeans != null && !disclosureBeans.isEmpty()) {
            List<DisclosureListEvent.DisclosureBean> data = mDisclosureListAdapter.getData();
            if (data != null && !data.isEmpty()) {
                List<String> dataIdStr = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) != null) {
                        dataIdStr.add(data.get(i).id);
                    }
                }

                for (int j = 0; j < disclosureBeans.size(); j++) {
                    DisclosureListEvent.DisclosureBean disclosureBean = disclosureBeans.get(j);
                    if (disclosureBean == null) {
                        disclosureList.add(disclosureBean);
                    } else if (!dataIdStr.contains(disclosureBean.id)) {
                        disclosureList.add(disclosureBean);
                    }
                }
            } else {
                disclosureList.addAll(disclosureBeans);
            }
        }
        return disclosureList;
    }

    public void setFilterParam(DisclosureFilterParam param, boolean isFiltered, boolean needRefresh) {
        mFilterParam = param;
        mIsFiltered = isFiltered;
        // The adapter gets the search keyword, or an empty string when there is none.
        if (mFilterParam != null && !TextUtils.isEmpty(mFilterParam.searchKey)) {
            mDisclosureListAdapter.setKeyword(mFilterParam.searchKey);
        } else {
            mDisclosureListAdapter.setKeyword("");
        }
        // Always set, so even when needRefresh is false the next visibility change refreshes with
        // the new filter.
        mNeedRefresh = true;
        if (needRefresh) {
            startRefresh();
        }
    }
}
