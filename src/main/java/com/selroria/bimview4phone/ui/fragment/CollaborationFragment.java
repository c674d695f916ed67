/*
 * Shows a paged list of collaborations, scoped to the enterprise, a project or a single component
 * depending on the arguments given to newInstance. Pull-down refresh and load-more both go through
 * getCollaborationInfos, which builds a query and starts GetCollaborationInfoJob. The answer
 * arrives on the event bus in onEventMainThread, where plvMode (set by whichever trigger ran)
 * decides whether the page replaces or extends the list. Filter state set by setFilterParam and
 * refreshAfterChangeDept is read when each query is built. A broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, removes deleted items, and tapping an item opens its
 * detail and marks it read.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.CollaborationEvent;
import com.selroria.bimview4phone.jobs.GetCollaborationInfoJob;
import com.selroria.bimview4phone.logaspectj.CollaborationGroup;
import com.selroria.bimview4phone.ui.activity.CollaborationDetailActivity;
import com.selroria.bimview4phone.ui.activity.CreateCooperationActivity;
import com.selroria.bimview4phone.ui.adapter.CollaborationAdapter;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.common.CoDyCountMgr;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.jobs.GetCooperationIdentifyJob;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.TipView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 协作列表
 */
public class CollaborationFragment extends BVLazyLoadingFragment {

    /**
     * Records which trigger started the pending request; the result handler uses it to replace the
     * list (pull-down) or append to it (pull-up), and while it is still PLV_DEFAULT a successful
     * result does neither.
     */
    private PLV_MODE plvMode = PLV_MODE.PLV_DEFAULT;

    //显示级别：由是否传入工程、构件信息决定
    public enum SHOW_LEVEL {
        /**
         * Used when no project is passed; the query is then scoped by the current organisation.
         */
        ENTERPRISE_LEVEL,
        /**
         * Project given without a component: the query adds the project's ppid.
         */
        PROJECT_LEVEL,
        /**
         * Project and component given: the query adds ppid, floor and handle, and the create
         * button is shown after a successful load.
         */
        COMP_LEVEL,
    }

    private MaterialRefreshLayout collaborationMrl;
    private RecyclerView collaborationRv;
    private LinearLayoutManager layoutManager;
    private CollaborationAdapter collaborationAdapter;
    private CircleBtn createCoCbtn;
    private ImageButton createCoIbtn;
    private TipView tipTv;
    private SHOW_LEVEL showLevel = SHOW_LEVEL.ENTERPRISE_LEVEL;
    private ProjInfo projInfo;
    private GraphDefine.CompInfo compInfo;

    private boolean onlyDept = true;//是否仅搜索当前模型协作
    private String keyword = "";//模糊搜索key值
    private List<Common.DynamicGroupParam> dynamicGroupParams = new ArrayList<>();//筛选参数

    /**
     * Set when setFilterParam is called with result=true; the next successful search shows a
     * total-count header and clears the flag.
     */
    private boolean needShowTip;
    /**
     * Set on each successful search and cleared once the adapter reports a missing marker, so
     * markers are reloaded at most once per list load.
     */
    private boolean isRefreshList = false;//是否刷新了协作列表

