/*
 * Hosts a two-page drawing list for one project: page 0 lists DWG drawings and page 1 lists PDF
 * drawings, each a fragment built from the project passed in the intent. Tab taps, swipes and the
 * requested start page all go through switchToFragment, which keeps currentFragment and the tab
 * highlight in step, while tabPosition tracks the page the back key acts on. The top bar's third
 * button opens a filter side bar for the current tab. Each filter result is stored as that tab's
 * flag, shown in the button icon and passed to that tab's fragment. Fragment job outcomes toggle
 * an offline-drawings entry, and page switches are logged through an aspect.
 */
package com.selroria.drawings.ui.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroria.drawings.R;
import com.selroria.drawings.include.IDrawingServiceImpl;
import com.selroria.drawings.job.GetDrawingConditionJob;
import com.selroria.drawings.logaspectj.DrawingGroup;
import com.selroria.drawings.ui.fragment.BaseDeptDrawingListFragment;
import com.selroria.drawings.ui.fragment.DeptDwgDrawingListFragment;
import com.selroria.drawings.ui.fragment.PdfDrawingListFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ChildExpandFilterLayout;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 可以查看 Pdf与Dwf文鼎
 * key_index_page  默认最近使用不传 ， 全部列表传 FragmentType.TYPE_PDF_DRAWING
 * key_projinfo  项目信息，必传
 */
public class DwgFileListActivity extends MyLubanBaseActivity {

    // join point of collectLog, handed to the logging aspect
    private static final JoinPoint.StaticPart COLLECT_LOG_PART;

