/*
 * Shows the details of one or several selected building components in a tabbed ViewPager. The mode
 * comes from the launching intent: single or multi component, part mode, multi-floor and entry
 * type. bindView picks the layout and finds the tabs, and initView sets up the top bar, builds the
 * page list through initFragment and attaches it to the pager. Tab clicks and page changes keep
 * currentIndex, the highlighted tab and the top-bar third button in step. For filterable single
 * components, remote attribute filter settings are fetched and edited in a right-side drawer, with
 * job results arriving through the event-bus handlers at the end. Each tab switch is reported to
 * the AttrGroup aspect through collectLog.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.CompCache;
import com.selroria.bimview4phone.events.GetMultiCompConsumptionEvent;
import com.selroria.bimview4phone.logaspectj.AttrGroup;
import com.selroria.bimview4phone.ui.fragment.CollaborationFragment;
import com.selroria.bimview4phone.ui.fragment.CompConsumptionFragment;
import com.selroria.bimview4phone.ui.fragment.CompInfoFragment;
import com.selroria.bimview4phone.ui.fragment.CompStateFragment;
import com.selroria.bimview4phone.ui.fragment.MaterialsFragment;
import com.selroria.bimview4phone.ui.fragment.ProjDocFragment;
import com.selroria.bimview4phone.ui.qrcode.BEQRCode;
import com.selroria.bimview4phone.ui.view.AttrRemoteLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.CompInfoEvent;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.jobs.GetAttrRemoteJob;
import com.selroria.mylubancommon.jobs.SaveAttrRemoteJob;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CustomViewPager;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as the click listener for every tab TextView. What a page index means depends on
 * isSingleComp, isPartMode and whether the project counts as civil, following the order
 * initFragment adds fragments to mFragments.
 */
public class CompInformationActivity extends MyLubanBaseActivity implements View.OnClickListener {

    // collectLog 的切入点信息
    private static JoinPoint.StaticPart collectLogJoinPoint;

    static {
        // Runs once when the class loads, so every collectLog call reuses the same static join
        // point part instead of building it again.
        initJoinPoints();
    }

    /**
     * Builds the static join point part describing collectLog as a method execution with three int
     * parameters named ppid, position and enterType, returning void.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CompInformationActivity.java", CompInformationActivity.class);
        collectLogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.activity.CompInformationActivity", "int:int:int",
                        "ppid:position:enterType", "", "void"), 859);
    }

    // 是否为单个构件
    private boolean isSingleComp = false;
    /**
     * In part mode the subtype header is hidden and the pager holds only the component info page.
     */
    private boolean isPartMode = false;
    /**
     * When true, the consumption tab is hidden in bindView.
     */
    private boolean isMultiFloor = false;
    private String subType;
    private Common.CompnameResultParam stateParam;
    /**
     * Taken from CompCache in bindView and passed to CompStateFragment.
     */
    private ArrayList<Common.FloorHandle> handles;
    private BEQRCode beqrCode;
    /**
     * Falls back to 12 when the intent has no such extra; for QR entry (enterType 2) initFragment
     * overwrites it with the code's product id. It is used only through MylubanTool.isCivilProject
     * to decide whether a materials page exists.
     */
    private Integer producId;

    private ProjInfo projInfo;
    /**
     * May be replaced in initFragment: it is rebuilt from the QR code for enterType 2, or taken
     * from the first cached component for enterType 1.
     */
    private GraphDefine.CompInfo compInfo;
    private GetMultiCompConsumptionEvent.SearchCompRequestArg compConsumpArg;
    private CompInfoFragment.CompInfoWrapper compInfoWrapper;
    /**
     * Stays null until a GetAttrRemoteResult succeeds. Its showBlank and noSelectIds decide
     * whether the third button shows the filtered or unfiltered icon, and onClose keeps them in
     * sync with the user's last saved choice.
     */
    private CompInfoEvent.RevitUserAttrRemote attrRemote;
    /**
     * Kept as a field so the retry button in the save-failure dialog resends exactly the same
     * settings.
     */
    private CompInfoEvent.SaveAttrRemoteArg saveAttrRemoteArg;

    // 控件
    private TopBar topBar;
    private TextView compPropertyTv;
    private TextView compStateTv;
    private TextView compProblemTv;
    private TextView compDocTv;
    private TextView compConsumptionTv;
    private TextView materialsTv;
    private CustomViewPager viewPager;
    private DrawerLayout drawerLayout;
    private com.selroria.bimview4phone.ui.view.AttrRemoteLayout attrRemoteLayout;

