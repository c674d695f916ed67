/*
 * Shows offline records as tabs, with one tab for each record kind whose module is enabled. Each
 * tab is backed by a fragment from the security or BIM service. enter starts the activity with the
 * kind to preselect, and initView fills availableTypes in a fixed order. The indexes of that list
 * tie tabs, pager pages and cached fragments together. Tab titles and the top bar title carry
 * counts in full-width brackets. They are rebuilt on UpdateOfflineRecordEvent, and in onRestart
 * when RefreshMgr flags request a list refresh. When no module is enabled, the activity shows an
 * empty status view and builds no adapter.
 */
package com.selroria.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.libmodulebridge.events.UpdateOfflineRecordEvent;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.tools.IWorksDbTools;
import com.selroria.mine.R;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity.OFFLINE_RECORD_TYPE;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tools.MineTools;

/**
 * 离线记录
 */

public class OfflineRecordActivity extends MyLubanBaseActivity {

    private TopBar mTopbar;
    private TabLayout mOfflineRecordTlyt;
    private ViewPager mOfflineRecordVp;
    private StatusView statusView;

    /**
     * initTabLayout replaces this default with the intent extra whenever an intent exists, even
     * when that extra is null.
     */
    private OFFLINE_RECORD_TYPE offlineType = OFFLINE_RECORD_TYPE.OFFLINE_SECURITY_INSPECT;
    /**
     * Filled once in initView, in the order security, quality, patrol. Position i in this list is
     * tab i, page i and the key for fragment i.
     */
    private final List<OFFLINE_RECORD_TYPE> availableTypes = new ArrayList<>();

    public static void enter(Activity activity, OFFLINE_RECORD_TYPE offlineType) {
        Intent intent = new Intent(activity, OfflineRecordActivity.class);
        // The extra key must match the one initTabLayout reads.
        intent.putExtra("OfflineRecordActivity.offlineType", offlineType);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only asks the BIM service to refresh its patrol fragment. The new intent's extra is not
        // read, so the selected tab does not change.
        final IBimService bimService = GetModuleServiceTool.getBimService();
        if (null != bimService) bimService.refreshOfflinePatrolFragment();
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // The adapter is null when no record kind is enabled, because initTabLayout returns before
        // creating it.
        if (null != mRecordPageAdapter) {
            // Each flag is cleared when it is consumed, so each request causes one refresh. The
            // branches are independent, so when both flags are set both lists refresh.
            if (RefreshMgr.instance().refreshOfflineSecurityList) {
                RefreshMgr.instance().refreshOfflineSecurityList = false;
                mRecordPageAdapter.refreshSecurityList();
                //直接更新顶部title和TabLayout
                resetTopbarTitle();
                resetTabTitle();
            }
            if (RefreshMgr.instance().refreshOfflineQualityList) {
                RefreshMgr.instance().refreshOfflineQualityList = false;
                mRecordPageAdapter.refreshQualityList();
                //直接更新顶部title和TabLayout
                resetTopbarTitle();
                resetTabTitle();
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister call in onDestroy. Between the two,
        // onEventMainThread(UpdateOfflineRecordEvent) receives events.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_offline_record);
        mTopbar = (TopBar) findViewById(R.id.topbar);
        mOfflineRecordVp = (ViewPager) findViewById(R.id.vp_offline_record);
        mOfflineRecordTlyt = (TabLayout) findViewById(R.id.tl_offline_record);
        statusView = (StatusView) findViewById(R.id.status_view);
    }

    @Override
    protected void initView() {
        super.initView();
        // The modules are checked one after another, so the order of these adds fixes the tab
        // order. A module that is not enabled simply has no tab.
        if(ModuleMgr.getInstance().isModuleEnable("ec71f5d1195c80da2f8482f1c4b387d3")){
            availableTypes.add(OFFLINE_RECORD_TYPE.OFFLINE_SECURITY_INSPECT);
        }
        if(ModuleMgr.getInstance().isModuleEnable("87eabc2e2aa3bb144a59121d5fb1c83c")){
            availableTypes.add(OFFLINE_RECORD_TYPE.OFFLINE_QUALITY_INSPECT);
        }
        if(ModuleMgr.getInstance().isModuleEnable("1becfeaa01fbaa3807d32bbbbd01d635")){
            availableTypes.add(OFFLINE_RECORD_TYPE.OFFLINE_PATROL);
        }
        initTopbar();
        initTabLayout();
    }

    private void initTopbar() {
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1,
                "离线记录", R.drawable.topbar_bg1);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        // Replaces the plain title just set with one that includes the overall record count, when
        // that count string is non-empty.
        resetTopbarTitle();
    }

    private void initTabLayout() {
        if(availableTypes.isEmpty()){
            statusView.setVisibility(View.VISIBLE);
            statusView.empty("暂无离线记录");
            return;
        }
        statusView.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            // A start without the extra gives null here, and the tab-selection step at the end
            // then picks nothing explicitly.
            offlineType = (OFFLINE_RECORD_TYPE) intent.getSerializableExtra("OfflineRecordActivity.offlineType");
        }
        // The limit equals the number of tabs, so the pager keeps every page's fragment instead of
        // destroying pages the user moves away from.
        mOfflineRecordVp.setOffscreenPageLimit(availableTypes.size());
        mOfflineRecordTlyt.setupWithViewPager(mOfflineRecordVp);

        Map<OFFLINE_RECORD_TYPE, String> recordNumStrMap = getRecordNumStrMap();
        List<String> tabNameList = new ArrayList<>();
        for (OFFLINE_RECORD_TYPE type : availableTypes) {
            // Each tab label is the kind's name plus its bracketed count. For example, a count
            // string "3" gives name + "（3）", and an empty string gives the bare name.
            StringBuilder typeName = new StringBuilder(type.getName());
            if (recordNumStrMap.containsKey(type)) {
                typeName.append(recordNumStrMap.get(type));
            }
            tabNameList.add(typeName.toString());
            mOfflineRecordTlyt.addTab(mOfflineRecordTlyt.newTab().setText(typeName.toString()));
        }
        mRecordPageAdapter = new OfflineRecordPageAdapter(getSupportFragmentManager(), tabNameList);
        mOfflineRecordVp.setAdapter(mRecordPageAdapter);
        //默认选中的tab
        TabLayout.Tab tab = mOfflineRecordTlyt.getTabAt(availableTypes.indexOf(offlineType));
        if(tab != null){
            tab.select();
        }
    }

