/*
 * Shows approval processes in four tabs, one per entry of PROCESS_STATE_NAME_LIST, using a
 * ViewPager of list fragments linked to a TabLayout beneath an org-node top bar. Org picks from
 * the top bar and results from the filter side bar go through the inner adapter to every cached
 * fragment, with a flag set only for the page being shown. Pending refreshes are tab positions
 * held in RefreshMgr and are consumed when a tab is selected or the activity restarts. initView
 * uses the views found in bindView, so bindView has to run first.
 */
package com.selroria.libco.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libco.R;
import com.selroria.libco.include.ICoServiceImpl;
import com.selroria.libco.job.GetApprovalFilterConditionJob;
import com.selroria.libco.ui.fragment.BaseProcessListFragment;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AllOrgNodeFilterTopBar;
import com.selroria.mylubancommon.ui.view.CustomTimeMlFilterLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProcessListActivity extends MyLubanBaseActivity {

    /**
     * Tab titles. The array length also sets the page count and the offscreen limit, and page
     * index i creates a fragment of type i + 1.
     */
    public static final String[] PROCESS_STATE_NAME_LIST = new String[]{"我发起", "待处理", "已处理", "抄送我的"};

    private TabLayout mProcesslistTl;
    private ViewPager mProcessVp;

    private ProcessListViewPageAdapter mPageAdapter;
    private AllOrgNodeFilterTopBar mTopbar;
    /**
     * Index of the shown page. It starts at 0, changes only in onPageSelected, and is the target
     * page for org, filter and refresh calls.
     */
    private int mPagePostion;
    /**
     * Created on the first filter open and reused on later opens.
     */
    private FilterMgr mFilterMgr;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_process);
    }

    @Override
    protected void bindView() {
        mTopbar = findViewById(R.id.topbar);
        mProcesslistTl = findViewById(R.id.tl_processlist);
        mProcessVp = findViewById(R.id.vp_process);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the shown page is refreshed, and only while its position is pending in RefreshMgr.
        // Other pending tabs wait until onPageSelected reaches them.
        if (mPageAdapter != null && RefreshMgr.instance().needRefreshTabPosProcessListActivity.contains(mPagePostion)) {
            RefreshMgr.instance().needRefreshTabPosProcessListActivity.remove(mPagePostion);
            mPageAdapter.refreshProcessList(mPagePostion);
        }
    }

    @Override
    protected void initView() {
        mTopbar.initViews(R.drawable.topbar_create_co_selector1, R.drawable.topbar_unfilter_selector2, "审批", R.drawable.topbar_bg1);

        // The second button opens the add-process screen through the co service.
        mTopbar.getSecondBtn().setOnClickListener(v -> {
            ICoServiceImpl.getInstance().enterAddProcess();
        });
        mTopbar.getThirdBtn().setOnClickListener(v -> showFilterPanel());
        // Picking an org node in the top bar re-scopes the lists through onOrgSelect.
        mTopbar.setOnItemClickListener((deptProjectInfo, deptId) -> {
            onOrgSelect(deptProjectInfo);
            return null;
        });

        mProcessVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is stored before the refresh check so that later org, filter and
                // restart calls target this page.
                mPagePostion = position;
                if (mPageAdapter != null && RefreshMgr.instance().needRefreshTabPosProcessListActivity.contains(position)) {
                    RefreshMgr.instance().needRefreshTabPosProcessListActivity.remove(position);
                    mPageAdapter.refreshProcessList(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With a limit of length - 1 (3 for four tabs), every page is created and kept alive.
        // fragmentMap therefore holds all four fragments, and filter and org updates reach each of
        // them.
        mProcessVp.setOffscreenPageLimit(PROCESS_STATE_NAME_LIST.length - 1);
        // The field is set before the adapter is attached, so callbacks that check mPageAdapter
        // see it.
        ProcessListViewPageAdapter adapter = mPageAdapter = new ProcessListViewPageAdapter(getSupportFragmentManager());
        mProcessVp.setAdapter(adapter);
        // Tab labels come from the adapter's getPageTitle.
        mProcesslistTl.setupWithViewPager(mProcessVp);
    }

    /**
     * Turns the org node's type into the node type the lists use and applies it to all fragments.
     * The mapping is 1→1, 2 or 3→2, 4 or 6→3, 7→4, 8→5 and 9→6. For example, type 6 sends nodeType
     * 3 with the node's id. An unmapped type such as 5 sends both nodeType and nodeId as null.
     */
    private void onOrgSelect(OrgInfo orgInfo) {
        if (mPageAdapter == null) {
            return;
        }
        String nodeId = orgInfo.getId();
        Integer nodeType = null;
        // Map the org node type to the process list node type
        switch (orgInfo.getType()) {
            case 1:
                nodeType = 1;
                break;
            case 2:
            case 3:
                nodeType = 2;
                break;
            case 4:
            case 6:
                nodeType = 3;
                break;
            case 7:
                nodeType = 4;
                break;
            case 8:
                nodeType = 5;
                break;
            case 9:
                nodeType = 6;
                break;
            default:
                nodeId = null;
                break;
        }
        mPageAdapter.setNodeInfo(mPagePostion, nodeType, nodeId);
    }

    //显示筛选侧边栏
    private void showFilterPanel() {
        if (mFilterMgr == null) {
            mFilterMgr = createFilterMgr();
        }
        // The completion listener is set on each open, before the side bar is shown.
        mFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
            @Override
            public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                onCompleteHandle(filterParam, isFiltered);
            }
        });
        mFilterMgr.openFilterSideBar();
    }

    private void onCompleteHandle(Common.FilterParam filterParam, boolean isFiltered) {
        // The third button's icon shows whether a filter is currently active.
        mTopbar.setThirdBtnUI(isFiltered ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);

        if (mPageAdapter != null) {
            mPageAdapter.setFilterParam(mPagePostion, filterParam, isFiltered);
        }
    }

    //创建筛选实例
    private FilterMgr createFilterMgr() {
        // The side-bar layout, the request param and the condition job are attached only when the
        // content root's first child is a RelativeLayout. Otherwise a bare FilterMgr of the
        // approval type is returned.
        SType type = SType.APPROVAL;
        FilterMgr filterMgr = new FilterMgr(type);

        View childView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (childView instanceof RelativeLayout) {
            CustomTimeMlFilterLayout filterLayout = new CustomTimeMlFilterLayout(this, (RelativeLayout) childView,
                    type, getSupportFragmentManager());
            filterMgr.setFilterLayout(filterLayout);

            FilterConditionEvent.BaseFilterRequestParam param = new FilterConditionEvent.BaseFilterRequestParam();
            // The department id is the current enterprise id as a string. The same param object is
            // passed to both the manager and the job.
            param.deptId = "" + SharedData.Instance().curEnterpriseId;
            filterMgr.setFilterParam(param);

            GetApprovalFilterConditionJob job = new GetApprovalFilterConditionJob(param);
            filterMgr.setGetFilterParamJob(job);
        }

        return filterMgr;
    }

    /**
     * Caches fragments by position so the activity can reach them later. Entries come from getItem
     * when a fragment is first created and from instantiateItem when the FragmentManager already
     * holds one for that position.
     */
    class ProcessListViewPageAdapter extends FragmentPagerAdapter {

        private Map<Integer, BaseProcessListFragment> fragmentMap = new HashMap();

        ProcessListViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (fragmentMap.containsKey(position)) {
                return fragmentMap.get(position);
            }
            // The fragment type is 1-based: position 0 gets 1 and position 3 gets 4.
            BaseProcessListFragment fragment = BaseProcessListFragment.newInstance(position + 1);
            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment already attached under this position's tag when one
            // exists, such as after recreation, so the map is overwritten with the live instance.
            Object item = super.instantiateItem(container, position);
            if (item instanceof BaseProcessListFragment) {
                fragmentMap.put(position, (BaseProcessListFragment) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            return PROCESS_STATE_NAME_LIST == null ? 0 : PROCESS_STATE_NAME_LIST.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PROCESS_STATE_NAME_LIST == null || position >= PROCESS_STATE_NAME_LIST.length ?
                    "" : PROCESS_STATE_NAME_LIST[position];
        }

        void setFilterParam(int pagePostion, Common.FilterParam filterParam, boolean isFiltered) {
            if (fragmentMap == null) {
                return;
            }
            Set<Map.Entry<Integer, BaseProcessListFragment>> entrySet = fragmentMap.entrySet();
            for (Map.Entry<Integer, BaseProcessListFragment> entry : entrySet) {
                BaseProcessListFragment processListFragment = entry.getValue();
                // Every cached fragment receives the filter, and the last flag is true only for
                // the shown page. For example, on page 1 only the entry with key 1 gets true.
                processListFragment.setFilterParam(filterParam, isFiltered, (int) entry.getKey() == pagePostion);
            }
        }

        void setNodeInfo(int pagePosition, Integer nodeType, String nodeId) {
            if (fragmentMap == null) {
                return;
            }
            Set<Map.Entry<Integer, BaseProcessListFragment>> entrySet = fragmentMap.entrySet();
            for (Map.Entry<Integer, BaseProcessListFragment> entry : entrySet) {
                BaseProcessListFragment processListFragment = entry.getValue();
                // This works like setFilterParam: all cached fragments get the node, and only the
                // shown page is flagged.
                processListFragment.setNodeInfo(nodeType, nodeId, (int) entry.getKey() == pagePosition);
            }
        }

        void refreshProcessList(int pagePostion) {
            // Positions whose fragment has not been created yet are ignored.
            if (!fragmentMap.containsKey(pagePostion)) {
                return;
            }
            BaseProcessListFragment processListFragment = fragmentMap.get(pagePostion);
            processListFragment.startRefresh();
        }
    }

}