    // adapter
    private FragmentPagerAdapter mAdapter;
    // 变量
    private int currentIndex;
    /**
     * The order of this list defines the page indices used by onClick, changeTextColor and the
     * third-button logic.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private CompInfoFragment compInfoFragment;
    private CompStateFragment compStateFragment;
    private ProjDocFragment compDocFragment;
    private CompConsumptionFragment compConsumptionFragment;
    private CollaborationFragment compCooperationFragment;
    private MaterialsFragment mMaterialsFragment;

    /**
     * Decides whether the attribute request runs silently and whether its result only updates the
     * icon or also opens the drawer; it becomes false after the first result arrives.
     */
    private boolean isFirstReqAttrRemote = true;// 是否是第一次获取进场属性
    /**
     * Set only when a request is actually sent, so onPageSelected keeps trying until the user
     * reaches a filterable page.
     */
    private boolean hasReqAttrRemote = false;// 是否已请求进场属性

    // 状态码
    private int enterType = -1;

    /**
     * Registration is needed for the two onEventMainThread handlers to receive job results.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean shouldHideKeyboard() {
        return false;
    }

    @Override
    protected boolean needFlagTranslucentStatus() {
        return false;
    }

    /**
     * All extras are read before setContentView because the layout, and with it which tab views
     * exist, depends on isSingleComp.
     */
    @Override
    protected void bindView() {
        currentIndex = getIntent().getIntExtra("com.luban.select.fragment", -1);
        isSingleComp = getIntent().getBooleanExtra("com.luban.singlecomp", false);
        isPartMode = getIntent().getBooleanExtra("graph_part_mode", false);
        isMultiFloor = getIntent().getBooleanExtra("CompInformationActivity.isMultiFloor", false);
        subType = getIntent().getStringExtra("com.luban.subtype");
        stateParam = (Common.CompnameResultParam) getIntent().getSerializableExtra("com.luban.state.param");
        handles = (ArrayList<Common.FloorHandle>) CompCache.instance().getHandlList();
        beqrCode = (BEQRCode) getIntent().getSerializableExtra("com.luban.brcode");
        compInfoWrapper = CompCache.instance().getcompInfoWrapper();
        projInfo = (ProjInfo) getIntent().getSerializableExtra("projinfo");
        compInfo = (GraphDefine.CompInfo) getIntent().getSerializableExtra("compinfo");
        // handles is read from the cache before this call, which passes nulls to saveHandlList.
        CompCache.instance().saveHandlList(null, null);
        enterType = getIntent().getIntExtra("com.luban.entertype", -1);
        producId = getIntent().getIntExtra("proj_ducid", 12);
        // Only the single-component layout has the problem, document and materials tabs and the
        // drawer. In multi mode those fields stay null, which is why changeTextColor and initView
        // null-check them.
        if (isSingleComp) {
            setContentView(R.layout.activity_comp_information);

            compProblemTv = (TextView) getViewById(R.id.tv_comp_problem);
            compProblemTv.setOnClickListener(this);
            compDocTv = (TextView) getViewById(R.id.tv_comp_doc);
            compDocTv.setOnClickListener(this);
            materialsTv = (TextView) getViewById(R.id.tv_materials);
            materialsTv.setOnClickListener(this);
            drawerLayout = (DrawerLayout) getViewById(R.id.drawer_comp_info_parent);
            if (isPartMode) {
                findViewById(R.id.top_subType_header).setVisibility(View.GONE);
            }
        } else {
            setContentView(R.layout.activity_comp_information_multi);
        }
        // Used only when enterType is 0, to build the consumption page from the search.
        compConsumpArg = (GetMultiCompConsumptionEvent.SearchCompRequestArg) getIntent().getSerializableExtra("com.luban.consumption.param");
        topBar = (TopBar) getViewById(R.id.topbar_comp_information);
        compPropertyTv = (TextView) getViewById(R.id.tv_comp_property);
        compStateTv = (TextView) getViewById(R.id.tv_comp_state);
        compConsumptionTv = (TextView) getViewById(R.id.tv_comp_consumption);
        viewPager = (CustomViewPager) getViewById(R.id.vp_content);

        if (isMultiFloor) {
            compConsumptionTv.setVisibility(View.GONE);
        }
    }

