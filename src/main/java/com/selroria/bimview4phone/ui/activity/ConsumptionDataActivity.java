/*
 * Shows a project's actual consumption in a two-page ViewPager, with page 0 for statistics and
 * page 1 for the dynamic record list. Two tab TextViews and the TopBar are kept in step with the
 * selected page. The project info arrives as an Intent extra set by enter and read in bindView,
 * and initView builds both fragments from it once and hands them to the inner adapter. The top
 * bar's third button opens a filter side bar, built on first use, whose result goes to the dynamic
 * fragment and to the button icon. Selecting page 1 reports a log entry through an AspectJ aspect,
 * and a static flag lets other screens ask for page 1 on return.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.jobs.GetDeptConsumptionFilterConditionJob;
import com.selroria.bimview4phone.logaspectj.ConsumptionGroup;
import com.selroria.bimview4phone.ui.fragment.ConsumeDynamicFragment;
import com.selroria.bimview4phone.ui.fragment.ConsumeStatisticsFragment;
import com.selroria.bimview4phone.ui.view.ConsumptionDynamicFilterLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 实际消耗量
 */
public class ConsumptionDataActivity extends MyLubanBaseActivity {
    /**
     * Built once in the static initializer; collectLog pairs it with each call's arguments to form
     * the join point passed to the aspect.
     */
    private static JoinPoint.StaticPart collectLogStaticPart;
    /**
     * Static so the request outlives this instance being stopped. onRestart clears it once handled,
     * whether or not it switches pages.
     */
    public static boolean isNeedUpdateConsumeDynamic = false;
    private TopBar topBar;
    private ViewPager viewPager;
    private TextView dataStatisticsTv;
    private TextView recordDynamicTv;
    private ConsumeStatisticsFragment consumeStatisticsFragment;
    private ConsumeDynamicFragment consumptionDynamicFragment;
    private ProjInfo projInfo;
    private FilterMgr consumptionDynamicFilterMgr;

    /**
     * Set by the filter-complete callback and read when page 1 is shown, to pick the filtered or
     * unfiltered icon for the third button.
     */
    private boolean isFiltered;

    /**
     * Updated only from onPageSelected; it starts at 0, matching the statistics tab that initView
     * marks as selected.
     */
    private int currentPosition;

