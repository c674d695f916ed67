/*
 * Lets the user pick existing approval processes from three tabbed lists and returns the picks to
 * the caller. enter starts it for a result with code 101, passing the approval type ids to show,
 * the serial numbers to exclude and the items already selected. Those items are kept in
 * processSerialNumList, which is exposed through getProcessSerialNumList. updateProcessListCheck
 * then redraws each cached tab's check state and the confirm count. A search bar opened from the
 * top-bar search button applies a keyword filter to the tabs, and the confirm button returns the
 * shared list under selectedProcess.
 */
package com.selroria.libco.ui.activity;

import com.selroria.libco.R;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.fragment.BaseProcessListFragment;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ClearEditText;

import java.util.ArrayList;
import java.util.Locale;

public class ChooseProcessListActivity extends MyLubanBaseActivity {

    private TopBar mTopbar;
    private TabLayout mProcesslistTl;
    private ViewPager mProcessVp;
    private LinearLayout searchLlyt;
    private ClearEditText searchEdt;
    private TextView finishTv;

    /**
     * Holds the latest text in the search field. It is applied to the lists only when the
     * keyboard's search action fires.
     */
    private String keyword;
    private ArrayList<String> approvalTypeIds;
    private ArrayList<String> excludedSerialNums;
    /**
     * Shared selection list. It may be null until getProcessSerialNumList creates an empty one,
     * and this same object is returned as the result.
     */
    private ArrayList<ProcessEntity.ProcessItemShort> processSerialNumList;

    /**
     * Tab titles in page order. Their count sets the page count and the off-screen limit, and
     * getItem maps each name to a list type.
     */
    public static final String[] PROCESS_STATE_NAME_LIST = {"我发起", "已处理", "抄送我的"};
    /**
     * Index of the page currently shown. It is updated in onPageSelected and used to target
     * refreshes and search filters.
     */
    private int mPagePosition;
    private ProcessListViewPageAdapter mPageAdapter;