    static {
        // Describes collectLog's signature once, so every call can build its join point from this
        // shared static part.
        Factory factory = new Factory("DwgFileListActivity.java", DwgFileListActivity.class);
        COLLECT_LOG_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.drawings.ui.activity.DwgFileListActivity",
                        "long:java.lang.String", "ppid:function", "", "void"), 374);
    }

    /**
     * The order must match the fragment order in createFragments and the enum ordinals, because
     * page indices, ordinals and this array are used interchangeably.
     */
    private static final FragmentType[] TAB_TYPE = { FragmentType.TYPE_DWG_DRAWING, FragmentType.TYPE_PDF_DRAWING };
    private ViewPager viewPager;
    private TextView recentlyTabTv, allListTabTv;
    private ViewPagerAdapter pagerAdapter;
    private ProjInfo projInfo;
    /**
     * Stays null until the intent extra supplies it or switchToFragment runs.
     */
    private FragmentType currentFragment;
    private TopBar topbar;
    private FilterMgr dwgDrawingListfilterMgr, pdfDrawingListfilterMgr;
    private int tabPosition;//当前fragemnt索引

    private CircleBtn mIvOpenModel;
    protected TextView mDrawingOffline;

    private boolean dwgListIsFiltered;//最近使用是否有筛选条件
    private boolean pdfListIsFiltered;//全部，是否有筛选条件

    /**
     * Serializable so a value can travel as the key_index_page intent extra; its ordinal doubles
     * as the ViewPager page index.
     */
    public enum FragmentType implements Serializable {
        TYPE_DWG_DRAWING//最近列表
        , TYPE_PDF_DRAWING //全部列表
    }

    @Override protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_dwg_file_list);
        initTopbar();
        viewPager = findViewById(R.id.vp_container);
        recentlyTabTv = findViewById(R.id.tv_recently);
        allListTabTv = findViewById(R.id.tv_all);
        mIvOpenModel = findViewById(R.id.iv_open_model);
        mDrawingOffline = findViewById(R.id.tv_drawing_offline);
    }

    @Override protected void initView() {
        super.initView();

        // createFragments reads ppid and deptId from this object when building both pages.
        projInfo = (ProjInfo) getIntent().getSerializableExtra("key_projinfo");

        if (getIntent().getSerializableExtra("key_index_page") != null) {
            currentFragment = (FragmentType) getIntent().getSerializableExtra("key_index_page");
        }

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(pagerAdapter);
        if (projInfo != null) {
            if (currentFragment == null) { // 默认展示最近使用Fragment
                switchToFragment(FragmentType.TYPE_DWG_DRAWING);
            } else {
                // The page listener is attached only further down, so this first selection fires
                // no onPageSelected; that is why tabPosition and the highlight are set by hand
                // here and no log entry is written for the starting page.
                viewPager.setCurrentItem(currentFragment.ordinal());
                tabPosition = currentFragment.ordinal();
                switchToFragment(currentFragment);
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {

            }

            // Runs for swipes and for setCurrentItem calls that change the page. It updates
            // tabPosition for the back key, the tab highlight and the filter icon for that tab's
            // own filter state. It logs page 0 as recently opened and any other page as all
            // drawings.
            @Override public void onPageSelected(int i) {
                tabPosition = i;
                switchToFragment(TAB_TYPE[i]);
                setFilterBtnUI(i);
                collectLog(projInfo.ppid.intValue(), i == 0 ?
                        BVLogService.Function.RECENTLY_OPEN_DRAWING.getName() :
                        BVLogService.Function.ALL_DRAWING.getName());
            }

            @Override public void onPageScrollStateChanged(int i) {
            }
        });
        recentlyTabTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // switchToFragment is also called directly, so the highlight is set even when this
                // page is already current and onPageSelected does not fire.
                viewPager.setCurrentItem(0);
                switchToFragment(FragmentType.TYPE_DWG_DRAWING);
            }
        });
        allListTabTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                viewPager.setCurrentItem(1);
                switchToFragment(FragmentType.TYPE_PDF_DRAWING);
            }
        });
        // The click listener goes on the inner ibtn_self view of the CircleBtn, not on the
        // CircleBtn itself.
        mIvOpenModel.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                IDrawingServiceImpl.getInstance().enterProjModle(projInfo);
            }
        });
        mDrawingOffline.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The offline screen is reached through a module service lookup; when no BIM
                // service is returned, the tap does nothing.
                IBimService bimService = GetModuleServiceTool.getBimService();
                if (bimService != null) {
                    if (DwgFileListActivity.this != null) {
                        bimService.enterOfflineFileActivity(DwgFileListActivity.this, 2, 1, projInfo.projName);
                    }
                }
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Drops the page listener so it no longer calls into this activity after destruction.
        viewPager.clearOnPageChangeListeners();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initTopbar() {
        topbar = findViewById(R.id.topbar);
        // Starts with the unfiltered icon; setFilterBtnUI swaps it when a filter result arrives or
        // the page changes.
        topbar.initViews(R.drawable.topbar_back_selector, -1,
                R.drawable.topbar_unfilter_selector2, "施工图纸列表",
                R.drawable.topbar_bg1);
        topbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override public void onFirstBtnClick() {
                backPressed();
            }
        });
        topbar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override public void onThirdBtnClick() {
                showSearchPanel();
            }
        });
    }

    private void backPressed() {
        if (pagerAdapter != null) {
            // docDetailViewIsOpen also closes the panel when it finds it open. So the first back
            // press closes the panel and the next one finishes the activity.
            boolean isOpen = pagerAdapter.docDetailViewIsOpen(tabPosition);
            if (isOpen) return;//如果当前docDetailViewIsOpen处于打开状态 ，不关闭页面
        }
        finish();
    }

    private void setFilterBtnUI(int position) {
        // Positions other than 0 and 1 fall through to the unfiltered icon.
        boolean isHasFilter = false;
        if (position == 0) {
            isHasFilter = dwgListIsFiltered;
        } else if (position == 1) {
            isHasFilter = pdfListIsFiltered;
        }
        topbar.setThirdBtnUI(isHasFilter ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
    }

    private void showSearchPanel() {
        int i = viewPager.getCurrentItem();
        if (i == 0) {
            // Each tab's FilterMgr is created on the first open and then reused, so later opens
            // keep the same manager and completion listener.
            if (dwgDrawingListfilterMgr == null) {
                dwgDrawingListfilterMgr = createFilterMgr(SType.DWG, i);
                dwgDrawingListfilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                    @Override public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                        dwgListIsFiltered = isFiltered;
                        // The fixed index 0 sends the result to the DWG flag, the icon state and
                        // the DWG fragment.
                        setFilterBtnUI(0);
                        if (pagerAdapter != null) {
                            pagerAdapter.setFilterParam(0, filterParam, isFiltered);
                        }
                    }
                });
            }
            dwgDrawingListfilterMgr.openFilterSideBar();
        } else if (i == 1) {
            if (pdfDrawingListfilterMgr == null) {
                pdfDrawingListfilterMgr = createFilterMgr(SType.PDF_DRAWING, i);
                pdfDrawingListfilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                    @Override public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                        pdfListIsFiltered = isFiltered;
                        // The fixed index 1 sends the result to the PDF flag, the icon state and
                        // the PDF fragment.
                        setFilterBtnUI(1);

                        if (pagerAdapter != null) {
                            pagerAdapter.setFilterParam(1, filterParam, isFiltered);
                        }
                    }
                });
            }
            pdfDrawingListfilterMgr.openFilterSideBar();
        }
    }

    /**
     * Holds the two fragments built up front; getItem hands back those same instances, which lets
     * the activity reach them later by page index.
     */
    static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override public int getCount() {
            // A null list yields zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * 设置筛选条件
         */
        public void setFilterParam(int position, Common.FilterParam filterParam, boolean isFiltered) {
            if (fragments == null) {
                return;
            }
            // Only fragments extending BaseDeptDrawingListFragment accept filter params; any other
            // fragment is ignored.
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                return;
            }
            if (fragment instanceof BaseDeptDrawingListFragment) {
                BaseDeptDrawingListFragment deptDrawingListFragment = (BaseDeptDrawingListFragment) fragment;
                deptDrawingListFragment.setFilterParam(filterParam, isFiltered);
            }
        }

        /**
         * 判断当前docDetailViewIsOpen 打开状态
         * position 当前viewPager的索引
         */
        public boolean docDetailViewIsOpen(int position) {
            // Returns false for a missing list, a position at or past the end, or a null slot.
            if (fragments == null || position >= fragments.size()) {
                return false;
            }
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                return false;
            }
            // Each page is checked against the concrete fragment type built for it in
            // createFragments; if the type differs, the method returns false without closing
            // anything.
            if (position == 0) {
                if (fragment instanceof DeptDwgDrawingListFragment) {
                    DeptDwgDrawingListFragment deptDrawingListFragment = (DeptDwgDrawingListFragment) fragment;
                    ProDocDetailView docDetailView = deptDrawingListFragment.getDocDetailView();
                    if (docDetailView != null && docDetailView.isOpen()) {//如果当前docDetailViewIsOpen处于打开状态 ，先关闭它
                        docDetailView.close();
                        return true;
                    }
                }
            }
            if (position == 1) {
                if (fragment instanceof PdfDrawingListFragment) {
                    PdfDrawingListFragment pdfDrawingListFragment = (PdfDrawingListFragment) fragment;
                    ProDocDetailView docDetailView = pdfDrawingListFragment.getDocDetailView();
                    if (docDetailView != null && docDetailView.isOpen()) {//如果当前docDetailViewIsOpen处于打开状态 ，先关闭它
                        docDetailView.close();
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * The order here fixes the page indices, DWG at 0 and PDF at 1. The DWG fragment is keyed by
     * ppid only, the PDF one by deptId and ppid.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragmens = new ArrayList<Fragment>();
        BaseDeptDrawingListFragment dwgFragment = (BaseDeptDrawingListFragment)
                DeptDwgDrawingListFragment.getProjDrawingListInstance(projInfo.ppid);
        // Both fragments report into the same offline entry, so whichever job reports last decides
        // its visibility.
        dwgFragment.setJobStateListener(new JobStateListenerImp());
        BaseDeptDrawingListFragment pdfFragment = (BaseDeptDrawingListFragment)
                PdfDrawingListFragment.getProjDrawingListInstance(projInfo.deptId, projInfo.ppid);
        pdfFragment.setJobStateListener(new JobStateListenerImp());
        fragmens.add(dwgFragment);
        fragmens.add(pdfFragment);
        return fragmens;
    }

    public class JobStateListenerImp implements BaseDeptDrawingListFragment.JobStateListener {

        @Override public void jobState(boolean isSuccess) {
            // A successful job hides the offline entry; a failed one shows it.
            mDrawingOffline.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        }
    }

    private void switchToFragment(FragmentType type) {
        currentFragment = type;
        // With a non-null type, exactly one tab label ends up selected.
        recentlyTabTv.setSelected(type == FragmentType.TYPE_DWG_DRAWING);
        allListTabTv.setSelected(currentFragment == FragmentType.TYPE_PDF_DRAWING);
    }

    private FilterMgr createFilterMgr(SType sType, int tabType) {
        FilterMgr filterMgr = new FilterMgr(sType);
        // The context comes from the application's top activity, not this instance. The first
        // child of its content view is cast to the RelativeLayout that hosts the filter panel.
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // When the top activity is not a FragmentActivity, the manager is returned without a
        // filter layout, query param or condition job.
        if (activity instanceof FragmentActivity) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            RelativeLayout llytRoot = (RelativeLayout) contentView.getChildAt(0);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            ChildExpandFilterLayout filterLayout = new ChildExpandFilterLayout(activity, llytRoot, sType, fragmentManager);
            filterMgr.setFilterLayout(filterLayout);
            //构建筛选条件查询参数
            FilterConditionEvent.GetDrawingFilterConditionParam param = new FilterConditionEvent.GetDrawingFilterConditionParam();
            param.ppid = projInfo.ppid;
            // Tab values other than 0 and 1 leave type at its default.
            if (tabType == 0) {
                param.type = 1;//"TYPE":1,//DWG类型接口
            } else if (tabType == 1) {
                param.type = 2;//"TYPE":2,//PDF类型接口
            }
            filterMgr.setFilterParam(param);
            // The same param object goes to both the manager and the job that loads the filter
            // conditions.
            GetDrawingConditionJob filterJob = new GetDrawingConditionJob(param);
            filterMgr.setGetFilterParamJob(filterJob);
        }
        return filterMgr;
    }

    private void collectLog(long ppid, String function) {
        // Builds a runtime join point with this activity as both this and target, the ppid boxed
        // as a Long and the function name. It then hands that join point and the raw arguments to
        // the DrawingGroup aspect's log1.
        JoinPoint joinPoint = Factory.makeJP(COLLECT_LOG_PART, this, this, Conversions.longObject(ppid), function);
        DrawingGroup.aspectOf().log1(joinPoint, ppid, function);
    }
}
