/*
 * Shows one project's location tree as a pull-to-refresh list and lets the user open selected
 * components in a model view, or query their attributes, status or consumption. A refresh runs
 * GetBuweiTreeJob, and its result event is flattened by convertData into CompBean rows with parent
 * ids, which the adapter turns into Node trees. Tapping a childless location node fetches its
 * components, which are appended as type 1000 rows. In multi-select mode, check states (0 checked,
 * 1 unchecked, 3 partial) spread down to children and are recomputed up through ancestors. The
 * batch buttons collect checked nodes, batch-fetch components for leaves not yet loaded, then hand
 * handles to CompInformationActivity through CompCache and intent extras.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.CompCache;
import com.selroria.bimview4phone.events.CompSearchEvent;
import com.selroria.bimview4phone.jobs.GetBuweiTreeCompBatchJob;
import com.selroria.bimview4phone.jobs.GetBuweiTreeCompJob;
import com.selroria.bimview4phone.jobs.GetBuweiTreeJob;
import com.selroria.bimview4phone.ui.activity.CompInformationActivity;
import com.selroria.bimview4phone.ui.activity.CompLocationActivity;
import com.selroria.bimview4phone.ui.adapter.BuweiCompAdapter;
import com.selroria.lubanmobile.utilities.ScreenUtil;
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
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// 构件搜索—按部位查看构件
public class BuweiCompFragment extends BVBaseFragment implements PullToRefreshBase.OnRetryListener {

    private String deptId;
    private int ppid;
    private Integer projType;
    private String subType;
    private Integer projModel;
    /**
     * Set by preBatchOperateHandles to 0 (attributes), 1 (status) or 2 (consumption) before any
     * async fetch, so batchOperateHandles can pick the screen when the fetch returns; -1 before
     * the first batch click matches no case.
     */
    private int queryType = -1;
    private PullToRefreshListView listView;
    private BuweiCompAdapter adapter;
    private List<CompBean> compBeans;
    private String proName;
    private String deptName;
    /**
     * Only ppid is filled in; it is converted into the searchArg handed to CompLocationActivity.
     */
    private CompSearchEvent.SearchFloorArg curSearchFloorArg;
    private String modelFileUUID;
    /**
     * Multi-select entry button; it stays hidden until a tree load produces rows.
     */
    private CircleBtn btn;
    private Map<String, List<Node>> nodeMap = new HashMap<>();
    /**
     * Checked nodes captured by the last batch click; judgeIsMulFloorSelectedNode reads this list,
     * not the live adapter state.
     */
    private List<Node> selectNode;
    /**
     * Drives which icon and action the check-all button shows next; it is reset on every tree
     * reload and when multi-select mode is left.
     */
    private boolean isAllCheck;
    private String originalImageUUID;
    private String thumbImageUUID;
    private String updateTime;
    /**
     * Running total of the num counts of checked rows, adjusted before each toggle and recomputed
     * by setCheckAll.
     */
    private int selectNum;
    private Map<String, String> mapCompGUID = new HashMap<>();
    private String sectionId;
    private String sectionName;
    /**
     * Childless, non-component nodes under the current selection whose components have not been
     * fetched yet; rebuilt on each batch click.
     */
    private List<Node> allLastNode = new ArrayList<>();
    /**
     * Records which location nodes already had their components fetched, so getAllLastNodeList
     * does not queue them again.
     */
    private Map<Node, List<CompSearchEvent.CompName>> compNameMap = new HashMap<>();
    /**
     * Component rows (type 1000) gathered for the current batch operation; makeCommonParam turns
     * their handles into CompInfo entries.
     */
    private List<Node> allCompNode = new ArrayList<>();
    private String buweiTreeFileUUID;
    /**
     * Defaults to 0 when the extra is absent; only the value 1 causes buweiTreeFileUUID to be
     * passed on to CompLocationActivity.
     */
    private Integer isExtractLocationTree;

    public static BuweiCompFragment newInstance() {
        return new BuweiCompFragment();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buwei_comp, container, false);
        // bindView must run first, because initView uses listView and btn, which bindView looks
        // up.
        bindView(view);
        initView(view);
        return view;
    }

    /**
     * Overlay shown while the action buttons animate; its touch listener consumes every event so
     * the list cannot be tapped mid-animation.
     */
    private View mCoverView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here: once the header is ready, setRefreshing puts the list into
        // its refreshing state, which leads to the pull-down callback and getBuweiTree.
        listView.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override public void onFinish() {
                listView.setRefreshing();
            }
        });
    }

    private void bindView(View view) {
        // Integer extras fall back to -1 when absent; string extras are null when absent.
        ppid = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.id", -1);
        projType = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.type", -1);
        subType = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.subtype");
        deptId = requireActivity().getIntent().getStringExtra("hey_deptid");
        modelFileUUID = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity..modelfileuuid");
        proName = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.projname");
        deptName = requireActivity().getIntent().getStringExtra("proj_deptname");
        sectionId = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionId");
        sectionName = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionName");
        buweiTreeFileUUID =
                requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid");

        projModel = requireActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.projModle", -1);
        originalImageUUID =
                requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.originalImage");
        thumbImageUUID = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.thumbImage");
        updateTime = requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.updateTime");
        isExtractLocationTree = requireActivity().getIntent()
                .getIntExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", 0);
        curSearchFloorArg = new CompSearchEvent.SearchFloorArg();
        curSearchFloorArg.ppid = ppid;
        listView = (PullToRefreshListView) view.findViewById(R.id.pulltorefresh_list);

        // 加一个footerview，拦截触摸事件
        View footerView =
                LayoutInflater.from(getActivity()).inflate(R.layout.listview_footer_item, null);
        // The footer is added here, before initView calls setAdapter, because older ListView
        // versions reject footers added after an adapter is set.
        listView.getRefreshableView().addFooterView(footerView);
        footerView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mCoverView = view.findViewById(R.id.search_cover);
        btn = (CircleBtn) view.findViewById(R.id.ib_mulSel);
    }

    /**
     * A call in this try block can throw IllegalAccessException; if it does, the trace is only
     * printed and every listener after that point stays unattached.
     */
    private void initView(final View containerView) {
        selectNode = new ArrayList<>();
        try {
            compBeans = new ArrayList<>();
            adapter = new BuweiCompAdapter<>(listView.getRefreshableView(), getActivity(), compBeans, 0, 1);
            listView.setAdapter(adapter);
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // The list is disabled while the tree loads and re-enabled in the
                    // GetBuweiTreeResult handler or when the busy dialog is cancelled.
                    listView.getRefreshableView().setEnabled(false);
                    getBuweiTree();
                }

                @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                }
            });

            // Component rows (type 1000) open the model location screen outside multi-select mode
            // and toggle their check inside it; a childless location node fetches its components
            // instead.
            adapter.setOnTreeNodeClickListener((node, position, clickPoint) -> {

                if (node.getCompListInfo().type == 1000) {
                    if (!adapter.isMultiSelMode())
                    {
                        CompLocationActivity.StartupArg param = new CompLocationActivity.StartupArg();
                        ProjInfo projInfo = new ProjInfo();
                        param.projInfo = projInfo;
                        param.projInfo.ppid = curSearchFloorArg.ppid;
                        param.projInfo.projType = projType;
                        param.projInfo.projName = proName;
                        param.projInfo.deptId = deptId;
                        param.projInfo.deptName = deptName;
                        param.projInfo.subType = subType;
                        param.projInfo.modelFileUuid = modelFileUUID;
                        param.projInfo.isExtractLocationTree = isExtractLocationTree;
                        if (param.projInfo.isExtractLocationTree == 1) {
                            param.projInfo.buweiFileUuid = buweiTreeFileUUID;
                        }
                        param.projInfo.projModel = projModel;
                        param.projInfo.originalImageUUID = originalImageUUID;
                        param.projInfo.thumbImageUUID = thumbImageUUID;
                        param.projInfo.updateTime = updateTime;
                        param.projInfo.sectionId = sectionId;
                        param.projInfo.sectionName = sectionName;

                        param.floorName = node.getCompListInfo().floor;
                        param.floor = node.getCompListInfo().floorRaw;
                        // The handles are copied into a new list so the parcelled argument does
                        // not share the node's list.
                        param.handles = new ArrayList<>(node.getCompListInfo().handles);
                        param.searchArg = curSearchFloorArg.convert();
                        param.subType = subType;
                        param.modelFileUUID = modelFileUUID;
                        // Product id falls back to 12 when the launching intent has no such extra.
                        param.productId = requireActivity().getIntent().getIntExtra("proj_ducid", 12);
                        Intent intent = new Intent(getActivity(), CompLocationActivity.class);
                        intent.putExtra("startup_param", param);
                        intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
                        CompLocationActivity.mStartActivity((MyLubanBaseActivity) getActivity(), curSearchFloorArg.ppid, intent);
                    } else {
                        // States 1 (unchecked) and 3 (partial) count as not selected, so the row's
                        // num is added before setNodeState checks it. For example, an unchecked
                        // row with num 5 raises selectNum by 5 and becomes state 0.
                        int state = node.getState();
                        boolean selected = false;
                        if (state != 1 && state != 3) {
                            selected = true;
                        }
                        if (!selected) {
                            selectNum += node.getCompListInfo().num;
                        } else {
                            selectNum -= node.getCompListInfo().num;
                        }
                        setNodeState(node);
                    }
                } else if (node.getChildren().isEmpty()) {
                    getBuweiTreeComp(node);
                }

            });

            // The checkbox toggle keeps the same selectNum bookkeeping as a row tap in
            // multi-select mode.
            adapter.setOnCheckChangeListener(node -> {
                int state = node.getState();
                boolean selected = false;
                if (state != 1 && state != 3) {
                    selected = true;
                }
                if (!selected) {
                    selectNum += node.getCompListInfo().num;
                } else {
                    selectNum -= node.getCompListInfo().num;
                }
                setNodeState(node);
            });

            containerView.findViewById(R.id.ib_mulSel).findViewById(R.id.ibtn_self)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Entering multi-select swaps the open button for the close button and
                            // fans the five action buttons upward over 340 dip.
                            adapter.setCheckModel(true);
                            adapter.notifyDataSetChanged();

                            containerView.findViewById(R.id.ib_close).setVisibility(View.VISIBLE);
                            containerView.findViewById(R.id.ib_mulSel).setVisibility(View.INVISIBLE);
                            startBtnMove(containerView, true, 340);
                        }
                    });

            containerView.findViewById(R.id.ib_close).findViewById(R.id.ibtn_self)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ExitMulSelMode();
                        }
                    });

            containerView.findViewById(R.id.ib_compStatus)//构件状态
                    .findViewById(R.id.ibtn_self)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // The codes passed to preBatchOperateHandles become queryType: 1
                            // status, 0 attributes, 2 consumption.
                            preBatchOperateHandles(1);
                        }
                    });

            containerView.findViewById(R.id.ib_compAttr)//构件属性
                    .findViewById(R.id.ibtn_self)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            preBatchOperateHandles(0);
                        }
                    });

            containerView.findViewById(R.id.ib_compConsumption)//构件消耗量
                    .findViewById(R.id.ibtn_self)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            preBatchOperateHandles(2);
                        }
                    });

            containerView.findViewById(R.id.ib_checkALL)//全选按钮
                    .findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The icon is swapped to show the opposite action, so after checking all the
                    // button offers to uncheck all.
                    if (!isAllCheck) {
                        ((CircleBtn) containerView.findViewById(R.id.ib_checkALL)).setBgIm(
                                R.drawable.cbtn_comp_uncheck_all,
                                getActivity().getResources().getColor(R.color.cir_btn_color2));
                        setCheckAll(true);
                        isAllCheck = true;
                    } else {
                        ((CircleBtn) containerView.findViewById(R.id.ib_checkALL)).setBgIm(
                                R.drawable.cbtn_comp_check_all,
                                getActivity().getResources().getColor(R.color.cir_btn_color1));
                        setCheckAll(false);
                        isAllCheck = false;
                    }

                }
            });

            containerView.findViewById(R.id.ib_compModel)//查看模型
                    .findViewById(R.id.ibtn_self)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Checked nodes are reduced to their topmost checked ancestors, so a
                            // fully checked subtree is sent once.
                            List<Node> list = getCheckNode();
                            if (list.isEmpty()) {
                                showToast("请选择构件！");
                                return;
                            }
                            String floor = "";
                            // The first node sets floor and any later node on a different floor
                            // stops the launch; for example, floors 1F, 1F, 2F fail at the third
                            // node.
                            for (Node n : list) {
                                if (!floor.equals("") && !floor.equals(n.getCompListInfo().floor)) {
                                    showToast("只能查看相同部位下模型");
                                    return;
                                }
                                floor = n.getCompListInfo().floor;
                            }

                            final CompLocationActivity.StartupArg param = new CompLocationActivity.StartupArg();
                            ProjInfo projInfo = new ProjInfo();
                            param.projInfo = projInfo;
                            param.projInfo.ppid = curSearchFloorArg.ppid;
                            param.projInfo.projType = projType;
                            param.projInfo.projName = proName;
                            param.projInfo.deptId = deptId;
                            param.projInfo.deptName = deptName;
                            param.projInfo.subType = subType;
                            param.projInfo.modelFileUuid = modelFileUUID;
                            param.projInfo.isExtractLocationTree = isExtractLocationTree;
                            if (param.projInfo.isExtractLocationTree == 1) {
                                param.projInfo.buweiFileUuid = buweiTreeFileUUID;
                            }
                            param.projInfo.projModel = projModel;
                            param.projInfo.originalImageUUID = originalImageUUID;
                            param.projInfo.thumbImageUUID = thumbImageUUID;
                            param.projInfo.updateTime = updateTime;
                            param.projInfo.sectionId = sectionId;
                            param.projInfo.sectionName = sectionName;
                            // Taking floor from the first node is enough here, because the loop
                            // above guaranteed every node shares it.
                            param.floorName = list.get(0).getCompListInfo().floor;
                            param.floor = list.get(0).getCompListInfo().floorRaw;
                            param.handles = new ArrayList<>();
                            param.pathList = new ArrayList<>();
                            // Component nodes add their handles directly; location nodes instead
                            // add their name path from the root, built by packageBuweiPath.
                            for (Node n : list) {
                                if (n.getCompListInfo().type == 1000) {
                                    param.handles.addAll(n.getCompListInfo().handles);
                                } else {
                                    ArrayList<String> path = new ArrayList<>();
                                    packageBuweiPath(n, path);
                                    param.pathList.add(path);
                                }
                            }

                            param.searchArg = curSearchFloorArg.convert();
                            param.subType = subType;
                            param.modelFileUUID = modelFileUUID;
                            param.productId = getActivity().getIntent().getIntExtra("proj_ducid", 12);
                            Intent intent = new Intent(getActivity(), CompLocationActivity.class);
                            intent.putExtra("startup_param", param);
                            intent.putExtra("proj_ducid", getActivity().getIntent().getIntExtra("proj_ducid", 12));
                            CompLocationActivity.mStartActivity((MyLubanBaseActivity) getActivity(), curSearchFloorArg.ppid, intent);
                        }
                    });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Hidden until the tree load succeeds with rows; the result handler makes it visible.
        btn.setVisibility(View.INVISIBLE);
    }

    private void preBatchOperateHandles(int type) {

        // The checked set is re-read from the adapter on every click, so the result reflects the
        // current tree.
        selectNode = getCheckNode();
        if (selectNode.isEmpty()) {
            Toast.makeText(getActivity(), "当前没有选择构件", Toast.LENGTH_SHORT).show();
            return;
        }

        this.queryType = type;
        // Consumption is only allowed when every selected node lies on one floor; the other two
        // queries accept several floors.
        if (type == 2) {
            if (judgeIsMulFloorSelectedNode()) {
                Toast.makeText(getActivity(), "不支持跨部位查看消耗量", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Both lists are cleared before the recursive walk, since getAllLastNodeList only appends.
        allLastNode.clear();
        allCompNode.clear();
        for (Node node : selectNode) {
            getAllLastNodeList(node);
        }

        // If any selected leaf still lacks components, they are fetched in one batch job and the
        // batch result handler calls batchOperateHandles; otherwise the operation runs at once.
        if (!ListUtil.isEmpty(allLastNode))// 需要去获取后台叶子节点
        {
            batchGetBuweiTreeComp(allLastNode);
        } else {
            batchOperateHandles();
        }
    }

    /**
     * Returns true as soon as two distinct floor values have been seen; nodes without CompListInfo
     * are skipped, and an empty or null selection returns false.
     */
    private boolean judgeIsMulFloorSelectedNode() {
        if (ListUtil.isEmpty(selectNode))
            return false;
        Set<String> floorSet = new HashSet<>();
        for (Node node : selectNode) {
            if (node.getCompListInfo() != null)
                floorSet.add(node.getCompListInfo().floor);
            if (floorSet.size() >= 2)
                return true;
        }
        return false;
    }

    /**
     * Shared id counter for every CompBean built by convertData and both component result
     * handlers; it is only ever incremented, so fetched rows never reuse an id given to the tree.
     */
    int lastNodeId = 0;

    /**
     * Sums num over all gathered component rows and refuses more than 10000; for example, three
     * rows of 4000 give 12000 and only a toast is shown. The switch then opens the screen chosen
     * by queryType, and any other value does nothing.
     */
    private void batchOperateHandles() {

        if (ListUtil.isEmpty(allCompNode)) {
            showToast("当前没有选择构件");
            return;
        }

        int num = 0;
        for (Node node : allCompNode) {
            num += node.getCompListInfo().num;
        }

        if (num > 10000) {
            showToast(String.format(Locale.CHINESE, "选择的构件数过多，不能超过%d！", 10000));
            return;
        }

        switch (queryType) {
            case 0:
                lookCompAttr();
                break;
            case 1:
                lookCompState();
                break;
            case 2:
                lookCompConsumption();
                break;
        }
    }

    /**
     * Resets the check-all flag because the reloaded tree starts fully unchecked; the job's result
     * arrives as a GetBuweiTreeResult event.
     */
    private void getBuweiTree() {

        isAllCheck = false;

        GetBuweiTreeJob job = new GetBuweiTreeJob(ppid);
        startJob(job);
    }

    /**
     * Ends the refresh and re-enables the list whatever the outcome. Only the first returned tree
     * is used, and it must have at least one root node.
     */
    public void onEventMainThread(CompSearchEvent.GetBuweiTreeResult result) {
        listView.onRefreshComplete();
        listView.getRefreshableView().setEnabled(true);

        if (((LubanActivity) requireActivity()).getBusyIndicator() != null) {
            ((LubanActivity) requireActivity()).getBusyIndicator().dismiss();
        }
        if (result.isSucc && !ListUtil.isEmpty(result.buweiTreeList)
                && !ListUtil.isEmpty(result.buweiTreeList.get(0).treeNodeList)) {
            selectNum = 0;

            listView.clearErrorMsg();
            compBeans.clear();
            // compBeans is cleared first because convertData only appends, and the root call gets
            // pId 0 and a fresh path list.
            convertData(result.buweiTreeList.get(0).treeNodeList, 0, compBeans, new ArrayList<String>());
            adapter.notifyData(-1, compBeans);

            // A tree with a single root is expanded at once, so its children are visible without
            // an extra tap.
            if (result.buweiTreeList.get(0).treeNodeList.size() == 1)// 只有一个根节点，就默认展开
            {
                adapter.expandOrCollapse(0);
            }

            if (compBeans.isEmpty()) {
                btn.setVisibility(View.INVISIBLE);
                listView.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到相关信息", null);
            } else {
                btn.setVisibility(View.VISIBLE);
            }
        } else if (!result.isExceptionHandled) {
            if (compBeans.isEmpty()) {
                listView.setErrorMsg(R.drawable.hint_net_error, result.getErrMsg(), this);
                btn.setVisibility(View.INVISIBLE);
            } else {
                Toast.makeText(requireActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Walks from the node up to the root, inserting each non-component name at the front, so the
     * path is root-first. For example, a component under F1 > Arch > Wall gives ["F1", "Arch",
     * "Wall"].
     */
    private void packageBuweiPath(Node node, List<String> path) {
        if (node.getCompListInfo().type != 1000)
            path.add(0, node.getName());
        if (node.getParent() != null) {
            packageBuweiPath(node.getParent(), path);
        }
    }

    /**
     * Walks the same ancestor chain and lets each location level fill its own field (floor, major,
     * bigCatalog, smallCatalog) through formatCompInfo; component levels are skipped.
     */
    private void packageCompInfo(Node node, GraphDefine.CompInfo floorComp) {
        if (node.getCompListInfo().type != 1000)
            formatCompInfo(node, floorComp);
        if (node.getParent() != null) {
            packageCompInfo(node.getParent(), floorComp);
        }
    }

    /**
     * A node with children is always descended into. Childless component rows go to allCompNode,
     * and childless location nodes go to allLastNode unless compNameMap shows their components
     * were already fetched.
     */
    private void getAllLastNodeList(Node node) {
        if (!ListUtil.isEmpty(node.getChildren())) {
            for (Node n : node.getChildren()) {
                getAllLastNodeList(n);
            }
        } else if (node.getCompListInfo().type == 1000) {
            allCompNode.add(node);
        } else {
            if (!compNameMap.containsKey(node)) {
                allLastNode.add(node);
            }
        }
    }

    /**
     * Sends the node's root-first location path with the project id; cancelling the busy dialog
     * re-enables the list.
     */
    private void getBuweiTreeComp(Node node) {
        if (node == null) {
            return;
        }

        CompSearchEvent.GetBuweiTreeCompParam arg = new CompSearchEvent.GetBuweiTreeCompParam();
        arg.ppid = ppid;
        List<String> path = new ArrayList<>();
        packageBuweiPath(node, path);
        arg.path = path;
        startJobWithBusyIndicator(new GetBuweiTreeCompJob(arg, node), "请稍后...",
                dialog -> listView.getRefreshableView().setEnabled(true));
    }

    /**
     * On success the node is recorded in compNameMap and expanded, and one type 1000 row per
     * component name is built beneath it.
     */
    public void onEventMainThread(CompSearchEvent.GetBuweiTreeCompResult result) {
        dismissBusyIndicator();

        if (result.isSucc && !ListUtil.isEmpty(result.compList)
                && !ListUtil.isEmpty(result.compList.get(0).compNamesList)) {
            compNameMap.put(result.node, result.compList.get(0).compNamesList);
            result.node.setExpand(true);
            List<CompBean> beanList = new ArrayList<>();
            for (CompSearchEvent.CompName name : result.compList.get(0).compNamesList) {
                lastNodeId++;
                CompListInfo compListInfo = new CompListInfo();
                compListInfo.type = 1000;
                compListInfo.rawName = name.name;
                compListInfo.num = name.hlnum;
                // floor and floorRaw both take the first entry of the returned path, which is the
                // root floor name.
                compListInfo.floor = result.compList.get(0).pathList.get(0);
                compListInfo.floorRaw = result.compList.get(0).pathList.get(0);
                compListInfo.path = result.compList.get(0).pathList;
                compListInfo.handles = name.handles;
                // Each new row takes the next lastNodeId, uses the clicked node's id as parent and
                // copies its check state, so components under a checked node arrive checked.
                CompBean compBean = new CompBean(lastNodeId, result.node.getId(), name.name, result.node.getState(), compListInfo);
                beanList.add(compBean);
            }

            adapter.notifyData(0, beanList);
        } else if (!result.isExceptionHandled)
            showToast(result.getErrMsg());
    }

    /**
     * Builds one request per leaf and attaches the node itself, so each result can be matched back
     * to its tree node.
     */
    private void batchGetBuweiTreeComp(List<Node> nodeList) {

        if (ListUtil.isEmpty(nodeList)) {
            return;
        }

        List<CompSearchEvent.GetBuweiTreeCompBatchParam> paramList = new ArrayList<>();
        for (Node node : nodeList) {
            CompSearchEvent.GetBuweiTreeCompBatchParam param = new CompSearchEvent.GetBuweiTreeCompBatchParam();
            param.ppid = ppid;
            List<String> path = new ArrayList<>();
            packageBuweiPath(node, path);
            param.path = path;
            param.node = node;
            paramList.add(param);
        }
        startJobWithBusyIndicator(new GetBuweiTreeCompBatchJob(paramList), "请稍后...",
                dialog -> listView.getRefreshableView().setEnabled(true));
    }


    /**
     * Results with no component names are skipped and leave no mark in compNameMap. After the rows
     * for one node are added, that node's children are appended to allCompNode, and the batch
     * operation runs once after every result is handled.
     */
    public void onEventMainThread(CompSearchEvent.GetBuweiTreeCompBatchResult result) {
        dismissBusyIndicator();

        if (result.isSucc && !ListUtil.isEmpty(result.list)) {
            for (CompSearchEvent.GetBuweiTreeCompResult getBuweiTreeCompResult : result.list) {
                if (ListUtil.isEmpty(getBuweiTreeCompResult.compList) || ListUtil.isEmpty(getBuweiTreeCompResult.compList.get(0).compNamesList)) continue;

                compNameMap.put(getBuweiTreeCompResult.node, getBuweiTreeCompResult.compList.get(0).compNamesList);
                List<CompBean> beanList = new ArrayList<>();
                for (CompSearchEvent.CompName name : getBuweiTreeCompResult.compList.get(0).compNamesList) {
                    lastNodeId++;
                    CompListInfo compListInfo = new CompListInfo();
                    compListInfo.type = 1000;
                    compListInfo.rawName = name.name;
                    compListInfo.num = name.hlnum;
                    compListInfo.floor = getBuweiTreeCompResult.compList.get(0).pathList.get(0);
                    compListInfo.floorRaw = getBuweiTreeCompResult.compList.get(0).pathList.get(0);
                    compListInfo.path = getBuweiTreeCompResult.compList.get(0).pathList;
                    compListInfo.handles = name.handles;
                    CompBean compBean = new CompBean(lastNodeId, getBuweiTreeCompResult.node.getId(), name.name, getBuweiTreeCompResult.node.getState(), compListInfo);
                    beanList.add(compBean);
                }

                adapter.notifyData(0, beanList);
                allCompNode.addAll(getBuweiTreeCompResult.node.getChildren());
            }
            batchOperateHandles();
        } else if (!result.isExceptionHandled)
            showToast(result.getErrMsg());
    }


    /**
     * Flattens the server tree depth-first, parents before children. Each node takes the next
     * lastNodeId and its children receive that id as pId; since the counter is incremented before
     * use, no row gets id 0, so pId 0 marks roots only.
     */
    private void convertData(List<CompSearchEvent.BuweiTreeNode> res, int pId, List<CompBean> beanList, List<String> path) {
        if (!ListUtil.isEmpty(res)) {
            for (int i = 0; i < res.size(); i++) {
                lastNodeId++;
                CompSearchEvent.BuweiTreeNode node = res.get(i);
                CompListInfo compListInfo = new CompListInfo();
                compListInfo.type = formatRel(node.rel);
                compListInfo.rawName = node.name;
                // path works as a stack shared through the recursion: cleared at each root, pushed
                // here, and popped after the children are done. For example, child Arch under root
                // F1 gets path ["F1", "Arch"] and floor "F1".
                if (pId == 0) {
                    path.clear();
                }
                path.add(node.name);
                compListInfo.path.addAll(path);
                compListInfo.floor = compListInfo.path.get(0);
                compListInfo.floorRaw = compListInfo.path.get(0);

                // New rows start with check state 1, unchecked.
                CompBean compBean = new CompBean(lastNodeId, pId, node.name, 1, compListInfo);
                beanList.add(compBean);
                if (!ListUtil.isEmpty(node.treeNodeList)) {
                    convertData(node.treeNodeList, lastNodeId, beanList, path);
                }
                path.remove(path.size() - 1);
            }
        }
    }

    // 选中(0)与未选中(1)之间切换
    private void setNodeState(Node node) {
        // The partial state 3 also counts as unselected, so tapping a partly checked node checks
        // it fully.
        int state = node.getState();
        boolean selected = false;
        if (state != 1 && state != 3) {
            selected = true;
        }
        setCheckState(node, selected ? 1 : 0);
    }

    /**
     * Sets every row in the adapter to 0 or 1 and rebuilds selectNum as the sum of num over all
     * rows when checking; an empty list changes nothing except the flag.
     */
    protected void setCheckAll(boolean isCheckAll) {
        isAllCheck = isCheckAll;
        List<Node> listALl = adapter.getListAllDate();
        if (!listALl.isEmpty()) {
            selectNum = 0;
            for (Node node : listALl) {
                node.setState(!isCheckAll ? 1 : 0);
                if (isCheckAll) {
                    selectNum += node.getCompListInfo().num;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves multi-select mode: all rows become unchecked, the close button is hidden and the
     * action buttons slide back down. getView() must still return the fragment's view when this
     * runs.
     */
    protected void ExitMulSelMode() {
        isAllCheck = false;
        View containerView = getView();
        containerView.findViewById(R.id.ib_mulSel).setVisibility(View.VISIBLE);
        selectNum = 0;

        List<Node> listALl = adapter.getListAllDate();
        for (Node node : listALl) {
            node.setState(1);
        }
        nodeMap.clear();
        adapter.setCheckModel(false);
        adapter.notifyDataSetChanged();
        containerView.findViewById(R.id.ib_close).setVisibility(View.INVISIBLE);
        containerView.findViewById(R.id.ib_mulSel).setVisibility(View.VISIBLE);
        startBtnMove(containerView, false, 340);
    }

    /**
     * A back press in multi-select mode only leaves that mode and returns false, so the caller
     * stays open.
     */
    public boolean isCanExit() {
        if (adapter.isMultiSelMode()) {
            ExitMulSelMode();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onNetRetry() {
        listView.setRefreshing();
    }

    /**
     * Order matters: the node and its whole subtree are set first, so the ancestors are then
     * recomputed from already updated children, and the list is redrawn once at the end.
     */
    protected void setCheckState(final Node node, int state) {
        node.setState(state);
        setChildCheckState(node, state);
        if (node.getParent() != null) {
            setNodeParentCheckState(node.getParent());
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Gives the node and every descendant the same state, recursing through non-leaf children.
     */
    public void setChildCheckState(final Node node, int state) {
        if (!node.isLeaf()) {
            node.setState(state);
            for (Node n : node.getChildren()) {
                setChildCheckState(n, state);
            }
        } else {
            node.setState(state);
        }
    }

    /**
     * Recomputes ancestors bottom-up, so each parent reads the state its child level was just
     * given.
     */
    private void setNodeParentCheckState(Node parentNode) {
        parentNode.setState(getParentNodeState(parentNode));
        if (parentNode.getParent() != null) {
            setNodeParentCheckState(parentNode.getParent());
        }
    }

    /**
     * All children checked gives 0, none checked gives 1, a mix gives 3, and any partial child
     * forces 3. For example, children 0, 0, 1 give 3, and children 1, 3, 1 also give 3.
     */
    private int getParentNodeState(final Node parentNode) {
        List<Node> childrens = parentNode.getChildren();
        int count = childrens.size();
        int checkedCount = 0;
        int state = 1;
        boolean hasCheckSome = false;
        for (Node node : childrens) {
            if (node.getState() == 0) {
                checkedCount++;
            } else if (node.getState() == 3) {
                hasCheckSome = true;
            }
        }
        if (checkedCount == 0)
            state = 1;
        else if (checkedCount == count)
            state = 0;
        else
            state = 3;
        if (hasCheckSome)
            state = 3;
        return state;
    }

    /**
     * Moves the five buttons vertically only, with integer division in dip. With dipR 340, button
     * 1 goes to -22, -136, then rests at -68, overshooting before it settles; the others end at
     * -136, -204, -272 and -340, spaced dipR/5 apart.
     */
    protected void startBtnMove(View containerView, boolean isExpand, int dipR) {
        View btn1 = containerView.findViewById(R.id.ib_checkALL);
        View btn2 = containerView.findViewById(R.id.ib_compModel);
        View btn3 = containerView.findViewById(R.id.ib_compAttr);
        View btn4 = containerView.findViewById(R.id.ib_compStatus);
        View btn5 = containerView.findViewById(R.id.ib_compConsumption);
        startButtonAnimator(btn1, isExpand, 0, 0, 0, -dipR / 15, -dipR * 2 / 5, -dipR / 5);
        startButtonAnimator(btn2, isExpand, 0, 0, 0, -dipR * 2 / 15, -dipR * 4 / 15,
                -dipR * 2 / 5);
        startButtonAnimator(btn3, isExpand, 0, 0, 0, -dipR / 5, -dipR * 2 / 5, -dipR * 3 / 5);
        startButtonAnimator(btn4, isExpand, 0, 0, 0, -dipR * 4 / 15, -dipR * 8 / 15,
                -dipR * 4 / 5);
        startButtonAnimator(btn5, isExpand, 0, 0, 0, -dipR / 3, -dipR * 2 / 3, -dipR);
    }

    /**
     * Converts the dip offsets to pixels and animates translation over 200 ms through three
     * waypoints: from 0 outward when expanding, and in reverse back to 0 when collapsing.
     */
    protected void startButtonAnimator(final View btn, final boolean isExpand, float fristX, float secondX, float threeX,
            float fristY, float secondY, float threeY) {
        fristX = ScreenUtil.dip2px(getActivity(), fristX);
        fristY = ScreenUtil.dip2px(getActivity(), fristY);
        secondX = ScreenUtil.dip2px(getActivity(), secondX);
        secondY = ScreenUtil.dip2px(getActivity(), secondY);
        threeX = ScreenUtil.dip2px(getActivity(), threeX);
        threeY = ScreenUtil.dip2px(getActivity(), threeY);
        PropertyValuesHolder pvhx = null;
        PropertyValuesHolder pvhy = null;
        if (isExpand) {
            pvhx = PropertyValuesHolder.ofFloat("translationX", 0, fristX, secondX, threeX);
            pvhy = PropertyValuesHolder.ofFloat("translationY", 0, fristY, secondY, threeY);
        } else {
            pvhx = PropertyValuesHolder.ofFloat("translationX", threeX, secondX, fristX, 0);
            pvhy = PropertyValuesHolder.ofFloat("translationY", threeY, secondY, fristY, 0);
        }
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(btn, pvhx, pvhy);
        anim.setDuration(200);
        anim.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                // The button is made visible at the start so it shows as it expands, and the
                // touch-blocking cover is raised.
                btn.setVisibility(View.VISIBLE);
                mCoverView.setVisibility(View.VISIBLE);
                mCoverView.setOnTouchListener(new View.OnTouchListener() {
                    @Override public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }

            @Override public void onAnimationRepeat(Animator animation) {
            }

            @Override public void onAnimationEnd(Animator animation) {
                // After collapsing, the button is hidden again; the cover is removed in both
                // directions.
                if (!isExpand) {
                    btn.setVisibility(View.INVISIBLE);
                }
                mCoverView.setVisibility(View.GONE);
            }

            @Override public void onAnimationCancel(Animator animation) {
            }
        });
        anim.start();
    }

    /**
     * Collects checked rows, then keeps floor rows (type 0) always and other rows only when their
     * parent is not fully checked, so a checked subtree is represented by its topmost checked
     * node.
     */
    private List<Node> getCheckNode() {
        List<Node> selectNode = new ArrayList<>();
        List<Node> finalNode = new ArrayList<>();
        List<Node> listAll = adapter.getListAllDate();
        for (Node node : listAll) {
            if (node.getState() == 0) {// 选中状态
                selectNode.add(node);
            }
        }
        if (!selectNode.isEmpty()) {
            for (Node n : selectNode) {
                if (n.getCompListInfo().type != 0) {//不是楼层
                    //有父节点且父节点未选中时才算
                    if (n.getParent() != null && n.getParent().getState() != 0) {
                        finalNode.add(n);
                    }
                } else {
                    finalNode.add(n);
                }
            }
        }

        return finalNode;
    }

    /**
     * Builds one CompInfo per handle of each gathered component row, with its tree path and the
     * location fields filled from its ancestors. These are saved to CompCache with a handle/floor
     * list, and the first entry goes into the intent.
     */
    private void makeCommonParam(Intent intent, List<GraphDefine.CompInfo> selectComp) {

        for (Node node : allCompNode) {
            if (node.getCompListInfo().type == 1000 && !ListUtil.isEmpty(node.getCompListInfo().handles)) {
                for (String handle : node.getCompListInfo().handles) {
                    GraphDefine.CompInfo floorComp = new GraphDefine.CompInfo();
                    floorComp.guid = handle;
                    floorComp.compName = node.getName();
                    floorComp.path = MylubanTool.treePaths2CompInfo(node.getCompListInfo().path);
                    packageCompInfo(node, floorComp);
                    selectComp.add(floorComp);
                }
            }
        }

        intent.putExtra("com.luban.ppid", ppid);
        intent.putExtra("com.luban.subtype", subType);

        ArrayList<Common.FloorHandle> hList = new ArrayList<>();

        // This loop must run after packageCompInfo, because each entry's floor is only filled in
        // by that ancestor walk.
        for (GraphDefine.CompInfo floorComp : selectComp) {
            Common.FloorHandle floorHandle = new Common.FloorHandle();
            floorHandle.handle = floorComp.guid;
            floorHandle.floor = floorComp.floor;
            hList.add(floorHandle);
        }
        // The full selection travels through CompCache rather than the intent; the intent carries
        // only the first CompInfo.
        CompCache.instance().saveHandlList(hList, new CompInfoFragment.CompInfoWrapper(selectComp));

        GraphDefine.CompInfo compInfo = selectComp.get(0);

        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = ppid;
        projInfo.projName = proName;
        projInfo.projType = projType;
        projInfo.deptId = deptId;
        projInfo.deptName = deptName;
        projInfo.subType = subType;
        projInfo.modelFileUuid = modelFileUUID;
        projInfo.sectionId = sectionId;
        projInfo.sectionName = sectionName;

        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", modelFileUUID);
        intent.putExtra("compinfo", compInfo);
        intent.putExtra("projinfo", projInfo);
        intent.putExtra("com.luban.entertype", 1);
    }

    private void lookCompAttr() {
        Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
        List<GraphDefine.CompInfo> selComps = new ArrayList<>();
        makeCommonParam(intent, selComps);
        // Only the select.fragment value separates this from lookCompState (0 here, 1 there).
        intent.putExtra("com.luban.select.fragment", 0);
        intent.putExtra("com.luban.singlecomp", selComps.size() == 1);
        intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
        intent.putExtra("CompInformationActivity.isMultiFloor", judgeIsMulFloorSelectedNode());
        startActivity(intent);
    }

    private void lookCompState() {
        Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
        List<GraphDefine.CompInfo> selComps = new ArrayList<>();
        makeCommonParam(intent, selComps);
        intent.putExtra("com.luban.select.fragment", 1);
        intent.putExtra("com.luban.singlecomp", selComps.size() == 1);
        intent.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
        intent.putExtra("CompInformationActivity.isMultiFloor", judgeIsMulFloorSelectedNode());
        startActivity(intent);
    }

    private void lookCompConsumption() {
        Intent intent = new Intent(requireActivity(), CompInformationActivity.class);
        List<GraphDefine.CompInfo> selComps = new ArrayList<>();
        makeCommonParam(intent, selComps);
        // Civil projects open fragment 5 and others fragment 4. No multi-floor flag is sent, since
        // preBatchOperateHandles rejects cross-floor selections for consumption.
        Integer productId = requireActivity().getIntent().getIntExtra("proj_ducid", 12);
        if (MylubanTool.isCivilProject(productId))
            intent.putExtra("com.luban.select.fragment", 5);
        else
            intent.putExtra("com.luban.select.fragment", 4);
        intent.putExtra("com.luban.singlecomp", selComps.size() == 1);
        intent.putExtra("proj_ducid", productId);
        startActivity(intent);
    }

    /**
     * Maps the node relation labels (floor, major, big category, small category) to types 0 to 3;
     * any other label gives -1. Type 1000 is used only for component rows built in the result
     * handlers.
     */
    private int formatRel(String rel) {
        switch (rel) {
            case "楼层":
                return 0;
            case "专业":
                return 1;
            case "大类":
                return 2;
            case "小类":
                return 3;
        }
        return -1;
    }

    /**
     * Types outside 0 to 3, including component rows and unknown -1 nodes, leave compInfo
     * unchanged.
     */
    private void formatCompInfo(Node node, GraphDefine.CompInfo compInfo) {
        switch (node.getCompListInfo().type) {
            case 0:
                compInfo.floor = node.getName();
                break;
            case 1:
                compInfo.major = node.getName();
                break;
            case 2:
                compInfo.bigCatalog = node.getName();
                break;
            case 3:
                compInfo.smallCatalog = node.getName();
                break;
        }
    }


    /**
     * Flat row model that the tree adapter builds Nodes from; the annotations mark the id, parent
     * id, label, check state and info fields it reads. parentId 0 marks a root.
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

        public CompBean(long id, long parentId, String name, int isCheck, CompListInfo info) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.isCheck = isCheck;
            this.info = info;
        }
    }
}
