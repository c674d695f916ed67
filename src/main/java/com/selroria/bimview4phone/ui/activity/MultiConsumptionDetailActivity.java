/*
 * Shows a paged list of consumption details across several projects, filtered by a
 * MultiConsumptionDetailLocalParam passed in through the intent. The refresh layout fetches page
 * 1, and the adapter's load-more fetches the following pages. requestStatus records which of the
 * two started the pending job, so the result handler knows whether to replace or append rows and
 * whether to roll back currentPage. Tapping a row's relation either jumps at once or first fetches
 * that project's info by ppid. In the second case, the tapped view is kept in clickView and the
 * fetched info is cached by ppid in projInfoArray, so later pages reuse it. Both results arrive
 * through the event bus on the main thread.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.jobs.GetMultiConsumptionDetailJob;
import com.selroria.bimview4phone.jobs.GetProjectInfoByPpidJob;
import com.selroria.bimview4phone.ui.adapter.MultiConsumptionDetailAdapter;
import com.selroria.bimview4phone.ui.view.ConsumptionView;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;

/**
 * 多项目消耗量明细
 */
public class MultiConsumptionDetailActivity extends MyLubanBaseActivity {

    private TopBar topBar;
    private MaterialRefreshLayout consumptionDetailMrl;
    private RecyclerView consumptionDetailRv;

    /**
     * Required: bindView finishes the activity when the extra is missing, and every request copies
     * its filters from here.
     */
    private ConsumptionEntity.MultiConsumptionDetailLocalParam localParam;
    /**
     * 1-based page number: reset to 1 on refresh, incremented on load-more, and decremented again
     * when a load-more fails.
     */
    private int currentPage;
    private MultiConsumptionDetailAdapter consumptionDetailAdapter;

    /**
     * Set just before each job starts and read when its result arrives, so it always reflects the
     * most recent request.
     */
    private Constants.REQUEST_STATUS requestStatus = Constants.REQUEST_STATUS.DEFAULT;
    /**
     * Inflated once and attached to the adapter on the first successful refresh.
     */
    private View headerView;

    //当前点击的相关
    private ConsumptionView clickView;
    //项目信息缓存
    private final SparseArray<ProjInfo> projInfoArray = new SparseArray<>();

    /**
     * The param is passed as a Serializable extra and read back with getSerializableExtra in
     * bindView.
     */
    public static void enter(Activity activity, ConsumptionEntity.MultiConsumptionDetailLocalParam localParam) {
        Intent intent = new Intent(activity, MultiConsumptionDetailActivity.class);
        intent.putExtra("MultiConsumptionDetailActivity.localParam", localParam);
        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The layout is set here, before any view lookup, because this class does not override the
        // setContentView hook.
        setContentView(R.layout.activity_multi_consumption_detail);
        localParam = (ConsumptionEntity.MultiConsumptionDetailLocalParam) getIntent().getSerializableExtra("MultiConsumptionDetailActivity.localParam");
        // Without the param nothing can be requested, so the user gets a toast and the screen
        // closes.
        if (null == localParam) {
            showToast("参数异常");
            finish();
            return;
        }
        topBar = (TopBar) getViewById(R.id.topbar_multi_consumption_detail);
        consumptionDetailMrl = (MaterialRefreshLayout) getViewById(R.id.mrl_multi_consumption_detail);
        consumptionDetailRv = (RecyclerView) getViewById(R.id.rv_multi_consumption_detail);

    }

