/*
 * Shows a list of problems inside a ProblemListFragment, with three pickers (marker, priority,
 * order) sharing one RecyclerPopWin and a right-side DrawerLayout that holds a
 * ProblemFilterLayout. bindView reads the marker, priority and mine extras and adds the fragment.
 * initView wires the top bar, the drawer and the filter button, then starts
 * GetProblemConditionJob. The job's result arrives on the event bus in onEventMainThread, which
 * builds the pickers, takes the filter layout from the result and refreshes the fragment; every
 * later picker or drawer choice is forwarded to the fragment. While it lives, the activity is the
 * static ProblemDetailActivity error listener, so a removed problem refreshes the list.
 */
package com.selroria.libboss.ui.activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.R;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.libboss.job.GetProblemConditionJob;
import com.selroria.libboss.job.GetProjectTreeJob;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.libboss.ui.fragment.ProblemListFragment;
import com.selroria.libboss.ui.view.ProblemFilterLayout;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.RecyclerPopWin;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 问题列表
 */
public class ProblemListActivity extends MyLubanBaseActivity implements ProblemDetailActivity.OnProblemErrorListener {

    // join point of collectAddLog, handed to the logging aspect
    private static final JoinPoint.StaticPart COLLECT_ADD_LOG_PART;

    static {
        // Builds the static join-point description once per class load, so each collectAddLog call
        // only has to add the target and its arguments.
        Factory factory = new Factory("ProblemListActivity.java", ProblemListActivity.class);
        COLLECT_ADD_LOG_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.libboss.ui.activity.ProblemListActivity",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 398);
    }

    private int markerId;
    /**
     * Static, so one value is shared by every instance; onResume here only ever resets it to
     * false.
     */
    public static boolean markerIdChanged = false;
    private int priority;
    private boolean mine = false;


    private TopBar topBar;
    private DrawerLayout filterDrawerLayout;
    private ProblemFilterLayout filterLayout;
    private ProblemListFragment fragment;
    private RelativeLayout parentLayout;

    private LinearLayout filterParentLayout;

    /**
     * 0 means no picker popup is open. The value decides which bean list the shared popup shows
     * and which fragment setter a clicked item goes to.
     */
    private int filterShowType = 0; // 1: 标识 2：优先级3：时间
    private TextView filterTv;
    private TextView markerTv;
    private TextView priorityTv;
    private TextView orderTv;

    /**
     * Created only in initFilterLayout after a successful condition result, so it is null until
     * then; the back key, top-bar and filter-button handlers check for null before using it.
     */
    private RecyclerPopWin filterPopWin;

    /**
     * Filled by initFilterBeans; each bean's extra is later cast back by onListItemClick according
     * to filterShowType.
     */
    private List<RecyclerPopWin.RecyclerPopWinBean> markerBeans = new ArrayList<>();
    private List<RecyclerPopWin.RecyclerPopWinBean> priorityBeans = new ArrayList<>();
    private List<RecyclerPopWin.RecyclerPopWinBean> orderBeans = new ArrayList<>();

    /**
     * Forwards the coid to the fragment, which owns the displayed list.
     */
    public void updateProblem(String coid) {

        this.fragment.updateProblem(coid);
    }

