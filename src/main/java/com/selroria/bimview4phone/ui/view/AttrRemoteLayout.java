/*
 * Builds a tree-list panel where the user picks which attribute rows of a component stay visible.
 * The tree has a root "全部", a show-blank toggle, one node per attribute group and one leaf per
 * attribute. defaultNodes is built from data, savedNodes holds the last confirmed state, and
 * shownNodes is the copy the adapter edits. Yes copies shown into saved and reports the unchecked
 * attribute ids and the blank toggle. No or close copies saved back into shown, so edits only
 * stick after Yes.
 */
package com.selroria.bimview4phone.ui.view;

import com.selroria.bimview4phone.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.bimview4phone.ui.adapter.GraphDisplayControlAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.events.CompInfoEvent;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.List;

public class AttrRemoteLayout {
    private Button yesBtn;
    private Button noBtn;
    private LinearLayout graphShowLayout;
    private RelativeLayout parentLayout;
    private RecyclerView attrRemoteRv;
    private GraphDisplayControlAdapter adapter;
    /**
     * Filled from data.noSelectIds in initData; the ids reported on Yes are recomputed from the
     * nodes instead.
     */
    private List<String> noSelectIds = new ArrayList();
    private List<Node> defaultNodes = new ArrayList<>();
    private List<Node> savedNodes = new ArrayList<>();
    private CompInfoEvent.RevitUserAttrRemote data;
    private OnLayoutCloseListener layoutCloseListener;
    private LayoutInflater inflater;
    private Context context;

    public interface OnLayoutCloseListener {
        void onClose(boolean isFiltered, List<String> noSelectIds, boolean isShowBlank, boolean isReset);
    }

