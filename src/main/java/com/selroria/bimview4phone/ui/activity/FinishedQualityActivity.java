/*
 * Shows completed work quantities for one project, grouped either by area (isAZ) or by class, with
 * filters for class and time range. The project id and grouping mode come from the launching
 * Intent; each filter change refreshes startDate, endDate or ccBasicList and reruns GetQualityJob.
 * Results come back through the event bus to onEventMainThread, which rebuilds ccMap and sccMap
 * and replaces the adapter data. The first successful result also builds both filter popups and
 * reveals the filter bar. Tapping a leaf row with a positive completed count opens
 * CompClassQualityActivity with that row's slice of sccMap and the current time range.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.bimview4phone.events.QualityEntity;
import com.selroria.bimview4phone.jobs.GetQualityJob;
import com.selroria.bimview4phone.logaspectj.QualityGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.adapter.FinishedQualityAdapter;
import com.selroria.bimview4phone.ui.view.FilterClassPopWin;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mobileui.widget.ListPopupWindow;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.multilevel.treelist.Node;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 已完工工程量统计界面
 */
public class FinishedQualityActivity extends MyLubanBaseActivity {
    private TopBar topBar;
    private RecyclerView qualityRv;
    /**
     * Static join point for collectLog, built once in the static block and reused by every
     * collectLog call.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;
    static {
        Factory factory = new Factory("FinishedQualityActivity.java", FinishedQualityActivity.class);
        // Describes collectLog's signature (a long and a String parameter, void return) so that
        // each call can wrap its arguments in a JoinPoint for the QualityGroup aspect.
        collectLogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.activity.FinishedQualityActivity", "long:java.lang.String", "ppid:function", "", "void"), 501);
    }

    private TextView filterClassTv, filterTimeTv;
    // 大类、部位筛选相关
    private RelativeLayout filterClassRlyt;
    private FilterClassPopWin filterClassPopWin;
    /**
     * Stays null while "全部部位" is fully checked, meaning no class restriction; getCcBasicList sets
     * it and startGetQualityJob passes it to the job unchanged.
     */
    private List<QualityEntity.QueryCcBasicParam> ccBasicList; // 大类、部位筛选条件

    // 起止时间筛选相关
    private RelativeLayout filterTimeRlyt;
    private ListPopupWindow filterTimePopWin; // 时间选择弹窗
    /**
     * Filled once by createFilterTimeList; list positions 0 to 4 match the switch cases in
     * initFilterTimePopWin, and entry 4 is replaced with the chosen custom range text.
     */
    private List<String> filterTimeList = new ArrayList<>(); // 筛选的时间list
    private FinishedQualityAdapter adapter;
    private long ppid; // 工程id
    private boolean isAZ; // 是否是按区域分类
    /**
     * Epoch millis from adjustTime or the custom dialog; both start and end are -1 when "全部" is
     * chosen, and the same values are forwarded when a row is opened.
     */
    private long startDate; // 筛选的起始时间戳
    private long endDate; // 筛选的结束时间戳

    /*
     * 按照大类分组的筛选
     * ccMap 存放符合所选时间段的ccList分组
     * sccMap 存放符合所选时间段的sccList分组
     * ccCopiedMap 存放所有的大分组，用在初始化大类筛选的弹窗中
     * */
    private Map<String, ArrayList<QualityEntity.QueryCcBasicParam>> ccMap = new LinkedHashMap<>();
    /**
     * Keys join names with no separator: class + scc in class mode, or area + class + scc in area
     * mode. Row clicks look up level2.key or level3.key here, and get null if a row's key was
     * built differently.
     */
    private Map<String, ArrayList<QualityEntity.QueryCcBasicParam>> sccMap = new LinkedHashMap<>();
    /**
     * Filled only from the first successful result, so the class filter can only offer and resolve
     * the classes present in that first query.
     */
    private Map<String, ArrayList<QualityEntity.QueryCcBasicParam>> ccCopiedMap = new LinkedHashMap<>();
    private boolean isFirst = true; // 是否第一次进入页面，第一次进入要把所有的大类保存下来，作为大类筛选的条件之一

    /**
     * Raw picks from the custom date dialog, kept without day rounding so the dialog reopens at
     * the same selection; both start at the current time.
     */
    private long startTime = System.currentTimeMillis(), endTime = System.currentTimeMillis(); // 自定义筛选的起止时间戳

