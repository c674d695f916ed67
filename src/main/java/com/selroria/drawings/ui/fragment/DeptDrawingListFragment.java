/*
 * Hosts two drawing list pages, DWG and PDF, in a tab layout over a pager that cannot be swiped.
 * The tabs and pager are set up lazily in initData, not when the view is created. The selected tab
 * is tracked in tabPosition. Department changes, filters and detail-view close requests are
 * forwarded through the adapter to the right page, using a position-to-fragment map. Each page
 * gets a JobStateListenerImp, which hides the offline entry when a job succeeds and shows it when
 * one fails.
 */
package com.selroria.drawings.ui.fragment;

import com.selroria.drawings.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IMylubanService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.CustomViewPager;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.HashMap;
import java.util.Map;

/**
 * @desription 项目或单户部门图纸列表，该列表下支持dwg图纸和pdf图纸切换
 */
public class DeptDrawingListFragment extends BVLazyLoadingFragment {

    /**
     * The array length sets the page count and the tab text. Index 0 is the DWG page and index 1
     * is the PDF page; getItem and the adapter's casts rely on that order.
     */
    private static final String[] TABLE_TITLE = new String[]{"DWG图纸", "PDF图纸"};

    private TabLayout mTlDeptDwglist;
    private CustomViewPager mVpDeptDwglist;
    protected TextView mDrawingOffline;
    /**
     * Changed only by the tab selection listener; it starts at 0, which matches the first page.
     */
    private int tabPosition = 0;


    private DeptDwgListPagerAdapter pagerAdapter;

    public DeptDrawingListFragment() {
    }

    /**
     * The department id goes into the arguments under a fixed key; nothing in this class reads it
     * back.
     */
    public static DeptDrawingListFragment newInstance(String deptId) {
        DeptDrawingListFragment deptDrawingListFragment = new DeptDrawingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DeptDrawingListFragment.deptId", deptId); //部门id
        deptDrawingListFragment.setArguments(bundle);
        return deptDrawingListFragment;
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only binds views here; initView waits until initData, so tabs and adapter are built on
        // lazy load.
        View convertView = inflater.inflate(R.layout.fragment_dept_dwglist, null);
        bindView(convertView);
        return convertView;
    }

    private void bindView(View convertView) {
        mTlDeptDwglist = (TabLayout) convertView.findViewById(R.id.tl_dept_dwglist);
        mVpDeptDwglist = (CustomViewPager) convertView.findViewById(R.id.vp_dept_dwglist);
        mDrawingOffline = (TextView) convertView.findViewById(R.id.tv_drawing_offline);
    }