    public AttrRemoteLayout(Context context, RelativeLayout parentLayout, CompInfoEvent.RevitUserAttrRemote data) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.data = data;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bindViews();
        initViews();
        // Attached through the UI handler, so the panel appears after the constructor has
        // returned.
        ApplicationHolder.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                parentLayout.addView(graphShowLayout);
            }
        });
    }

    /**
     * Drops unconfirmed edits and redraws, but does not call the close listener.
     */
    public void close() {
        handleNodesCheckState(shownNodes, savedNodes);
        adapter.notifyDataSetChanged();
    }

    public void setOnLayoutCloseListener(OnLayoutCloseListener listener) {
        layoutCloseListener = listener;
    }

    private void bindViews() {
        // Not attached here; the constructor adds it to parentLayout later.
        graphShowLayout = (LinearLayout) inflater.inflate(R.layout.graph_show_control_layout, parentLayout, false);
        yesBtn = (Button) graphShowLayout.findViewById(R.id.btn_yes_graph_show);
        noBtn = (Button) graphShowLayout.findViewById(R.id.btn_no_graph_show);
        graphShowLayout.findViewById(R.id.tv_graph_axis_show).setVisibility(View.INVISIBLE);
        graphShowLayout.findViewById(R.id.cb_graph_axis_show).setVisibility(View.INVISIBLE);
        // Root id "0" with parent "-1"; the blank toggle and every group node use "0" as their
        // parent.
        Node rootBean = new Node("0","-1","全部");
        rootBean.setCheckState(Node.CHECK_STATE.CHECK_ALL);
        defaultNodes.add(rootBean);
        // Must run before the clones so the copies include the data nodes. shownNodes, though
        // declared further down, is created by its initializer before the constructor body runs.
        initData();
        // Separate clones keep edits to shownNodes from changing the saved state.
        savedNodes.addAll(clones(defaultNodes));
        shownNodes.addAll(clones(defaultNodes));
        attrRemoteRv = (RecyclerView) graphShowLayout.findViewById(R.id.lv_graph_show_control);
        attrRemoteRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GraphDisplayControlAdapter(attrRemoteRv, context, shownNodes, 1);
        attrRemoteRv.setAdapter(adapter);
        // Leaves that start unchecked are set to CHECK_NONE again through the adapter, not only on
        // the node.
        for (Node node : shownNodes) {
            if (node.getChildren().isEmpty() && node.getCheckState() == Node.CHECK_STATE.CHECK_NONE) {
                adapter.setNodeCheck(node, Node.CHECK_STATE.CHECK_NONE);
            }
        }
    }

    private void initViews() {
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the edits, then counts any node that is not fully checked as a filter.
                handleNodesCheckState(savedNodes, shownNodes);
                boolean isFiltered = isGraphShowFilter(shownNodes);
                if (layoutCloseListener != null) {
                    layoutCloseListener.onClose(isFiltered, getNoSelectIds(), isShowBlank(), false);
                }
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNodesCheckState(shownNodes, savedNodes);
                if (layoutCloseListener != null) {
                    // On reset the listener gets a null id list, so it must not read the list in
                    // this case.
                    layoutCloseListener.onClose(false, null, false, true);
                }
            }
        });
        adapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Only leaves toggle, between CHECK_ALL and CHECK_NONE; clicks on groups or the
                // root change nothing here.
                if (node.getChildren().isEmpty()) {
                    if (node.getCheckState() == Node.CHECK_STATE.CHECK_ALL) {
                        adapter.setNodeCheck(node, Node.CHECK_STATE.CHECK_NONE);
                    } else if (node.getCheckState() == Node.CHECK_STATE.CHECK_NONE) {
                        adapter.setNodeCheck(node, Node.CHECK_STATE.CHECK_ALL);
                    }

                }
            }
        });
    }

    private void initData() {
        // Ids run in order: root 0, blank toggle 1, then each group followed by its attributes.
        // Example: groups of 2 and 1 attributes get group 2, leaves 3 and 4, group 5, leaf 6.
        int index = 1;
        Node bean = new Node(String.valueOf(index),"0", "显示属性值为空的属性栏");
        bean.setCheckState(data.showBlank ? Node.CHECK_STATE.CHECK_ALL : Node.CHECK_STATE.CHECK_NONE);
        defaultNodes.add(bean);
        index++;
        List<CompInfoEvent.RevitGroupAttrInfo> allBean = data.attrList;
        List<String> noSelectBean = data.noSelectIds;
        // With no attribute list, only the root and the blank toggle exist.
        if (allBean == null) return;
        if (noSelectBean != null) {
            noSelectIds.addAll(noSelectBean);
        }
        for (CompInfoEvent.RevitGroupAttrInfo groupAttrBean : allBean) {
            String title = groupAttrBean.attrTypeName;
            List<CompInfoEvent.RevitAttr> beanList = groupAttrBean.revitAttrs;
            boolean isVisible = false;
            // A group starts unchecked only when noSelectIds exists and holds every one of its
            // attribute ids. Example: attributes {a,b} with noSelectIds {a,b} give CHECK_NONE,
            // while {a} alone gives CHECK_ALL. With a null list, all nodes start checked.
            for (CompInfoEvent.RevitAttr b : beanList) {
                if (noSelectBean != null && !noSelectBean.contains(b.id)) {
                    isVisible = true;
                    break;
                }
            }
            bean = new Node(String.valueOf(index), "0", title);
            bean.setCheckState(noSelectBean != null && !isVisible ? Node.CHECK_STATE.CHECK_NONE: Node.CHECK_STATE.CHECK_ALL );
            defaultNodes.add(bean);
            index++;
            for (CompInfoEvent.RevitAttr b : beanList) {
                // Looks up the group node just added, by name. If two groups share a title, the
                // first node with that name wins.
                String pId = getPid(allBean, beanList);
                bean = new Node(String.valueOf(index), pId, b.name);
                bean.setCheckState(noSelectBean != null && noSelectBean.contains(b.id) ? Node.CHECK_STATE.CHECK_NONE : Node.CHECK_STATE.CHECK_ALL);
                defaultNodes.add(bean);
                index++;
            }
        }

    }

    /**
     * Finds the group whose revitAttrs contains the whole given list, then the node whose name is
     * that group's title. It falls back to "0", the root, when a list is empty or no node matches.
     */
    private String getPid(List<CompInfoEvent.RevitGroupAttrInfo> allBean, List<CompInfoEvent.RevitAttr> beanList) {
        if (allBean == null || allBean.isEmpty() || beanList == null || beanList.isEmpty()) {
            return "0";
        }
        for (CompInfoEvent.RevitGroupAttrInfo groupBean : allBean) {
            if (groupBean.revitAttrs.containsAll(beanList)) {
                for (Node rootBean : defaultNodes) {
                    if (rootBean.getName().equals(groupBean.attrTypeName)) {
                        return (String) rootBean.getId();
                    }
                }
            }
        }
        return "0";
    }

    private boolean isGraphShowFilter(List<Node> beanList) {
        for (Node b : beanList) {
            // The blank toggle and the root count too, so unchecking only the blank toggle still
            // reports a filter.
            if (b.getCheckState() != Node.CHECK_STATE.CHECK_ALL) {
                return true;
            }
        }
        return false;
    }

    private List<Node> shownNodes = new ArrayList<>();

    /**
     * Matches nodes to attributes by name and by parent group name. Example: an unchecked "Length"
     * node under group "Size" adds the id of the "Length" attribute in the "Size" group. A node
     * whose getParent is null is skipped.
     */
    private List<String >getNoSelectIds() {
        List<String> list = new ArrayList<>();
        if (this.data.attrList == null) {
            return list;
        }
        for (CompInfoEvent.RevitGroupAttrInfo attrInfo : this.data.attrList) {
            for (CompInfoEvent.RevitAttr ainfo : attrInfo.revitAttrs) {
                for (Node node : shownNodes) {
                    if (!node.getName().equals(ainfo.name)) {
                        continue;
                    }
                    if (node.getParent() != null && node.getParent().getName().equals(attrInfo.attrTypeName)) {
                        if (node.getCheckState() == Node.CHECK_STATE.CHECK_NONE) {
                            list.add(ainfo.id);
                        }
                    }
                }
            }
        }
        return list;
    }

    private boolean isShowBlank(){
        for (Node node : shownNodes) {
            // Found by its display text; if no node has it, the result is false.
            if (node.getName().equals("显示属性值为空的属性栏")) {
                if (node.getCheckState() == Node.CHECK_STATE.CHECK_ALL) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Copies only id, pId, name and check state; parent and child links are not copied.
     */
    private List<Node> clones(List<Node> reals) {
        List<Node> list = new ArrayList<>();
        for (Node b : reals) {
            Node n = new Node(b.getId(), b.getpId(), b.getName());
            n.setCheckState(b.getCheckState());
            list.add(n);
        }
        return list;
    }

    /**
     * Copies state from ref onto needBase wherever both id and pId match, so the first argument is
     * the one changed.
     */
    private void handleNodesCheckState(List<Node> needBase, List<Node> ref) {
        for (Node refB : ref) {
            for (Node targetB : needBase) {
                if (targetB.getId().equals(refB.getId()) && targetB.getpId().equals(refB.getpId())) {
                    targetB.setCheckState(refB.getCheckState());
                }
            }
        }
    }

}
