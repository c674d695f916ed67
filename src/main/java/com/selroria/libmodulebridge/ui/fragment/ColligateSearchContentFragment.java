/*
 * Hosts one tab per search-type group over a ViewPager. Each page is a BaseColligateSearchFragment
 * that the pager adapter creates when needed for that position and then keeps in a map. The key
 * from the arguments is given to each page when it is created. startSearch later saves a new key
 * and refreshes only the page at the tracked position. initViewPage must run before initTabLayout,
 * because setupWithViewPager needs the adapter already set.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.selroria.libmodulebridge.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.libmodulebridge.consts.ColligateSearchConstants;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.libmodulebridge.tools.ColligateSearchTools;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 搜索结果内容界面
 */
public class ColligateSearchContentFragment extends BVBaseFragment {

    private TabLayout mSearchtypeTl;
    private ViewPager mSearchContentVp;
    private String mSearchKey;

    private SearchContentPagerAdapter mPagerAdapter;
    /**
     * Updated only by onPageSelected. It starts at 0, which matches the first tab that
     * initTabLayout selects.
     */
    private int mPagePos; //当前viewPage位置

    public static ColligateSearchContentFragment newInstance(String searchKey) {
        ColligateSearchContentFragment fragment = new ColligateSearchContentFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in initView, or the page opens with a null key.
        bundle.putString("ColligateSearchContentFragment.searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_colligatesearch_content_list, container, false);

        bindView(root);
        initView();
        return root;
    }

    private void bindView(View view) {
        mSearchtypeTl = (TabLayout) view.findViewById(R.id.tl_searchtype);
        mSearchContentVp = (ViewPager) view.findViewById(R.id.vp_search_content);
    }

    private void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mSearchKey = bundle.getString("ColligateSearchContentFragment.searchKey");
        }

        initViewPage();
        initTabLayout();
    }

    private void initViewPage() {
        // The child fragment manager makes the pages belong to this fragment instead of the
        // activity.
        mPagerAdapter = new SearchContentPagerAdapter(getChildFragmentManager());
        mSearchContentVp.setAdapter(mPagerAdapter);

        mSearchContentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                mPagePos = pos;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initTabLayout() {
        //标题栏 param & data
        for (int i = 0; i < ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST.length; i++) {
            mSearchtypeTl.addTab(mSearchtypeTl.newTab().setText(ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST[i]));
        }

        // Links the tabs to the pager so that titles come from getPageTitle and tab and page
        // selection stay in sync.
        mSearchtypeTl.setupWithViewPager(mSearchContentVp);

        mSearchtypeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selects the first tab. The null check covers a name list with no entries.
        TabLayout.Tab tabAt = mSearchtypeTl.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    /**
     * 执行搜索请求
     * @param searchKey 搜索关键子
     */
    public void startSearch(String searchKey) {
        // Saving the key first means pages created later by getItem start with the new key.
        mSearchKey = searchKey;

        // Only the visible page is refreshed. Pages already created keep their old results until
        // they are searched again.
        mPagerAdapter.startSearch(mPagePos, searchKey);
    }

    public class SearchContentPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Maps a page position to its fragment. getItem reuses the stored instance, so startSearch
         * can reach the page that is showing.
         */
        private Map<Integer, BaseColligateSearchFragment> mFragmentMap;

        public SearchContentPagerAdapter(FragmentManager fm) {
            super(fm);
            mFragmentMap = new HashMap<>();
        }

        @Override
        public Fragment getItem(int pos) {
            BaseColligateSearchFragment fragment = mFragmentMap.get(pos);

            if (fragment == null) {
                // The position indexes MultipleSearchType.values() directly, so the enum order
                // must match SEARCHTYPEGROUP_NAME_LIST. Position 0 gets the first constant, and
                // the enum needs at least as many constants as the list has names.
                fragment = ColligateSearchTools.newSearchFragmentInstance(MultipleSearchType.values()[pos], mSearchKey);

                mFragmentMap.put(pos, fragment);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // The page count comes from the name list, the same list that gives the titles, so
            // titles and pages line up.
            return ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST[position];
        }

        /**
         * 执行搜索请求
         * @param pagePos 搜索页位置
         * @param searchKey 搜索关键子
         */
        public void startSearch(int pagePos, String searchKey) {
            BaseColligateSearchFragment fragment = mFragmentMap.get(pagePos);

            // A position whose page was never created is skipped; that page gets the key from
            // mSearchKey when it is created.
            if (fragment != null) {
                fragment.startRefresh(searchKey);
            }
        }
    }
}
