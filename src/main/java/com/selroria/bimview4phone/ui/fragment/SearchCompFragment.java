/*
 * Shows a project's component tree (floors, classes, groups, components) as a pull-to-refresh list
 * and turns single or multi-selected rows into queries for attribute, state, consumption or
 * 3D-location screens. A pull-down runs GetCompListJob. The CompListRes handler then does one of
 * three things: it rebuilds the rows through converData, it inserts a tapped group's children
 * through addCompList, or, while getHandle is set, it supplies a component name for a handle
 * lookup. Single-component queries run through getCompGuid, GetCompHandleJob, the mapCompGUID
 * cache and GetCompHandleListJob before a look* method opens a screen, so queryType, selectNode
 * and arg must stay unchanged until that chain ends. The consumption-relation flow runs from
 * getSelectedNodes through calculation-item and quantity jobs to an add or edit screen.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ComLocationEvent;
import com.selroria.bimview4phone.events.CompHandleEntity;
import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.events.GetCompListEvent;
import com.selroria.bimview4phone.events.GetMultiCompConsumptionEvent;
import com.selroria.bimview4phone.jobs.GetCompHandleJob;
import com.selroria.bimview4phone.jobs.GetCompHandleListJob;
import com.selroria.bimview4phone.jobs.GetCompListJob;
import com.selroria.bimview4phone.jobs.GetConsumptionQuantityJob;
import com.selroria.bimview4phone.jobs.GetHandleAndQdDimJob;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.activity.AddConsumptionActivity;
import com.selroria.bimview4phone.ui.activity.CompInformationActivity;
import com.selroria.bimview4phone.ui.activity.CompLocationActivity;
import com.selroria.bimview4phone.ui.activity.ConsumptionEditActivity;
import com.selroria.bimview4phone.ui.adapter.SearchCompAdapter;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.CompListInfo;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.LubanActivity;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.treeview.Node;
import com.selroria.mylubancommon.ui.view.treeview.TreeListViewAdapter;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeCompInfo;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeId;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeLabel;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodePid;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Desc:构件搜索界面
 */
public class SearchCompFragment extends BVBaseFragment implements PullToRefreshBase.OnRetryListener {

    /**
     * Carries the names resolved for one selected node through the asynchronous handle lookup.
     * getCompHandle and getCompGuid fill it and send it as arg3 of the handle request. The
     * CompHandleRes handler reads it back to build the mapCompGUID key. floorName is set only for
     * a floor (type 0) node, and a non-null floorName is what turns allFloor on in the request.
     */
    public class GetGuiPar
    {
        /**
         * Floor key copied from the node's CompListInfo.floor; it is the first part of the handle
         * cache key and the floor of the handle request.
         */
        public String floor;
        public String className;
        /**
         * Group name used in the cache key; for floor and class nodes it is taken from a child's
         * display name, for other nodes from a rawName.
         */
        public String subClassName;
        public String floorName;
        public String compName;
    }



    /**
     * One row of the flattened tree handed to SearchCompAdapter, with annotations marking which
     * field serves as node id, parent id, label, check state and component info. converData gives
     * top-level floor rows a parentId of 0 and every other row the id of the row it was nested
     * under. isCheck uses the same codes as Node state: 0 checked, 1 unchecked, 3 partly checked.
     */
    public static class CompBean implements Serializable {
        @TreeNodeId
        public long id;
        @TreeNodePid
        public long parentId;
        @TreeNodeLabel
        public String name;

        @TreeNodeState
        public int isCheck;
        @TreeNodeCompInfo
        public CompListInfo info;