    @Override
    protected boolean shouldRegisterEventBus() {

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open filter drawer, then an open picker popup, consuming the key in
        // either case; only when neither is showing does the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (filterDrawerLayout.isDrawerOpen(Gravity.END)) {
                filterDrawerLayout.closeDrawer(Gravity.END);
                return true;
            } else if (filterPopWin != null && filterPopWin.isShowing()) {
                filterPopWin.dismiss();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (markerIdChanged) {
            markerIdChanged = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static listener that initView set, so ProblemDetailActivity no longer calls
        // into this destroyed activity.
        ProblemDetailActivity.onProblemErrorListener = null;
    }

    @Override
    protected void bindView() {

        setContentView(R.layout.activity_boss_problem_list);
        // A missing extra gives -1, which initFilterBeans treats as the "all" entry for marker and
        // priority.
        markerId = getIntent().getIntExtra("com.selroria.lbboss.constant.marker.id", -1);
        priority = getIntent().getIntExtra("com.selroria.lbboss.constant.level.id", -1);
        mine = getIntent().getBooleanExtra("com.selroria.lbboss.constant.is.mine", false);
        filterDrawerLayout = getViewById(R.id.activity_problem_list);
        topBar = getViewById(R.id.topbar_problem_list);
        filterParentLayout = getViewById(R.id.rlyt_problem_filter);
        filterTv = getViewById(R.id.tv_filter);
        parentLayout = getViewById(R.id.filter_container);
        markerTv = getViewById(R.id.tv_marker);
        priorityTv = getViewById(R.id.tv_priority);
        orderTv = getViewById(R.id.tv_time);
        // When a priority is passed in, the fragment starts with the cached list for that
        // priority; otherwise it is created with null.
        if (priority == -1) {
            fragment = ProblemListFragment.getInstance(null);
        } else {
            fragment = ProblemListFragment
                .getInstance((ArrayList) ProblemCache.instance().getPriorityList(priority));
        }
        getSupportFragmentManager().beginTransaction().add(R.id.content_container, fragment).commit();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, mine?"我关注的整改" :"整改",
            R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {

                // The top-bar back button only dismisses an open picker or finishes; unlike the
                // hardware back key, it does not check the drawer.
                if (filterPopWin != null && filterPopWin.isShowing()) {
                    filterPopWin.dismiss();
                } else {
                    finish();
                }
            }
        });

        ProblemDetailActivity.setOnProblemErrorListener(this);