    private void initView() {

        for (String title : TABLE_TITLE) {
            mTlDeptDwglist.addTab(mTlDeptDwglist.newTab().setText(title));
        }

        // Once the adapter is set, TabLayout builds its tabs from getPageTitle, which reads the
        // same TABLE_TITLE.
        mTlDeptDwglist.setupWithViewPager(mVpDeptDwglist);

        mTlDeptDwglist.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before the service call, so any getTabType call made during that call
                // already returns the new tab.
                tabPosition = tab.getPosition();
                IMylubanService service = GetModuleServiceTool.getMainService();
                if (null != service) {
                    service.updateFilterBtnUI();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mDrawingOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IBimService service = GetModuleServiceTool.getBimService();
                // getActivity returns null when the fragment is detached, so the offline screen
                // opens only while it is attached.
                if (null != service && null != getActivity()) {
                    service.enterOfflineFileActivity(getActivity(), 1, 1, null);
                }
            }
        });

        // With swiping off, pages change only through the tabs, so tabPosition always follows the
        // tab listener.
        mVpDeptDwglist.setCanScroll(false); // 禁止滑动
        // Pages are created through the child fragment manager, so they belong to this fragment.
        pagerAdapter = new DeptDwgListPagerAdapter(getChildFragmentManager());
        mVpDeptDwglist.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTlDeptDwglist.clearOnTabSelectedListeners();
    }

    public void refreshAfterChangeDept() {
        // Before initData runs, pagerAdapter has not been created, so the method returns early.
        if (!mLoaded) {
            return;
        }

        pagerAdapter.refreshAfterChangeDept(tabPosition);
    }


    public int getTabType() {
        return tabPosition;
    }

    public void setFilterParam(Common.FilterParam filterParam, boolean isFiltered) {
        // Filters sent before lazy loading has built the adapter are dropped.
        if (pagerAdapter != null) {
            pagerAdapter.setFilterParam(tabPosition, filterParam, isFiltered);
        }
    }

    public boolean docDetailViewIsOpen() {
        return pagerAdapter != null && pagerAdapter.docDetailViewIsOpen(tabPosition);
    }


    class DeptDwgListPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page fragments are keyed by tab position. For each position, the fragment returned by
         * instantiateItem is kept, including one the fragment manager restored.
         */
        Map<Integer, Fragment> fragmentMap = new HashMap<>();

        DeptDwgListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass reuses a fragment the manager already holds, or calls getItem.
            // Storing the result here overwrites any earlier entry, so the map always holds the
            // fragment actually shown, even after a restore that skipped getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // Each page gets its own listener instance; both write to the same offline
                    // text view.
                    fragment = DeptDwgDrawingListFragment.getDeptDrawingListInstance();
                    ((BaseDeptDrawingListFragment) fragment).setJobStateListener(new JobStateListenerImp());
                    break;

                case 1:
                    fragment = PdfDrawingListFragment.getDeptDrawingListInstance();
                    ((BaseDeptDrawingListFragment) fragment).setJobStateListener(new JobStateListenerImp());
                    break;

                default:
                    break;
            }

            // Does not overwrite an existing entry; instantiateItem later stores the fragment that
            // is really used.
            if (!fragmentMap.containsKey(position)) {
                fragmentMap.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past the end get an empty title and no exception.
            return TABLE_TITLE == null ? "" : (position >= TABLE_TITLE.length ? "" : TABLE_TITLE[position]);
        }

        @Override
        public int getCount() {
            return TABLE_TITLE == null ? 0 : TABLE_TITLE.length;
        }

        void refreshAfterChangeDept(int tabPosition) {
            // Both pages are told about the change. The visible page refreshes now and the other
            // is flagged. For example, with tabPosition 1 the DWG page gets setNeedRefresh(true)
            // and the PDF page refreshes at once.
            Fragment dwgFragment = fragmentMap.get(0);
            if (tabPosition == 0) {
                ((DeptDwgDrawingListFragment) dwgFragment).refreshAfterChangeDept();
            } else {
                ((DeptDwgDrawingListFragment) dwgFragment).setNeedRefresh(true);
            }

            Fragment pdfFragment = fragmentMap.get(1);
            if (tabPosition == 1) {
                ((PdfDrawingListFragment) pdfFragment).refreshAfterChangeDept();
            } else {
                ((PdfDrawingListFragment) pdfFragment).setNeedRefresh(true);
            }
        }

        void setFilterParam(int tabPosition, Common.FilterParam filterParam, boolean isFiltered) {
            // Only the visible page gets the filter; the other page keeps whatever filter it had.
            switch (tabPosition) {
                case 0:
                    Fragment dwgFragment = fragmentMap.get(0);
                    if (null != dwgFragment) {
                        ((DeptDwgDrawingListFragment) dwgFragment).setFilterParam(filterParam, isFiltered);
                    }
                    break;
                case 1:
                    Fragment pdfFragment = fragmentMap.get(1);
                    if (null != pdfFragment) {
                        ((PdfDrawingListFragment) pdfFragment).setFilterParam(filterParam, isFiltered);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * @return true 时，DocDetailView为打开状态， 执行该方法时， DocDetailView被关闭
         */
        public boolean docDetailViewIsOpen(int tabPosition) {
            // Returns true only when the current page's detail view was open, and closes it as a
            // side effect. A missing page or a closed view gives false.
            boolean result = false;
            Fragment fragment = fragmentMap.get(tabPosition);
            if(fragment == null) {
                return false;
            }

            // The position check and instanceof check both have to pass before casting, so a
            // mismatched entry gives false.
            if(tabPosition == 0 && fragment instanceof DeptDwgDrawingListFragment) {
                ProDocDetailView docDetailView = ((DeptDwgDrawingListFragment)fragment).getDocDetailView();
                if(docDetailView != null && docDetailView.isOpen()) {
                    result = true;
                    docDetailView.close();
                }
            }

            if(tabPosition == 1 && fragment instanceof PdfDrawingListFragment) {
                ProDocDetailView docDetailView = ((PdfDrawingListFragment)fragment).getDocDetailView();
                if(docDetailView != null && docDetailView.isOpen()) {
                    result = true;
                    docDetailView.close();
                }
            }
            return result;
        }

    }

    public class JobStateListenerImp implements BaseDeptDrawingListFragment.JobStateListener {

        @Override
        public void jobState(boolean isSuccess) {
            // Whichever page reported last decides visibility. For example, DWG reporting true
            // hides the entry, and PDF reporting false later shows it again.
            mDrawingOffline.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        }
    }

}
