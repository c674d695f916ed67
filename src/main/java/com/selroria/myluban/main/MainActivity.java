/*
 * Hosts a tabbed home page where each tab is a list fragment supplied by a module service, one tab
 * per available module id reported by ModuleMgr. bindView picks the starting module id from the
 * intent, initView wires the topbar listeners and then builds the tabs. From then on
 * currentModuleId, kept in step with the selected page, decides what the topbar's search and
 * create buttons do, which icons they show and how the back key behaves. An organisation change
 * refreshes the visible list at once and marks every other module for a lazy refresh when its page
 * is next selected.
 */
package com.selroria.myluban.main;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.libmodulebridge.module.search.ICommonSearchNotify;
import com.selroria.libmodulebridge.module.search.ISearchCallback;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libsecurity.R;
import com.selroria.myluban.commonui.view.HomeTopbar;
import com.selroria.myluban.commonui.view.SelectDeptTopbar;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.module.ModuleEntity;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：以Tab形式展示各个可用模块的列表
 */
public class MainActivity extends MyLubanBaseActivity {
    /**
     * 首页顶栏（组织机构选择、搜索/筛选、新建/扫一扫）
     */
    private SelectDeptTopbar topbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Parallel to moduleIds: index i holds the fragment for the tab and ViewPager page at position
     * i, so moduleIds.indexOf(id) locates a module's fragment. Both lists are filled together in
     * initTabLayoutAndViewPager and never shrink afterwards.
     */
    private List<BVBaseFragment> fragments = new ArrayList<>();
    private List<String> moduleIds = new ArrayList<>();
    /**
     * Id of the module whose page is showing. It is set in bindView, may be corrected when the
     * tabs are built, and is then overwritten in onPageSelected. Every switch on it falls through
     * to its default for ids that have no case.
     */
    private String currentModuleId;
    //标识有哪些模块需要刷新(切換組織後)
    private List<String> needRefreshList = new ArrayList<>();

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(2131558548);

        // The optional "module_id" extra chooses which tab opens first.
        currentModuleId = getIntent().getStringExtra("module_id");
        if (TextUtils.isEmpty(currentModuleId)) {
            // A missing or empty extra falls back to the first available module. If that module
            // later yields no tab, initTabLayoutAndViewPager replaces this value with the module
            // of the selected tab.
            currentModuleId = ModuleMgr.getInstance().getAvailableBaseMainPageModules().get(0).moduleId;
        }
        topbar = getViewById(R.id.top_bar);
        tabLayout = getViewById(R.id.tab_layout);
        viewPager = getViewById(R.id.content_container);
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after bindView, so currentModuleId is already set when the second and third topbar
        // icons are chosen here.
        initTopbarSecondBtnUI();

