/*
 * Shows one patrol point: a header with its details, its task list, and a paged, filterable list
 * of patrol logs. It is opened through scanCodeEnter or patrolRecordEnter with the point's proxy
 * id and date flags in the intent. Every load goes through startPullRefresh, whose refresh
 * listener posts a combined detail-and-log job. The result arrives in onEventMainThread, which
 * fills the views, rebuilds the filters and records the point's ppid, floor, handle and tree paths
 * for later navigation. Filter choices are applied tentatively and rolled back if the request
 * fails. Further log pages come from requestLoadMoreLogList, keyed on the last log's timestamp,
 * and the locate button queries project info before opening SGDGraphActivity.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.PatrolTaskCache;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.GetPatrolTaskListEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.jobs.GetPatrolDetailAndLogListJob;
import com.selroria.bimview4phone.jobs.GetPatrolLogListJob;
import com.selroria.bimview4phone.jobs.GetProjectInfoByPpidJob;
import com.selroria.bimview4phone.logaspectj.PatrolGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.tools.PatrolTool;
import com.selroria.bimview4phone.ui.adapter.PatrolTaskListAdapter;
import com.selroria.bimview4phone.ui.view.PatrolDetailHeaderView;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ListTopCuspPopwin;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PatrolDetailActivity extends MyLubanBaseActivity {

    static {
        // Runs before any instance exists so that ajc$tjp_0 is set before collectLog first builds
        // a join point from it.
        ajc$preClinit();
    }

    private TopBar mTopBar;
    private TextView mAddPatrolTv;
    private MaterialRefreshLayout mPatrolDetailMrl;
    private LinearLayout mLlytContent;
    private PatrolDetailHeaderView mPatroldetailHv;
    private TextView mPatrolTaskTv;
    private RecyclerView mTaskListRv;
    private PatrolTaskListAdapter mTaskListAdapter;
    private RelativeLayout mPatrolLogListFilterRlyt;
    private TextView mRsMarkFilterTv;
    private TextView mStateFilterTv;
    private RecyclerView mLoglistRv;
    private PatrolTaskLogAdapter mTaskLogListAdapter;
    private LinearLayout mTaskListEmptyTv;
    private TextView mLogListEmptyTv;

    /**
     * Seeded from the intent's point, then overwritten from each successful detail result.
     * Requests send it only when it is non-null and not -1.
     */
    private Integer ppid;
    private String floor;
    private String handle;
    private List<String> treePaths;
    /**
     * Point passed in the intent. Its proxyId is the key of every detail and log request, and
     * initView reads its pointName without a null check.
     */
    private GetPatrolTaskListEvent.RsPointVO rsPoint;
    /**
     * Detail from the last successful load; null until then. The add button, task-detail and log
     * navigation read its tasks, remark, name and productId.
     */
    private PatrolEntity.RsPointVO rsPointVO;

    /**
     * Read from the intent with default 0. It is forwarded to the jobs and AddPatrolActivity, and
     * a handled failure closes the screen when it is 0.
     */
    private int origin;
    /**
     * Day the point's detail is requested for. It is sent as RsPointParam.dateMillis and defaults
     * to 0 when the intent lacks it.
     */
    private long dateMillis;
    private boolean today;//是否当天
    private boolean isLessThanToday;
    /**
     * When true, tasks whose rsMarkStatus is -1 stay in the task list; otherwise filterTaskList
     * drops them.
     */
    private boolean isShowAllTask;

    /**
     * Copied into the job parameter as refreshDetail. Filter changes clear it so their refresh
     * passes false, and every response sets it back to true.
     */
    private boolean isNeedRefreshDetail = true;
    /**
     * Result filter of the request in flight. A filter click sets it before refreshing, and the
     * response handler resets it to lastResult.
     */
    private Integer patrolResult;
    /**
     * Task-type filter of the request in flight, where null means all types. It is reverted to
     * lastRsMarkId after each response, like patrolResult.
     */
    private String selectedRsMarkId;
    /**
     * Both fields start at -1, meaning no result filter. lastResult holds the result filter of the
     * last successful load or filter reset and is what patrolResult reverts to after each response.
     */
    private Integer lastResult = patrolResult = PatrolEntity.PATROL_RESULT_CODE_ALL;
    /**
     * Task-type filter committed by the last successful load; null means no type filter.
     */
    private String lastRsMarkId;

    /**
     * Builds the entry from a scanned code, where only the proxy id is known. ppid, floor, handle
     * and tree paths stay null until the detail result fills them. The date is the value
     * DateUtil.getZeroMillis gives for the current time, and isAll depends solely on the
     * view-all-points permission.
     */
    public static void scanCodeEnter(Activity activity, String proxyId, int origin, boolean today) {
        Intent intent = new Intent(activity, PatrolDetailActivity.class);
        Bundle bundle = new Bundle();
        GetPatrolTaskListEvent.RsPointVO rsPointVO = new GetPatrolTaskListEvent.RsPointVO();
        rsPointVO.proxyId = proxyId;
        bundle.putSerializable("PatrolDetailActivity.rsPoint", rsPointVO);
        bundle.putInt("PatrolDetailActivity.origin", origin);
        bundle.putBoolean("PatrolDetailActivity.today", today);
        bundle.putLong("PatrolDetailActivity.dateMillis", DateUtil.getZeroMillis(System.currentTimeMillis()));
        bundle.putBoolean("PatrolDetailActivity.isLessThanToDay",false);
        boolean checkFunctionPermission = FunctionPermissionCheck.getInstance().checkFunctionPermission("查看全部巡检点");
        bundle.putBoolean("PatrolDetailActivity.isAll",checkFunctionPermission);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen from a patrol record with a full point object. It returns without starting
     * anything when the history-log permission check fails. isAll is true only if the caller asks
     * for it and the view-all-points permission is also held.
     */
    public static void patrolRecordEnter(Activity activity, GetPatrolTaskListEvent.RsPointVO rsPointVO, int origin, boolean today, long dateMils, boolean isLessThanToDay, boolean isAll) {
        boolean checkPermission = FunctionPermissionCheck.getInstance().checkPermission(activity, "查看巡检历史日志");
        if (!checkPermission)
            return;
        Intent intent = new Intent(activity, PatrolDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PatrolDetailActivity.rsPoint", rsPointVO);
        bundle.putInt("PatrolDetailActivity.origin", origin);
        bundle.putBoolean("PatrolDetailActivity.today", today);
        bundle.putLong("PatrolDetailActivity.dateMillis", dateMils);
        bundle.putBoolean("PatrolDetailActivity.isLessThanToDay",isLessThanToDay);
        boolean checkFunctionPermission = FunctionPermissionCheck.getInstance().checkFunctionPermission("查看全部巡检点");
        bundle.putBoolean("PatrolDetailActivity.isAll",isAll&&checkFunctionPermission);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // RefreshMgr's flag is consumed here, so each request to refresh triggers one reload. The
        // null check skips the reload when the views were never bound. Filters are reset first so
        // the reload shows the unfiltered lists.
        if(null != mPatrolDetailMrl && RefreshMgr.instance().refreshPatrolDetailActivity) {
            RefreshMgr.instance().refreshPatrolDetailActivity = false;
            isNeedRefreshDetail = true;
            resetFilter();
            startPullRefresh();
        }
    }

    /**
     * Resets the pending filters, the committed filters, both labels and both popup positions
     * together. If these fell out of step, a later click on position 0 would be ignored as
     * "already selected".
     */
    private void resetFilter(){
        patrolResult = PatrolEntity.PATROL_RESULT_CODE_ALL;
        selectedRsMarkId = null;
        lastResult = PatrolEntity.PATROL_RESULT_CODE_ALL;
        lastRsMarkId = null;
        mRsMarkFilterTv.setText("全部类型");
        rsMarkFilterPos = 0;
        mStateFilterTv.setText(PatrolTaskCache.patrolResultNames[0]);
        resultFilterPos = 0;
    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_patrol_detail);

        mTopBar = (TopBar) getViewById(R.id.topbar_patrol_detail);
        mAddPatrolTv = (TextView) getViewById(R.id.tv_add_patrol_record);
        mPatrolDetailMrl = (MaterialRefreshLayout) findViewById(R.id.mrl_patrol_detail);
        mLlytContent = (LinearLayout) findViewById(R.id.llyt_content);
        mPatroldetailHv = (PatrolDetailHeaderView) findViewById(R.id.hv_patroldetail);
        mPatrolTaskTv = (TextView) findViewById(R.id.tv_patroltask);
        mTaskListRv = (RecyclerView) findViewById(R.id.rv_tasklist);
        mPatrolLogListFilterRlyt = (RelativeLayout) findViewById(R.id.rlyt_patrol_log_list_filter);
        mRsMarkFilterTv = (TextView) findViewById(R.id.tv_tag_filter);
        mStateFilterTv = (TextView) findViewById(R.id.tv_state_filter);
        mLoglistRv = (RecyclerView) findViewById(R.id.rv_loglist);
        mTaskListEmptyTv = (LinearLayout) findViewById(R.id.llyt_task_list_empty);
        mLogListEmptyTv = (TextView) findViewById(R.id.tv_log_list_empty);

        // The header's locate action leads to clickLocateGragh, which does nothing until a valid
        // ppid is known.
        mPatroldetailHv.setEventListener(new PatrolDetailHeaderView.EventListener() {
            @Override
            public void locateGraphRlytClickListener() {
                clickLocateGragh();
            }
        });

    }

    @Override
    protected void initView() {
        // The defaults apply when an extra is missing: origin 0, today true, date 0, not before
        // today, and not showing all tasks.
        Intent intent = getIntent();
        if (null != intent) {
            rsPoint = (GetPatrolTaskListEvent.RsPointVO) intent
                    .getSerializableExtra("PatrolDetailActivity.rsPoint");

            if (null != rsPoint) {
                ppid = rsPoint.ppId;
                floor = rsPoint.floor;
                handle = rsPoint.handle;
                treePaths = rsPoint.treePaths;
            }

            origin = intent.getIntExtra("PatrolDetailActivity.origin",0);
            today = intent.getBooleanExtra("PatrolDetailActivity.today", true);
            dateMillis = intent.getLongExtra("PatrolDetailActivity.dateMillis", 0);
            isLessThanToday = intent.getBooleanExtra("PatrolDetailActivity.isLessThanToDay",false);
            isShowAllTask = intent.getBooleanExtra("PatrolDetailActivity.isAll",false);

        }

        mTopBar.initViews(R.drawable.topbar_back_selector, -1,
                -1, rsPoint.pointName,
                R.drawable.topbar_bg2);
        mTopBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        mAddPatrolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses tasks from the loaded detail. The button is shown only when the last result
                // had addable tasks and today is true, so the empty branch covers tasks that have
                // changed since then.
                List<PatrolEntity.RsTaskBean> canAddRsMarks = PatrolTool.getCanAddRsMarks(rsPointVO.rsTasks);
                if (null == canAddRsMarks||canAddRsMarks.isEmpty()) {
                    showToast("暂未分配该巡检点任务或任务已删除");
                } else
                    enterAddPatrolActivity(1,canAddRsMarks);
            }
        });

        // Every refresh, whether pulled by the user, started by startPullRefresh or by the retry
        // button, reloads detail and the first log page together, using the filters pending at
        // that moment.
        mPatrolDetailMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                startGetPatrolDetailAndLogListJob();
            }
        });

        mTaskListRv.setLayoutManager(new RvWrapContentLinearLayoutManager(this));
        mTaskListAdapter = new PatrolTaskListAdapter(R.layout.rvitem_patrol_tasklist,new ArrayList<>());
        mTaskListAdapter.setEventListener(new PatrolTaskListAdapter.EventListener() {
            @Override
            public void onClickAddIv(int position, PatrolEntity.RsTaskBean bean) {
                // A status of -1 can only reach the list when isShowAllTask is true, because
                // filterTaskList drops such tasks otherwise.
                if(bean.rsMarkStatus==-1){
                    showToast("暂未分配该巡检点任务或任务已删除");
                } else{
                    List<PatrolEntity.RsTaskBean> canAddRsMarks = new ArrayList<>();
                    canAddRsMarks.add(bean);
                    enterAddPatrolActivity(4,canAddRsMarks);
                }

            }
        });
        mTaskListRv.setAdapter(mTaskListAdapter);
        mTaskListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                enterPatrolTaskDetail(position);
            }
        });

        mLoglistRv.setLayoutManager(new RvWrapContentLinearLayoutManager(this));
        mTaskLogListAdapter = new PatrolTaskLogAdapter(R.layout.listitem_patrol_record_list,new ArrayList<>());
        mLoglistRv.setAdapter(mTaskLogListAdapter);
        mTaskLogListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions come straight from the adapter data, which holds RsLogVO items placed
                // by the two result handlers.
                PatrolEntity.RsLogVO rsLogVO = (PatrolEntity.RsLogVO) mTaskLogListAdapter.getData().get(position);
                enterPatrolLogActivity(rsLogVO);
            }
        });
        // The value 2 is passed as the adapter's auto-load-more threshold, and the listener below
        // asks for the next log page.
        mTaskLogListAdapter.setAutoLoadMoreSize(2);
        mTaskLogListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestLoadMoreLogList();
            }
        });

        startPullRefresh();

    }

    /**
     * These three fields and the ones near isResultFiltering snapshot each popup's label and
     * position before a filter click. A failed response restores them from these snapshots.
     */
    private String lastResultFilterStr;
    private int lastResultFilterPos;
    private int resultFilterPos;

    /**
     * Called after every successful detail load, so it replaces both click listeners each time.
     * When the point has no tasks it hides the type filter and returns before replacing that
     * listener, while the result filter is always rebound.
     */
    private void initFilterLyt(List<PatrolEntity.RsTaskBean> rsTasks) {

        mStateFilterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ListTopCuspPopwin(PatrolDetailActivity.this,
                        ScreenUtil.dip2px(PatrolDetailActivity.this, 150), WindowManager.LayoutParams.WRAP_CONTENT)
                        .setClickListener(new ListTopCuspPopwin.OnItemClickListener() {
                            @Override
                            public void clickItem(int position, String value) {
                                // Picking the entry that is already selected does nothing, which
                                // saves a pointless reload.
                                if(position == resultFilterPos){
                                    return;
                                }

                                isResultFiltering = true;
                                lastResultFilterStr = mStateFilterTv.getText().toString();
                                lastResultFilterPos = resultFilterPos;

                                mStateFilterTv.setText(value);
                                resultFilterPos = position;
                                // The result code is looked up by the displayed name in
                                // PatrolTaskCache's map, so the popup names must match that map's
                                // keys.
                                patrolResult = PatrolTaskCache.instance().patrolResultMap.get(value);

                                // Filter reloads ask the job not to refresh the detail. The
                                // response handler clears isResultFiltering afterwards.
                                isNeedRefreshDetail = false;
                                PatrolDetailActivity.this.startPullRefresh();
                            }
                        })
                        .show(PatrolTaskCache.patrolResultNames, mStateFilterTv);
            }
        });


        if (null == rsTasks || rsTasks.isEmpty()) {
            mRsMarkFilterTv.setVisibility(View.GONE);
            return;
        } else {
            mRsMarkFilterTv.setVisibility(View.VISIBLE);
        }

        List<String> rsMarkNames = new ArrayList<>();
        List<String> idList = new ArrayList<>();

        // Keeps the first occurrence of each rsMarkId, so names and ids stay index-aligned. For
        // example, tasks with ids A, B, A give names [A-name, B-name] and ids [A, B].
        for (int i = 0; i < rsTasks.size(); i++) {
            String rsMarkId = rsTasks.get(i).rsMarkId;
            if (!idList.contains(rsMarkId)) {
                rsMarkNames.add(rsTasks.get(i).rsMarkName);
                idList.add(rsMarkId);
            }
        }

        // This check can only pass if the list is empty, and the guard above already returns when
        // rsTasks is empty.
        if (rsMarkNames.isEmpty()) {
            return;
        }

        // Adds the "all types" entry at index 0 with a null id. The example above becomes ids
        // [null, A, B], so popup position 2 selects B and position 0 clears the filter.
        idList.add(0, null);
        rsMarkNames.add(0, "全部类型");

        final String[] rsMarkNameArray = new String[rsMarkNames.size()];
        for (int i = 0; i < rsMarkNames.size(); i++) {
            rsMarkNameArray[i] = rsMarkNames.get(i);
        }
        final List<String> finalIdList = idList;
        mRsMarkFilterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ListTopCuspPopwin(PatrolDetailActivity.this,
                        ScreenUtil.dip2px(PatrolDetailActivity.this, 150), WindowManager.LayoutParams.WRAP_CONTENT)
                        .setClickListener(new ListTopCuspPopwin.OnItemClickListener() {
                            @Override
                            public void clickItem(int position, String value) {

                                if(position == rsMarkFilterPos){
                                    return;
                                }

                                isRsMarkFiltering = true;
                                lastRsMarkFilterStr = mRsMarkFilterTv.getText().toString();
                                lastRsMarkFilterPos = rsMarkFilterPos;

                                mRsMarkFilterTv.setText(value);
                                rsMarkFilterPos = position;
                                // Guards the index against finalIdList, which has one entry per
                                // popup name, so every position shown in the popup maps to an id.
                                if(position >= 0 && position< finalIdList.size()){
                                    selectedRsMarkId = finalIdList.get(position);
                                }

                                isNeedRefreshDetail = false;
                                PatrolDetailActivity.this.startPullRefresh();
                            }
                        })
                        .show(rsMarkNameArray, mRsMarkFilterTv);
            }
        });

    }

    private void enterPatrolLogActivity(PatrolEntity.RsLogVO rsLogVO) {
        PatrolLogActivity.IntentParam intentParam = new PatrolLogActivity.IntentParam();
        intentParam.enterType = 1;
        intentParam.id = rsLogVO.id;
        // The location label depends on whether the loaded point's productId is a civil project.
        // The location text itself comes from the header view.
        intentParam.locationDesc = MylubanTool.isCivilProject(rsPointVO.productId)? "所在部位":"所在位置";
        intentParam.location = null ==mPatroldetailHv? "":mPatroldetailHv.getLocationDesc();
        intentParam.remark = rsPointVO.remark;
        intentParam.ppid = ppid;
        intentParam.floor = floor;
        intentParam.handle = handle;
        PatrolLogActivity.enter(this,intentParam);

        collectLog(ppid, BVLogService.Function.LOOK_PATROL_LOG.getName());
    }

    private void enterPatrolTaskDetail(int position) {
        // The task comes from the adapter, which holds the filtered list built by filterTaskList,
        // not rsPointVO.rsTasks directly.
        PatrolEntity.RsTaskBean rsTaskBean = (PatrolEntity.RsTaskBean) mTaskListAdapter.getData().get(position);

        PatrolTaskDetailActivity.IntentParam param = new PatrolTaskDetailActivity.IntentParam();
        param.ppid = ppid;
        param.rsTask = rsTaskBean;
        param.floor = floor;
        param.handle = handle;
        param.treePaths = treePaths;
        param.isToday = today;
        // The proxy id comes from the intent's point, while the name, remark and product come from
        // the loaded detail.
        param.proxyId = rsPoint.proxyId;
        param.locationDesc = null==mPatroldetailHv? "":mPatroldetailHv.getLocationDesc();
        param.remark = rsPointVO.remark;
        param.pointName = rsPointVO.pointName;
        param.productId = rsPointVO.productId;
        PatrolTaskDetailActivity.enter(this, param);
    }

    /**
     *
     * @param addPatrolType 1~点击添加按钮批量添加；4~点击任务项的添加图标单个添加
     * @param canAddRsMarks
     */
    private void enterAddPatrolActivity( int addPatrolType, List<PatrolEntity.RsTaskBean> canAddRsMarks) {

        // The component info is built from the floor, handle and tree paths stored by the last
        // successful detail load, and the project info carries only ppid.
        AddPatrolEvent.Arg arg = new AddPatrolEvent.Arg();
        arg.proxyId = rsPoint.proxyId;
        arg.origin = origin;
        arg.patrolName = rsPointVO.pointName;
        arg.patrolDes = rsPointVO.remark;
        arg.canAddRsMarks = canAddRsMarks;

        GraphDefine.CompInfo compInfo = new GraphDefine.CompInfo();
        compInfo.floor = floor;
        compInfo.guid = handle;
        compInfo.path = MylubanTool.treePaths2CompInfo(treePaths);

        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = ppid;

        arg.compInfo = compInfo;
        arg.projInfo = projInfo;

        AddPatrolActivity.enter(this, arg,addPatrolType);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    private void startGetPatrolDetailAndLogListJob() {

        // Always requests the first log page: lastTime null, count 0, page size 12. Later pages
        // come from requestLoadMoreLogList.
        PatrolEntity.GetPatrolDetailAndLogListParam param = new PatrolEntity.GetPatrolDetailAndLogListParam();
        PatrolEntity.QueryRsLogParam para = new PatrolEntity.QueryRsLogParam();
        // A null or -1 ppid leaves ppId unset, so a scanned entry is queried by proxyId alone.
        // Otherwise ppId is sent as a decimal string.
        if(null != ppid && ppid != -1)
        para.ppId = ppid+"";
        para.rsMarkId = selectedRsMarkId;
        para.proxyId = rsPoint.proxyId;
        para.result = patrolResult;
        para.lastTime = null;
        para.count = 0;
        para.pageSize = 12;
        param.param = para;

        PatrolEntity.RsPointParam rsPointParam = new PatrolEntity.RsPointParam();
        rsPointParam.dateMillis = dateMillis;
        rsPointParam.proxyId = rsPoint.proxyId;
        param.rsPointParam = rsPointParam;
        param.refreshDetail = isNeedRefreshDetail;
        param.origin = origin;
        startJob(new GetPatrolDetailAndLogListJob(param));
    }

    /**
     * The two flags mark that the pending request came from a filter click. They tell the failure
     * branch to restore that popup's label and position, and they are cleared after every
     * response.
     */
    private boolean isResultFiltering;
    private boolean isRsMarkFiltering;
    private String lastRsMarkFilterStr;
    private int rsMarkFilterPos;
    private int lastRsMarkFilterPos;

    /**
     * Handles the combined detail-and-log response. On success it commits the pending filters and
     * fills the header, task list, filters and first log page. On failure it restores filter
     * labels and shows the error. In both cases the pending filters then revert to the committed
     * ones and isNeedRefreshDetail returns to true.
     */
    public void onEventMainThread(PatrolEntity.GetPatrolDetailAndLogListResult result) {
        if (mPatrolDetailMrl.isRefreshing()) {
            mPatrolDetailMrl.finishRefresh();
        }
        mLlytContent.setVisibility(View.VISIBLE);

        if (result.isSucc) {
            // Success is when the tentative filters become the committed ones. The later reset at
            // the end of the handler then leaves them unchanged.
            lastResult = patrolResult;
            lastRsMarkId = selectedRsMarkId;
            if (null != result.rsPointVO) {
                // Stays true once set. Later failures then show a toast instead of replacing the
                // whole screen with the error view.
                hasDetailData = true;
                setVisible();
                rsPointVO = result.rsPointVO;
                mTopBar.setTitle(rsPointVO.pointName);
                mPatroldetailHv.setData(result.rsPointVO);

                List<PatrolEntity.RsTaskBean> rsTaskBeans = filterTaskList(rsPointVO.rsTasks);

                // The check applies to the filtered list. If every task was dropped by
                // filterTaskList, the empty view is shown even though rsTasks is not empty.
                if (null == rsTaskBeans || rsTaskBeans.isEmpty()) {
                    mTaskListEmptyTv.setVisibility(View.VISIBLE);
                    mTaskListRv.setVisibility(View.GONE);
                    mTaskListAdapter.setNewData(new ArrayList<>());
                }else {
                    mTaskListEmptyTv.setVisibility(View.GONE);
                    mTaskListRv.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams lytparam = mTaskListRv.getLayoutParams();
                    lytparam.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    mTaskListAdapter.setNewData(rsTaskBeans,isLessThanToday,today);
                }
                initFilterLyt(rsPointVO.rsTasks);

                // Overwrites the fields that came from the intent, so later navigation and locate
                // calls use the server's values.
                PatrolEntity.RsPointVO rsPoint = result.rsPointVO;
                ppid = rsPoint.ppId;
                floor = rsPoint.floor;
                handle = rsPoint.handle;
                treePaths = rsPoint.treePaths;

                List<PatrolEntity.RsTaskBean> canAddRsMarks = PatrolTool.getCanAddRsMarks(rsPointVO.rsTasks);
                // The add button is shown only on today's view with at least one addable task. The
                // label switches to batch wording when more than one can be added.
                mAddPatrolTv.setVisibility(today&&canAddRsMarks.size()>0? View.VISIBLE:View.GONE);
                mAddPatrolTv.setText(canAddRsMarks.size()>1?  "批量添加巡检记录":"添加巡检记录");
            }

            List<PatrolEntity.RsLogVO> rsLogVOs = result.rsLogVOs;
            if (null == rsLogVOs || rsLogVOs.isEmpty()) {
                mLoglistRv.setVisibility(View.GONE);
                mLogListEmptyTv.setVisibility(View.VISIBLE);
                mTaskLogListAdapter.setNewData(new ArrayList<>());

                // With no logs and no active filter, both filter labels are hidden. While a filter
                // is active they stay, so the user can switch back to a filter that has logs.
                if(patrolResult == PatrolEntity.PATROL_RESULT_CODE_ALL&& TextUtils.isEmpty(selectedRsMarkId)) {
                    mRsMarkFilterTv.setVisibility(View.GONE);
                    mStateFilterTv.setVisibility(View.GONE);
                }
            }else {
                mLoglistRv.setVisibility(View.VISIBLE);
                mLogListEmptyTv.setVisibility(View.GONE);
                ViewGroup.LayoutParams lytparam = mLoglistRv.getLayoutParams();
                lytparam.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                mTaskLogListAdapter.setNewData(result.rsLogVOs);

                mRsMarkFilterTv.setVisibility(View.VISIBLE);
                mStateFilterTv.setVisibility(View.VISIBLE);
            }

            // A page shorter than 12 ends paging. For example, 7 logs stops load-more at once,
            // while exactly 12 lets one more request run.
            if(null== result.rsLogVOs || result.rsLogVOs.size()<12){
                mTaskLogListAdapter.loadMoreEnd();
            }

        } else {
            // The click handler changed the label and position before the request, so they are put
            // back from the snapshot. The pending filter values are reverted at the end of the
            // handler.
            if(isResultFiltering){
                mStateFilterTv.setText(lastResultFilterStr);
                resultFilterPos = lastResultFilterPos;
            }
            if(isRsMarkFiltering){
                mRsMarkFilterTv.setText(lastRsMarkFilterStr);
                rsMarkFilterPos = lastRsMarkFilterPos;
            }

            if (!result.isExceptionHandled){
                mTaskLogListAdapter.loadMoreEnd();
                String errMsg = result.getErrMsg();
                if (!hasDetailData) {
                    // Before any detail has loaded, the failure replaces the content with the
                    // error view. Error code 1005 gets no retry listener, and every other code
                    // gets one.
                    setErrorMsg(errMsg,result.errCode != 1005);
                }else{
                    showToast(errMsg);
                }

            } else if(origin == 0){
                finish();
            }
        }
        isResultFiltering = false;
        isRsMarkFiltering = false;
        patrolResult = lastResult;
        selectedRsMarkId = lastRsMarkId;
        isNeedRefreshDetail = true;

    }

    /**
     * Returns a new list and never null. It skips null tasks and tasks without a taskId, and keeps
     * status -1 tasks only when isShowAllTask is set.
     */
    private List<PatrolEntity.RsTaskBean> filterTaskList(List<PatrolEntity.RsTaskBean> tasks) {
        List<PatrolEntity.RsTaskBean> taskBeans = new ArrayList<>();
        if (null == tasks || tasks.isEmpty()) {
            return taskBeans;
        }
        for (int i = 0; i < tasks.size(); i++) {
            PatrolEntity.RsTaskBean rsTaskBean = tasks.get(i);
            if (rsTaskBean == null || TextUtils.isEmpty(rsTaskBean.taskId))
                continue;
            if(isShowAllTask || rsTaskBean.rsMarkStatus != -1){
                taskBeans.add(rsTaskBean);
            }
        }
        return taskBeans;
    }

    private boolean hasDetailData;

    /**
     * Hides every section except the log list and stretches it to match the parent in both
     * directions, so the adapter's error view fills the screen. The retry action runs a full
     * refresh.
     */
    private void setErrorMsg(String errMsg, boolean isRetry) {
        mPatroldetailHv.setVisibility(View.GONE);
        mPatrolTaskTv.setVisibility(View.GONE);
        mTaskListRv.setVisibility(View.GONE);
        mPatrolLogListFilterRlyt.setVisibility(View.GONE);
        mLoglistRv.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mLoglistRv.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        mTaskLogListAdapter.setErrorMsg(this, R.drawable.hint_net_error, errMsg, isRetry?new BaseQuickAdapter.OnRetryListener() {
            @Override
            public void onNetRetry() {
                PatrolDetailActivity.this.startPullRefresh();
            }
        } : null);
    }

    /**
     * Undoes setErrorMsg by showing the sections again and setting both lists back to match-parent
     * width and wrap-content height.
     */
    private void setVisible() {
        mPatroldetailHv.setVisibility(View.VISIBLE);
        mPatrolTaskTv.setVisibility(View.VISIBLE);
        mTaskListRv.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams taskListLytparam = mTaskListRv.getLayoutParams();
        taskListLytparam.width = -1;
        taskListLytparam.height = -2;

        mPatrolLogListFilterRlyt.setVisibility(View.VISIBLE);
        mLoglistRv.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams logListLytparam = mLoglistRv.getLayoutParams();
        logListLytparam.width = -1;
        logListLytparam.height = -2;

        mTaskLogListAdapter.clearErrorMsg();
    }

    /**
     * Fetches the next page after the last loaded log. It uses the same pending filters and ppid
     * rule as the first page, plus lastTime and a count of the trailing logs that share that
     * timestamp.
     */
    private void requestLoadMoreLogList() {

        PatrolEntity.QueryRsLogParam param = new PatrolEntity.QueryRsLogParam();
        param.proxyId = rsPoint.proxyId;
        if(null != ppid && ppid != -1)param.ppId = ppid+"";
        param.result = patrolResult;
        param.rsMarkId = selectedRsMarkId;
        param.pageSize = 12;
        if (mTaskLogListAdapter.getData().size() > 0) {
            // With an empty list lastTime stays null, and getLastTimeCount then returns 1.
            param.lastTime = ((PatrolEntity.RsLogVO) mTaskLogListAdapter.getData().get(mTaskLogListAdapter.getData().size() - 1)).clientCreateTimeMills;
        }
        param.count = getLastTimeCount(param.lastTime);
        startJob(new GetPatrolLogListJob(param));
    }

    /**
     * Handles an extra log page. Success appends the logs, and a page shorter than 12 (or null)
     * ends paging. A failure the job did not handle marks load-more failed and shows a toast.
     */
    public void onEventMainThread(PatrolEntity.GetPatrolLogListResult result) {
        if (result.isSucc) {
            mTaskLogListAdapter.loadMoreComplete();
            mTaskLogListAdapter.addData(result.rsLogVOs);
            if(result.rsLogVOs== null || result.rsLogVOs.size()< 12){
                mTaskLogListAdapter.loadMoreEnd();
            }
        } else {
            if (!result.isExceptionHandled) {
                mTaskLogListAdapter.loadMoreFail();
                showToast(result.getErrMsg());
            }
        }
    }

    private void clickLocateGragh() {

        // Nothing happens until a valid ppid is known. For a scanned entry that means after the
        // detail load.
        if (null != ppid && ppid != -1) {
            collectLog(ppid, BVLogService.Function.PATROL_LOCATION.getName());
            startJobWithBusyIndicator(new GetProjectInfoByPpidJob(ppid),"正在查询...");
        }
    }

    public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result) {
        // Dismisses the busy indicator that clickLocateGragh started, for both success and
        // failure.
        dismissBusyIndicator();
        if (result.isSucc) {
            GetProjectInfoByPpidEvent.ProjectCoInfo projectCoInfo = result.projectCoInfo;
            // The graph opens only when the project has model info. Otherwise the error message is
            // shown, or a default text if it is empty.
            if (null != projectCoInfo && null != projectCoInfo.modelInfo) {
                Intent intent = new Intent(this, SGDGraphActivity.class);
                intent.putExtra("com.luban.ProjNavigationActivity.projname", result.projectCoInfo.projName);
                intent.putExtra("com.luban.ProjNavigationActivity.id", ppid);
                intent.putExtra("com.luban.ProjNavigationActivity.type", result.projectCoInfo.projType);
                intent.putExtra("com.luban.ProjNavigationActivity.subtype", result.projectCoInfo.subType);
                intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", result.projectCoInfo.modelInfo.fileUUID);
                if(null != result.projectCoInfo.treeFileInfo && !TextUtils.isEmpty(result.projectCoInfo.treeFileInfo.fileUUID)){
                    intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", result.projectCoInfo.treeFileInfo.fileUUID);
                }
                intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", result.projectCoInfo.isExtractLocationTree);

                intent.putExtra("model_floor", floor);
                intent.putExtra("proj_ducid", result.projectCoInfo.productId);
                intent.putExtra("is_patrol_enter", true);

                // The shared BimBindCache list is cleared and then filled with the handles derived
                // from this point's handle before the graph screen starts.
                BimBindCache.INSTANCE.nValueList.clear();
                BimBindCache.INSTANCE.nValueList.addAll(BVPhoneTool.getHandles(handle));

                SGDGraphActivity.startActivity(this, ppid, intent);
            }else{
                if (!result.isExceptionHandled) {
                    String errMsg = TextUtils.isEmpty(result.errMsg) ? "反查模型失败" : result.errMsg;
                    Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
                }
            }
        }else{
            if (!result.isExceptionHandled) {
                String errMsg = TextUtils.isEmpty(result.errMsg) ? "反查模型失败" : result.errMsg;
                Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Triggers the refresh layout. Its listener, set in initView, starts the combined job, so
     * every reload goes through the same path.
     */
    private void startPullRefresh() {
        if (null != mPatrolDetailMrl) {
            mPatrolDetailMrl.autoRefresh();
        }
    }

    /**
     * Counts the logs at the end of the list whose timestamp equals lastTime, starting at 1 for
     * the last log itself. For timestamps [a, b, c, c, c] and lastTime c: index 3 matches so count
     * is 2, index 2 matches so count is 3, index 1 is b so it stops and returns 3.
     */
    private int getLastTimeCount(Long lastTime) {
        int count = 1;
        for (int i = mTaskLogListAdapter.getData().size(); i > 0; i--) {
            // The i - 2 bound stops at the list's first element, so a list where every log shares
            // the timestamp returns its full size.
            if (i - 2 >= 0 && ((PatrolEntity.RsLogVO) mTaskLogListAdapter.getData().get(i - 2)).clientCreateTimeMills.equals(lastTime)) {
                count++;
            } else {
                break;
            }
        }
        return count;
    }

    /**
     * Static join-point descriptor for collectLog, filled by ajc$preClinit and used by every
     * collectLog call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("PatrolDetailActivity.java", PatrolDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.activity.PatrolDetailActivity", "long:java.lang.String", "ppid:function", "", "void"), 675);
    }

    private void collectLog(long ppid, String name) {
        // Packs this instance, the boxed ppid and the function name into a join point.
        // PatrolGroup's aspect log2 then receives it together with the raw arguments.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, Conversions.longObject(ppid), (Object) name);
        PatrolGroup.aspectOf().log2(makeJP, ppid, name);
    }

}
