/*
 * Runs a statistics screen with two fragment pages in a tabbed pager, plus a scope filter and a
 * time-range filter. Both filters write into one shared StatisticsCommonParam and push it to the
 * two pages through updateParam. bindView finds the views and reads the type extra. initView
 * builds a default seven-day parameter, the tabs, the pager and both filter popups. Picking an
 * item in a popup flows through updateStatisticsParam, adjustTime or the custom date dialog into
 * that shared parameter. The back key and the top bar's back button close an open popup before
 * leaving the screen, and each creation hands the type to a security logging aspect.
 */
package com.selroria.libsecurity.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.jobparam.StatisticsEntity;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.fragment.CheckStatisticsFragment;
import com.selroria.libsecurity.ui.fragment.ReformStatisticsFragment;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.ListPopupWindow;
import com.selroria.mylubancommon.events.DeptOrgEntity;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.OwnFilterPopWin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description : 统计页面
 */
public class StatisticsActivity extends MyLubanBaseActivity {

    /**
     * Built once by the static initializer and reused by every collectLog call.
     */
    private static JoinPoint.StaticPart collectLogStaticPart;

    private TopBar topBar;

    private RelativeLayout ownFilterRlyt;

    private TextView ownFilterTv;

    private OwnFilterPopWin ownFilterPopWin;

    private RelativeLayout timeFilterRlyt;

    private TextView timeFilterTv;

    private List<String> timeFilterList = new ArrayList<>();

    private ListPopupWindow timeFilterPopWin;

    private TabLayout tabLayout;

    private ViewPager viewPager;

    /**
     * One request object shared with both fragments; the filters change it in place and then call
     * updateParam on each fragment.
     */
    private StatisticsEntity.StatisticsCommonParam param;

    private CheckStatisticsFragment checkStatisticsFragment;

    private ReformStatisticsFragment reformStatisticsFragment;

    /**
     * Holds the intent's "type" extra; it picks the title and tab titles through DiffConfig and is
     * passed to both fragments.
     */
    private String type;

    /**
     * Current range in epoch milliseconds, with startTime on a 00:00:00 boundary and endTime on
     * 23:59:59; updateData copies both into param.
     */
    private long startTime, endTime;

    static {
        initJoinPoints();
    }

