/*
 * Shows a paged list of praise records, 12 rows a page, for the module type passed in the intent,
 * with pull-to-refresh, load-more and a filter side panel. Refresh and load-more both set
 * requestStatus and call requestData, which moves the page number in the shared param and starts
 * GetPraiseListJob. The result comes back through the event bus to onEventMainThread, which reads
 * requestStatus again to choose between replacing and appending rows. The filter panel is built on
 * first use, and its completion writes the search key and dates into the same param and starts a
 * refresh. Back closes an open panel first.
 */
package com.selroria.libsecurity.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.GetPraiseFilterConditionJob;
import com.selroria.libsecurity.job.GetPraiseListJob;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.adapter.PraiseAdapter;
import com.selroria.mylubancommon.common.Constants.REQUEST_STATUS;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CustomTimeMlFilterLayout;

public class PraiseListActivity extends MyLubanBaseActivity {

    private TopBar topBar;
    private MaterialRefreshLayout praiseMrl;
    private RecyclerView praiseRv;

    /**
     * One request object reused by every list request; page, search key and dates are changed in
     * place, so each request carries the latest filter.
     */
    private PraiseEntity.GetPraiseListParam param;
    private PraiseAdapter praiseAdapter;

    /**
     * Read both by requestData and by onEventMainThread when the result arrives, to choose between
     * replacing and appending rows.
     */
    private REQUEST_STATUS requestStatus = REQUEST_STATUS.REFRESH;

    /**
     * Module type from the intent; it picks the title, empty hint and create permission, and is
     * passed to the list job, create screen and detail screen.
     */
    private String type;