    /**
     * Stays null until initTabLayout runs with at least one available record kind. onRestart
     * checks for that.
     */
    private OfflineRecordPageAdapter mRecordPageAdapter;

    /**
     * Page titles come from the label list built in initTabLayout. Each page's fragment is chosen
     * by the record kind at the same position in availableTypes.
     */
    class OfflineRecordPageAdapter extends FragmentPagerAdapter {

        private List<String> mTitleList;
        private Map<OFFLINE_RECORD_TYPE, Fragment> fragmentMap;

        OfflineRecordPageAdapter(FragmentManager fm, List<String> titleList) {
            super(fm);
            mTitleList = titleList;
            fragmentMap = new HashMap<>();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns "" for an empty list or an out-of-range position instead of throwing.
            if (!ListUtil.isEmpty(mTitleList) && position >= 0 && position < mTitleList.size())
                return mTitleList.get(position);
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // getCount is the size of the title list, which has one entry per available kind, so
            // every position given here has a kind.
            OFFLINE_RECORD_TYPE type = availableTypes.get(position);
            // A kind that already has a fragment returns it directly. Otherwise a fragment is
            // created below and cached.
            if (fragmentMap.containsKey(type)) {
                return fragmentMap.get(type);
            } else if (type == OFFLINE_RECORD_TYPE.OFFLINE_SECURITY_INSPECT) {
                ISecurityService iSecurityService = GetModuleServiceTool.getSecurityService();
                if (null != iSecurityService)
                    fragment = iSecurityService.getOfflineSIListFragment();
                else fragment = new Fragment();
            } else if (type == OFFLINE_RECORD_TYPE.OFFLINE_QUALITY_INSPECT) {
                ISecurityService iSecurityService = GetModuleServiceTool.getSecurityService();
                if (null != iSecurityService)
                    fragment = iSecurityService.getOfflineQIListFragment();
                else fragment = new Fragment();
            } else {
                if (type == OFFLINE_RECORD_TYPE.OFFLINE_PATROL) {
                    IBimService bimService = GetModuleServiceTool.getBimService();
                    if (null != bimService) fragment = bimService.getOfflinePatrolFragment(false);
                    else fragment = new Fragment();
                } else {
                    // A kind with no service mapping, or a missing service, gets a blank Fragment
                    // so the pager still has a page.
                    fragment = new Fragment();
                }
            }
            // Caching by kind makes repeated getItem calls for one position return the same
            // instance.
            fragmentMap.put(type, fragment);

            return fragment;
        }

        @Override
        public int getCount() {
            return mTitleList == null ? 0 : mTitleList.size();
        }

