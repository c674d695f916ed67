/*
 * Shows six time-range tabs (this month, quarter and year, then last month, quarter and year) in a
 * ViewPager, each an OutputTypeFragment for the same parent node, with one search box whose text
 * is pushed to every tab as a filter keyword. bindView reads the parent node, node type, default
 * time type and activity type from the host intent and creates the lists that initView then fills,
 * so onCreateView must call them in that order. A time-type code from the intent picks the
 * starting tab; tabs the user selects later are reported to the BossGroup logging aspect through
 * collectAddLog. A notification bundle in the intent can open a ChildOutputActivity directly.
 */
package com.selroria.libboss.ui.fragment;

import com.selroria.libboss.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.libboss.ui.activity.ChildOutputActivity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.fragment.LbBaseFragment;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.ui.view.ClearEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OutPutFragment extends LbBaseFragment {

    /**
     * Join-point description for collectAddLog, built once by the static initializer and reused
     * for every log call.
     */
    private static JoinPoint.StaticPart collectAddLogPart;

    private TabLayout tabLayout;

    private TopBar topBar;

    private ViewPager viewPager;

    private List<String> tabTitle;

    private LinearLayout searchLlyt;

    private List<OutputTypeFragment> fragmentList;

    private ClearEditText searchEdt;

    private String keyword;

    /**
     * Time-type code that picks the starting tab: 1 last month, 2 this month, 3 last quarter, 4
     * this quarter, 5 last year, 6 this year; defaults to 2.
     */
    private int timeType = 2;

    /**
     * Activity type 2 adds the back-home button to the top bar.
     */
    private int activityType;

    /**
     * Set once the first visibility hint has been forwarded to the starting tab, so later hints
     * are not forwarded again.
     */
    public boolean isFirstShow;

    /**
     * Cleared while setTimeTypeData selects a tab in code, so only selections the user makes are
     * logged.
     */
    private boolean needCollectLog = false;

    static {
        initJoinPoints();
    }

    //为collectAddLog准备日志切面的连接点
    private static void initJoinPoints() {
        // The Factory records this class and source file name on the join point that collectAddLog
        // hands to the aspect.
        Factory factory = new Factory("OutPutFragment.java", OutPutFragment.class);
        collectAddLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.libboss.ui.fragment.OutPutFragment",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 387);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_output, container, false);
        bindView(view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getActivity().getIntent().getBundleExtra("msg_info");
        // A null savedInstanceState means this is not a re-creation, so a restored screen does not
        // open the notification target a second time.
        if (bundle != null && savedInstanceState == null) {
            // The bundle is acted on only when its enterprise id equals the current enterprise and
            // its receiver name matches the last logged-in user name, ignoring case.
            if (!bundle.getString("enterprise_id")
                    .equals(SharedData.Instance().getCurEnterpriseId() + "")
                    || !bundle.getString("receiver_name")
                    .equalsIgnoreCase(SharedPreferencesHelper.getLastUserInfo().getUserName())) {
                //不是当前企业  不是当前人
                return;
            }
            startChildActivity(bundle);
        }

    }

    /**
     * Opens a ChildOutputActivity for the node named in a notification bundle.
     */
    public void startChildActivity(Bundle bundle) {
        //检查数据是否正确
        if (!bundle.getString("push_fk").startsWith("E-") || TextUtils.isEmpty(bundle.getString("par_id")) || bundle.getInt("node_id") == -1) {
            return;
        }
        Intent intent = new Intent(getActivity(), ChildOutputActivity.class);
        intent.putExtra("par_node_id", bundle.getString("par_id"));
        intent.putExtra("node_type_id", bundle.getInt("node_id"));
        intent.putExtra("node_name", bundle.getString("node_name"));
        // Activity type 2 gives the child screen the back-home button, and the notification flag
        // makes its back() finish at once.
        intent.putExtra("activity_type", 2);
        intent.putExtra("com.selroria.libboss.notificationEnter", true);
        startActivity(intent);
    }

    /**
     * Parent node id that every tab fragment receives; "-1" when the intent has none.
     */
    private String parNodeId = "-1";

    /**
     * Node type passed to every tab fragment; -2 when the intent has no node_type_id.
     */
    private int nodeType = -2;

    private void bindView(View contentView) {
        parNodeId = getActivity().getIntent().getStringExtra("par_node_id");
        if (TextUtils.isEmpty(parNodeId)) {
            parNodeId = "-1";
        }
        nodeType = getActivity().getIntent().getIntExtra("node_type_id", -2);
        timeType = getActivity().getIntent().getIntExtra("time_type", 2);
        activityType = getActivity().getIntent().getIntExtra("activity_type", 1);

        tabLayout = (TabLayout) contentView.findViewById(R.id.tablayout_content);
        topBar = (TopBar) contentView.findViewById(R.id.output_topbar);
        searchLlyt = (LinearLayout) contentView.findViewById(R.id.llyt_search);
        searchEdt = (ClearEditText) contentView.findViewById(R.id.edt_search_name);
        viewPager = (ViewPager) contentView.findViewById(R.id.output_type_container);

        tabTitle = new ArrayList<String>();
        fragmentList = new ArrayList<>();
    }

    private void initView() {
        String title = getActivity().getIntent().getStringExtra("node_name");
        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_search_selector, title, R.drawable.topbar_bg2);
        // The second-button listener below is set in every case, but only activity type 2 gets the
        // home icon.
        if (activityType == 2) {
            //初始化右侧按钮
            topBar.setSecondBtnUI(R.drawable.back_home_selector);
        }

        topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
            @Override
            public void onSecondBtnClick() {
                //返回首页
                backHomeActivity();
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                //显示搜索框  隐藏按钮
                searchLlyt.setVisibility(View.VISIBLE);
                topBar.setThirdBtnUI(-1);
                ScreenUtil.showKeyboard(getActivity(), searchEdt);
            }
        });

        // Every change, including the clear done in back(), is sent to all tab fragments, so
        // clearing the box removes the filter on every tab.
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //对数据进行过滤。然后界面刷新
                keyword = s.toString();
                for (OutputTypeFragment fragment : fragmentList) {
                    fragment.setKeyword(keyword);
                }
            }
        });

        //适配不同字体
        searchEdt.post(() -> searchEdt.setPadding(0, 0, ScreenUtil.dip2px(requireActivity(), 16.0F), 0));

        // Must come before the adapter is set, because getCount and getItem read fragmentList.
        initTab();

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore the fragment manager may return an existing fragment rather than
                // the one from getItem; storing it here lets setKeyword and upData reach the
                // fragments that are actually attached.
                OutputTypeFragment fragment = (OutputTypeFragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitle.get(position);
            }
        });

        //设置缓存所有
        viewPager.setOffscreenPageLimit(fragmentList.size());

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 to 5 follows the tab order from initTab; for example, selecting tab 3
                // logs OUTPUT_LAST_MONTH.
                if (needCollectLog) {
                    switch (position) {
                        case 0:
                            collectAddLog(LbBossLogService.Group.OUTPUT.getName(), LbBossLogService.Function.OUTPUT_CURRENT_MONTH.getName());
                            break;
                        case 1:
                            collectAddLog(LbBossLogService.Group.OUTPUT.getName(), LbBossLogService.Function.OUTPUT_CURRENT_SEASON.getName());
                            break;
                        case 2:
                            collectAddLog(LbBossLogService.Group.OUTPUT.getName(), LbBossLogService.Function.OUTPUT_CURRENT_YEAR.getName());
                            break;
                        case 3:
                            collectAddLog(LbBossLogService.Group.OUTPUT.getName(), LbBossLogService.Function.OUTPUT_LAST_MONTH.getName());
                            break;
                        case 4:
                            collectAddLog(LbBossLogService.Group.OUTPUT.getName(), LbBossLogService.Function.OUTPUT_LAST_SEASON.getName());
                            break;
                        case 5:
                            collectAddLog(LbBossLogService.Group.OUTPUT.getName(), LbBossLogService.Function.OUTPUT_LAST_YEAR.getName());
                            break;
                        default:
                            break;
                    }
                }
                // Logging is switched on again after any selection, including one made in code.
                needCollectLog = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //设置时间类型
        setTimeTypeData(timeType);
    }

    //界面跳转过来的时候  设置默认的tab
    public void setTimeTypeData(int _timeType) {
        // A page change caused by select() below calls onPageSelected while the flag is false, so
        // that change is not logged.
        needCollectLog = false;
        // Maps the time-type code to its tab index, e.g. code 1 (last month) selects tab 3; codes
        // outside 1 to 6 leave the current tab selected.
        switch (_timeType) {
            case 1:
                //上月
                tabLayout.getTabAt(3).select();
                break;
            case 2:
                //本月
                tabLayout.getTabAt(0).select();
                break;
            case 3:
                //上季度
                tabLayout.getTabAt(4).select();
                break;
            case 4:
                //本季度
                tabLayout.getTabAt(1).select();
                break;
            case 5:
                //去年
                tabLayout.getTabAt(5).select();
                break;
            case 6:
                //本年
                tabLayout.getTabAt(2).select();
                break;
        }
        needCollectLog = true;

    }

    /**
     * Titles, tabs and fragments are added in the same order, so position i of each list is the
     * same time range.
     */
    private void initTab() {
        //初始化tab标题
        tabTitle.add("本月");
        tabTitle.add("本季");
        tabTitle.add("本年");
        tabTitle.add("上月");
        tabTitle.add("上季");
        tabTitle.add("去年");

        tabLayout.addTab(tabLayout.newTab().setText(tabTitle.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitle.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitle.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitle.get(3)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitle.get(4)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitle.get(5)));

        //根据数量创建多个fragment
        fragmentList.add(OutputTypeFragment.getInstance(2, parNodeId, nodeType));
        fragmentList.add(OutputTypeFragment.getInstance(4, parNodeId, nodeType));
        fragmentList.add(OutputTypeFragment.getInstance(6, parNodeId, nodeType));
        fragmentList.add(OutputTypeFragment.getInstance(1, parNodeId, nodeType));
        fragmentList.add(OutputTypeFragment.getInstance(3, parNodeId, nodeType));
        fragmentList.add(OutputTypeFragment.getInstance(5, parNodeId, nodeType));

    }


    //跳转到主页面...关闭所有的节点
    private void backHomeActivity() {
        // Closes every open ChildOutputActivity in the application's activity list, which includes
        // the one hosting this fragment.
        Collection<Activity> activityCollection = ApplicationHolder.Instance().getAllActivity();
        for (Activity activity : activityCollection) {
            if (activity instanceof ChildOutputActivity) {
                activity.finish();
            }
        }
    }

    /**
     * Makes the first top-bar button call back().
     */
    public void setTopbarUI() {
        //初始化左侧按钮
        topBar.setFirstBtnUI(R.drawable.topbar_back_selector);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });
    }

    /**
     * A screen opened from a notification finishes at once. Otherwise an open search box is closed
     * first, with its text cleared and the search icon restored, and only a second back press
     * finishes the activity.
     */
    public void back() {
        boolean isFromNotification = getActivity().getIntent().getBooleanExtra("com.selroria.libboss.notificationEnter", false);
        if (isFromNotification) {
            getActivity().finish();
        } else {
            //true 隐藏搜索框 设置搜索框文本为空  显示按钮 false  返回
            if (searchLlyt.getVisibility() == View.VISIBLE) {
                searchLlyt.setVisibility(View.GONE);
                searchEdt.setText("");
                topBar.setThirdBtnUI(R.drawable.topbar_search_selector);
                ScreenUtil.hideKeyboard(getActivity(), searchEdt);
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Only fragments already added to the fragment manager are refreshed, since a fragment that
     * has not been added yet has no views to update.
     */
    public void upData() {
        //通知绑定的所有子fragment刷新
        if (!fragmentList.isEmpty()) {
            for (OutputTypeFragment f : fragmentList) {
                if (f.isAdded()) {
                    f.upData();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isFirstShow) {
            switch (timeType) {
                case 1:
                    //上月
                    fragmentList.get(3).setUserVisibleHint(true);
                    break;
                case 2:
                    //本月
                    fragmentList.get(0).setUserVisibleHint(true);
                    break;
                case 3:
                    //上季度
                    fragmentList.get(4).setUserVisibleHint(true);
                    break;
                case 4:
                    //本季度
                    fragmentList.get(1).setUserVisibleHint(true);
                    break;
                case 5:
                    //去年
                    fragmentList.get(5).setUserVisibleHint(true);
                    break;
                case 6:
                    //本年
                    fragmentList.get(2).setUserVisibleHint(true);
                    break;
            }
            isFirstShow = true;
        }
    }

    //交给日志切面记录功能使用
    private void collectAddLog(String group, String function) {
        JoinPoint point = Factory.makeJP(collectAddLogPart, this, this, group, function);
        BossGroup.aspectOf().log6(point, group, function);
    }

}
