/*
 * Shows the offline file lists for a project's documents and drawings on two ViewPager pages, each
 * a DownloadManageFragment. A top bar offers back, a filter side panel and a popup menu of bulk
 * actions. initView reads the intent extras and builds the pager. For entry types 1 and 2 it then
 * pre-applies a filter on the current organisation (type 2 adds the project name), but only when
 * that organisation or project appears in the records ProjDocDownloadMgr kept from downloads.
 * Side-panel results and those presets both go through onCompleteHandle, which turns a FilterParam
 * into an OfflineFilterParam for the chosen tab's fragment. currentTab is shared state kept in
 * step with the pager by onPageSelected and read by the filter panel, back handling, menu actions
 * and top-bar icon.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.jobs.GetOfflineFilterDocConditionJob;
import com.selroria.bimview4phone.jobs.GetOfflineFilterDrawingConditionJob;
import com.selroria.bimview4phone.ui.fragment.DownloadManageFragment;
import com.selroria.bimview4phone.ui.fragment.FileManageBaseFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DownloadDeptInfoFilter;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CustomTimeMlFilterLayout;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * initView needs bindView to have run first, because it uses every view that bindView looks up
 * (topBar, the two tab labels, the pager and the shade).
 */
public class OfflineFileActivity extends MyLubanBaseActivity implements FileManageBaseFragment.OnChangeNotifyListener {

    /**
     * @param tabType 0- 项目资料     1-项目图纸
     */
    public static void enter(Activity activity, int enterType, int tabType, String projName) {
        // The extras are read back in initView. Entry type 1 presets an organisation filter, type
        // 2 an organisation plus project filter, and any other value presets nothing. projName is
        // only used by entry type 2.
        Intent intent = new Intent(activity, OfflineFileActivity.class);
        intent.putExtra("enter_type", enterType);
        intent.putExtra("tab_type", tabType);
        intent.putExtra("proj_name", projName);
        activity.startActivity(intent);
    }

    private TopBar topBar;

    private TextView downloadTv;
    private TextView uploadTv;
    private ViewPager viewPager;

    /**
     * Holds the two fragments in pager order (index 0 documents, 1 drawings), so backPressed can
     * index it directly with currentTab. createFragments fills it once.
     */
    private List<FileManageBaseFragment> fragmentList = new ArrayList<>();

    /**
     * Overlay made visible when the More popup opens; tapping it while the popup shows dismisses
     * the popup and hides the overlay again.
     */
    private RelativeLayout mShadeRl;
    /**
     * Reassigned by whichever of createDocFilterMgr or createDrawingFilterMgr ran last.
     */
    private CustomTimeMlFilterLayout filterLayout;
    private DownloadManageFragment docDownloadMrgFragment;
    private DownloadManageFragment drawingDownloadMgrFragment;
    /**
     * Each manager is created lazily on the first filter-button tap for its tab and reused
     * afterwards, so the preset built inside its factory is applied only on that first creation.
     */
    private FilterMgr mDocFilterMgr;
    private FilterMgr mDrawingFilterMgr;

    private int mEnterType;
    private String mProjName;
    // 0-资料 1-图纸
    private int currentTab = 0;
    /**
     * Filter state per tab; setTabTextColor and onCompleteHandle pick the filter-button icon from
     * the flag of the tab they deal with.
     */
    private boolean mIsDocFiltered;
    private boolean mIsDrawingFiltered;