    public static void enter(Activity activity, String title,
                             ArrayList<String> approvalTypeIds, ArrayList<String> excludedSerialNums,
                             ArrayList<ProcessEntity.ProcessItemShort> processSerialNumList) {

        Intent intent = new Intent(activity, ChooseProcessListActivity.class);
        intent.putExtra("ChooseProcessListActivity.title", title);
        intent.putExtra("ChooseProcessListActivity.approvalTypeIds", approvalTypeIds);
        intent.putExtra("ChooseProcessListActivity.excludedSerialNums", excludedSerialNums);
        intent.putExtra("ChooseProcessListActivity.processSerialNumList", processSerialNumList);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Creates the list on first use so that callers can add to it directly; later calls return
     * that same instance.
     */
    public ArrayList<ProcessEntity.ProcessItemShort> getProcessSerialNumList() {
        if (processSerialNumList == null) {
            processSerialNumList = new ArrayList<>();
        }

        return processSerialNumList;
    }

    /**
     * Call this after the selection changes: each cached tab updates its check state, and the
     * button label shows the count. For example, three items give 确定（3）, and a null list gives 0.
     */
    public void updateProcessListCheck() {
        if (mPageAdapter != null)
            mPageAdapter.updateProcessList();

        finishTv.setText(String.format(Locale.CHINA, "确定（%d）",  processSerialNumList == null ? 0 :  processSerialNumList.size()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that an open search bar closes first instead of the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_choose_process);
    }

    @Override
    protected void bindView() {
        mTopbar = (TopBar) findViewById(R.id.topbar);
        searchLlyt = (LinearLayout) findViewById(R.id.llyt_search);
        searchEdt = (ClearEditText) findViewById(R.id.edt_search_name);

        mProcesslistTl = (TabLayout) findViewById(R.id.tl_processlist);
        mProcessVp = (ViewPager) findViewById(R.id.vp_process);

        finishTv = (TextView) findViewById(R.id.tv_confirm_choose);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When RefreshMgr lists the current tab as needing a refresh, remove is called with that
        // position and the tab then reloads its list.
        if (mPageAdapter != null &&
                RefreshMgr.instance().needRefreshTabPosProcessListActivity.contains(mPagePosition)) {
            RefreshMgr.instance().needRefreshTabPosProcessListActivity.remove(mPagePosition);
            mPageAdapter.refreshProcessList(mPagePosition);
        }
    }

    @Override
    protected void initView() {

        approvalTypeIds = getIntent().getStringArrayListExtra("ChooseProcessListActivity.approvalTypeIds");
        excludedSerialNums = getIntent().getStringArrayListExtra("ChooseProcessListActivity.excludedSerialNums");
        // The caller's selection is restored from the Intent; it stays null if none was passed.
        processSerialNumList = (ArrayList<ProcessEntity.ProcessItemShort>) getIntent().getSerializableExtra("ChooseProcessListActivity.processSerialNumList");
        String title = getIntent().getStringExtra("ChooseProcessListActivity.title");

        // Back from the top bar goes through back(), so it also closes the search bar first.
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_search_selector,
                title, R.drawable.topbar_bg1);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        // 搜索点击
        mTopbar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                searchLlyt.setVisibility(View.VISIBLE);
                // The search button's icon is replaced here and set back to the search selector in
                // back().
                mTopbar.setThirdBtnUI(-1);
                // 推开键盘
                ScreenUtil.showKeyboard(ChooseProcessListActivity.this, searchEdt);
            }
        });

        mProcessVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs runs the same pending-refresh check as onRestart, so a flagged
                // tab reloads when it comes into view.
                ChooseProcessListActivity.this.mPagePosition = position;
                if (mPageAdapter != null &&
                        RefreshMgr.instance().needRefreshTabPosProcessListActivity.contains(position)) {
                    RefreshMgr.instance().needRefreshTabPosProcessListActivity.remove(position);
                    mPageAdapter.refreshProcessList(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A limit of length - 1 (2 for three tabs) keeps every tab alive, so fragmentMap can reach
        // all of them for check and filter updates.
        mProcessVp.setOffscreenPageLimit(PROCESS_STATE_NAME_LIST.length - 1);
        mPageAdapter = new ProcessListViewPageAdapter(getSupportFragmentManager());
        mProcessVp.setAdapter(mPageAdapter);
        mProcesslistTl.setupWithViewPager(mProcessVp);

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the text; no filtering happens while the user types.
                keyword = s.toString();
            }
        });
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mPageAdapter != null) {
                        Common.FilterParam filterParam = new Common.FilterParam();
                        filterParam.searchKey = keyword;
                        // An empty keyword is sent with isFiltered false, so an empty search is
                        // marked as not filtered.
                        mPageAdapter.setFilterParam(mPagePosition, filterParam, !TextUtils.isEmpty(keyword));
                    }
                    // 隐藏键盘
                    ScreenUtil.hideKeyboard(ChooseProcessListActivity.this);
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared selection list is returned as-is under selectedProcess with
                // RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("selectedProcess", processSerialNumList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Runs once at setup so the label shows the count of the items passed in.
        updateProcessListCheck();
    }

    private void back() {
        // With the search bar open, back only hides the bar, restores the search icon and hides
        // the keyboard. Otherwise the screen closes without setting a result.
        if (searchLlyt.getVisibility() == View.VISIBLE) {
            searchLlyt.setVisibility(View.GONE);
            mTopbar.setThirdBtnUI(R.drawable.topbar_search_selector);
            ScreenUtil.hideKeyboard(ChooseProcessListActivity.this, searchEdt);
        } else {
            finish();
        }
    }

    /**
     * 审批进度Adapter
     */
    class ProcessListViewPageAdapter extends FragmentPagerAdapter {
        /**
         * Fragments keyed by page position. The map is filled both when a fragment is created and
         * when the pager reattaches one, so the helper methods below reach the instance in use.
         */
        private SparseArray<BaseProcessListFragment> fragmentMap = new SparseArray<>();

        ProcessListViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A fragment already cached for this position is reused instead of creating another.
            if (fragmentMap.get(position) != null) {
                return fragmentMap.get(position);
            }

            BaseProcessListFragment fragment;

            // The tab name picks the list type. With the current names, 我发起 falls to the default
            // 1, 已处理 gives 3 and 抄送我的 gives 4. Every list gets the same type ids and exclusions.
            final String stateName = PROCESS_STATE_NAME_LIST[position];
            switch (stateName) {
                case "待处理":
                    fragment = BaseProcessListFragment.newInstance(2, approvalTypeIds, excludedSerialNums);
                    break;
                case "已处理":
                    fragment = BaseProcessListFragment.newInstance(3, approvalTypeIds, excludedSerialNums);
                    break;
                case "抄送我的":
                    fragment = BaseProcessListFragment.newInstance(4, approvalTypeIds, excludedSerialNums);
                    break;
                default:
                    fragment = BaseProcessListFragment.newInstance(1, approvalTypeIds, excludedSerialNums);
                    break;
            }

            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can hand back a fragment that the FragmentManager already holds
            // without calling getItem, for example after recreation, so the cache is updated here
            // too.
            BaseProcessListFragment fragment = (BaseProcessListFragment) super.instantiateItem(container, position);
            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return PROCESS_STATE_NAME_LIST.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past the end of the list get an empty title instead of an index error.
            return position >= PROCESS_STATE_NAME_LIST.length ? "" : PROCESS_STATE_NAME_LIST[position];
        }

        void setFilterParam(int position, Common.FilterParam filterParam, boolean isFiltered) {
            if (fragmentMap == null) {
                return;
            }

            // Every cached tab receives the filter. The last flag is true for the entry whose loop
            // index equals position.
            for (int i = 0; i < fragmentMap.size(); i++) {
                BaseProcessListFragment fragment = fragmentMap.get(fragmentMap.keyAt(i));
                if (fragment != null) {
                    fragment.setFilterParam(filterParam, isFiltered, i == position);
                }
            }
        }

        void refreshProcessList(int position) {
            // Positions with no cached fragment are ignored.
            BaseProcessListFragment fragment = fragmentMap.get(position);
            if (fragment != null) {
                fragment.startRefresh();
            }
        }

        void updateProcessList() {
            if (fragmentMap == null) {
                return;
            }

            // Visits each cached fragment so that every tab updates its check state.
            for (int i = 0; i < fragmentMap.size(); i++) {
                BaseProcessListFragment fragment = fragmentMap.get(fragmentMap.keyAt(i));
                if (fragment != null) {
                    fragment.updateCheck();
                }
            }
        }
    }
}