        /**
         * Refreshes through the security service rather than through the cached fragment. Nothing
         * happens when the service is missing.
         */
        void refreshSecurityList() {
            ISecurityService iSecurityService = GetModuleServiceTool.getSecurityService();
            if (null != iSecurityService) iSecurityService.refreshOfflineSIList();

        }

        void refreshQualityList() {
            ISecurityService iSecurityService = GetModuleServiceTool.getSecurityService();
            if (null != iSecurityService) iSecurityService.refreshOfflineQIList();

        }
    }

    /**
     * Builds count strings only for the enabled kinds. A value may be "" when a service is missing
     * or the count string is empty.
     */
    private Map<OFFLINE_RECORD_TYPE, String> getRecordNumStrMap() {
        Map<OFFLINE_RECORD_TYPE, String> map = new HashMap<>();
        for(OFFLINE_RECORD_TYPE type : availableTypes){
            if(type == OFFLINE_RECORD_TYPE.OFFLINE_SECURITY_INSPECT){
                map.put(type, getSecurityInspectNum());
            }
            else if(type == OFFLINE_RECORD_TYPE.OFFLINE_QUALITY_INSPECT){
                map.put(type, getQualityInspectNum());
            }
            else if(type == OFFLINE_RECORD_TYPE.OFFLINE_PATROL){
                map.put(type, getOfflinePatrolNum());
            }
        }
        return map;
    }

    /**
     * Uses the overall offline record count from IWorksDbTools. For example, a count string "5"
     * gives "离线记录（5）", and an empty string gives the bare "离线记录".
     */
    private void resetTopbarTitle() {
        int i = IWorksDbTools.getOfflineRecordNumCount();
        String offlineRecordNumStr = MineTools.getOfflineRecordNumStr(i);
        if (TextUtils.isEmpty(offlineRecordNumStr)) {
            mTopbar.setTitle("离线记录");
        } else {
            mTopbar.setTitle("离线记录" + "（" + offlineRecordNumStr + "）");
        }
    }

    /**
     * Rebuilds each label the same way initTabLayout does. Only the tab text changes; the
     * adapter's title list keeps its original labels.
     */
    private void resetTabTitle(){
        Map<OFFLINE_RECORD_TYPE, String> recordNumStrMap = getRecordNumStrMap();
        // tab 与 availableTypes 一一对应
        for(int i=0; i<availableTypes.size(); i++){
            OFFLINE_RECORD_TYPE type = availableTypes.get(i);
            StringBuilder typeName = new StringBuilder(type.getName());
            if (recordNumStrMap.containsKey(type)) {
                typeName.append(recordNumStrMap.get(type));
            }
            // A missing tab at position i is skipped rather than failing.
            TabLayout.Tab tabAt = mOfflineRecordTlyt.getTabAt(i);
            if(tabAt != null) {
                tabAt.setText(typeName.toString());
            }
        }
    }

    private String getOfflinePatrolNum() {
        // The patrol count is the size of the list that MylubanTool returns.
        int i = MylubanTool.getPatrolOfflinePoints().size();
        String offlineRecordNumStr = MineTools.getOfflineRecordNumStr(i);
        if (TextUtils.isEmpty(offlineRecordNumStr)) {
            return "";
        } else {
            return "（" + offlineRecordNumStr + "）";
        }
    }

    /**
     * Returns "" when the security service is missing, so the tab shows only its name.
     */
    private String getSecurityInspectNum() {
        ISecurityService iSecurityService = GetModuleServiceTool.getSecurityService();
        if (null == iSecurityService) {
            return "";
        }
        int i = iSecurityService.getOfflineSIListSize();
        String offlineRecordNumStr = MineTools.getOfflineRecordNumStr(i);
        if (TextUtils.isEmpty(offlineRecordNumStr)) {
            return "";
        } else {
            return "（" + offlineRecordNumStr + "）";
        }
    }

    private String getQualityInspectNum() {
        ISecurityService iSecurityService = GetModuleServiceTool.getSecurityService();
        if (null == iSecurityService) {
            return "";
        }
        int i = iSecurityService.getOfflineQIListSize();
        String offlineRecordNumStr = MineTools.getOfflineRecordNumStr(i);
        if (TextUtils.isEmpty(offlineRecordNumStr)) {
            return "";
        } else {
            return "（" + offlineRecordNumStr + "）";
        }
    }

    public void onEventMainThread(@SuppressWarnings("unused") UpdateOfflineRecordEvent result) {
        // Recomputes the top bar title and tab titles from the current counts. The page fragments
        // are left untouched.
        resetTopbarTitle();
        resetTabTitle();
    }
}
