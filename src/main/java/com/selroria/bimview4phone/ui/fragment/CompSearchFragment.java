/*
 * Shows component search results grouped by floor in a pull-to-refresh expandable list, with paged
 * loading of each floor's component names and a multi-select mode for opening attribute, state,
 * consumption or model views. A floor search job fills compGroups, and per-floor page jobs add
 * more rows, guarded by the tags kept in setJobTag. Selection state lives on the GroupItem and
 * SubItem flags, and selectedCompCount is kept within 10000. Single-component queries may first
 * load a page, then fetch a handle and a guid (cached in mapCompGUID) before starting
 * CompInformationActivity, with queryType carrying the chosen view across these async steps.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ComLocationEvent;
import com.selroria.bimview4phone.events.CompHandleEntity;
import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.bimview4phone.events.GetMultiCompConsumptionEvent;
import com.selroria.bimview4phone.jobs.GetCompHandleJob;
import com.selroria.bimview4phone.jobs.GetCompHandleListJob;
import com.selroria.bimview4phone.jobs.SearchCompFloorListJob;
import com.selroria.bimview4phone.jobs.SearchCompNameListExJob;
import com.selroria.bimview4phone.jobs.SearchCompNameListJob;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.activity.BVSearchActivity;
import com.selroria.bimview4phone.ui.activity.CompInformationActivity;
import com.selroria.bimview4phone.ui.activity.CompLocationActivity;
import com.selroria.bimview4phone.ui.adapter.CompExpandableListAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.LubanActivity;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.path.android.jobqueue.TagConstraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the adapter's callback for check, expand and load-more actions, and as the retry
 * listener for the list's network-error view.
 */
public class CompSearchFragment extends BVBaseFragment implements CompExpandableListAdapter.ICompListNotify, PullToRefreshBase.OnRetryListener
{
    /**
     * Project description built at the end of onActivityCreated and passed to
     * CompInformationActivity; its ppid is also used by startGetCompHandleJob.
     */
    private ProjInfo projInfo;

    private PullToRefreshExpandableListView pullToRefreshListView;
    private CompExpandableListAdapter adapter;
    private ExpandableListView expandableListView;
    private TextView compSelectedCountTv;
    private View mCoverView;

    /**
     * Backing list shared by reference with the adapter, so it is cleared and refilled in place
     * and never replaced.
     */
    private List<CompExpandableListAdapter.GroupItem> compGroups;
    /**
     * Running total of selected components, counted from server sizes rather than rows; each check
     * path tests it against the 10000 limit.
     */
    private int selectedCompCount;

    private String subType;
    private Integer projType;
    private String proName;
    private String modelFileUUID;
    public Integer isExtractLocationTree;
    private String buweiTreeFileUuid;
    private String deptId;
    private String deptName;
    private String sectionId;
    private String sectionName;
    private String floorName;

    /**
     * Current search text, passed to the adapter after each floor reload.
     */
    private String keyword = "";
    /**
     * Created in initData during onCreateView, so setFilterArg and onActivityCreated must run only
     * after the view exists.
     */
    private CompSearchEvent.SearchFloorArg curSearchFloorArg;
    private BVSearchActivity.OnFilterFinishListener onFilterFinishListener;

    /**
     * Set when a single-component query must first load the next page of a floor;
     * refreshFloorSubitems then requests the handle instead of just redrawing, and clears the
     * flag.
     */
    private boolean isFloorSingle = false;
    /**
     * Tags of the page jobs still running; results whose tag is not here are ignored, which drops
     * pages from jobs cancelled by a reload.
     */
    private Set<String> setJobTag;
    /*
    查询构件classId以后 点击查询业务类型
     */
    private int queryType = -1; //-1默认状态，0 查询属性， 1 查询状态， 2 查询消耗量

    /**
     * True only when the fragment was created with arguments, as newInstance always does; it lets
     * initArgs override the intent extras.
     */
    private boolean isSearchMode;
    private BVSearchActivity.DynamicGroupParamWrapper groupWrapper;
    private ProjInfo initArgs;
    /**
     * Query argument saved by the lookSingle methods for the GetCompHandleResult handler, which
     * forwards it to the multi-component views.
     */
    private Common.CompnameResultParam arg;
    public Integer projModel;
    /**
     * Cache from the key built by BVPhoneTool.formatCompKey (floor, sub class, name) to the handle
     * returned by GetCompHandleJob, so a repeat query skips that request.
     */
    private Map<String, String> mapCompGUID;
    /**
     * Set by the check-all button and cleared by any single uncheck; newly loaded rows start with
     * this value, and getQueryArg reads it to decide whether a floor counts as fully selected.
     */
    private boolean isCheckAllFlag ;

    public String originalImageUUID;
    public String thumbImageUUID;
    public String updateTime;

    public void setOnFilterFinishListener(BVSearchActivity.OnFilterFinishListener onFilterFinishListener)
    {
        this.onFilterFinishListener = onFilterFinishListener;
    }
    /**
     * A null groups list keeps the previous group filter, while the search key is always replaced,
     * even with null; the floor list is then reloaded.
     */
    public  void setFilterArg(List<Common.DynamicGroupParam>  groups,String searchKey)
    {
        if(groups != null)
        {
            curSearchFloorArg.groups = groups;
        }

        curSearchFloorArg.searchKey = searchKey;
        keyword = searchKey;
        reloadFloorList();
    }
    /**
     * Packs the filter groups, keyword and project info into the arguments, which makes onCreate
     * switch the fragment into search mode.
     */
    public static CompSearchFragment newInstance(BVSearchActivity.DynamicGroupParamWrapper groupWrapper, String keyWord, ProjInfo initArgs) {
        CompSearchFragment f = new CompSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BVSearchActivity.keyword", keyWord);
        bundle.putSerializable("BVSearchActivity.DynamicGroupParam", groupWrapper);
        bundle.putSerializable("CompSearchActivity.compInitArgs", initArgs);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected boolean shouldRegisterEventBus()
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("BVSearchActivity.keyword");
            groupWrapper = (BVSearchActivity.DynamicGroupParamWrapper) bundle.getSerializable("BVSearchActivity.DynamicGroupParam");
            initArgs = (ProjInfo) bundle.getSerializable("CompSearchActivity.compInitArgs");
            isSearchMode = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // Reads the project context from the host activity's intent first, using -1 or 0 as
        // defaults for missing numbers; in search mode with initArgs, those values replace the
        // intent ones.
        super.onActivityCreated(savedInstanceState);
        // 初始化
        projType = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.type",-1);
        curSearchFloorArg.ppid = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.id",-1);
        subType = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.subtype");

        deptId = requireActivity().getIntent().getStringExtra("hey_deptid");
        modelFileUUID = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity..modelfileuuid");
        proName = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.projname");
        deptName = requireActivity().getIntent().getStringExtra("proj_deptname");
        sectionId = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionId");
        sectionName = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionName");

        projModel = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.projModle",-1);
        originalImageUUID = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.originalImage");
        thumbImageUUID = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.thumbImage");
        updateTime = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.updateTime");
        isExtractLocationTree = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.isExtractLocationTree",0);

        if (isSearchMode) {


            if (initArgs != null) {
                deptId = initArgs.deptId;
                deptName = initArgs.deptName;
                projType = initArgs.projType;
                curSearchFloorArg.ppid = initArgs.ppid;
                subType = initArgs.subType;
                modelFileUUID = initArgs.modelFileUuid;
                proName = initArgs.projName;
                buweiTreeFileUuid = initArgs.buweiFileUuid;
                projModel = initArgs.projModel;
                originalImageUUID = initArgs.originalImageUUID;
                thumbImageUUID = initArgs.thumbImageUUID;
                updateTime = initArgs.updateTime;
                isExtractLocationTree = initArgs.isExtractLocationTree;
                sectionId = initArgs.sectionId;
                sectionName = initArgs.sectionName;
                // Filters from the wrapper are copied only when initArgs is present; a null groups
                // list keeps the empty default in curSearchFloorArg.
                if (groupWrapper != null)
                {
                    if(groupWrapper.groups != null)
                    {
                        curSearchFloorArg.groups = groupWrapper.groups;
                    }
                    curSearchFloorArg.searchKey = keyword;

                }

            }
        }
        // buweiFileUuid is left null here, whereas the location screens pass buweiTreeFileUuid
        // when the location tree is extracted.
        projInfo = new ProjInfo();
        projInfo.deptId = deptId;
        projInfo.ppid = curSearchFloorArg.ppid;
        projInfo.projType = projType;
        projInfo.projName = proName;
        projInfo.deptName = deptName;
        projInfo.subType = subType;
        projInfo.modelFileUuid = modelFileUUID;
        projInfo.buweiFileUuid = null;
        projInfo.projModel = projModel;
        projInfo.originalImageUUID = originalImageUUID;
        projInfo.thumbImageUUID = thumbImageUUID;
        projInfo.updateTime = updateTime;
        projInfo.isExtractLocationTree = isExtractLocationTree;
        projInfo.sectionId = sectionId;
        projInfo.sectionName = sectionName;
        // Once the pull header is initialised, the list is put into its refreshing state;
        // reloadFloorList then runs a plain job without the busy indicator, because isRefreshing
        // is true.
        pullToRefreshListView.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                pullToRefreshListView.setRefreshing();
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // initData must come before bindViews, because the adapter is built on the compGroups list
        // created there.
        final View containerView = inflater.inflate(R.layout.fragment_comp_search, container, false);

        initData();
        bindViews(containerView);
        initViews(containerView);

        return containerView;
    }

