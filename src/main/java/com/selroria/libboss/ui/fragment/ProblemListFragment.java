/*
 * Shows a paged, two-column list of problems that a background job fetches, with pull-to-refresh,
 * load-more and a sliding position indicator. bindViews builds the query condition `param` from
 * the activity intent and ProblemCache. The public setters then change `param` and call refresh(),
 * which starts a REFRESH request through the refresh listener. startGetProblemListJob writes the
 * page number and the coids already loaded into the job argument, and onEventMainThread replaces
 * or appends the result according to requestStatus. The setters use `param`, problemRv and
 * problemMrl, so they work only after onCreateView has run.
 */
package com.selroria.libboss.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.libboss.R;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.FollowProblemEvent;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.libboss.job.GetProblemListJob;
import com.selroria.libboss.ui.adapter.ProblemListAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.fragment.LbBaseFragment;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.LibBossCommonEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 问题
 */
public class ProblemListFragment extends LbBaseFragment {

    /** 进度条 */
    private LinearLayout stickLlyt;
    /** 当前位置 */
    private TextView curPositionTv;
    /** 总数 */
    private TextView totalTv;
    /** 显示共找到多少条结果的View */
    private TextView totalTipTv;

    /** 问题刷新容器 */
    private MaterialRefreshLayout problemMrl;
    /** 问题列表 */
    private RecyclerView problemRv;

    /** 列表布局管理器 */
    private GridLayoutManager problemLayoutMgr;
    /** 列表适配器 */
    private ProblemListAdapter problemAdapter;

    /** 问题返回数据 */
    private List<LibBossCommonEvent.Problem> problems = new ArrayList<>();

    /**
     * Kind of request in flight: the refresh and load-more listeners set it,
     * startGetProblemListJob and onEventMainThread read it, and the result handler resets it to
     * DEFAULT.
     */
    private enum REQUEST_STATUS {
        DEFAULT,     // 默认
        REFRESH,    // 刷新
        LOAD        // 加载更多
    }
    /** 加载状态 */
    private REQUEST_STATUS requestStatus = REQUEST_STATUS.DEFAULT;

    /** 问题列表查询参数 */
    private ProblemEntity.ProblemQueryCondition param;

    /** 标志的id */
    private int markerId;
    /** 优先级 */
    private int priority = -1;
    /** 默认是第一页 */
    private int currentPage = 1;
    /** true：我的问题，false：问题 */
    private boolean mine = false;
    /** 控制当前进度条是否显示，控制其动画 */
    private boolean isShowStickLlyt;

    /** 包含多个问题优先级 */
    private ArrayList<String> priorities;

    /** 定义过滤后总数的一致性 */
    private int total;
    /** 已经下载了的问题coid，下载下来按顺序保存后在进行下一页查询 */
    private CopyOnWriteArraySet<String> coids = new CopyOnWriteArraySet<>();

    /** 是否对用户可见 */
    private boolean needShownToUser;
    /** 是否显示过滤后的结果数 */
    private boolean needShowTotalTv;
    /** 防止fragment多次加载 */
    private boolean hasActivityCreated, hasLoadOnce;

    /** 关注传递参数 */
    private FollowProblemEvent.Arg followArg;

    /**
     * The priorities list goes into the arguments and is read back in onCreate; it becomes the
     * default priorityList and feeds the single-tab check in onActivityCreated.
     */
    public static ProblemListFragment getInstance(ArrayList<String> priorities) {
        ProblemListFragment fragment = new ProblemListFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("com.selroria.lbboss.problem.list.fragment.priority", priorities);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only in "mine" mode once the views exist; the shared RefreshMgr flag is cleared
        // before refreshing, so each time it is set it causes a single refresh.
        if (problemMrl != null && mine) {
            if (RefreshMgr.instance().refreshMineAttentionReformActivity) {
                RefreshMgr.instance().refreshMineAttentionReformActivity = false;
                problemMrl.autoRefresh();
            }
        }
    }

    /**
     * 设置过滤对应的参数
     *
     * @param ppids 项目id
     * @param isFilter true:查询filter，false：查询tab切换
     */
    public void setFilterConditions(ProblemEntity.ProblemQueryCondition conditions, List<Integer> ppids, boolean isFilter) {
        // In mine mode follow is forced to true whatever the conditions say; the three lists are
        // copied into param's own lists, while ppidList is assigned by reference.
        param.follow = mine ? true : conditions.follow;
        param.projTypeList.clear();
        param.projTypeList.addAll(conditions.projTypeList);
        param.correlationList.clear();
        param.correlationList.addAll(conditions.correlationList);
        param.statusList.clear();
        param.statusList.addAll(conditions.statusList);
        param.ppidList = ppids;
        refresh();

        // The flag is read and cleared by the next successful result, which then shows the "found
        // N results" tip.
        needShowTotalTv = isFilter;
    }

