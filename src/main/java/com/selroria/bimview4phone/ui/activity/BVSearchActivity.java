/*
 * Runs a search screen whose search bar, filter button and result list depend on a search type
 * passed in the launching intent. bindView reads that type and its arguments from the intent and,
 * for filterable types, builds a FilterMgr. initView wires the bar's listeners. The first keyword
 * search or filter confirmation calls initFragment, which adds the matching result fragment to one
 * container and sets hasShownFragment. Later calls go through updateFragment, which hands the new
 * groups and keyword to the fragment already shown. back() closes open detail views, label levels,
 * back-stack entries and the filter layout before finishing, and searches and filters are reported
 * through aspect log helpers.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.include.IBimServiceImpl;
import com.selroria.bimview4phone.logaspectj.ConstructionDrawingGroup;
import com.selroria.bimview4phone.logaspectj.DocGroup;
import com.selroria.bimview4phone.logaspectj.NodeGroup;
import com.selroria.bimview4phone.logaspectj.SearchCompGroup;
import com.selroria.bimview4phone.ui.fragment.CameraMonitorFragment;
import com.selroria.bimview4phone.ui.fragment.ChooseContactsFragment;
import com.selroria.bimview4phone.ui.fragment.ChooseUpDocFolderFragment;
import com.selroria.bimview4phone.ui.fragment.CompSearchFragment;
import com.selroria.bimview4phone.ui.fragment.DownloadManageFragment;
import com.selroria.bimview4phone.ui.fragment.ProjDocFragment;
import com.selroria.bimview4phone.ui.fragment.ProjLabelFragment;
import com.selroria.bimview4phone.ui.fragment.ProjNodeFragment;
import com.selroria.bimview4phone.ui.view.FilterMgr;
import com.selroria.bimview4phone.ui.view.ProNodeDetail;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.module.service.IMineService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.LubanSmartEditText;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.common.SearchMgr;
import com.selroria.mylubancommon.commondata.ContactEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.MyLubanSearchFragment;
import com.selroria.mylubancommon.ui.view.BVSmartEditText;
import com.selroria.mylubancommon.ui.view.CommonFilterLayout;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BVSearchActivity extends MyLubanBaseActivity {
    /**
     * Static join-point descriptors, filled once by ajc$preClinit from the static block and handed
     * to the aspect log calls in the collect*Log helpers.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    private TopBar topBar;
    private LinearLayout topSearchLlyt;
    private ImageButton filterBtn;
    private BVSmartEditText searchEdt;
    private TextView searchCancelTv;
    private ImageView searchClearIv;
    private View leftFillView;
    /**
     * Read once in bindView and branched on by every switch in the class; the intent must carry
     * it, because switching on a null enum throws NullPointerException.
     */
    private Constants.SEARCH_TYPE searchType;
    private FragmentManager fragmentMgr;

    private View topView;

    /**
     * Stays null for the contacts, folder, monitor and followed-department types; each of those
     * hides filterBtn, so its click listener never reaches the null manager.
     */
    private FilterMgr filterMgr;
    private DynamicGroupEvent.CompConditionParam compParam; //构件列表参数
    private DynamicGroupEvent.ProjDocConditionParam docParam; //项目文档列表参数
    private DocPathEntity.DocCompBindParam docCompBindParam;//文档地址时请求的参数
    private boolean isLabelSearch;//是否有标签搜索
    private boolean isSingleComp;//是否是单构件
    private DynamicGroupEvent.ProNodeConditionParam nodeParam; //节点列表参数
    private ContactEntity.ChooseContactsArg chooseContactsArg;
    private ProjInfo initArgs;

    /**
     * The last group selection from the filter layout. It stays null until a filter is confirmed,
     * so a keyword search made first wraps a null list in DynamicGroupParamWrapper.
     */
    private List<Common.DynamicGroupParam> groups;
    /**
     * Picks between the filtered and unfiltered filter icons when a fragment or the DWG receiver
     * reports that filtering has finished.
     */
    private boolean isFiltered;
    /**
     * Set trimmed from the edit box on filter confirmation, but taken as given from onSearch; the
     * comp-search paths trim it again before logging.
     */
    private String keyword = "";
    /**
     * Becomes true on the first filter confirmation. Until then, finish callbacks leave the filter
     * icon unchanged, so a plain keyword search never swaps it.
     */
    private boolean hasShownFilterLayout;
    /**
     * Chooses between initFragment and updateFragment. It is set at the end of initFragment, so
     * the container gets a fragment at most once per activity.
     */
    private boolean hasShownFragment;
    /**
     * At most one of these fragment fields is set, depending on searchType. back() and
     * updateFragment test them for null to find the active one.
     */
    private CompSearchFragment compSearchFragment;
    private ProjDocFragment docFrament;
    private ProjLabelFragment projLabelFragment;
    private ProjNodeFragment nodeFragment;
    private ChooseContactsFragment chooseContactsFragment;
    private ChooseUpDocFolderFragment chooseUpDocFolderFragment;
    private CameraMonitorFragment cameraMonitorFragment;
    private MyLubanSearchFragment mineFollowDeptFragment;
    private ProjInfo monitorProjInfo;

    /**
     * Set and registered only in the SEARCH_DWG branch of initFragment, so onDestroy unregisters
     * only when both are present.
     */
    private LocalBroadcastManager broadcastMgr;
    private DwgSearchFinishBr dwgSearchFinishBr;
    private DownloadManageFragment downloadManageFragment;
    private DynamicGroupEvent.DwgArg dwgArg;
    /**
     * Edit ids passed in for document search. They are cleared and then refilled from the intent
     * in bindView.
     */
    private List<String> editUuid = new ArrayList<>();

    private ProjLabelFragment.TypeConversionListener listener;

    static {
        ajc$preClinit();
    }

    // 日志切面的连接点静态信息
    private static void ajc$preClinit() {
        // Each static part records one private log helper's name, declaring class, parameter types
        // and parameter names, so the aspect can read them from the join point it receives.
        Factory factory = new Factory("BVSearchActivity.java", BVSearchActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectCompLog", "com.selroria.bimview4phone.ui.activity.BVSearchActivity", "java.util.List:java.lang.String:java.lang.Integer", "dynamicGroupParams:searchKey:ppid", "", "void"), 741);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectDocLog", "com.selroria.bimview4phone.ui.activity.BVSearchActivity", "int:java.util.List:java.lang.String:int:com.selroria.mylubancommon.ui.view.CommonFilterLayout", "type:dynamicGroupParams:searchKey:ppid:commonFilterLayout", "", "void"), 747);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectNodeLog", "com.selroria.bimview4phone.ui.activity.BVSearchActivity", "long:java.util.List:java.lang.String", "ppid:dynamicGroupParams:searchKey", "", "void"), 753);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectCoLog", "com.selroria.bimview4phone.ui.activity.BVSearchActivity", "long:java.util.List:java.lang.String:com.selroria.mylubancommon.ui.view.CommonFilterLayout", "ppid:dynamicGroupParams:searchKey:commonFilterLayout", "", "void"), 759);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectDrawingLog", "com.selroria.bimview4phone.ui.activity.BVSearchActivity", "java.lang.String", "function", "", "void"), 765);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectConsumptionLog", "com.selroria.bimview4phone.ui.activity.BVSearchActivity", "java.lang.String", "function", "", "void"), 771);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both releases are guarded: filterMgr exists only for filterable types, and the receiver
        // exists only after a DWG search has added its fragment.
        if (filterMgr != null) filterMgr.unregisterEventBus();

        if (broadcastMgr != null && dwgSearchFinishBr != null)
            broadcastMgr.unregisterReceiver(dwgSearchFinishBr);

    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_bvsearch);

        // The type must be read before the switch below, which uses it to choose the hint, the
        // background and which intent extras to read.
        searchType = (Constants.SEARCH_TYPE) getIntent().getSerializableExtra("TopBar.searchType");
        topBar = getViewById(R.id.topbar_search);
        topSearchLlyt = getViewById(R.id.include_topbar_search);
        topView = getViewById(R.id.topbar_search_top);
        filterBtn = getViewById(R.id.ibtn_filter_topbar);
        searchEdt = getViewById(R.id.edt_search_topbar);
        searchEdt.setIsNeedShowPopWin(false);
        searchCancelTv = getViewById(R.id.tv_cancel_topbar);
        searchClearIv = getViewById(R.id.iv_search_clear);
        leftFillView = getViewById(R.id.v_left_fill);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(this));
        topView.setLayoutParams(lp);//顶部占位高度与状态栏一致
        fragmentMgr = getSupportFragmentManager();
        // Every branch sets the same bar background. Branches differ in hint text, in the extras
        // they read and in whether they create a FilterMgr or hide the filter button.
        switch (searchType) {
            case SEARCH_COMP:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                searchEdt.setHint("搜索构件名称");
                // initArgs.ppid is later passed to collectCompLog in both initFragment and
                // updateFragment, so comp search relies on this extra being present.
                compParam = (DynamicGroupEvent.CompConditionParam) getIntent().getSerializableExtra("CompSearchActivity.search_comp_arg");
                initArgs = (ProjInfo) getIntent().getSerializableExtra("CompSearchActivity.compInitArgs");
                filterMgr = new FilterMgr(searchType, compParam);
                break;
            case SEARCH_DOC:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                docParam = (DynamicGroupEvent.ProjDocConditionParam) getIntent().getSerializableExtra("ProjDocActivity.search_doc_arg");
                isLabelSearch = getIntent().getBooleanExtra("is_label_search", false);
                isSingleComp = getIntent().getBooleanExtra("com.luban.singlecomp", false);
                docCompBindParam = (DocPathEntity.DocCompBindParam) getIntent().getSerializableExtra("CompInformationActivity.handleInfo");
                // The folder-inclusive hint appears only for label search that is neither the
                // downloaded view nor single-component. For example, label=true, downloaded=false,
                // single=false gives "搜索资料、文件夹名称", and any other combination gives "搜索资料名称".
                searchEdt.setHint((isLabelSearch && !getIntent().getBooleanExtra("is_alreadydown_fragment", false)&&!isSingleComp)?"搜索资料、文件夹名称":"搜索资料名称");

                // The downloaded and download-manage views hide the filter button and show
                // leftFillView instead, the same pairing used for contacts, folders and monitors,
                // although a FilterMgr is still created below.
                if (getIntent().getBooleanExtra("is_alreadydown_fragment", false) || getIntent().getBooleanExtra("is_down_manage", false)) {
                    filterBtn.setVisibility(View.GONE);
                    leftFillView.setVisibility(View.VISIBLE);
                }
                // Copies the intent's single-component flag into docParam before FilterMgr
                // receives it, so both share the flag.
                if (docParam != null)
                    docParam.isSingleComp = isSingleComp;
                filterMgr = new FilterMgr(searchType, docParam);
                // The list is cleared before the intent's ids are added, so it holds only this
                // intent's ids. The cast is unchecked, so a differently typed extra fails with
                // ClassCastException at this point.
                editUuid.clear();
                if (getIntent().getSerializableExtra("key_edit_uuid") != null)
                    editUuid.addAll((List<String>) getIntent().getSerializableExtra("key_edit_uuid"));
                break;
            case SEARCH_NODE:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                searchEdt.setHint("搜索节点名称");
                nodeParam = (DynamicGroupEvent.ProNodeConditionParam) getIntent().getSerializableExtra("ProjNodeActivity.search_node_arg");
                filterMgr = new FilterMgr(searchType, nodeParam);
                break;
            case SEARCH_CONTACTS:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                filterBtn.setVisibility(View.GONE);
                leftFillView.setVisibility(View.VISIBLE);
                searchEdt.setHint("搜索联系人");
                chooseContactsArg = (ContactEntity.ChooseContactsArg) getIntent().getSerializableExtra("ChooseContactsActivity.chooseContactsArg");
                break;
            case SEARCH_LABEL:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                searchEdt.setHint("搜索标签");
                // Label search builds a FilterMgr without a condition parameter.
                filterMgr = new FilterMgr(searchType, null);
                break;
            case SEARCH_FOLDER:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                filterBtn.setVisibility(View.GONE);
                searchEdt.setHint("搜索文件夹名称");
                leftFillView.setVisibility(View.VISIBLE);
                break;
            case SEARCH_DWG:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                searchEdt.setHint("搜索DWG图纸文件");
                dwgArg = (DynamicGroupEvent.DwgArg) getIntent().getSerializableExtra("key_dwg_search_arg");
                // DWG and PDF drawing search both read the same intent key and use the
                // three-argument FilterMgr, which also receives the fragment manager.
                filterMgr = new FilterMgr(searchType, dwgArg, fragmentMgr);
                break;
            case SEARCH_PDF_DRAWING:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                searchEdt.setHint("搜索PDF图纸文件");
                dwgArg = (DynamicGroupEvent.DwgArg) getIntent().getSerializableExtra("key_dwg_search_arg");
                filterMgr = new FilterMgr(searchType, dwgArg, fragmentMgr);
                break;
            case SEARCH_PROJ_MONITOR:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                filterBtn.setVisibility(View.GONE);
                searchEdt.setHint("搜索监控点名称");
                leftFillView.setVisibility(View.VISIBLE);
                // Only project-monitor search reads a project. Department-monitor search later
                // passes null to CameraMonitorFragment.newInstance instead.
                monitorProjInfo = (ProjInfo) getIntent().getSerializableExtra("BVSearchActivity.CameraMonitorFragment.projInfo");
            case SEARCH_DEPT_MONITOR:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                filterBtn.setVisibility(View.GONE);
                searchEdt.setHint("搜索监控点名称");
                leftFillView.setVisibility(View.VISIBLE);
                break;
            case SEARCH_MINEFOLLOW_DEPT:
                topSearchLlyt.setBackgroundResource(R.drawable.topbar_bg2);
                filterBtn.setVisibility(View.GONE);
                searchEdt.setHint("搜索我关注的项目部名称");
                leftFillView.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    protected void initView() {
        // The first top-bar button routes through back(), the same handling the hardware back key
        // gets, so both follow one order of steps.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // filterMgr is not null-checked here, because every type without a FilterMgr hides
                // this button in bindView.
                filterMgr.openFilterLayout();
            }
        });

        if (filterMgr != null)
            filterMgr.setOnFilterSureBtnClickListener(new FilterMgr.OnFilterSureBtnClickListener() {
                @Override
                public void onClick(List<Common.DynamicGroupParam> filterArg, boolean isFiltered) {
                    hasShownFilterLayout = true;
                    groups = filterArg;
                    keyword = searchEdt.getText().toString().trim();
                    BVSearchActivity.this.isFiltered = isFiltered;
                    if (!hasShownFragment) {
                        initFragment(new DynamicGroupParamWrapper(groups), keyword);
                    } else {
                        updateFragment(groups, keyword);
                    }
                    // Filtering logs FILTER_DRAWING only for DWG search; PDF drawing filters are
                    // not logged here.
                    if (searchType == Constants.SEARCH_TYPE.SEARCH_DWG) { //点击过滤日志记录
                        collectDrawingLog(BVLogService.Function.FILTER_DRAWING.getName());
                    }
                }
            });

        searchClearIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the text and reopens the keyboard on the box. The afterTextChanged
                // listener below then hides the clear icon because the text is empty.
                searchEdt.setText("");
                searchEdt.requestFocus();
                ScreenUtil.showKeyboard(BVSearchActivity.this, searchEdt);

            }
        });
        searchCancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In download-manage mode the caller gets RESULT_OK plus whether the download
                // fragment reports a change. Other modes finish without setting a result.
                if (downloadManageFragment != null && getIntent().getBooleanExtra("is_down_manage", false)) {
                    Intent intent = new Intent();
                    intent.putExtra("isChange", downloadManageFragment.getIsChange());
                    setResult(Activity.RESULT_OK, intent);
                }

                finish();
            }
        });

        searchEdt.setAfterTextChangedListener(new BVSmartEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the box does not shift
                // width when text appears.
                searchClearIv.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        searchEdt.setOnSearchListener(new LubanSmartEditText.OnSearchListener() {
            @Override
            public void updateData() {
                // Suggestions come from SearchMgr history, filtered by the lower-cased keyword.
                // Each type reads its own bucket number, and project and department monitors share
                // bucket 16.
                switch (searchType) {
                    case SEARCH_COMP:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 2));
                        break;
                    case SEARCH_DOC:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 4));
                        break;
                    case SEARCH_NODE:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 5));
                        break;
                    case SEARCH_CONTACTS:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 7));
                        break;
                    case SEARCH_LABEL:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 8));
                        break;
                    case SEARCH_FOLDER:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 9));
                        break;
                    case SEARCH_DWG:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 14));
                        break;
                    case SEARCH_PDF_DRAWING:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 18));
                        break;
                    case SEARCH_PROJ_MONITOR:
                    case SEARCH_DEPT_MONITOR:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 16));
                        break;
                    case SEARCH_MINEFOLLOW_DEPT:
                        searchEdt.setData(SearchMgr.getHistoryList(searchEdt.getLowerCaseKeyword(), 17));
                        break;
                }
            }

            @Override
            public void onSearch(String key) {
                // Routes through the same init-or-update choice as filter confirmation, keeping
                // whatever groups were last confirmed, which may be null.
                keyword = key;
                if (!hasShownFragment) {
                    initFragment(new DynamicGroupParamWrapper(groups), keyword);
                } else {
                    updateFragment(groups, keyword);
                }

                // Saves the lower-cased keyword under the same bucket number that updateData reads
                // for this type, so history stays separate per type.
                switch (searchType) {
                    case SEARCH_COMP:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 2);
                        break;
                    case SEARCH_DOC:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 4);
                        break;
                    case SEARCH_NODE:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 5);
                        break;
                    case SEARCH_CONTACTS:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 7);
                        break;
                    case SEARCH_LABEL:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 8);
                        break;
                    case SEARCH_FOLDER:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 9);
                        break;
                    case SEARCH_DWG:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 14);
                        // DWG keyword searches log FILTER_DRAWING on every search, the same
                        // function name used by the DWG filter confirmation.
                        collectDrawingLog(BVLogService.Function.FILTER_DRAWING.getName());
                        break;
                    case SEARCH_PDF_DRAWING:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 18);
                        break;
                    case SEARCH_PROJ_MONITOR:
                    case SEARCH_DEPT_MONITOR:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 16);
                        break;
                    case SEARCH_MINEFOLLOW_DEPT:
                        SearchMgr.saveSearchkeyword(searchEdt.getLowerCaseKeyword(), 17);
                        break;
                }
            }

        });

    }

    /**
     * Gives the group list a Serializable type for the fragment factory methods. The held list may
     * be null when no filter has been confirmed.
     */
    public static class DynamicGroupParamWrapper implements Serializable {
        public List<Common.DynamicGroupParam> groups;
        public DynamicGroupParamWrapper(List<Common.DynamicGroupParam> groups) {
            super();
            this.groups = groups;
        }
    }

    /**
     * Starts one transaction, and each branch commits it after adding its fragment.
     * hasShownFragment is set afterwards, so this runs only for the first search or filter.
     */
    private void initFragment(DynamicGroupParamWrapper groupWrapper, String keyword) {
        FragmentTransaction ft = fragmentMgr.beginTransaction();
        switch (searchType) { //根据搜索类型显示不同的fragment.
            case SEARCH_COMP:
                compSearchFragment = CompSearchFragment.newInstance(groupWrapper, keyword, initArgs);
                // Swaps the filter icon once the fragment finishes filtering, but only after a
                // filter has been confirmed; the same callback recurs for the doc, label and node
                // fragments.
                compSearchFragment.setOnFilterFinishListener(new OnFilterFinishListener() {
                    @Override
                    public void onFinish() {
                        if (hasShownFilterLayout)
                            filterBtn.setImageResource(isFiltered ? R.drawable.topbar_filtered_selector1 : R.drawable.topbar_unfilter_selector1);
                    }
                });
                ft.add(R.id.flyt_search_container, compSearchFragment).commit();
                // The keyword is trimmed for the log only; the fragment already received it
                // untrimmed.
                collectCompLog(groupWrapper.groups, keyword.trim(), initArgs.ppid);
                break;
            case SEARCH_DOC:
                // The document branches are checked in priority order: single component, then
                // downloaded, then label search, then download management. With both single=true
                // and downloaded=true, the single-component fragment wins. If none match, nothing
                // is added.
                if (isSingleComp) {
                    docFrament = ProjDocFragment.newInstanceForSingleComp(groupWrapper, keyword, docCompBindParam, docParam);
                } else if (getIntent().getBooleanExtra("is_alreadydown_fragment", false)) {
                    docFrament = ProjDocFragment.newInstanceForDownloaded(keyword, docParam);
                } else if (isLabelSearch) {
                    // Reads docParam.ppid directly, so label search depends on docParam being
                    // present.
                    projLabelFragment = ProjLabelFragment.newInstance(false, docParam.ppid, true, keyword, null, groupWrapper, true, "", null);
                    projLabelFragment.setOnFilterFinishListener(new OnFilterFinishListener() {
                        @Override
                        public void onFinish() {
                            if (hasShownFilterLayout)
                                filterBtn.setImageResource(isFiltered ? R.drawable.topbar_filtered_selector1 : R.drawable.topbar_unfilter_selector1);
                        }
                    });
                    // Only conversion type 1 reacts: it hides the search bar and shows the given
                    // name as the title through setTitle(name, false). Other types are ignored.
                    listener = new ProjLabelFragment.TypeConversionListener() {
                        @Override
                        public void setConversion(int type, boolean is, String name) {
                            switch (type) {
                                case 1:
                                    setTitle(name, false);
                                    break;
                            }
                        }
                    };
                    projLabelFragment.setTypeConversionListener(listener);
                    ft.add(R.id.flyt_search_container, projLabelFragment).commit();
                } else if (getIntent().getBooleanExtra("is_down_manage", false)) {
                    downloadManageFragment = DownloadManageFragment.newInstance(keyword, getIntent().getBooleanExtra("is_check_mode", false), null);
                    ft.add(R.id.flyt_search_container, downloadManageFragment).commit();
                }
                // docFrament is set only by the first two document branches. The listener and the
                // add are therefore shared here rather than repeated in each branch.
                if (docFrament != null) {
                    docFrament.setOnFilterFinishListener(new OnFilterFinishListener() {
                        @Override
                        public void onFinish() {
                            if (hasShownFilterLayout)
                                filterBtn.setImageResource(isFiltered ? R.drawable.topbar_filtered_selector1 : R.drawable.topbar_unfilter_selector1);
                        }
                    });
                    ft.add(R.id.flyt_search_container, docFrament).commit();
                }

                // Logging needs a project id and an existing filter layout. The Integer ppid is
                // unboxed to int by collectDocLog, which is why it is null-checked first.
                if (docParam != null && docParam.ppid != null)
                    if (filterMgr != null && filterMgr.getCommonFilterLayout() != null)
                        collectDocLog(1, groupWrapper.groups, keyword, docParam.ppid, filterMgr.getCommonFilterLayout());//进入界面日志记录
                break;
            case SEARCH_NODE:
                // The same ppid goes to the fragment and to collectNodeLog, which takes a long, so
                // the value is widened for the log.
                nodeFragment = ProjNodeFragment.newInstance(groupWrapper, keyword, nodeParam.ppid);
                nodeFragment.setOnFilterFinishListener(new OnFilterFinishListener() {
                    @Override
                    public void onFinish() {
                        if (hasShownFilterLayout)
                            filterBtn.setImageResource(isFiltered ? R.drawable.topbar_filtered_selector1 : R.drawable.topbar_unfilter_selector1);
                    }
                });
                ft.add(R.id.flyt_search_container, nodeFragment).commit();
                collectNodeLog(nodeParam.ppid, groupWrapper.groups, keyword);
                break;
            case SEARCH_CONTACTS:
                // The class the contacts chooser uses is passed through from the intent unchanged,
                // with an unchecked cast to an Activity subclass.
                chooseContactsFragment = ChooseContactsFragment.newInstance(chooseContactsArg, (Class<? extends Activity>) getIntent().getSerializableExtra("ChooseContactsActivity.returnCls"), true, keyword);
                ft.add(R.id.flyt_search_container, chooseContactsFragment).commit();
                break;
            case SEARCH_FOLDER:
                chooseUpDocFolderFragment = ChooseUpDocFolderFragment.newInstanceForSearch(keyword);
                // The folder fragment reports name changes, which replace the search bar with a
                // title bar through setTitle(colId, false).
                chooseUpDocFolderFragment.setUpdateTitleListener((colId) -> {
                    setTitle(colId, false);
                });
                ft.add(R.id.flyt_search_container, chooseUpDocFolderFragment).commit();
                break;
            case SEARCH_DWG:
                // The receiver is registered before the fragment is added, so "dwg_search_finish"
                // broadcasts can update the filter icon. It is registered only once because this
                // method runs only once.
                ProjInfo projInfo = (ProjInfo) this.getIntent().getSerializableExtra("key_proj_info");
                broadcastMgr = LocalBroadcastManager.getInstance(this);
                dwgSearchFinishBr = new DwgSearchFinishBr();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("dwg_search_finish");
                broadcastMgr.registerReceiver(dwgSearchFinishBr, intentFilter);
                // The DWG fragment comes from the IBimServiceImpl singleton, so updateFragment
                // later searches through searchProjDwg on that service rather than through a
                // fragment field.
                ft.add(R.id.flyt_search_container, IBimServiceImpl.getInstance().getSearchDwgFragment(projInfo, keyword, groupWrapper.groups)).commit();
                break;
            case SEARCH_PDF_DRAWING:
                ProjInfo pdfProjInfo = (ProjInfo) this.getIntent().getSerializableExtra("key_proj_info");
                // PDF search packs the keyword and groups into one FilterParam, built the same way
                // again in updateFragment.
                Common.FilterParam filterParam = new Common.FilterParam();
                filterParam.searchKey = keyword;
                filterParam.groupParamList = groupWrapper.groups;
                ft.add(R.id.flyt_search_container, IBimServiceImpl.getInstance().getSearchPdfDrawingFragment(pdfProjInfo, filterParam)).commit();
                break;
            case SEARCH_PROJ_MONITOR:
                cameraMonitorFragment = CameraMonitorFragment.newInstance(monitorProjInfo, keyword);
                ft.add(R.id.flyt_search_container, cameraMonitorFragment).commit();
                break;
            case SEARCH_DEPT_MONITOR:
                cameraMonitorFragment = CameraMonitorFragment.newInstance(null, keyword);
                ft.add(R.id.flyt_search_container, cameraMonitorFragment).commit();
                break;
            case SEARCH_MINEFOLLOW_DEPT:
                // When no mine service is available, an empty MyLubanSearchFragment is added,
                // which still accepts setKeyword from updateFragment.
                IMineService mineService = GetModuleServiceTool.getMineService();
                if (mineService == null) {
                    mineFollowDeptFragment = new MyLubanSearchFragment();
                } else {
                    mineFollowDeptFragment = mineService.getMineFollowDeptList(keyword);
                }
                ft.add(R.id.flyt_search_container, mineFollowDeptFragment).commit();
                break;
        }
        // Set even when a document search added no fragment, so later searches go to
        // updateFragment.
        hasShownFragment = true;
    }

    /**
     * Relies on the fragment fields set by initFragment for the current type. Document search
     * null-checks each of its three fragments because at most one exists.
     */
    private void updateFragment(List<Common.DynamicGroupParam> groups, String keyword) {
        switch (searchType) {
            case SEARCH_COMP:
                compSearchFragment.setFilterArg(groups, keyword);
                // Comp and node updates log again on every search or filter, just as initFragment
                // does on the first one.
                collectCompLog(groups, keyword.trim(), initArgs.ppid);
                break;
            case SEARCH_DOC:
                if (docFrament != null) docFrament.setFilterArg(groups, keyword);
                if (projLabelFragment != null) projLabelFragment.setFilterArg(groups, keyword);
                if (downloadManageFragment != null) downloadManageFragment.setFilterArg(keyword);

                if (docParam != null && docParam.ppid != null)
                    if (filterMgr != null && filterMgr.getCommonFilterLayout() != null)
                        collectDocLog(1, groups, keyword, docParam.ppid, filterMgr.getCommonFilterLayout());
                break;
            case SEARCH_NODE:
                nodeFragment.setFilterArg(groups, keyword);
                collectNodeLog(nodeParam.ppid, groups, keyword);
                break;
            case SEARCH_CONTACTS:
                chooseContactsFragment.setKeyWord(keyword);
                break;
            case SEARCH_FOLDER:
                chooseUpDocFolderFragment.setFilterArg(keyword);
                break;
            case SEARCH_DWG:
                // DWG and PDF updates go through the service singleton that created their
                // fragments.
                IBimServiceImpl.getInstance().searchProjDwg(groups, keyword);
                break;
            case SEARCH_PDF_DRAWING:
                Common.FilterParam filterParam = new Common.FilterParam();
                filterParam.searchKey = keyword;
                filterParam.groupParamList = groups;
                IBimServiceImpl.getInstance().searchProjPdfDrawing(filterParam);
                break;
            case SEARCH_PROJ_MONITOR:
            case SEARCH_DEPT_MONITOR:
                cameraMonitorFragment.setFilterArg(keyword);
                break;
            case SEARCH_MINEFOLLOW_DEPT:
                mineFollowDeptFragment.setKeyword(keyword);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default back handling never runs; back()
            // decides whether to finish.
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // The folder fragment can refuse the back action, for example while it still has its own
        // level to leave.
        if (chooseUpDocFolderFragment != null && !chooseUpDocFolderFragment.canBack()) {
            return;
        }
        // Whenever a label fragment exists, this block always returns. It first closes an open
        // nested or own detail view, then moves up a level while data is shown, and otherwise
        // finishes, so the checks below are skipped.
        if (projLabelFragment != null) {
            if (projLabelFragment.getFragment() != null) {
                ProDocDetailView detailView = projLabelFragment.getFragment().getDocDetailView();
                if (detailView != null && detailView.isOpen()) {
                    detailView.close();
                    return;
                }
            }
            ProDocDetailView detailView = projLabelFragment.getDocDetailView();
            if (detailView != null && detailView.isOpen()) {
                detailView.close();
                return;
            }
            if (projLabelFragment.isVisible() && !projLabelFragment.getCurrentData().isEmpty()) {
                projLabelFragment.upDataList();
                projLabelFragment.updataTitle();
                return;
            } else {
                finish();
                return;
            }
        }
        // Pops one back-stack entry before any document or node detail view is considered.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            if (projLabelFragment != null)
                projLabelFragment.updataTitle();
            return;
        }
        // The document and node branches finish by themselves, so an open filter layout is closed
        // by back only for the remaining search types.
        if (docFrament != null) {
            ProDocDetailView detailView = docFrament.getDocDetailView();
            if (detailView != null && detailView.isOpen()) {
                detailView.close();
                return;
            }
            finish();
            return;
        }

        if (nodeFragment != null) {
            ProNodeDetail nodeDetail = nodeFragment.getDetail();
            if (nodeDetail != null && nodeDetail.isOpen()) {
                nodeDetail.close();
                return;
            }
            finish();
            return;
        }

        if (filterMgr != null) {
            CommonFilterLayout filterLayout = filterMgr.getCommonFilterLayout();
            if (filterLayout != null && filterLayout.isOpen()) {
                filterLayout.close();
                return;
            }
        }
        finish();
    }

    /**
     * Implementations in this class only swap the filter icon. The interface extends Serializable,
     * so the listener type is serializable.
     */
    public interface OnFilterFinishListener extends Serializable {
        void onFinish();
    }

    /**
     * 非根层级时隐藏搜索栏并在标题栏显示标题，根层级时恢复搜索栏
     */
    public void setTitle(String title, boolean isRoot) {
        // Only visibility of the two bars changes; the root case leaves the title text as it was.
        if (!isRoot) {
            topSearchLlyt.setVisibility(View.GONE);
            topBar.setVisibility(View.VISIBLE);
            topBar.setTitle(title);
        } else {
            topSearchLlyt.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.GONE);
        }
    }

    private void collectCompLog(List<Common.DynamicGroupParam> dynamicGroupParams, String searchKey, Integer ppid) {
        // Each helper wraps its arguments in a join point built from its static part and passes
        // both to the aspect singleton; the helpers do nothing else.
        SearchCompGroup.aspectOf().log(Factory.makeJP(ajc$tjp_0, this, this, new Object[]{dynamicGroupParams, searchKey, ppid}), dynamicGroupParams, searchKey, ppid);
    }

    private void collectDocLog(int type, List<Common.DynamicGroupParam> dynamicGroupParams, String searchKey, int ppid, CommonFilterLayout commonFilterLayout) {
        // Primitive arguments are boxed with Conversions for the join point's argument array and
        // passed unboxed to the log method.
        DocGroup.aspectOf().log(Factory.makeJP(ajc$tjp_1, this, this, new Object[]{Conversions.intObject(type), dynamicGroupParams, searchKey, Conversions.intObject(ppid), commonFilterLayout}), type, dynamicGroupParams, searchKey, ppid, commonFilterLayout);
    }

    private void collectNodeLog(long ppid, List<Common.DynamicGroupParam> dynamicGroupParams, String searchKey) {
        NodeGroup.aspectOf().log(Factory.makeJP(ajc$tjp_2, this, this, new Object[]{Conversions.longObject(ppid), dynamicGroupParams, searchKey}), ppid, dynamicGroupParams, searchKey);
    }

    private void collectDrawingLog(String function) {
        // Drawing logs use the aspect's log4 with the single function name as the argument.
        ConstructionDrawingGroup.aspectOf().log4(Factory.makeJP(ajc$tjp_4, this, this, function), function);
    }

    /**
     * An inner receiver with access to the activity's fields. It is registered for
     * "dwg_search_finish" and refreshes the filter icon the same way the fragments' finish
     * callbacks do.
     */
    class DwgSearchFinishBr extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (hasShownFilterLayout)
                filterBtn.setImageResource(isFiltered ? R.drawable.topbar_filtered_selector1 : R.drawable.topbar_unfilter_selector1);
        }
    }
}