    /**
     * The extra keys written here must match the ones read back in bindView.
     */
    public static void enter(MyLubanBaseActivity context, long ppid, boolean isAZ) {
        Intent intent = new Intent(context, FinishedQualityActivity.class);
        Bundle args = new Bundle();
        args.putLong("FinishedQualityActivity.ppid", ppid);
        args.putBoolean("FinishedQualityActivity.isAZ", isAZ);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Needed so onEventMainThread receives GetQualityResult events.
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();

        setContentView(R.layout.activity_finished_quality);
        topBar = (TopBar) getViewById(R.id.topbar_finished_quality);
        filterClassRlyt = (RelativeLayout) getViewById(R.id.rlyt_finished_quality_filter_class);
        filterTimeRlyt = (RelativeLayout) getViewById(R.id.rlyt_finished_quality_filter_time);
        filterClassTv = (TextView) getViewById(R.id.tv_finished_quality_filter_class);
        filterTimeTv = (TextView) getViewById(R.id.tv_finished_quality_filter_time);
        qualityRv = (RecyclerView) getViewById(R.id.rv_finished_quality);

        qualityRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; every successful result swaps in new data through setNewData.
        adapter = new FinishedQualityAdapter(new ArrayList<>());
        qualityRv.setAdapter(adapter);
        // With no item animator, expanding and collapsing rows redraws them without animation.
        qualityRv.setItemAnimator(null);

        // Defaults to -1 when the extra is absent; startGetQualityJob then shows "工程不存在" and sends
        // no query.
        ppid = getIntent().getLongExtra("FinishedQualityActivity.ppid", -1);
        isAZ = getIntent().getBooleanExtra("FinishedQualityActivity.isAZ", false);
    }