    /**
     * 设置tab切换，标识
     */
    public void setMarker(ProblemEntity.ProblemFilter filter) {
        // A null filter clears the marker and falls back to the first cached filter's typeIdList;
        // if the cache is null or empty, typeIdList keeps its previous value.
        if (filter != null) {
            param.markerName = filter.markerName;
            param.markerColor = filter.markerColor;
            param.markerid = filter.markerid;
            param.typeIdList = filter.typeIdList;
        } else {
            param.markerName = null;
            param.markerColor = null;
            param.markerid = null;
            if (ProblemCache.instance().filters != null && !ProblemCache.instance().filters.isEmpty()) {
                param.typeIdList = ProblemCache.instance().filters.get(0).typeIdList;
            }
        }
        refresh();
    }

    /**
     * 设置过滤优先级
     *
     * @param priority 优先级
     */
    public void setPriority(ProblemEntity.DynamicItem priority) {
        // A chosen priority replaces the whole list with its single key; null sets priorityList to
        // null.
        if (priority != null) {
            param.priorityList = Collections.singletonList(priority.key);
        } else {
            param.priorityList = null;
        }
        refresh();
    }

    /**
     * 设置排序
     */
    public void setOrder(ProblemEntity.DynamicItem item) {
        if (item == null) {
            return;
        }
        // Integer.parseInt throws NumberFormatException for a non-numeric key, and then no refresh
        // happens; a null item also returns without refreshing.
        param.orderBy = Integer.parseInt(item.key);
        refresh();
    }

    /**
     * Scrolls to the top first, then autoRefresh fires the listener set in initViews, which starts
     * a REFRESH request for page 1.
     */
    public void refresh() {
        problemRv.scrollToPosition(0);
        problemMrl.autoRefresh();
    }

    /**
     * 局部更新对应的item
     */
    public void updateProblem(String coid) {
        if (TextUtils.isEmpty(coid)) {
            return;
        }
        // Every item whose coid matches gets a notify posted after 1 second; indexOf runs when the
        // Runnable executes, so the position reflects the list at that moment.
        for (LibBossCommonEvent.Problem problem : problemAdapter.getData()) {
            if (problem.coid.equals(coid)) {
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        problemAdapter.notifyItemChanged(problemAdapter.getData().indexOf(problem));
                    }
                }, 1000);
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
        // Lazy first load for tabs: if the views are not ready yet, needShownToUser is remembered
        // for onActivityCreated; otherwise one autoRefresh runs and hasLoadOnce blocks repeats.
        if (isVisibleToUser && !hasLoadOnce) {
            if (!hasActivityCreated) {
                needShownToUser = true;
            } else {
                problemMrl.autoRefresh();
                hasLoadOnce = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            priorities = bundle.getStringArrayList("com.selroria.lbboss.problem.list.fragment.priority");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_problem_list, container, false);
        bindViews(containerView);
        initViews();
        return containerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /** 如果是单个tab页的话，onActivityCreated时要手动调用autoRefresh方法
         * 多个tab页的话，autoRefresh方法会在setUserVisibleHint中进行调用
         */
        if (needShownToUser && (priority == -1 || priorities.size() == 1)) {
            problemMrl.autoRefresh();
            hasLoadOnce = true;
        }

        // Set after the check above, so a visibility hint that arrives later takes the direct
        // autoRefresh path in setUserVisibleHint. Because of short-circuiting, priorities is only
        // read there when priority is not -1.
        hasActivityCreated = true;
    }