    private void initData()
    {
        curSearchFloorArg = new CompSearchEvent.SearchFloorArg();
        compGroups = new ArrayList<>();
        setJobTag = new HashSet<>();
        mapCompGUID = new HashMap<>();
    }
    private void bindViews(final View containerView) {
        pullToRefreshListView = (PullToRefreshExpandableListView) containerView.findViewById(R.id.pulltorefresh_list);
        adapter = new CompExpandableListAdapter(LayoutInflater.from(requireActivity()), compGroups, this);

        expandableListView = pullToRefreshListView.getRefreshableView();

        // The footer consumes every touch, so taps on it neither select nor scroll-trigger
        // anything.
        View footView = LayoutInflater.from(requireActivity()).inflate(R.layout.listview_footer_item, null);
        footView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        expandableListView.addFooterView(footView);
        expandableListView.setAdapter(adapter);

        compSelectedCountTv = (TextView) containerView.findViewById(R.id.comp_selected_count_text);

        mCoverView = containerView.findViewById(R.id.search_cover);
    }

    private void initViews(final View containerView) {
        // Only pull-down is enabled; the pull-up callback below is empty, and more rows come from
        // the load-more child row instead.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        expandableListView.setGroupIndicator(null);

        expandableListView.setDivider(null);
        expandableListView.setChildDivider(null);

        // The expand and collapse listeners mirror the list's state into GroupItem.isExpand, which
        // the adapter can read when it redraws.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                compGroups.get(groupPosition).isExpand = true;
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                compGroups.get(groupPosition).isExpand = false;
            }
        });

        // Returning false lets the list toggle the group as usual; a group whose first row is a
        // load-more row has no loaded names yet, so opening it also requests the first page.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);
                CompExpandableListAdapter.SubItem subItem = groupItem.subItems.isEmpty() ? null : groupItem.subItems.get(0);

                if (subItem != null && subItem.subType == 1 && !subItem.isLoadingData) {
                    onLoadMore(groupPosition);
                }
                return false;
            }
        });

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                reloadFloorList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
            }
        });

        // A load-more row fetches the next page. In multi-select mode a tap toggles the row
        // through onChecked using the holder's check image. Otherwise it opens
        // CompLocationActivity for this one component name on this floor.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);
                CompExpandableListAdapter.SubItem subItem = groupItem.subItems.get(childPosition);

                if (subItem.subType == 1) {
                    onLoadMore(groupPosition);

                    return false;
                }

                if (adapter.isMultiSelMode()) {
                    CompExpandableListAdapter.ItemHolder holder = (CompExpandableListAdapter.ItemHolder) v.getTag();
                    onChecked(groupPosition,  childPosition, holder.ivCheck);
                } else {
                    CompLocationActivity.StartupArg arg = new CompLocationActivity.StartupArg();
                    arg.projInfo = new ProjInfo();
                    arg.projInfo.ppid = curSearchFloorArg.ppid;
                    arg.projInfo.projType = projType;
                    arg.projInfo.projName = proName;
                    arg.projInfo.deptId = deptId;
                    arg.projInfo.deptName = deptName;
                    arg.projInfo.subType = subType;
                    arg.projInfo.modelFileUuid = modelFileUUID;
                    arg.projInfo.isExtractLocationTree = isExtractLocationTree;
                    if(isExtractLocationTree == 1){
                        arg.projInfo.buweiFileUuid = buweiTreeFileUuid;
                    }
                    arg.projInfo.projModel = projModel;
                    arg.projInfo.originalImageUUID = originalImageUUID;
                    arg.projInfo.thumbImageUUID = thumbImageUUID;
                    arg.projInfo.updateTime = updateTime;
                    arg.projInfo.sectionId = sectionId;
                    arg.projInfo.sectionName = sectionName;

                    arg.floorName = groupItem.groupName;
                    arg.floor = groupItem.floor;
                    arg.compNames = new ArrayList<>();
                    // The sub class name is sent only when no location-tree file uuid is set, so
                    // the name alone identifies the component in that case.
                    arg.compNames.add(new Common.CompnameSubcompclass(subItem.compName, TextUtils.isEmpty(buweiTreeFileUuid) ? subItem.subcompClassName : null, null));
                    arg.allFloor = false;
                    arg.searchArg = curSearchFloorArg.convert();
                    arg.subType = subType;

                    arg.compSum = subItem.compSize;

                    arg.modelFileUUID = modelFileUUID;
                    // 12 is the default product id when the intent carries none.
                    arg.productId = requireActivity().getIntent().getIntExtra("proj_ducid", 12);
                    Intent intent = new Intent(requireActivity(), CompLocationActivity.class);
                    intent.putExtra("startup_param", arg);
                    intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
                    CompLocationActivity.mStartActivity((MyLubanBaseActivity)requireActivity(), curSearchFloorArg.ppid, intent);
                }

                return false;
            }
        });

        // 多选按钮
        containerView.findViewById(R.id.ib_mulSel).findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showCompCountLayout(true);
                adapter.setMultiSelMode(true);
                adapter.notifyDataSetChanged();
                containerView.findViewById(R.id.ib_close).setVisibility(View.VISIBLE);
                containerView.findViewById(R.id.ib_mulSel).setVisibility(View.INVISIBLE);
                startBtnMove(containerView,true,340);
            }
        });
        //关闭按钮
        containerView.findViewById(R.id.ib_close).findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ExitMulSelMode();
            }
        });
        //构件状态
        containerView.findViewById(R.id.ib_compStatus).findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!checkSelectedCompSize())
                {
                    return;
                }
                // queryType is set before any async step so the handle and result handlers know
                // which view to open.
                queryType = 1;
                Common.CompnameResultParam arg = getQueryArg();
                List<CompExpandableListAdapter.SubItem> lstSubitems = getCheckedSubItems();
                if (selectedCompCount == 1)
                {
                    lookSingleCompState(arg, lstSubitems.get(0));
                }
                else
                {
                    lookCompState(arg, null);
                }
            }
        });
        //构件属性
        containerView.findViewById(R.id.ib_compAttr).findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!checkSelectedCompSize())
                {
                    return;
                }

                queryType = 0;
                Common.CompnameResultParam arg = getQueryArg();
                List<CompExpandableListAdapter.SubItem> lstSubitems = getCheckedSubItems();
                if (selectedCompCount == 1)
                {
                    lookSingleCompAttr(arg, lstSubitems.get(0));
                }
                else
                {
                    lookCompAttr(arg, null);
                }

            }
        });
        //构件耗材
        containerView.findViewById(R.id.ib_compConsumption).findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (!checkSelectedCompSize())
                    return;

                // Consumption can be viewed only for components on one floor;
                // judgeIsMulFloorSelectedNode rejects selections that span two or more.
                if(judgeIsMulFloorSelectedNode())
                {
                    ((LubanActivity) requireActivity()).showToast("不支持跨楼层查看消耗量");
                    return;
                }

                queryType = 2;
                Common.CompnameResultParam arg = getQueryArg();
                List<CompExpandableListAdapter.SubItem> lstSubitems = getCheckedSubItems();
                if (selectedCompCount == 1)
                {
                    lookSingleCompConsumption(arg, lstSubitems.get(0));
                }
                else
                {
                    lookCompConsumption(arg, null);
                }
            }
        });
        //全选
        containerView.findViewById(R.id.ib_checkALL).findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isCheckAllFlag)
                {
                    ((CircleBtn) containerView.findViewById(R.id.ib_checkALL)).setBgIm(R.drawable.cbtn_comp_check_all, requireActivity().getResources().getColor(R.color.cir_btn_color1));
                    setCheckAll(false);
                }
                else
                {
                    ((CircleBtn) containerView.findViewById(R.id.ib_checkALL)).setBgIm(R.drawable.cbtn_comp_uncheck_all, requireActivity().getResources().getColor(R.color.cir_btn_color1));
                    setCheckAll(true);
                }
            }
        });
        //构件模型
        containerView.findViewById(R.id.ib_compModel).findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                CompLocationActivity.StartupArg arg = new CompLocationActivity.StartupArg();
                arg.projInfo = new ProjInfo();
                arg.projInfo.ppid = curSearchFloorArg.ppid;
                arg.projInfo.projType = projType;
                arg.projInfo.projName = proName;
                arg.projInfo.deptId = deptId;
                arg.projInfo.deptName = deptName;
                arg.projInfo.subType = subType;
                arg.projInfo.modelFileUuid = modelFileUUID;
                arg.projInfo.isExtractLocationTree = isExtractLocationTree;
                if(isExtractLocationTree == 1){
                    arg.projInfo.buweiFileUuid = buweiTreeFileUuid;
                }
                arg.projInfo.projModel = projModel;
                arg.projInfo.originalImageUUID = originalImageUUID;
                arg.projInfo.thumbImageUUID = thumbImageUUID;
                arg.projInfo.updateTime = updateTime;
                arg.projInfo.sectionId = sectionId;
                arg.projInfo.sectionName = sectionName;
                arg.compNames = new ArrayList<>();
                arg.searchArg = curSearchFloorArg.convert();
                arg.subType = subType;
                arg.modelFileUUID = modelFileUUID;
                arg.productId = requireActivity().getIntent().getIntExtra("proj_ducid", 12);
                Intent intent = new Intent(requireActivity(), CompLocationActivity.class);

                Common.CompnameResultParam queryArg = getQueryArg();
                // floorName was set as a side effect of getQueryArg just above, so it holds the
                // group name of the last floor with a checked row.
                arg.floorName = floorName;
                List<Common.FloorCompname> lstFloorCompnames = queryArg.floorCompnames;

                if (lstFloorCompnames.isEmpty())
                {
                    ((LubanActivity) requireActivity()).showToast("请选择构件！");
                    return;
                }
                else
                {
                    if (lstFloorCompnames.size() == 1) //加载的是同一楼层
                    {
                        Common.FloorCompname item = lstFloorCompnames.get(0);
                        arg.floor = item.floor;
                        if (item.allFloor)
                        {
                            arg.allFloor = true;
                        }
                        else
                        {
                            arg.allFloor = false;
                            if (!item.compNames.isEmpty())
                            {
                                for (Common.CompnameSubcompclass name : item.compNames)
                                {
                                    arg.compNames.add(new Common.CompnameSubcompclass(name.compname, TextUtils.isEmpty(buweiTreeFileUuid) ? name.subcompclass : null, name.compClass));
                                }
                            }
                        }

                        intent.putExtra("startup_param", arg);
                        intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
                        CompLocationActivity.mStartActivity((MyLubanBaseActivity)requireActivity(), curSearchFloorArg.ppid, intent);
                    }
                    else
                    {
                        ((LubanActivity) requireActivity()).showToast("只能加载同一楼层下构件！");
                    }
                }
            }
        });
        // Multi-select stays hidden until a floor search succeeds, and the result handler shows
        // it.
        containerView.findViewById(R.id.ib_mulSel).setVisibility(View.INVISIBLE);
    }

    /**
     * Restores single-select mode: hides the count, clears every selection through
     * setCheckAll(false), swaps the close and multi-select buttons and runs the fan-out animation
     * in reverse. It needs the fragment's view, so it is valid only while the view exists.
     */
    protected void ExitMulSelMode()
    {
        View containerView = getView();
        containerView.findViewById(R.id.ib_mulSel).setVisibility(View.VISIBLE);

        showCompCountLayout(false);
        setCheckAll(false);
        adapter.setMultiSelMode(false);
        adapter.notifyDataSetChanged();
        containerView.findViewById(R.id.ib_close).setVisibility(View.INVISIBLE);
        containerView.findViewById(R.id.ib_mulSel).setVisibility(View.VISIBLE);
        startBtnMove(containerView,false,340);
    }

    /** 附加按钮展开动画 */
    protected void startBtnMove(View containerView, boolean isExpand,int dipR) {
        startButtonAnimator(containerView.findViewById(R.id.ib_checkALL), isExpand, -dipR/15, -dipR*2/15, -dipR*3/15);
        startButtonAnimator(containerView.findViewById(R.id.ib_compModel), isExpand, -dipR * 2/15, -dipR * 4/15, -dipR * 6/15);
        startButtonAnimator(containerView.findViewById(R.id.ib_compAttr), isExpand, -dipR * 3/15, -dipR *6/15, -dipR*9/15);
        startButtonAnimator(containerView.findViewById(R.id.ib_compStatus), isExpand, -4 * dipR/15, -dipR * 8/15, -dipR * 12/15);
        startButtonAnimator(containerView.findViewById(R.id.ib_compConsumption), isExpand, -5 * dipR/15, -dipR * 10/15, -dipR * 15/15);
    }

    /**
     * Animates translationY through 0, Y1, Y2, Y3 when expanding, or through the reverse when
     * collapsing, in 200 ms; translationX stays at 0. The dip values are converted to pixels
     * first.
     */
    protected void startButtonAnimator(final View btn, final boolean isExpand, final float fristY, float secondY, float threeY) {
        float Y1 = ScreenUtil.dip2px(requireActivity(), fristY);
        float Y2 = ScreenUtil.dip2px(requireActivity(), secondY);
        float Y3 = ScreenUtil.dip2px(requireActivity(), threeY);
        PropertyValuesHolder p1;
        PropertyValuesHolder p2;

        if (isExpand) {
            p1 = PropertyValuesHolder.ofFloat("translationX", 0f, 0, 0,0);
            p2 = PropertyValuesHolder.ofFloat("translationY", 0f, Y1,Y2,Y3);
        }
        else {
            p1 = PropertyValuesHolder.ofFloat("translationX", 0f, 0, 0,0);
            p2 = PropertyValuesHolder.ofFloat("translationY",Y3,Y2,Y1,  0f);
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(btn, p1, p2);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The cover view is shown and consumes every touch while the buttons move, so taps
                // cannot reach the list or the buttons mid-animation.
                btn.setVisibility(View.VISIBLE);
                mCoverView.setVisibility(View.VISIBLE);

                mCoverView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // A collapsed button is hidden only after it has slid back, so it stays visible
                // during the return.
                if(!isExpand){
                    btn.setVisibility(View.INVISIBLE);
                }
                mCoverView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    @Override
    public void onExpandCollapseGroup(int groupPosition, boolean flag) {
        if (flag) {
            CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);
            CompExpandableListAdapter.SubItem subItem = groupItem.subItems.isEmpty() ? null : groupItem.subItems.get(0);

            if (subItem != null && subItem.subType == 1 && !subItem.isLoadingData) {
                onLoadMore(groupPosition);
            }

            expandableListView.expandGroup(groupPosition);


        } else {
            expandableListView.collapseGroup(groupPosition);
        }
    }

    /**
     * Cancels outstanding page jobs first, so pages from the old search cannot be appended to the
     * new list. A modal busy indicator is shown only when the pull header is not already showing
     * progress.
     */
    private void reloadFloorList() {
        ScreenUtil.hideKeyboard(requireActivity());
        cancleAllSubLoadJob();

        if (!pullToRefreshListView.isRefreshing()) {
            startJobWithBusyIndicator(new SearchCompFloorListJob(curSearchFloorArg), R.string.searching);
        } else {
            startJob(new SearchCompFloorListJob(curSearchFloorArg));
        }
    }

    /**
     * Ends whichever progress display reloadFloorList started. On success the list is rebuilt.
     * Error code 1005 means no data, so the list is emptied and an empty hint shown. Other errors
     * show a retry view only when nothing is listed, and a toast otherwise, so old results stay
     * usable.
     */
    public void onEventMainThread(CompSearchEvent.SearchFloorRes res) {
        if (pullToRefreshListView.isRefreshing()) {
            pullToRefreshListView.onRefreshComplete();
        } else {
            ((LubanActivity) requireActivity()).dismissBusyIndicator();
        }

        if (res.isSucc) {
            pullToRefreshListView.clearErrorMsg();
            refreshFloorsList(res);
            if(!adapter.isMultiSelMode())
                requireActivity().findViewById(R.id.ib_mulSel).setVisibility(View.VISIBLE);
        } else {
            if (!res.isExceptionHandled) {
                if (res.errCode == 1005) // empty data
                {
                    refreshFloorsList(null);
                    pullToRefreshListView.setErrorMsg(R.drawable.hint_content_empty, res.getErrMsg(), null);
                    requireActivity().findViewById(R.id.ib_mulSel).setVisibility(View.INVISIBLE);
                } else {
                    if (compGroups.isEmpty()) {
                        pullToRefreshListView.setErrorMsg(R.drawable.hint_net_error, res.getErrMsg(), this);
                        requireActivity().findViewById(R.id.ib_mulSel).setVisibility(View.INVISIBLE);
                    } else {
                        ((BaseActivity) requireActivity()).showCenterToast(res.getErrMsg());
                    }
                }
            }
        }

        // The filter listener is told the search has finished, whether it succeeded or failed.
        if (onFilterFinishListener != null)
            onFilterFinishListener.onFinish();
        // When the location tree is extracted, the multi-select entry stays hidden even after a
        // successful load.
        if(isExtractLocationTree != null && isExtractLocationTree.intValue() == 1){
            requireActivity().findViewById(R.id.ib_mulSel).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Rebuilds every group from the floor result plus the first page of names per floor.
     * setCheckAll(false) runs first, so old selections and the count are reset and new rows start
     * unchecked. Any floor with fewer loaded names than compnameSize gets a trailing load-more
     * row.
     */
    protected void refreshFloorsList(CompSearchEvent.SearchFloorRes res) {
        setCheckAll(false);

        compGroups.clear();

        if (res != null) {
            for (CompSearchEvent.CompnameFloorResult floor : res.floors) {
                CompExpandableListAdapter.GroupItem groupItem = new CompExpandableListAdapter.GroupItem();
                groupItem.groupName = floor.name;
                groupItem.floor = floor.floor;
                groupItem.floorCompSize = floor.compSize;
                groupItem.childTotalSize = floor.compnameSize;

                CompSearchEvent.CompnameInfoResult childItems = res.firstPageSubitems.get(floor.floor);
                if (childItems != null) {
                    for (CompSearchEvent.CompnameInfo item : childItems.compnames) {
                        CompExpandableListAdapter.SubItem subItem = new CompExpandableListAdapter.SubItem();
                        subItem.floor = floor.floor;
                        subItem.compName = item.compname;
                        subItem.aliasName = floor.name;
                        subItem.subcompClassName = item.subcompclass;
                        subItem.compSize = item.size;
                        subItem.checked = isCheckAllFlag;
                        if(groupItem.checked)
                            subItem.checked = true;

                        groupItem.subItems.add(subItem);
                    }
                }

                // For example, with 20 names loaded and a childTotalSize of 35, a load-more row is
                // appended as the 21st child.
                if (groupItem.subItems.size() < groupItem.childTotalSize) {
                    groupItem.subItems.add(CompExpandableListAdapter.SubItem.makeLoadMoreSubItem());
                }

                compGroups.add(groupItem);
            }
        }

        // Only the first group whose first row is a real component is expanded; the others are
        // collapsed. For instance, with groups showing [load-more], [A, B], [C], the second group
        // opens.
        int groupPostain = 0;
        boolean expanded = true;
        for (CompExpandableListAdapter.GroupItem groupItem : compGroups) {
            if (expanded && !groupItem.subItems.isEmpty()
                    && groupItem.subItems.get(0).subType != 1)
            {
                expanded = false;
                expandableListView.expandGroup(groupPostain);

                // scroll to expanded group
                final int pos = groupPostain;
                // Scrolling is posted so it runs after the list has laid out the newly expanded
                // group; the lookup of the group's child view returns early when that view is not
                // on screen.
                expandableListView.post(new Runnable() {
                    @Override
                    public void run() {
                        expandableListView.setSelection(pos);

                        final int flatPos = expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(pos));
                        final View child = expandableListView.getChildAt(flatPos - expandableListView.getFirstVisiblePosition());
                        if (child == null) {
                            return;
                        }
                        final Rect rect = new Rect(0, 0, child.getWidth(), child.getHeight());
                        expandableListView.requestChildRectangleOnScreen(child, rect, false);
                    }
                });
            } else {
                expandableListView.collapseGroup(groupPostain);
            }

            ++groupPostain;
        }

        adapter.setKeyword(keyword);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(int groupPosition) {
        CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);
        CompExpandableListAdapter.SubItem subItem = groupItem.subItems.get(groupItem.subItems.size() - 1);

        if (subItem.subType == 1 && !subItem.isLoadingData) {
            int pageCode = groupItem.subItems.size() / 20 + 1;
            CompSearchEvent.SearchFloorCompNameArg arg = new CompSearchEvent.SearchFloorCompNameArg();
            arg.fill(curSearchFloorArg);
            arg.floorList = new ArrayList<>();
            arg.floorList.add(groupItem.floor);
            arg.page = new Common.BasicPage(pageCode, 20);

            // In the normal path the load-more row is marked as loading and redrawn. The
            // single-component path uses the Ex job, whose result leads refreshFloorSubitems to
            // request a handle.
            if (!isFloorSingle) {
                SearchCompNameListJob job = new SearchCompNameListJob(arg);
                startJob(job);

                subItem.isLoadingData = true;
                setJobTag.add(job.getTag());

                adapter.notifyDataSetChanged();
            } else {
                SearchCompNameListExJob job = new SearchCompNameListExJob(arg);
                startJob(job);

                setJobTag.add(job.getTag());
            }
        }
    }


    /**
     * Results whose job tag is not in setJobTag are dropped, which includes pages from jobs
     * cancelled by a reload. On failure the floor's load-more row is unlocked so the user can
     * retry.
     */
    public void onEventMainThread(CompSearchEvent.SearchFloorCompNameRes res) {
        if (!setJobTag.contains(res.jobTag))
            return;

        setJobTag.remove(res.jobTag);
        if (res.isSucc) {
            refreshFloorSubitems(res);
        } else {
            stopLoading(res.floorList);
            if (!res.isExceptionHandled)
                ((BaseActivity) requireActivity()).showCenterToast(res.getErrMsg());
        }
    }

    /**
     * Like the plain page result, but a failure also clears isFloorSingle, so the next page load
     * goes back to the normal path.
     */
    public void onEventMainThread(CompSearchEvent.SearchFloorCompNameResEx res) {
        if (!setJobTag.contains(res.result.jobTag))
            return;

        setJobTag.remove(res.result.jobTag);
        if (res.result.isSucc) {
            refreshFloorSubitems(res.result);
        } else {
            isFloorSingle = false;
            stopLoading(res.result.floorList);
            if (!res.isExceptionHandled)
                ((BaseActivity) requireActivity()).showCenterToast(res.getErrMsg());
        }
    }

    /**
     * Each tracked job is cancelled in the background by its tag, and the set is emptied so late
     * results are ignored.
     */
    public void cancleAllSubLoadJob() {
        for (String jobTag : setJobTag) {
            ApplicationHolder.getNetworkJobManager().cancelJobsInBackground(null, TagConstraint.ALL, jobTag);
        }

        setJobTag.clear();
    }

    public void refreshFloorSubitems(CompSearchEvent.SearchFloorCompNameRes res) {
        for (CompSearchEvent.CompnameInfoResult item : res.list) {
            refreshFloorSubitems(item);
        }
    }

    /**
     * Appends one page to its floor's group. The trailing load-more row is removed first and
     * re-added only if rows are still missing. If the group already holds childTotalSize rows,
     * nothing is added and the method returns without redrawing or clearing isFloorSingle. An
     * unknown floor is ignored.
     */
    public void refreshFloorSubitems(CompSearchEvent.CompnameInfoResult floor) {
        int groupPosition = findGroupPositionByFloor(floor.floor);
        if (groupPosition == -1) {
            return;
        }

        CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);

        int lastIndex = groupItem.subItems.size() - 1;
        if (lastIndex >= 0 && groupItem.subItems.get(lastIndex).subType == 1) {
            groupItem.subItems.remove(lastIndex);
        }

        if (groupItem.subItems.size() >= groupItem.childTotalSize) {
            return;
        }

        for (CompSearchEvent.CompnameInfo item : floor.compnames) {
            CompExpandableListAdapter.SubItem subItem = new CompExpandableListAdapter.SubItem();
            subItem.floor = floor.floor;
            subItem.aliasName = floor.name;
            subItem.compName = item.compname;
            subItem.subcompClassName = item.subcompclass;
            subItem.compSize = item.size;
            // New rows inherit the check-all flag and the group's checked flag, so a fully
            // selected floor stays fully selected as it grows.
            subItem.checked = isCheckAllFlag;
            if(groupItem.checked)
                subItem.checked = true;

            groupItem.subItems.add(subItem);
        }

        if (groupItem.subItems.size() < groupItem.childTotalSize) {
            groupItem.subItems.add(CompExpandableListAdapter.SubItem.makeLoadMoreSubItem());
        }

        // In the single-component path the list is not redrawn here; instead the handle is
        // requested for the first row of the first selected floor.
        if (!isFloorSingle) {
            adapter.notifyDataSetChanged();
        }
        else {
            getCompGuid(getQueryArg(), null);
        }
        isFloorSingle = false;
    }

    /**
     * Unlocks the trailing load-more row of each listed floor after a failed page load; a null or
     * empty list does nothing, not even a redraw.
     */
    protected void stopLoading(List<String> lstFloor) {
        if (lstFloor != null && !lstFloor.isEmpty()) {
            for (String floor : lstFloor) {
                int groupPosition = findGroupPositionByFloor(floor);
                if (groupPosition == -1) {
                    continue;
                }

                CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);

                int lastIndex = groupItem.subItems.size() - 1;
                if (lastIndex >= 0 && groupItem.subItems.get(lastIndex).subType == 1) {
                    groupItem.subItems.get(lastIndex).isLoadingData = false;
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear search that returns the first group whose floor string equals the given one, or -1
     * when none does.
     */
    public int findGroupPositionByFloor(final String floor) {
        for (int groupPosition = 0; groupPosition < compGroups.size(); ++groupPosition) {
            if (compGroups.get(groupPosition).floor.compareTo(floor) == 0) {
                return groupPosition;
            }
        }

        return -1;
    }

    /**
     * Sets or clears every group and every real component row; load-more rows (subType 1) are left
     * as they are. When checking, the count is the sum of each floor's server-side floorCompSize,
     * not just the loaded rows.
     */
    protected void setCheckAll(boolean bCheckAll) {
        isCheckAllFlag = bCheckAll;
        for (CompExpandableListAdapter.GroupItem groupItem : compGroups) {
            groupItem.checked = bCheckAll;

            for (CompExpandableListAdapter.SubItem subitem : groupItem.subItems) {
                if (subitem.subType == 0)
                    subitem.checked = bCheckAll;
            }
        }

        updateCompCount(bCheckAll ? statisticCompTotalSize() : 0);
        // Over 10000 only a toast is shown; the check flags stay set, and checkSelectedCompSize
        // later blocks the actions.
        if (selectedCompCount > 10000) {
            ((BaseActivity) requireActivity()).showCenterToast(String.format("选择的构件数过多，不能超过%d！", 10000));
        } else {
            requireActivity().findViewById(R.id.ib_compAttr).findViewById(R.id.ibtn_self).isEnabled();
        }

        adapter.notifyDataSetChanged();
    }
    /**
     * Builds one FloorCompname per floor that has something selected, and as a side effect sets
     * floorName to the group name of the last floor with a checked row.
     */
    protected Common.CompnameResultParam getQueryArg() {
        Common.CompnameResultParam arg = new Common.CompnameResultParam();
        arg.ppid = curSearchFloorArg.ppid;
        arg.searchKey = curSearchFloorArg.searchKey;
        arg.groups = curSearchFloorArg.groups;
        arg.projType = projType;

        arg.floorCompnames = new ArrayList<>(compGroups.size());
        for (CompExpandableListAdapter.GroupItem groupItem : compGroups) {
            Common.FloorCompname item = new Common.FloorCompname();
            item.floor = groupItem.floor;

            // subSize counts only real rows by subtracting load-more rows, so it can be compared
            // with the number of checked rows.
            int subSize = groupItem.subItems.size();
            List<Common.CompnameSubcompclass> lstSubItems = new ArrayList<>(); // 因为这些条件是合并在floorCompname里做的

            for (CompExpandableListAdapter.SubItem subitem : groupItem.subItems) {
                if (subitem.subType == 1)
                    --subSize;
                if (subitem.checked){
                    floorName = groupItem.groupName ;
                    lstSubItems.add(new Common.CompnameSubcompclass(subitem.compName, subitem.subcompClassName, null));

                }
            }

            // A floor is sent as allFloor with no names when check-all is on and every loaded row
            // is checked, unless exactly one row is checked. With 3 rows all checked the names are
            // dropped; with a single row the name is kept. A floor whose group is checked is sent
            // as allFloor and keeps its names.
            if (isCheckAllFlag && lstSubItems.size() == subSize&&lstSubItems.size()!=1) {
                item.allFloor = true;
                item.compNames = null;
            } else {
                if (groupItem.checked) {
                    item.allFloor = true;
                    item.compNames = lstSubItems;
                } else {
                    item.allFloor = false;
                    item.compNames = lstSubItems;
                }
            }
            // 去掉构件名为空的项（如"加载更多"）
            if (item.compNames != null && item.compNames.size() > 0) {
                Iterator<Common.CompnameSubcompclass> it = item.compNames.iterator();
                while (it.hasNext()) {
                    Common.CompnameSubcompclass subCompName = it.next();
                    if (subCompName.compname == null || subCompName.compname.equals("")) {
                        it.remove();
                    }
                }
            }

            // Floors that are neither allFloor nor have a checked row are left out, so an empty
            // selection gives an empty floorCompnames list.
            if (!item.allFloor && lstSubItems.isEmpty())
                continue;

            arg.floorCompnames.add(item);
        }

        return arg;
    }

    /**构件消耗量参数*/
    protected GetMultiCompConsumptionEvent.SearchCompRequestArg getCompConsumptionQueryArg() {
        GetMultiCompConsumptionEvent.SearchCompRequestArg arg = new GetMultiCompConsumptionEvent.SearchCompRequestArg();
        arg.ppid = curSearchFloorArg.ppid;

        List<GetMultiCompConsumptionEvent.SearchCompParam> lstSubItems = new ArrayList<>();

        for (CompExpandableListAdapter.GroupItem groupItem : compGroups) {
            int subSize = groupItem.subItems.size();
            for (CompExpandableListAdapter.SubItem subitem : groupItem.subItems) {
                if (subitem.subType == 1)
                    --subSize;
                if (subitem.checked) {
                    GetMultiCompConsumptionEvent.SearchCompParam param = new GetMultiCompConsumptionEvent.SearchCompParam(subitem.compName, subitem.subcompClassName, null);
                    lstSubItems.add(param);
                }
            }

            // As in getQueryArg, a check-all selection of all of a floor's real rows, other than a
            // single row, is sent as allFloor with no params.
            if (isCheckAllFlag && lstSubItems.size() == subSize && lstSubItems.size() != 1) {

                arg.allFloor = true;
                arg.compParam = null;
                arg.floor = groupItem.floor;
                break;
            }
            if (groupItem.checked) {
                arg.allFloor = true;
                arg.compParam = lstSubItems;
            } else {
                arg.allFloor = false;
                arg.compParam = lstSubItems;
            }

            // 去掉构件名为空的项（如"加载更多"）
            if (lstSubItems.size() > 0) {
                Iterator<GetMultiCompConsumptionEvent.SearchCompParam> it = lstSubItems.iterator();
                while (it.hasNext()) {
                    GetMultiCompConsumptionEvent.SearchCompParam subCompName = it.next();
                    if (subCompName.compName == null || subCompName.compName.equals("")) {
                        it.remove();
                    }
                }
            }
            if (!lstSubItems.isEmpty()) {
                arg.floor = groupItem.floor;
                break;
            }

        }

        return arg;
    }

    /**
     * GONE rather than INVISIBLE, so the count label takes no space outside multi-select mode.
     */
    protected void showCompCountLayout(boolean show) {
        compSelectedCountTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Sums each floor's floorCompSize, so unloaded rows count too; for floors of 120 and 80
     * components the total is 200.
     */
    protected int statisticCompTotalSize() {
        int compTotalSize = 0;
        for (CompExpandableListAdapter.GroupItem groupItem : compGroups) {
            compTotalSize += groupItem.floorCompSize;
        }

        return compTotalSize;
    }

    /**
     * Keeps the field and the label in step; every change to the selection count goes through
     * here.
     */
    protected void updateCompCount(int count) {
        selectedCompCount = count;
        compSelectedCountTv.setText(String.format("共选中%d个构件", count));
    }

    @Override
    public void onChecked(int groupPosition, int childPosition, View v)
    {
        int newCount = selectedCompCount;

        CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);
        CompExpandableListAdapter.SubItem subItem = compGroups.get(groupPosition).subItems.get(childPosition);

        //1 判断构件数量是否 大于1W
        if (!subItem.checked) {
            newCount += subItem.compSize;
        } else {
            isCheckAllFlag = false;
            if (groupItem.checked) { // 当前group已全选, 用group大小减去当前选中构件数，剩余为增加所有未选中构件数
                newCount -= groupItem.floorCompSize;
                for (CompExpandableListAdapter.SubItem item : groupItem.subItems)
                    newCount += item.compSize;
                newCount -= subItem.compSize;
            } else {
                newCount -= subItem.compSize;
            }
        }

        // The toggle is applied only when the result stays within 10000. Above the limit, a
        // checked row is still unchecked so the count can come down, while checking a row is
        // refused with a toast.
        if (newCount <= 10000) { //允许选择
            subItem.checked = !subItem.checked;

            ((ImageView) v).setImageResource(subItem.checked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);

            updateCompCount(newCount);
            //设置全选
            if (groupItem.subItems.size() == groupItem.childTotalSize) {
                boolean isAllCheck = true;
                for (CompExpandableListAdapter.SubItem item : groupItem.subItems) {
                    isAllCheck = isAllCheck && item.checked;
                }

                groupItem.checked = isAllCheck;
            } else {
                groupItem.checked = false;
            }
        } else {
            if (subItem.checked) { // 恢复原状
                subItem.checked = !subItem.checked;
                groupItem.checked = false;

                ((ImageView) v).setImageResource(subItem.checked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);

                updateCompCount(newCount);
            } else {
                ((BaseActivity) requireActivity()).showCenterToast(String.format("选择的构件数过多，不能超过%d！", 10000));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupChecked(int groupPosition, View v)
    {
        int newCount = selectedCompCount;

        CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);

        if (!groupItem.checked) { // 当前未选中
            for (CompExpandableListAdapter.SubItem subItem : groupItem.subItems) {
                if (subItem.checked)
                    newCount -= subItem.compSize;
            }

            newCount += groupItem.floorCompSize;
        } else { // 当前已全选
            newCount -= groupItem.floorCompSize;
        }

        if (newCount <= 10000) { //允许选择/取消
            groupItem.checked = !groupItem.checked;

            // 改变所有子项选中状态
            if (!groupItem.checked) { // 取消选择
                for (CompExpandableListAdapter.SubItem subItem : groupItem.subItems) {
                    subItem.checked = false;
                }
            } else { // 选择
                // All rows, including a trailing load-more row, are marked checked, which is how a
                // load-more row can later reach the single-component path.
                for (CompExpandableListAdapter.SubItem subItem : groupItem.subItems) {
                    subItem.checked = true;
                }
            }

            updateCompCount(newCount);
        } else {
            // Above the limit, a checked group is still cleared, along with all its rows and its
            // icon, while checking is refused with a toast.
            if (groupItem.checked) { // 恢复原状
                groupItem.checked = !groupItem.checked;

                for (CompExpandableListAdapter.SubItem subItem : groupItem.subItems) {
                    subItem.checked = false;
                }

                ((ImageView) v).setImageResource(groupItem.checked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);

                updateCompCount(newCount);
            } else {
                ((BaseActivity) requireActivity()).showCenterToast(String.format("选择的构件数过多，不能超过%d！", 10000));
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 是否有整组被选中
     */
    private boolean isOneGroupCheck() {
        for (CompExpandableListAdapter.GroupItem groupItem : compGroups) {
            if (groupItem.checked)
                return true;
        }

        return false;
    }

    /**
     * 是否是多楼层跨层同时选择
     */
    private boolean judgeIsMulFloorSelectedNode()
    {
        List<CompExpandableListAdapter.SubItem> lstSubitems = getCheckedSubItems();
        Set<String> hashTest = new HashSet<>();
        for(CompExpandableListAdapter.SubItem item : lstSubitems)
        {
            if(item.subType == 1) // Item为加载更多
                continue;
            if(item.floor != null && !item.floor.isEmpty())
            {
                hashTest.add(item.floor);
            }
            if(hashTest.size() >= 2) // 已包含两个不同楼层
                return true;
        }
        return false;
    }


    /**
     * Returns true only for 1 to 10000 selected components. The empty-selection toast is
     * suppressed when a whole group is checked, even though a zero count still returns false.
     */
    protected boolean checkSelectedCompSize() {
        if (selectedCompCount <= 0 && !isOneGroupCheck()) { //选择构件是否为空
            ((BaseActivity) requireActivity()).showCenterToast("构件不能为空，请选择构件");
        } else if (selectedCompCount > 10000) { //大于1W个
            ((BaseActivity) requireActivity()).showCenterToast(String.format("选择的构件数过多，不能超过%d！", 10000));
        }

        return selectedCompCount > 0 && selectedCompCount <= 10000;
    }

    /**
     * Retry from the error view reruns the same floor search.
     */
    @Override
    public void onNetRetry() {
        reloadFloorList();
    }

    //获取构件hadle
    private void getCompGuid(Common.CompnameResultParam arg, CompExpandableListAdapter.SubItem subItem)
    {
        if (subItem == null)
        {
            int groupPosition = findGroupPositionByFloor(arg.floorCompnames.get(0).floor);
            CompExpandableListAdapter.GroupItem groupItem = compGroups.get(groupPosition);
            subItem = groupItem.subItems.get(0);
        }
        ComLocationEvent.CompHandleArg netArg = new ComLocationEvent.CompHandleArg();
        ComLocationEvent.CompnameHandleParam comHandleArg = new ComLocationEvent.CompnameHandleParam();
        comHandleArg.ppid = curSearchFloorArg.ppid;
        comHandleArg.searchKey = curSearchFloorArg.searchKey;
        comHandleArg.groups = curSearchFloorArg.groups;

        Common.FloorCompname floorComp = new Common.FloorCompname();
        List<Common.CompnameSubcompclass> lstSubClass = new ArrayList<>();
        lstSubClass.add(new Common.CompnameSubcompclass(subItem.compName, subItem.subcompClassName, null));
        floorComp.compNames = lstSubClass;
        floorComp.floor = subItem.floor;
        floorComp.allFloor = false;
        // When the only selected floor is sent as allFloor, the handle request also covers the
        // whole floor.
        if(arg.floorCompnames != null && arg.floorCompnames.size() == 1 && arg.floorCompnames.get(0).allFloor)
            floorComp.allFloor = true;
        comHandleArg.floorCompname = floorComp;

        netArg.getComHandleArg = comHandleArg;
        netArg.arg2 = arg;
        netArg.arg3 = subItem;
        startJobWithBusyIndicator(new GetCompHandleJob(netArg),R.string.searching);
    }

    /**
     * Only a result with exactly one handle is used: it is cached under the row's key, and the
     * lookSingle method chosen by queryType is called again, which now finds the guid and moves
     * on. Any other outcome, including success with zero or several handles, ends in an error
     * toast unless it was already handled.
     */
    public void onEventMainThread(ComLocationEvent.CompHandleRes res)
    {
        ((LubanActivity) requireActivity()).dismissBusyIndicator();

        if (res.isSucc)
        {   //刷新panel数据
            if (res.comBasicInfo != null && res.comBasicInfo.handleList != null && res.comBasicInfo.handleList.size() == 1)
            {
                Common.CompnameResultParam arg = (Common.CompnameResultParam) res.arg2;
                CompExpandableListAdapter.SubItem subItem = (CompExpandableListAdapter.SubItem) res.arg3;

                ComLocationEvent.CompBasicInfo comp = res.comBasicInfo.handleList.get(0);
                String key = BVPhoneTool.formatCompKey(subItem.floor, subItem.subcompClassName, subItem.compName);
                mapCompGUID.put(key, comp.handle);

                if (queryType == 0)
                {
                    lookSingleCompAttr(arg, subItem);
                }
                else if (queryType == 1)
                {
                    lookSingleCompState(arg, subItem);
                }
                else if (queryType == 2)
                {
                    lookSingleCompConsumption(arg, subItem);
                }

                return;
            }
        }

        if (!res.isExceptionHandled)
        {
            ((BaseActivity) requireActivity()).showCenterToast(res.getErrMsg());
        }

    }

    //查看构件属性
    private void lookSingleCompAttr(Common.CompnameResultParam arg,final CompExpandableListAdapter.SubItem subItem)
    {
        String key = BVPhoneTool.formatCompKey(subItem.floor, subItem.subcompClassName, subItem.compName);
        String guid = mapCompGUID.get(key);
        if(guid != null)
        {
            startGetCompHandleJob(guid, subItem);
            this.arg = arg;
        }
        else
        {
            queryType = 0;
            // 若为'加载更多'，先重新加载构件数据
            if(subItem.subType == 1 && !subItem.isLoadingData)
            {
                if (arg.floorCompnames.size() == 1) {
                    isFloorSingle = true;
                    onLoadMore(findGroupPositionByFloor(arg.floorCompnames.get(0).floor));
                }
            }
            else  //否则直接获取构件Handle
            {
                getCompGuid(arg, subItem);
            }
        }
    }

    //查看构件状态
    private void lookSingleCompState(Common.CompnameResultParam arg,final CompExpandableListAdapter.SubItem subItem)
    {
        String key = BVPhoneTool.formatCompKey(subItem.floor, subItem.subcompClassName, subItem.compName);
        String guid = mapCompGUID.get(key);
        if(guid != null)
        {

            startGetCompHandleJob(guid, subItem);
            this.arg = arg;
        }
        else
        {
            queryType = 1;
            // 若为'加载更多'，先重新加载构件数据
            if(subItem.subType == 1 && !subItem.isLoadingData)
            {
                if (arg.floorCompnames.size() == 1) {
                    isFloorSingle = true;
                    onLoadMore(findGroupPositionByFloor(arg.floorCompnames.get(0).floor));
                }
            }
            else
            {
                getCompGuid(arg,subItem);
            }
        }
    }

    //查看构件耗材
    private void lookSingleCompConsumption(Common.CompnameResultParam arg,final CompExpandableListAdapter.SubItem subItem)
    {
        String key = BVPhoneTool.formatCompKey(subItem.floor, subItem.subcompClassName, subItem.compName);
        String guid = mapCompGUID.get(key);
        if (guid != null)
        {
            startGetCompHandleJob(guid, subItem);
            this.arg = arg;

        }
        else
        {
            queryType = 2;
            // 若为'加载更多'，先重新加载构件数据
            if(subItem.subType == 1 && !subItem.isLoadingData)
            {
                if (arg.floorCompnames.size() == 1) {
                    isFloorSingle = true;
                    onLoadMore(findGroupPositionByFloor(arg.floorCompnames.get(0).floor));
                }
            }
            else
            {
                getCompGuid(arg, subItem);
            }
        }
    }

    //查看多个构件属性
    private void lookCompAttr(Common.CompnameResultParam arg,GraphDefine.CompInfo compInfo )
    {
        GetMultiCompConsumptionEvent.SearchCompRequestArg queryArg = getCompConsumptionQueryArg();
        if (queryArg == null)
        {
            Toast.makeText(requireActivity(), "请至少选择一个构件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
        intent.putExtra("com.luban.select.fragment", 0);
        intent.putExtra("com.luban.singlecomp",compInfo != null);
        intent.putExtra("projinfo",projInfo);
        intent.putExtra("com.luban.subtype",subType);
        intent.putExtra("com.luban.state.param",arg);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid",modelFileUUID);
        intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
        intent.putExtra("com.luban.entertype",0);
        if (compInfo != null)
        {
            intent.putExtra("compinfo", compInfo);
            intent.putExtra("floorAlias", compInfo.floorAlias);

        }
        intent.putExtra("com.luban.consumption.param", queryArg);
        intent.putExtra("CompInformationActivity.isMultiFloor",judgeIsMulFloorSelectedNode());
        requireActivity().startActivity(intent);
    }

    //查看多个构件状态
    private void lookCompState(Common.CompnameResultParam arg,GraphDefine.CompInfo compInfo)
    {
        GetMultiCompConsumptionEvent.SearchCompRequestArg queryArg = getCompConsumptionQueryArg();
        if (queryArg == null)
        {
            Toast.makeText(requireActivity(), "请至少选择一个构件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
        intent.putExtra("com.luban.select.fragment", 1);
        intent.putExtra("com.luban.singlecomp",compInfo != null);
        intent.putExtra("projinfo",projInfo);
        intent.putExtra("com.luban.subtype",subType);
        intent.putExtra("com.luban.state.param",arg);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid",modelFileUUID);
        intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
        intent.putExtra("com.luban.entertype",0);
        if (compInfo != null)
        {
            intent.putExtra("compinfo", compInfo);
            intent.putExtra("floorAlias", compInfo.floorAlias);

        }

        intent.putExtra("com.luban.consumption.param", queryArg);
        intent.putExtra("CompInformationActivity.isMultiFloor",judgeIsMulFloorSelectedNode());
        requireActivity().startActivity(intent);
    }

    //查看多个构件耗材
    private void lookCompConsumption(Common.CompnameResultParam arg,GraphDefine.CompInfo compInfo)
    {
        GetMultiCompConsumptionEvent.SearchCompRequestArg queryArg = getCompConsumptionQueryArg();
        if (queryArg == null)
        {
            Toast.makeText(requireActivity(), "请至少选择一个构件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
        intent.putExtra("com.luban.select.fragment", 5);
        intent.putExtra("com.luban.singlecomp",compInfo != null);
        intent.putExtra("projinfo",projInfo);
        intent.putExtra("com.luban.subtype",subType);
        intent.putExtra("com.luban.state.param",arg);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid",modelFileUUID);
        intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
        intent.putExtra("com.luban.entertype",0);
        if (compInfo != null)
        {
            intent.putExtra("compinfo", compInfo);
            intent.putExtra("floorAlias", compInfo.floorAlias);

        }

        intent.putExtra("com.luban.consumption.param", queryArg);
        intent.putExtra("CompInformationActivity.isMultiFloor",judgeIsMulFloorSelectedNode());
        requireActivity().startActivity(intent);
    }

    /**
     * Collects checked rows group by group in list order, so the first row returned belongs to the
     * earliest floor with a selection; checked load-more rows are included.
     */
    private List<CompExpandableListAdapter.SubItem> getCheckedSubItems() {
        List<CompExpandableListAdapter.SubItem> lstCheckedItems = new ArrayList<>();
        for (CompExpandableListAdapter.GroupItem groupItem : compGroups) {
            for (CompExpandableListAdapter.SubItem subItem : groupItem.subItems) {
                if (subItem.checked)
                    lstCheckedItems.add(subItem);
            }
        }

        return lstCheckedItems;
    }

    /**
     * Builds the component description from the row and the cached guid. MylubanTool fills in the
     * major from the project type, then the handle list is requested with a busy indicator.
     */
    private void startGetCompHandleJob(String guid, CompExpandableListAdapter.SubItem subItem) {
        GraphDefine.CompInfo compInfo = new GraphDefine.CompInfo();
        compInfo.guid = guid;
        compInfo.floorAlias = subItem.aliasName;
        compInfo.floor = subItem.floor;
        compInfo.smallCatalog = subItem.subcompClassName;
        compInfo.compName = subItem.compName;
        MylubanTool.fillCompInfoMajor(projType, compInfo);

        CompHandleEntity.GetCompHandleParam param = new CompHandleEntity.GetCompHandleParam();
        param.compInfo = compInfo;
        param.ppid = projInfo.ppid;
        startJobWithBusyIndicator(new GetCompHandleListJob(param), "请稍候...");
    }

    /**
     * Last step of the single-component path: queryType picks which view opens, with the component
     * from the result and the query saved in arg. Other queryType values do nothing.
     */
    public void onEventMainThread(CompHandleEntity.GetCompHandleResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            switch (queryType) {
                case 0:
                    lookCompAttr(arg, result.compInfo);
                    break;
                case 1:
                    lookCompState(arg, result.compInfo);
                    break;
                case 2:
                    lookCompConsumption(arg, result.compInfo);
                    break;
            }
        } else {
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }


}