        /**
         * Stores the values as given; converData and addCompList are responsible for making ids
         * and parent ids agree.
         */
        public CompBean(long id, long parentId, String name, int isCheck, CompListInfo info) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.isCheck = isCheck;
            this.info = info;
        }

    }

    /**
     * Pull-to-refresh wrapper around the tree list. Its inner ListView's enabled flag doubles as
     * an idle marker: it is disabled while a list request runs and re-enabled when the result
     * arrives, and setNeedCount reads it.
     */
    private PullToRefreshListView listView;
    private SearchCompAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place on each full
     * reload rather than replaced.
     */
    private List<CompBean> compBeans;
    private TextView compSelectedCountTv;
    /**
     * Running total of selected components, built from each toggled node's num. It is compared
     * with the 10000 cap only when needCount is on, and a value of exactly 1 sends the query
     * buttons down the single-component path. Because a missing count is stored as -1, the total
     * can drop to zero or below.
     */
    private int selectNum;
    /**
     * Group row tapped last; getClassComp reads its names for the request, and addCompList
     * attaches the fetched components under it.
     */
    private Node currtNode;
    /**
     * Filtered selection from getCheckNode, refreshed before each query. getQueryArg,
     * getCompHandle, getCompGuid and startGetCompHandleJob all read it, the last three using its
     * first entry.
     */
    private List<Node> selectNode;
    /**
     * Project id from the launch intent, -1 when the extra is absent; it is sent with every list,
     * handle and consumption request.
     */
    private int ppid;
    private Integer projType;
    private String subType;
    /**
     * Mirrors the select-all button so the next press toggles the other way; full reloads and
     * leaving multi-select reset it.
     */
    private boolean isAllCheck;
    private String deptId;
    private String modelFileUUID;
    /**
     * Holds only the project id; convert() turns it into the search argument passed to the
     * location screen.
     */
    private CompSearchEvent.SearchFloorArg curSearchFloorArg;
    /**
     * Project description built once in bindView and passed to the information screens. Its
     * projType also decides the relation-mode rules, checkNode's excluded names and the
     * consumption request shape.
     */
    private ProjInfo projInfo;
    private String sectionId;
    /**
     * Rebuilt by groupSelectedNodesByFloor before each query.
     */
    private Map<String, List<Node>> nodeMap = new HashMap<>();     //不同楼层下的构建集合
    /**
     * Decides how the next CompListRes is applied: false replaces the whole tree, true inserts
     * rows under currtNode at childInsertPosition. It is set before getClassComp starts and
     * cleared when the result arrives.
     */
    private boolean isGetComp;    //是否展开构建
    /**
     * Adapter position just below the tapped group row; addCompList inserts the fetched children
     * there.
     */
    private int childInsertPosition;
    /**
     * When true, list requests ask for counts, the selected-count label is shown and the 10000 cap
     * is enforced.
     */
    private boolean needCount;
    /**
     * Read by both handle-result handlers to choose which screen opens at the end of the
     * single-component chain; -1 matches no branch.
     */
    private int queryType = -1;    //查询类型 0 查看属性，1查看状态，2查看消耗量
    private String proName;
    private String deptName;
    /**
     * Maps the formatCompKey of floor, group and component name to the handle returned for it.
     * Entries are only added, so a handle found once is reused by later lookups of the same key.
     */
    private Map<String, String> mapCompGUID = new HashMap<String, String>();   //选中构件的Guid列表
    /**
     * Multi-select entry button; it is hidden when the tree is empty, after a load error and
     * whenever the fragment runs in relation mode.
     */
    private CircleBtn btn;

    /**
     * Overlay shown while the floating buttons animate; it consumes every touch so nothing can be
     * tapped mid-animation.
     */
    private View mCoverView;
    private boolean isRelation;    //是否是从关联构建过来的

    private String sectionName;
    /**
     * When true, the next CompListRes is treated as the component-name step of a handle lookup
     * instead of a tree update. It is set by getClassCompForHandle and cleared when that response
     * or an unhandled error arrives.
     */
    private boolean getHandle;    // 默认不需要获取Handler去参与后续查询
    /**
     * Passed to the location screen and read by finishSelectQdDim to pick the add or the edit
     * activity.
     */
    private boolean addOrEdit = true;    //true 跳转新增消耗量页面，false 跳转编辑消耗量页面
    private String consumptionId;    //往编辑页面带的消耗量ID
    private String originalImageUUID;//楼层平面图原始图片ID
    private String thumbImageUUID;//楼层平面图缩略图片ID
    private String updateTime;//返回地图页刷新标记
    /**
     * Set by converData when the response holds exactly one top-level row; that row is then
     * expanded right after a full load.
     */
    private boolean isSingleFloor;//只有一个楼层
    private String buweiFileUuid;
    private Integer isExtractLocationTree;
    /**
     * In relation mode for project types other than 1, this is compared with each newly toggled
     * node so that checks in a different group are cleared first.
     */
    private Node lastCheckedNode;    //上个选中的构件

    /**
     * Query argument kept by the lookSingle* methods so the GetCompHandleResult handler can pass
     * it to the final screen.
     */
    private Common.CompnameResultParam arg;


    /**
     * Calculation item chosen for a consumption relation, either the only one returned or the one
     * picked in the dialog. Its formBak and key are sent only for project type 1, and it is always
     * passed to the add or edit screen.
     */
    private ConsumptionEntity.QdDim selectedQdDim;


    public static SearchCompFragment newInstance() {
        return new SearchCompFragment();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_search_comp, container, false);
        // bindView must run before initView, because initView wires listeners onto listView, btn
        // and compSelectedCountTv, which bindView looks up.
        bindView(containerView);
        initView(containerView);
        return containerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load is deferred until the pull-to-refresh header has finished initialising.
        // setRefreshing then starts a refresh, which reaches getCompInfo through the refresh
        // listener set in initView.
        listView.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                listView.setRefreshing();
            }
        });

    }

    /**
     * Copies launch-intent extras into fields and assembles projInfo. Missing int extras become -1
     * (isExtractLocationTree becomes 0) and missing strings stay null. It also looks up the list,
     * label, cover view and multi-select button used by the rest of the fragment.
     */
    private void bindView(View view) {
        ppid = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.id", -1);
        projType = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.type", -1);
        subType = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.subtype");
        deptId = requireActivity().getIntent().getStringExtra("hey_deptid");
        modelFileUUID = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity..modelfileuuid");
        proName = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.projname");
        deptName = requireActivity().getIntent().getStringExtra("proj_deptname");
        sectionId = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionId");
        sectionName = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionName");
        isRelation = requireActivity().getIntent().getBooleanExtra("CompSearchActivity.isRelation", false);
        consumptionId = requireActivity().getIntent().getStringExtra("ChooseCompTypeActivity.consumptionValue");
        buweiFileUuid = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid");
        // projModel is a field declared further down; Java field order does not matter for this
        // assignment.
        projModel = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.projModle", -1);
        originalImageUUID = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.originalImage");
        thumbImageUUID = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.thumbImage");
        updateTime = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.updateTime");
        isExtractLocationTree = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", 0);
        curSearchFloorArg = new CompSearchEvent.SearchFloorArg();
        curSearchFloorArg.ppid = ppid;
        projInfo = new ProjInfo();
        projInfo.deptId = deptId;
        projInfo.ppid = curSearchFloorArg.ppid;
        projInfo.projType = projType;
        projInfo.projName = proName;
        projInfo.deptName = deptName;
        projInfo.subType = subType;
        projInfo.modelFileUuid = modelFileUUID;
        // The shared projInfo does not carry the location-tree file id; the click handlers add it
        // to their own ProjInfo copies only when isExtractLocationTree is 1.
        projInfo.buweiFileUuid = null;
        projInfo.projModel = projModel;
        projInfo.originalImageUUID = originalImageUUID;
        projInfo.thumbImageUUID = thumbImageUUID;
        projInfo.updateTime = updateTime;
        projInfo.isExtractLocationTree = isExtractLocationTree;
        projInfo.sectionId = sectionId;
        projInfo.sectionName = sectionName;
        listView = view.findViewById(R.id.pulltorefresh_list);
        //底部说明
        View footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.listview_footer_item, null);
        // The footer is added to the inner ListView directly, so it stays below every row the
        // adapter shows.
        listView.getRefreshableView().addFooterView(footerView);
        // Consuming every touch keeps the footer from reacting like a list row when tapped.
        footerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        compSelectedCountTv = view.findViewById(R.id.comp_selected_count_text);
        mCoverView = view.findViewById(R.id.search_cover);

        btn = view.findViewById(R.id.ib_mulSel);

    }

    private Integer projModel;

    /**
     * Creates the tree adapter and wires every listener: pull-down reload, row taps, check toggles
     * and the six floating buttons. All of this sits in one try block because the adapter
     * constructor declares IllegalAccessException, so no listener is attached if construction
     * throws. The multi-select button starts hidden and becomes visible only once a non-empty tree
     * arrives.
     */
    private void initView(final View containerView) {
        selectNode = new ArrayList<>();
        try {
            compBeans = new ArrayList<>();
            adapter = new SearchCompAdapter(listView.getRefreshableView(), requireActivity(), compBeans, 0, 1, isRelation, projType);
            listView.setAdapter(adapter);
            // Only pull-down is enabled, so the empty pull-up callback below is never used for
            // loading more rows.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // The list is disabled until the result handler re-enables it; setNeedCount
                    // treats the disabled state as a load in progress.
                    listView.getRefreshableView().setEnabled(false);
                    getCompInfo();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                }
            });
            //单机构建
            adapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position, int allPosition) {
                    // Rows that already have children are ignored here; a tap acts only on
                    // component rows and on group rows whose components have not been fetched yet.
                    if (!node.getChildren().isEmpty()) {
                        return;
                    }
                    // In multi-select, tapping a component toggles it and updates the count, while
                    // tapping a group fetches its components. Example: with selectNum 9990 and a
                    // component whose num is 20, the check would reach 10010, which is over 10000,
                    // so a toast is shown and nothing changes.
                    if (adapter.isMultiSelMode()) {
                        if (node.getCompListInfo().type == 4) {
                            // Unchecked (1) and partly checked (3) rows become checked (0), and
                            // checked rows become unchecked, matching what setNodeState applies
                            // next.
                            int state = (node.getState() == 1 || node.getState() == 3) ? 0 : 1;
                            if (state == 0) {
                                if (needCount && selectNum + node.getCompListInfo().num > 10000) {
                                    ((LubanActivity) requireActivity()).showToast(String.format("选择的构件数过多，不能超过%d！", 10000));
                                    return;
                                }
                                selectNum = selectNum + node.getCompListInfo().num;
                            } else {
                                selectNum = selectNum - node.getCompListInfo().num;
                            }
                            compSelectedCountTv.setText(String.format("共选中%d个构件", selectNum));
                            setNodeState(node);
                            isGetComp = false;
                        } else if (node.getCompListInfo().type == 3) {
                            node.setExpand(true);
                            currtNode = node;
                            isGetComp = true;
                            childInsertPosition = allPosition + 1;
                            getClassComp();
                        }
                    } else {
                        if (node.getCompListInfo().type == 3) {
                            node.setExpand(true);
                            currtNode = node;
                            isGetComp = true;
                            childInsertPosition = allPosition + 1;
                            getClassComp();
                        } else if (node.getCompListInfo().type == 4) {
                            // In relation mode, components whose group name checkNode rejects for
                            // the current project type cannot be used.
                            if (isRelation && !checkNode(node.getParent())) {
                                Toast.makeText(requireActivity(), "所选" + node.getParent().getName() + "不支持添加消耗量，请重新选择", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            isGetComp = false;
                            CompLocationActivity.StartupArg startArg = new CompLocationActivity.StartupArg();
                            startArg.projInfo = new ProjInfo();
                            startArg.projInfo.ppid = curSearchFloorArg.ppid;
                            startArg.projInfo.projType = projType;
                            startArg.projInfo.projName = proName;
                            startArg.projInfo.deptId = deptId;
                            startArg.projInfo.deptName = deptName;
                            startArg.projInfo.subType = subType;
                            startArg.projInfo.modelFileUuid = modelFileUUID;
                            startArg.projInfo.isExtractLocationTree = isExtractLocationTree;
                            // The location-tree file id is forwarded only when the project has an
                            // extracted location tree.
                            if (isExtractLocationTree == 1) {
                                startArg.projInfo.buweiFileUuid = buweiFileUuid;
                            }
                            startArg.projInfo.projModel = projModel;
                            startArg.projInfo.originalImageUUID = originalImageUUID;
                            startArg.projInfo.thumbImageUUID = thumbImageUUID;
                            startArg.projInfo.updateTime = updateTime;
                            startArg.projInfo.sectionId = sectionId;
                            startArg.projInfo.sectionName = sectionName;
                            startArg.floorName = node.getCompListInfo().floor;
                            startArg.floor = node.getCompListInfo().floorRaw;
                            // allFloor is true when the component's grandparent row reports a
                            // count of exactly 1.
                            startArg.allFloor = (node.getParent() != null && node.getParent().getParent() != null && node.getParent().getParent().getCompListInfo().num == 1);
                            startArg.compNames = new ArrayList<>();
                            // The name triple is component, group and the grandparent's rawName;
                            // unlike the 3D-view button, the first two here come from display
                            // names, not raw names.
                            startArg.compNames.add(new Common.CompnameSubcompclass(node.getName(), node.getParent().getName(), node.getParent().getParent().getCompListInfo().rawName));
                            startArg.searchArg = curSearchFloorArg.convert();
                            startArg.subType = subType;
                            startArg.modelFileUUID = modelFileUUID;
                            // Product id from the launch intent, 12 when that extra is absent.
                            startArg.productId = requireActivity().getIntent().getIntExtra("proj_ducid", 12);
                            Intent intent = new Intent(requireActivity(), CompLocationActivity.class);
                            intent.putExtra("startup_param", startArg);
                            intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
                            intent.putExtra("isRelation", isRelation);
                            intent.putExtra("consumptionId", consumptionId);
                            intent.putExtra("addOrEdit", addOrEdit);
                            CompLocationActivity.mStartActivity((MyLubanBaseActivity) requireActivity(), curSearchFloorArg.ppid, intent);
                        }
                    }
                }
            });
            //多选构件
            adapter.setOnCheckChangeListener(new SearchCompAdapter.OnCheckChangeListener() {
                @Override
                public void onCheckChanged(Node node) {
                    // Relation mode keeps the selection within one group. For project type 1,
                    // every other checked or partly checked row is reset before the toggle, so at
                    // most one row stays checked. For other types, rows are reset only when the
                    // new node is not in the same group as lastCheckedNode. The selected count is
                    // not tracked in this mode.
                    if (isRelation) {
                        if (projInfo.projType == 1) {
                            List<Node> nodes = adapter.getListAllDate();
                            for (Node bean : nodes) {
                                if (bean.equals(node)) {
                                    continue;
                                } else if (bean.getState() == 0 || bean.getState() == 3) {
                                    bean.setState(1);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else if (lastCheckedNode != null) {
                            if (!isSameGroup(lastCheckedNode, node)) {
                                List<Node> nodes = adapter.getListAllDate();
                                for (Node bean : nodes) {
                                    if (bean.getState() == 0 || bean.getState() == 3) {
                                        bean.setState(1);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        setNodeState(node);
                        lastCheckedNode = node;
                    } else {
                        // Outside relation mode, a checkbox toggle follows the same count and cap
                        // rules as a tap in multi-select.
                        int state = (node.getState() == 1 || node.getState() == 3) ? 0 : 1;
                        if (state == 0) {
                            if (needCount && selectNum + node.getCompListInfo().num > 10000) {
                                ((LubanActivity) requireActivity()).showToast(String.format("选择的构件数过多，不能超过%d！", 10000));
                                return;
                            }
                            selectNum = selectNum + node.getCompListInfo().num;
                        } else {
                            selectNum = selectNum - node.getCompListInfo().num;
                        }
                        compSelectedCountTv.setText(String.format("共选中%d个构件", selectNum));
                        setNodeState(node);
                    }


                }
            });

            //进入多选模式
            containerView.findViewById(R.id.ib_mulSel).
                    findViewById(R.id.ibtn_self).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The count label appears only when counts are requested. startBtnMove
                            // then fans the five action buttons out over 340 dp.
                            compSelectedCountTv.setVisibility(needCount ? View.VISIBLE : View.GONE);
                            adapter.setCheckModel(true);
                            adapter.notifyDataSetChanged();
                            containerView.findViewById(R.id.ib_close).setVisibility(View.VISIBLE);
                            containerView.findViewById(R.id.ib_mulSel).setVisibility(View.INVISIBLE);
                            startBtnMove(containerView, true, 340);
                        }
                    });

            //退出多选模式
            containerView.findViewById(R.id.ib_close).
                    findViewById(R.id.ibtn_self).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ExitMulSelMode();
                        }
                    });

            //构件状态
            containerView.findViewById(R.id.ib_compStatus).
                    findViewById(R.id.ibtn_self).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The cap is checked against the running count before the selection is
                            // even collected.
                            if (needCount && selectNum > 10000) {
                                ((LubanActivity) requireActivity()).showToast(String.format("选择的构件数过多，不能超过%d！", 10000));
                                return;
                            }
                            // selectNode is replaced here because getQueryArg and the handle chain
                            // read it rather than taking the list as a parameter.
                            selectNode = getCheckNode();
                            if (selectNode.isEmpty()) {
                                Toast.makeText(requireActivity(), "当前没有选择构件", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            queryType = 1;//查看构件状态
                            Common.CompnameResultParam queryArg = getQueryArg();
                            queryType = 1;
                            // The route depends on the count. A count of 1 means one component, so
                            // its handle is resolved first; a count above 1 opens the
                            // multi-component screen. When counts are missing (num -1), the number
                            // of selected rows decides instead. Example: two rows with num -1 each
                            // give selectNum -2, two selected rows, and so lookCompState.
                            if (selectNum == 1) {
                                lookSingleCompState(queryArg, null);
                            } else if (selectNum > 1) {
                                lookCompState(queryArg, null);
                            } else {
                                if (selectNode.size() > 1) {
                                    lookCompState(queryArg, null);
                                } else {
                                    getCompHandle(queryArg);
                                }
                            }
                        }
                    });
            //构件属性
            containerView.findViewById(R.id.ib_compAttr).
                    findViewById(R.id.ibtn_self).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (needCount && selectNum > 10000) {
                                ((LubanActivity) requireActivity()).showToast(String.format("选择的构件数过多，不能超过%d！", 10000));
                                return;
                            }
                            selectNode = getCheckNode();
                            if (selectNode.isEmpty()) {
                                Toast.makeText(requireActivity(), "当前没有选择构件", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            queryType = 0;//查看构件属性
                            // The local arg shadows the arg field, which only the single-component
                            // chain sets later.
                            Common.CompnameResultParam arg = getQueryArg();
                            if (selectNum == 1) {
                                lookSingleCompAttr(arg, null);
                            } else if (selectNum > 1) {
                                lookCompAttr(arg, null);
                            } else {
                                if (selectNode.size() > 1) {
                                    lookCompAttr(arg, null);
                                } else {
                                    getCompHandle(arg);
                                }
                            }
                        }
                    });
            //消耗量
            containerView.findViewById(R.id.ib_compConsumption).
                    findViewById(R.id.ibtn_self).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectNode = getCheckNode();
                            if (selectNode.isEmpty()) {
                                ((LubanActivity) requireActivity()).showToast("当前没有选择构件");
                                return;
                            }
                            // Rows on different floors are rejected before the count cap, because
                            // the consumption request carries a single floor.
                            if (getFloorNumberInSelectedNode(selectNode) > 1) {
                                ((LubanActivity) requireActivity()).showToast("不支持跨楼层查看消耗量");
                                return;
                            }
                            queryType = 2;//查看消耗量
                            if(needCount && selectNum > 10000) {
                                ((LubanActivity) requireActivity()).showToast(String.format("选择的构件数过多，不能超过%d！",10000));
                                return;
                            }
                            Common.CompnameResultParam arg = getQueryArg();
                            if (selectNum == 1) {
                                lookSingleCompConsumption(arg, null);
                            } else if (selectNum > 1) {
                                lookCompConsumption(arg, null);
                            } else {
                                if (selectNode.size() > 1) {
                                    lookCompConsumption(arg, null);
                                } else {
                                    getCompHandle(arg);
                                }
                            }
                        }
                    });
            //全选
            containerView.findViewById(R.id.ib_checkALL).
                    findViewById(R.id.ibtn_self).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each press flips the select-all state and swaps the button icon
                            // between its check-all and uncheck-all images.
                            if (isAllCheck) {
                                ((CircleBtn) containerView.findViewById(R.id.ib_checkALL)).setBgIm(R.drawable.cbtn_comp_check_all, requireActivity().getResources().getColor(R.color.cir_btn_color1));
                                setCheckAll(false);
                                isAllCheck = false;
                            } else {
                                ((CircleBtn) containerView.findViewById(R.id.ib_checkALL)).setBgIm(R.drawable.cbtn_comp_uncheck_all, requireActivity().getResources().getColor(R.color.cir_btn_color1));
                                setCheckAll(true);
                                isAllCheck = true;
                            }
                        }
                    });
            //三维查看
            containerView.findViewById(R.id.ib_compModel).
                    findViewById(R.id.ibtn_self).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (needCount && selectNum > 10000) {
                                ((LubanActivity) requireActivity()).showToast(String.format("选择的构件数过多，不能超过%d！", 10000));
                                return;
                            }
                            List<Node> nodes = getCheckNode();
                            if (nodes.isEmpty()) {
                                ((LubanActivity) requireActivity()).showToast("请选择构件！");
                                return;
                            }
                            // Every selected row must share the first row's floor string. Example:
                            // floors "1F", "1F", "2F" pass the first two rows and stop with a
                            // toast at the third.
                            String floor = "";
                            for (Node bean : nodes) {
                                if (floor.equals("") || floor.equals(bean.getCompListInfo().floor)) {
                                    floor = bean.getCompListInfo().floor;
                                } else {
                                    ((LubanActivity) requireActivity()).showToast("只能查看相同楼层下模型");
                                    return;
                                }
                            }
                            if (nodes.isEmpty()) {
                                return;
                            }
                            CompLocationActivity.StartupArg startArg = new CompLocationActivity.StartupArg();
                            startArg.projInfo = new ProjInfo();
                            startArg.projInfo.ppid = curSearchFloorArg.ppid;
                            startArg.projInfo.projType = projType;
                            startArg.projInfo.projName = proName;
                            startArg.projInfo.deptId = deptId;
                            startArg.projInfo.deptName = deptName;
                            startArg.projInfo.subType = subType;
                            startArg.projInfo.modelFileUuid = modelFileUUID;
                            startArg.projInfo.isExtractLocationTree = isExtractLocationTree;
                            if (isExtractLocationTree == 1) {
                                startArg.projInfo.buweiFileUuid = buweiFileUuid;
                            }
                            startArg.projInfo.projModel = projModel;
                            startArg.projInfo.originalImageUUID = originalImageUUID;
                            startArg.projInfo.thumbImageUUID = thumbImageUUID;
                            startArg.projInfo.updateTime = updateTime;
                            startArg.projInfo.sectionId = sectionId;
                            startArg.projInfo.sectionName = sectionName;
                            startArg.floorName = nodes.get(0).getCompListInfo().floor;
                            startArg.floor = nodes.get(0).getCompListInfo().floorRaw;
                            startArg.compNames = new ArrayList<>();
                            // A lone selected floor row (type 0) opens the whole floor with no
                            // name filter. Otherwise each class, group or component row adds one
                            // raw-name triple, and floor rows mixed into a larger selection add
                            // nothing.
                            if (nodes.size() == 1 && nodes.get(0).getCompListInfo().type == 0) {
                                startArg.allFloor = true;
                            } else {
                                startArg.allFloor = false;
                                for (Node bean : nodes) {
                                    switch (bean.getCompListInfo().type) {
                                        case 2:
                                            startArg.compNames.add(new Common.CompnameSubcompclass(null, null, bean.getCompListInfo().rawName));
                                            break;
                                        case 3:
                                            startArg.compNames.add(new Common.CompnameSubcompclass(null, bean.getCompListInfo().rawName, bean.getParent().getCompListInfo().rawName));
                                            break;
                                        case 4:
                                            startArg.compNames.add(new Common.CompnameSubcompclass(bean.getCompListInfo().rawName, bean.getParent().getCompListInfo().rawName, bean.getParent().getParent().getCompListInfo().rawName));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            startArg.searchArg = curSearchFloorArg.convert();
                            startArg.subType = subType;
                            startArg.modelFileUUID = modelFileUUID;
                            startArg.productId = requireActivity().getIntent().getIntExtra("proj_ducid", 12);

                            Intent intent = new Intent(requireActivity(), CompLocationActivity.class);
                            intent.putExtra("startup_param", startArg);
                            intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
                            CompLocationActivity.mStartActivity((MyLubanBaseActivity) requireActivity(), curSearchFloorArg.ppid, intent);
                        }
                    });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        btn.setVisibility(View.INVISIBLE);
    }

    /**
     * 重新查询构件
     */
    private void getCompInfo() {
        // Requests the whole tree. The result replaces all rows only when isGetComp and getHandle
        // are both false when it arrives.
        isAllCheck = false;
        GetCompListEvent.ComponentHierarchyParam par = new GetCompListEvent.ComponentHierarchyParam();
        par.ppid = ppid;
        par.needCount = needCount;
        // The null name and handle argument mark this as a plain list load; only the handle path
        // passes them.
        GetCompListJob job = new GetCompListJob(par, null, null);
        startJob(job);
    }

    /**
     * 点击类别获取构件
     */
    private void getClassComp() {
        // The request asks for the tapped group's components, using its parent's rawName as class,
        // its own rawName as group and its floor key.
        listView.getRefreshableView().setEnabled(false);
        GetCompListEvent.ComponentHierarchyParam par = new GetCompListEvent.ComponentHierarchyParam();
        par.ppid = ppid;
        par.compClass = ((currtNode.getParent() != null && currtNode.getParent().getCompListInfo() != null) ? currtNode.getParent().getCompListInfo().rawName : null);
        par.subClass = (currtNode.getCompListInfo() != null ? currtNode.getCompListInfo().rawName : null);
        par.floor = (currtNode.getCompListInfo() != null ? currtNode.getCompListInfo().floor : null);
        par.needCount = needCount;
        GetCompListJob job = new GetCompListJob(par, null, null);
        // Cancelling the busy dialog re-enables the list; a late result is still added under
        // the group.
        startJobWithBusyIndicator(job, "正在加载", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ((ListView) listView.getRefreshableView()).setEnabled(true);
            }
        });
    }

    /**
     * Builds the multi-component request carried to the information screen, refreshing selectNode
     * on the way. It returns null when nothing is selected, and the look* methods turn that into a
     * toast. allFloor and floor come from the first selected row only. Class, group and component
     * rows map to (null, null, class), (null, group, class) and (component, group, class) triples,
     * and rows of any other type add no triple.
     */
    protected GetMultiCompConsumptionEvent.SearchCompRequestArg getCompConsumptionJobArg() {

        selectNode = getCheckNode();
        if (selectNode == null || selectNode.isEmpty())
            return null;

        GetMultiCompConsumptionEvent.SearchCompRequestArg compConsumptionArg = new GetMultiCompConsumptionEvent.SearchCompRequestArg();
        compConsumptionArg.ppid = ppid;

        // all floor
        compConsumptionArg.allFloor = (selectNode.get(0).getCompListInfo().type == 0);
        if (!compConsumptionArg.allFloor) {
            List<GetMultiCompConsumptionEvent.SearchCompParam> compParamList = new ArrayList<>();
            for (Node node : selectNode) {
                if (node.getCompListInfo().type == 2) {
                    String rawName = (node.getCompListInfo() == null ? "" : node.getCompListInfo().rawName);
                    GetMultiCompConsumptionEvent.SearchCompParam compParam = new GetMultiCompConsumptionEvent.SearchCompParam(null, null, rawName);
                    compParamList.add(compParam);
                } else if (node.getCompListInfo().type == 3) {
                    String subcompClassName = (node.getCompListInfo() == null ? "" : node.getCompListInfo().rawName);
                    String compClassName = (node.getParent() == null || node.getParent().getCompListInfo() == null ? "" : node.getParent().getCompListInfo().rawName);
                    GetMultiCompConsumptionEvent.SearchCompParam compParam = new GetMultiCompConsumptionEvent.SearchCompParam(null, subcompClassName, compClassName);
                    compParamList.add(compParam);
                } else if (node.getCompListInfo().type == 4) {
                    String compName = (node.getCompListInfo() == null ? "" : node.getCompListInfo().rawName);
                    String subcompClassName = (node.getParent() == null || node.getParent().getCompListInfo() == null ? "" : node.getParent().getCompListInfo().rawName);
                    String compClassName = (node.getParent() != null && node.getParent().getParent() != null && node.getParent().getParent().getCompListInfo() != null ?
                            node.getParent().getParent().getCompListInfo().rawName : "");
                    GetMultiCompConsumptionEvent.SearchCompParam compParam = new GetMultiCompConsumptionEvent.SearchCompParam(compName, subcompClassName, compClassName);
                    compParamList.add(compParam);
                }

            }
            compConsumptionArg.compParam = compParamList;
        }

        // floor

        if (selectNode.get(0).getCompListInfo() == null) {
            compConsumptionArg.floor = "";
        } else {
            compConsumptionArg.floor = selectNode.get(0).getCompListInfo().floor;
        }

        return compConsumptionArg;
    }

    /**
     * Turns selectNode into one FloorCompname per floor key; the floor order follows HashMap
     * iteration, not selection order. A floor holding only a floor row becomes an allFloor entry.
     * Any other floor lists one raw-name triple per selected row. It returns null when the
     * selection is empty.
     */
    protected Common.CompnameResultParam getQueryArg() {
        if (selectNode.isEmpty())
            return null;

        groupSelectedNodesByFloor();
        Common.CompnameResultParam arg = new Common.CompnameResultParam();
        arg.ppid = curSearchFloorArg.ppid;
        arg.projType = projType;
        arg.floorCompnames = new ArrayList<>();
        for (String floor : nodeMap.keySet()) {
            if (nodeMap.get(floor).size() == 1 && nodeMap.get(floor).get(0).getCompListInfo().type == 0) {  //如果是楼层并且是选中的
                Common.FloorCompname floorCompname = new Common.FloorCompname();
                floorCompname.allFloor = true;
                floorCompname.floor = floor;
                floorCompname.compNames = new ArrayList<>();
                String subclass = "";
                // The name is taken from the floor's first child's first child, and it is added
                // only when exactly one component is counted as selected.
                if (!nodeMap.get(floor).get(0).getChildren().isEmpty()) {
                    if (!nodeMap.get(floor).get(0).getChildren().get(0).getChildren().isEmpty()) {
                        subclass = nodeMap.get(floor).get(0).getChildren().get(0).getChildren().get(0).getCompListInfo().rawName;
                    }
                }
                if (selectNum == 1) {
                    floorCompname.compNames.add(new Common.CompnameSubcompclass(null, subclass, null));
                }

                arg.floorCompnames.add(floorCompname);
            } else {   //选中的是构件
                Common.FloorCompname floorCompname = new Common.FloorCompname();
                floorCompname.allFloor = false;
                floorCompname.floor = floor;
                List<Common.CompnameSubcompclass> compnameSubcompclasses = new ArrayList<>();
                for (Node node : nodeMap.get(floor)) {
                    Common.CompnameSubcompclass compnameSubcompclass;
                    // Unlike getCompConsumptionJobArg, rows of an unexpected type still add an
                    // all-null triple here.
                    switch (node.getCompListInfo().type) {
                        case 2:
                            compnameSubcompclass = new Common.CompnameSubcompclass(null, null, node.getCompListInfo().rawName);
                            break;
                        case 3:
                            compnameSubcompclass = new Common.CompnameSubcompclass(null, node.getCompListInfo().rawName, node.getParent().getCompListInfo().rawName);
                            break;
                        case 4:
                            compnameSubcompclass = new Common.CompnameSubcompclass(node.getCompListInfo().rawName, node.getParent().getCompListInfo().rawName, node.getParent() != null && node.getParent().getParent() != null ? node.getParent().getParent().getCompListInfo().rawName : null);
                            break;
                        default:
                            compnameSubcompclass = new Common.CompnameSubcompclass(null, null, null);
                            break;
                    }
                    compnameSubcompclasses.add(compnameSubcompclass);
                }
                floorCompname.compNames = compnameSubcompclasses;
                arg.floorCompnames.add(floorCompname);
            }
        }
        return arg;
    }

    /**
     * 获取不同楼层下选中的构件
     */
    protected void groupSelectedNodesByFloor() {
        nodeMap.clear();
        for (Node bean : selectNode) {
            if (nodeMap.containsKey(bean.getCompListInfo().floor)) {
                nodeMap.get(bean.getCompListInfo().floor).add(bean);
            } else {
                List<Node> nodes = new ArrayList<>();
                nodes.add(bean);
                nodeMap.put(bean.getCompListInfo().floor, nodes);
            }
        }

        for (String floor : nodeMap.keySet()) {
            for (Node bean : nodeMap.get(floor)) {
                if (bean.getCompListInfo().type == 0) {    //选中的是楼层
                    // The list is changed while it is being iterated; the break right after stops
                    // the loop before the iterator is used again.
                    nodeMap.get(floor).clear();
                    nodeMap.get(floor).add(bean);
                    break;
                }
            }
        }
    }


    /**
     * Shared cleanup runs first for every outcome: the refresh indicator stops, the list is
     * re-enabled and any busy dialog is dismissed. The response is then read in one of three modes
     * chosen by getHandle and isGetComp.
     */
    public void onEventMainThread(GetCompListEvent.CompListRes res) {
        listView.onRefreshComplete();
        listView.getRefreshableView().setEnabled(true);
        if (((LubanActivity) requireActivity()).getBusyIndicator() != null)
            ((LubanActivity) requireActivity()).getBusyIndicator().dismiss();
        if (res.isSucc) {
            // The handle lookup takes the first returned component's value as the component name
            // and writes it into both the handle request and the first name of the query argument
            // carried in arg2, so the cache key and the later screen agree. An empty result ends
            // the chain with a toast.
            if (getHandle) {    //为获取构件Handle而查询的构件列表
                getHandle = false;
                if (!res.result.isEmpty()) {
                    ComLocationEvent.CompHandleArg netArg = (ComLocationEvent.CompHandleArg) res.arg;
                    List<Common.CompnameSubcompclass> tempCompNames = new ArrayList<>();
                    tempCompNames.add(new Common.CompnameSubcompclass(res.result.get(0).value, res.subClassName, res.compClassName));
                    netArg.getComHandleArg.floorCompname.compNames = tempCompNames;
                    ((Common.CompnameResultParam) netArg.arg2).floorCompnames.get(0).compNames.get(0).compname = res.result.get(0).value;
                    startJobWithBusyIndicator(new GetCompHandleJob(netArg), R.string.searching);
                } else {
                    ((LubanActivity) requireActivity()).showToast("没有获取到构件Handle");
                }
            } else {
                // On a full reload the count resets, rows are rebuilt from scratch, and the
                // multi-select button is shown only for a non-empty tree outside relation mode.
                if (!isGetComp) {
                    selectNum = 0;
                    compSelectedCountTv.setText(String.format("共选中%d个构件", selectNum));
                    listView.clearErrorMsg();
                    compBeans.clear();
                    compBeans.addAll(converData(res.result));
                    adapter.notifyData(-1, compBeans);
                    if (isSingleFloor) {
                        adapter.expandOrCollapse(0);
                    }
                    if (compBeans.isEmpty()) {
                        btn.setVisibility(View.INVISIBLE);
                        listView.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到相关信息", null);
                    } else {
                        btn.setVisibility(View.VISIBLE);
                    }
                    if (isRelation)
                        btn.setVisibility(View.INVISIBLE);
                }else{
                    ((LubanActivity) requireActivity()).dismissBusyIndicator();
                    isGetComp = false;
                    addCompList(res.result, currtNode);
                    if (res.result.isEmpty()) {
                        ((LbBaseActivity) requireActivity()).showToast("没有搜索到构件");
                    }
                }
            }
        } else {
            // getHandle is cleared so a failed lookup cannot make the next response be misread.
            // Error code 1005 shows the server message as an empty-content hint and hides the
            // multi-select button. Other errors show a retry-capable error view only while the
            // tree is empty; otherwise they show a toast.
            if (!res.isExceptionHandled) {
                getHandle = false;
                if (1005 == res.errCode) {
                    listView.setErrorMsg(R.drawable.hint_content_empty, res.getErrMsg(), null);
                    requireActivity().findViewById(R.id.ib_mulSel).setVisibility(View.INVISIBLE);
                } else if (compBeans.isEmpty()) {
                    listView.setErrorMsg(R.drawable.hint_net_error, res.getErrMsg(), SearchCompFragment.this);
                    btn.setVisibility(View.INVISIBLE);
                } else {
                    ((BaseActivity) requireActivity()).showCenterToast(res.getErrMsg());
                }
            }
        }
    }

    /**
     * Flattens up to four nesting levels into a preorder row list. One counter numbers the rows
     * from 1, and each row's parentId is the enclosing row's id, or 0 for floors. Example: one
     * floor with one class, one group and two components gives ids 1 to 5 with parents 0, 1, 2, 3
     * and 3. Every row takes floor and floorRaw from its top-level value, a missing num becomes
     * -1, and all rows start unchecked (1).
     */
    private List<CompBean> converData(List<GetCompListEvent.Node> res) {
        List<CompBean> compBeans = new ArrayList<>();
        if (res != null && !res.isEmpty()) {
            // isSingleFloor is updated only when the response has rows, so an empty response keeps
            // the previous value.
            isSingleFloor = res.size() == 1;
            int id = 0;
            for (int i = 0; i < res.size(); i++) {//楼层
                int pid;
                pid = ++id;
                GetCompListEvent.Node node = res.get(i);
                CompListInfo info = new CompListInfo();
                info.type = node.type;
                info.floor = node.value;
                info.rawName = node.value;
				info.floorRaw = node.value;
                info.num = node.num != null ? node.num : -1;
                CompBean bean = new SearchCompFragment.CompBean(pid, 0, node.name, 1, info);
                compBeans.add(bean);
                if (node.children != null && !node.children.isEmpty()) {
                    for (int j = 0; j < node.children.size(); j++) { //编组
                        int pid2;
                        pid2 = ++id;
                        GetCompListEvent.Node floorInfo = node.children.get(j);
                        CompListInfo info2 = new CompListInfo();
                        info2.type = floorInfo.type;
                        info2.floor = node.value;
                        info2.rawName = floorInfo.value;
                        info2.num = floorInfo.num != null ? floorInfo.num : -1;
						info2.floorRaw = node.value;
                        CompBean bean2 = new SearchCompFragment.CompBean(pid2, pid, floorInfo.name, 1, info2);
                        compBeans.add(bean2);
                        if (floorInfo.children != null && !floorInfo.children.isEmpty()) {
                            for (int k = 0; k < floorInfo.children.size(); k++) {//构件类别
                                int pid3;
                                pid3 = ++id;
                                GetCompListEvent.Node sectionInfo = floorInfo.children.get(k);
                                CompListInfo info3 = new CompListInfo();
                                info3.type = sectionInfo.type;
                                info3.floor = node.value;
                                info3.rawName = sectionInfo.value;
                                info3.num = sectionInfo.num != null ? sectionInfo.num : -1;
								info3.floorRaw = node.value;
                                CompBean bean3 = new SearchCompFragment.CompBean(pid3, pid2, sectionInfo.name, 1, info3);
                                compBeans.add(bean3);
                                //自定义属性：构件
                                if (sectionInfo.children != null && !sectionInfo.children.isEmpty()) {
                                    for (int m = 0; m < sectionInfo.children.size(); m++) {
                                        int pid4 = ++id;
                                        GetCompListEvent.Node singleInfo = sectionInfo.children.get(m);
                                        CompListInfo info4 = new CompListInfo();
                                        info4.type = singleInfo.type;
                                        // At this level, floor and floorRaw both hold the
                                        // floor's value.
                                        info4.floor = node.value;
                                        info4.rawName = singleInfo.value;
                                        info4.num = singleInfo.num != null ? singleInfo.num : -1;
										info4.floorRaw = node.value;
                                        CompBean bean4 = new SearchCompFragment.CompBean(pid4, pid3, singleInfo.name, 1, info4);
                                        compBeans.add(bean4);
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return compBeans;
    }

    /**
     * 设置当前以及子节点的状态（0 选中，1 未选中，3 部分选中）
     *
     * @param node
     */
    private void setNodeState(Node node) {
        // Unchecked or partly checked becomes checked and checked becomes unchecked; setCheckState
        // then pushes the new state down and up the tree.
        int state;
        if (node.getState() == 1 || node.getState() == 3) {
            state = 0;
        } else {
            state = 1;
        }
        setCheckState(node, state);
    }

    /**
     * 全选状态变换
     */
    protected void setCheckAll(boolean isCheckAll) {
        // Checking makes selectNum the sum of num over the top-level floor nodes, whose counts
        // already include their children; unchecking leaves it at 0.
        isAllCheck = isCheckAll;
        // Every row in the adapter is set, not only the visible ones, so collapsed descendants
        // follow the select-all state too.
        List<Node> nodes = adapter.getListAllDate();
        if (!nodes.isEmpty()) {
            selectNum = 0;
            for (Node bean : nodes) {
                bean.setState(isCheckAll ? 0 : 1);
                if (isCheckAll && bean.getParent() == null) {
                    selectNum = selectNum + bean.getCompListInfo().num;
                }
            }
            adapter.notifyDataSetChanged();
            // selectNum changes even when counts are off; only the label update is skipped.
            if (needCount)
                compSelectedCountTv.setText(String.format("共选中%d个构件", selectNum));
        }
    }

    /**
     * 退出多选模式
     */
    protected void ExitMulSelMode() {
        // Leaving multi-select unchecks every row, zeroes the count, hides the label, empties
        // nodeMap and plays the button animation in reverse. mapCompGUID is kept. getView is used,
        // so this is valid only while the fragment's view exists.
        isAllCheck = false;
        View containerView = getView();
        containerView.findViewById(R.id.ib_mulSel).setVisibility(View.VISIBLE);
        selectNum = 0;
        compSelectedCountTv.setText(String.format("共选中%d个构件", selectNum));
        compSelectedCountTv.setVisibility(View.GONE);
        List<Node> nodes = adapter.getListAllDate();
        for (Node bean : nodes) {
            bean.setState(0x01);
        }
        nodeMap.clear();
        adapter.setCheckModel(false);
        adapter.notifyDataSetChanged();
        containerView.findViewById(R.id.ib_close).setVisibility(View.INVISIBLE);
        containerView.findViewById(R.id.ib_mulSel).setVisibility(View.VISIBLE);
        startBtnMove(containerView, false, 340);
    }

    /**
     * 是否是可以退出初始化状态
     *
     * @return
     */
    public boolean isCanExit() {
        // A back request first leaves multi-select and reports false; only a second request,
        // outside multi-select, is allowed through.
        if (adapter.isMultiSelMode()) {
            ExitMulSelMode();
            return false;
        }
        return true;
    }

    /**
     * 设置是否需要动态计算构件数量
     *
     * @param needCount
     */
    public boolean setNeedCount(boolean needCount) {
        // A change in counting invalidates the current counts, so an idle list leaves multi-select
        // and reloads. While a load is in flight (list disabled), only the flag is stored and
        // false is returned, and the pending response carries the previous needCount.
        this.needCount = needCount;
        boolean isSetData = listView.getRefreshableView().isEnabled();
        if (isSetData) {
            if (adapter.isMultiSelMode()) {
                ExitMulSelMode();
            }
            listView.setRefreshing();
        }
        return isSetData;
    }

    @Override
    public void onNetRetry() {
        listView.setRefreshing();
    }

    public void setAddOrEdit(boolean addOrEdit) {
        this.addOrEdit = addOrEdit;
    }

    /**
     * 设置节点状态
     *
     * @param node
     * @param isCheck
     */
    protected void setCheckState(Node node, int isCheck) {
        // The new state is applied to the node and its whole subtree, each ancestor is then
        // recomputed bottom-up, and the list is redrawn once at the end.
        node.setState(isCheck);
        setChildCheckState(node, isCheck);
        // 判断父节点是否全选
        if (node.getParent() != null) {
            setNodeParentCheckState(node.getParent());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置所有子节点
     *
     * @param node
     * @param isCheck
     */
    public void setChildCheckState(Node node, int isCheck) {
        // Both branches set the node's own state; the non-leaf branch then recurses so every
        // descendant matches.
        if (!node.isLeaf()) {
            // 设置选中状态
            node.setState(isCheck);
            for (Node childrenNode : node.getChildren()) {
                setChildCheckState(childrenNode, isCheck);
            }
        } else {
            node.setState(isCheck);
        }
    }

    /**
     * Each ancestor's state is recomputed from its children after the level below has been
     * updated, so it climbs one level per call up to the root.
     */
    private void setNodeParentCheckState(Node parent) {
        parent.setState(getParentNodeState(parent));
        // 递归往上设置
        if (parent.getParent() != null) {
            setNodeParentCheckState(parent.getParent());
        }
    }

    /**
     * 获取当前所选构建包含的楼层数
     *
     * @param selectedNode
     * @return
     */
    private int getFloorNumberInSelectedNode(List<Node> selectedNode) {
        // Counts distinct floor keys in the selection; rows with a null floor together count as
        // one floor.
        Set<String> floorSet = new HashSet<>();
        for (Node node : selectedNode) {
            String nodeFloor = node.getCompListInfo().floor;
            floorSet.add(nodeFloor);
        }
        return floorSet.size();
    }

    /**
     * 获取父节点的状态
     *
     * @param parent
     */
    private int getParentNodeState(Node parent) {
        // A parent becomes unchecked (1) when no child is checked, checked (0) when every child
        // is, and partly checked (3) otherwise; any partly checked child forces 3. Example: child
        // states 0, 0, 1 give a count of 2 out of 3, so 3. A parent with no children gets 1.
        List<Node> childrens = parent.getChildren();
        int parentSize = childrens.size();
        int parentState;
        int count = 0;
        boolean isUnsomeChecked = false;
        for (Node bean : childrens) {
            if (bean.getState() == 0) {
                count++;
            } else if (bean.getState() == 3) {
                isUnsomeChecked = true;
            }
        }
        if (count == 0) {
            parentState = 1;
        } else if (count == parentSize) {
            parentState = 0;
        } else {
            parentState = 3;
        }
        if (isUnsomeChecked) {
            parentState = 3;
        }
        return parentState;
    }

    /**
     * Converts the fetched components into rows under mNode. Each row takes mNode's check state,
     * so expanding a checked group yields checked components, and takes mNode's floor key.
     * floorRaw comes from the grandparent, or "" when the group has no grandparent. An empty list
     * returns before the adapter is touched.
     */
    private void addCompList(List<GetCompListEvent.Node> list, Node mNode) {
        List<CompBean> tempList = new ArrayList<>();
        if(list.isEmpty()){
            return;
        }
        for (GetCompListEvent.Node node : list) {
            int id = compBeans.size();
            id++;
            CompListInfo info = new CompListInfo();
            info.floor = mNode.getCompListInfo().floor;
            info.type = node.type;
            info.rawName = node.value;
            info.num = node.num != null ? node.num : -1;
            info.floorRaw = mNode.getParent() != null && mNode.getParent().getParent() != null ? mNode.getParent().getParent().getCompListInfo().floorRaw : "";
            CompBean bean = new SearchCompFragment.CompBean(id, mNode.getId(), node.name, mNode.getState(), info);
            tempList.add(bean);
        }
        // childInsertPosition is the tapped row position + 1, so the children are inserted
        // directly below the row that was tapped.
        adapter.notifyData(childInsertPosition, tempList);
    }

    /**
     * 悬浮动画
     *
     * @param containerView
     * @param isExpand      是否弹出
     * @param dipR
     */
    protected void startBtnMove(View containerView, boolean isExpand, int dipR) {
        // Each of the five buttons gets three keyframes at multiples of dipR/15, and the button
        // further down the list travels further. With dipR 340, integer division gives -22, -45
        // and -68 dp for select-all and ends at -340 dp for consumption.
        startButtonAnimator(containerView.findViewById(R.id.ib_checkALL), isExpand, -(dipR / 15), -(dipR * 2 / 15), -(dipR * 3 / 15));
        startButtonAnimator(containerView.findViewById(R.id.ib_compModel), isExpand, -(dipR * 2 / 15), -(dipR * 4 / 15), -(dipR * 6 / 15));
        startButtonAnimator(containerView.findViewById(R.id.ib_compAttr), isExpand, -(dipR * 3 / 15), -(dipR * 6 / 15), -(dipR * 9 / 15));
        startButtonAnimator(containerView.findViewById(R.id.ib_compStatus), isExpand, -(dipR * 4 / 15), -(dipR * 8 / 15), -(dipR * 12 / 15));
        startButtonAnimator(containerView.findViewById(R.id.ib_compConsumption), isExpand, -(dipR * 5 / 15), -(dipR * 10 / 15), -(dipR * 15 / 15));
    }

    /**
     * 单个点的动画
     *
     * @param btn
     * @param isExpand
     * @param fristY
     * @param secondY
     * @param threeY
     */
    protected void startButtonAnimator(final View btn, final boolean isExpand, float fristY, float secondY, float threeY) {
        // Keyframes are converted from dp to pixels. X stays at 0. Expanding runs Y from 0 out to
        // Y3, and collapsing runs the same keyframes in reverse over the same 200 ms.
        float Y1 = ScreenUtil.dip2px(requireActivity(), fristY);
        float Y2 = ScreenUtil.dip2px(requireActivity(), secondY);
        float Y3 = ScreenUtil.dip2px(requireActivity(), threeY);
        PropertyValuesHolder p1;
        PropertyValuesHolder p2;
        if (isExpand) {
            p1 = PropertyValuesHolder.ofFloat("translationX", 0, 0, 0, 0);
            p2 = PropertyValuesHolder.ofFloat("translationY", 0, Y1, Y2, Y3);
        } else {
            p1 = PropertyValuesHolder.ofFloat("translationX", 0, 0, 0, 0);
            p2 = PropertyValuesHolder.ofFloat("translationY", Y3, Y2, Y1, 0);
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(btn, p1, p2);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            // At the start the button is made visible so the collapse can be seen, and the cover
            // view blocks touches. At the end a collapsed button is hidden again and the cover is
            // removed.
            @Override
            public void onAnimationStart(Animator animator) {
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
                if (!isExpand)
                    btn.setVisibility(View.INVISIBLE);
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

    /**
     * Starts a handle request for a selection of at most one row. It fills a GetGuiPar from that
     * row and from its first descendants: a floor gives allFloor with no names, while a class,
     * group or component gives one name triple. The query argument and the GetGuiPar travel as
     * arg2 and arg3 so the CompHandleRes handler can finish the chain.
     */
    private void getCompHandle(Common.CompnameResultParam arg) {
        //	1	先获取楼层   构件类别    构件编组    构件   构件子类别
        if (selectNode != null && selectNode.size() <= 1) {
            ComLocationEvent.CompHandleArg netArg = new ComLocationEvent.CompHandleArg();
            ComLocationEvent.CompnameHandleParam param = new ComLocationEvent.CompnameHandleParam();
            Common.FloorCompname floorCompname = new Common.FloorCompname();
            param.ppid = curSearchFloorArg.ppid;
            Node bean = selectNode.get(0);
            GetGuiPar par = new GetGuiPar();
            par.floor = bean.getCompListInfo().floor;
            switch (bean.getCompListInfo().type) {
                case 0:   //楼层
                    par.floorName = bean.getCompListInfo().rawName;
                    if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                        if (bean.getChildren().get(0).getChildren() != null) {
                            par.className = bean.getChildren().get(0).getCompListInfo().rawName;
                            par.subClassName = bean.getChildren().get(0).getChildren().get(0).getName();
                            par.compName = bean.getChildren().get(0).getChildren().get(0).getChildren().isEmpty() ? null : bean.getChildren().get(0).getChildren().get(0).getChildren().get(0).getCompListInfo().rawName;
                        }
                    }
                    break;
                case 2:   //构件类别
                    par.className = bean.getCompListInfo().rawName;
                    if (bean.getChildren() != null) {
                        par.subClassName = bean.getChildren().get(0).getName();
                        par.compName = bean.getChildren().get(0).getChildren().isEmpty() ? null : bean.getChildren().get(0).getChildren().get(0).getCompListInfo().rawName;
                    }
                    break;
                case 3:    //构件编组
                    par.subClassName = bean.getCompListInfo().rawName;
                    if (!bean.getChildren().isEmpty()) {
                        par.compName = bean.getChildren().get(0).getCompListInfo().rawName;
                    }
                    par.className = bean.getParent().getCompListInfo().rawName;
                    break;
                case 4:   //构件
                    par.compName = bean.getCompListInfo().rawName;
                    if (bean.getParent() != null) {
                        par.subClassName = bean.getParent().getCompListInfo().rawName;
                    }
                    if (bean.getParent().getParent() != null) {
                        par.className = bean.getParent().getParent().getCompListInfo().rawName;
                    }
                    break;
                default:
                    break;
            }

            netArg.arg2 = arg;
            netArg.arg3 = par;
            // allFloor is on only when floorName was filled, which happens only for a floor row.
            floorCompname.allFloor = par.floorName == null ? false : true;
            floorCompname.floor = par.floor;
            if (!floorCompname.allFloor) {
                List<Common.CompnameSubcompclass> tempCompNames = new ArrayList<>();
                tempCompNames.add(new Common.CompnameSubcompclass(par.compName, par.subClassName, par.className));
                floorCompname.compNames = tempCompNames;
            }
            param.floorCompname = floorCompname;
            netArg.getComHandleArg = param;
            startJobWithBusyIndicator(new GetCompHandleJob(netArg), R.string.searching);
        }
    }

    /**
     * Resolves names for the selection the way getCompHandle does, but for each row in turn, so
     * the last row's values are the ones kept. When the component or group name is still missing,
     * for example a group whose components were never loaded, the group's components are fetched
     * first. Otherwise the first entry of arg is updated to the resolved names and the handle
     * request starts at once.
     */
    private void getCompGuid(Common.CompnameResultParam arg, GetGuiPar par) {
        ComLocationEvent.CompHandleArg netArg = new ComLocationEvent.CompHandleArg();
        ComLocationEvent.CompnameHandleParam param = new ComLocationEvent.CompnameHandleParam();
        Common.FloorCompname floorCompname = new Common.FloorCompname();
        param.ppid = curSearchFloorArg.ppid;
        if (selectNode != null) {
            for (Node bean : selectNode) {
                par.floor = bean.getCompListInfo().floor;
                switch (bean.getCompListInfo().type) {
                    case 0:   //楼层
                        par.floorName = bean.getCompListInfo().rawName;
                        if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                            if (bean.getChildren().get(0).getChildren() != null) {
                                par.className = bean.getChildren().get(0).getCompListInfo().rawName;
                                par.subClassName = bean.getChildren().get(0).getChildren().get(0).getName();
                                par.compName = bean.getChildren().get(0).getChildren().get(0).getChildren().isEmpty() ? null : bean.getChildren().get(0).getChildren().get(0).getChildren().get(0).getCompListInfo().rawName;
                            }
                        }
                        break;
                    case 2:   //构件类别
                        par.className = bean.getCompListInfo().rawName;
                        if (bean.getChildren() != null) {
                            par.subClassName = bean.getChildren().get(0).getName();
                            par.compName = bean.getChildren().get(0).getChildren().isEmpty() ? null : bean.getChildren().get(0).getChildren().get(0).getCompListInfo().rawName;
                        }
                        break;
                    case 3:    //构件编组
                        par.subClassName = bean.getCompListInfo().rawName;
                        if (!bean.getChildren().isEmpty()) {
                            par.compName = bean.getChildren().get(0).getCompListInfo().rawName;
                        }
                        par.className = bean.getParent().getCompListInfo().rawName;
                        break;
                    case 4:   //构件
                        par.compName = bean.getCompListInfo().rawName;
                        if (bean.getParent() != null) {
                            par.subClassName = bean.getParent().getCompListInfo().rawName;
                        }
                        if (bean.getParent().getParent() != null) {
                            par.className = bean.getParent().getParent().getCompListInfo().rawName;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        netArg.arg2 = arg;
        netArg.arg3 = par;
        floorCompname.allFloor = par.floorName == null ? false : true;
        floorCompname.floor = par.floor;
        if (par.compName == null || par.subClassName == null) {
            param.floorCompname = floorCompname;
            netArg.getComHandleArg = param;
            getClassCompForHandle(par, netArg);
        } else {
            List<Common.CompnameSubcompclass> tempCompNames = new ArrayList<>();
            tempCompNames.add(new Common.CompnameSubcompclass(par.compName, par.subClassName, par.className));
            floorCompname.compNames = tempCompNames;
            param.floorCompname = floorCompname;
            netArg.getComHandleArg = param;
            // Updating arg here keeps the names the later screen receives the same as those in the
            // handle cache key.
            if (!arg.floorCompnames.isEmpty() && !arg.floorCompnames.get(0).compNames.isEmpty()) {
                arg.floorCompnames.get(0).compNames.get(0).compname = par.compName;
                arg.floorCompnames.get(0).compNames.get(0).subcompclass = par.subClassName;
            }
            startJobWithBusyIndicator(new GetCompHandleJob(netArg), R.string.searching);
        }
    }


    /**
     * getHandle is set before the job starts so its response is routed to the handle branch of the
     * CompListRes handler. The group name and netArg ride along in the job and come back as
     * res.subClassName and res.arg.
     */
    private void getClassCompForHandle(GetGuiPar par, ComLocationEvent.CompHandleArg netArg) {
        getHandle = true;
        GetCompListEvent.ComponentHierarchyParam param = new GetCompListEvent.ComponentHierarchyParam();
        param.ppid = ppid;
        param.compClass = par.className;
        param.subClass = par.subClassName;
        param.floor = par.floor;
        param.needCount = needCount;
        GetCompListJob job = new GetCompListJob(param, par.subClassName, netArg);
        startJob(job);

    }

    /**
     * Exactly one returned handle is cached under the floor, group and component key, and the
     * matching lookSingle* method is called again with par so it finds that handle. Zero or
     * several handles fall back to the multi-component screen with a freshly built query argument.
     * A failure or a missing handle list shows the error unless it was already handled.
     */
    public void onEventMainThread(ComLocationEvent.CompHandleRes result) {
        ((LubanActivity) requireActivity()).dismissBusyIndicator();
        if (result.isSucc) {
            if (result.comBasicInfo != null && result.comBasicInfo.handleList != null) {
                if (result.comBasicInfo.handleList.size() == 1) { //成功获取构件GUID
                    Common.CompnameResultParam arg = (Common.CompnameResultParam) result.arg2;
                    GetGuiPar par = (GetGuiPar) result.arg3;
                    ComLocationEvent.CompBasicInfo handel = result.comBasicInfo.handleList.get(0);
                    String key = BVPhoneTool.formatCompKey(par.floor, par.subClassName, par.compName);
                    mapCompGUID.put(key, handel.handle);
                    if (queryType == 0) {
                        lookSingleCompAttr(arg, par);
                    } else if (queryType == 1) {
                        lookSingleCompState(arg, par);
                    } else if (queryType == 2) {
                        lookSingleCompConsumption(arg, par);
                    }
                } else {      //父节点是类别或楼层
                    Common.CompnameResultParam param = getQueryArg();
                    if (queryType == 0) {
                        lookCompAttr(param, null);
                    } else if (queryType == 1) {
                        lookCompState(param, null);
                    } else if (queryType == 2) {
                        lookCompConsumption(param, null);
                    }
                }
                return;
            }
        }
        if (!result.isExceptionHandled)
            ((BaseActivity) requireActivity()).showCenterToast(result.getErrMsg());
    }

    /**
     * 递归获取父节点构件信息
     *
     * @param bean
     * @param compInfo
     */
    private void recursiveParent(Node bean, GraphDefine.CompInfo compInfo) {
        // Walks up the ancestors, letting each one fill the CompInfo field that matches its type.
        if (bean.getParent() != null) {
            fillCompInfo(bean.getParent(), compInfo);
            recursiveParent(bean.getParent(), compInfo);
        }
    }

    /**
     * 递归子节点获取构件信息
     *
     * @param bean
     * @param compInfo
     */
    private void recursiveChildren(Node bean, GraphDefine.CompInfo compInfo) {
        // Walks the whole subtree depth-first; a later row of the same type overwrites an earlier
        // one, so the last one visited wins.
        if (!ListUtil.isEmpty(bean.getChildren())) {
            for (Node node : bean.getChildren()) {
                fillCompInfo(node, compInfo);
                recursiveChildren(node, compInfo);
            }
        }
    }

    /**
     * Ancestors are filled first, then the node, then its descendants. For a component row, the
     * floor, class and group come from its ancestors and the component name from the row itself.
     */
    private void node2CompInfo(Node bean, GraphDefine.CompInfo compInfo) {
        recursiveParent(bean, compInfo);
        fillCompInfo(bean, compInfo);
        recursiveChildren(bean, compInfo);
    }

    /**
     * Maps row type to field: 0 floor, 1 major, 2 class, 3 group, 4 component. Other types, or
     * null inputs, change nothing.
     */
    private void fillCompInfo(Node mNode, GraphDefine.CompInfo compInfo) {
        if (mNode == null || mNode.getCompListInfo() == null || compInfo == null)
            return;
        switch (mNode.getCompListInfo().type) {
            case 0:
                compInfo.floor = mNode.getCompListInfo().rawName;
                break;
            case 1:
                compInfo.major = mNode.getCompListInfo().rawName;
                break;
            case 2:
                compInfo.bigCatalog = mNode.getCompListInfo().rawName;
                break;
            case 3:
                compInfo.smallCatalog = mNode.getCompListInfo().rawName;
                break;
            case 4:
                compInfo.compName = mNode.getCompListInfo().rawName;
                break;
            default:
                break;
        }
    }

    /**
     * 查看构件属性
     *
     * @param arg
     * @param compInfo
     */
    private void lookCompAttr(Common.CompnameResultParam arg, GraphDefine.CompInfo compInfo) {
        {
            GetMultiCompConsumptionEvent.SearchCompRequestArg compConsumptionArg = getCompConsumptionJobArg();
            if (compConsumptionArg == null) {
                Toast.makeText(requireActivity(), "请至少选择一个构件", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
            intent.putExtra("com.luban.singlecomp", compInfo != null);
            intent.putExtra("com.luban.select.fragment", 0);
            intent.putExtra("projinfo", projInfo);
            intent.putExtra("com.luban.subtype", subType);
            intent.putExtra("com.luban.state.param", arg);
			intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", modelFileUUID);
			intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
			intent.putExtra("com.luban.entertype", 0);
			if (compInfo != null) {
				intent.putExtra("compinfo", compInfo);
                intent.putExtra("floorAlias", compInfo.floorAlias);
            }
            intent.putExtra("com.luban.consumption.param", compConsumptionArg);
            intent.putExtra("CompInformationActivity.isMultiFloor", getFloorNumberInSelectedNode(getCheckNode()) > 1);
            requireActivity().startActivity(intent);
        }
    }

    /**
     * 查看消耗量
     *
     * @param arg
     * @param compInfo
     */
    private void lookCompConsumption(Common.CompnameResultParam arg, GraphDefine.CompInfo compInfo) {
        {
            GetMultiCompConsumptionEvent.SearchCompRequestArg compConsumptionArg = getCompConsumptionJobArg();
            if (compConsumptionArg == null) {
                Toast.makeText(requireActivity(), "请至少选择一个构件", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
            intent.putExtra("com.luban.singlecomp", compInfo != null);
            intent.putExtra("com.luban.select.fragment", 5);
            intent.putExtra("projinfo", projInfo);
            intent.putExtra("com.luban.subtype", subType);
            intent.putExtra("com.luban.state.param", arg);
			intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", modelFileUUID);
			intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
			intent.putExtra("com.luban.entertype", 0);
			if (compInfo != null) {
				intent.putExtra("compinfo", compInfo);
                intent.putExtra("floorAlias", compInfo.floorAlias);
            }
            intent.putExtra("com.luban.consumption.param", compConsumptionArg);
            intent.putExtra("CompInformationActivity.isMultiFloor", getFloorNumberInSelectedNode(getCheckNode()) > 1);
            requireActivity().startActivity(intent);


        }
    }

    /**
     * 查看构件状态
     *
     * @param arg
     * @param compInfo
     */
    private void lookCompState(Common.CompnameResultParam arg, GraphDefine.CompInfo compInfo) {
        {
            GetMultiCompConsumptionEvent.SearchCompRequestArg compConsumptionArg = getCompConsumptionJobArg();
            if (compConsumptionArg == null) {
                Toast.makeText(requireActivity(), "请至少选择一个构件", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
            intent.putExtra("com.luban.singlecomp", compInfo != null);
            intent.putExtra("com.luban.select.fragment", 1);
            intent.putExtra("projinfo", projInfo);
            intent.putExtra("com.luban.subtype", subType);
            intent.putExtra("com.luban.state.param", arg);
			intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", modelFileUUID);
			intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
			intent.putExtra("com.luban.entertype", 0);
			if (compInfo != null) {
				intent.putExtra("compinfo", compInfo);
                intent.putExtra("floorAlias", compInfo.floorAlias);
            }
            intent.putExtra("com.luban.consumption.param", compConsumptionArg);
            intent.putExtra("CompInformationActivity.isMultiFloor", getFloorNumberInSelectedNode(getCheckNode()) > 1);
            requireActivity().startActivity(intent);

        }
    }

    /**
     * 查看单个构件属性
     *
     * @param arg
     * @param par
     */
    protected void lookSingleCompAttr(Common.CompnameResultParam arg, GetGuiPar par) {
        if (par != null) {
            String key = BVPhoneTool.formatCompKey(par.floor, par.subClassName, par.compName);
            String handel = mapCompGUID.get(key);
            if (handel != null) {
                if(TextUtils.isEmpty(arg.floorCompnames.get(0).floor)){
                    arg.floorCompnames.get(0).floor = par.floor;
                }
                if(!ListUtil.isEmpty(arg.floorCompnames.get(0).compNames)) {
                    if(TextUtils.isEmpty(arg.floorCompnames.get(0).compNames.get(0).subcompclass)){
                        arg.floorCompnames.get(0).compNames.get(0).subcompclass = par.subClassName;
                    }
                    if(TextUtils.isEmpty(arg.floorCompnames.get(0).compNames.get(0).compname)){
                        arg.floorCompnames.get(0).compNames.get(0).compname = par.compName;
                    }
                }
                startGetCompHandleJob(handel, par.floorName);
                this.arg = arg;
            }
        } else {
            queryType = 0;
            getCompGuid(arg, new GetGuiPar());
        }
    }

    /**
     * 查看单个构建状态
     *
     * @param arg
     * @param par
     */
    protected void lookSingleCompState(Common.CompnameResultParam arg, GetGuiPar par) {
        if (par != null) {
            String key = BVPhoneTool.formatCompKey(par.floor, par.subClassName, par.compName);
            String handel = mapCompGUID.get(key);
            if (handel != null) {
                startGetCompHandleJob(handel, par.floorName);
                this.arg = arg;
            }
        } else {
            queryType = 1;
            getCompGuid(arg, new GetGuiPar());
        }
    }

    /**
     * 单个构件消耗量查看
     *
     * @param arg
     * @param par
     */
    protected void lookSingleCompConsumption(Common.CompnameResultParam arg, GetGuiPar par) {
        if (par != null) {
            String key = BVPhoneTool.formatCompKey(par.floor, par.subClassName, par.compName);
            String handel = mapCompGUID.get(key);
            if (handel != null) {
                startGetCompHandleJob(handel, par.floorName);
                this.arg = arg;
            }
        } else {
            queryType = 2;
            getCompGuid(arg, new GetGuiPar());
        }
    }

    /**
     * Builds a CompInfo holding the handle, the floor alias and the first selected row's hierarchy
     * names. The major is filled from projType. The CompInfo is then requested, and the answer
     * arrives in the GetCompHandleResult handler.
     */
    private void startGetCompHandleJob(String handle, String floorAlias) {
        GraphDefine.CompInfo compInfo = new GraphDefine.CompInfo();
        compInfo.guid = handle;
        compInfo.floorAlias = floorAlias;
        node2CompInfo(selectNode.get(0), compInfo);
        MylubanTool.fillCompInfoMajor(projType, compInfo);
        CompHandleEntity.GetCompHandleParam param = new CompHandleEntity.GetCompHandleParam();
        param.compInfo = compInfo;
        param.ppid = ppid;
        startJobWithBusyIndicator(new GetCompHandleListJob(param), "请稍候...");
    }

    /**
     * The final step of the single-component chain opens the page chosen by queryType with the
     * stored arg; any other queryType value opens nothing.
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

    /**
     * 获取多选构件集合
     *
     */
    private List<Node> getCheckNode() {
        // Returns the selection without redundant rows. Floor rows that are checked are always
        // kept. Any other checked row is kept only when its parent exists and is not itself
        // checked. Example: a checked floor whose descendants are all checked yields only the
        // floor; a checked group under a partly checked class yields the group, not its
        // components.
        List<Node> checkNode = new ArrayList<>();
        List<Node> filter = new ArrayList<>();
        List<Node> nodes = adapter.getListAllDate();
        //收集选中节点，只保留父节点未选中的节点
        for (Node bean : nodes) {
            if (bean.getState() == 0) {
                checkNode.add(bean);
            }
        }
        if (!checkNode.isEmpty()) {
            for (Node bean : checkNode) {
                if (bean.getCompListInfo().type == 0) {    //当节点为楼层

                } else {
                    if (bean.getParent() == null || bean.getParent().getState() == 0)
                        continue;
                }
                filter.add(bean);
            }
        }
        return filter;
    }

    /**
     * True only for two component rows whose group, class and floor display names all match; it
     * reads three levels of ancestors of each row.
     */
    private boolean isSameGroup(Node node1, Node node2) {
        return node1.getCompListInfo().type == 4 && node2.getCompListInfo().type == 4 && node1.getParent().getParent().getParent().getName().equals(node2.getParent().getParent().getParent().getName())
                && node1.getParent().getParent().getName().equals(node2.getParent().getParent().getName())
                && node1.getParent().getName().equals(node2.getParent().getName());
    }

    /**
     * 判断所选编组是否支持添加消耗量
     *
     * @param node
     * @return
     */
    private boolean checkNode(Node node) {
        // Group names excluded from consumption depend on projType (1, 3 or 4); any other project
        // type accepts every group.
        if (projInfo.projType == 1) {
            if (node.getName().equals("轴网") || node.getName().equals("施工段") || node.getName().equals("地下室范围") || node.getName().equals("净高检查分区") || node.getName().equals("房间"))
                return false;
        } else if (projInfo.projType == 3) {
            if (node.getName().equals("轴网") || node.getName().equals("施工段") || node.getName().equals("建筑面积"))
                return false;
        } else if (projInfo.projType == 4) {
            if (node.getName().equals("轴网"))
                return false;
        }
        return true;
    }

    /**
     * 获取选中的构件，查询其Handle及计算项目
     */
    public void getSelectedNodes() {
        // Starts the consumption-relation flow from the checked component rows (type 4); parent
        // state is not filtered here. Only the first row is validated, and the floor comes from
        // its great-grandparent. Project type 3 asks for handles only. Other types also request
        // calculation items, using the first row's floor, class, group and name.
        List<Node> checkedList = new ArrayList<>();
        if (adapter != null) {
            List<Node> nodes = adapter.getListAllDate();
            for (Node bean : nodes) {
                if (bean.getState() == 0 && bean.getCompListInfo().type == 4) {
                    checkedList.add(bean);
                }
            }
        }
        if (checkedList.isEmpty()) {
            Toast.makeText(requireActivity(), "请至少选择一个构件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!checkNode(checkedList.get(0).getParent())) {
            Toast.makeText(requireActivity(), "所选" + checkedList.get(0).getParent().getName() + "不支持添加消耗量，请重新选择", Toast.LENGTH_SHORT).show();
            return;
        }
        ConsumptionEntity.GetHandleAndQdDimArg handleArg = new ConsumptionEntity.GetHandleAndQdDimArg();
        handleArg.compHandleArg = new ComLocationEvent.CompnameHandleParam();
        handleArg.compHandleArg.ppid = ppid;
        handleArg.compHandleArg.floorCompname = new Common.FloorCompname();
        handleArg.compHandleArg.floorCompname.allFloor = false;
        handleArg.compHandleArg.floorCompname.floor = checkedList.get(0).getParent().getParent().getParent().getCompListInfo().rawName;
        List<Common.CompnameSubcompclass> compNames = new ArrayList<>();
        for (Node bean : checkedList) {
            compNames.add(new Common.CompnameSubcompclass(bean.getCompListInfo().rawName, bean.getParent().getCompListInfo().rawName, bean.getParent().getParent().getCompListInfo().rawName));
        }
        handleArg.compHandleArg.floorCompname.compNames = compNames;
        if (projInfo.projType == 3) {
            handleArg.needQdDim = false;
        } else {
            handleArg.needQdDim = true;
            handleArg.qdDimArg = new ConsumptionEntity.GetTjQdDimArg();
            handleArg.qdDimArg.ppId = ppid;
            handleArg.qdDimArg.floor = checkedList.get(0).getParent().getParent().getParent().getCompListInfo().rawName;
            handleArg.qdDimArg.compClass = checkedList.get(0).getParent().getParent().getCompListInfo().rawName;
            handleArg.qdDimArg.subCompClass = checkedList.get(0).getParent().getCompListInfo().rawName;
            handleArg.qdDimArg.attrName = checkedList.get(0).getCompListInfo().rawName;
        }
        startJobWithBusyIndicator(new GetHandleAndQdDimJob(handleArg), "请稍候...");
    }

    /**
     * For project type 3 each returned handle becomes a reference row at once. Other types need at
     * least one calculation item: exactly one is chosen automatically, several open the choice
     * dialog, and none shows a toast. A failure or a missing handle list ends with a generic
     * failure toast.
     */
    public void onEventMainThread(ConsumptionEntity.GetHandleAndQdDimResult result) {
        ((MyLubanBaseActivity) requireActivity()).dismissBusyIndicator();
        if (result.isSucc) {
            if (result.compHandleResult != null && result.compHandleResult.handleList != null) {
                if (projInfo.projType == 3) {
                    List<ConsumptionEntity.ConsumptionRefModel> arg = new ArrayList<>();
                    for (ComLocationEvent.CompBasicInfo compBasicInfo : result.compHandleResult.handleList) {
                        ConsumptionEntity.ConsumptionRefModel ref = new ConsumptionEntity.ConsumptionRefModel();
                        ref.floor = result.floor;
                        ref.compclass = result.compClass;
                        ref.subclass = compBasicInfo.subClass;
                        ref.handle = compBasicInfo.handle;
                        arg.add(ref);
                    }
                    startGetConsumptionQuantityJob(arg);
                } else {
                    ArrayList<ConsumptionEntity.QdDim> qdDimList = result.qdDimList;
                    if (qdDimList != null && !qdDimList.isEmpty()) {
                        List<ConsumptionEntity.ConsumptionRefModel> arg = new ArrayList<>();
                        for (ComLocationEvent.CompBasicInfo compBasicInfo : result.compHandleResult.handleList) {
                            ConsumptionEntity.ConsumptionRefModel ref = new ConsumptionEntity.ConsumptionRefModel();
                            ref.floor = result.floor;
                            ref.compclass = result.compClass;
                            ref.subclass = compBasicInfo.subClass;
                            ref.handle = compBasicInfo.handle;
                            arg.add(ref);
                        }
                        if (result.qdDimList.size() == 1) {
                            selectedQdDim = result.qdDimList.get(0);
                            startGetConsumptionQuantityJob(arg);
                        } else {
                            showQdDimDialog(qdDimList, arg);
                        }
                    } else {
                        Toast.makeText(requireActivity(), "所选构件无计算项目，不支持录入消耗量", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
        Toast.makeText(requireActivity(), "请求失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * relateType is 3 for one reference and 2 for several. The cast holds because both callers
     * build the list as an ArrayList. formBak and the item key are sent only for project type 1.
     */
    private void startGetConsumptionQuantityJob(List<ConsumptionEntity.ConsumptionRefModel> arg) {
        ConsumptionEntity.GetConsumptionQuantityArg consumptionQuantityArg = new ConsumptionEntity.GetConsumptionQuantityArg();
        consumptionQuantityArg.ppId = projInfo.ppid;
        consumptionQuantityArg.relateType = arg.size() == 1 ? 3 : 2;
        consumptionQuantityArg.consumptionRefModelList = (ArrayList<ConsumptionEntity.ConsumptionRefModel>) arg;
        if (projInfo.projType == 1) {
            consumptionQuantityArg.formBak = selectedQdDim.formBak;
            consumptionQuantityArg.projQdDimKey = selectedQdDim.projQdDimKey;
        }
        startJobWithBusyIndicator(new GetConsumptionQuantityJob(consumptionQuantityArg), "请稍候...");
    }

    /**
     * A positive quantity moves on to the add or edit screen; zero or less is refused with a
     * message that differs for project type 3.
     */
    public void onEventMainThread(ConsumptionEntity.GetConsumptionQuantityResult result) {
        ((MyLubanBaseActivity) requireActivity()).dismissBusyIndicator();
        if (result.isSucc) {
            if (result.number.doubleValue() > 0) {
                finishSelectQdDim(result.arg.consumptionRefModelList);
            } else {
                Toast.makeText(requireActivity(), projInfo.projType == 3 ? "所选构件模型未做净重计算，请重新选择" : "所选构件模型工程量为0，请重新选择", Toast.LENGTH_SHORT).show();
            }
        } else if (!result.isExceptionHandled) {
            Toast.makeText(requireActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists the calculation items with the first one preselected, so confirming without a tap uses
     * that item. Taps keep exactly one item marked and update selectedQdDim. Lists with more than
     * 3 items are fixed at 168 dp high. Cancel closes the dialog without a request. The local
     * listView and adapter shadow the fragment's fields.
     */
    private void showQdDimDialog(ArrayList<ConsumptionEntity.QdDim> result, List<ConsumptionEntity.ConsumptionRefModel> relation) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.list_qddim, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_qddim);
        result.get(0).isSelected = true;
        selectedQdDim = result.get(0);
        final QuickAdapter<ConsumptionEntity.QdDim> adapter = new QuickAdapter<ConsumptionEntity.QdDim>(requireActivity(), R.layout.listitem_qddim, result) {
            @Override
            protected void convert(BaseAdapterHelper helper, ConsumptionEntity.QdDim item) {
                helper.setText(R.id.tv_qddim_name, item.formBak)
                        .setVisible(R.id.iv_qddim_check, item.isSelected);
            }
        };
        listView.setAdapter(adapter);
        if (result.size() > 3) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(requireActivity(), 168));
            layoutParams.setMargins(ScreenUtil.dip2px(requireActivity(), 12), 0, ScreenUtil.dip2px(requireActivity(), 12), 0);
            listView.setLayoutParams(layoutParams);
        }
        new AlertDialog.Builder(requireActivity())
                .setTitle("请选择计算项目")
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startGetConsumptionQuantityJob(relation);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ConsumptionEntity.QdDim qdDim : result) {
                    qdDim.isSelected = false;
                }
                result.get(position).isSelected = true;
                adapter.notifyDataSetChanged();
                selectedQdDim = result.get(position);
            }
        });
    }

    /**
     * Opens the add or edit screen according to addOrEdit, clearing activities above it. The
     * relation type extra is 2 regardless of the relateType used in the quantity request.
     */
    private void finishSelectQdDim(List<ConsumptionEntity.ConsumptionRefModel> arg) {
        Intent intent;
        if (addOrEdit) {
            intent = new Intent(requireActivity(), AddConsumptionActivity.class);
        } else {
            intent = new Intent(requireActivity(), ConsumptionEditActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AddConsumptionActivity.consumptionRefModel", (Serializable) arg);
        intent.putExtra("AddConsumptionActivity.relationType", 2);
        intent.putExtra("ChooseCompTypeActivity.consumptionValue", consumptionId);
        intent.putExtra("AddConsumptionActivity.qdDim", selectedQdDim);
        requireActivity().startActivity(intent);
    }

}