    private void bindViews(View containerView) {
        // Both extras default to -1; the priority from the intent overwrites the field's default.
        markerId = getActivity().getIntent().getIntExtra("com.selroria.lbboss.constant.marker.id", -1);
        priority = getActivity().getIntent().getIntExtra("com.selroria.lbboss.constant.level.id", -1);

        param = new ProblemEntity.ProblemQueryCondition();
        // Uses the cached filter for this markerId; when none exists, only typeIdList is taken,
        // from the first cached filter if there is one.
        ProblemEntity.ProblemFilter problemFilter = ProblemCache.instance().getProblemFilter(markerId);
        if (problemFilter != null) {
            param.markerName = problemFilter.markerName;
            param.markerColor = problemFilter.markerColor;
            param.markerid = problemFilter.markerid;
            param.typeIdList = problemFilter.typeIdList;
        } else {
            if (ProblemCache.instance().filters != null && !ProblemCache.instance().filters.isEmpty()) {
                param.typeIdList = ProblemCache.instance().filters.get(0).typeIdList;
            }
        }
        // The page size of 12 matches the `realNum < 12` end-of-data checks in onEventMainThread,
        // so changing one needs the other changed too.
        param.pageSize = 12;
        param.priorityList = priorities;
        mine = getActivity().getIntent().getBooleanExtra("com.selroria.lbboss.constant.is.mine", false);
        // Runs after mine and priority are known, because both are passed in with param.
        ProblemEntity.makeDefaultConditions(param, mine, priority);

        stickLlyt = (LinearLayout) containerView.findViewById(R.id.llyt_problem_stick);
        curPositionTv = (TextView) containerView.findViewById(R.id.text_problem_current_position);
        totalTv = (TextView) containerView.findViewById(R.id.text_problem_total);
        totalTipTv = (TextView) containerView.findViewById(R.id.text_problem_total_tip);

        problemMrl = (MaterialRefreshLayout) containerView.findViewById(R.id.mrl_problem);
        problemRv = (RecyclerView) containerView.findViewById(R.id.recycler_problem);
        // Two columns per row; the scroll listener works from findLastVisibleItemPosition of this
        // manager.
        problemLayoutMgr = new GridLayoutManager(getActivity(), 2);
        problemRv.setLayoutManager(problemLayoutMgr);

        problemAdapter = new ProblemListAdapter(R.layout.item_problem, mine, problems, new ProblemListAdapter.ProblemListAdapterListener() {
            @Override
            public void clickAlertDialogPositiveButton(LibBossCommonEvent.Problem problem) {
                // Confirming the dialog stores a follow argument with false for this problem;
                // refresh() sends it with the next job, and the next successful result clears it.
                followArg = new FollowProblemEvent.Arg(problem.coid, false, problem.markerId);
                refresh();
            }
        });
        problemRv.setAdapter(problemAdapter);
    }

