/*
 * Hosts two tabbed child pages, a ConsumeStatisticsFragment and a ConsumeDynamicFragment, in a
 * ViewPager, and forwards department changes and filter parameters to them. The children are
 * created only in initData, so refreshAfterChangeDept checks mLoaded first, and the filter setters
 * expect loading to have happened. The selected tab is exposed through getTabType and reported to
 * the main module service so it can update its filter button.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.selroria.bimview4phone.R;
import com.selroria.libmodulebridge.module.service.IMylubanService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.CustomViewPager;

public class ConsumptionDeptDataFragment extends BVLazyLoadingFragment {
    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    private ConsumeStatisticsFragment statisticsFragment;
    private ConsumeDynamicFragment dynamicFragment;

    private static final String[] TITLE = new String[]{"数据统计", "录入动态"};
    
    private int tabType = 1;

    public static ConsumptionDeptDataFragment newInstance(String parentOrgId) {
        ConsumptionDeptDataFragment consumptionDeptDataFragment = new ConsumptionDeptDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ConsumptionDeptDataFragment.deptId", parentOrgId);
        consumptionDeptDataFragment.setArguments(bundle);
        return consumptionDeptDataFragment;
    }

    /**
     * Before the lazy load the children are still null, so the call is dropped.
     */
    public void refreshAfterChangeDept() {
        if (!mLoaded) {
            return;
        }

        statisticsFragment.refreshAfterChangeDept();
        dynamicFragment.refreshAfterChangeDept();
    }

    /**
     * Requires initData to have created the child; the same holds for setDynamicFilterParam.
     */
    public void setStatisticFilterParam(Common.FilterParam filterParam) {
        statisticsFragment.setFilterParam(filterParam);
    }

    public void setDynamicFilterParam(Common.FilterParam filterParam) {
        dynamicFragment.setFilterParam(filterParam);
    }

    /**
     * 1 for the first (statistics) tab and 2 for the second; it starts at 1 to match the first tab
     * before any selection.
     */
    public int getTabType() {
        return tabType;
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_consumption_dept_data, null);

        tabLayout = rootView.findViewById(R.id.tl_consumption_dept_data);
        viewPager = rootView.findViewById(R.id.vp_consumption_dept_data);
        return rootView;
    }

    @Override
    public void initData() {
        viewPager.setCanScroll(false);

        // setupWithViewPager below rebuilds the tabs from the adapter, so the titles shown come
        // from getPageTitle.
        for (String title :
                TITLE) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        statisticsFragment = ConsumeStatisticsFragment.newInstance();
        dynamicFragment = ConsumeDynamicFragment.newInstance();
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Position 0 is the statistics page, and any other position is the dynamic page.
                return (i == 0)? statisticsFragment : dynamicFragment;
            }

            @Override
            public int getCount() {
                return TITLE.length;
            }
            
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLE[position];
            }
        });
        // With two pages, a limit of 1 keeps the page that is not selected alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        //1: 统计 2：录入
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 becomes 1 and position 1 becomes 2; the main service, when present,
                // is then told to refresh its filter button.
                tabType = tab.getPosition() + 1;
                IMylubanService mainService = GetModuleServiceTool.getMainService();
                if (null != mainService) {
                    mainService.updateFilterBtnUI();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the tab listener, which writes this fragment's tabType.
        tabLayout.clearOnTabSelectedListeners();
    }
}
