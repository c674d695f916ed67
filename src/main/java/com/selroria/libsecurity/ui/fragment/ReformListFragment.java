/*
 * Shows a paged, pull-to-refresh list of rectification records for one tab type and module, and
 * opens a record's detail screen on tap. A refresh resets the page to 1 and sets the pull-down
 * mode; load-more keeps the current page and sets the pull-up mode. Each request is built by
 * startRecityListJob from the shared selectParam and run as a job. onEventMainThread then uses the
 * mode to choose between replacing and appending the rows. The filter and node setters change
 * selectParam and set mNeedRefresh, so the list reloads at once when forced, or else in lazyLoad
 * once the fragment has loaded.
 */
package com.selroria.libsecurity.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.ReformListJob;
import com.selroria.libsecurity.jobparam.RecityEntity;
import com.selroria.libsecurity.ui.activity.ReformFormDetailActivity;
import com.selroria.libsecurity.ui.adapter.RecityListAdapter;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReformListFragment extends BVLazyLoadingFragment {
    /**
     * These keys are written by newInstance and read back in initView, so both must use the same
     * constants.
     */
    private static final String BUNDLE_KEY_RECITYTYPE = "recityType";
    private static final String BUNDLE_KEY_MODULETYPE = "moduleType";

    /**
     * 安全整改单Tab：我发起的
     */
    public static final int TAB_ME_ADD = 0;

    /**
     * 安全整改单Tab：待处理
     */
    public static final int TAB_WAIT_DISPOSE = 1;

    /**
     * 安全整改单Tab：已处理
     */
    public static final int TAB_FINISH_DISPOSE = 2;

    /**
     * 安全整改单Tab：抄送我的
     */
    public static final int TAB_COPY_ME = 3;

    /**
     * 问题整改列表默认大小
     */
    private static final int DEFAULT_REQUEST_NUM = 12;


    private boolean mIsFiltered;
    private MaterialRefreshLayout recityMrl;
    private RecyclerView recityRv;

    /**
     * Holds the request criteria. startRecityListJob overwrites its paging and processType on
     * every request, while the setters own the filter and node fields.
     */
    private RecityEntity.RecityListParam selectParam = new RecityEntity.RecityListParam();
    private String moduleType;
    private int recityType;
    private boolean mNeedRefresh;

    private RecityListAdapter adapter;
    /**
     * Used both as the requested page size and as the last-page test: a page shorter than this
     * ends load-more.
     */
    private static final int page_count = 12;
    /**
     * plv_mode starts null and is only ever set to PLV_PULL_DOWN or PLV_PULL_UP. A result arriving
     * before either is set only stops the refresh header and, on success, advances the page.
     */
    private enum PLV_MODE
    {
        PLV_DEFAULT,
        PLV_PULL_DOWN,
        PLV_PULL_UP
    };
    private PLV_MODE plv_mode;
    /**
     * This is the 1-based page for the next request. Refresh resets it to 1 and each successful
     * result increments it, so load-more never changes it itself.
     */
    private int mPageNumber = 1;


    public static ReformListFragment newInstance(int recityType, String moduleType) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_RECITYTYPE, recityType);
        bundle.putString(BUNDLE_KEY_MODULETYPE, moduleType);
        ReformListFragment fragment = new ReformListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView must run before initView, because initView attaches listeners to the layout and
        // adapter that bindView creates.
        View containtView = inflater.inflate(R.layout.fragment_recity_list, container, false);
        bindView(containtView);
        initView();

        return containtView;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Reloads only when the fragment has already loaded and a setter flagged pending criteria.
        if (mLoaded && mNeedRefresh) {
            startRefresh();
        }
    }

    @Override
    public void initData() {
        startRefresh();
    }

    /**
     * 下拉刷新
     */
    public void startRefresh() {
        // Before the views exist this does nothing and leaves mNeedRefresh set, so a later
        // lazyLoad still reloads.
        if (null != recityMrl) {
            recityRv.scrollToPosition(0);
            recityMrl.autoRefresh();
            mNeedRefresh = false;
        }
    }

    private void bindView(View view) {
        recityMrl = (MaterialRefreshLayout) view.findViewById(R.id.mrl_recity_list);
        recityRv = (RecyclerView) view.findViewById(R.id.rv_recity_list);

        // The adapter starts with an empty list; handleRepetition and the error path read its
        // current rows through getData.
        adapter = new RecityListAdapter(R.layout.item_securitylist, new ArrayList<RecityEntity.RecityListItem>());
        recityRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recityRv.setAdapter(adapter);
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            recityType = bundle.getInt(BUNDLE_KEY_RECITYTYPE);
            moduleType = bundle.getString(BUNDLE_KEY_MODULETYPE);
        }


        recityMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh always restarts from page 1, whatever pages were loaded before.
                plv_mode = PLV_MODE.PLV_PULL_DOWN;
                mPageNumber = 1;
                startRecityListJob();
            }
        });

        // Sets how close to the end of the list the adapter asks for the next page.
        adapter.setAutoLoadMoreSize(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page number was already advanced by the last successful result, so it
                // is reused here as is.
                plv_mode = PLV_MODE.PLV_PULL_UP;
                startRecityListJob();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecityEntity.RecityListItem item = (RecityEntity.RecityListItem) adapter.getItem(position);
                // The detail screen is opened with the tapped item's name and serialNum together
                // with this tab's moduleType.
                ReformFormDetailActivity.enter(getActivity(), item.name, item.serialNum, moduleType);
            }
        });

    }

    /**
     * 开始下一页问题整改单列表任务
     */
    protected void startRecityListJob() {
        // A fresh page object goes onto whichever selectParam is current, so the caller's filters
        // are combined with the paging and the tab type.
        selectParam.pageParam = new RecityEntity.PageParamBean();
        selectParam.pageParam.page = mPageNumber;
        selectParam.pageParam.size = page_count;

        selectParam.processType = recityType;

        ReformListJob job = new ReformListJob(selectParam, moduleType);
        startJob(job);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(RecityEntity.RecityListResult result) {
        // The refresh header is stopped for every result, success or failure.
        if (recityMrl.isRefreshing()) {
            recityMrl.finishRefresh();
        }

        if (result.isSucc) {
            // Advances even when the page is empty; for example, after page 3 succeeds the next
            // request asks for page 4.
            mPageNumber++;

            if (result.content == null || ListUtil.isEmpty(result.content.content)) {
                if (plv_mode == PLV_MODE.PLV_PULL_DOWN) {
                    // On an empty refresh the old rows are cleared and the empty-content hint is
                    // shown; on load-more it only ends paging.
                    adapter.setNewData(null);
                    adapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "暂无内容", null);
                } else if (plv_mode == PLV_MODE.PLV_PULL_UP) {
                    adapter.loadMoreEnd();
                }
                return;
            }

            if (plv_mode == PLV_MODE.PLV_PULL_DOWN) {
                adapter.setNewData(result.content.content);

                // For example, a refresh returning 7 of 12 rows disables further load-more.
                if (result.content.content.size() < page_count) {
                    adapter.loadMoreEnd();
                }
            } else if (plv_mode == PLV_MODE.PLV_PULL_UP) {
                // newItems holds only the page items whose serialNum is not already in the adapter;
                // null items count as new. Only newItems is appended below.
                List<RecityEntity.RecityListItem> newItems = handleRepetition(result.content.content);
                adapter.addData(newItems);
                if (result.content.content.size() < page_count) {
                    adapter.loadMoreEnd();
                } else {
                    // Example: a full page of 12 with 5 already shown gives 7 new rows, so the
                    // next page is requested at once. This repeats until a page adds 12 new rows
                    // or comes back short.
                    if (newItems.size() < page_count) {
                        startRecityListJob();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        } else {
            // When the result is flagged as already handled, nothing is shown here.
            if (!result.isExceptionHandled) {
                if (plv_mode == PLV_MODE.PLV_PULL_DOWN) {
                    // With no rows on screen, an error view with a retry that restarts the refresh
                    // is shown; otherwise the current rows stay and a toast reports the error.
                    if (adapter.getData().isEmpty()) {
                        adapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                            @Override
                            public void onNetRetry() {
                                startRefresh();
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else if (plv_mode == PLV_MODE.PLV_PULL_UP) {
                    // The page number was not advanced on failure, so a retried load-more asks for
                    // the same page.
                    adapter.loadMoreFail();
                    Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 去重
     */
    private List<RecityEntity.RecityListItem> handleRepetition(List<RecityEntity.RecityListItem> content) {
        // Returns a new list even for null or empty input. Each incoming item is kept unless its
        // serialNum matches a row already in the adapter.
        List<RecityEntity.RecityListItem> list = new ArrayList<>();
        if (content != null && !content.isEmpty()) {
            List<RecityEntity.RecityListItem> data = adapter.getData();
            List<String> dataIdStr = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                dataIdStr.add(data.get(i).serialNum);
            }

            for (int i = 0; i < content.size(); i++) {
                RecityEntity.RecityListItem item = content.get(i);
                if (item == null) {
                    list.add(item);
                } else if (!dataIdStr.contains(item.serialNum)) {
                    list.add(item);
                }
            }
            return list;
        }

        return list;
    }

    /**
     * 刷新过滤参数
     *
     * @param param       过滤查询条件
     * @param isFiltered  是否进行过一次过滤
     * @param forceUpdate 是否强制刷新列表
     */
    public void setFilterParam(RecityEntity.RecityListParam param, boolean isFiltered, boolean forceUpdate) {
        // Replaces the whole criteria object, so node ids set earlier by setNodeInfo remain only
        // if param carries them. A missing searchKey is passed to the adapter as an empty keyword.
        selectParam = param;
        mIsFiltered = isFiltered;
        if (null != param) {
            adapter.setKeyword(TextUtils.isEmpty(param.searchKey) ? "" : param.searchKey);
        }
        // The reload waits for the next lazyLoad unless forceUpdate is true.
        mNeedRefresh = true;

        if (forceUpdate) {
            startRefresh();
        }
    }

    public void setNodeInfo(String approvalDeptId, String approvalProjectId, boolean isForceUpdate) {
        // Objects.equals treats two nulls as equal, so repeating the current ids, null included,
        // changes nothing and schedules no reload.
        if (Objects.equals(approvalDeptId, selectParam.approvalDeptId) && Objects.equals(approvalProjectId, selectParam.approvalProjectId)) {
            return;
        }

        // Unlike setFilterParam, this edits the current criteria in place and keeps the other
        // filters.
        selectParam.approvalDeptId = approvalDeptId;
        selectParam.approvalProjectId = approvalProjectId;
        mNeedRefresh = true;
        if (isForceUpdate) {
            startRefresh();
        }
    }

}