    /**
     * The order matters here: initFragment must fill mFragments before the adapter is created,
     * because getCount and getItem read that list directly.
     */
    @Override
    protected void initView() {
        //顶部栏
        topBar.initViews(R.drawable.topbar_back_selector, -1, initThirdBtnRes(), isPartMode ? "零件信息" : "构件信息", R.drawable.topbar_bg1);
        topBar.hideTopView();
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // The third button does something only in single mode. On page 0 it opens the
                // drawer with the cached settings, or fetches them first; the later result handler
                // then opens the drawer. On page 3, the document page, it starts a document
                // search.
                if (isSingleComp) {
                    if (currentIndex == 0) {
                        if (attrRemote != null) {
                            showAttrRemoteLayout(attrRemote);
                        } else {
                            startGetAttrRemoteJob();
                        }
                    } else if (currentIndex == 3) {
                        //文档的搜索
                        Intent intent = new Intent(CompInformationActivity.this, BVSearchActivity.class);
                        intent.putExtra("TopBar.searchType", Constants.SEARCH_TYPE.SEARCH_DOC);
                        //附带查询信息
                        Integer ppid = projInfo.ppid;
                        String projName = projInfo.projName;
                        intent.putExtra("ProjDocActivity.search_doc_arg", new DynamicGroupEvent.ProjDocConditionParam(ppid, projName));
                        intent.putExtra("com.luban.singlecomp", true);
                        DocPathEntity.DocCompBindParam bindParam = new DocPathEntity.DocCompBindParam();
                        if (compInfo != null) {
                            bindParam.handle = compInfo.guid;
                            bindParam.treePaths = MylubanTool.compInfo2TreePaths(compInfo);
                        }
                        intent.putExtra("CompInformationActivity.handleInfo", bindParam);
                        intent.putExtra("compinfo", compInfo);
                        intent.putExtra("projinfo", projInfo);
                        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
                        intent.putExtra("com.luban.entertype", enterType);
                        intent.putExtra("is_label_search", true);
                        startActivity(intent);
                    }
                }
            }
        });
        //tab
        compPropertyTv.setOnClickListener(this);
        compStateTv.setOnClickListener(this);
        compConsumptionTv.setOnClickListener(this);
        // fragment
        initFragment();

        // viewpager
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every fragment alive while the user moves between
        // tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(currentIndex);
        changeTextColor(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Keeps currentIndex, the tab highlight and the third button in step with swipes as
            // well as tab clicks. The keyboard is hidden so an input on the previous page does not
            // stay open.
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                changeTextColor(currentIndex);
                ScreenUtil.hideKeyboard(CompInformationActivity.this);
                // The icon shows unfiltered when no settings are known, or when blanks are shown
                // and no ids are deselected. For example, showBlank true with noSelectIds ["a"]
                // gives the filtered icon, and so does showBlank false.
                if (isNeedFilterCompInfo()) {
                    if (attrRemote == null ||
                            (attrRemote != null && attrRemote.showBlank && (attrRemote.noSelectIds == null || attrRemote.noSelectIds.isEmpty()))) {
                        topBar.setThirdBtnUI(R.drawable.topbar_show_unfilter_selector_r);
                    } else {
                        topBar.setThirdBtnUI(R.drawable.topbar_show_filtered_selector_r);
                    }
                } else if (isSingleComp && position == 3) {//文档页是搜索
                    topBar.setThirdBtnUI(R.drawable.topbar_search_selector);
                } else {
                    topBar.setThirdBtnUI(-1);
                }
                // startGetAttrRemoteJob returns early unless the filterable page is showing. This
                // retry therefore only sends a request once page 0 is reached.
                if (!hasReqAttrRemote) {
                    startGetAttrRemoteJob();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The drawer exists only in the single-component layout.
        if (null != drawerLayout) {
            // 禁止通过手势滑动打开侧边菜单
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerStateChanged(int newState) {
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                }

                // Closing the drawer by any path also closes the attribute layout inside it.
                @Override
                public void onDrawerClosed(View drawerView) {
                    attrRemoteLayout.close();
                }
            });

            /**
             * 按下位置在屏幕左侧48dp以内时关闭右侧菜单
             */
            drawerLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final float x = event.getRawX();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:

                            // The 48 dp limit is converted to pixels so it matches the raw screen
                            // x of the touch. Returning false lets the touch continue to the
                            // drawer as usual.
                            if (x < ScreenUtil.dip2px(CompInformationActivity.this, 48.0F)) {
                                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                                    drawerLayout.closeDrawer(Gravity.END);
                                }
                            }
                            break;
                    }

                    return false;
                }
            });
        }

        // This is the initial request when the activity opens on page 0. Because
        // isFirstReqAttrRemote is still true, it runs without a busy indicator.
        if (currentIndex == 0) {
            startGetAttrRemoteJob();
        }
    }

    /**
     * Highlights the tab for a page index. Index 2 is the problem tab in single mode but the
     * consumption tab in multi mode. Index 4 is materials for civil projects and consumption
     * otherwise, and index 5 is consumption in civil single mode. Indices outside 0 to 5 change
     * nothing.
     */
    private void changeTextColor(int index) {

        switch (index) {
            case 0:
                compPropertyTv.setSelected(true);
                compStateTv.setSelected(false);
                if (compProblemTv != null) {
                    compProblemTv.setSelected(false);
                }
                if (compDocTv != null) {
                    compDocTv.setSelected(false);
                }
                if (materialsTv != null) {
                    materialsTv.setSelected(false);
                }
                compConsumptionTv.setSelected(false);

                break;

            case 1:
                compPropertyTv.setSelected(false);
                compStateTv.setSelected(true);
                if (compProblemTv != null) {
                    compProblemTv.setSelected(false);
                }
                if (compDocTv != null) {
                    compDocTv.setSelected(false);
                }
                if (materialsTv != null) {
                    materialsTv.setSelected(false);
                }
                compConsumptionTv.setSelected(false);

                break;
            case 2:
                compPropertyTv.setSelected(false);
                compStateTv.setSelected(false);
                if (isSingleComp) {
                    if (compProblemTv != null) {
                        compProblemTv.setSelected(true);
                    }
                    if (materialsTv != null) {
                        materialsTv.setSelected(false);
                    }
                    compConsumptionTv.setSelected(false);
                } else {
                    if (compProblemTv != null) {
                        compProblemTv.setSelected(false);
                    }
                    compConsumptionTv.setSelected(true);
                }

                if (compDocTv != null) {
                    compDocTv.setSelected(false);
                }
                break;
            case 3:
                compPropertyTv.setSelected(false);
                compStateTv.setSelected(false);
                if (compProblemTv != null) {
                    compProblemTv.setSelected(false);
                }
                if (compDocTv != null) {
                    compDocTv.setSelected(true);
                }
                if (materialsTv != null) {
                    materialsTv.setSelected(false);
                }
                compConsumptionTv.setSelected(false);

                break;
            case 4:
                compPropertyTv.setSelected(false);
                compStateTv.setSelected(false);
                if (compProblemTv != null) {
                    compProblemTv.setSelected(false);
                }
                if (compDocTv != null) {
                    compDocTv.setSelected(false);
                }
                if (MylubanTool.isCivilProject(producId)) {
                    if (materialsTv != null) {
                        materialsTv.setSelected(true);
                    }
                    if (compConsumptionTv != null) {
                        compConsumptionTv.setSelected(false);
                    }
                } else {
                    if (materialsTv != null) {
                        materialsTv.setSelected(false);
                    }
                    if (compConsumptionTv != null) {
                        compConsumptionTv.setSelected(true);
                    }
                }
                break;
            case 5:
                compPropertyTv.setSelected(false);
                compStateTv.setSelected(false);
                if (compProblemTv != null) {
                    compProblemTv.setSelected(false);
                }
                if (compDocTv != null) {
                    compDocTv.setSelected(false);
                }
                if (materialsTv != null) {
                    materialsTv.setSelected(false);
                }
                if (compConsumptionTv != null) {
                    compConsumptionTv.setSelected(true);
                }
                break;
        }
    }

    /**
     * Logs the starting tab, then builds the pages from the source chosen by enterType. It returns
     * without adding any page when projInfo is null.
     */
    private void initFragment() {
        collectLog(getPPID(), currentIndex, enterType);
        mFragments.clear();
        String floor = "";
        String handle = "";
        if (enterType == 2) {
            // For QR entry, productId, type and, through getPPID, pid must be decimal integer
            // strings, or Integer.parseInt throws NumberFormatException.
            producId = Integer.parseInt(beqrCode.productId);
            compInfoFragment = CompInfoFragment.newInstance(2, beqrCode, projInfo.subType);
            floor = beqrCode.floor;
            handle = beqrCode.guid;

            // 消耗量
            compInfo = new GraphDefine.CompInfo();
            // convertQrType maps the code's type into projInfo.projType. For example, type 4
            // becomes 2.
            projInfo.projType = convertQrType(Integer.parseInt(beqrCode.type));
            compInfo.compName = beqrCode.compName;
            // Only a value with exactly one slash is split. For example, "A/B" gives bigCatalog
            // "A" and smallCatalog "B", while "A/B/C" gives three parts and leaves both unset.
            if (null != beqrCode.bigsmallCatalog && beqrCode.bigsmallCatalog.contains("/")) {
                String data[] = beqrCode.bigsmallCatalog.split("/");
                if (data.length == 2) {
                    compInfo.bigCatalog = data[0];
                    compInfo.smallCatalog = data[1];
                }
            }
            compInfo.floor = beqrCode.floor;
            compInfo.guid = beqrCode.guid;
            compInfo.major = beqrCode.azMajor;
            compInfo.path = MylubanTool.replaceQRCodePath(beqrCode.path);
            // The consumption request carries exactly one handle, the scanned component's floor,
            // sub class and guid.
            GetMultiCompConsumptionEvent.ModelCompRequestArg modelCompArg = new GetMultiCompConsumptionEvent.ModelCompRequestArg();
            modelCompArg.ppId = projInfo.ppid;
            modelCompArg.projType = projInfo.subType;
            List<GetMultiCompConsumptionEvent.ModelCompParam> compArg = new ArrayList<>();
            GetMultiCompConsumptionEvent.ModelCompParam param = new GetMultiCompConsumptionEvent.ModelCompParam();
            param.floor = compInfo.floor;
            param.subClass = compInfo.smallCatalog;
            param.handle = compInfo.guid;
            compArg.add(param);
            modelCompArg.handles = compArg;
            compConsumptionFragment = CompConsumptionFragment.newInstanceFromModel(modelCompArg);

        } else if (enterType == 1) {
            if (projInfo == null) return;
            compInfoFragment = CompInfoFragment.newInstance(1, projInfo.ppid, subType, compInfoWrapper, isPartMode);

            // The first cached component provides compInfo for the collaboration and document
            // pages, and floor and handle for the materials page.
            if (compInfoWrapper != null && compInfoWrapper.compInfos != null && compInfoWrapper.compInfos.size() > 0) {
                compInfo = compInfoWrapper.compInfos.get(0);
                floor = compInfo.floor;
                handle = compInfo.guid;
            }


            GetMultiCompConsumptionEvent.ModelCompRequestArg modelArg = new GetMultiCompConsumptionEvent.ModelCompRequestArg();
            modelArg.ppId = projInfo.ppid;
            modelArg.projType = projInfo.subType;
            // One ModelCompParam is added per cached component. Without a component list no
            // consumption fragment is created, and the consumption page is then left out of
            // mFragments.
            if (compInfoWrapper != null && compInfoWrapper.compInfos != null) {
                List<GetMultiCompConsumptionEvent.ModelCompParam> modelcompArg = new ArrayList<>();
                for (int i = 0; i < compInfoWrapper.compInfos.size(); i++) {
                    GraphDefine.CompInfo info = compInfoWrapper.compInfos.get(i);
                    GetMultiCompConsumptionEvent.ModelCompParam modelParam = new GetMultiCompConsumptionEvent.ModelCompParam();
                    modelParam.floor = info.floor;
                    modelParam.subClass = info.smallCatalog;
                    modelParam.handle = info.guid;
                    modelcompArg.add(modelParam);
                }
                modelArg.handles = modelcompArg;
                compConsumptionFragment = CompConsumptionFragment.newInstanceFromModel(modelArg);
            }

        } else if (enterType == 0) {
            if (projInfo == null) return;
            compInfoFragment = CompInfoFragment.newInstance(0, subType, stateParam, projInfo.ppid);
            if (compInfo != null) {
                floor = compInfo.floor;
                handle = compInfo.guid;
            }
            // For search entry, the consumption page is built from the request argument read in
            // bindView.
            compConsumptionFragment = CompConsumptionFragment.newInstanceFromCompSearch(compConsumpArg);
        }
        // This check also covers enterType 2 and unrecognised values before the shared pages are
        // built from projInfo.
        if (projInfo == null) return;

        compStateFragment = CompStateFragment.newInstance(projInfo.ppid, stateParam, handles, beqrCode, enterType);
        compCooperationFragment = CollaborationFragment.newInstance(projInfo, compInfo);
        // Without compInfo the binding parameter stays empty, so the document page is not tied to
        // a component handle.
        DocPathEntity.DocCompBindParam locParam = new DocPathEntity.DocCompBindParam();
        if (compInfo != null) {
            locParam.handle = compInfo.guid;
            locParam.treePaths = MylubanTool.compInfo2TreePaths(compInfo);
        }
        compDocFragment = ProjDocFragment.newInstanceForSingleComp(null, "", locParam, new DynamicGroupEvent.ProjDocConditionParam(projInfo.ppid, projInfo.projName));
        mMaterialsFragment = MaterialsFragment.newInstance(projInfo.ppid, floor, handle);
        // For single mode, non-part, a civil project and a consumption page, the order is info 0,
        // state 1, collaboration 2, documents 3, materials 4, consumption 5. Without the civil
        // flag, consumption moves to 4. onClick and changeTextColor rely on this order.
        if (isSingleComp) {
            mFragments.add(compInfoFragment);
            // Part mode shows only the info page.
            if (!isPartMode) {
                mFragments.add(compStateFragment);
                mFragments.add(compCooperationFragment);
                mFragments.add(compDocFragment);
                if (MylubanTool.isCivilProject(producId)) {
                    materialsTv.setVisibility(View.VISIBLE);
                    mFragments.add(mMaterialsFragment);
                } else {
                    materialsTv.setVisibility(View.GONE);
                }
                if (compConsumptionFragment != null) {
                    mFragments.add(compConsumptionFragment);
                }

            }

        } else {
            // Multi mode always has info at 0 and state at 1, with consumption at 2 when it
            // exists.
            mFragments.add(compInfoFragment);
            mFragments.add(compStateFragment);
            if (compConsumptionFragment != null) {
                mFragments.add(compConsumptionFragment);
            }
        }
    }

    /**
     * Maps each tab to its page index as laid out by initFragment and switches without animation.
     * It then logs the new index, even when the same tab is clicked again.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_comp_property) {
            currentIndex = 0;
            viewPager.setCurrentItem(currentIndex, false);
        } else if (v.getId() == R.id.tv_comp_state) {
            currentIndex = 1;
            viewPager.setCurrentItem(currentIndex, false);
        } else if (v.getId() == R.id.tv_comp_problem) {
            currentIndex = 2;
            viewPager.setCurrentItem(currentIndex, false);
        } else if (v.getId() == R.id.tv_comp_doc) {
            currentIndex = 3;
            viewPager.setCurrentItem(currentIndex, false);
        } else if (v.getId() == R.id.tv_comp_consumption) {
            // The consumption index follows the page list: 5 when a materials page sits before it
            // in civil single mode, 4 in other single-mode projects, and 2 in multi mode.
            if (isSingleComp) {
                if (MylubanTool.isCivilProject(producId)) {
                    currentIndex = 5;
                } else {
                    currentIndex = 4;
                }
            } else {
                currentIndex = 2;
            }
            viewPager.setCurrentItem(currentIndex, false);
        } else if (v.getId() == R.id.tv_materials) {
            currentIndex = 4;
            viewPager.setCurrentItem(currentIndex, false);
        }

        collectLog(getPPID(), currentIndex, enterType);
    }

    /**
     * When the activity is brought back with a new intent, is_refresh reloads the document page,
     * and either state_error or update hands the intent to the state page to refresh.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("is_refresh", false)) {
            compDocFragment.setRefresh();
        }
        if (intent.getBooleanExtra("state_error", false)) {
            if (compStateFragment != null) {
                compStateFragment.rebackToRfresh(intent);
            }
        } else if (intent.getBooleanExtra("update", false)) {
            if (compStateFragment != null) {
                compStateFragment.rebackToRfresh(intent);
            }
        }
    }

    /**
     * Page listeners are removed so the pager keeps no reference to the finished activity's
     * callbacks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.clearOnPageChangeListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through back(), so any open popup or drawer closes
        // before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Handles back in priority order. An open document detail popup is closed first. On page 0 an
     * open drawer is closed next, and otherwise back is left to the info fragment. On every other
     * page the activity finishes.
     */
    private void back() {
        // 收起文件详情弹出窗口
        ProDocDetailView pddv = null;
        if (compDocFragment != null && compDocFragment.getDocDetailView() != null) {
            pddv = compDocFragment.getDocDetailView();
        }
        if (pddv != null && pddv.isOpen()) {
            pddv.close();
        } else if (currentIndex == 0 && compInfoFragment != null) {

            // 如果有进场属性菜单打开，则关闭
            if (null != drawerLayout) {
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                    return;
                }
            }

            compInfoFragment.back();
        } else {
            finish();
        }
    }

    /**
     * Groups QR type codes: 0 to 2 give 1, 3 to 6 give 2, 7 to 9 give 3 to 5, and 10 to 16 give 8
     * to 14, each two less than the code. For example, 12 gives 10, and any code outside 0 to 16
     * gives -1.
     */
    private int convertQrType(int type) {
        int result = -1;
        switch (type) {
            case 0:
            case 1:
            case 2:
                result = 1;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                result = 2;
                break;
            case 7:
                result = 3;
                break;
            case 8:
                result = 4;
                break;
            case 9:
                result = 5;
                break;
            case 10:
                result = 8;
                break;
            case 11:
                result = 9;
                break;
            case 12:
                result = 10;
                break;
            case 13:
                result = 11;
                break;
            case 14:
                result = 12;
                break;
            case 15:
                result = 13;
                break;
            case 16:
                result = 14;
                break;
        }
        return result;
    }

    /**
     * Does nothing unless the filterable page is showing. The first request runs silently so
     * entering the screen is not blocked, and later requests show a busy indicator because the
     * user is waiting to open the drawer.
     */
    private void startGetAttrRemoteJob() {
        if (!isNeedFilterCompInfo()) {
            return;
        }
        CompInfoEvent.GetAttrRemoteArg arg = new CompInfoEvent.GetAttrRemoteArg();
        arg.ppid = getPPID();
        arg.projtype = getProjType().toLowerCase();
        if (isFirstReqAttrRemote) {
            //第一次进入界面，获取进场属性时不影响界面交互
            startJob(new GetAttrRemoteJob(arg));
        } else {
            startJobWithBusyIndicator(new GetAttrRemoteJob(arg), "正在查询...");
        }
        hasReqAttrRemote = true;
    }

    /**
     * Sends whatever saveAttrRemoteArg currently holds; onClose sets it before the first call.
     */
    private void startSaveAttrRemoteJob() {
        startJobWithBusyIndicator(new SaveAttrRemoteJob(saveAttrRemoteArg), "正在保存...");
    }

    // 获取项目ID
    private int getPPID() {
        // For QR entry the id comes from the code's pid string. Otherwise it comes from projInfo,
        // and it is 0 when projInfo is missing.
        if (enterType == 2) {
            return Integer.parseInt(beqrCode.pid);
        } else if (projInfo != null) {
            return projInfo.ppid;
        } else {
            return 0;
        }
    }

    private String getProjType() {
        if (enterType == 2) {
            // Only QR type codes 8 and 9 map to a named project type. Other codes give an empty
            // string, which makes isNeedFilterCompInfo false.
            if (Integer.parseInt(beqrCode.type) == 8) {
                return "Revit";
            } else if (Integer.parseInt(beqrCode.type) == 9) {
                return "Tekla";
            } else {
                return "";
            }
        } else {
            return subType;
        }
    }

    /**
     * Filtering applies only in single mode, when the lower-cased project type contains one of the
     * two names getProjType can return for QR codes, and only while page 0 is current.
     */
    private boolean isNeedFilterCompInfo() {
        return isSingleComp && (getProjType().toLowerCase().contains("revit") || getProjType().toLowerCase().contains("tekla")) && currentIndex == 0;
    }

    /**
     * Picks the first third-button icon: the unfiltered icon on a filterable page 0, the search
     * icon on page 3, and -1 for none.
     */
    private int initThirdBtnRes() {
        if (isNeedFilterCompInfo()) {
            return R.drawable.topbar_show_unfilter_selector_r;
        } else if (currentIndex == 3) {//文档页是搜索
            return R.drawable.topbar_search_selector;
        }
        return -1;
    }

    /**
     * The layout is built lazily on the first call, inside the drawer's container. Later calls
     * reuse it, so the attrRemote argument is used only at construction.
     */
    private void showAttrRemoteLayout(CompInfoEvent.RevitUserAttrRemote attrRemote) {
        if (attrRemoteLayout == null) {
            attrRemoteLayout = new AttrRemoteLayout(CompInformationActivity.this,
                    (RelativeLayout) findViewById(R.id.display_control_container), attrRemote);

            attrRemoteLayout.setOnLayoutCloseListener(new AttrRemoteLayout.OnLayoutCloseListener() {
                @Override
                public void onClose(boolean isFilter, List<String> noSelectIds, boolean showBlank, boolean isCancel) {
                    if (!isCancel) {
                        saveAttrRemoteArg = new CompInfoEvent.SaveAttrRemoteArg();
                        CompInfoEvent.RevitUserAttrSettingParam param = new CompInfoEvent.RevitUserAttrSettingParam();
                        param.showBlank = showBlank;
                        param.ppid = getPPID();
                        param.ids = noSelectIds;
                        param.projtype = getProjType().toLowerCase();
                        saveAttrRemoteArg.param = param;
                        startSaveAttrRemoteJob();
                        // 同步本地保存的过滤设置
                        if (CompInformationActivity.this.attrRemote != null) {
                            CompInformationActivity.this.attrRemote.noSelectIds = noSelectIds;
                            CompInformationActivity.this.attrRemote.showBlank = showBlank;
                        }
                        topBar.setThirdBtnUI(isFilter ? R.drawable.topbar_show_filtered_selector_r : R.drawable.topbar_show_unfilter_selector_r);
                    }
                    if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.closeDrawer(Gravity.END);
                    }
                }
            });
        }

        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.END);
        }
    }


    /**
     * Always dismisses the busy indicator first. The first result only stores the settings and
     * sets the icon; a failure there is ignored. Later results also open the drawer, and a failure
     * shows a retry dialog. The icon is unfiltered for null settings, filtered when showBlank is
     * false, and unfiltered when blanks are shown with no deselected ids.
     */
    public void onEventMainThread(CompInfoEvent.GetAttrRemoteResult result) {

        dismissBusyIndicator();
        if (isFirstReqAttrRemote) {
            if (result.isSucc) {
                attrRemote = result.attrRemote;
                topBar.setThirdBtnUI(attrRemote == null ? R.drawable.topbar_show_unfilter_selector_r :
                        (attrRemote.showBlank ? (attrRemote.noSelectIds == null || attrRemote.noSelectIds.isEmpty() ? R.drawable.topbar_show_unfilter_selector_r :
                                R.drawable.topbar_show_filtered_selector_r) : R.drawable.topbar_show_filtered_selector_r));
            }
        } else {
            if (result.isSucc) {
                attrRemote = result.attrRemote;
                topBar.setThirdBtnUI(attrRemote == null ? R.drawable.topbar_show_unfilter_selector_r :
                        (attrRemote.showBlank ? (attrRemote.noSelectIds == null || attrRemote.noSelectIds.isEmpty() ? R.drawable.topbar_show_unfilter_selector_r :
                                R.drawable.topbar_show_filtered_selector_r) : R.drawable.topbar_show_filtered_selector_r));
                showAttrRemoteLayout(result.attrRemote);
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(result.errMsg)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startGetAttrRemoteJob();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            }
        }
        // Cleared after any result, successful or not, so later requests show the indicator and
        // open the drawer.
        isFirstReqAttrRemote = false;
    }


    /**
     * A successful save refreshes the info page so the new filter takes effect there. A failure
     * offers to resend the same saveAttrRemoteArg.
     */
    public void onEventMainThread(CompInfoEvent.SaveAttrRemoteResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            compInfoFragment.refresh();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(result.errMsg)
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startSaveAttrRemoteJob();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Called from initFragment and onClick. It builds a join point carrying the boxed arguments
     * with this activity as target, and passes it together with the raw values to the AttrGroup
     * aspect's log2, which records the tab switch.
     */
    private void collectLog(int ppid, int position, int enterType) {
        // 构件信息的页签切换日志交由切面记录
        JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this,
                new Object[]{Conversions.intObject(ppid), Conversions.intObject(position),
                        Conversions.intObject(enterType)});
        AttrGroup.aspectOf().log2(point, ppid, position, enterType);
    }
}