        // The drawer stays locked closed so it cannot be swiped open; a successful condition
        // result unlocks it once the filter layout exists.
        filterDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // While open, the drawer is locked so a swipe cannot close it. The project tree is
                // loaded only once: cached nodes are used when present, otherwise
                // GetProjectTreeJob runs and its result event fills the tree.
                filterDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                filterDrawerLayout.setSystemUiVisibility(View.INVISIBLE);
                if (!filterLayout.isInitProjectTree()) {
                    if (ProblemCache.instance().getProjectNodes().isEmpty()) {
                        startJob(new GetProjectTreeJob(null));
                    } else {
                        filterLayout.updateProjectTree(ProblemCache.instance().getProjectNodes());
                    }
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Unlocking on close lets the edge swipe work again after the locked-open period.
                filterDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                filterLayout.close();
                filterDrawerLayout.setSystemUiVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        filterDrawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // When the press lands left of the 300dp drawer panel, the lock is
                        // released so the drawer can be closed from outside it. For example, on a
                        // 1080px-wide screen where 300dp comes to 900px, a press with rawX below
                        // 180 unlocks it. Returning false lets DrawerLayout still receive the
                        // event.
                        if (event.getRawX() < ScreenUtil.getScreenSize(ProblemListActivity.this).first -
                            ScreenUtil.dip2px(ProblemListActivity.this, 300)) {
                            filterDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        }
                        break;
                }
                return false;
            }
        });

        // The label reads "已筛选" (filtered) when a priority came in the intent, otherwise "筛选".
        filterTv.setText(priority != -1 ? "已筛选" : "筛选");
        filterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the picker first keeps the popup from staying over the opened drawer.
                if (null != filterPopWin && filterPopWin.isShowing()) {
                    filterPopWin.dismiss();
                }
                filterDrawerLayout.openDrawer(Gravity.END);
                // Records the filter tap through collectAddLog under the rectification group.
                collectAddLog(LbBossLogService.Group.RECTIFICATION.getName(), LbBossLogService.Function.FILTER.getName());
            }
        });

        // Without cached filter nodes, the job runs behind a busy indicator. With cached nodes it
        // runs without one. Either way, its result event builds the filter UI.
        if (ProblemCache.instance().getFilterNodes().isEmpty()) {
            startGetProblemConditionJob(true);
        } else {
            // 初始化数据源
            startGetProblemConditionJob(false);
        }
    }

    @Override
    public void onProblemError(boolean isRemove, String coid) {
        // Only a removal triggers a refresh; the coid is not used here.
        if (isRemove) {
            fragment.refresh();
        }
    }

    private void startGetProblemConditionJob(boolean isNeedBusy) {
        // The param carries this activity and parentLayout, giving the job what it needs to
        // produce the ProblemFilterLayout returned in the result.
        ProblemEntity.GetProblemConditionParam param = new ProblemEntity.GetProblemConditionParam();
        param.context = ProblemListActivity.this;
        param.mine = mine;
        param.priority = priority;
        param.parentLayout = parentLayout;
        if (isNeedBusy) {
            startJobWithBusyIndicator(new GetProblemConditionJob(param), "请稍候...");
        } else {
            startJob(new GetProblemConditionJob(param));
        }
    }


    /**
     * The marker and priority lists each begin with an "all" entry, selected when the id is -1.
     * Each label shows the name of the entry whose id matches, or the default text if none does.
     * The order list has no "all" entry, and any item whose name contains "创建" is marked selected;
     * if several match, the last one's name becomes the label.
     */
    private void initFilterBeans() {
        String markerName = "全部标识";
        // Built without an extra object, unlike the per-filter entries that carry their
        // ProblemFilter.
        markerBeans.add(new RecyclerPopWin.RecyclerPopWinBean("全部标识", markerId == -1));
        for (ProblemEntity.ProblemFilter filter : ProblemCache.instance().filters) {
            if (filter.markerid == markerId) {
                markerName = filter.markerName;
            }
            markerBeans.add(new RecyclerPopWin.RecyclerPopWinBean(filter.markerName, filter.markerid == markerId, filter));
        }

        markerTv.setText(markerName);

        String priorityName = "全部优先级";
        priorityBeans.add(new RecyclerPopWin.RecyclerPopWinBean("全部优先级", priority == -1));
        for (ProblemEntity.DynamicItem dynamicItem : ProblemCache.instance().getDefaultPriorityList()) {
            // Keys are strings, so the int priority is converted first; for example, priority 2
            // selects the item whose key is "2", and its name becomes the label.
            if (dynamicItem.key.equals(String.valueOf(priority))) {
                priorityName = dynamicItem.name;
            }
            priorityBeans.add(new RecyclerPopWin.RecyclerPopWinBean(dynamicItem.name, dynamicItem.key.equals(String.valueOf(priority)), dynamicItem));
        }
        priorityTv.setText(priorityName);

        String orderName = "按创建时间";
        for (ProblemEntity.DynamicItem dynamicItem : ProblemCache.instance().getDefaultOrderList()) {
            if (dynamicItem.name.contains("创建")) {
                orderName = dynamicItem.name;
            }
            orderBeans.add(new RecyclerPopWin.RecyclerPopWinBean(dynamicItem.name, dynamicItem.name.contains("创建"), dynamicItem));
        }
        orderTv.setText(orderName);
    }


    private void initFilterLayout() {

        initFilterBeans();
        // The time-order row is hidden when showing only the user's own items.
        getViewById(R.id.rlyt_time).setVisibility(mine ? View.GONE : View.VISIBLE);

        // A single popup serves all three pickers; each picker's click handler swaps in its own
        // bean list.
        filterPopWin = new RecyclerPopWin(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopWin.setOnPopWinListener(new RecyclerPopWin.OnPopWinListener() {
            @Override
            public void onListItemClick(RecyclerPopWin.RecyclerPopWinBean bean, int position) {

                // filterShowType says which list is on screen, so the extra is cast to the type
                // that list stored: ProblemFilter for markers, DynamicItem for priority and order.
                if (filterShowType == 1) {
                    fragment.setMarker((ProblemEntity.ProblemFilter) bean.extra);
                    markerTv.setText(bean.name);
                } else if (filterShowType == 2) {
                    fragment.setPriority((ProblemEntity.DynamicItem) bean.extra);
                    priorityTv.setText(bean.name);
                } else if (filterShowType == 3) {
                    fragment.setOrder((ProblemEntity.DynamicItem) bean.extra);
                    orderTv.setText(bean.name);
                }
            }

            @Override
            public void onPopupWindowShow() {
            }

            @Override
            public void onPopupWindowDismiss() {
                // Resetting to 0 on dismiss means the next tap on any picker opens the popup
                // instead of closing it; all three arrows point down again.
                filterShowType = 0;
                markerTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
                priorityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
                orderTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
            }
        });
        markerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the same picker while its popup is open closes it. Tapping a
                // different picker while the popup is open swaps the data in place without showing
                // the popup again, then flips the arrows.
                if (filterShowType == 1 && filterPopWin.isShowing()) {
                    filterPopWin.dismiss();
                    return;
                }
                filterShowType = 1;
                filterPopWin.setData(markerBeans);
                if (!filterPopWin.isShowing()) {
                    filterPopWin.showPopupWindow(v);
                }
                markerTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_purple, 0);
                priorityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
                orderTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
            }
        });

        priorityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterShowType == 2 && filterPopWin.isShowing()) {
                    filterPopWin.dismiss();
                    return;
                }
                filterShowType = 2;
                filterPopWin.setData(priorityBeans);
                if (!filterPopWin.isShowing()) {
                    filterPopWin.showPopupWindow(v);
                }
                markerTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
                priorityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_purple, 0);
                orderTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
            }
        });

        orderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterShowType == 3 && filterPopWin.isShowing()) {
                    filterPopWin.dismiss();
                    return;
                }
                filterShowType = 3;
                filterPopWin.setData(orderBeans);
                if (!filterPopWin.isShowing()) {
                    filterPopWin.showPopupWindow(v);
                }
                markerTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
                priorityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_purple, 0);
                orderTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_purple, 0);
            }
        });
    }

    // ///////////////////////////// 事件处理

    public void onEventMainThread(ProblemEntity.GetProblemConditionResult result) {
        // Called on both outcomes, although the indicator is only shown when the job was started
        // with isNeedBusy.
        dismissBusyIndicator();
        if (result.isSucc) {
            getViewById(R.id.llyt_error).setVisibility(View.GONE);
            filterDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            filterParentLayout.setVisibility(View.VISIBLE);
            // Builds the picker beans and the popup before filterLayout is assigned; the drawer is
            // already unlocked here.
            initFilterLayout();
            filterLayout = result.filterLayout;
            // When the filter layout closes, its condition and project ids go to the fragment, the
            // label shows whether a filter is active, and the drawer is closed if still open.
            filterLayout.setOnLayoutCloseListener(new ProblemFilterLayout.OnLayoutCloseListener() {
                @Override
                public void onClose(ProblemEntity.ProblemQueryCondition condition,
                                    List<Integer> ppids,
                                    boolean isFilter) {
                    fragment.setFilterConditions(condition, ppids, isFilter);
                    filterTv.setText(isFilter?"已筛选" :"筛选");
                    if (filterDrawerLayout.isDrawerOpen(Gravity.END)) {
                        filterDrawerLayout.closeDrawer(Gravity.END);
                    }
                }
            });
            // Reloads the list now that the filter data is in place.
            fragment.refresh();
        } else {
            // When isExceptionHandled is set, nothing is shown here. Otherwise the error view
            // appears with the message, and retry reruns the job behind the busy indicator.
            if (!result.isExceptionHandled) {
                getViewById(R.id.llyt_error).setVisibility(View.VISIBLE);
                TextView tv = getViewById(R.id.error_view_text);
                tv.setText(result.errMsg);
                getViewById(R.id.error_view_retry_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startGetProblemConditionJob(true);
                    }
                });
            }
        }
    }

    /**
     * The tree job is only started from the drawer-open handler, which needs filterLayout already
     * set.
     */
    public void onEventMainThread(ProblemEntity.GetProjectTreeResult result) {
        if (result.isSucc) {
            filterLayout.updateProjectTree(ProblemCache.instance().getProjectNodes());
        }
    }


    /**
     * Builds a runtime join point from the static part, with this activity as both this and target
     * and the two strings as arguments, then passes it with the same strings to the BossGroup
     * aspect's log3.
     */
    private void collectAddLog(String functionGroup, String function) {
        JoinPoint point = Factory.makeJP(COLLECT_ADD_LOG_PART, this, this, functionGroup, function);
        BossGroup.aspectOf().log3(point, functionGroup, function);
    }
}