        updateTopbarThirdBtnUI();
        topbar.setOnFirstBtnClickListener(new HomeTopbar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                backPressed();
            }
        });
        topbar.setOnTopbarListener(new SelectDeptTopbar.OnTopbarListener() {

            //切換組織
            @Override
            public void onOrgChanged(OrgInfo orgInfo) {
                // Finds the visible fragment by the current module's tab position. That list is
                // refreshed right away, and its search icon is reset to the no-filter icon because
                // the filter state is not re-read here.
                final BVBaseFragment curFragment = fragments.get(moduleIds.indexOf(currentModuleId));
                if (null != curFragment) {
                    //初始化顶栏第二个按钮(搜索栏的搜索icon)的点击后的UI
                    initTopbarSecondBtnUI();
                    refreshList(currentModuleId);
                }

                //其他列表在用户切換到该列表时需进行更新
                needRefreshList.clear();
                // Every module other than the current one is marked for a lazy refresh. For
                // example, with moduleIds [A, B, C] and B showing, the list becomes [A, C].
                // Selecting A later refreshes A and removes it, leaving [C]. The clear above makes
                // each organisation change start a fresh list, so no id is added twice.
                for (String moduleId : moduleIds) {
                    if (!currentModuleId.equals(moduleId)) {
                        needRefreshList.add(moduleId);
                    }
                }
            }

            //初始化顶栏第二个（搜索）的点击事件(相当于搜索功能)
            @Override
            public void onSearchIcClick() {
                // Each list module opens its service's shared search panel with its own SType. The
                // callback shows one second-button icon when the search ends with a filter
                // condition and the other when it does not. Only the PROJ, CO and DOC callbacks
                // also log FILTER_SEARCH, while OPEN_FILTER is logged after the switch for every
                // id, including the default case.
                switch (currentModuleId) {
                    case "7fa8d73408014fe07008fa8cdb8a067b":
                        ICommonSearchNotify mBimService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                        if (mBimService != null) {
                            mBimService.showSearchPanel(SType.PROJ, new ISearchCallback() {
                                @Override
                                public void onSearchDone(boolean isHasFilterCondition) {
                                    topbar.setSecondBtnUI(isHasFilterCondition ? 2131232743 : 2131232803);
                                    // 埋点
                                    collectFilterLog(BVLogService.Function.FILTER_SEARCH.getName());
                                }
                            });
                        }
                        break;
                    case "1252fee17d57208c4f4e7377c7f9ae59":
                        ICommonSearchNotify mBimCoService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                        if (mBimCoService != null) {
                            mBimCoService.showSearchPanel(SType.CO, new ISearchCallback() {
                                @Override
                                public void onSearchDone(boolean isHasFilterCondition) {
                                    topbar.setSecondBtnUI(isHasFilterCondition ? 2131232743 : 2131232803);
                                    // 埋点
                                    collectFilterLog(BVLogService.Function.FILTER_SEARCH.getName());
                                }
                            });
                        }
                        break;
                    case "d64cbf9bb028050c45474f0c11259883":
                        ICommonSearchNotify mDrawingService = (ICommonSearchNotify) GetModuleServiceTool.getDrawingService();
                        if (mDrawingService != null) {
                            mDrawingService.showSearchPanel(SType.DWG, new ISearchCallback() {
                                @Override
                                public void onSearchDone(boolean isHasFilterCondition) {
                                    topbar.setSecondBtnUI(isHasFilterCondition ? 2131232743 : 2131232803);

                                }
                            });
                        }
                        break;
                    case "d21d98a3eee4b75f907417b240b47d42":
                        ICommonSearchNotify mBimDocService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                        if (mBimDocService != null) {
                            mBimDocService.showSearchPanel(SType.DOC, new ISearchCallback() {
                                @Override
                                public void onSearchDone(boolean isHasFilterCondition) {
                                    topbar.setSecondBtnUI(isHasFilterCondition ? 2131232743 : 2131232803);
                                    // 埋点
                                    collectFilterLog(BVLogService.Function.FILTER_SEARCH.getName());
                                }
                            });
                        }
                        break;
                    case "5dd6709021f5cf203ec9730fd85fab56":
                        ICommonSearchNotify mBimConsumptionService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                        if (mBimConsumptionService != null) {
                            mBimConsumptionService.showSearchPanel(SType.CONSUMPTION, new ISearchCallback() {
                                @Override
                                public void onSearchDone(boolean isHasFilterCondition) {
                                    topbar.setSecondBtnUI(isHasFilterCondition ? 2131232743 : 2131232803);
                                }
                            });
                        }
                        break;
                    case "1becfeaa01fbaa3807d32bbbbd01d635":
                        ICommonSearchNotify mBimPatrolService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                        if (mBimPatrolService != null) {
                            mBimPatrolService.showSearchPanel(SType.PATROL, new ISearchCallback() {
                                @Override
                                public void onSearchDone(boolean isHasFilterCondition) {
                                    topbar.setSecondBtnUI(isHasFilterCondition ? 2131232743 : 2131232803);
                                }
                            });
                        }
                        break;
                    case "1cf31d872d7091e3cc6cf8e2ea593f27":
                        // This module has no search panel; the tap goes to the service's own
                        // camera-monitor search, and no callback updates the icon.
                        IBimService mBimCameraMonitorService = GetModuleServiceTool.getBimService();
                        if (mBimCameraMonitorService != null) {
                            mBimCameraMonitorService.enterCameramonitorSearch();
                        }
                        break;
                    default:
                        break;
                }
                // 埋点
                collectFilterLog(BVLogService.Function.OPEN_FILTER.getName());
            }

            //初始化顶栏第三个（新建）的点击事件
            @Override
            public void onCreateIcClick() {
                // The create button acts only for the four ids handled here. Ids without a case do
                // nothing, which matches updateTopbarThirdBtnUI passing -1 for them.
                switch (currentModuleId) {
                    case "d21d98a3eee4b75f907417b240b47d42":
                        // When the permission check fails, the permission dialog is shown and the
                        // method returns before the service is touched.
                        if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("\u4e0a\u4f20\u8d44\u6599")) {
                            FunctionPermissionCheck.getInstance().showPermissionDialog(MainActivity.this, "\u4e0a\u4f20\u8d44\u6599");
                            return;
                        }
                        final IBimService mBimService = GetModuleServiceTool.getBimService();
                        if (mBimService != null) {
                            mBimService.enterUploadDoc(null);
                        }
                        break;
                    case "1252fee17d57208c4f4e7377c7f9ae59":
                        // Either of the two permissions is enough to continue, and the dialog
                        // always names the first one when both are missing.
                        if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("\u65b0\u5efa\u534f\u4f5c") && !FunctionPermissionCheck.getInstance().checkFunctionPermission("\u7ba1\u7406\u534f\u4f5c")) {
                            FunctionPermissionCheck.getInstance().showPermissionDialog(MainActivity.this, "\u65b0\u5efa\u534f\u4f5c");
                            return;
                        }
                        IBimService mBimCoService = GetModuleServiceTool.getBimService();
                        if (mBimCoService != null) {
                            mBimCoService.enterCreateCo();
                        }
                        break;
                    case "5dd6709021f5cf203ec9730fd85fab56":
                        if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("\u6dfb\u52a0\u6d88\u8017\u91cf")) {
                            FunctionPermissionCheck.getInstance().showPermissionDialog(MainActivity.this, "\u6dfb\u52a0\u6d88\u8017\u91cf");
                            return;
                        }
                        IBimService mBimConsumptionService = GetModuleServiceTool.getBimService();
                        if (mBimConsumptionService != null) {
                            mBimConsumptionService.enterAddConsumption();
                        }
                        break;
                    case "1becfeaa01fbaa3807d32bbbbd01d635":
                        // No permission check is made for this module; for it the third button
                        // shows the scan selector set in updateTopbarThirdBtnUI.
                        IBimService mBimPatrolService = GetModuleServiceTool.getBimService();
                        if (mBimPatrolService != null) {
                            mBimPatrolService.enterScanQR();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The tabs are built only after both topbar listeners exist. collectLog then reports the
        // starting module, which may have been corrected during tab setup.
        initTabLayoutAndViewPager();
        // 埋点
        collectLog(currentModuleId);
    }

    //初始化顶栏第二个（搜索）的UI
    private void initTopbarSecondBtnUI() {
        // The camera-monitor module always gets the search selector drawable. Every other module
        // gets the no-filter icon without asking its service, unlike updateTopbarSecondBtnUI,
        // which reads the saved filter state.
        if ("1cf31d872d7091e3cc6cf8e2ea593f27".equals(currentModuleId)) {
            topbar.setSecondBtnUI(R.drawable.topbar_search_selector);
        } else {
            topbar.setSecondBtnUI(2131232803);
        }
    }

    private void initTabLayoutAndViewPager() {
        // Tab position to select first; it stays 0 when the starting module id produces no tab.
        int currentItem = 0;
        // 遍历模块列表
        for(ModuleEntity.ModuleServer module : ModuleMgr.getInstance().getAvailableBaseMainPageModules()) {
            // An unknown id returns null and gets no tab. A known id whose service is missing
            // still gets a tab with an empty placeholder fragment.
            BVBaseFragment fragment = createFragment(module.moduleId);
            if (null != fragment) {
                fragments.add(fragment);
                moduleIds.add(module.moduleId);
                tabLayout.addTab(tabLayout.newTab().setText(module.moduleName));

                // 设置当前的item
                if (module.moduleId.equals(currentModuleId)) {
                    // size()-1 is the position of the tab just added, which can differ from the
                    // loop index. For example, with modules [A, X, C] where X gives null, C ends
                    // up at position 1, not 2.
                    currentItem = moduleIds.size() - 1;
                }
            }
        }

        // The selected tab decides the current module, also when the starting id got no tab.
        if (!moduleIds.isEmpty() && !moduleIds.get(currentItem).equals(currentModuleId)) {
            currentModuleId = moduleIds.get(currentItem);
            initTopbarSecondBtnUI();
            updateTopbarThirdBtnUI();
        }
        // The adapter receives the same fragments list, so pager pages and tab positions line up
        // with moduleIds.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // Setting the limit to the page count keeps every module's fragment retained instead of
        // destroyed when the user moves to another page.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Links tab clicks with page swipes; the listener added next also jumps to the clicked
        // page without animation and logs.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 点击tab直接切換(无动画)
                viewPager.setCurrentItem(tab.getPosition(), false);
                // 日志埋点
                collectLog(currentModuleId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The page-change listener is attached only after this select(), so the initial selection
        // does not run onPageSelected. For that reason the starting module's topbar icons are set
        // earlier in this method and in initView.
        TabLayout.Tab tab = tabLayout.getTabAt(currentItem);
        if (null != tab) {
            tab.select();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentModuleId in step with the visible page; all topbar actions and the
                // back key read it afterwards.
                currentModuleId = moduleIds.get(position);
                //用户选择该页时，根据筛选条件切换筛选图标
                updateTopbarSecondBtnUI();
                updateTopbarThirdBtnUI();
                // A page marked by an organisation change is refreshed only once, on its first
                // selection after that change.
                if (needRefreshList.contains(currentModuleId)) {
                    refreshList(currentModuleId);
                    needRefreshList.remove(currentModuleId);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private BVBaseFragment createFragment(String moduleId) {
        // Maps a module id to the list fragment its service provides, cast to BVBaseFragment. The
        // drawing module uses the drawing service and every other case uses the BIM service. When
        // a service is missing, an empty BVBaseFragment is returned so the tab still appears. Only
        // ids without a case return null.
        switch (moduleId) {
            case "7fa8d73408014fe07008fa8cdb8a067b":
                IBimService mBimService = GetModuleServiceTool.getBimService();
                if (null == mBimService) {
                    return new BVBaseFragment();
                }
                return (BVBaseFragment) mBimService.getProjList();
            case "1252fee17d57208c4f4e7377c7f9ae59":
                IBimService mBimCoService = GetModuleServiceTool.getBimService();
                if (null == mBimCoService) {
                    return new BVBaseFragment();
                }
                return (BVBaseFragment) mBimCoService.getCoList();
            case "d64cbf9bb028050c45474f0c11259883":
                IDrawingService mDrawingService = GetModuleServiceTool.getDrawingService();
                if (null == mDrawingService) {
                    return new BVBaseFragment();
                }
                return (BVBaseFragment) mDrawingService.getDeptDwgList(); //组织架构过来的
            case "d21d98a3eee4b75f907417b240b47d42":
                IBimService mBimDocService = GetModuleServiceTool.getBimService();
                if (null == mBimDocService) {
                    return new BVBaseFragment();
                }
                return (BVBaseFragment) mBimDocService.getDocList();
            case "5dd6709021f5cf203ec9730fd85fab56":
                IBimService mBimConsumptionService = GetModuleServiceTool.getBimService();
                if (null == mBimConsumptionService) {
                    return new BVBaseFragment();
                }
                return (BVBaseFragment) mBimConsumptionService.getConsumptionList();
            case "1becfeaa01fbaa3807d32bbbbd01d635":
                IBimService mBimPatrolService = GetModuleServiceTool.getBimService();
                if (null == mBimPatrolService) {
                    return new BVBaseFragment();
                }
                return (BVBaseFragment) mBimPatrolService.getPatrolList();
            case "1cf31d872d7091e3cc6cf8e2ea593f27":
                IBimService mBimCamermonitorService = GetModuleServiceTool.getBimService();
                if (null == mBimCamermonitorService) {
                    return new BVBaseFragment();
                }
                return (BVBaseFragment) mBimCamermonitorService.getCameramonitorList();
            default:
                break;
        }
        return null;
    }

    /**
     * Asks the owning service to reload the list for moduleId. Unknown ids and a missing service
     * both do nothing.
     */
    private void refreshList(String moduleId) {
        switch (moduleId) {
            case "7fa8d73408014fe07008fa8cdb8a067b":
                IBimService mBimService = GetModuleServiceTool.getBimService();
                if (mBimService != null) {
                    mBimService.refreshProjList();
                }
                break;
            case "1252fee17d57208c4f4e7377c7f9ae59":
                IBimService mBimCoService = GetModuleServiceTool.getBimService();
                if (mBimCoService != null) {
                    mBimCoService.refreshCoList();
                }
                break;
            case "d64cbf9bb028050c45474f0c11259883":
                IDrawingService mDrawingService = GetModuleServiceTool.getDrawingService();
                if (mDrawingService != null) {
                    mDrawingService.refreshDeptDwgFragment();
                }
                break;
            case "d21d98a3eee4b75f907417b240b47d42":
                IBimService mBimDocService = GetModuleServiceTool.getBimService();
                if (mBimDocService != null) {
                    mBimDocService.refreshDocList();
                }
                break;
            case "5dd6709021f5cf203ec9730fd85fab56":
                IBimService mBimConsumptionService = GetModuleServiceTool.getBimService();
                if (mBimConsumptionService != null) {
                    mBimConsumptionService.refreshConsumptionList();
                }
                break;
            case "1becfeaa01fbaa3807d32bbbbd01d635":
                IBimService mBimPatrolService = GetModuleServiceTool.getBimService();
                if (mBimPatrolService != null) {
                    mBimPatrolService.refreshPatrolList();
                }
                break;
            case "1cf31d872d7091e3cc6cf8e2ea593f27":
                IBimService mBimCameramonitorService = GetModuleServiceTool.getBimService();
                if (mBimCameramonitorService != null) {
                    mBimCameramonitorService.refreshCameramonitorList();
                }
                break;
            default:
                break;
        }
    }

    //用户选择该页时，根据筛选条件切换筛选图标
    public void updateTopbarSecondBtnUI() {
        // The camera-monitor module shows the search selector whatever the filter state is, and
        // returns before the filter lookup.
        if ("1cf31d872d7091e3cc6cf8e2ea593f27".equals(currentModuleId)) {
            topbar.setSecondBtnUI(R.drawable.topbar_search_selector);
            return;
        }
        // Stays false for unknown ids and when the service is missing, which leads to the
        // no-filter icon below.
        boolean isHasFilterCondition = false;
        switch (currentModuleId) {
            case "7fa8d73408014fe07008fa8cdb8a067b":
                ICommonSearchNotify mBimService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                if (mBimService != null) {
                    isHasFilterCondition = mBimService.isHasFilterCondition(SType.PROJ);
                }
                break;
            case "1252fee17d57208c4f4e7377c7f9ae59":
                ICommonSearchNotify mBimCoService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                if (mBimCoService != null) {
                    isHasFilterCondition = mBimCoService.isHasFilterCondition(SType.CO);
                }
                break;
            case "d64cbf9bb028050c45474f0c11259883":
                ICommonSearchNotify mDrawingService = (ICommonSearchNotify) GetModuleServiceTool.getDrawingService();
                if (mDrawingService != null) {
                    isHasFilterCondition = mDrawingService.isHasFilterCondition(SType.DWG);
                }
                break;
            case "d21d98a3eee4b75f907417b240b47d42":
                ICommonSearchNotify mBimDocService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                if (mBimDocService != null) {
                    isHasFilterCondition = mBimDocService.isHasFilterCondition(SType.DOC);
                }
                break;
            case "5dd6709021f5cf203ec9730fd85fab56":
                ICommonSearchNotify mBimConsumptionService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                if (mBimConsumptionService != null) {
                    isHasFilterCondition = mBimConsumptionService.isHasFilterCondition(SType.CONSUMPTION);
                }
                break;
            case "1becfeaa01fbaa3807d32bbbbd01d635":
                ICommonSearchNotify mBimPatrolService = (ICommonSearchNotify) GetModuleServiceTool.getBimService();
                if (mBimPatrolService != null) {
                    isHasFilterCondition = mBimPatrolService.isHasFilterCondition(SType.PATROL);
                }
                break;
            default:
                break;
        }
        // These are the same two icons the search callbacks in initView choose between, so the
        // icon matches the saved filter state each time the page changes.
        topbar.setSecondBtnUI(isHasFilterCondition ? 2131232743 : 2131232803);
    }

    private void updateTopbarThirdBtnUI() {
        // The patrol module gets the scan selector, three modules share one create icon, and every
        // other module passes -1 to the topbar.
        switch (currentModuleId) {
            case "1becfeaa01fbaa3807d32bbbbd01d635":
                topbar.setThirdBtnUI(R.drawable.topbar_scan_selector);
                break;
            case "d21d98a3eee4b75f907417b240b47d42":
            case "1252fee17d57208c4f4e7377c7f9ae59":
            case "5dd6709021f5cf203ec9730fd85fab56":
                topbar.setThirdBtnUI(2131232729);
                break;
            default:
                topbar.setThirdBtnUI(-1);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 捕获返回键的按键事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses go through backPressed; returning true stops the default handling from
            // also closing the activity.
            backPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 资料列表不在根目录或图纸详情打开时，返回键交由对应页面处理，不关闭首页
    private void backPressed() {
        // For the document module, the page stays open while the service reports the fragment is
        // not at its root folder. If the service is missing, the check is skipped and the activity
        // finishes.
        if ("d21d98a3eee4b75f907417b240b47d42".equals(currentModuleId)) {
            BVBaseFragment currentFragment = fragments.get(moduleIds.indexOf(currentModuleId));
            IBimService mBimService = GetModuleServiceTool.getBimService();
            if (mBimService != null) {
                boolean isProjLabelFragmentRootFolder = mBimService.isProjLabelFragmentRootFolder(currentFragment);
                if (!isProjLabelFragmentRootFolder) {
                    return;
                }
            }
        }
        // For the drawing module, the page stays open while the service reports that its detail
        // view is open.
        if ("d64cbf9bb028050c45474f0c11259883".equals(currentModuleId)) {
            BVBaseFragment currentFragment = fragments.get(moduleIds.indexOf(currentModuleId));
            IDrawingService mDwgService = GetModuleServiceTool.getDrawingService();
            if (mDwgService != null) {
                boolean isShowing = mDwgService.docDetailViewIsOpen(currentFragment);
                if (isShowing) {
                    return;
                }
            }
        }
        // Reached for every other module, or when neither check above returned early.
        finish();
    }

    // 以下埋点方法的日志由切面 MainPageGroup 在方法执行时织入
    private void collectSwitchBimLog() {
    }

    private void collectSwitchCoLog() {
    }

    private void collectFilterLog(String function) {
    }

    /**
     * Only the two ids with cases call a logging hook; switching to any other module records
     * nothing here.
     */
    private void collectLog(String currentModuleId) {
        switch (currentModuleId) {
            case "7fa8d73408014fe07008fa8cdb8a067b":
                collectSwitchBimLog();
                break;
            case "1252fee17d57208c4f4e7377c7f9ae59":
                collectSwitchCoLog();
                break;
            default:
                break;
        }
    }

}
