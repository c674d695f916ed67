/*
 * Builds a two-page filter panel for a problem list and posts it into the given parent layout: one
 * page of attribute nodes toggled one by one, and one page of a project tree with parent checks
 * reaching down to leaves, switched by a tab bar. Attribute nodes exist in three separately cloned
 * lists: defaults used by reset, the saved state that close restores, and the shown state the
 * adapter edits. Confirm reports the shown state to the close listener as a query condition, a
 * ppid list taken from the checked project leaves, and a changed-from-default flag, then copies
 * the shown state into the saved one. Close rolls unconfirmed edits back to that saved state.
 * Project tree data may be passed to the constructor or arrive later through updateProjectTree.
 */
package com.selroria.libboss.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroria.libboss.R;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.libboss.ui.adapter.ProblemFilterAdapter;
import com.selroria.libboss.ui.adapter.ProblemProjectAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProblemFilterLayout {

    /**
     * Of these modes, only OVERVIEW changes behaviour in this class, by preselecting nodes in the
     * constructor.
     */
    public enum ENTER_TYPE {
        ATTENTION,
        OVERVIEW,
        MINE
    }

    private Context context;
    private LayoutInflater inflater;

    private OnLayoutCloseListener layoutCloseListener;

    private RelativeLayout parentLayout;

    private LinearLayout problemMainLlyt;    //整个筛选部分布局
    private ViewPager problemFilterVp;      //筛选条件viewpager
    private TabLayout problemFilterTab;     //按属性、按组织结构筛选tab
    private Button resetBtn;        //重置
    private Button confirmBtn;      //确定

    private RecyclerView problemFilterRv;     //问题筛选recyclerview
    private ProblemFilterAdapter problemFilterAdapter;
    private RecyclerView problemProjectRv;      //项目树
    private ProblemProjectAdapter problemProjectAdapter;
    /**
     * Pager pages in order: index 0 is the attribute list and index 1 is the project tree,
     * matching the order of titles.
     */
    private List<View> views = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * The three lists never share Node objects, so toggling a shown node leaves defaults and saved
     * state untouched; handleFilterNodes copies flags between them by matching id and pId.
     */
    private List<Node> defaultFilterNodes = new ArrayList<>();  //默认的筛选条件
    private List<Node> savedFilterNodes = new ArrayList<>();    //上一次保存的筛选条件
    private List<Node> shownFilterNodes = new ArrayList<>();    //当前显示的筛选条件

    private List<Node> shownProjectNodes = new ArrayList<>();   //项目树

    /**
     * The saved set is a snapshot taken on confirm and copied back into the live set on close; the
     * live set holds leaf nodes added and removed by the tree listeners.
     */
    private Set<Node> projectCheckedSavedNodes = new HashSet<>();   //上一次已勾选的项目树节点
    private Set<Node> projectCheckedNodes = new HashSet<>();    //勾选的项目树节点

    /**
     * Holds the result of the latest getPpidList call, made on confirm; close uses it to decide
     * which tree nodes to show as checked again.
     */
    private List<Integer> ppids = new ArrayList<>();

    /**
     * Becomes true once a project adapter exists, so callers can tell whether tree data has been
     * supplied yet.
     */
    private boolean isInitProjectTree;

    private ENTER_TYPE enterType;

    public ProblemFilterLayout(Context context, RelativeLayout parentLayout, List<Node> defaultFilterNodes,
                               List<Node> defaultProjectNodes, ENTER_TYPE enterType) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.enterType = enterType;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.defaultFilterNodes.addAll(clones(defaultFilterNodes));
        this.savedFilterNodes.addAll(clones(defaultFilterNodes));
        this.shownFilterNodes.addAll(clones(defaultFilterNodes));

        //概览默认勾选前4个问题状态（父节点703）
        if (enterType == ENTER_TYPE.OVERVIEW) {
            // In OVERVIEW mode the first four nodes in list order whose parent id is "703" are
            // checked in saved and shown, but not in defaults, so reset clears this preselection
            // and checkIsFiltered treats it as a change.
            int count = 0;
            for (Node node : this.savedFilterNodes) {
                if (count < 4) {
                    if (node.getpId().equals(String.valueOf(703))) {
                        node.setChecked(true);
                        count++;
                    }
                }
            }

            count = 0;
            for (Node node : this.shownFilterNodes) {
                if (count < 4) {
                    if (node.getpId().equals(String.valueOf(703))) {
                        node.setChecked(true);
                        count++;
                    }
                }
            }
        }

        // With an empty project list the tree page stays without an adapter until
        // updateProjectTree supplies data.
        if (!defaultProjectNodes.isEmpty()) {
            this.shownProjectNodes.addAll(clonesProject(defaultProjectNodes, false));
        }

        // Views and adapters must exist before initViews attaches listeners to them.
        bindViews();

        initViews();

        // Attaching to the parent is posted to the UI handler, so it runs on the main thread after
        // the constructor has returned.
        ApplicationHolder.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                parentLayout.addView(problemMainLlyt);
            }
        });
    }

    /**
     * 设置layout关闭监听
     */
    public void setOnLayoutCloseListener(OnLayoutCloseListener layoutCloseListener) {
        this.layoutCloseListener = layoutCloseListener;
    }

    /**
     * 设置项目树数据源
     */
    public void updateProjectTree(List<Node> defaultProjectNodes) {
        // Null or empty input is ignored; otherwise the clones are appended to the current project
        // nodes and a new adapter replaces any earlier one.
        if (defaultProjectNodes == null || defaultProjectNodes.isEmpty()) {
            return;
        }

        this.shownProjectNodes.addAll(clonesProject(defaultProjectNodes, false));

        initProjectTreeAdapter();
    }

    /**
     * 返回是否初始化项目树
     */
    public boolean isInitProjectTree() {
        return isInitProjectTree;
    }

    /**
     * 关闭筛选布局
     */
    public void close() {
        // Copying saved flags back into the shown nodes discards every edit made since the last
        // confirm.
        handleFilterNodes(shownFilterNodes, savedFilterNodes);
        problemFilterAdapter.notifyDataSetChanged();

        projectCheckedNodes.clear();
        projectCheckedNodes.addAll(projectCheckedSavedNodes);

        // Nodes are restored to CHECK_ALL only if their ppid was in the last confirmed list;
        // getPpidList never stores -1, so nodes without a ppid end up CHECK_NONE.
        if (this.problemProjectAdapter != null) {
            for (Node node : shownProjectNodes) {
                problemProjectAdapter.setNodeCheck(node,
                        ppids.contains(getPpidByValue(node)) ? Node.CHECK_STATE.CHECK_ALL : Node.CHECK_STATE.CHECK_NONE);
            }
            problemProjectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化界面-findviewbyid及适配器初始化
     */
    private void bindViews() {
        // Inflated without attaching, because the constructor adds it to the parent later through
        // a posted call.
        problemMainLlyt = (LinearLayout) inflater.inflate(R.layout.layout_problem_filter, parentLayout, false);

        problemFilterVp = problemMainLlyt.findViewById(R.id.vp_problem_filter);
        problemFilterTab = problemMainLlyt.findViewById(R.id.tab_problem_filter);
        resetBtn = problemMainLlyt.findViewById(R.id.btn_problem_filter_reset);
        confirmBtn = problemMainLlyt.findViewById(R.id.btn_problem_filter_confirm);

        // Both lists are created in code rather than taken from the layout, since they are only
        // used as pager pages.
        problemFilterRv = new RecyclerView(context);
        problemFilterRv.setLayoutManager(new LinearLayoutManager(context));
        problemFilterAdapter = new ProblemFilterAdapter(problemFilterRv, context, shownFilterNodes);
        problemFilterRv.setAdapter(problemFilterAdapter);

        problemProjectRv = new RecyclerView(context);
        problemProjectRv.setLayoutManager(new LinearLayoutManager(context));
        // The tree adapter is only built when project nodes are already known; otherwise
        // updateProjectTree builds it.
        if (!shownProjectNodes.isEmpty()) {
            initProjectTreeAdapter();
        }

        views.add(problemFilterRv);
        views.add(problemProjectRv);
        problemFilterVp.setAdapter(new ProblemFilterPagerAdapter());

        titles.add("按属性");
        titles.add("按组织结构");
        problemFilterTab.addTab(problemFilterTab.newTab().setText(titles.get(0)));
        problemFilterTab.addTab(problemFilterTab.newTab().setText(titles.get(1)));

        // After this call the tab texts come from the pager's getPageTitle, which reads the same
        // titles list.
        problemFilterTab.setupWithViewPager(problemFilterVp);
    }


    /**
     * 初始化界面-各个按钮的监听
     */
    private void initViews() {
        //重置
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset changes only the shown state; saved state is overwritten only on confirm,
                // so closing after a reset restores the previous confirmed filter.
                handleFilterNodes(shownFilterNodes, defaultFilterNodes);

                problemFilterAdapter.notifyDataSetChanged();

                projectCheckedNodes.clear();

                // Each tree node is set to CHECK_NONE directly, so the live checked set and the
                // drawn state are cleared together.
                if (problemProjectAdapter != null) {
                    for (Node node : shownProjectNodes) {
                        node.setCheckState(Node.CHECK_STATE.CHECK_NONE);
                    }
                    problemProjectAdapter.notifyDataSetChanged();
                }
            }
        });

        //确定
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the saved state is updated, and its getPpidList call
                // also refreshes the ppids field that close relies on.
                if (layoutCloseListener != null) {
                    layoutCloseListener.onClose(getCondition(), getPpidList(), checkIsFiltered());
                }
                // Shown flags become the saved ones, so a later close keeps this confirmed filter.
                handleFilterNodes(savedFilterNodes, shownFilterNodes);

                projectCheckedSavedNodes.clear();
                projectCheckedSavedNodes.addAll(projectCheckedNodes);
            }
        });

        problemFilterAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Attribute nodes are independent checkboxes: a click flips only that node and
                // redraws only its row.
                node.setChecked(!node.isChecked());
                problemFilterAdapter.notifyItemChanged(position);
            }
        });
    }


    private void initProjectTreeAdapter() {
        problemProjectAdapter = new ProblemProjectAdapter(problemProjectRv, context, shownProjectNodes, 1, -1, -1);
        problemProjectRv.setAdapter(problemProjectAdapter);

        problemProjectAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {

                // Row clicks change only leaves, each toggling between CHECK_ALL and CHECK_NONE
                // and keeping the live checked set in step; parent checks arrive through the check
                // listener below.
                if (node.getChildren().isEmpty()) {
                    if (node.getCheckState() == Node.CHECK_STATE.CHECK_ALL) {
                        problemProjectAdapter.setNodeCheck(node, Node.CHECK_STATE.CHECK_NONE);
                    } else if (node.getCheckState() == Node.CHECK_STATE.CHECK_NONE) {
                        problemProjectAdapter.setNodeCheck(node, Node.CHECK_STATE.CHECK_ALL);
                    }

                    if (node.getCheckState() == Node.CHECK_STATE.CHECK_ALL && !projectCheckedNodes.contains(node)) {
                        projectCheckedNodes.add(node);
                    } else if (node.getCheckState() == Node.CHECK_STATE.CHECK_NONE && projectCheckedNodes.contains(node)) {
                        projectCheckedNodes.remove(node);
                    }
                }

            }
        });

        problemProjectAdapter.setOnNodeCheckListener(new ProblemProjectAdapter.OnNodeCheckListener() {
            @Override
            public void onCheck(final Node node, int position) {
                // A parent's check adds or removes every leaf beneath it, found by
                // getChildrenNodes, so the live set only ever holds leaves.
                if (node.getCheckState() == Node.CHECK_STATE.CHECK_ALL) {
                    projectCheckedNodes.addAll(getChildrenNodes(node));
                } else {
                    projectCheckedNodes.removeAll(getChildrenNodes(node));
                }
            }

        });

        isInitProjectTree = true;
    }

    /**
     * Collects the leaves under a node recursively, and a leaf returns itself; for A with leaf
     * child B and child C holding leaves D and E, the result is {B, D, E}.
     */
    private Set<Node> getChildrenNodes(Node parentNode) {
        Set<Node> nodes = new HashSet<>();

        if (parentNode.getChildren().isEmpty()) {
            nodes.add(parentNode);
        } else {
            for (Object object : parentNode.getChildren()) {
                Node childNode = (Node) object;
                if (childNode.getChildren().isEmpty()) {
                    nodes.add(childNode);
                } else {
                    nodes.addAll(getChildrenNodes(childNode));
                }
            }
        }
        return nodes;
    }

    /**
     * Copies only id, pId, name and the checked flag into new nodes; children are not copied.
     */
    private List<Node> clones(List<Node> originNodes) {
        List<Node> nodes = new ArrayList<>();
        for (Node node : originNodes) {
            Node cloneNode = new Node(node.getId(), node.getpId(), node.getName());
            cloneNode.setChecked(node.isChecked());
            nodes.add(cloneNode);
        }
        return nodes;
    }

    /**
     * Copies the three-state check value instead of the boolean flag; with addRootNode a blank
     * node whose pId is "parent_id" is put at index 0, but callers here pass false.
     */
    private List<Node> clonesProject(List<Node> originNodes, boolean addRootNode) {
        List<Node> nodes = new ArrayList<>();

        for (Node node : originNodes) {
            Node cloneNode = new Node(node.getId(), node.getpId(), node.getName());
            cloneNode.setCheckState(node.getCheckState());
            nodes.add(cloneNode);
        }

        if (addRootNode) {
            nodes.add(0, new Node("", "parent_id", ""));
        }

        return nodes;
    }


    /**
     * 按依赖节点筛选需要处理的节点
     *
     * @param needHandleNodes 需要处理的节点
     * @param dependencies    筛选条件依据
     */
    private void handleFilterNodes(List<Node> needHandleNodes, List<Node> dependencies) {
        // Every matching pair is visited, so nodes with no counterpart in dependencies keep their
        // current flag.
        for (Node dependency : dependencies) {
            for (Node node : needHandleNodes) {
                if (node.getId().equals(dependency.getId()) && node.getpId().equals(dependency.getpId())) {
                    node.setChecked(dependency.isChecked());
                }
            }
        }
    }

    /**
     * Only ids containing "-" whose first part is 3 give a ppid, taken from the last part:
     * "3-12-45" gives 45, while "2-7" and "45" give -1.
     */
    private Integer getPpidByValue(Node node) {
        String id = (String) node.getId();
        if (id.contains("-")) {
            String[] s = id.split("-");

            if (Integer.parseInt(s[0]) == 3) {
                return Integer.parseInt(s[s.length - 1]);
            }
        }
        return -1;
    }


    /**
     * 根据筛选条件获取问题查询依据
     */
    private ProblemEntity.ProblemQueryCondition getCondition() {
        // Checked nodes are grouped by parent id: "704" goes to correlationList, "702" to
        // projTypeList and "703" to statusList, with ids parsed as integers; under any other
        // parent only the node with id "follow_id" matters, setting follow to true.
        ProblemEntity.ProblemQueryCondition queryCondition = new ProblemEntity.ProblemQueryCondition();

        List<Integer> correlationList = new ArrayList<>();
        List<Integer> projTypeList = new ArrayList<>();
        List<Integer> statusList = new ArrayList<>();
        boolean follow = false;

        for (Node node : shownFilterNodes) {
            if (node.isChecked()) {
                if (node.getpId().equals(String.valueOf(704))) {
                    correlationList.add(Integer.parseInt((String) node.getId()));
                } else if (node.getpId().equals(String.valueOf(702))) {
                    projTypeList.add(Integer.parseInt((String) node.getId()));
                } else if (node.getpId().equals(String.valueOf(703))) {
                    statusList.add(Integer.parseInt((String) node.getId()));
                } else {
                    if (node.getId().equals("follow_id")) {
                        follow = node.isChecked();
                    }
                }
            }
        }

        queryCondition.correlationList = correlationList;
        queryCondition.projTypeList = projTypeList;
        queryCondition.statusList = statusList;
        queryCondition.follow = follow;

        return queryCondition;
    }

    /**
     * 根据筛选条件获取项目ppid
     */
    private List<Integer> getPpidList() {
        // Leaves without a ppid are skipped; the order follows HashSet iteration, so it is not
        // stable between calls.
        List<Integer> ppids = new ArrayList<>();

        for (Node node : projectCheckedNodes) {
            int ppid = getPpidByValue(node);
            if (ppid != -1) {
                ppids.add(ppid);
            }
        }

        this.ppids = ppids;

        return ppids;
    }

    /**
     * 检验筛选条件是否变化
     */
    private boolean checkIsFiltered() {
        // Reports a filter as active if any shown flag differs from its default, or if any project
        // leaf is checked.
        for (Node dependencyNode : defaultFilterNodes) {
            for (Node needHandleNode : shownFilterNodes) {
                if (dependencyNode.getpId().equals(needHandleNode.getpId())
                        && dependencyNode.getId().equals(needHandleNode.getId())
                        && dependencyNode.isChecked() != needHandleNode.isChecked()) {
                    return true;
                }
            }
        }

        return !projectCheckedNodes.isEmpty();
    }

    public interface OnLayoutCloseListener {
        void onClose(ProblemEntity.ProblemQueryCondition condition, List<Integer> ppids, boolean isFiltered);
    }


    /**
     * Serves the two prebuilt views again and again instead of creating new ones; destroyItem only
     * detaches them.
     */
    private class ProblemFilterPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
