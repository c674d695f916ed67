/*
 * Shows a date-driven list of patrol points with a week/month calendar above it, and marks the
 * calendar days that have tasks. Date taps, page flips, state changes, filter changes, broadcasts
 * and resume flags all end up in two request builders: one for the point list of a single day and
 * one for task progress over a range. Results come back as events on the main thread, which fill
 * the adapter, set the hint points and keep PatrolTaskCache in step with what the list shows. The
 * query scope is either a project (projInfo from the arguments) or the current organization node,
 * plus the shared filter groups.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.jeek.calendar.widget.calendar.CalendarUtils;
import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.schedule.ScheduleState;
import com.jeek.calendar.widget.calendar.week.WeekView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.PatrolTaskCache;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.GetPatrolTaskDetailEvent;
import com.selroria.bimview4phone.events.GetPatrolTaskListEvent;
import com.selroria.bimview4phone.events.GetPatrolTaskProgressEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.jobs.GetDeptPatrolTaskListJob;
import com.selroria.bimview4phone.jobs.GetDeptPatrolTaskProgressJob;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.activity.PatrolDetailActivity;
import com.selroria.bimview4phone.ui.adapter.PatrolPointListAdapter;
import com.selroria.bimview4phone.ui.view.BvScheduleLayout;
import com.selroria.bimview4phone.ui.view.PatrolTaskDetailPanel;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.ListTopCuspPopwin;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Lazy-loading fragment that listens to calendar clicks, page changes and open/close state changes
 * of the schedule layout, and subscribes to the event bus for job results.
 */