    static {
        // Join point description used when reporting collectLog to the logging aspect
        Factory factory = new Factory("ConsumptionDataActivity.java", ConsumptionDataActivity.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.activity.ConsumptionDataActivity", "long:java.lang.String",
                        "ppid:function", "", "void"), 216);
    }

    /**
     * Passes the project as a Serializable extra under the same key that bindView reads back.
     */
    public static void enter(final Activity activity, final ProjInfo projInfo) {
        Intent intent = new Intent(activity, ConsumptionDataActivity.class);
        intent.putExtra("ConsumptionDataActivity.projInfo", projInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is handled only once viewPager exists; if viewPager is null the flag stays set
        // for a later restart.
        if (isNeedUpdateConsumeDynamic) {
            if (viewPager != null) {
                // From the statistics page (position 0) this jumps to page 1 without animation; if
                // page 1 is already showing nothing moves, but the flag is still cleared.
                if (currentPosition == 0) {
                    viewPager.setCurrentItem(1, false);
                }
                isNeedUpdateConsumeDynamic = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page listener added in initView so it can no longer call back into this
        // activity's views.
        viewPager.clearOnPageChangeListeners();
    }

    @Override
    protected void setContentView() {
        this.setContentView(R.layout.activity_cunsumedata);
    }

    @Override
    protected void bindView() {
        topBar = getViewById(R.id.topbar_cunsumedata);
        viewPager = getViewById(R.id.viewPager);
        dataStatisticsTv = getViewById(R.id.tv_dataStatistics);
        recordDynamicTv = getViewById(R.id.tv_recordDynamic);

        // initView uses projInfo to build both fragments, and the page and filter callbacks read
        // its ppid.
        projInfo = (ProjInfo) getIntent().getSerializableExtra("ConsumptionDataActivity.projInfo");
    }

    @Override
    protected void initView() {
        // Only the tab state is set here; the third button changes when updataTabAndTopBar runs on
        // a page change.
        dataStatisticsTv.setSelected(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updataTabAndTopBar(position);
                if (position == 1) {
                    // A log entry is sent each time page 1 is selected, whether by swipe, tab tap
                    // or the jump in onRestart.
                    collectLog(projInfo.ppid, BVLogService.Function.ADD_DYNAMIC_CONSUMPTION.getName());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Both fragments are created once and kept in fields, so getItem returns the same
        // instances and the filter callback can reach the dynamic fragment directly.
        consumeStatisticsFragment = ConsumeStatisticsFragment.newInstance(projInfo);
        consumptionDynamicFragment = ConsumeDynamicFragment.newInstance(projInfo);
        viewPager.setAdapter(new DataPagerAdapter(getSupportFragmentManager()));

        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "实际消耗量", R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                showFilterLayout();
            }
        });

        dataStatisticsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        recordDynamicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * Page 0 passes -1 to the third button, and page 1 shows a filter icon chosen by isFiltered;
     * any other position leaves the tabs and button unchanged.
     */
    private void updataTabAndTopBar(int updatePostion) {
        if (updatePostion == 0) {
            dataStatisticsTv.setSelected(true);
            recordDynamicTv.setSelected(false);
            topBar.setThirdBtnUI(-1);
        } else if (updatePostion == 1) {
            dataStatisticsTv.setSelected(false);
            recordDynamicTv.setSelected(true);
            topBar.setThirdBtnUI(isFiltered ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
        }
    }

    private void showFilterLayout() {
        // The first child of the window content view, the root of this activity's layout, is cast
        // to RelativeLayout and given to the filter layout as its host.
        ViewGroup viewGroup = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        final RelativeLayout llytRoot = (RelativeLayout) viewGroup.getChildAt(0);
        // The manager, its layout, request parameters, fetch job and completion listener are built
        // only on the first open; later opens reuse the same manager.
        if (consumptionDynamicFilterMgr == null) {
            consumptionDynamicFilterMgr = new FilterMgr(SType.CONSUMPTION_DEPT_DYNAMIC);
            ConsumptionDynamicFilterLayout filterLayout = new ConsumptionDynamicFilterLayout(this, llytRoot, SType.CONSUMPTION_DEPT_DYNAMIC, getSupportFragmentManager());
            consumptionDynamicFilterMgr.setFilterLayout(filterLayout);
            FilterConditionEvent.DeptConsumptionFilterParam mDeptConsumptionFilterParam = new FilterConditionEvent.DeptConsumptionFilterParam();
            mDeptConsumptionFilterParam.ppid = projInfo.ppid;
            mDeptConsumptionFilterParam.projTypes = null;
            mDeptConsumptionFilterParam.type = 2;
            consumptionDynamicFilterMgr.setFilterParam(mDeptConsumptionFilterParam);
            // The job gets the same parameter object that was set on the manager, so both work
            // from one ppid and type.
            GetDeptConsumptionFilterConditionJob getDeptConsumptionFilterConditionJob = new GetDeptConsumptionFilterConditionJob(mDeptConsumptionFilterParam);
            consumptionDynamicFilterMgr.setGetFilterParamJob(getDeptConsumptionFilterConditionJob);
            consumptionDynamicFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                @Override
                public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                    // The outer field must be qualified because the callback parameter has the
                    // same name.
                    ConsumptionDataActivity.this.isFiltered = isFiltered;
                    consumptionDynamicFragment.setFilterParam(filterParam);
                    topBar.setThirdBtnUI( isFiltered ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
                }
            });
        }
        consumptionDynamicFilterMgr.openFilterSideBar();
    }

    // Reports the used function to the consumption logging aspect
    private void collectLog(long ppid, String function) {
        // The primitive ppid is boxed to a Long for the join point's argument list, while log4
        // also receives the raw values; the method does nothing besides this report.
        JoinPoint joinPoint = Factory.makeJP(collectLogStaticPart, this, this, Conversions.longObject(ppid), function);
        ConsumptionGroup.aspectOf().log4(joinPoint, ppid, function);
    }

    /**
     * 数据统计、记录动态
     */
    private class DataPagerAdapter extends FragmentPagerAdapter {
        String[] pageTitles;

        DataPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // The title array is read once per adapter, and its length sets the page count.
            pageTitles = getResources().getStringArray(R.array.ConsumptionDataActivity_Tab_Title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Override
        public int getCount() {
            // A null title array gives zero pages, so getItem is never called.
            return pageTitles == null ? 0 : pageTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 have their own fragment; any other position gets the
            // statistics fragment again, so a title array longer than two would show it twice.
            switch (position) {
                case 0:
                    return consumeStatisticsFragment;
                case 1:
                    return consumptionDynamicFragment;
                default:
                    return consumeStatisticsFragment;
            }
        }
    }
}
