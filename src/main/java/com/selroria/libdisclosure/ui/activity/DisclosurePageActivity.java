/*
 * Shows disclosure lists in three tabbed ViewPager pages and pushes one shared filter into every
 * cached page fragment. The filter combines the organisation picked in the top bar with the
 * conditions from the side filter panel. initView wires the top bar, pager, adapter and tabs.
 * onOrgSelect and onCompleteHandle each update mFilterParam, then call the adapter's
 * setFragmentPageFilterParam with the current page index. The filter manager behind the side panel
 * is created on first open and reused afterwards.
 */
package com.selroria.libdisclosure.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libdisclosure.R;
import com.selroria.libdisclosure.job.GetDisclosureFilterConditionJob;
import com.selroria.libdisclosure.ui.fragment.BaseDisclosureListFragment;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CustomTimeMlFilterLayout;
import com.selroria.mylubancommon.ui.view.DeptNodeFilterTopBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DisclosurePageActivity extends MyLubanBaseActivity {
    /**
     * Tab titles in page order; the length sets the page count, the offscreen page limit and the
     * range of page indexes the adapter expects.
     */
    public static final String[] DISCLOSURE_STATE_NAME_LIST =
            new String[]{"交底中", "已交底", "计划中"};
    private DeptNodeFilterTopBar mTopbar;
    private TabLayout mDisclosureTl;
    private ViewPager mDisclosureVp;

    /**
     * Index of the selected page, updated by the pager listener; it starts at 0, so the first page
     * counts as current before any swipe.
     */
    private int mPagePostion;
    /**
     * Last filtered flag reported by the filter panel; it is sent again when only the organisation
     * changes.
     */
    private boolean mIsFiltered;
    private DisclosureViewPageAdapter mDiscPageAdapter;
    /**
     * The filter sent to the pages. onOrgSelect edits it in place. onCompleteHandle replaces it
     * with a new object that copies the organisation fields across.
     */
    private BaseDisclosureListFragment.DisclosureFilterParam mFilterParam = new BaseDisclosureListFragment.DisclosureFilterParam();
    /**
     * Created lazily by showFilterPanel and kept for later opens, so the panel is built once per
     * activity.
     */
    private FilterMgr mFilterMgr;


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_disclosurepage);
    }

    @Override
    protected void bindView() {
        mTopbar = findViewById(R.id.topbar);
        mDisclosureTl = findViewById(R.id.tl_disclosure);
        mDisclosureVp = findViewById(R.id.vp_disclosure);
    }

    @Override
    protected void initView() {
        mTopbar.initViews(
                -1,
                R.drawable.topbar_unfilter_selector2,
                "交底",
                R.drawable.topbar_bg1
        );
        // The third top-bar button opens the side filter panel.
        mTopbar.getThirdBtn().setOnClickListener(v -> showFilterPanel());
        mTopbar.setOnItemClickListener(itemInfo -> {
            onOrgSelect(itemInfo);
            // The listener has to return a value, so null is returned once the node is handled.
            return null;
        });

        mDisclosureVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPagePostion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With three pages a limit of 2 keeps every page alive once created, so each fragment
        // stays in the adapter's map and receives filter updates.
        mDisclosureVp.setOffscreenPageLimit(DISCLOSURE_STATE_NAME_LIST.length - 1);
        mDiscPageAdapter = new DisclosureViewPageAdapter(getSupportFragmentManager());
        mDisclosureVp.setAdapter(mDiscPageAdapter);

        // The tabs take their titles from the adapter's getPageTitle.
        mDisclosureTl.setupWithViewPager(mDisclosureVp);

    }

    public int getPagePostion() {
        return mPagePostion;
    }

    /**
     * 展示筛选侧边弹框
     */
    private void showFilterPanel() {
        if (mFilterMgr == null) {
            mFilterMgr = createFilterMgr();
        }
        // The completion listener is set on every open, before the side bar is shown, so panel
        // results reach onCompleteHandle.
        mFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
            @Override
            public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                onCompleteHandle(filterParam, isFiltered);
            }
        });
        mFilterMgr.openFilterSideBar();
    }

    private FilterMgr createFilterMgr() {
        SType sType = SType.DISCLOSURE;
        FilterMgr filterMgr = new FilterMgr(sType);
        // Takes the root view of the inflated layout; the custom filter layout is attached to it
        // only when that root is a RelativeLayout.
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // When the root is not a RelativeLayout, the manager is returned with no filter layout,
        // request param or condition job.
        if (contentView instanceof RelativeLayout) {
            RelativeLayout contentLayout = (RelativeLayout) contentView;

            CustomTimeMlFilterLayout customTimeMlFilterLayout = new
                    CustomTimeMlFilterLayout(this, contentLayout,
                    sType, getSupportFragmentManager());

            filterMgr.setFilterLayout(customTimeMlFilterLayout);
            //设置筛选数据接口
            FilterConditionEvent.BaseFilterRequestParam param = new FilterConditionEvent.BaseFilterRequestParam();
            // The enterprise id is turned into a string by concatenation. The same param object is
            // given to both the manager and the condition job.
            param.deptId = SharedData.Instance().curEnterpriseId + "";
            filterMgr.setFilterParam(param);
            GetDisclosureFilterConditionJob getFilterConditionJob =
                    new GetDisclosureFilterConditionJob(param);
            filterMgr.setGetFilterParamJob(getFilterConditionJob);
        }
        return filterMgr;
    }


    /**
     * 选择某一个组织架构节点时的回调
     */
    private void onOrgSelect(OrgInfo orgInfo) {
        // The adapter is null until initView runs, so a selection made before that is ignored.
        if (mDiscPageAdapter == null) {
            return;
        }

        //判断能否显示此组织节点
        int nodeType = orgInfo.getNodeType();
        // Node types 1 and above 6 are rejected with a toast; the current filter and the pages are
        // left untouched.
        if (nodeType == 1 || nodeType > 6) {
            showToast("交底暂不支持此组织节点");
            return;
        }

        //设置组织面板选择的组织
        if (nodeType == 0) {
            // Type 0 clears all three organisation fields to null; any other accepted type copies
            // department id, node id and type from the node. Search key and dates already in
            // mFilterParam are kept.
            mFilterParam.deptId = null;
            mFilterParam.nodeId = null;
            mFilterParam.nodeType = null;
        } else {
            mFilterParam.deptId = orgInfo.getDeptId();
            mFilterParam.nodeId = orgInfo.getId();
            mFilterParam.nodeType = nodeType;
        }

        //刷新Fragment
        mDiscPageAdapter.setFragmentPageFilterParam(mPagePostion, mFilterParam, mIsFiltered);

    }

    private void onCompleteHandle(Common.FilterParam filterParam, boolean isFiltered) {
        // The flag and the top-bar icon are updated even when filterParam is null; in that case
        // the pages are not refreshed and mFilterParam is kept.
        mIsFiltered = isFiltered;

        mTopbar.setThirdBtnUI(mIsFiltered ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
        //根据筛选条件回调当前筛选请求页面数据
        if (null == mDiscPageAdapter || filterParam == null) {
            return;
        }
        // A fresh param is built so that a search key or date range from an earlier filter is not
        // carried over; only the organisation fields come from the old one.
        BaseDisclosureListFragment.DisclosureFilterParam disclosureFilterParam = new BaseDisclosureListFragment.DisclosureFilterParam();
        disclosureFilterParam.searchKey = filterParam.searchKey;
        //参数解析
        List<Common.DynamicGroupParam> groupParamList = filterParam.groupParamList;
        if (groupParamList != null && !groupParamList.isEmpty()) {
            for (int i = 0; i < filterParam.groupParamList.size(); i++) {
                Common.DynamicGroupParam groupParam = filterParam.groupParamList.get(i);
                // Null entries are skipped. A null type becomes -1 and matches neither case below,
                // and a null value is read as an empty string.
                if (groupParam == null) {
                    continue;
                }
                //筛选条件类型
                Integer type = groupParam.type == null ? -1 : groupParam.type;
                //筛选条件参数
                String valueStr = "";
                if (groupParam.value == null) {
                    valueStr = "";
                } else {
                    valueStr = groupParam.value.key;
                }

                // Type 402 holds a range as parts split on '#': index 0 is ignored, index 1 is the
                // start and index 2 the end. For example 'x#100#200' sets start 100 and end 200,
                // while 'x#null#200' sets only the end.
                if (type == 402) {
                    //时间段筛选条件
                    String[] dateStrList = valueStr.split("#");
                    // Fewer than three parts leaves both dates unset. A part that is not a number
                    // makes Long.parseLong throw NumberFormatException out of this method.
                    if (dateStrList.length >= 3) {
                        if (!TextUtils.isEmpty(dateStrList[1]) && !TextUtils.equals(dateStrList[1], "null")) {
                            disclosureFilterParam.startDateStr = Long.parseLong(dateStrList[1]);
                        }
                        if (!TextUtils.isEmpty(dateStrList[2]) && !TextUtils.equals(dateStrList[2], "null")) {
                            disclosureFilterParam.endDateStr = Long.parseLong(dateStrList[2]);
                        }
                    }
                } else if (type == 403) {
                    //交底人员
                    disclosureFilterParam.disclosureUsername = valueStr;
                }
            }
        }
        //组织架构设置
        disclosureFilterParam.deptId = mFilterParam.deptId;
        disclosureFilterParam.nodeId = mFilterParam.nodeId;
        disclosureFilterParam.nodeType = mFilterParam.nodeType;

        // After this swap a later onOrgSelect edits the new object, so the search key and dates
        // survive an organisation change.
        mFilterParam = disclosureFilterParam;

        // The same object is handed to every cached fragment.
        mDiscPageAdapter.setFragmentPageFilterParam(mPagePostion, disclosureFilterParam, mIsFiltered);
    }


    /**
     * Pager adapter that maps each page index to a disclosure status type and keeps the page
     * fragments in mFragmentMap so filters can be pushed to them.
     */
    class DisclosureViewPageAdapter extends FragmentPagerAdapter {
        private Map<Integer, BaseDisclosureListFragment> mFragmentMap = new HashMap<>();
        private Map<Integer, Integer> mDiscStatusTypeMap;

        DisclosureViewPageAdapter(FragmentManager fm) {
            super(fm);
            initData();
        }

        private void initData() {
            mDiscStatusTypeMap = new HashMap<>();
            // In title order, page 0 gets status type 2, page 1 type 3 and page 2 type 1.
            mDiscStatusTypeMap.put(0, 2);
            mDiscStatusTypeMap.put(1, 3);
            mDiscStatusTypeMap.put(2, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached fragment when one exists; otherwise it creates one with the
            // page's status type and caches it.
            if (mFragmentMap.containsKey(position)) {
                return mFragmentMap.get(position);
            }
            BaseDisclosureListFragment processListFragment = BaseDisclosureListFragment.newInstance(mDiscStatusTypeMap.get(position).intValue());
            mFragmentMap.put(position, processListFragment);
            return processListFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Also records pages restored by the fragment manager, which skip getItem.
            Object item = super.instantiateItem(container, position);
            if (item instanceof BaseDisclosureListFragment) {
                mFragmentMap.put(position, (BaseDisclosureListFragment) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            return DISCLOSURE_STATE_NAME_LIST == null ? 0 : DISCLOSURE_STATE_NAME_LIST.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past the end of the array get an empty title.
            return DISCLOSURE_STATE_NAME_LIST == null || position >= DISCLOSURE_STATE_NAME_LIST.length ? "" : DISCLOSURE_STATE_NAME_LIST[position];
        }

        /**
         * Sends the filter to every fragment in the map. The last argument is true only for the
         * fragment whose key equals pagePostion: with pagePostion 1, key 1 gets true and keys 0
         * and 2 get false. Pages not yet instantiated are not in the map and receive nothing.
         */
        void setFragmentPageFilterParam(int pagePostion,
                                        BaseDisclosureListFragment.DisclosureFilterParam filterParam,
                                        boolean isFiltered) {
            if (mFragmentMap == null) {
                return;
            }
            Set<Map.Entry<Integer, BaseDisclosureListFragment>> entrySet = mFragmentMap.entrySet();
            for (Map.Entry<Integer, BaseDisclosureListFragment> entry : entrySet) {
                BaseDisclosureListFragment processListFragment = entry.getValue();
                int statePgae = entry.getKey();
                processListFragment.setFilterParam(filterParam, isFiltered, (statePgae == pagePostion));
            }
        }
    }

}