    @Override
    protected void initView() {
        super.initView();

        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "消耗量明细", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        // Pull-to-refresh marks the request as REFRESH so the page restarts at 1 and the result
        // replaces the rows.
        consumptionDetailMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestStatus = Constants.REQUEST_STATUS.REFRESH;
                startGetMultiConsumptionDetailJob();
            }
        });
        // Starts the first page load through the refresh listener above, without any user gesture.
        consumptionDetailMrl.autoRefresh();
        initRecyclerViewAndAdapter();
    }

    private void initRecyclerViewAndAdapter() {
        consumptionDetailRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and the last argument is 2 when localParam.projType is
        // null and 1 otherwise.
        consumptionDetailAdapter = new MultiConsumptionDetailAdapter(R.layout.multi_consumption_detail_recycle_item, null, null == localParam.projType ? 2 : 1);

        headerView = LayoutInflater.from(this).inflate(R.layout.multi_consumption_detail_header_view, null);
        TextView tvDept = (TextView) headerView.findViewById(R.id.tv_multi_consumption_detail_header_dept);
        TextView tvConsumptionType = (TextView) headerView.findViewById(R.id.tv_multi_consumption_detail_header_consumption_type);
        // The header shows "dept > section" when sectionName is non-empty, otherwise just
        // deptName; for example, deptName A and sectionName B give "A > B".
        tvDept.setText(!TextUtils.isEmpty(localParam.projInfo.sectionName) ? localParam.projInfo.deptName + " > " + localParam.projInfo.sectionName : localParam.projInfo.deptName);
        tvConsumptionType.setText(localParam.consumptionTypeName);

        consumptionDetailRv.setAdapter(consumptionDetailAdapter);
        // Sets the adapter's load-more preload distance, in items from the end of the list.
        consumptionDetailAdapter.setAutoLoadMoreSize(2);
        consumptionDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestStatus = Constants.REQUEST_STATUS.LOAD;
                startGetMultiConsumptionDetailJob();
            }
        });

        consumptionDetailAdapter.setOnMultiConsumptionDetailRelationClickListener(new MultiConsumptionDetailAdapter.OnMultiConsumptionDetailRelationClickListener() {
            @Override
            public void onRelationClick(ConsumptionView view) {
                clickView = view;
                ProjInfo projInfo = view.getProjInfo();
                ConsumptionEntity.ConsumptionCustomItem consumptionCustomItem = view.getConsumptionCustomItem();
                // The jump happens immediately when the project already has a model file uuid or
                // the item's relateType is 1. Otherwise the project info is fetched first, behind
                // a busy indicator, and the jump is finished in the GetProjectInfoByPpidResult
                // handler.
                if (!TextUtils.isEmpty(projInfo.modelFileUuid) || consumptionCustomItem.relateType == 1) {
                    view.jumpRelation();
                } else {
                    startJobWithBusyIndicator(new GetProjectInfoByPpidJob(projInfo.ppid), "请稍候...");
                }
            }
        });
    }

    /**
     * Builds a fresh request each time, copying every filter from localParam and picking the page
     * from requestStatus. For example, a refresh asks for page 1 and the next load-more asks for
     * page 2; if page 2 fails, currentPage drops back to 1, so the next load-more asks for 2
     * again.
     */
    private void startGetMultiConsumptionDetailJob() {
        ConsumptionEntity.MultiConsumptionDetailParam detailParam = new ConsumptionEntity.MultiConsumptionDetailParam();
        detailParam.deptId = localParam.deptId;
        detailParam.projType = localParam.projType;
        detailParam.groups = localParam.groups;
        detailParam.startDateMillis = localParam.startDateMillis;
        detailParam.endDateMillis = localParam.endDateMillis;
        detailParam.consumptionType = localParam.consumptionType;
        detailParam.consumptionName = localParam.consumptionName;
        detailParam.consumptionUnit = localParam.consumptionUnit;

        if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
            currentPage = 1;
        } else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
            currentPage++;
        }
        detailParam.pageNum = currentPage;
        // Must stay equal to the 12 in the last-page check of the result handler.
        detailParam.pageSize = 12;

        GetMultiConsumptionDetailJob job = new GetMultiConsumptionDetailJob(detailParam, localParam.projInfo);
        startJob(job);
    }

    public void onEventMainThread(ConsumptionEntity.MultiConsumptionDetailResult result) {
        if (consumptionDetailMrl.isRefreshing()) {
            consumptionDetailMrl.finishRefresh();
        }
        if (result.isSucc && null != result.consumptionDetails) {
            // Cached project info is applied before the rows are shown, so projects already
            // fetched need no second lookup.
            setProjInfo(result.consumptionDetails);
            if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
                // The header is added only when the adapter has no header children yet, so
                // repeated refreshes do not stack copies.
                if (null == consumptionDetailAdapter.getHeaderLayout() || consumptionDetailAdapter.getHeaderLayout().getChildCount() == 0)
                    consumptionDetailAdapter.addHeaderView(headerView);
                consumptionDetailAdapter.setNewData(result.consumptionDetails);
            } else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
                consumptionDetailAdapter.loadMoreComplete();
                consumptionDetailAdapter.addData(result.consumptionDetails);
            }
            // Fewer than 12 rows marks the last page; for example, 7 rows call loadMoreEnd. A
            // final page of exactly 12 rows leads to one more request, whose empty result ends
            // paging.
            if (result.consumptionDetails.size() < 12) {
                consumptionDetailAdapter.loadMoreEnd();
            }
        } else if (!result.isExceptionHandled) {
            // A failed refresh shows the retry error view only if the list is empty, and that
            // retry re-runs autoRefresh; otherwise the rows stay and a toast is shown.
            if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
                if (consumptionDetailAdapter.getData().isEmpty()) {
                    consumptionDetailAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            consumptionDetailMrl.autoRefresh();
                        }
                    });
                } else {
                    Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            } else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
                consumptionDetailAdapter.loadMoreFail();
                // Rolls back the increment from startGetMultiConsumptionDetailJob, so retrying the
                // load-more requests the same page.
                currentPage--;
                Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Replaces a row's projInfo only when the cache has an entry for its ppid; other rows keep the
     * projInfo from the response.
     */
    private void setProjInfo(ArrayList<ConsumptionEntity.ConsumptionDetail> consumptionDetails) {
        for (ConsumptionEntity.ConsumptionDetail consumptionDetail : consumptionDetails) {
            if (null != projInfoArray.get(consumptionDetail.ppid)) {
                consumptionDetail.projInfo = projInfoArray.get(consumptionDetail.ppid);
            }
        }
    }

    public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result) {
        // The indicator shown by startJobWithBusyIndicator is dismissed first, on success and on
        // failure alike.
        dismissBusyIndicator();
        if (result.isSucc && null != result.projectCoInfo) {
            ProjInfo projInfo = MylubanTool.convertProjInfo(result.projectCoInfo);
            for (ConsumptionEntity.ConsumptionDetail consumptionDetail : consumptionDetailAdapter.getData()) {
                // A row is updated and cached only if its ppid matches, it already has a projInfo,
                // and the response has modelInfo.
                if (result.projectCoInfo.ppid.equals(consumptionDetail.ppid) && consumptionDetail.projInfo != null && result.projectCoInfo.modelInfo != null) {
                    consumptionDetail.projInfo = projInfo;
                    projInfoArray.put(result.projectCoInfo.ppid, consumptionDetail.projInfo);
                }
            }
            // The jump continues on the remembered view even when no row in the list matched the
            // ppid.
            clickView.setProjInfo(projInfo);
            clickView.jumpRelation();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }
}