    @Override
    protected void initView() {
        super.initView();
        collectLog(ppid, BVLogService.Function.LOOK_QUALITY.getName());
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "已完工工程量统计", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        filterClassRlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both popups stay null until the first successful result, so taps before that do
                // nothing.
                if (filterClassPopWin != null) {
                    filterClassPopWin.showPopupWindow(filterClassRlyt);
                }
            }
        });

        filterTimeRlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterTimePopWin != null) {
                    filterTimePopWin.showPopupWindow(filterTimeRlyt, filterTimeList);
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item types 0, 1 and 2 map to QuantityLevel1, QuantityLevel2 and QuantityLevel3;
                // the casts below depend on that mapping.
                MultiItemEntity data = (MultiItemEntity) adapter.getItem(position);
                switch (data.getItemType()){
                    case 0:
                        QualityEntity.QuantityLevel1 level1 = (QualityEntity.QuantityLevel1) data;
                        if (level1.isExpanded()) {
                            adapter.collapse(position);
                        } else {
                            adapter.expand(position);
                        }
                        break;

                    case 1:
                        QualityEntity.QuantityLevel2 level2 = (QualityEntity.QuantityLevel2) data;
                        if (level2.hasSubItem()) {
                            if (level2.isExpanded()) {
                                adapter.collapse(position);
                            } else {
                                adapter.expand(position);
                            }
                        } else { // item的二级部位再无三级部位，直接跳转到部位清单界面
                            if (level2.fsCount > 0) { // 已完成工程量大于0才跳转
                                QualityEntity.QuerySccCompleteInfoParam param = new QualityEntity.QuerySccCompleteInfoParam();
                                // ppid is narrowed to int here and in startGetQualityJob; ids
                                // outside the int range would wrap.
                                param.ppId = (int) ppid;
                                param.scc = level2.name;
                                // Raw cast of this row's scc group; it is null when the row key
                                // has no entry in sccMap.
                                param.projectQuantityCcSccEx2 = (ArrayList) sccMap.get(level2.key);

                                // Forwards the current range, including the -1 pair when "全部" is
                                // selected, so the detail screen uses the same time window.
                                param.startDateMillis = startDate;
                                param.endDateMillis = endDate;
                                CompClassQualityActivity.enter(FinishedQualityActivity.this, param);
                            }

                        }
                        break;

                    case 2:
                        QualityEntity.QuantityLevel3 level3 = (QualityEntity.QuantityLevel3) data;
                        if (level3.fsCount > 0) { // 已完成工程量大于0才跳转
                            QualityEntity.QuerySccCompleteInfoParam param = new QualityEntity.QuerySccCompleteInfoParam();
                            param.ppId = (int) ppid;
                            param.scc = level3.name;
                            param.projectQuantityCcSccEx2 = (ArrayList) sccMap.get(level3.key);

                            param.startDateMillis = startDate;
                            param.endDateMillis = endDate;
                            CompClassQualityActivity.enter(FinishedQualityActivity.this, param); // 跳转到部位清单界面
                        }
                        break;

                }

            }
        });

        // First query covers the last 7 days ending today, matching the first entry of the time
        // list and the initial filter text.
        adjustTime(-1, -1,-1, 7);

    }

    /**
     * 根据筛选的大类Map，创建大类筛选List
     */
    private List<Node> createFilterClassList(Map<String, ArrayList<QualityEntity.QueryCcBasicParam>> ccMap) {
        List<Node> nodeList = new ArrayList<>();
        // The root uses "全部部位" as its id, and every class node uses it as parent id;
        // getCcBasicList detects the root and its children by those strings.
        Node node = new Node("全部部位", "", "全部部位");
        node.setCheckState(Node.CHECK_STATE.CHECK_ALL);
        nodeList.add(node);
        for (Map.Entry<String, ArrayList<QualityEntity.QueryCcBasicParam>> entry : ccMap.entrySet()) {
            // Each class name serves as id and display name, so getCcBasicList can look the name
            // up again in ccCopiedMap.
            node = new Node(entry.getKey(), "全部部位", entry.getKey());
            node.setCheckState(Node.CHECK_STATE.CHECK_ALL);
            nodeList.add(node);
        }
        return nodeList;
    }

    /**
     * 创建时间选择列表
     */
    private void createFilterTimeList() {
        filterTimeList.add("最近7天");
        filterTimeList.add("最近15天");
        filterTimeList.add("最近30天");
        filterTimeList.add("全部");
        filterTimeList.add("自定义");
    }

    /**
     * 根据所选年月日和时间范围字段生成想要的时间段
     * @param endYear 截止时间的年 -1表示为当前年
     * @param endMonth 截止时间的月 -1表示为当前月
     * @param endDay 截止时间的日 -1表示为当前日
     * @param days 所选择的天数范围
     */
    private void adjustTime(int endYear, int endMonth, int endDay, int days) {
        StringBuilder endDateSB = new StringBuilder();
        String date;

        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month written into the
        // date string.
        endYear = endYear == -1 ? Calendar.getInstance().get(Calendar.YEAR) : endYear;
        endMonth = endMonth == -1 ? Calendar.getInstance().get(Calendar.MONTH) + 1 : endMonth;
        endDay = endDay == -1 ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) : endDay;

        // Builds "year-month-day 23:59:59" without zero padding and parses it with yyyy-MM-dd
        // HH:mm:ss, so endDate is the last second of the chosen day.
        endDateSB.append(endYear).append("-").append(endMonth)
                .append("-").append(endDay).append(" ").append("23:59:59");
        date = endDateSB.toString();
        long millis = Long.parseLong(BVPhoneTool.date2TimeStamp(date, "yyyy-MM-dd HH:mm:ss"));
        endDate = millis;
        long startMillis = BVPhoneTool.getLastestDaysMillsDelta(days);
        // If the helper returns days × 86,400,000 ms, then for 7 days the start is endDate −
        // 604,800,000 + 1,000: 23:59:59 seven days back plus one second, which is 00:00:00 six
        // days before the end day, so the range covers seven whole days.
        startDate = millis - startMillis + 1000L;

        // Each range change queries again at once.
        startGetQualityJob();
    }

    /**
     * 把指定的时间戳时间调整到当天的0时0分0秒
     */
    private long adjustStartTime(long millis) {
        // Formats in the default time zone, keeps only the date part and re-parses it at midnight,
        // discarding the time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String date = sdf.format(new Date(millis));
        String[] splits = date.split(" ");
        String str = splits[0] + " 00:00:00";
        return Long.parseLong(BVPhoneTool.date2TimeStamp(str, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 把指定的时间戳时间调整到当天的23时59分59秒
     */
    private long adjustEndTime(long millis) {
        // Same round trip as adjustStartTime, but pinned to the last second of the day so the
        // whole end day falls in the range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String date = sdf.format(new Date(millis));
        String[] splits = date.split(" ");
        String str = splits[0] + " 23:59:59";
        return Long.parseLong(BVPhoneTool.date2TimeStamp(str, "yyyy-MM-dd HH:mm:ss"));
    }


    /**
     * 获取所选的大类列表
     *
     * @param nodeList 从弹窗递过来的nodeList
     * @return 所选的大类列表
     */
    private List<QualityEntity.QueryCcBasicParam> getCcBasicList(List<Node> nodeList) {
        // Returns null to mean "no class filter"; otherwise returns the merged parameter lists of
        // every fully checked class, and also updates the class filter text.
        List<QualityEntity.QueryCcBasicParam> list = new ArrayList<>();
        List<String> ccList = new ArrayList<>();
        for (Node node: nodeList) {
            // A fully checked root ends the scan at once: the text becomes "全部部位" and null removes
            // any class restriction.
            if (node.getId().equals("全部部位") && node.getCheckState() == Node.CHECK_STATE.CHECK_ALL) {
                filterClassTv.setText("全部部位");
                return null;
            }

            // Only fully checked direct children of the root count; partly checked or unchecked
            // classes are left out.
            if (node.getpId().equals("全部部位") && node.getCheckState() == Node.CHECK_STATE.CHECK_ALL) {
                ccList.add(node.getName());
                list.addAll(ccCopiedMap.get(node.getName()));
            }
        }

        StringBuilder text = new StringBuilder();
        for (String cc: ccList) {
            text.append(cc).append(",");
        }
        // Drops the trailing comma, e.g. "A,B," becomes "A,B"; the sure button rejects an
        // all-unchecked selection before this point.
        filterClassTv.setText(text.substring(0, text.length() - 1)); // text后面有逗号 最后需要去掉

        return list;
    }

    /**
     * 开启获取工程量的job
     */
    private void startGetQualityJob() {
        if (ppid == -1) {
            Toast.makeText(this, "工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        QualityEntity.GetQualityParam param = new QualityEntity.GetQualityParam();
        param.isAZ = isAZ;

        // Exactly one of azParam or param is filled, chosen by isAZ, and the flag is copied into
        // the request so the job can tell which one to use.
        if (isAZ) { // AZ分组
            QualityEntity.QueryAzCcCompleteInfoParam azParam =  new QualityEntity.QueryAzCcCompleteInfoParam();
            azParam.ppId = (int) ppid;
            azParam.azCcBasicList = ccBasicList;
            azParam.startDateMillis = this.startDate;
            azParam.endDateMillis = this.endDate;
            param.azParam = azParam;
         } else { // cc分组
            QualityEntity.QueryCcCompleteInfoParam ccParam = new QualityEntity.QueryCcCompleteInfoParam();
            ccParam.ppId = (int) ppid;
            ccParam.ccBasicList = ccBasicList;
            ccParam.startDateMillis = this.startDate;
            ccParam.endDateMillis = this.endDate;
            param.param = ccParam;
         }

        // The busy indicator shown here is dismissed at the start of onEventMainThread.
        startJobWithBusyIndicator(new GetQualityJob(param), "正在查询...");
    }

    /**
     * 更新textview旁边箭头的方向
     */
    private void updateArrow(boolean isShow, TextView textView) {
        Drawable drawable = getResources().getDrawable(isShow ? R.drawable.iv_arrow_up_small : R.drawable.iv_arrow_down_small);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set first to
        // its minimum size; without them the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setCompoundDrawablePadding(24);
    }

    /**
     * 防重复创建，弹窗只创建一次
     */
    private void initFilterClassPopWin(Map<String, ArrayList<QualityEntity.QueryCcBasicParam>> ccMap) {
        // Built only once, from the class map of the first successful result; later results do not
        // rebuild the tree.
        if (filterClassPopWin == null) {
            filterClassPopWin = new FilterClassPopWin(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, createFilterClassList(ccMap));
            filterClassPopWin.setOnPopWindowListener(new FilterClassPopWin.OnPopWindowListener() {
                @Override
                public void onSureBtnClickListener(List<Node> nodeList, boolean isAllNodesUnchecked) {
                    // With every node unchecked, the popup stays open and no query runs.
                    if (isAllNodesUnchecked) {
                         Toast.makeText(FinishedQualityActivity.this, "至少选择一个大类", Toast.LENGTH_SHORT).show();
                         return;
                    }

                    filterClassPopWin.dismiss();
                    // The filter is updated before the job starts so the new request carries the
                    // new class list.
                    ccBasicList = getCcBasicList(nodeList);

                    startGetQualityJob();
                    collectLog(ppid, BVLogService.Function.CHANGE_CLASS.getName());
                }

                @Override
                public void onPopupWindowShow() {
                    updateArrow(true, filterClassTv);
                }

                @Override
                public void onPopupWindowDismiss() {
                    updateArrow(false, filterClassTv);
                }
            });
        }
    }

    private void initFilterTimePopWin() {
        if (filterTimePopWin == null) {
            filterTimePopWin = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            createFilterTimeList();
            filterTimePopWin.setOnPopWindowListener(new ListPopupWindow.OnPopWindowListener() {
                @Override
                public void onListItemClick(View view, int position) {
                    // Closed first, so the busy indicator and any dialog are not shown under the
                    // open list.
                    filterTimePopWin.dismiss();

                    switch (position) {
                        case 0: // 最近7天
                            adjustTime(-1,-1,-1, 7);
                            filterTimeTv.setText("最近7天");
                            collectLog(ppid, BVLogService.Function.CHANGE_DATE.getName());
                            break;
                        case 1: // 最近15天
                            adjustTime(-1,-1,-1, 15);
                            filterTimeTv.setText("最近15天");
                            collectLog(ppid, BVLogService.Function.CHANGE_DATE.getName());
                            break;
                        case 2: // 最近30天
                            adjustTime(-1,-1,-1, 30);
                            filterTimeTv.setText("最近30天");
                            collectLog(ppid, BVLogService.Function.CHANGE_DATE.getName());
                            break;
                        case 3: // 全部
                            // The -1 pair means no time limit, both in the request and when the
                            // values are passed on to the detail screen.
                            startDate = -1;
                            endDate = -1;
                            startGetQualityJob();
                            filterTimeTv.setText("全部");
                            collectLog(ppid, BVLogService.Function.CHANGE_DATE.getName());
                            break;
                        case 4: // 自定义时间
                            // The dialog is seeded with the previous custom picks, or with the
                            // current time on first use.
                            new DateSelectDialog.Builder(getSupportFragmentManager())
                                    .setShowType(DateSelectDialog.ShowType.CUSTOM)
                                    .isInit(true)
                                    .setStartStamp(startTime)
                                    .setEndStamp(endTime)
                                    .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                                        @Override
                                        public void onDateSelectComplete(WheelMainFragment.DateType dateType, String showStr, long startDateMillis, long endDateMillis) {
                                            if (startDateMillis > endDateMillis) {
                                                showToast("结束时间不能早于开始时间！");
                                                return;
                                            }

                                            // Allows end times up to 24 hours after now, so a pick
                                            // anywhere in today still passes even though the
                                            // dialog's stamp may be later in the day than the
                                            // current time.
                                            if (endDateMillis > System.currentTimeMillis() + 24 * 3600 * 1000) {
                                                showToast("不得选择大于今天的时间！");
                                                return;
                                            }

                                            // The request uses whole days, start at 00:00:00 and
                                            // end at 23:59:59, while startTime and endTime keep
                                            // the raw values for reseeding the dialog.
                                            startDate = adjustStartTime(startDateMillis);
                                            endDate = adjustEndTime(endDateMillis);
                                            startTime = startDateMillis;
                                            endTime = endDateMillis;

                                            startGetQualityJob();
                                            // Entry 4 in the list now shows the full range text,
                                            // while the filter bar shows only "自定义".
                                            filterTimeList.set(4, "自定义：" + DateUtil.getDateFormatLine(startTime) + " 至 " + DateUtil.getDateFormatLine(endTime));
                                            filterTimeTv.setText("自定义");
                                            collectLog(ppid, BVLogService.Function.CHANGE_DATE.getName());
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    })
                                    .build();
                            break;
                    }
                }

                @Override
                public void onPopupWindowShow() {
                    updateArrow(true, filterTimeTv);
                }

                @Override
                public void onPopupWindowDismiss() {
                    updateArrow(false, filterTimeTv);
                }
            });
        }
    }

    /**
     * Event bus callback for GetQualityJob; it rebuilds the grouping maps from whichever list
     * matches the mode, then refreshes the list.
     */
    public void onEventMainThread(QualityEntity.GetQualityResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            // If isAZ is set but azList is null, control falls to the ccList branch; when neither
            // list is present, the maps keep their previous contents.
            if (isAZ && result.azList != null) { // 非空校验
                ccMap.clear(); // 每次查询结果以后先清空所有的map
                sccMap.clear();

                // Classes with the same name across areas are merged into one ccMap entry, while
                // sccMap keeps each area + class + scc group separate.
                for (QualityEntity.ProjectQuantityAzVO azVO: result.azList) { // 在每个区域中获取相同大类进行合并
                    if (azVO.projectQuantityAzCcList != null) {
                        for (QualityEntity.ProjectQuantityAzCcVO azCcVO: azVO.projectQuantityAzCcList) { // 遍历每个大类
                            if (azCcVO.projectQuantityAzCcSccList != null) {
                                ArrayList<QualityEntity.QueryCcBasicParam> cclist = new ArrayList<>();

                                for (QualityEntity.ProjectQuantityAzCcSccVO azSccVO: azCcVO.projectQuantityAzCcSccList) { // 获取每个大类下的所有SccEX1 list
                                    cclist.addAll(azSccVO.projectQuantityAzCcSccEx1);
                                    sccMap.put(azVO.name + azCcVO.name + azSccVO.scc, azSccVO.projectQuantityAzCcSccEx1);
                                }

                                // Appends when an earlier area already produced this class;
                                // otherwise this class's list starts the entry.
                                if (ccMap.containsKey(azCcVO.name)) { // 所有满足条件的cc list按照大类分组，方便大类筛选等
                                    ccMap.get(azCcVO.name).addAll(cclist);
                                } else {
                                    ccMap.put(azCcVO.name, cclist);
                                }
                            }
                        }
                     }
                 }
            } else if (result.ccList != null){ // 非空校验
                ccMap.clear(); // 每次查询结果以后先清空所有的map
                sccMap.clear();

                for (QualityEntity.ProjectQuantityCcVO ccVO: result.ccList) {
                    if (ccVO.projectQuantityCcSccList != null) {
                        ArrayList<QualityEntity.QueryCcBasicParam> cclist = new ArrayList<>();
                        for (QualityEntity.ProjectQuantityCcSccVO sccVO: ccVO.projectQuantityCcSccList) {
                            cclist.addAll(sccVO.projectQuantityCcSccEx1);
                            sccMap.put(ccVO.name + sccVO.scc, sccVO.projectQuantityCcSccEx1);
                        }
                        // In class mode a repeated class name overwrites the earlier entry instead
                        // of merging.
                        ccMap.put(ccVO.name, cclist);
                    }
                }
            }

            // On success the adapter is always replaced with quantityList, even when neither map
            // was rebuilt.
            adapter.setNewData(result.quantityList);

            // Runs only once; later results update ccMap but leave ccCopiedMap and the popups as
            // first built.
            if (isFirst) { // 第一次进入页面，保存所有大类作为大类筛选的条件
                ccCopiedMap.putAll(ccMap);
                initFilterClassPopWin(ccMap);
                initFilterTimePopWin();
                // The filter bar appears only after the first successful result, once both popups
                // exist.
                getViewById(R.id.llyt_top).setVisibility(View.VISIBLE);
                isFirst = false;
            }
        } else {
            // An error that is already handled elsewhere produces no message here.
            if (result.isExceptionHandled) {
                return;
            }

            // With no rows yet, an inline error view with retry replaces the list; when rows exist
            // they stay on screen and only a toast shows the error.
            if (adapter.getData().isEmpty()) {
                adapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        startGetQualityJob();
                    }
                });
            } else {
                Toast.makeText(this, result.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 记录日志
     */
    private void collectLog(long ppid, String function) {
        // ppid is boxed for the JoinPoint's argument array; the aspect receives both the join
        // point and the raw arguments.
        JoinPoint joinPoint = Factory.makeJP(collectLogJoinPoint, this, this, Conversions.longObject(ppid), function);
        QualityGroup.aspectOf().log4(joinPoint, ppid, function);
    }

}
