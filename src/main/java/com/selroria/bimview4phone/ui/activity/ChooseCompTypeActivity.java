/*
 * Lets the user pick component types from a tree fetched from the server, with levels for floor,
 * specialty, component class and subclass, and passes the choice to another screen. The static
 * getProjCompTypes runs GetCompTypesJob on a helper's own EventBus, then starts this activity with
 * the tree in the intent. initView flattens the tree into CompTypeBean rows for CompTypesAdapter
 * and fills nodeMap, which maps each row id to a BimBind. The third top-bar button handles both
 * modes. In multi-select it gathers the checked leaves and routes them by selectType. In
 * single-select (type 3) it validates the node, runs GetQdDimJob and then
 * GetConsumptionQuantityJob, whose results arrive in the onEventMainThread methods, and then
 * returns to the consumption screen.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ConsumptionEntity.ConsumptionRefModel;
import com.selroria.bimview4phone.events.ConsumptionEntity.GetConsumptionQuantityArg;
import com.selroria.bimview4phone.events.ConsumptionEntity.GetConsumptionQuantityResult;
import com.selroria.bimview4phone.events.ConsumptionEntity.GetQdDimArg;
import com.selroria.bimview4phone.events.ConsumptionEntity.GetQdDimResult;
import com.selroria.bimview4phone.events.ConsumptionEntity.QdDim;
import com.selroria.bimview4phone.events.GetComptypesEvent;
import com.selroria.bimview4phone.jobs.GetCompTypesJob;
import com.selroria.bimview4phone.jobs.GetConsumptionQuantityJob;
import com.selroria.bimview4phone.jobs.GetQdDimJob;
import com.selroria.bimview4phone.ui.adapter.CompTypesAdapter;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.commondata.CompTypeBean;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.treeview.Node;
import com.selroria.mylubancommon.ui.view.treeview.TreeListViewAdapter;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseCompTypeActivity extends MyLubanBaseActivity {

    private TopBar topBar;

    private ListView compTypeLv;

    private CompTypesAdapter adapter;

    /**
     * Raw server tree from the intent; it is converted only when no ready-made CompTypeBean list
     * was passed in.
     */
    private List<GetComptypesEvent.Node> compTypes;

    /**
     * Flat rows handed to CompTypesAdapter, either taken straight from the intent or appended by
     * convertTree.
     */
    private List<CompTypeBean> compTypeBeen = new ArrayList<CompTypeBean>();

    /**
     * These four hold the most recent node of each level seen by convertTree; because traversal is
     * depth-first, they hold the current node's ancestors when its BimBind is built.
     */
    private GetComptypesEvent.Node floorInfo; // 楼层

    private GetComptypesEvent.Node sepcInfo; // 专业

    private GetComptypesEvent.Node classInfo; // 构件类型

    private GetComptypesEvent.Node subClassInfo; // 构件子类型

    private List<CollaborationEntity.BimBind> coBinds = new ArrayList<>(); // 存储构件类型的列表(可多选)

    /**
     * Keys are the same nodeId values given to CompTypeBean, so an adapter Node id cast to int
     * finds its BimBind here.
     */
    private SparseArray<CollaborationEntity.BimBind> nodeMap = new SparseArray<>(); // 存储树节点id到构件类型之间的映射（树的每一个节点都对应着一个构件类型）

    /**
     * Preorder counter for convertTree; the first node gets 0, and each node, leaf or not,
     * consumes one id.
     */
    private int nodeId = 0;

    private ProjInfo projInfo;

    /**
     * Set only in single-select mode by a check or a leaf click, and reset to null when that node
     * is unchecked.
     */
    private Node selectedNode; // 单选

    /**
     * Defaults to 1; 3 is single-select, 6 to 13 route through ARouter, 1 opens
     * CreateCooperationActivity, and any other multi-select value opens UpLoadDocActivity.
     */
    private int selectType; // 选择类型，3为单选

    /**
     * Chooses AddConsumptionActivity when true (the default) and ConsumptionEditActivity when
     * false in finishSelectQdDim.
     */
    private boolean addOrEdit;

    private String consumptionId;

    /**
     * Filled from the QdDim result or the picker dialog; it is sent with the quantity request only
     * when projType is 1.
     */
    private QdDim selectedQdDim;

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_choose_comptype);
        topBar = (TopBar) getViewById(R.id.topbar_choose_comptype);
        compTypeLv = (ListView) getViewById(R.id.lv_comptype);

    }

    @Override
    protected void initView() {
        super.initView();
        initTopBar();
        Intent intent = getIntent();

        // Extras written by GetCompTypesHelper; consumptionId is absent unless the caller supplied
        // one.
        addOrEdit = intent.getBooleanExtra("ConsumptionView.addOrEdit", true);

        compTypes = (List<GetComptypesEvent.Node>) intent.getSerializableExtra(
                "ChooseCompTypeActivity.compTypeNodes");
        selectType = getIntent().getIntExtra("select_type", 1);

        consumptionId = getIntent().getStringExtra("ChooseCompTypeActivity.consumptionId");

        // When a ready CompTypeBean list is passed, it is shown under a new title with the third
        // button hidden (-1); projInfo is not read and convertTree is skipped in that case.
        if (intent.getSerializableExtra("CollaborationDetailActivity.comType") != null) {
            compTypeBeen = (List<CompTypeBean>) intent.getSerializableExtra("CollaborationDetailActivity.comType");

            topBar.setTitle("构件类型");
            topBar.setThirdBtnUI(-1);
        } else {
            topBar.setThirdBtnUI(R.drawable.topbar_complete_selector);

            projInfo = (ProjInfo) intent.getSerializableExtra("ChooseCompTypeActivity.projectInfoParam");
            // A parent id of -1 marks top-level rows; the single-select check and updateParentNode
            // both test for it.
            convertTree(compTypes, -1);
        }
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // Multi-select: scan every adapter node and keep the checked leaves that have a
                // BimBind.
                if (selectType != 3) { //多选
                    List<Node> nodes = adapter.getNodes();
                    for (Node n : nodes) {
                        // 状态0表示选中
                        if (n.isLeaf() && n.getState() == 0) {
                            // Node ids come from convertTree's nodeId, so this recovers the
                            // BimBind built for that row.
                            int tempId = (int) n.getId();
                            CollaborationEntity.BimBind bimBind = nodeMap.get(tempId);
                            if (bimBind != null) {
                                // convertTree fills only the floor, spec, class and subclass
                                // fields, so the project fields are stamped here.
                                bimBind.ppid = projInfo.ppid;
                                bimBind.projType = projInfo.projType;
                                coBinds.add(bimBind);
                            }
                        }
                    }
                    if (coBinds.isEmpty()) {
                        Toast.makeText(ChooseCompTypeActivity.this, "请选择需要关联的构件类型", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Types 6, 7 and 8 pass the bindings through BimBindCache rather than as an
                    // extra; 7 and 8 also add SINGLE_TOP.
                    if (selectType == 6) {
                        setBimBindListCache(coBinds);
                        ARouter.getInstance()
                            .build("/Process/AddProcessActivity")
                            .withInt("relateType", 3)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(ChooseCompTypeActivity.this);

                    } else if (selectType == 7) {
                        setBimBindListCache(coBinds);
                        ARouter.getInstance()
                            .build("/Process/ProcessDetailActivity")
                            .withInt("relateType", 3)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(ChooseCompTypeActivity.this);

                    } else if (selectType == 8) {
                        setBimBindListCache(coBinds);
                        ARouter.getInstance()
                            .build("/LDN/LBWebDevActivity")
                            .withInt("relateType", 3)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(ChooseCompTypeActivity.this);

                    } else if (selectType == 9) {
                        // Types 9 to 13 share the same cache-then-route steps with CLEAR_TOP only.
                        startOriginalActivity("/Security/OnlineAddSecurityInspectActivity");

                    } else if (selectType == 10) {
                        startOriginalActivity("/Security/SecurityInspectDetailActivity");

                    } else if (selectType == 11) {
                        startOriginalActivity("/Security/AddReformProcessActivity");

                    } else if (selectType == 12) {
                        startOriginalActivity("/Security/ReformFormDetailActivity");

                    } else if (selectType == 13) {
                        startOriginalActivity("/Security/AddSecurityGradeActivity");

                    } else {
                        // Re-reads the same extra as the field, so 1 gives
                        // CreateCooperationActivity and any other value reaching here, such as 2
                        // or 14, gives UpLoadDocActivity.
                        int selectType = getIntent().getIntExtra("select_type", 1);
                        Class activityClazz = selectType == 1 ? CreateCooperationActivity.class : UpLoadDocActivity.class;
                        Intent intent = new Intent(ChooseCompTypeActivity.this, activityClazz);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The bindings and project travel as intent extras here, with type_key 3.
                        intent.putExtra("type_key_on_new_intent", 1);

                        intent.putExtra("type_key", 3);
                        intent.putExtra("comptype", (Serializable) coBinds);
                        intent.putExtra("proj", projInfo);
                        startActivity(intent);
                    }

                } else {//单选
                    // Checks run in order: a node must be chosen, it must not be a top-level row
                    // (parent id -1), and its name must pass checkNode.
                    if (selectedNode == null) {
                        Toast.makeText(ChooseCompTypeActivity.this, "请至少选择一个构件小类", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (selectedNode.getpId() == -1) {
                        Toast.makeText(ChooseCompTypeActivity.this, "请选择需要关联的构件类型", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    boolean canAddConsumption = checkNode();
                    if (!canAddConsumption) {
                        Toast.makeText(ChooseCompTypeActivity.this, "所选" + selectedNode.getName() + "不支持添加消耗量，请重新选择",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Projects of type 3 skip the QdDim lookup and query consumption directly;
                    // every other type fetches QdDims first.
                    if (projInfo.projType == 3) {
                        startGetConsumptionQuantityJob();
                    } else {
                        startGetQdDimJob(nodeMap.get((int) selectedNode.getId()));
                    }
                }
            }
        });

        try {
            // The constructor declares IllegalAccessException, which is why it is wrapped; the row
            // list is compTypeBeen, built above.
            adapter = new CompTypesAdapter(compTypeLv, this, compTypeBeen, 0,
                                           0, getIntent().getIntExtra("select_type", 1));
            adapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position, int allPosition) {
                    // Only leaf rows react to a row click; the selection logic is shared in
                    // onLeafClicked.
                    if (node.isLeaf()) {
                        onLeafClicked(node);
                    }
                }
            });
            compTypeLv.setAdapter(adapter);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        adapter.setOnCheckChangeListener(new CompTypesAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(Node node) {
                // Single-select: tapping the checked node clears the selection, while checking
                // another node first unchecks the previous one, so at most one node has state 0.
                if (selectType == 3) { //如果是单选
                    if (node.getState() == 0) {
                        node.setState(1);
                        selectedNode = null;

                    } else {
                        if (selectedNode != null) {
                            selectedNode.setState(1);
                        }
                        node.setState(0);
                        selectedNode = node;
                    }

                } else {//如果是多选
                    // Multi-select: toggle, then propagate up (a parent is checked only when all
                    // of its children are) and down (all descendants copy the new state).
                    if (node.getState() == 0) {
                        node.setState(1);

                    } else {
                        node.setState(0);
                    }
                    updateParentNode(node);
                    updateLeafNode(node);
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.expandOrCollapse(0);
    }

    /**
     * Shared route for select types 9 to 13: cache the bindings, then open the path with
     * relateType 3.
     */
    private void startOriginalActivity(String path) {
        setBimBindListCache(coBinds);
        ARouter.getInstance()
            .build(path)
            .withInt("relateType", 3)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(this);
    }

    /**
     * Builds new BimBind objects carrying projName from projInfo, then replaces the cache
     * contents, so each call overwrites the previous list.
     */
    private void setBimBindListCache(List<CollaborationEntity.BimBind> binds) {
        List<CollaborationEntity.BimBind> bimBinds = new ArrayList<>();
        for (CollaborationEntity.BimBind bind : binds) {
            CollaborationEntity.BimBind model = new CollaborationEntity.BimBind();
            model.ppid = bind.ppid;
            model.projName = projInfo.projName;
            model.projType = bind.projType;
            model.floor = bind.floor;
            model.compClass = bind.compClass;
            model.subClass = bind.subClass;
            model.spec = bind.spec;
            model.handle = bind.handle;
            model.attrname = bind.attrname;
            bimBinds.add(model);
        }
        BimBindCache cache = BimBindCache.INSTANCE;
        cache.bimBindList.clear();
        cache.bimBindList.addAll(bimBinds);
    }

    /**
     * The first button closes the screen; the other two icons are disabled with -1 until initView
     * sets the third.
     */
    private void initTopBar() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择构件类型",
            R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
    }

    /**
     * Depth-first preorder flattening: each node gets the next nodeId and its parent's id, and
     * children recurse with nodeId - 1, the id just assigned. For [F1{S1{C1}}, F2] this gives F1
     * 0/-1, S1 1/0, C1 2/1 and F2 3/-1. Nodes of types 1 to 3 read floorInfo, so a type-0 node
     * must precede them. Nodes of any other type get a row but no nodeMap entry.
     */
    private void convertTree(List<GetComptypesEvent.Node> nodeList, int pid) {
        if (nodeList == null || nodeList.isEmpty()) {
            return;
        }

        for (int i = 0; i < nodeList.size(); i++) {
            GetComptypesEvent.Node serverNode = nodeList.get(i);

            switch (serverNode.type) {
                case 0:
                    floorInfo = serverNode;
                    // 楼层也存入构件映射表
                    CollaborationEntity.BimBind floorBind = new CollaborationEntity.BimBind();
                    floorBind.floor = floorInfo.value;
                    nodeMap.put(nodeId, floorBind);
                    break;

                case 1:
                    sepcInfo = serverNode;
                    // 专业也存入构件映射表
                    CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                    bimBind.floor = floorInfo.value;
                    node2Cobind(sepcInfo, bimBind);
                    nodeMap.put(nodeId, bimBind);
                    break;

                case 2:
                    classInfo = serverNode;
                    // 构件类别也存入构件映射表
                    CollaborationEntity.BimBind compTypeBind = new CollaborationEntity.BimBind();
                    compTypeBind.floor = floorInfo.value;
                    node2Cobind(sepcInfo, compTypeBind);
                    node2Cobind(classInfo, compTypeBind);
                    nodeMap.put(nodeId, compTypeBind);
                    break;

                case 3:
                    subClassInfo = serverNode;
                    // 构件子类型也存入构件映射表
                    CollaborationEntity.BimBind subClassBind = new CollaborationEntity.BimBind();
                    subClassBind.floor = floorInfo.value;
                    node2Cobind(sepcInfo, subClassBind);
                    node2Cobind(classInfo, subClassBind);
                    node2Cobind(subClassInfo, subClassBind);
                    nodeMap.put(nodeId, subClassBind);
                    break;
            }

            // The row id and nodeMap key are the same nodeId, which links adapter nodes back to
            // their bindings.
            CompTypeBean allBean = new CompTypeBean(nodeId, pid, serverNode.name, 1);

            compTypeBeen.add(allBean);

            nodeId++;

            List<GetComptypesEvent.Node> childList = serverNode.children;// 递归调用子对象。
            if (childList != null && !childList.isEmpty()) {
                convertTree(serverNode.children, nodeId - 1);
            }
        }
    }

    /**
     * Copies node.value into the BimBind field chosen by node.type and ignores other types. A null
     * node is skipped, which matters when a class is built before any specialty has been seen.
     */
    private void node2Cobind(GetComptypesEvent.Node node, CollaborationEntity.BimBind bind) {
        if (node == null || bind == null) {
            return;
        }

        switch (node.type) {
            case 0:
                bind.floor = node.value;
                break;
            case 1:
                bind.spec = node.value;
                break;
            case 2:
                bind.compClass = node.value;
                break;
            case 3:
                bind.subClass = node.value;
                break;
        }
    }

    // ==================================================
    //  多选框逻辑
    // ==================================================

    private void updateParentNode(Node node) {
        // Top-level nodes have no parent to update. Otherwise the parent is set to checked (0)
        // only if every sibling is checked; for example, with two of three checked, the parent
        // becomes 1. The loop then recurses on that parent once per sibling, carrying the update
        // up to the root.
        if (node.getpId() == -1) {
            return;
        }
        if (node.getParent() != null) {
            int selectCount = 0;
            for (Node n : node.getParent().getChildren()) {
                if (n.getState() == 0) {
                    selectCount++;
                }
            }
            if (selectCount == node.getParent().getChildren().size()) {
                node.getParent().setState(0);

            } else {
                node.getParent().setState(1);
            }
            for (Node n : node.getParent().getChildren()) {
                updateParentNode(n.getParent());
            }
        }
    }

    /**
     * Pushes the node's state down to every descendant; leaves and childless nodes end the
     * recursion.
     */
    private void updateLeafNode(Node node) {
        if (node.isLeaf() || node.getChildren() == null || node.getChildren().isEmpty()) {
            return;
        }
        for (Node n : node.getChildren()) {
            n.setState(node.getState());
            updateLeafNode(n);
        }
    }

    // ==================================================
    //  节点点击逻辑
    // ==================================================

    private void onLeafClicked(Node node) {
        if (selectType == 3) { //如果是单选
            if (node.getState() == 0) {
                node.setState(1);
                selectedNode = null;

            } else {
                if (selectedNode != null) {
                    selectedNode.setState(1);
                }
                node.setState(0);
                selectedNode = node;
            }

        } else {//如果是多选
            if (node.getState() == 0) {
                node.setState(1);

            } else {
                node.setState(0);
            }
            updateParentNode(node);
        }
        adapter.notifyDataSetChanged();
    }

    //===========================================
    //  对外接口
    //===========================================

    /**
     * 获取工程构件类型列表，成功后打开本页面
     */
    public static void getProjCompTypes(LbBaseActivity activity, ProjInfo projInfo, int selectType, String consumptionId, boolean addOrEdit) {
        GetCompTypesHelper helper = new GetCompTypesHelper(activity, projInfo, selectType, consumptionId);
        helper.getCompTypes(addOrEdit);
    }

    /**
     * Shortcut with no consumption id and addOrEdit true.
     */
    public static void getProjCompTypes(LbBaseActivity activity, ProjInfo projInfo, int selectType) {
        getProjCompTypes(activity, projInfo, selectType, null, true);
    }

    /**
     * 获取构件类型并跳转到本页面的helper
     */
    // public: EventBus calls its onEventMainThread by reflection, which a JVM refuses on a private class
    public static class GetCompTypesHelper {

        /**
         * Built per helper instead of using the default bus, so the GetComptypesEvent posted by
         * this job reaches only this helper.
         */
        protected EventBus eventBus;

        private LbBaseActivity activity;

        private ProjInfo projInfo;

        private int selectType;

        private boolean addOrEdit;

        private String consumptionId;

        public GetCompTypesHelper(LbBaseActivity activity, ProjInfo projInfo, int selectType, String consumptionId) {
            this.activity = activity;
            this.projInfo = projInfo;
            this.selectType = selectType;
            this.consumptionId = consumptionId;
            eventBus = EventBus.builder().build();
        }

        /**
         * Registers before queuing the job so the result cannot be missed. Cancelling the busy
         * indicator unregisters, so a late result is then dropped.
         */
        private void getCompTypes(boolean addOrEdit) {
            this.addOrEdit = addOrEdit;
            eventBus.register(this);
            GetComptypesEvent.CompConditionParam newParam = new GetComptypesEvent.CompConditionParam();
            newParam.projType = projInfo.projType;
            newParam.ppid = projInfo.ppid;

            GetCompTypesJob job = new GetCompTypesJob(newParam);
            job.setEventBus(eventBus);
            ApplicationHolder.getNetworkJobManager().addJobInBackground(job);

            activity.showBusyIndicator("正在获取工程构件类型列表", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    eventBus.unregister(GetCompTypesHelper.this);
                }
            });
        }

        /**
         * Unregisters on the first event, so one helper handles exactly one result. On success,
         * the tree, project, mode and optional consumption id are passed as extras.
         */
        public void onEventMainThread(GetComptypesEvent event) {
            activity.dismissBusyIndicator();

            eventBus.unregister(this);

            if (event.isSucc) {
                Intent intent = new Intent(activity, ChooseCompTypeActivity.class);
                List<GetComptypesEvent.Node> data = event.result;
                intent.putExtra("ChooseCompTypeActivity.compTypeNodes", (Serializable) data);
                intent.putExtra("ChooseCompTypeActivity.projectInfoParam", projInfo);
                intent.putExtra("select_type", selectType);
                intent.putExtra("ConsumptionView.addOrEdit", addOrEdit);
                if (consumptionId != null) {
                    intent.putExtra("ChooseCompTypeActivity.consumptionId", consumptionId);
                }
                activity.startActivity(intent);

            } else {
                Toast.makeText(activity, event.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //============================================
    //  工程量
    //============================================

    private void startGetQdDimJob(CollaborationEntity.BimBind bind) {
        // Used only in single-select for non-type-3 projects; it sends the selected node's floor
        // and classes but not its specialty.
        GetQdDimArg arg = new GetQdDimArg();
        arg.ppId = projInfo.ppid;
        arg.floor = bind.floor;
        arg.compClass = bind.compClass;
        arg.subCompClass = bind.subClass;

        startJobWithBusyIndicator(new GetQdDimJob(arg), "请稍候...");
    }

    /**
     * No QdDims shows a warning, exactly one is picked automatically, and several open a picker.
     * Failures already handled elsewhere (isExceptionHandled) show no toast.
     */
    public void onEventMainThread(GetQdDimResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            ArrayList<QdDim> models = result.qdDimList;
            if (models == null || models.isEmpty()) {
                Toast.makeText(this, "所选构件小类无计算项目，不支持录入消耗量", Toast.LENGTH_SHORT).show();

            } else if (result.qdDimList.size() == 1) {
                selectedQdDim = result.qdDimList.get(0);
                startGetConsumptionQuantityJob();

            } else {
                showQdDimDialog(result.qdDimList);
            }

        } else if (!result.isExceptionHandled) {
            Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first item is preselected, so pressing confirm without tapping sends models[0]; each tap
     * moves the single mark and updates selectedQdDim.
     */
    private void showQdDimDialog(final ArrayList<QdDim> models) {
        View view = LayoutInflater.from(this).inflate(R.layout.list_qddim, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_qddim);

        models.get(0).isSelected = true;
        selectedQdDim = models.get(0);

        final QuickAdapter adapter = new QuickAdapter<QdDim>(this, R.layout.listitem_qddim, models) {
            @Override
            protected void convert(BaseAdapterHelper helper, QdDim item) {
                helper.setText(R.id.tv_qddim_name, item.formBak)
                    .setVisible(R.id.iv_qddim_check, item.isSelected);
            }
        };
        lv.setAdapter(adapter);

        // 处理大于3个checkbox时高度问题
        if (models.size() > 3) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 168));
            layoutParams.setMargins(ScreenUtil.dip2px(this, 12), 0,
                                    ScreenUtil.dip2px(this, 12), 0);
            lv.setLayoutParams(layoutParams);
        }

        new AlertDialog.Builder(this)
            .setTitle("请选择计算项目")
            .setView(view)
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startGetConsumptionQuantityJob();
                }
            })
            .setNegativeButton("取消", null)
            .show();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (QdDim model : models) {
                    model.isSelected = false;
                }
                models.get(position).isSelected = true;
                adapter.notifyDataSetChanged();

                selectedQdDim = models.get(position);
            }
        });
    }

    //=================================================
    //  消耗量
    //=================================================

    private void startGetConsumptionQuantityJob() {
        // Needs a non-null selectedNode; both callers run only after the single-select checks have
        // passed.
        GetConsumptionQuantityArg arg = new GetConsumptionQuantityArg();

        CollaborationEntity.BimBind bind = nodeMap.get((int) selectedNode.getId());
        ConsumptionRefModel refModel = new ConsumptionRefModel();
        refModel.floor = bind.floor;
        refModel.prof = bind.spec;
        refModel.compclass = bind.compClass;
        refModel.subclass = bind.subClass;
        ArrayList<ConsumptionRefModel> refModelList = new ArrayList<>();
        refModelList.add(refModel);

        arg.ppId = projInfo.ppid;
        // relateType 1 is used for this single-node query, in contrast to the 3 used on the
        // multi-select routes.
        arg.relateType = 1;
        arg.consumptionRefModelList = refModelList; //单选模式下modelList里只有一个元素

        // Only type-1 projects send the chosen QdDim; other types send just the component
        // reference.
        if (projInfo.projType == 1) {
            arg.formBak = selectedQdDim.formBak;
            arg.projQdDimKey = selectedQdDim.projQdDimKey;
        }

        startJobWithBusyIndicator(new GetConsumptionQuantityJob(arg), "请稍候...");
    }

    /**
     * A positive quantity moves on; zero or less shows a warning, worded for net-weight
     * calculation when projType is 3.
     */
    public void onEventMainThread(GetConsumptionQuantityResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            if (result.number.doubleValue() > 0) {
                finishSelectQdDim();

            } else {
                String warn = projInfo.projType == 3 ?
                        "所选构件模型未做净重计算，请重新选择" : "所选构件模型工程量为0，请重新选择";
                Toast.makeText(this, warn, Toast.LENGTH_SHORT).show();
            }

        } else if (!result.isExceptionHandled) {
            Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择完毕，跳转回消耗量页面
     */
    private void finishSelectQdDim() {
        // CLEAR_TOP returns to an existing consumption screen. On the type-3 path selectedQdDim is
        // never set in this activity, so the qdDim extra is null there.
        Intent i = addOrEdit ?
                new Intent(this, AddConsumptionActivity.class) :
                new Intent(this, ConsumptionEditActivity.class);

        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("comptype", nodeMap.get((int) selectedNode.getId()));
        i.putExtra("AddConsumptionActivity.relationType", 1);
        i.putExtra("AddConsumptionActivity.qdDim", selectedQdDim);
        if (consumptionId != null) {
            // The consumption id is forwarded under a different key than the one it arrived with.
            i.putExtra("ChooseCompTypeActivity.consumptionValue", consumptionId);
        }
        startActivity(i);
    }

    /**
     * 校验树的当前节点
     */
    private boolean checkNode() {
        // Rejects nodes by display name, with a separate list for projType 1 and 3; any other
        // project type accepts every node.
        if (projInfo.projType == 1) {
            if (selectedNode.getName().equals("轴网")
                    || selectedNode.getName().equals("施工段")
                    || selectedNode.getName().equals("地下室范围")
                    || selectedNode.getName().equals("净高检查分区")
                    || selectedNode.getName().equals("房间")) {
                return false;
            }
        } else if (projInfo.projType == 3) {
            if (selectedNode.getName().equals("轴网")
                    || selectedNode.getName().equals("施工段")
                    || selectedNode.getName().equals("建筑面积")) {
                return false;
            }
        }
        return true;
    }

}