    private void initViews() {

        /** 点击跳转回顶 */
        stickLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumping to position 10 first bounds the distance that the smooth scroll back to
                // 0 has to animate.
                problemRv.scrollToPosition(10);
                problemRv.smoothScrollToPosition(0);
            }
        });

        /** 滚动监听 */
        problemRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int currentScrollItem;
                // currentScrollItem is the 1-based number of the last visible row, capped at the
                // data size because the last position can lie past the data. Example: 20 items
                // with lastPosition 13 gives 14, and lastPosition 20 gives 20. The displayed value
                // is at least 10, so 7 shows as 10.
                int lastPosition = problemLayoutMgr.findLastVisibleItemPosition();
                if (lastPosition >= problemAdapter.getData().size()) {
                    currentScrollItem = problemAdapter.getData().size();
                } else {
                    currentScrollItem = lastPosition + 1;
                }
                curPositionTv.setText(String.valueOf(Math.max(currentScrollItem, 10)));


                /** 向上移动动画：当前items超过10条并且之前没请求动画没显示（向上移动进度条） */
                if (!isShowStickLlyt && currentScrollItem >= 10) {
                    // The indicator slides up 88dp only when crossing to 10 or more;
                    // isShowStickLlyt makes each direction animate once per crossing.
                    stickLlyt.animate().translationY(-ScreenUtil.dip2px(getActivity(), 88f)).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    isShowStickLlyt = true;
                    /** 向下移动动画：如果当前划下去了进度条消失，并且已经请求了，进度条还是显示则移动下去 */
                } else if (isShowStickLlyt && currentScrollItem < 10) {
                    // Slides the indicator back down by the same 88dp once fewer than 10 rows are
                    // reached.
                    stickLlyt.animate().translationY(ScreenUtil.dip2px(getActivity(), 88f)).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    isShowStickLlyt = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When idle, the indicator shows its stick background and hides the position/total
                // counters; while scrolling, the counters show.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    stickLlyt.setBackgroundResource(R.drawable.iv_problem_stick_bg);
                    curPositionTv.setVisibility(View.GONE);
                    totalTv.setVisibility(View.GONE);
                } else {
                    stickLlyt.setBackgroundResource(R.drawable.iv_problem_position_bg);
                    curPositionTv.setVisibility(View.VISIBLE);
                    totalTv.setVisibility(View.VISIBLE);
                }
            }
        });

        // 下拉刷新：在刷新回调中请求接口
        problemMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The status must be set before the job starts, because startGetProblemListJob
                // resets the page and coids only for REFRESH.
                requestStatus = REQUEST_STATUS.REFRESH;
                startGetProblemListJob();
            }
        });

        // The adapter requests more data when the list is within 4 items of its end.
        problemAdapter.setAutoLoadMoreSize(4);
        problemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestStatus = REQUEST_STATUS.LOAD;
                startGetProblemListJob();
            }
        });
    }

    /**
     * arg.param is the shared `param` object, so currentPage is written into it. Each call
     * increments currentPage, and a failed LOAD decrements it again. Example: a refresh sends page
     * 1 and leaves 2, then a load sends 2 and leaves 3.
     */
    private void startGetProblemListJob() {
        ProblemEntity.GetProblemListArg arg = new ProblemEntity.GetProblemListArg();
        arg.param = param;
        arg.followArg = followArg;

        // getCoids refills the set from the adapter, and REFRESH then empties it again, so a
        // refresh sends no coids, page 1 and total 0.
        getCoids();
        if (requestStatus == REQUEST_STATUS.REFRESH) {
            currentPage = 1;
            coids.clear();
            total = 0;
        }
        arg.param.currentPage = currentPage;
        currentPage++;

        // The job receives this same set instance, not a copy.
        arg.coids = coids;
        startJob(new GetProblemListJob(arg));
    }

    /**
     * 收集当前已加载问题的coid
     */
    private void getCoids() {
        coids.clear();
        for (LibBossCommonEvent.Problem problem : problemAdapter.getData()) {
            coids.add(problem.coid);
        }
    }

    /**
     * 过滤后要进行两次结果一致性处理
     *
     * @param serverTotal 服务器返回的总数
     * @param requestNum 请求成功后返回的个数
     */
    private void adjustTotal(int serverTotal, int requestNum) {
        // Acts only when the adapter holds more items than total. It is called before the new page
        // is merged, so the size is the pre-merge count. Example: total 20 with 24 loaded gives 30
        // if the server says 30; if the server says 22, it gives 24 + requestNum.
        if (problemAdapter.getData().size() > total) {
            if (serverTotal >= problemAdapter.getData().size()) {
                total = serverTotal;
            } else {
                total = problemAdapter.getData().size() + requestNum;
            }
        }
    }

    public void onEventMainThread(LibBossCommonEvent.GetProblemListResult event) {
        // The spinner stops on every result; the background is reset to white, and the empty and
        // error branches turn it grey again.
        if (problemMrl.isRefreshing()) {
            problemMrl.finishRefresh();
        }
        problemRv.setBackgroundColor(Color.WHITE);
        if (event.isSucc) {
            // A total of 0 means the first result after a refresh, because startGetProblemListJob
            // zeroed it, so the server total is taken as it is.
            if (total == 0) {
                total = event.result.total;
            }
            adjustTotal(event.result.total, event.result.problemList.size());
            totalTv.setText(String.valueOf(total));
            // The follow argument travels with one successful request only; in mine mode,
            // RefreshMgr is flagged so that screen refreshes.
            if (followArg != null) {
                followArg = null;
                if (mine) {
                    RefreshMgr.instance().refreshMineAttentionActivity = true;
                }
            }

            /** 过滤后需要显示结果个数 */
            if (needShowTotalTv) {
                needShowTotalTv = false;
                totalTipTv.setText("共找到" + event.result.total + "条结果");
                totalTipTv.setAlpha(1f);
                totalTipTv.setVisibility(View.VISIBLE);
                // The tip shows for 2 seconds and then fades over 1 second; alpha is reset to 1
                // first, so a repeated filter shows it again.
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        totalTipTv.animate().alpha(0f).setDuration(1000).start();
                    }
                }, 2000);
            }

            // REFRESH replaces the data and shows the empty hint on a grey background when nothing
            // came back; fewer than 12 real items means no more pages.
            if (requestStatus == REQUEST_STATUS.REFRESH) {
                if (event.result.problemList.isEmpty()) {
                    problemAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "暂无相关问题", null);
                    problemRv.setBackgroundColor(Color.parseColor("#e5e5e5"));
                }
                problemAdapter.setNewData(event.result.problemList);
                if (event.realNum < 12) {
                    problemAdapter.loadMoreEnd();
                }
            } else if (requestStatus == REQUEST_STATUS.LOAD) {
                // LOAD appends the page; on the last page, totalTv switches to the number of items
                // actually loaded instead of the computed total.
                problemAdapter.loadMoreComplete();
                problemAdapter.addData(event.result.problemList);
                if (event.realNum < 12) {
                    problemAdapter.loadMoreEnd();
                    totalTv.setText(String.valueOf(problemAdapter.getData().size()));
                }
            }
        } else if (!event.isExceptionHandled) {
            // Only failures not already handled elsewhere reach this point; a failed load undoes
            // the page increment so the next attempt asks for the same page.
            if (requestStatus == REQUEST_STATUS.LOAD) {
                currentPage--;
                problemAdapter.loadMoreFail();
            }
            // With an empty list, the error hint replaces the content and its retry starts a fresh
            // refresh; otherwise the loaded items stay and a toast shows the message.
            if (problemAdapter.getData().isEmpty()) {
                problemRv.setBackgroundColor(Color.parseColor("#e5e5e5"));
                problemAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, event.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        problemMrl.autoRefresh();
                    }
                });
            } else {
                Toast.makeText(getActivity(), event.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
        // Reset for every result, success or failure, so the next request starts from DEFAULT.
        requestStatus = REQUEST_STATUS.DEFAULT;
    }
}