    /**
     * Stays null until the filter button is first tapped, which back() checks.
     */
    private FilterMgr filterMgr;

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so that an open filter panel closes instead of the
        // activity finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only when the views are set up and the shared RefreshMgr flag asks for it;
        // autoRefresh goes through onRefresh, so page 1 is reloaded.
        if (null != praiseMrl && null != praiseAdapter && RefreshMgr.instance().refreshPraiseListActivity) {
            praiseRv.scrollToPosition(0);
            praiseMrl.autoRefresh();
        }
        // Cleared in every case, so one raised flag causes at most one refresh.
        RefreshMgr.instance().refreshPraiseListActivity = false;
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_praise_list);

        topBar = findViewById(R.id.topbar_praise_list);
        praiseMrl = findViewById(R.id.mrl_praise_list);
        praiseRv = findViewById(R.id.rv_praise_list);

        type = getIntent().getStringExtra("type");

        param = new PraiseEntity.GetPraiseListParam();
        // Page 1 of 12 rows; onEventMainThread compares result sizes with the same 12 to detect
        // the last page.
        param.basicPage = new Common.BasicPage(1, 12);
    }

    @Override
    protected void initView() {
        super.initView();

        topBar.initViews(R.drawable.topbar_back_selector, R.drawable.topbar_create_co_selector2,
            R.drawable.topbar_unfilter_selector2, DiffConfig.getPraiseListTitle(type), R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });
        topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
            @Override
            public void onSecondBtnClick() {
                // The create screen opens only when DiffConfig grants create permission for this
                // type.
                if (DiffConfig.checkCreatePraisePermission(PraiseListActivity.this, type)) {
                    AddPraiseActivity.enter(PraiseListActivity.this, type);
                }
            }
        });
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                showFilterLayout();
            }
        });

        praiseMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestStatus = REQUEST_STATUS.REFRESH;
                requestData();
            }
        });

        praiseRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; the first rows come from the autoRefresh at the end of initView.
        praiseAdapter = new PraiseAdapter(R.layout.praise_recycle_item, null);
        praiseRv.setAdapter(praiseAdapter);

        praiseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item makes the tap do nothing.
                PraiseEntity.PraiseInfo praiseInfo = (PraiseEntity.PraiseInfo) adapter.getItem(position);
                if (praiseInfo != null) {
                    PraiseDetailActivity.enter(PraiseListActivity.this, praiseInfo.id, type);
                }
            }
        });
        praiseAdapter.setAutoLoadMoreSize(2);
        praiseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestStatus = REQUEST_STATUS.LOAD;
                requestData();
            }
        }); //添加加载更多监听
        // The first load runs through the refresh listener, so it sets REFRESH and page 1.
        praiseMrl.autoRefresh();
    }

    private void back() {
        if (null != filterMgr && filterMgr.isOpen()) {
            filterMgr.close();
        } else {
            finish();
        }
    }

    private void showFilterLayout() {
        if (null == filterMgr) {
            // Built once; later taps reuse this manager and only reopen the side bar.
            filterMgr = new FilterMgr(SType.PRAISE);
            // The panel is attached to the first child of the content view, which must be a
            // RelativeLayout or this cast throws.
            RelativeLayout llytRoot = (RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            CustomTimeMlFilterLayout filterLayout = new CustomTimeMlFilterLayout(this, llytRoot,
                SType.PRAISE, getSupportFragmentManager());
            filterMgr.setFilterLayout(filterLayout);

            FilterConditionEvent.BaseFilterRequestParam param = new FilterConditionEvent.BaseFilterRequestParam();
            // The enterprise id is sent as a string, and this param object is also handed to the
            // filter-condition job.
            param.deptId = SharedData.Instance().curEnterpriseId + "";
            filterMgr.setFilterParam(param);

            GetPraiseFilterConditionJob job = new GetPraiseFilterConditionJob(param);
            filterMgr.setGetFilterParamJob(job);

            filterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                @Override
                public void onComplete(Common.FilterParam filterArg, boolean isFiltered) {
                    topBar.setThirdBtnUI(isFiltered ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
                    requestStatus = REQUEST_STATUS.REFRESH;
                    // A null result clears search key and dates; a non-null result without custom
                    // times keeps the previous dates.
                    if (filterArg == null) {
                        PraiseListActivity.this.param.searchKey = null;
                        PraiseListActivity.this.param.startDate = null;
                        PraiseListActivity.this.param.endDate = null;
                    } else {
                        PraiseListActivity.this.param.searchKey = TextUtils.isEmpty(filterArg.searchKey) ? null : filterArg.searchKey;
                        if (filterArg instanceof Common.CustomTimeFilterParam) {
                            PraiseListActivity.this.param.startDate = ((Common.CustomTimeFilterParam) filterArg).startTime;
                            PraiseListActivity.this.param.endDate = ((Common.CustomTimeFilterParam) filterArg).endTime;
                        }
                    }
                    //刷新时，将列表内容移到顶端
                    praiseRv.scrollToPosition(0);

                    // Runs onRefresh, which reloads from page 1 with the new filter.
                    praiseMrl.autoRefresh();
                }
            });
        }
        filterMgr.openFilterSideBar();
    }


    /**
     * Example: after a refresh the page is 1, and two load-mores ask for pages 2 and 3; any
     * refresh puts it back to 1.
     */
    private void requestData() {
        if (requestStatus == REQUEST_STATUS.LOAD) {
            // Raised before the request; a failed load lowers it again in onEventMainThread.
            param.basicPage.currentPage++;
        } else {
            param.basicPage.currentPage = 1;//加载第一页
        }
        startJob(new GetPraiseListJob(param, type));
    }


    public void onEventMainThread(PraiseEntity.GetPraiseListResult result) {
        // The spinner stops whatever the outcome.
        if (praiseMrl.isRefreshing()) {
            praiseMrl.finishRefresh();
        }

        if (result.isSucc) {
            // The adapter gets the search key that this request was made with.
            praiseAdapter.setKeyword(param.searchKey);
            if (requestStatus == REQUEST_STATUS.LOAD) {
                if (ListUtil.isEmpty(result.praiseInfoList)) {
                    praiseAdapter.loadMoreEnd();
                } else {
                    // Fewer than 12 rows marks the last page; for example 7 rows are appended and
                    // load-more ends, while exactly 12 keeps load-more on, so a following empty
                    // page ends it in the branch above.
                    if (result.praiseInfoList.size() < 12) {
                        praiseAdapter.addData(result.praiseInfoList);
                        praiseAdapter.loadMoreEnd();
                    } else {
                        praiseAdapter.addData(result.praiseInfoList);
                        praiseAdapter.loadMoreComplete();
                    }
                }
            } else {
                // An empty refresh clears the rows and shows the empty hint for this type.
                if (ListUtil.isEmpty(result.praiseInfoList)) {
                    praiseAdapter.setNewData(null);
                    praiseAdapter.setErrorMsg(this, R.drawable.hint_content_empty, DiffConfig.getPraiseListEmptyHintMsg(type), null);
                } else {
                    if (result.praiseInfoList.size() < 12) {
                        praiseAdapter.setNewData(result.praiseInfoList);
                        praiseAdapter.loadMoreEnd();
                    } else {
                        praiseAdapter.setNewData(result.praiseInfoList);
                    }
                }
            }
        } else if (!result.isExceptionHandled) {
            if (requestStatus == REQUEST_STATUS.LOAD) {
                praiseAdapter.loadMoreFail();
                // Undoes the increment so the retry asks for the same page.
                param.basicPage.currentPage--;
                showToast(result.getErrMsg());
            } else {
                // The error page with retry appears only when there is nothing to show. Otherwise
                // the old rows stay, the page goes back to the last one they fill (12 a page), and
                // only a toast is shown.
                if (praiseAdapter.getData().isEmpty()) {
                    praiseAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            praiseMrl.autoRefresh();
                        }
                    });
                } else {
                    // Example: 25 rows give (25 + 11) / 12 = 3, and 24 rows give 35 / 12 = 2.
                    param.basicPage.currentPage = (praiseAdapter.getData().size() + 11) / 12;
                    showToast(result.getErrMsg());
                }
            }
        }
    }

}
