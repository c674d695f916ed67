/*
 * Shows reform lists in a ViewPager with four tabs, one ReformListFragment for each tab, under a
 * top bar with a department/project picker and a filter button. The module type from the intent
 * chooses the filter type, the title and the filter-condition job, and is passed to every
 * fragment. Filter results and picker choices become parameters that the pager adapter pushes to
 * every cached fragment, marking the visible tab. Tabs that need reloading are listed in
 * RefreshMgr; the visible one is refreshed on restart or when its tab is selected, and its entry
 * is removed. Leaving through back resets the cached filter groups for this filter type.
 */
package com.selroria.libsecurity.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.GetReformFilterConditionJob;
import com.selroria.libsecurity.jobparam.RecityEntity;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.fragment.ReformListFragment;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.DeptProjectFilterTopBar;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 整改单列表
 */
public class ReformListActivity extends MyLubanBaseActivity {

    /**
     * The four titles set the page count and the offscreen limit; tab position i is passed to its
     * fragment as i + 1.
     */
    public static final String[] RECITY_TYPE_NAME_LIST =
        new String[]{"我发起", "待处理","已处理", "抄送我的"};

    private DeptProjectFilterTopBar mTopBar;
    private TabLayout mRecityTl;
    private ViewPager mRecityVp;
    private RecityListViewPageAdapter mPageAdapter;
    private FilterMgr mFilterMgr;
    /**
     * Filter type from DiffConfig for moduleType; stays null when there is no intent.
     */
    private SType mRType;
    /**
     * Visible tab, updated on page selection and starting at 0 for the first tab; filters and
     * picker choices are marked for this tab.
     */
    private int mPagePostion;
    private String moduleType;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_recity_list);
    }

    @Override
    protected void bindView() {
        mTopBar = findViewById(R.id.topbar);
        mRecityTl = ((TabLayout) findViewById(R.id.tl_recity));
        mRecityVp = ((ViewPager) findViewById(R.id.vp_recity));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the visible tab is refreshed here; other flagged positions wait until they are
        // selected.
        if (null != mPageAdapter
                && !ListUtil.isEmpty(RefreshMgr.instance().needRefreshTabPosReformListActivity)
                && RefreshMgr.instance().needRefreshTabPosReformListActivity.contains(mPagePostion)) {
            // Removes by Integer value, since remove(int) would remove by index.
            RefreshMgr.instance().needRefreshTabPosReformListActivity.remove(Integer.valueOf(mPagePostion));
            mPageAdapter.refreshProcessList(mPagePostion);
        }
    }

    @Override
    protected void initView() {

        // Without an intent, moduleType and mRType stay null.
        Intent intent = getIntent();
        if (null != intent) {
            moduleType = intent.getStringExtra("type");
            mRType = DiffConfig.getReformListFilterType(moduleType);
        }

        initTopbar();

        mRecityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the refresh check so later filter and picker calls target this
                // tab.
                mPagePostion = position;
                if (null != mPageAdapter && RefreshMgr.instance().needRefreshTabPosReformListActivity.contains(position)) {
                    RefreshMgr.instance().needRefreshTabPosReformListActivity.remove(Integer.valueOf(position));
                    mPageAdapter.refreshProcessList(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }); //添加滑动监听

        //ViewPage添加适配器
        mRecityVp.setOffscreenPageLimit(RECITY_TYPE_NAME_LIST.length - 1);
        mPageAdapter = new RecityListViewPageAdapter(getSupportFragmentManager());
        mRecityVp.setAdapter(mPageAdapter);
        mRecityTl.setupWithViewPager(mRecityVp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFilterCache();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initTopbar() {

        mTopBar.initViews(-1,
                R.drawable.topbar_unfilter_selector2,
                DiffConfig.getReformListTitle(moduleType),
                R.drawable.topbar_bg1);

        mTopBar.getBackBtn().setOnClickListener(v -> {
            clearFilterCache();
            finish();
        });

        mTopBar.getThirdBtn().setOnClickListener(v -> showFilterPanel());

        // Picker type 1 sets deptId and type 2 sets ppid; any other type sends both as null, which
        // replaces the previous choice.
        mTopBar.setOnItemClickListener(deptProjectInfo -> {
            if (null == mPageAdapter) {
                return null;
            }
            String deptId = null;
            String ppid = null;
            if (deptProjectInfo.type == 1) {
                deptId = deptProjectInfo.id;
            } else if (deptProjectInfo.type == 2) {
                ppid = deptProjectInfo.id;
            }
            mPageAdapter.setNodeInfo(mPagePostion, deptId, ppid);
            return null;
        });
    }

    /**
     * Replaces the cached dynamic groups for mRType with one that holds only the enterprise id, so
     * the groups chosen on this screen are not kept for the next visit.
     */
    private void clearFilterCache() {
        FilterConditionEvent.FilterResult dynamicGroup = new FilterConditionEvent.FilterResult();
        dynamicGroup.depId = SharedData.Instance().curEnterpriseId + "";
        FilterConditionCache.instance().setDynamicGroups(dynamicGroup, mRType);
    }

    private void showFilterPanel() {
        if (null == mFilterMgr) {
            mFilterMgr = createFilterMgr();
        }
        // The listener is set again on every open and sends results to the same handler that
        // createFilterMgr uses.
        mFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
            @Override
            public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                onCompleteHandle(filterParam, isFiltered);
            }
        });
        mFilterMgr.openFilterSideBar();
    }

    private void onCompleteHandle(Common.FilterParam filterParam, boolean isFiltered) {
        mTopBar.setThirdBtnUI(isFiltered
                ? R.drawable.topbar_filtered_selector2
                : R.drawable.topbar_unfilter_selector2);
        // The icon follows isFiltered even when filterParam is null, but then no parameters are
        // sent.
        if (null == mPageAdapter || null == filterParam) {
            return;
        }
        // A new object every time, so any field not set by this filter stays null and clears the
        // earlier value.
        RecityEntity.RecityListParam param = new RecityEntity.RecityListParam();
        param.requestSource = 2;
        param.searchKey = TextUtils.isEmpty(filterParam.searchKey) ? null : filterParam.searchKey;
        List<Common.DynamicGroupParam> groupParamList = filterParam.groupParamList;
        if (null != groupParamList && !groupParamList.isEmpty()) {
            for (int i = 0; i < filterParam.groupParamList.size(); i++) {
                Common.DynamicGroupParam groupParam = filterParam.groupParamList.get(i);
                if (null == groupParam) {
                    continue;
                }

                Integer type = groupParam.type;
                // A null group type becomes -1, which matches no branch.
                Integer groupType = null == type ? -1 : type;
                Common.DynamicItemParam value = groupParam.value;
                // A null value gives an empty key, which stores null in the field.
                String key = null == value ? "" : value.key;

                // Example: group type 1004 with key "2" sets reformStatus to 2; unlisted group
                // types are skipped, and a non-numeric key for 1003, 1004 or 1005 makes parseInt
                // throw NumberFormatException.
                if (groupType == 1001) {
                    param.approvalTypeName = TextUtils.isEmpty(key) ? null : key;
                } else if (groupType == 1003) {
                    param.checkTypeId = TextUtils.isEmpty(key) ? null : Integer.parseInt(key);
                } else if (groupType == 1004) {
                    param.reformStatus = TextUtils.isEmpty(key) ? null : Integer.parseInt(key);
                } else if (groupType == 1005) {
                    param.expireStatus = TextUtils.isEmpty(key) ? null : Integer.parseInt(key);
                }
            }
        }
        mPageAdapter.setFilterParam(mPagePostion, param, isFiltered);

    }

    private FilterMgr createFilterMgr() {
        mFilterMgr = new FilterMgr(mRType);
        // The same RelativeLayout cast rule applies: the content view's first child must be a
        // RelativeLayout.
        RelativeLayout llytRoot = (RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        MyLubanFilterLayout filterLayout = new MyLubanFilterLayout(this, llytRoot, mRType);
        mFilterMgr.setFilterLayout(filterLayout);

        FilterConditionEvent.BaseFilterRequestParam param = new FilterConditionEvent.BaseFilterRequestParam();  //请求参数
        param.deptId = SharedData.Instance().curEnterpriseId + "";
        mFilterMgr.setFilterParam(param);

        // The condition job also gets moduleType, so the available conditions depend on the
        // module.
        GetReformFilterConditionJob job = new GetReformFilterConditionJob(param, moduleType);
        mFilterMgr.setGetFilterParamJob(job);

        mFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
            @Override
            public void onComplete(Common.FilterParam filterArg, boolean isFiltered) {
                onCompleteHandle(filterArg, isFiltered);
            }
        });
        return mFilterMgr;
    }

    /**
     * Caches one fragment per position. setFilterParam, setNodeInfo and refreshProcessList reach
     * only fragments created through getItem or restored by the fragment manager.
     */
    class RecityListViewPageAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by tab position.
         */
        private Map<Integer, ReformListFragment> fragmentMap;

        RecityListViewPageAdapter(FragmentManager fm) {
            super(fm);
            fragmentMap = new HashMap<>();
        }

        @Override
        public Fragment getItem(int i) {
            if (fragmentMap.containsKey(i)) {
                return fragmentMap.get(i);
            } else {
                // The fragment argument is position + 1, so the first tab passes 1.
                ReformListFragment fragment = ReformListFragment.newInstance(i + 1, moduleType);
                fragmentMap.put(i, fragment);
                return fragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment manager can return an existing fragment without calling getItem, so
            // storing the returned item keeps the map pointing at the fragment actually shown.
            Object item = super.instantiateItem(container, position);
            if (item instanceof ReformListFragment) {
                fragmentMap.put(position, (ReformListFragment) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            return RECITY_TYPE_NAME_LIST == null ? 0 : RECITY_TYPE_NAME_LIST.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return RECITY_TYPE_NAME_LIST != null && position < RECITY_TYPE_NAME_LIST.length ? RECITY_TYPE_NAME_LIST[position] : "";
        }

        void setFilterParam(int pagePostion, RecityEntity.RecityListParam param, boolean isFiltered) {
            if (null == fragmentMap) {
                return;
            }
            Set<Map.Entry<Integer, ReformListFragment>> entrySet = fragmentMap.entrySet();
            for (Map.Entry<Integer, ReformListFragment> entry : entrySet) {
                ReformListFragment reformListFragment = entry.getValue();
                // Every cached fragment receives the same param; the last argument is true only
                // for the visible tab.
                reformListFragment.setFilterParam(param, isFiltered, entry.getKey() == pagePostion);
            }
        }

        void setNodeInfo(int pagePosition, String deptId, String ppid) {
            if (null == fragmentMap) {
                return;
            }
            Set<Map.Entry<Integer, ReformListFragment>> entrySet = fragmentMap.entrySet();
            for (Map.Entry<Integer, ReformListFragment> entry : entrySet) {
                ReformListFragment reformListFragment = entry.getValue();
                reformListFragment.setNodeInfo(deptId, ppid, entry.getKey() == pagePosition);
            }
        }

        void refreshProcessList(int pagePostion) {
            // Does nothing for a tab whose fragment has not been created.
            if (!fragmentMap.containsKey(pagePostion)) {
                return;
            }
            ReformListFragment processListFragment = fragmentMap.get(pagePostion);
            processListFragment.startRefresh();
        }
    }
}
