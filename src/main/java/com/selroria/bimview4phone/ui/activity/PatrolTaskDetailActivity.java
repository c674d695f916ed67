/*
 * Shows one patrol task's details in a list header, with a paged list of that task's patrol logs
 * below it. On create, initView reads the IntentParam, wires the listeners and calls autoRefresh.
 * Pull-to-refresh and load-more set the shared requestStatus and call startGetTaskInfoAndLogJob.
 * The job's result comes back through the event bus to onEventMainThread, which reads
 * requestStatus to decide whether to replace the list or append to it. Tapping a row opens
 * PatrolLogActivity, the add button opens AddPatrolActivity, and the header's locate click looks
 * up the project and opens SGDGraphActivity on the task's floor and handles.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.jobs.GetPatrolTaskInfoAndLogJob;
import com.selroria.bimview4phone.jobs.GetProjectInfoByPpidJob;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.view.PatrolTaskLogListHeaderView;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡检任务日志界面
 */
public class PatrolTaskDetailActivity extends MyLubanBaseActivity {
    /**
     * The param goes in under the same extra key that initView reads back, so the two must stay
     * equal, and IntentParam and every field type in it must stay Serializable.
     */
    public static void enter(Activity context, IntentParam intentParam) {
        Intent intent = new Intent(context, PatrolTaskDetailActivity.class);
        intent.putExtra("PatrolTaskDetailActivity.param", intentParam);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPatrolTaskMrl != null && RefreshMgr.instance().refreshPatrolTaskDetailActivity) {
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
            startRefresh();
            RefreshMgr.instance().refreshPatrolTaskDetailActivity = false;
        }
    }

    /**
     * Carries everything the screen needs from its caller. Its fields are copied into the
     * add-record arg, the log screen's param and the graph intent. A ppid that is null or -1
     * disables the locate click.
     */
    public static class IntentParam implements Serializable {
        public PatrolEntity.RsTaskBean rsTask;
        public String locationDesc;
        public String remark;
        public String pointName;
        public List<String> treePaths;
        public String handle;
        public String floor;
        public String proxyId;
        public Integer ppid;
        public int productId;
        public boolean isToday;
    }

    private TopBar mTopbar;
    private MaterialRefreshLayout mPatrolTaskMrl;
    private RecyclerView mPatrolTaskRv;
    private PatrolTaskLogListHeaderView headerView;
    private TextView mAddPatrolRecordTv;

    private IntentParam intentParam;
    private PatrolTaskLogAdapter mTaskLogAdapter;

    /**
     * Set just before each request and read when the result arrives, so the handler treats the
     * result as the kind of request last started.
     */
    private Constants.REQUEST_STATUS requestStatus = Constants.REQUEST_STATUS.DEFAULT;
    /**
     * Becomes true on the first successful result and is never reset. After that, a failed refresh
     * keeps the current list and only shows a toast instead of the error view.
     */
    private boolean isSuccLoad = false;
    /**
     * Kept as a field so onResume can scroll back to the top.
     */
    private RvWrapContentLinearLayoutManager layoutManager;

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_patroltask_detail);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = findViewById(R.id.topbar);
        mPatrolTaskMrl = findViewById(R.id.mrl_patrol_task);
        mPatrolTaskRv = findViewById(R.id.rv_patrol_task);
        mAddPatrolRecordTv = findViewById(R.id.tv_add_patrol_record);
    }

    @Override
    protected void initView() {
        super.initView();

        //获取参数
        Intent intent = this.getIntent();
        if (intent != null) {
            // If the extra is missing, intentParam stays null and the check at the end of this
            // method shows the parameter error toast instead of loading.
            intentParam = (IntentParam) intent.getSerializableExtra("PatrolTaskDetailActivity.param");
        }

        //初始化标题栏
        String title = "";
        if (intentParam != null && intentParam.rsTask != null) {
            title = intentParam.rsTask.taskName;
        }
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, title, R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        // Starts with an empty list; the header view is added only on the first successful
        // refresh.
        mTaskLogAdapter = new PatrolTaskLogAdapter(R.layout.listitem_patrol_record_list, new ArrayList<>());
        layoutManager = new RvWrapContentLinearLayoutManager(this);
        mPatrolTaskRv.setLayoutManager(layoutManager);
        mPatrolTaskRv.setAdapter(mTaskLogAdapter);

        mTaskLogAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestStatus = Constants.REQUEST_STATUS.LOAD;
                startGetTaskInfoAndLogJob();
            }
        });

        mTaskLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the log screen for the tapped log entry.
                skipPatrolLogActivity((PatrolEntity.RsLogVO) mTaskLogAdapter.getData().get(position));
            }
        });

        mPatrolTaskMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestStatus = Constants.REQUEST_STATUS.REFRESH;
                startGetTaskInfoAndLogJob();
            }
        });

        mAddPatrolRecordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAddPatrolActivity();
            }
        });

        //刷新
        if (intentParam != null && intentParam.rsTask != null && !TextUtils.isEmpty(intentParam.rsTask.taskId)) {
            startRefresh();
        } else {
            showToast("参数异常！");
        }
    }

    private void skipAddPatrolActivity() {
        if (intentParam == null || intentParam.rsTask == null) {
            return;
        }
        // A mark status of -1 blocks adding a record and shows a message instead.
        if (intentParam.rsTask.rsMarkStatus == -1) {
            showToast("暂未分配该巡检点任务或任务已删除");
            return;
        }
        AddPatrolEvent.Arg arg = new AddPatrolEvent.Arg();
        arg.proxyId = intentParam.proxyId;
        arg.patrolName = intentParam.pointName;
        arg.patrolDes = intentParam.remark;
        // These fixed values are passed through as they are to AddPatrolActivity.
        arg.origin = 1;
        GraphDefine.CompInfo compInfo = new GraphDefine.CompInfo();
        compInfo.floor = intentParam.floor;
        compInfo.guid = intentParam.handle;
        compInfo.path = MylubanTool.treePaths2CompInfo(intentParam.treePaths);
        arg.compInfo = compInfo;
        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = intentParam.ppid;
        projInfo.deptId = MlShareData.Instance().getCurrentOrgInfo().getId();
        arg.projInfo = projInfo;
        // Only the current task is offered as a mark that can take the new record.
        List<PatrolEntity.RsTaskBean> canAddRsMarks = new ArrayList<>();
        canAddRsMarks.add(intentParam.rsTask);
        arg.canAddRsMarks = canAddRsMarks;
        AddPatrolActivity.enter(this, arg, 5);
    }

    private void skipPatrolLogActivity(PatrolEntity.RsLogVO data) {
        PatrolLogActivity.IntentParam intentParam = new PatrolLogActivity.IntentParam();
        intentParam.enterType = 2;
        intentParam.id = data.id;
        // Picks the part label for civil projects and the location label otherwise, based on
        // productId.
        intentParam.locationDesc = MylubanTool.isCivilProject(this.intentParam.productId) ? "所在部位" : "所在位置";
        intentParam.location = this.intentParam.locationDesc;
        intentParam.remark = this.intentParam.remark;
        intentParam.ppid = this.intentParam.ppid;
        intentParam.floor = this.intentParam.floor;
        intentParam.handle = this.intentParam.handle;
        PatrolLogActivity.enter(this, intentParam);
    }

    private void startRefresh() {
        if (mPatrolTaskMrl != null) {
            mPatrolTaskMrl.autoRefresh();
        }
    }

    private void startGetTaskInfoAndLogJob() {
        PatrolEntity.GetPatrolTaskInfoAndLogParam param = new PatrolEntity.GetPatrolTaskInfoAndLogParam();
        PatrolEntity.QueryRsLogParam queryRsLogParam = new PatrolEntity.QueryRsLogParam();
        // A null ppid is sent as an empty string.
        queryRsLogParam.ppId = intentParam.ppid != null ? intentParam.ppid + "" : "";
        queryRsLogParam.result = PatrolEntity.PATROL_RESULT_CODE_ALL;
        queryRsLogParam.proxyId = intentParam.proxyId;
        // A refresh asks the job to update the task info and starts from count 0 with no lastTime.
        // A load-more leaves the task info alone and sends the last loaded item's time, plus how
        // many loaded items at the tail share that time.
        if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
            param.isUpdateTaskInfo = true;
            queryRsLogParam.count = 0;
        } else {
            param.isUpdateTaskInfo = false;
            if (mTaskLogAdapter != null && !mTaskLogAdapter.getData().isEmpty()) {
                queryRsLogParam.lastTime = mTaskLogAdapter.getData().get(mTaskLogAdapter.getData().size() - 1).clientCreateTimeMills;
            }
            queryRsLogParam.count = getLastTimeCount();
        }
        // This must match the 12 in the result handler, where a shorter page ends load-more.
        queryRsLogParam.pageSize = 12;

        if (intentParam.rsTask != null) {
            param.taskId = intentParam.rsTask.taskId;
            queryRsLogParam.rsMarkId = intentParam.rsTask.rsMarkId;
        }
        param.queryRsLogParam = queryRsLogParam;

        GetPatrolTaskInfoAndLogJob job = new GetPatrolTaskInfoAndLogJob(param);
        startJob(job);
    }

    public void onEventMainThread(PatrolEntity.GetPatrolTaskInfoAndLogResult result) {
        // The spinner is stopped for both outcomes and both request kinds.
        if (mPatrolTaskMrl.isRefreshing()) {
            mPatrolTaskMrl.finishRefresh();
        }
        if (result.isSucc) {
            isSuccLoad = true;//表示第一次加载成功

            // On refresh, the header is created once and refilled, and the list is replaced. The
            // add button shows only when isToday is set and the mark status is 1. The empty view
            // shows when the list is null or empty.
            if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
                if (headerView == null) {
                    addHeadView();
                }
                headerView.setData(result.taskDetail);
                mAddPatrolRecordTv.setVisibility(intentParam.isToday && intentParam.rsTask != null && intentParam.rsTask.rsMarkStatus == 1 ? View.VISIBLE : View.GONE);

                headerView.setEmptyViewVisible(result.patrolLogList == null || result.patrolLogList.isEmpty());
                mTaskLogAdapter.setNewData(result.patrolLogList == null || result.patrolLogList.isEmpty() ? new ArrayList<>() : result.patrolLogList);
            } else {
                // Load-more appends the page after clearing the adapter's loading state.
                mTaskLogAdapter.loadMoreComplete();
                mTaskLogAdapter.addData(result.patrolLogList);
            }

            // Fewer than 12 items means there is no further page. For example, a page of 7 logs
            // calls loadMoreEnd, which stops load-more requests.
            if (result.patrolLogList == null || result.patrolLogList.size() < 12) {
                mTaskLogAdapter.loadMoreEnd();
            }
        } else {
            // For failures already handled elsewhere, nothing is shown beyond the stopped spinner.
            if (result.isExceptionHandled) {
                return;
            }
            // A failed refresh disables load-more. If nothing has loaded yet, the add button is
            // hidden and the list shows an error view whose retry runs startRefresh again.
            if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
                mTaskLogAdapter.loadMoreEnd();
                if (isSuccLoad) {//表示第一次加载成功
                    showToast(result.getErrMsg());
                } else {
                    mAddPatrolRecordTv.setVisibility(View.GONE);
                    mTaskLogAdapter.setErrorMsg(
                            this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                                @Override
                                public void onNetRetry() {
                                    startRefresh();
                                }
                            });
                }
            } else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
                mTaskLogAdapter.loadMoreFail();
                showToast(result.getErrMsg());
            }
        }
    }

    /**
     * Creates the header once; its locate click starts the project lookup.
     */
    private void addHeadView() {
        headerView = new PatrolTaskLogListHeaderView(PatrolTaskDetailActivity.this);
        headerView.setEventListener(new PatrolTaskLogListHeaderView.EventListener() {
            @Override
            public void locateGraphRlytClickListener() {
                clickLocateGraghRlyt();
            }
        });
        mTaskLogAdapter.addHeaderView(headerView);
    }

    /**
     * Counts the loaded items at the tail that share the last item's clientCreateTimeMills,
     * walking backwards until a time differs. For example, times [100, 200, 200, 200] give
     * lastTime 200 and count 3, because the walk stops at index 0. An empty list gives 0.
     */
    private int getLastTimeCount() {
        int lastTimeCount = 0;

        if (mTaskLogAdapter != null && !mTaskLogAdapter.getData().isEmpty()) {
            Long lastTime = mTaskLogAdapter.getData().get(mTaskLogAdapter.getData().size() - 1).clientCreateTimeMills;
            lastTimeCount = 1;

            int index = mTaskLogAdapter.getData().size();
            while (index > 0 && index - 2 >= 0) {
                if (mTaskLogAdapter.getData().get(index - 2).clientCreateTimeMills.equals(lastTime)) {
                    lastTimeCount++;
                    index--;
                } else {
                    break;
                }
            }
        }

        return lastTimeCount;
    }

    private void clickLocateGraghRlyt() {
        // A ppid that is null or -1 means there is no project to look up, so the click does
        // nothing.
        if (intentParam.ppid == null || intentParam.ppid == -1) {
            return;
        }
        GetProjectInfoByPpidJob job = new GetProjectInfoByPpidJob(intentParam.ppid);
        // The busy indicator is dismissed in the GetProjectInfoByPpidResult handler.
        startJobWithBusyIndicator(job, "正在查询...");
    }

    public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result) {
        // The indicator is dismissed first, whatever the outcome.
        dismissBusyIndicator();

        // Opens the model viewer only when both the project info and its model info are present.
        // The extras carry the project fields, the model file uuid, the task's floor and a
        // patrol-entry flag.
        if (result.isSucc && result.projectCoInfo != null && result.projectCoInfo.modelInfo != null) {
            Intent bimviewIntent = new Intent(this, SGDGraphActivity.class);
            bimviewIntent.putExtra("com.luban.ProjNavigationActivity.projname", result.projectCoInfo.projName);
            bimviewIntent.putExtra("com.luban.ProjNavigationActivity.id", intentParam.ppid);
            bimviewIntent.putExtra("com.luban.ProjNavigationActivity.type", result.projectCoInfo.projType);
            bimviewIntent.putExtra("com.luban.ProjNavigationActivity.subtype", result.projectCoInfo.subType);
            bimviewIntent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", result.projectCoInfo.modelInfo.fileUUID);
            bimviewIntent.putExtra("model_floor", intentParam.floor);
            bimviewIntent.putExtra("proj_ducid", result.projectCoInfo.productId);
            bimviewIntent.putExtra("is_patrol_enter", true);

            // The tree file uuid extra is added only when one exists.
            if (result.projectCoInfo.treeFileInfo != null && !TextUtils.isEmpty(result.projectCoInfo.treeFileInfo.fileUUID)) {
                bimviewIntent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", result.projectCoInfo.treeFileInfo.fileUUID);
            }
            bimviewIntent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", result.projectCoInfo.isExtractLocationTree);

            // The shared bind cache list is replaced with the handles that BVPhoneTool.getHandles
            // parses from the task's handle, before the viewer starts.
            BimBindCache.INSTANCE.nValueList.clear();
            BimBindCache.INSTANCE.nValueList.addAll(BVPhoneTool.getHandles(intentParam.handle));

            SGDGraphActivity.startActivity(this, intentParam.ppid, bimviewIntent);
            return;
        }

        // Failures already handled elsewhere show no toast. Otherwise, the server message is
        // shown, or the fallback text when that message is empty.
        if (result.isExceptionHandled) {
            return;
        }

        String errorMsg = TextUtils.isEmpty(result.errMsg) ? "反查模型失败" : result.errMsg;
        showToast(errorMsg);
    }
}