    /**
     * Department records saved when files were downloaded, each with a deptId and projNames. They
     * are fetched once in initView and decide whether a preset filter is applied. Either list may
     * be null or empty, and every lookup checks for that before looping.
     */
    private ArrayList<DownloadDeptInfoFilter> mDocDeptInfoFilters;
    private ArrayList<DownloadDeptInfoFilter> mDrawingDeptInfoFilters;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_all_doc_down);
    }

    /**
     * Runs after setContentView has set activity_all_doc_down, so the ids resolve against that
     * layout.
     */
    @Override
    protected void bindView() {
        topBar = (TopBar) getViewById(R.id.topbar_node);
        downloadTv = (TextView) getViewById(R.id.tv_download);
        uploadTv = (TextView) getViewById(R.id.tv_upload);
        viewPager = (ViewPager) getViewById(R.id.vp_content);
        mShadeRl = (RelativeLayout) getViewById(R.id.rl_shade);
    }

    @Override
    protected void initView() {
        // Missing extras fall back to entry type 0, which presets no filter, and to tab 0.
        mEnterType = getIntent().getIntExtra("enter_type", 0);
        mProjName = getIntent().getStringExtra("proj_name");
        int tabPos = getIntent().getIntExtra("tab_type", 0);
        // Any tab value other than 0 is treated as the drawings tab, so currentTab is 0 or 1 from
        // here on, which backPressed relies on when indexing fragmentList.
        if (tabPos == 0) {
            currentTab = 0;
        } else {
            currentTab = 1;
        }
        // The second button starts with the unfiltered icon; setSecondBtnUI swaps it later when a
        // tab's filter state changes.
        topBar.initViews(R.drawable.topbar_back_selector, R.drawable.topbar_unfilter_selector1, R.drawable.topbar_more_operate_hor, "离线文件列表", R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                backPressed();
            }
        });
        topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
            @Override
            public void onSecondBtnClick() {
                showFilterPanel();
            }
        });
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // The shade is shown before the popup so taps outside the menu land on it and
                // close the menu.
                mShadeRl.setVisibility(View.VISIBLE);
                showMore();
            }
        });
        downloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab labels only move the pager; currentTab and the label state change
                // through onPageSelected.
                viewPager.setCurrentItem(0);
            }
        });
        uploadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
            }
        });
        // createFragments runs here, before the preset calls to onCompleteHandle below, which
        // dereference the fragment fields it sets.
        viewPager.setAdapter(new ManagePagerAdapter(getSupportFragmentManager(), createFragments()));
        // The page listener is added after this call and is not told about the initial page, so
        // setTabTextColor is called by hand for it.
        viewPager.setCurrentItem(currentTab);
        setTabTextColor();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentTab equal to the visible page, then refreshes the labels and shows
                // that tab's own filter icon.
                currentTab = position;
                setTabTextColor();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mShadeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only while the popup is up; the shade is hidden together with the
                // dismissal.
                if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
                    dismissMore();
                    mShadeRl.setVisibility(View.GONE);
                }
            }
        });
        // 获取下载时存储过的筛选信息
        ProjDocDownloadMgr.Instance().initDownloadRecordEnterprise(-100);
        // These lists are read after the download records were set up on the line above.
        mDocDeptInfoFilters = ProjDocDownloadMgr.Instance().getDocDeptInfoProjName();
        mDrawingDeptInfoFilters = ProjDocDownloadMgr.Instance().getDrawingInfoProjName();

        // 按进入方式，用当前组织（及项目）预置筛选条件
        if (mEnterType == 1) {
            // Builds a single type-1 group whose key is the current organisation id.
            // onCompleteHandle maps type 1 to deptId, so this is an organisation-only filter, and
            // the same FilterParam is reused for both tabs.
            Common.FilterParam filterParam;

            String currentCompanyId = MlShareData.Instance().getCurrentOrgInfo().getId();
            List<Common.DynamicGroupParam> groupParamList = new ArrayList<>();
            Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
            groupParam.type = 1;
            Common.DynamicItemParam itemParam = new Common.DynamicItemParam();
            itemParam.key = currentCompanyId;
            groupParam.value = itemParam;

            groupParamList.add(groupParam);
            filterParam = new Common.FilterParam();
            filterParam.groupParamList = groupParamList;
            // The hidden tab is handled first and the visible tab last. onCompleteHandle sets the
            // icon for whichever tab it is given, so ending on the visible tab leaves the icon
            // matching what the user sees.
            if (currentTab == 0) {
                boolean isFilter = false;

                // Organisation-only match: drawings get the preset if any saved drawing record has
                // a deptId equal to the current organisation id.
                if (mDrawingDeptInfoFilters != null && !mDrawingDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDrawingDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            isFilter = true;
                            break;
                        }
                    }
                }

                if (isFilter) {
                    onCompleteHandle(filterParam, true, 1);
                }

                // Reset before checking documents, the visible tab, whose result decides the final
                // icon.
                isFilter = false;
                if (mDocDeptInfoFilters != null && !mDocDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDocDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            isFilter = true;
                            break;
                        }
                    }
                }

                if (isFilter) {
                    onCompleteHandle(filterParam, true, 0);
                } else {
                    // Restores the unfiltered icon, which the drawings preset above may have
                    // switched to filtered even though documents are shown.
                    topBar.setSecondBtnUI(R.drawable.topbar_unfilter_selector1);
                }

            } else if (currentTab == 1) {
                // Mirror of the branch above: documents, now hidden, first and drawings, now
                // visible, last.
                boolean isFilter = false;
                if (mDocDeptInfoFilters != null && !mDocDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDocDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            isFilter = true;
                            break;
                        }
                    }
                }
                if (isFilter) {
                    onCompleteHandle(filterParam, true, 0);
                }

                isFilter = false;
                if (mDrawingDeptInfoFilters != null && !mDrawingDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDrawingDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            isFilter = true;
                            break;
                        }
                    }
                }

                if (isFilter) {
                    onCompleteHandle(filterParam, true, 1);
                } else {
                    // Undoes any filtered icon set by the documents preset, since drawings are
                    // shown unfiltered.
                    topBar.setSecondBtnUI(R.drawable.topbar_unfilter_selector1);
                }

            }

        } else if (mEnterType == 2) {
            // Like entry type 1, but the organisation item carries a child whose key is the
            // project name; onCompleteHandle passes that child key on as deptProject.
            Common.FilterParam filterParam;

            String currentCompanyId = MlShareData.Instance().getCurrentOrgInfo().getId();
            List<Common.DynamicGroupParam> groupParamList = new ArrayList<>();
            Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
            groupParam.type = 1;
            Common.DynamicItemParam itemParam = new Common.DynamicItemParam();

            Common.DynamicItemParam childParam = new Common.DynamicItemParam();
            childParam.key = mProjName;
            itemParam.key = currentCompanyId;
            itemParam.child = childParam;
            groupParam.value = itemParam;

            groupParamList.add(groupParam);
            filterParam = new Common.FilterParam();
            filterParam.groupParamList = groupParamList;
            if (currentTab == 0) {
                boolean isFilter = false;
                if (mDrawingDeptInfoFilters != null && !mDrawingDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDrawingDeptInfoFilters) {
                        // A record matches only if its deptId equals the organisation id and one
                        // of its projNames equals mProjName. For example, organisation "A" with
                        // projNames ["P1","P2"] matches mProjName "P2" but not "P3".
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            for (String name : deptInfoFilter.projNames) {
                                if (groupParam.value.child.key.equals(name)) {
                                    isFilter = true;
                                    break;
                                }
                            }
                            // Leaves the outer loop once the inner loop found the project;
                            // otherwise scanning goes on, since another record may share the
                            // deptId.
                            if (isFilter) {
                                break;
                            }
                        }
                    }
                }
                if (isFilter) {
                    onCompleteHandle(filterParam, true, 1);
                }

                // Reset before the documents check so the drawings result does not leak into it.
                isFilter = false;

                if (mDocDeptInfoFilters != null && !mDocDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDocDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            for (String name : deptInfoFilter.projNames) {
                                if (groupParam.value.child.key.equals(name)) {
                                    isFilter = true;
                                    break;
                                }
                            }
                            if (isFilter) {
                                break;
                            }
                        }
                    }
                }
                if (isFilter) {
                    onCompleteHandle(filterParam, true, 0);
                } else {
                    // Documents are visible and not filtered, so the icon returns to unfiltered
                    // whatever the drawings preset set.
                    topBar.setSecondBtnUI(R.drawable.topbar_unfilter_selector1);
                }

            } else if (currentTab == 1) {

                // Mirror of the documents-visible case: documents are handled first, drawings
                // last.
                boolean isFilter = false;
                if (mDocDeptInfoFilters != null && !mDocDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDocDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            for (String name : deptInfoFilter.projNames) {
                                if (groupParam.value.child.key.equals(name)) {
                                    isFilter = true;
                                    break;
                                }
                            }
                            if (isFilter) {
                                break;
                            }
                        }
                    }
                }
                if (isFilter) {
                    onCompleteHandle(filterParam, true, 0);
                }

                isFilter = false;

                if (mDrawingDeptInfoFilters != null && !mDrawingDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDrawingDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            for (String name : deptInfoFilter.projNames) {
                                if (groupParam.value.child.key.equals(name)) {
                                    isFilter = true;
                                    break;
                                }
                            }
                            if (isFilter) {
                                break;
                            }
                        }
                    }
                }

                // Drawings are the visible tab here, so this call or the else branch settles the
                // icon.
                if (isFilter) {
                    onCompleteHandle(filterParam, true, 1);
                } else {
                    topBar.setSecondBtnUI(R.drawable.topbar_unfilter_selector1);
                }
            }
        }

    }

    /**
     * Kept as a field, yet showMore builds a new adapter and popup on every call.
     */
    private MoreAdapter mMoreAdapter;
    private PopupWindow mMorePopupWindow;

    /**
     * Builds a fresh popup each time with the three bulk-action labels. The same strings are the
     * case labels OnClickListenerImp switches on, so renaming one means changing both.
     */
    private void showMore() {
        final String[] sps = new String[]{"批量删除", "全部开始", "全部暂停"};
        mMorePopupWindow = new PopupWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_more, null, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mMoreAdapter = new MoreAdapter(sps, OfflineFileActivity.this));
        mMorePopupWindow.setContentView(view);
        mMorePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mMorePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Colour 0 is fully transparent, so only the inflated layout's own look is drawn.
        mMorePopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        final View contentView = mMorePopupWindow.getContentView();
        // The popup has no size before it is shown, so its content is measured here to get a width
        // for the offset below; WRAP_CONTENT turns into an UNSPECIFIED spec via
        // makeDropDownMeasureSpec.
        contentView.measure(makeDropDownMeasureSpec(mMorePopupWindow.getWidth()),
                makeDropDownMeasureSpec(mMorePopupWindow.getHeight()));
        // Places the popup's right edge 5dp inside the top bar's right edge. E.g. with a 1080px
        // bar, a 300px popup and 5dp = 15px at 3x density, offsetX = 1080 - 300 - 15 = 765 from
        // the bar's start edge; offsetY puts it 2dp below the bar.
        int offsetX = topBar.getWidth() - mMorePopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dip2px(this, 5);
        int offsetY = ScreenUtil.dip2px(this, 2);
        PopupWindowCompat.showAsDropDown(mMorePopupWindow, topBar, offsetX, offsetY, Gravity.START);
    }

    private void dismissMore() {
        if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
    }

    /**
     * Opens the side panel of the visible tab, creating its manager on first use. The completion
     * listener is set again on every open and reads currentTab when the panel completes.
     */
    private void showFilterPanel() {
        if (currentTab == 0) {
            if (mDocFilterMgr == null) {
                mDocFilterMgr = createDocFilterMgr();
            }

            mDocFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                @Override
                public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                    onCompleteHandle(filterParam, isFiltered, currentTab);
                }
            });
            mDocFilterMgr.openFilterSideBar();
        } else if (currentTab == 1) {
            if (mDrawingFilterMgr == null) {
                mDrawingFilterMgr = createDrawingFilterMgr();
            }

            mDrawingFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                @Override
                public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                    onCompleteHandle(filterParam, isFiltered, currentTab);
                }
            });

            mDrawingFilterMgr.openFilterSideBar();
        }
    }

    /**
     * Turns a LayoutParams width or height into a measure spec: WRAP_CONTENT gives UNSPECIFIED
     * mode, any other value gives EXACTLY with that value's size bits.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * Builds the documents filter manager. It registers dynamic groups for OFFLINE_FILE_DOC in the
     * shared condition cache, attaches a side-panel layout to the activity root, sets the request
     * param and the job that fetches conditions, and preselects the same group initView applied
     * when the saved document records match.
     */
    private FilterMgr createDocFilterMgr() {
        final SType all_doc_type = SType.OFFLINE_FILE_DOC;
        FilterMgr filterMgr = new FilterMgr(all_doc_type);
        FilterConditionEvent.FilterResult filterResult = new FilterConditionEvent.FilterResult();
        filterResult.depId = "deptid";
        FilterConditionCache.instance().setDynamicGroups(filterResult, all_doc_type);

        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // The panel is attached to the first child of the content view, the root of
        // activity_all_doc_down. If that root is not a RelativeLayout, the manager is returned
        // without layout, param, preset or job.
        View view = viewGroup.getChildAt(0);

        if (view instanceof RelativeLayout) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            filterLayout = new CustomTimeMlFilterLayout(this, relativeLayout, all_doc_type, getSupportFragmentManager());
            filterMgr.setFilterLayout(filterLayout);

            FilterConditionEvent.BaseFilterRequestParam param = new FilterConditionEvent.BaseFilterRequestParam();
            param.deptId = "deptid";
            filterMgr.setFilterParam(param);

            if (mEnterType == 1) {
                String currentCompanyId = MlShareData.Instance().getCurrentOrgInfo().getId();
                List<Common.DynamicGroupParam> groupParamList = new ArrayList<>();
                Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
                groupParam.type = 1;
                Common.DynamicItemParam itemParam = new Common.DynamicItemParam();
                itemParam.key = currentCompanyId;
                groupParam.value = itemParam;

                groupParamList.add(groupParam);
                boolean isFilter = false;
                if (mDocDeptInfoFilters != null && !mDocDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDocDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            isFilter = true;
                            break;
                        }
                    }
                }
                // Uses the same match test as initView's documents check, so the panel opens with
                // the group that was already applied through onCompleteHandle.
                if (isFilter) {
                    filterMgr.setInitData(groupParamList);
                }
            } else if (mEnterType == 2) {
                String currentCompanyId = MlShareData.Instance().getCurrentOrgInfo().getId();
                List<Common.DynamicGroupParam> groupParamList = new ArrayList<>();
                Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
                groupParam.type = 1;
                Common.DynamicItemParam itemParam = new Common.DynamicItemParam();

                Common.DynamicItemParam childParam = new Common.DynamicItemParam();
                childParam.key = mProjName;
                itemParam.key = currentCompanyId;
                itemParam.child = childParam;
                groupParam.value = itemParam;

                groupParamList.add(groupParam);
                boolean isFilter = false;
                if (mDocDeptInfoFilters != null && !mDocDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDocDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            // Project-level match, as in initView: both the organisation id and
                            // mProjName must be found in one record.
                            for (String name : deptInfoFilter.projNames) {
                                if (groupParam.value.child.key.equals(name)) {
                                    isFilter = true;
                                    break;
                                }
                            }
                            if (isFilter) {
                                break;
                            }
                        }
                    }
                }
                if (isFilter) {
                    filterMgr.setInitData(groupParamList);
                }
            }

            // The job receives the same param object that was just given to setFilterParam.
            GetOfflineFilterDocConditionJob filterConditionJob = new GetOfflineFilterDocConditionJob(param);

            filterMgr.setGetFilterParamJob(filterConditionJob);
        }
        return filterMgr;
    }

    /**
     * Same steps as createDocFilterMgr, but for OFFLINE_FILE_DRAWING: it checks the saved drawing
     * records and uses the drawing conditions job.
     */
    private FilterMgr createDrawingFilterMgr() {
        final SType all_drawing_type = SType.OFFLINE_FILE_DRAWING;
        FilterMgr filterMgr = new FilterMgr(all_drawing_type);
        FilterConditionEvent.FilterResult filterResult = new FilterConditionEvent.FilterResult();
        filterResult.depId = "deptid";
        FilterConditionCache.instance().setDynamicGroups(filterResult, all_drawing_type);

        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View view = viewGroup.getChildAt(0);
        if (view instanceof RelativeLayout) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            filterLayout = new CustomTimeMlFilterLayout(this, relativeLayout, all_drawing_type, getSupportFragmentManager());
            filterMgr.setFilterLayout(filterLayout);

            FilterConditionEvent.BaseFilterRequestParam param = new FilterConditionEvent.BaseFilterRequestParam();
            param.deptId = "deptid";
            filterMgr.setFilterParam(param);

            if (mEnterType == 1) {
                String currentCompanyId = MlShareData.Instance().getCurrentOrgInfo().getId();
                List<Common.DynamicGroupParam> groupParamList = new ArrayList<>();
                Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
                groupParam.type = 1;
                Common.DynamicItemParam itemParam = new Common.DynamicItemParam();
                itemParam.key = currentCompanyId;
                groupParam.value = itemParam;

                groupParamList.add(groupParam);
                boolean isFilter = false;
                // Organisation-only match against drawing records, matching initView's drawings
                // check for entry type 1.
                if (mDrawingDeptInfoFilters != null && !mDrawingDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDrawingDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            isFilter = true;
                            break;
                        }
                    }
                }
                if (isFilter) {
                    filterMgr.setInitData(groupParamList);
                }
            } else if (mEnterType == 2) {
                String currentCompanyId = MlShareData.Instance().getCurrentOrgInfo().getId();
                List<Common.DynamicGroupParam> groupParamList = new ArrayList<>();
                Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
                groupParam.type = 1;
                Common.DynamicItemParam itemParam = new Common.DynamicItemParam();

                Common.DynamicItemParam childParam = new Common.DynamicItemParam();
                childParam.key = mProjName;
                itemParam.key = currentCompanyId;
                itemParam.child = childParam;
                groupParam.value = itemParam;

                groupParamList.add(groupParam);

                boolean isFilter = false;
                if (mDrawingDeptInfoFilters != null && !mDrawingDeptInfoFilters.isEmpty()) {
                    for (DownloadDeptInfoFilter deptInfoFilter : mDrawingDeptInfoFilters) {
                        if (groupParam.value.key.equals(deptInfoFilter.deptId)) {
                            for (String name : deptInfoFilter.projNames) {
                                if (groupParam.value.child.key.equals(name)) {
                                    isFilter = true;
                                    break;
                                }
                            }
                            if (isFilter) {
                                break;
                            }
                        }
                    }
                }
                if (isFilter) {
                    filterMgr.setInitData(groupParamList);
                }

            }

            // As for documents, the job and the manager share one param instance.
            GetOfflineFilterDrawingConditionJob filterConditionJob = new GetOfflineFilterDrawingConditionJob(param);

            filterMgr.setGetFilterParamJob(filterConditionJob);
        }
        return filterMgr;
    }


    /**
     * Takes the tab as a parameter rather than reading the field, so initView can apply presets to
     * the hidden tab. It stores the filtered flag for that tab, sets the top-bar icon from
     * isFiltered, converts the groups and hands the result to that tab's fragment.
     */
    private void onCompleteHandle(Common.FilterParam filterParam, boolean isFiltered, int currentTab) {
        if (currentTab == 0) {
            mIsDocFiltered = isFiltered;
        } else if (currentTab == 1) {
            mIsDrawingFiltered = isFiltered;
        }
        topBar.setSecondBtnUI(isFiltered ? R.drawable.topbar_filtered_selector1 : R.drawable.topbar_unfilter_selector1);
        FileManageBaseFragment.OfflineFilterParam param = new FileManageBaseFragment.OfflineFilterParam();
        param.searchKey = filterParam.searchKey;
        // Groups are read by type: 1 is organisation with an optional project child, 2 is a time
        // range. Null groups and other types are skipped, and a later group of the same type
        // overwrites an earlier one.
        List<Common.DynamicGroupParam> dynamicGroupParamList = filterParam.groupParamList;
        if (dynamicGroupParamList != null && !dynamicGroupParamList.isEmpty()) {
            for (int i = 0; i < filterParam.groupParamList.size(); i++) {
                Common.DynamicGroupParam dynamicGroupParam = filterParam.groupParamList.get(i);
                if (dynamicGroupParam != null) {
                    Integer type = dynamicGroupParam.type;
                    // A null type becomes -1, so the comparisons below unbox a value and the group
                    // matches neither branch.
                    if (type == null) {
                        type = -1;
                    }
                    Common.DynamicItemParam dynamicItemParam = dynamicGroupParam.value;
                    // A missing item yields an empty value instead of a null dereference.
                    String value = dynamicItemParam == null ? "" : dynamicItemParam.key;
                    if (type == 1) {
                        param.deptId = value;
                        param.deptProject = dynamicGroupParam.value == null ? "" : (dynamicGroupParam.value.child == null ? "" : dynamicGroupParam.value.child.key);
                    } else if (type == 2) {
                        // 时间条件格式：x#开始时间#结束时间
                        String[] dates = value.split("#");
                        // Fewer than three parts leaves both dates unset. E.g.
                        // "x#1600000000000#1700000000000" sets startDate 1600000000000 and endDate
                        // 1700000000000, while "x#null#1700000000000" sets only endDate. A part
                        // that is neither empty, "null" nor a number makes parseLong throw.
                        if (dates.length >= 3) {
                            if (!TextUtils.isEmpty(dates[1]) && !TextUtils.equals(dates[1], "null")) {
                                param.startDate = Long.parseLong(dates[1]);
                            }
                            if (!TextUtils.isEmpty(dates[2]) && !TextUtils.equals(dates[2], "null")) {
                                param.endDate = Long.parseLong(dates[2]);
                            }
                        }
                    }
                }
            }
        }

        // Both fragment fields are set by createFragments inside initView before any preset
        // reaches this point.
        if (currentTab == 0) {
            docDownloadMrgFragment.setFilterParam(param);
        } else if (currentTab == 1) {
            drawingDownloadMgrFragment.setFilterParam(param);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed through backPressed, which closes one layer
        // per press before finishing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                backPressed();
                return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Closes the innermost open layer of the visible tab, one per call: first its filter panel,
     * then the fragment's detail view, then its check mode. Only when none is open does it finish
     * the activity.
     */
    private void backPressed() {
        if (currentTab == 0) {
            if (mDocFilterMgr != null && mDocFilterMgr.isOpen()) {
                mDocFilterMgr.close();
                return;
            }
        } else if (currentTab == 1) {
            if (mDrawingFilterMgr != null && mDrawingFilterMgr.isOpen()) {
                mDrawingFilterMgr.close();
                return;
            }
        }
        // Safe to index because currentTab is 0 or 1 and fragmentList holds exactly two entries
        // once initView has run.
        FileManageBaseFragment fragment = fragmentList.get(currentTab);
        if (fragment == null) {
            finish();
        } else {
            if (fragment instanceof DownloadManageFragment) {
                DownloadManageFragment f = (DownloadManageFragment) fragment;
                ProDocDetailView docDetailView = f.getDocDetailView();
                if (docDetailView != null && docDetailView.isOpen()) {
                    docDetailView.close();
                    return;
                }
            }
            if (fragment.isCheckMode()) {
                fragment.exitCheckMode();
            } else {
                finish();
            }
        }
    }

    /**
     * Creates the documents fragment, then the drawings one, and records each in both fragmentList
     * and the pager list so their indices line up with currentTab. It runs once, from initView.
     */
    private List<Fragment> createFragments() {
        docDownloadMrgFragment = DownloadManageFragment.newInstance("", false, DownloadManageFragment.PageType.DOC);
        fragmentList.add(docDownloadMrgFragment);
        drawingDownloadMgrFragment = DownloadManageFragment.newInstance("", false, DownloadManageFragment.PageType.DRAWING);
        fragmentList.add(drawingDownloadMgrFragment);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(docDownloadMrgFragment);
        fragments.add(drawingDownloadMgrFragment);
        return fragments;
    }

    /**
     * Serves the two fragments passed in, by list position, and reports their count as the page
     * count.
     */
    private static class ManagePagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();

        public ManagePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * The label's selected state marks the visible tab. The filter icon comes from that tab's own
     * flag, so switching pages shows each tab's filter state.
     */
    private void setTabTextColor() {
        downloadTv.setSelected(currentTab == 0);
        uploadTv.setSelected(currentTab == 1);
        if (currentTab == 0) {
            topBar.setSecondBtnUI(mIsDocFiltered ? R.drawable.topbar_filtered_selector1 : R.drawable.topbar_unfilter_selector1);
        } else if (currentTab == 1) {
            topBar.setSecondBtnUI(mIsDrawingFiltered ? R.drawable.topbar_filtered_selector1 : R.drawable.topbar_unfilter_selector1);
        }
    }

    /**
     * Labels the documents tab with a count, e.g. 3 gives "资料(3)".
     */
    public void setDownloadDocValue(int downloadCount) {
        downloadTv.setText(String.format("资料(%d)", downloadCount));
    }

    /**
     * Labels the drawings tab, which is the uploadTv view, e.g. 7 gives "图纸(7)".
     */
    public void setDownloadDrawingValue(int downloadCount) {
        uploadTv.setText(String.format("图纸(%d)", downloadCount));
    }

    @Override
    public void onUploadCountChange(int count) {
    }

    /**
     * Caches the label view of one popup row.
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder {

        public TextView contentTv;

        public MoreViewHolder(View itemView) {
            super(itemView);
            contentTv = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * One popup row per label in the array; each row's click handler gets that label and the
     * activity.
     */
    public static class MoreAdapter extends RecyclerView.Adapter {

        private String[] array;
        private OfflineFileActivity activity;

        public MoreAdapter(String[] array, OfflineFileActivity activity) {
            this.array = array;
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_more, parent, false);
            return new MoreViewHolder(view);
        }

        /**
         * Each bind creates a new listener that carries the row's label, which OnClickListenerImp
         * uses to pick the action.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((MoreViewHolder) holder).contentTv.setText(array[position]);
            ((MoreViewHolder) holder).itemView.setOnClickListener(new OnClickListenerImp(array[position], activity));
        }

        @Override
        public int getItemCount() {
            return array.length;
        }
    }

    /**
     * Runs the chosen bulk action on the visible tab's fragment, reading the activity's fields
     * directly, then closes the menu.
     */
    public static class OnClickListenerImp implements View.OnClickListener {

        private String content;
        private OfflineFileActivity activity;

        public OnClickListenerImp(String content, OfflineFileActivity activity) {
            this.content = content;
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The shade is hidden first and the popup dismissed at the end, whatever the label.
            activity.mShadeRl.setVisibility(View.GONE);
            DownloadManageFragment fragment = null;
            if (activity.currentTab == 0) {
                fragment = activity.docDownloadMrgFragment;
            } else if (activity.currentTab == 1) {
                fragment = activity.drawingDownloadMgrFragment;
            }
            // Matches on the exact label text from showMore; an unknown label runs no action but
            // still closes the menu.
            switch (content) {
                case "批量删除":
                    Log.e("OfflineFileActivity", "批量删除");
                    if (fragment != null) {
                        fragment.batchRemove();
                    }
                    break;
                case "全部开始":
                    Log.e("OfflineFileActivity", "全部开始");
                    if (fragment != null) {
                        fragment.allStart();
                    }
                    break;
                case "全部暂停":
                    Log.e("OfflineFileActivity", "全部暂停");
                    if (fragment != null) {
                        fragment.allStop();
                    }
                    break;
            }
            activity.dismissMore();
        }
    }
}