    /**
     * Both values are stored under fixed keys and read back in onCreate; either may be null, and
     * which ones are present selects the show level.
     */
    public static CollaborationFragment newInstance(ProjInfo projInfo, GraphDefine.CompInfo compInfo){
        CollaborationFragment fragment = new CollaborationFragment();
        Bundle args = new Bundle();
        args.putSerializable("CollaborationFragment.projInfo", projInfo);
        args.putSerializable("CollaborationFragment.compInfo", compInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置筛选参数
     * @param param 参数
     * @param result 是否由筛选结果刷新
     * @param onlyDept 是否仅当前模型
     */
    public void setFilterParam(Common.FilterParam param, boolean result, boolean onlyDept) {
        // Ignored unless both the param and its group list exist; needs the view to be created,
        // since layoutManager and collaborationMrl are set in bindView, and the groups are copied
        // into the existing list before scrolling to the top and refreshing.
        if(param != null && param.groupParamList != null) {
            this.onlyDept = onlyDept;
            keyword = param.searchKey;
            dynamicGroupParams.clear();
            dynamicGroupParams.addAll(param.groupParamList);
            layoutManager.scrollToPosition(0);
            if(result) needShowTip = true;
            collaborationMrl.autoRefresh();
        }
    }

    /**
     * 切换团队后刷新协作列表
     */
    public void refreshAfterChangeDept() {
        // Resets every filter to its default and empties the adapter and its empty view before
        // refreshing, so the previous team's items are not shown while the new query runs.
        this.onlyDept = true;
        this.keyword = "";
        this.dynamicGroupParams.clear();
        collaborationAdapter.setNewData(null);
        collaborationAdapter.setEmptyView(null);
        collaborationMrl.autoRefresh();
    }

    private void initToRefresh() {
        collaborationMrl.autoRefresh();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            projInfo = (ProjInfo) args.getSerializable("CollaborationFragment.projInfo");
            compInfo = (GraphDefine.CompInfo) args.getSerializable("CollaborationFragment.compInfo");
            // A component without a project leaves the level at ENTERPRISE_LEVEL.
            if(projInfo != null && compInfo == null) showLevel = SHOW_LEVEL.PROJECT_LEVEL;
            if(projInfo != null && compInfo != null) showLevel = SHOW_LEVEL.COMP_LEVEL;
        }
        // Clears the shared flag so only requests made after this point trigger the reload in
        // onResume.
        RefreshMgr.instance().refreshCoList = false;
        receiver = new DelBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_ACTION);
        // Registered on the host activity; broadcasts with BROADCAST_ACTION reach DelBroadCast,
        // which calls refreshDeleteCo.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until CreateRootView has run; in that case the shared flag is left set for a later
        // resume.
        if (collaborationMrl != null) {
            // When the shared flag is set, the list is reloaded from the top, and the flag is
            // reset so the reload happens once.
            if(RefreshMgr.instance().refreshCoList){
                layoutManager.scrollToPosition(0);
                collaborationMrl.autoRefresh();
                RefreshMgr.instance().refreshCoList = false;
            }
        }
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_collaboration_type, container, false);
        bindView(rootView);
        initView();
        return rootView;
    }

    @Override
    public void initData() {
        // The first load goes through the refresh layout, so it takes the same pull-down path set
        // up in initView.
        initToRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(receiver != null)
            getActivity().unregisterReceiver(receiver);
    }

    private void bindView(View rootView) {
        collaborationMrl = rootView.findViewById(R.id.mrl_co_list);
        collaborationRv = rootView.findViewById(R.id.rv_co_list);
        layoutManager = new LinearLayoutManager(getActivity());
        collaborationRv.setLayoutManager(layoutManager);
        // Starts with an empty list; data arrives later through setNewData and addData in the
        // result handler.
        collaborationAdapter = new CollaborationAdapter(R.layout.listitem_collabroation, new ArrayList<CollaborationEntity.BVCollaborationInfo>());
        collaborationRv.setAdapter(collaborationAdapter);
        createCoCbtn = rootView.findViewById(R.id.cbtn_create_co);
        // Hidden until a successful load at component level; any failed load hides it again.
        createCoCbtn.setVisibility(View.INVISIBLE);
        // Clicks are handled on the image button inside the circle button.
        createCoIbtn = createCoCbtn.findViewById(R.id.ibtn_self);
        // Created once and reused as the adapter header for the result-count tip.
        tipTv = new TipView(getActivity());
    }

    private void initView() {
        collaborationMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Marks the request as a pull-down so its result replaces the list; 0 leaves
                // modifyTime unset and paging starts over.
                plvMode = PLV_MODE.PLV_PULL_DOWN;
                getCollaborationInfos(0);
            }
        });

        collaborationAdapter.setAutoLoadMoreSize(4);
        collaborationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages on from the updateTime of the last loaded item; get(size-1) needs at least
                // one item in the list.
                plvMode = PLV_MODE.PLV_PULL_UP;
                getCollaborationInfos(collaborationAdapter
                        .getData().get(collaborationAdapter.getData().size()-1).updateTime);
            }
        });

        collaborationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the view action through the logging aspect before opening the detail.
                collectLog(BVLogService.Function.CO_LOOK.getName());
                CollaborationEntity.BVCollaborationInfo info = collaborationAdapter.getData().get(position);
                Intent detailIntent = new Intent(getActivity(), CollaborationDetailActivity.class);
                detailIntent.putExtra("CollaborationDetailActivity.BVCollaborationInfo", info);
                // The detail screen receives the show level as its enter type.
                detailIntent.putExtra("CollaborationDetailActivity.enterType", showLevel);
                startActivity(detailIntent);

                //更新数字标识新消息
                if(!info.isRead) {
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(SharedData.Instance().curEnterpriseId);
                    CoDyCountMgr.Instance().coMarkRead(info.coid);
                    info.isRead = true;
                    collaborationAdapter.setData(position, info);
                }
            }
        });

        createCoIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only at component level, where the button is made visible, and passes
                // projInfo and compInfo to the create screen.
                CreateCooperationActivity.enterActivity(getActivity(),
                        CreateCooperationActivity.ENTER_TYPE_COMP,
                        projInfo, compInfo);
            }
        });

        collaborationAdapter.setAdapterCallback(new CollaborationAdapter.OnAdapterCallback() {
            @Override
            public void markerIdNotFound() {
                // The adapter may report a missing marker more than once; the flag limits the full
                // marker reload to one per successful list load.
                if(isRefreshList) {
                    //只有刷新才重新获取批注，全量替换
                    GetCooperationIdentifyEvent.Param param = new GetCooperationIdentifyEvent.Param();
                    param.isRefresh = true;
                    GetCooperationIdentifyJob job = new GetCooperationIdentifyJob(param);
                    startJob(job);

                    isRefreshList = false;//需要重新刷新协作列表，重置
                }
            }
        });
    }

    /**
     * Builds one query from the current filters, scope and paging position and hands it to
     * GetCollaborationInfoJob; the answer returns as SearchCollaborationResult.
     */
    private void getCollaborationInfos(long updateTime) {
        CollaborationEvent.SearchCollaborationQueryParamMA param = new CollaborationEvent.SearchCollaborationQueryParamMA();
        param.searchType = 0;
        param.queryFromBV = false;
        param.onlyDept = onlyDept;
        // Page size of 12; the result handler treats fewer than 12 items as the last page.
        param.count = 12;
        // Pull-down passes 0, which leaves modifyTime unset so the query has no paging anchor.
        if(updateTime != 0){
            param.modifyTime = updateTime;
        }
        // Pull-down sends 0; load-more sends how many loaded items share the last updateTime, as
        // counted by getModifyTimeCount.
        param.modifyTimeCount = (plvMode == PLV_MODE.PLV_PULL_DOWN) ? 0 : getModifyTimeCount();
        param.groups = dynamicGroupParams;
        param.searchKey = keyword;

        // A project supplies the dept id directly; otherwise the current organisation decides the
        // scope.
        if(projInfo != null){
            param.deptId = projInfo.deptId;
        } else {
            OrgInfo info = MlShareData.Instance().getCurrentOrgInfo();
            // An org of type 4 is scoped by its parent id with node type 3; any other type uses
            // its own id for both dept and node with node type 2.
            if(info.getType() == 4) {
                param.deptId = info.getParentId();
                param.nodeId = info.getId();
                param.nodeType = 3;
            } else {
                param.deptId = info.getId();
                param.nodeId = info.getId();
                param.nodeType = 2;
            }
        }
        // PROJECT_LEVEL and COMP_LEVEL are only chosen in onCreate when projInfo is present, and
        // COMP_LEVEL also requires compInfo for floor and handle.
        switch (showLevel){
            case PROJECT_LEVEL:
                param.ppid = projInfo.ppid;
                break;
            case COMP_LEVEL:
                param.ppid = projInfo.ppid;
                param.floor = compInfo.floor;
                param.handle = compInfo.guid;
                break;
            case ENTERPRISE_LEVEL:
            default:
                break;
        }
        GetCollaborationInfoJob job = new GetCollaborationInfoJob(param);
        startJob(job);
    }

    /**
     * Counts the trailing loaded items whose updateTime equals the last item's, the last included;
     * for times [90, 80, 80, 80], index starts at 4, get(2) and get(1) match, get(0) does not, so
     * 3 is returned; the list must not be empty.
     */
    private int getModifyTimeCount() {
        Long updateTime = collaborationAdapter.getData().get(collaborationAdapter.getData().size()-1).updateTime;
        int modifyTimeCount = 1;
        int index = collaborationAdapter.getData().size();
        while (index > 0 && index - 2 >= 0 && // 判断数组下标：0<=index-2 -> index>=2 ->index>1
                collaborationAdapter.getData().get(index - 2).updateTime.equals(updateTime)) {
            modifyTimeCount++;
            index--;
        }
        return modifyTimeCount;
    }

    /**
     * Runs on the main thread for each search result; plvMode tells whether it answers a pull-down
     * or a load-more.
     */
    public void onEventMainThread(CollaborationEvent.SearchCollaborationResult result) {
        // The spinner is stopped for both success and failure.
        if (collaborationMrl.isRefreshing()) {
            collaborationMrl.finishRefresh();
        }
        if (result.isSucc) {
            // Arms the one-time marker reload in the adapter callback.
            isRefreshList = true;
            if(needShowTip){
                needShowTip = false;
                // Shows the server's total rather than the page size, and the header is removed
                // again after 2000 ms.
                tipTv.setText("共找到" + result.info.total + "条结果");
                collaborationAdapter.addHeaderView(tipTv);
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        collaborationAdapter.removeHeaderView(tipTv);
                    }
                }, 2000);
            }
            if(showLevel == SHOW_LEVEL.COMP_LEVEL) createCoCbtn.setVisibility(View.VISIBLE);
            if (plvMode == PLV_MODE.PLV_PULL_DOWN) {
                // The keyword goes to the adapter only on pull-down, where the whole list is
                // replaced.
                collaborationAdapter.setKeyword(keyword);
                // An empty first page clears the list and shows the no-results hint instead.
                if(result.info.list.isEmpty()) {
                    collaborationAdapter.setNewData(null);
                    collaborationAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到协作", null);
                } else {
                    collaborationAdapter.setNewData(result.info.list);
                }

                // A page shorter than 12 means there are no more pages, so load-more is ended.
                if (result.info.list.size() < 12) {
                    collaborationAdapter.loadMoreEnd();
                }
            } else if (plvMode == PLV_MODE.PLV_PULL_UP) {
                // Completes the load-more before appending the new page to the loaded items.
                collaborationAdapter.loadMoreComplete();
                collaborationAdapter.addData(result.info.list);
                if (result.info.list.size() < 12) {
                    collaborationAdapter.loadMoreEnd();
                }
            }

            //更新动态数
            CoDyCountMgr.Instance().coFillList(result.info.list);
        } else {
            // Any failure hides the create button; failures already handled elsewhere, as
            // isExceptionHandled reports, show nothing more.
            createCoCbtn.setVisibility(View.INVISIBLE);
            if (!result.isExceptionHandled) {
                if (plvMode == PLV_MODE.PLV_PULL_DOWN) {
                    if (collaborationAdapter.getData().isEmpty()) {//首次进入页面或下拉刷新，请求明细错误
                        if(result.errCode == 1005) {//无对应工程权限
                            String errMsg;
                            // Falls back to a fixed message when the server sends none.
                            if(result.errMsg == null || result.errMsg.isEmpty()) {
                                errMsg = "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
                            } else {
                                errMsg = result.errMsg;
                            }
                            collaborationAdapter.setErrorMsg(getActivity(), R.drawable.hint_data_empty, errMsg, null);
                        } else {
                            // Other errors on an empty list get a retry action that starts a new
                            // pull-down refresh.
                            collaborationAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                                @Override
                                public void onNetRetry() {
                                    collaborationMrl.autoRefresh();
                                }
                            });
                        }
                    } else {//有明细的下拉刷新错误提示
                        Toast.makeText(getActivity(), result.errMsg, Toast.LENGTH_SHORT).show();
                    }
                } else if (plvMode == PLV_MODE.PLV_PULL_UP) {
                    // Marks the load-more as failed and shows the error as a toast.
                    collaborationAdapter.loadMoreFail();
                    Toast.makeText(getActivity(), result.errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Answer to the marker reload started by the adapter callback; on success every row is redrawn
     * so it can pick up the new markers.
     */
    public void onEventMainThread(final GetCooperationIdentifyEvent event) {
        if(event.isSucc) {
            collaborationAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), event.errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from the delete broadcast; does nothing without an adapter or items, and after
     * removing the item shows the no-results hint if the list is now empty.
     */
    public void refreshDeleteCo(String coid) {
        if(collaborationAdapter == null || collaborationAdapter.getData().isEmpty()){
            return;
        } else {
            collaborationAdapter.removeCo(coid);
            if(collaborationAdapter.getData().isEmpty()) {
                collaborationAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到协作", null);
            }
        }
    }

    /**
     * Created and registered in onCreate; onDestroy unregisters it only when it is not null.
     */
    DelBroadCast receiver;

    private final static String BROADCAST_ACTION = "CollaborationFragment.broadcast_action";

    /**
     * Extra key under which the deleted collaboration id arrives in DelBroadCast.
     */
    public final static String BROADCAST_COID = "CollaborationFragment.broadcast_coid";

    class DelBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String coid = intent.getStringExtra(BROADCAST_COID);
            refreshDeleteCo(coid);
        }
    }


    private enum PLV_MODE {
        PLV_DEFAULT, PLV_PULL_DOWN, PLV_PULL_UP
    }

    private static JoinPoint.StaticPart collectLogStaticPart;

    static {
        // Built once when the class loads: a join point description of collectLog's signature that
        // every collectLog call reuses.
        Factory factory = new Factory("CollaborationFragment.java", CollaborationFragment.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.fragment.CollaborationFragment", "java.lang.String", "function", "",
                        "void"), 431);
    }

    //通过协作日志切面上报行为
    private void collectLog(String function){
        // Wraps this call and its function name in a join point and passes both to the
        // CollaborationGroup aspect's log method.
        JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this, function);
        CollaborationGroup.aspectOf().log(point, function);
    }
}