public class PatrolRecordFragment extends BVLazyLoadingFragment
    implements OnCalendarClickListener, ScheduleLayout.OnStateChangeListener {

  /**
   * Filter labels for today and future days; index 0 keeps every point and the others are matched
   * by label in filterPointFromState.
   */
  private static final String[] PATROL_STATES = {"全部", "未巡检", "异常", "正常"};
  /**
   * Used instead of PATROL_STATES when the selected day is before today, and its second label
   * selects the same READY points.
   */
  private static final String[] PATROL_STATES_OVERDUE = {"全部", "已过期", "异常", "正常"};

  /**
   * Arguments go under "arg1" and "arg2" and are read back in onCreate, where their presence
   * switches the fragment into project scope.
   */
  public static PatrolRecordFragment newInstance(ProjInfo projInfo, long taskTime) {
    PatrolRecordFragment fragment = new PatrolRecordFragment();

    Bundle bundle = new Bundle();
    bundle.putSerializable("arg1", projInfo);
    bundle.putLong("arg2", taskTime);
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * Without arguments, onCreate takes the scope from the current organization info.
   */
  public static PatrolRecordFragment newInstance() {
    return new PatrolRecordFragment();
  }

  private RecyclerView mRecordListRv;
  private ImageView todayIv;
  private TextView dateTv;
  private TextView weekTv;
  private BvScheduleLayout calendarLayout;
  private TextView patrolStateTv;
  private LinearLayout filterLnly;
  private RelativeLayout filterRlly;
  private View divider;
  private PatrolPointListAdapter mRecordListAdapter;

  /**
   * Seeded with the creation time, or with taskTime in initCalendarTitle, and used only to fill
   * the header on first load.
   */
  private Calendar calendar = Calendar.getInstance();
  /**
   * Unfiltered points of the last successful list result, so the filter popup can rebuild the list
   * without a new request.
   */
  private List<GetPatrolTaskListEvent.RsPointVO> pointData = new ArrayList<>();

  private AddRecordReceiver receiver;
  private LocalBroadcastManager broadcastMgr;

  /**
   * Selected date in the same format as request dates, with a zero-based month, so onClickDate can
   * skip taps on the day already shown.
   */
  private String currentDate;
  /**
   * Stays false until the first progress and list requests are sent, so calendar callbacks fired
   * during setup are ignored.
   */
  private boolean isInitFinish = false;

  private ProjInfo projInfo;
  private long taskTime;

  private String deptId;
  private String nodeId;
  private Integer nodeType;
  /**
   * Filter groups shared by both request builders; in organization scope the list itself is handed
   * to the request args.
   */
  private ArrayList<Common.DynamicGroupParam> groups = new ArrayList<>();

  @Override public void onResume() {
    super.onResume();

    // The flag is cleared before the reload, so one flag set by another screen triggers only one
    // refresh.
    if (RefreshMgr.instance().refreshPatrolRecordFragment) {
      RefreshMgr.instance().refreshPatrolRecordFragment = false;
      refreshCurDatePatrolPointList();
    }
  }

  /**
   * Needs the view to exist, since it clears the adapter; a null param or null group list leaves
   * the current filter as it is.
   */
  public void setFilterParam(Common.FilterParam filterParam) {
    if (filterParam == null || filterParam.groupParamList == null) {
      return;
    }
    groups.clear();
    groups.addAll(filterParam.groupParamList);

    mRecordListAdapter.setNewData(new ArrayList<>());
    // Passing true also wipes the calendar hint points and reloads the selected day's list.
    refreshTaskProgress(true);
  }

  /** 切换组织机构时刷新数据 */
  public void refreshAfterChangeDept() {
    groups.clear();
    mRecordListAdapter.setNewData(new ArrayList<>());
    // The three ids are read from MlShareData again, so later requests in organization scope use
    // the newly chosen node.
    deptId = MlShareData.Instance().getCurrentOrgInfo().getDeptId();
    nodeId = MlShareData.Instance().getCurrentOrgInfo().getId();
    nodeType = MlShareData.Instance().getCurrentOrgInfo().getNodeType();

    refreshTaskProgress(true);
  }

  @Override protected boolean shouldRegisterEventBus() {
    return true;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    // With arguments the fragment is in project scope and deptId, nodeId and nodeType stay unset;
    // the progress and list builders then add a project group instead.
    if (bundle != null) {
      projInfo = (ProjInfo) bundle.getSerializable("arg1");
      taskTime = bundle.getLong("arg2", 0);
    } else {
      OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
      deptId = orgInfo.getDeptId();
      nodeId = orgInfo.getId();
      nodeType = orgInfo.getNodeType();
    }
  }

  @Override
  public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View containerView = inflater.inflate(R.layout.fragment_patrol_record, container, false);
    bindViews(containerView);
    initView();
    return containerView;
  }

  private void initView() {
    // Receiver is registered here and unregistered in onDestroy; a local broadcast with this
    // action reloads the selected day.
    broadcastMgr = LocalBroadcastManager.getInstance(getActivity());
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("OfflinePatrolFragment.UPDATE_UI_BROADCAST");
    receiver = new AddRecordReceiver();
    broadcastMgr.registerReceiver(receiver, intentFilter);

    todayIv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Moves the month view to today, then reuses the page-change path, which ignores its
        // arguments and refreshes progress for the visible range.
        calendarLayout.getMonthCalendar().setTodayToView(Calendar.getInstance());
        onPageChange(-1, -1, -1);
      }
    });

    calendarLayout.setOnCalendarClickListener(this);
    calendarLayout.setOnStateChangeListener(this);

    mRecordListAdapter = new PatrolPointListAdapter(R.layout.rvitem_patrol_pointlist, new ArrayList<GetPatrolTaskListEvent.RsPointVO>());
    mRecordListRv.setLayoutManager(new RvWrapContentLinearLayoutManager(getActivity()));
    mRecordListRv.setAdapter(mRecordListAdapter);
    mRecordListAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enterPatrolDetail(position);
      }
    });

    filterLnly.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // filter patrol point
        boolean isLessThanToDay = judgeIsLessThanToDay();

        // The label set is chosen when the popup opens, but the list is rebuilt from pointData
        // with the past-day flag computed again at click time.
        new ListTopCuspPopwin(getActivity(), ScreenUtil.dip2px(getActivity(), 150), ViewGroup.LayoutParams.WRAP_CONTENT).setClickListener(new ListTopCuspPopwin.OnItemClickListener() {
            @Override public void clickItem(int position, String title) {
              patrolStateTv.setText(title);
              List<GetPatrolTaskListEvent.RsPointVO> pointVOList = filterPointFromState(pointData, title);
              // The filtered list is a new list, so pointData keeps every point for the next
              // filter choice.
              mRecordListAdapter.setNewData(pointVOList, judgeIsLessThanToDay());
              if (mRecordListAdapter.getData().isEmpty()) {
                showEmptyMsg();
              } else {
                mRecordListAdapter.clearErrorMsg();
              }
            }
          }).show(isLessThanToDay ? PATROL_STATES_OVERDUE : PATROL_STATES, ((TextView)v.findViewById(R.id.tv_patrol_state)));
      }
    });
  }

  private void enterPatrolDetail(int position) {
    // Guards against stale positions, since the adapter data can be replaced while a click is in
    // flight.
    if (position < 0 || position >= mRecordListAdapter.getData().size()) {
      return;
    }

    GetPatrolTaskListEvent.RsPointVO rsPointVO = (GetPatrolTaskListEvent.RsPointVO) mRecordListAdapter.getData().get(position);
    long dateMillis = getCurSelectDateMillis();

    boolean isAll = false;
    // Every group of type 1104 is checked and the last one with a value decides, so isAll is true
    // only when that value's key is "all".
    for (int i = 0; i < groups.size(); i++) {
      Common.DynamicGroupParam groupParam = groups.get(i);
      if (groupParam.type == 1104) {
        Common.DynamicItemParam itemParam = groupParam.value;
        if (itemParam != null) {
          isAll = TextUtils.equals(itemParam.key, "all");
        }
      }
    }

    PatrolDetailActivity.patrolRecordEnter(getActivity(), rsPointVO, 1, judgeIsToday(), dateMillis, judgeIsLessThanToDay(), isAll);
  }

  private boolean judgeIsLessThanToDay() {
    if (calendarLayout == null) {
      return false;
    }

    // The selected month is zero-based, as the Calendar.MONTH comparison in judgeIsToday shows, so
    // one is added before handing it to DateUtil.
    return DateUtil.judgeIsLessThanToDay(calendarLayout.getCurrentSelectYear(),
        calendarLayout.getCurrentSelectMonth() + 1, calendarLayout.getCurrentSelectDay());
  }

  private boolean judgeIsToday() {
    // Compares the selection with the current date.
    Calendar calendar = Calendar.getInstance();
    // All three parts must match; a month index 2 from the calendar matches Calendar.MONTH 2
    // directly, with no offset.
    return calendar.get(Calendar.YEAR) == calendarLayout.getCurrentSelectYear()
        && calendar.get(Calendar.MONTH) == calendarLayout.getCurrentSelectMonth()
        && calendar.get(Calendar.DAY_OF_MONTH) == calendarLayout.getCurrentSelectDay();
  }

  @Override public void initData() {
    // Header text and the first requests are set up only when the lazy-loading base calls this,
    // not in CreateRootView.
    initCalendarTitle();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    broadcastMgr.unregisterReceiver(receiver);
  }

  private void bindViews(View containerView) {
    mRecordListRv = (RecyclerView) containerView.findViewById(R.id.rv_content);
    todayIv = (ImageView) containerView.findViewById(R.id.iv_today);
    dateTv = (TextView) containerView.findViewById(R.id.tv_date);
    weekTv = (TextView) containerView.findViewById(R.id.tv_week);
    calendarLayout = containerView.findViewById(R.id.slSchedule);
    patrolStateTv = containerView.findViewById(R.id.tv_patrol_state);
    filterLnly = containerView.findViewById(R.id.lnly_filter);
    filterRlly = containerView.findViewById(R.id.rlly_title);
    divider = containerView.findViewById(R.id.view_divider);
  }

  @Override public void onClickDate(int year, int month, int day) {
    if (isInitFinish) {
      // currentDate uses the zero-based month, while the header text below adds one for display.
      if (!currentDate.equals(BVPhoneTool.getDateFormatLine(year, month, day))) {
        currentDate = BVPhoneTool.getDateFormatLine(year, month, day);
        dateTv.setText(BVPhoneTool.getDateFormatLine(year, month + 1, day));
        weekTv.setText(CalendarUtils.getWeekFromDay(year, month, day));
        // Only the list is reloaded here; the hint points for the visible range do not change with
        // a tap.
        getPatrolPointList(year, month, day);
      }
    }
  }

  private void refreshCurDatePatrolPointList() {
    if (calendarLayout == null) {
      return;
    }

    // Reloads the day the calendar shows now, not currentDate, so it works before any tap.
    int year = calendarLayout.getCurrentSelectYear();
    int month = calendarLayout.getCurrentSelectMonth();
    int day = calendarLayout.getCurrentSelectDay();
    getPatrolPointList(year, month, day);
  }

  @Override public void onPageChange(int year, int month, int day) {
    // Skipped during setup, since initProgressAndTask already covers the first range.
    if (!isInitFinish) {
      return;
    }

    refreshTaskProgress(false);
  }

  @Override public void stateChange(ScheduleState state) {
    // Opening or closing the calendar swaps between week and month views, so the hint points must
    // be fetched for the new range.
    refreshTaskProgress(false);
  }

  private void initProgressAndTask() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, calendarLayout.getCurrentSelectYear());
    calendar.set(Calendar.MONTH, calendarLayout.getCurrentSelectMonth());
    calendar.set(Calendar.DATE, calendarLayout.getCurrentSelectDay());
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // The selected day at local midnight is converted to a Joda DateTime so the week start can be
    // found by day arithmetic.
    DateTime nowDate = new DateTime(calendar.getTimeInMillis());
    // Joda numbers Monday 1 to Sunday 7, so the modulo turns Sunday into 0 and steps back to the
    // Sunday that starts the week; a Wednesday (3) goes back three days.
    nowDate = nowDate.plusDays(-nowDate.getDayOfWeek() % 7);
    // The end is the Saturday of that week at midnight, six days after the start.
    DateTime endDate = nowDate.plusDays(6);
    long start = nowDate.getMillis();
    long end = endDate.getMillis();

    startGetPatrolTaskProgressJob(start, end);
    getPatrolPointList(calendarLayout.getCurrentSelectYear(), calendarLayout.getCurrentSelectMonth(),
        calendarLayout.getCurrentSelectDay());
  }

  private void startGetPatrolTaskProgressJob(long start, long end) {
    PatrolEntity.GetDeptPatrolTaskProgressParam param = new PatrolEntity.GetDeptPatrolTaskProgressParam();
    PatrolEntity.GetDeptPatrolTaskProgressArg arg = new PatrolEntity.GetDeptPatrolTaskProgressArg();
    // In organization scope the fragment's own groups list is passed; in project scope a copy is
    // made so the added project group never lands in the shared filter.
    if (projInfo == null) {
      arg.groups = groups;
      arg.deptId = deptId;
      arg.nodeId = nodeId;
      arg.nodeType = nodeType;
    } else {
      arg.groups = new ArrayList<>();
      arg.groups.addAll(groups);

      Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
      groupParam.type = 105;
      Common.DynamicItemParam itemParam = new Common.DynamicItemParam();
      // The project id becomes the group key as text, for example 42 gives "42"; a missing id
      // gives an empty key.
      itemParam.key = projInfo.ppid != null ? projInfo.ppid + "" : "";
      groupParam.value = itemParam;

      arg.groups.add(groupParam);
    }
    arg.startDateMillis = start;
    arg.endDateMillis = end;
    param.arg = arg;

    startJob(new GetDeptPatrolTaskProgressJob(param));
  }

  private long getCurSelectDateMillis() {
    Calendar calendar = Calendar.getInstance();
    // Date fields are set first and the time fields zeroed after, so the result is the selected
    // day at local midnight whatever the current time is.
    calendar.set(calendarLayout.getCurrentSelectYear(), calendarLayout.getCurrentSelectMonth(), calendarLayout.getCurrentSelectDay());
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTimeInMillis();
  }

  private void getPatrolPointList(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    PatrolEntity.GetDeptPatrolTaskListParam param = new PatrolEntity.GetDeptPatrolTaskListParam();
    // The date string holds the zero-based month; the list handler compares it against the same
    // format to drop stale responses.
    param.date = BVPhoneTool.getDateFormatLine(year, month, day);
    // The today flag is checked before the Calendar is moved to the requested day, while it still
    // holds the current time.
    if ((calendar.get(Calendar.YEAR) == year)
        && (calendar.get(Calendar.MONTH) == month)
        && (calendar.get(Calendar.DAY_OF_MONTH) == day)) {
      param.isTodayTask = true;
    }

    calendar.set(year, month, day);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    long dateMillis = calendar.getTimeInMillis();

    PatrolEntity.GetDeptPatrolTaskListArg arg = new PatrolEntity.GetDeptPatrolTaskListArg();
    arg.dateMillis = dateMillis;
    // Same scope rule as the progress request: organization ids with the shared groups, or a copy
    // of the groups plus a type 105 group carrying the project id.
    if (projInfo == null) {
      arg.deptId = deptId;
      arg.groups = groups;
      arg.nodeId = nodeId;
      arg.nodeType = nodeType;
    } else {
      arg.groups = new ArrayList<>();
      arg.groups.addAll(groups);

      Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
      groupParam.type = 105;
      Common.DynamicItemParam itemParam = new Common.DynamicItemParam();
      itemParam.key = projInfo.ppid != null ? projInfo.ppid + "" : "";
      groupParam.value = itemParam;

      arg.groups.add(groupParam);
    }
    param.arg = arg;

    startJob(new GetDeptPatrolTaskListJob(param));
  }

  public void onEventMainThread(GetPatrolTaskListEvent event) {
    if (event.isSucc) {
      String selectDate = BVPhoneTool.getDateFormatLine(calendarLayout.getCurrentSelectYear(),
          calendarLayout.getCurrentSelectMonth(), calendarLayout.getCurrentSelectDay());
      // A response for a day other than the current selection arrived after the user moved on, and
      // is dropped so it cannot overwrite the newer list.
      if (!selectDate.equals(event.date)) {
        return;
      }

      // No points hides the filter header and divider, shows the empty message and clears that day
      // in the cache and on the calendar.
      if (event.result == null || event.result.isEmpty()) {
        filterRlly.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        showEmptyMsg();

        updateProgress(event.dateMillis, false);
        return;
      }

      filterRlly.setVisibility(View.VISIBLE);
      divider.setVisibility(View.VISIBLE);
      boolean isLessThanToDay = judgeIsLessThanToDay();
      // pointData is replaced before the adapter, so a later filter choice works on this result.
      pointData.clear();
      pointData.addAll(event.result);
      mRecordListAdapter.setNewData(event.result, isLessThanToDay);
      // The adapter now holds the unfiltered list, so the label is reset to the first entry to
      // match.
      patrolStateTv.setText("全部");

      updateProgress(event.dateMillis, true);
    } else if (!event.isExceptionHandled) {
      filterRlly.setVisibility(View.GONE);
      mRecordListAdapter.setNewData(new ArrayList<>());
      mRecordListAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, event.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
          @Override public void onNetRetry() {
            getPatrolPointList(calendarLayout.getCurrentSelectYear(), calendarLayout.getCurrentSelectMonth(),
                calendarLayout.getCurrentSelectDay());
          }
        });
    }
  }

  private void refreshTaskProgress(boolean requestTaskList) {
    long start;
    long end;
    // A closed layout shows the week view, so the range is that week; otherwise it is the visible
    // month page.
    if (calendarLayout.getState() == ScheduleState.CLOSE) {
      start = calendarLayout.getWeekCalendar().getCurrentWeekView().getStartDate().getMillis();
      end = calendarLayout.getWeekCalendar().getCurrentWeekView().getEndDate().getMillis();
    } else {
      start = calendarLayout.getMonthCalendar().getCurrentMonthView().getStartDate().getMillis();
      end = calendarLayout.getMonthCalendar().getCurrentMonthView().getEndDate().getMillis();
    }

    startGetPatrolTaskProgressJob(start, end);

    // 清除周、月视图打点并刷新任务列表
    if (requestTaskList) {
      // Both views are cleared, since a filter or scope change makes every existing point out of
      // date.
      calendarLayout.getWeekCalendar().getCurrentWeekView().setTaskHintPoint(new ArrayList<WeekView.Point>());
      calendarLayout.getMonthCalendar().getCurrentMonthView().setTaskHintPoint(new ArrayList<WeekView.Point>());
      getPatrolPointList(calendarLayout.getCurrentSelectYear(), calendarLayout.getCurrentSelectMonth(),
          calendarLayout.getCurrentSelectDay());
    }
  }

  public void onEventMainThread(GetPatrolTaskProgressEvent event) {
    // The busy indicator is dismissed before the success check, so it also goes away on failure.
    dismissBusyIndicator();

    if (event.isSucc) {
      // 任务打点
      List<WeekView.Point> pointList = new ArrayList<>();
      // Each day with a day count whose taskTotal is above zero gets a point; null entries and
      // days with no tasks are skipped.
      List<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO> data = event.result.rsPointDayDoneInfo;
      if (data != null && !data.isEmpty()) {
        for (GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO doneInfoVO : data) {
          if (doneInfoVO == null) {
            continue;
          }

          GetPatrolTaskProgressEvent.RsPointDayCountVO rsTaskDayCount = doneInfoVO.rsTaskDayCount;
          if (rsTaskDayCount != null && rsTaskDayCount.taskTotal > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(doneInfoVO.dateMills);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Points hold only month and day, taken in the device's time zone from the day's
            // millis.
            pointList.add(new WeekView.Point(month, day, -1));
          }
        }
      }

      // Only the view that matches the current state gets the points; the other view keeps what it
      // had until its own refresh.
      if (calendarLayout.getState() == ScheduleState.CLOSE) {
        calendarLayout.getWeekCalendar().getCurrentWeekView().setTaskHintPoint(pointList);
      } else {
        calendarLayout.getMonthCalendar().getCurrentMonthView().setTaskHintPoint(pointList);
      }
    }
  }

  /**
   * Inner class, so it reads the fragment's calendar layout at receive time and reloads that day.
   */
  class AddRecordReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action != null && action.equals("OfflinePatrolFragment.UPDATE_UI_BROADCAST")) {
        getPatrolPointList(calendarLayout.getCurrentSelectYear(), calendarLayout.getCurrentSelectMonth(),
            calendarLayout.getCurrentSelectDay());
      }
    }
  }

  private void initCalendarTitle() {
    // With a task time from the arguments, the layout is moved to that day after a 100 ms delay,
    // and the requests and the init flag wait for the move so they use the new selection.
    if (taskTime != 0) {
      calendar.setTimeInMillis(taskTime);
      calendarLayout.postDelayed(new Runnable() {
        @Override public void run() {
          calendarLayout.initData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
          initProgressAndTask();
          isInitFinish = true;
        }
      }, 100);
    } else {
      initProgressAndTask();
      isInitFinish = true;
    }

    // Runs right away in both branches, so the header shows the target day even before the delayed
    // calendar move.
    currentDate = BVPhoneTool.getDateFormatLine(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    dateTv.setText(BVPhoneTool.getDateFormatLine(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
    weekTv.setText(CalendarUtils.getWeekFromDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
  }

  public void onEventMainThread(GetPatrolTaskDetailEvent event) {
    dismissBusyIndicator();

    if (event.isSucc) {
      // The detail panel is attached to the activity's decor view, so it covers the whole window.
      showPatrolDetailPanel(event.result);
    } else if (!event.isExceptionHandled) {
      showToast(event.getErrMsg());
    }
  }

  private void showPatrolDetailPanel(GetPatrolTaskDetailEvent.RsTaskVO record) {
    PatrolTaskDetailPanel panel = new PatrolTaskDetailPanel(getActivity());
    panel.show(getActivity().getWindow().getDecorView(), record);
  }

  private void showEmptyMsg() {
    // Clearing the data first keeps rows from a previous day from showing beside the empty
    // message.
    mRecordListAdapter.setNewData(new ArrayList<GetPatrolTaskListEvent.RsPointVO>());
    if (mRecordListAdapter != null) {
      mRecordListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "当天没有巡检任务", null);
    }
  }

  private List<GetPatrolTaskListEvent.RsPointVO> filterPointFromState(List<GetPatrolTaskListEvent.RsPointVO> pointList, String state) {
    List<GetPatrolTaskListEvent.RsPointVO> filterPoints = new ArrayList<>();
    // Null or empty input gives a new empty list; an unknown label also ends with an empty list,
    // since no case matches.
    if (pointList == null || pointList.isEmpty()) {
      return filterPoints;
    }

    if (state.equals("全部")) {
      filterPoints.addAll(pointList);
      return filterPoints;
    }

    for (int i = 0; i < pointList.size(); i++) {
      GetPatrolTaskListEvent.RsPointVO pointVO = pointList.get(i);

      switch (state) {
        case "未巡检":
          if (pointVO.latestResult == AddPatrolEvent.PatrolState.READY.valueOf()) {
            filterPoints.add(pointVO);
          }
          break;
        case "异常":
          if (pointVO.latestResult == AddPatrolEvent.PatrolState.ERROR.valueOf()) {
            filterPoints.add(pointVO);
          }
          break;
        case "正常":
          if (pointVO.latestResult == AddPatrolEvent.PatrolState.PASS.valueOf()) {
            filterPoints.add(pointVO);
          }
          break;
        case "已过期":
          // The overdue label picks the same READY state as the not-yet-patrolled label; only the
          // wording differs for past days.
          if (pointVO.latestResult == AddPatrolEvent.PatrolState.READY.valueOf()) {
            filterPoints.add(pointVO);
          }
          break;
        default:
          break;
      }
    }

    return filterPoints;
  }

  private void updateProgress(long date, boolean hasTask) {
    // 更新进度
    int ppid = -1;
    if (projInfo != null) {
      ppid = projInfo.ppid != null ? projInfo.ppid : -1;
    } else if (groups != null && !groups.isEmpty()) {
      for (int i = 0; i < groups.size(); i++) {
        Common.DynamicGroupParam groupParam = groups.get(i);
        if (groupParam.type == 105 && !TextUtils.isEmpty(groupParam.value.key)) {
          try {
            ppid = Integer.parseInt(groupParam.value.key);
            break;
          } catch (NumberFormatException e) {
            e.printStackTrace();
            break;
          }
        }
      }
    }

    GetPatrolTaskProgressEvent.RsPointDayCountVO dayCountVO;
    if (ppid != -1) {
      dayCountVO = PatrolTaskCache.instance().getCache(ppid, date);
    } else {
      dayCountVO = PatrolTaskCache.instance().getDeptCache(nodeId, date);
    }
    // The cache and the calendar are changed only when they disagree with the list just loaded, so
    // a repeated result writes nothing.
    if (hasTask) {
      if (dayCountVO == null || dayCountVO.taskTotal <= 0) {
        if (ppid != -1) {
          // A day that showed no tasks but now has points is stored with a day count whose task
          // total is one, enough for later checks of taskTotal above zero.
          PatrolTaskCache.instance().updateCache(ppid, date, new GetPatrolTaskProgressEvent.RsPointDayCountVO(1, 0));
        } else {
          PatrolTaskCache.instance().updateDeptCache(nodeId, date, new GetPatrolTaskProgressEvent.RsPointDayCountVO(1, 0));
        }

        // 打点
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        WeekView.Point point = new WeekView.Point(month, day, -1);
        // The point is added to both week and month views so the mark shows whichever view is
        // open.
        calendarLayout.getWeekCalendar().getCurrentWeekView().addTaskHintPoint(point);
        calendarLayout.getMonthCalendar().getCurrentMonthView().addTaskHintPoint(point);
      }
    } else {
      // A day the cache marked as having tasks but that now loads empty is reset to zero and its
      // point removed from both views.
      if (dayCountVO != null && dayCountVO.taskTotal > 0) {
        if (ppid != -1) {
          PatrolTaskCache.instance().updateCache(ppid, date, new GetPatrolTaskProgressEvent.RsPointDayCountVO(0, 0));
        } else {
          PatrolTaskCache.instance().updateDeptCache(nodeId, date, new GetPatrolTaskProgressEvent.RsPointDayCountVO(0, 0));
        }

        // 去除打点
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        WeekView.Point point = new WeekView.Point(month, day, -1);
        calendarLayout.getWeekCalendar().getCurrentWeekView().removeTaskHintPoint(point);
        calendarLayout.getMonthCalendar().getCurrentMonthView().removeTaskHintPoint(point);
      }
    }
  }
}