    // Static join point describing collectLog for the security log aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("StatisticsActivity.java", StatisticsActivity.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.libsecurity.ui.activity.StatisticsActivity",
                        "java.lang.String", "type", "", "void"), 347);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so back() can close an open filter popup instead of leaving the
        // screen at once.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collectLog(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is created in initView, so it can be null here.
        if (ownFilterPopWin != null){
            ownFilterPopWin.destroy();
        }

    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_statistics);
        topBar = findViewById(R.id.topbar_statistics);
        ownFilterRlyt = findViewById(R.id.rlyt_filter_own_range);
        ownFilterTv = findViewById(R.id.tv_filter_own_range);
        timeFilterRlyt = findViewById(R.id.rlyt_filter_time_range);
        timeFilterTv = findViewById(R.id.tv_filter_time_range);
        tabLayout = findViewById(R.id.tl_statistics);
        viewPager = findViewById(R.id.vp_statistics);
        // initView and the fragment arguments depend on this value.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before the fragments are created below, because newInstance receives param.
        initParam();
        topBar.initViews(
                R.drawable.topbar_back_selector,
                -1,
                -1,
                DiffConfig.getStatisticsTitle(type),
                R.drawable.topbar_bg2
        );
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        // getPageTitle indexes this array by page position, so it must hold at least two titles.
        String[] tabTitles = DiffConfig.getStatisticsTabTitles(type);
        for (String str : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }

        checkStatisticsFragment = CheckStatisticsFragment.newInstance(param, type);
        reformStatisticsFragment = ReformStatisticsFragment.newInstance(param, type);
        // The fields are set to whatever fragment the pager actually shows, including ones the
        // fragment manager restored, so updateParam on the fields reaches the pages on screen.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? checkStatisticsFragment : reformStatisticsFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    checkStatisticsFragment = (CheckStatisticsFragment) fragment;
                } else {
                    reformStatisticsFragment = (ReformStatisticsFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Two pages, matching getItem: position 0 is the check page and any other position
                // is the reform page.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // With two pages, a limit of one keeps both fragments alive, so updateParam also reaches
        // the page that is off screen.
        viewPager.setOffscreenPageLimit(1);
        // TabLayout then fills its tabs from the adapter's page titles, which come from the same
        // tabTitles array.
        tabLayout.setupWithViewPager(viewPager);

        ownFilterRlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != ownFilterPopWin){
                    if (ownFilterPopWin.isShowing()){
                        ownFilterPopWin.dismiss();
                    }else {
                        // Closes the time popup first so that at most one filter dropdown is open.
                        timeFilterPopWin.dismiss();
                        ownFilterPopWin.showAsDropDown(ownFilterRlyt);
                        // The arrow turns up here, and the dismiss listener set in
                        // initOwnFilterPopWin turns it back down.
                        updateArrow(true,ownFilterTv);
                    }

                }

            }
        });

        timeFilterRlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != timeFilterPopWin){
                    if (timeFilterPopWin.isShowing()){
                        timeFilterPopWin.dismiss();
                    }else {
                        ownFilterPopWin.dismiss();
                        // The arrow for this filter changes in the onPopupWindowShow callback, not
                        // here.
                        timeFilterPopWin.showPopupWindow(timeFilterRlyt, timeFilterList);
                    }

                }
            }
        });

        initOwnFilterPopWin();
        initTimeFilterPopWin();
    }

    /**
     * Both the back key and the top bar's back button end up here.
     */
    private void back() {
        if (null != ownFilterPopWin && ownFilterPopWin.isShowing()) {
            ownFilterPopWin.dismiss();
        }else if(null != timeFilterPopWin && timeFilterPopWin.isShowing()){
            timeFilterPopWin.dismiss();
        }else {
            finish();
        }
    }

    private void initParam() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Builds the text for today's last second; month gets +1 because Calendar.MONTH counts
        // from zero.
        String time = year + "-" + month + "-" + day + " 23:59:59";
        endTime = DateUtil.getMsFromDate(time);
        // 7*24*60*60*1000 is 604,800,000 ms, which fits in an int. Subtracting it from today at
        // 23:59:59 and adding 1000 ms lands on 00:00:00 six days back, so the range covers seven
        // whole days including today.
        startTime = endTime - (7 * 24 * 60 * 60 * 1000) + 1000;

        param = new StatisticsEntity.StatisticsCommonParam();
        param.startDate = startTime;
        param.endDate = endTime;
        // -2 is also the node type for which updateStatisticsParam clears nodeId; it starts out
        // paired with the current enterprise name label.
        param.nodeType = -2;
        ownFilterTv.setText(SharedData.Instance().getCurEnterpriseName());
        timeFilterTv.setText("最近一周");
    }

    private void initOwnFilterPopWin() {
        if (null == ownFilterPopWin) {
            // Each item picked in this popup goes to updateStatisticsParam.
            ownFilterPopWin = new OwnFilterPopWin(this, (item) -> updateStatisticsParam(item));
            ownFilterPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    updateArrow(false, ownFilterTv);
                }
            });
        }
    }

    private void initTimeFilterPopWin(){
        if (null == timeFilterPopWin) {
            createFilterTimeList();
            timeFilterPopWin = new ListPopupWindow(this, -1, -2);
            timeFilterPopWin.setOutsideTouchable(false);
            timeFilterPopWin.setFocusable(false);
            timeFilterPopWin.setOnPopWindowListener(new ListPopupWindow.OnPopWindowListener() {
                @Override
                public void onListItemClick(View view, int postion) {
                    timeFilterPopWin.dismiss();
                    // Positions follow the order of createFilterTimeList: 0 is the week preset, 1
                    // the month preset and 2 the custom entry.
                    switch (postion) {
                        case 0:
                            adjustTime(7);
                            timeFilterTv.setText("最近一周");
                            // A preset pick restores the third entry's plain label, which a custom
                            // pick replaces with its range text.
                            timeFilterList.set(2, "自定义");
                            break;
                        case 1:
                            adjustTime(30);
                            timeFilterTv.setText("最近一月");
                            timeFilterList.set(2, "自定义");
                            break;
                        case 2:
                            // The dialog is seeded with the current startTime and endTime.
                            new DateSelectDialog.Builder(getSupportFragmentManager())
                                    .setShowType(DateSelectDialog.ShowType.CUSTOM)
                                    .isInit(true)
                                    .setStartStamp(startTime)
                                    .setEndStamp(endTime)
                                    .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                                        @Override
                                        public void onDateSelectComplete(WheelMainFragment.DateType type, String showStr, long startDateMillis, long endDateMillis) {
                                            // A reversed range only shows a toast and keeps the
                                            // previous range.
                                            if (startDateMillis > endDateMillis) {
                                                showToast("结束时间不能早于开始时间！");
                                            } else if (endDateMillis > System.currentTimeMillis() + 24 * 60 * 60 * 1000) {
                                                showToast("不得选择大于今天的时间！");
                                            } else {
                                                // Snaps the picked values to whole days before they
                                                // reach param.
                                                startTime = adjustStartTime(startDateMillis);
                                                endTime = adjustEndTime(endDateMillis);
                                                // Stores the chosen range in the third entry, so
                                                // reopening the list shows it.
                                                timeFilterList.set(2, "自定义：" + DateUtil.getDateFromMsAndFormat(startTime, "yyyy.MM.dd") + " 至 " + DateUtil.getDateFromMsAndFormat(endTime, "yyyy.MM.dd"));
                                                timeFilterTv.setText("自定义");
                                                updateData();
                                            }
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
                    updateArrow(true,timeFilterTv);
                }

                @Override
                public void onPopupWindowDismiss() {
                    updateArrow(false,timeFilterTv);
                }
            });

        }
    }
    private void updateStatisticsParam(DeptOrgEntity.DeptOrgTree item) {
        if (item != null && param != null) {
            param.nodeType = item.type;
            // nodeId is sent only for node types other than -2.
            param.nodeId = param.nodeType == -2 ? null : item.id;
            ownFilterTv.setText(item.name);
            // Both fragments receive the same updated object, so the scope change reaches both
            // pages.
            checkStatisticsFragment.updateParam(param);
            reformStatisticsFragment.updateParam(param);
        }
    }

    /**
     * duration is a long, so duration * 24 * 60 * 60 * 1000 is computed in long. For 30 days that
     * is 2,592,000,000 ms, which is above the int maximum of 2,147,483,647. The result is the
     * range of duration whole days ending today at 23:59:59.
     */
    private void adjustTime(long duration) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String time = year + "-" + month + "-" + day + " 23:59:59";
        endTime = DateUtil.getMsFromDate(time);
        startTime = endTime - (duration * 24 * 60 * 60 * 1000) + 1000;
        updateData();
    }

    private long adjustStartTime(long startTime){
        // Formats the millis, keeps the date part before the space and rebuilds the time, so a
        // pick at 14:30:05 becomes 00:00:00 of the same day.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(startTime));
        String[] arr = time.split(" ");
        String adjustTime = arr[0] + " 00:00:00";
        return DateUtil.getMsFromDate(adjustTime);
    }

    private long adjustEndTime(long endTime){
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(endTime));
        String[] arr = time.split(" ");
        // Same approach as adjustStartTime, ending on 23:59:59 of the picked day.
        String adjustTime = arr[0] + " 23:59:59";
        return DateUtil.getMsFromDate(adjustTime);
    }

    /**
     * Only the null-guarded initTimeFilterPopWin calls this, so the list holds exactly three
     * entries, and onListItemClick relies on index 2 existing.
     */
    private void createFilterTimeList(){
        timeFilterList.add("最近一周");
        timeFilterList.add("最近一月");
        timeFilterList.add("自定义");
    }

    private void updateArrow(boolean isOpen, TextView target) {
        Drawable drawable = getResources().getDrawable(isOpen ? R.drawable.arrow_up_purple : R.drawable.arrow_down_purple);
        // setCompoundDrawables draws nothing without bounds, so the bounds are first set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        target.setCompoundDrawables(null, null, drawable, null);
        // Converts 8 dp to pixels for this screen's density.
        target.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 8));
    }

    /**
     * Copies the current range into the shared param and pushes it to both fragments; nodeType and
     * nodeId stay as updateStatisticsParam last set them.
     */
    private void updateData(){
        param.startDate = startTime;
        param.endDate = endTime;
        checkStatisticsFragment.updateParam(param);
        reformStatisticsFragment.updateParam(param);
    }

    // Hands the page visit to the security log aspect
    private void collectLog(String type){
        // Builds the runtime join point from the static part, with this activity as both this and
        // target and type as the argument, then passes it to log8 together with type.
        JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this, type);
        SecurityGroup.aspectOf().log8(point, type);
    }
}
