/*
 * Shows a paged list of inspection items for one moduleType, filtered by selectParam. Each load
 * starts either from startRefresh, whose autoRefresh fires the refresh listener, or from the
 * adapter's load-more callback. Both call getSecurityList, which starts a CheckListJob, and the
 * reply comes back through the event bus to onEventMainThread. The request side and the reply side
 * share plv_mode and page_size, so the reply knows whether to replace or append rows and which
 * page comes next. Tapping a row opens its detail screen, and going offline adds a button for
 * adding a record offline.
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
import com.selroria.libsecurity.job.CheckListJob;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.activity.OfflineAddSecurityInspectActivity;
import com.selroria.libsecurity.ui.activity.SecurityInspectDetailActivity;
import com.selroria.libsecurity.ui.activity.SecurityListActivity;
import com.selroria.libsecurity.ui.adapter.SecurityListAdapter;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SecurityListFragment extends BVLazyLoadingFragment {

    /**
     * Rows requested per page; a reply shorter than this marks the last page.
     */
    private static final int page_count = 12;

    private static final String BUNDLE_KEY_MODULETYPE = "SecurityListFragment.moduleType";

    /**
     * Read from the arguments in initView and passed to each job, to the detail screen and to the
     * offline screen.
     */
    private String moduleType;

    private RecyclerView securityRv;

    private MaterialRefreshLayout securityMrl;
    private SecurityListAdapter adapter;

    /**
     * Filter sent with every request: setSelectParam replaces it, setNodeInfo edits it in place,
     * and getSecurityList adds the paging fields.
     */
    private SecurityEntity.SecurityListParam selectParam = new SecurityEntity.SecurityListParam();
    /**
     * Page number sent as currentPage. A pull-down refresh sets it to 1 and each successful reply
     * raises it by one, so it points at the next page to fetch; a failed reply leaves it
     * unchanged, so a retry asks for the same page.
     */
    private int page_size;
    /**
     * Tells the reply handler whether the pending request was a refresh or a load-more; it stays
     * null until the first request.
     */
    private PLV_MODE plv_mode;

    /**
     * Puts moduleType in the arguments bundle so it survives the fragment being recreated;
     * initView reads it back.
     */
    public static SecurityListFragment newInstance(String moduleType) {
        SecurityListFragment fragment = new SecurityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_MODULETYPE, moduleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes once when the shared flag is raised, and only inside SecurityListActivity.
        // Clearing the flag first stops the next onStart from refreshing again.
        if (getActivity() != null && getActivity() instanceof SecurityListActivity && RefreshMgr.instance().refreshSecurityList) {
            RefreshMgr.instance().refreshSecurityList = false;
            startRefresh();
        }
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containView = inflater.inflate(R.layout.fragment_securitylist, container, false);

        // bindView must run before initView, which attaches listeners to the adapter and refresh
        // layout that bindView creates.
        bindView(containView);
        initView();
        return containView;
    }

    @Override
    public void initData() {
    }

    /**
     * Needs the view to exist, because adapter is used here. A null filter skips the keyword
     * update, and a null or empty search becomes "" for the adapter.
     */
    public void setSelectParam(SecurityEntity.SecurityListParam selectParam) {
        this.selectParam = selectParam;
        if (selectParam != null) {
            adapter.setKeyword(TextUtils.isEmpty(selectParam.nameSearch) ? "" : selectParam.nameSearch);
        }
        startRefresh();
    }

    public void setNodeInfo(String deptId, Integer ppid) {
        // Objects.equals treats two nulls as equal, so setting the same node again, even an unset
        // one, does not reload.
        if (Objects.equals(deptId, selectParam.deptId) && Objects.equals(ppid, selectParam.ppid)) {
            return;
        }
        selectParam.deptId = deptId;
        selectParam.ppid = ppid;
        startRefresh();
    }

    private void bindView(View view) {
        securityMrl = view.findViewById(R.id.mrl_security_list);
        securityRv = view.findViewById(R.id.rv_security_list);

        adapter = new SecurityListAdapter(R.layout.item_securitylist, new ArrayList<>());
        securityRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        securityRv.setAdapter(adapter);
    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            moduleType = arguments.getString(BUNDLE_KEY_MODULETYPE);
        }

        securityMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down always starts over from page 1.
                plv_mode = PLV_MODE.PLV_PULL_DOWN;
                page_size = 1;
                getSecurityList();
            }
        });

        // Asks the adapter to request more rows while four rows are still left to scroll, instead
        // of waiting for the very end.
        adapter.setAutoLoadMoreSize(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more keeps page_size, which the last successful reply already moved to the
                // next page.
                plv_mode = PLV_MODE.PLV_PULL_UP;
                getSecurityList();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SecurityEntity.SecurityListItem item = (SecurityEntity.SecurityListItem) adapter.getItem(position);

                if (item == null) {
                    return;
                }
                SecurityInspectDetailActivity.enter(getActivity(), moduleType, item.id);
            }
        });
        // Loads the first page as soon as the view is ready.
        startRefresh();

    }

    private void startRefresh() {
        // Before CreateRootView has run, securityMrl is null and the request is dropped; initView
        // refreshes once the view exists.
        if (securityMrl != null) {
            securityMrl.autoRefresh();
        }
    }

    private void getSecurityList() {
        // A fresh paging bean is made for each request. For example, the second load-more after a
        // refresh sends pageSizeX 12 and currentPage 3.
        selectParam.basicPage = new SecurityEntity.BasicPageBean();
        selectParam.basicPage.pageSizeX = page_count;
        selectParam.basicPage.currentPage = page_size;
        startJob(new CheckListJob(selectParam, moduleType));
    }

    public void onEventMainThread(SecurityEntity.SecurityListResult result) {
        // Stops the spinner whatever the outcome.
        if (securityMrl.isRefreshing()) {
            securityMrl.finishRefresh();
        }

        if (result.isSucc) {
            // Raised before the empty checks, so even an empty page moves the page number on.
            page_size++;
            if (result.result == null || ListUtil.isEmpty(result.result.result)) {
                if (plv_mode == PLV_MODE.PLV_PULL_DOWN) {
                    // Passing null clears the rows before the empty-state hint is shown.
                    adapter.setNewData(null);
                    adapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "暂无内容", null);
                } else if (plv_mode == PLV_MODE.PLV_PULL_UP) {
                    adapter.loadMoreEnd();
                }
                return;
            }

            if (plv_mode == PLV_MODE.PLV_PULL_DOWN) {
                adapter.setNewData(result.result.result);
                // A full page of 12 rows leaves load-more open; a page of 7 means nothing is left,
                // so load-more is closed.
                if (result.result.result.size() < page_count) {
                    adapter.loadMoreEnd();
                }
            } else if (plv_mode == PLV_MODE.PLV_PULL_UP) {

                // Keeps rows whose ids are not already shown, taken before appending. Only these
                // are appended, and their count decides whether to chain another request.
                List<SecurityEntity.SecurityListItem> securityItems = handleRepetition(result.result.result);
                adapter.addData(securityItems);
                // The raw reply size decides whether the list has ended. If the server sent fewer
                // than 12 rows, there is no next page even when some rows were dropped as repeats.
                if (result.result.result.size() < page_count) {
                    adapter.loadMoreEnd();
                } else if (securityItems.size() < page_count) {
                    getSecurityList();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        } else if (!result.isExceptionHandled) {
            if (plv_mode == PLV_MODE.PLV_PULL_DOWN) {
                // With no rows yet, the error fills the list and offers a retry that runs a full
                // refresh. With rows on screen, a toast keeps them visible.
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
                // Marks the load-more row as failed so that it can retry the same page.
                adapter.loadMoreFail();
                Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the rows of content whose id is not already in the adapter, in their original order;
     * null or empty input gives an empty list.
     */
    private List<SecurityEntity.SecurityListItem> handleRepetition(List<SecurityEntity.SecurityListItem> content) {
        List<SecurityEntity.SecurityListItem> list = new ArrayList<>();
        if (content == null || content.isEmpty()) {
            return list;
        }
        // Ids are collected before anything is appended, so rows repeated within one reply are all
        // kept.
        List<SecurityEntity.SecurityListItem> data = adapter.getData();
        List<String> dataIdStr = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            dataIdStr.add(data.get(i).id);
        }

        for (int i = 0; i < content.size(); i++) {
            SecurityEntity.SecurityListItem item = content.get(i);
            if (item == null) {
                list.add(item);
            } else if (!dataIdStr.contains(item.id)) {
                list.add(item);
            }
        }

        return list;
    }

    /**
     * The adapter may not exist yet when this is called, hence the null checks.
     */
    public void onNetworkStateChange(boolean hasActiveNetwork) {
        if (hasActiveNetwork) {
            if (adapter != null) {
                // Empty text and no listener remove the offline button.
                adapter.setSecondBtn("", null);
            }
        } else {
            if (adapter != null) {
                // When offline, a second button appears whose text depends on moduleType and which
                // opens the offline add screen.
                adapter.setSecondBtn(DiffConfig.getOfflineListErrorText(moduleType), new BaseQuickAdapter.OnSecondBtnClickListener() {
                    @Override
                    public void onSecondBtnClick() {
                        OfflineAddSecurityInspectActivity.offlineAdd(getActivity(), moduleType);
                    }
                });
            }
        }
    }

    private enum PLV_MODE {
        PLV_DEFAULT, PLV_PULL_DOWN, PLV_PULL_UP
    }

}
