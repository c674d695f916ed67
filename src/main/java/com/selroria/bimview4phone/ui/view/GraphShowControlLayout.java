/*
 * Shows a panel where the user picks which graph tree nodes a GraphSurfaceView draws and, outside
 * node model, whether its axes are visible. The constructor loads the tree from the surface view
 * into a flat list of nodes under a "全部" root. It keeps three lists: defaultNodes as loaded,
 * savedNodes as last confirmed, and shownNodes, which the adapter displays and edits. Confirm
 * copies the shown states into the saved list and applies them to the surface view. Cancel and
 * close copy the saved states back into the shown list. The close listener is told whether
 * anything is filtered and whether the user cancelled.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.adapter.GraphDisplayControlAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.graph.GraphDefine.TreeItem;
import com.selroria.mylubancommon.graph.GraphDefine.TreeItemRes;
import com.selroria.mylubancommon.graph.GraphSurfaceView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.List;

public class GraphShowControlLayout {

    /**
     * isFiltered is true when any node is not fully checked, or, outside node model, when the axis
     * box is unchecked. isCancel is true only for the cancel button.
     */
    public interface OnLayoutCloseListener{
        void onClose(boolean isFiltered, boolean isCancel);
    }

    private RelativeLayout parentLayout;
    private GraphSurfaceView sgdRegionSurfaceView;
    private LinearLayout graphShowLayout;
    private CheckBox axisShowCb;
    private RecyclerView graphRv;
    private LayoutInflater inflater;
    private List<Node> defaultNodes = new ArrayList<>();
    private List<Node> savedNodes = new ArrayList<>();
    private List<Node> shownNodes = new ArrayList<>();
    private GraphDisplayControlAdapter adapter;
    private Context context;
    private Button yesBtn;
    private Button noBtn;
    private int projType;
    private boolean isNodeModel = false;
    /**
     * Overrides the tree type chosen in initDatas. initDatas runs only from the constructor, so a
     * value set afterwards does not change the nodes already loaded.
     */
    private Integer  outSetTreeType = null;
    /**
     * Holds the tree type used by the last initDatas call. Confirm uses it to show or hide the
     * whole tree at once.
     */
    private int loadedTreeType;
    private OnLayoutCloseListener layoutCloseListener;

    /**
     * The panel is added to parentLayout through a post on the UI handler, so it is attached after
     * the constructor returns.
     */
    public GraphShowControlLayout(final Context context, final RelativeLayout parentLayout, GraphSurfaceView sgdRegionSurfaceView, int projType, boolean isNodeModel) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.sgdRegionSurfaceView = sgdRegionSurfaceView;
        this.projType = projType;
        this.isNodeModel = isNodeModel;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bindViews();
        initViews();
        ApplicationHolder.getUIHandler()
                .post(new Runnable() {
                    @Override
                    public void run() {
                        parentLayout.addView(graphShowLayout);
                    }
                });
    }
    /**
     * Discards edits that were not confirmed and resets the axis box from the surface view's
     * current setting, without calling the close listener.
     */
    public void close(){
        handleNodesCheckState(shownNodes,savedNodes);
        adapter.notifyDataSetChanged();
        axisShowCb.setChecked(sgdRegionSurfaceView.graph_IsAxisVisableEnable());
    }
    public void setOnLayoutCloseListener(OnLayoutCloseListener layoutCloseListener) {
        this.layoutCloseListener = layoutCloseListener;
    }

    public void setTreeType(Integer treeType){
        outSetTreeType = treeType ;
    }

    private void bindViews() {
        // Inflated with attachToRoot false, because the constructor adds the view to the parent
        // later.
        graphShowLayout = (LinearLayout) inflater.inflate(R.layout.graph_show_control_layout, parentLayout, false);
        axisShowCb = (CheckBox) graphShowLayout.findViewById(R.id.cb_graph_axis_show);
        yesBtn = (Button) graphShowLayout.findViewById(R.id.btn_yes_graph_show);
        noBtn = (Button) graphShowLayout.findViewById(R.id.btn_no_graph_show);
        // Consumes every touch, so touches on the panel do not reach the views beneath it.
        graphShowLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Top-level items are loaded with parentId 0, so their parent id "0" matches this root's
        // id and they sit under it.
        Node rootNode = new Node("0", "-1", "全部");
        rootNode.setCheckState(Node.CHECK_STATE.CHECK_ALL);
        defaultNodes.add(rootNode);
        initDatas(0);
        // Both lists are separate copies, so edits in shownNodes leave savedNodes unchanged until
        // confirm.
        savedNodes.addAll(clones(defaultNodes));
        shownNodes.addAll(clones(defaultNodes));
        graphRv = (RecyclerView) graphShowLayout.findViewById(R.id.lv_graph_show_control);
        graphRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GraphDisplayControlAdapter(graphRv, context, shownNodes, 1);
        graphRv.setAdapter(adapter);
        axisShowCb.setChecked(sgdRegionSurfaceView.graph_IsAxisVisableEnable());
        if (this.isNodeModel) {
            graphShowLayout.findViewById(R.id.tv_graph_axis_show).setVisibility(View.INVISIBLE);
            graphShowLayout.findViewById(R.id.cb_graph_axis_show).setVisibility(View.INVISIBLE);
        }
    }

    private void initViews() {
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNodesCheckState(savedNodes, shownNodes);
                // The root's state decides the path. CHECK_NONE hides the whole tree type,
                // CHECK_ALL shows it, and a mixed state applies each childless node by its key,
                // which is parsed back from the string id.
                if (shownNodes.get(0).getCheckState() == Node.CHECK_STATE.CHECK_NONE) {
                    sgdRegionSurfaceView.SetTreeNodeGraphVisable(loadedTreeType, false);
                } else if (shownNodes.get(0).getCheckState() == Node.CHECK_STATE.CHECK_ALL) {
                    sgdRegionSurfaceView.SetTreeNodeGraphVisable(loadedTreeType, true);
                } else {
                    for (int index = 0; index < shownNodes.size(); index++) {
                        Node node = shownNodes.get(index);
                        if (node.getChildren().isEmpty()) {
                            long key = Long.parseLong((String) node.getId());
                            sgdRegionSurfaceView.SetTreeNodeGraphVisable(key, node.getCheckState() == Node.CHECK_STATE.CHECK_ALL, true);
                        }
                    }
                }
                sgdRegionSurfaceView.graph_EnableAxisVisable(axisShowCb.isChecked());
                if (layoutCloseListener != null) {
                    boolean isFiltered;
                    if (isNodeModel) {
                        isFiltered = isGraphShowFilter(shownNodes);
                    } else {
                        // In node model the axis controls are hidden, so only the node states
                        // count there.
                        isFiltered = isGraphShowFilter(shownNodes) || !axisShowCb.isChecked();
                    }
                    layoutCloseListener.onClose(isFiltered, false);
                }
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the states saved at the last confirm, throwing away this session's
                // edits.
                handleNodesCheckState(shownNodes, savedNodes);
                if (layoutCloseListener != null) {
                    boolean isFiltered = isGraphShowFilter(shownNodes) || (!isNodeModel && !axisShowCb.isChecked());
                    layoutCloseListener.onClose(isFiltered, true);
                }
            }
        });
        adapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {

            @Override
            public void onClick(Node node, int position) {
                // Only childless nodes toggle here. Clicks on nodes with children do nothing in
                // this listener.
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

    /**
     * Depth-first. Each item is appended right after its parent, followed by its own descendants.
     * Without an override, node model uses tree type 7; otherwise projType 2 gives 6, 5 gives 8,
     * and anything else gives 5. For example, projType 5 outside node model loads tree type 8. A
     * null response or null item list ends that branch.
     */
    private void initDatas(long parentId) {
        int treeType ;
        if(outSetTreeType!=null){
            treeType = outSetTreeType ;
        }else {
            if(isNodeModel){
                treeType = 7;
            }else{
                switch (projType) {
                    case 2: treeType = 6; break;
                    case 5: treeType = 8; break;
                    default: treeType = 5 ; break;
                }
            }
        }

        loadedTreeType = treeType;
        TreeItemRes res = sgdRegionSurfaceView.WT_GetTreeItem(treeType, parentId, false);
        if (res == null || res.items == null)
            return;
        for (TreeItem i : res.items) {
            Node node = new Node(String.valueOf(i.key), String.valueOf(parentId), i.strText);
            Node.CHECK_STATE checkState;
            if (i.visalbe) {
                checkState = Node.CHECK_STATE.CHECK_ALL;
            } else {
                checkState = Node.CHECK_STATE.CHECK_NONE;
            }
            node.setCheckState(checkState);
            defaultNodes.add(node);
            if (!i.isLeaf) {
                initDatas(i.key);
            }
        }
    }

    /**
     * Copies only id, parent id, name and check state, so parent-child links are not carried over.
     */
    private List<Node> clones(List<Node> nodes) {
        List<Node> clones = new ArrayList<>();
        for (Node n : nodes) {
            Node clone = new Node(n.getId(), n.getpId(), n.getName());
            clone.setCheckState(n.getCheckState());
            clones.add(clone);
        }
        return clones;
    }

    /**
     * For each node in second, every node in first with the same id and parent id takes its state.
     * Nodes in first with no match keep their state.
     */
    private void handleNodesCheckState(List<Node> first, List<Node> second) {
        for (Node n2 : second) {
            for (Node n1 : first) {
                if (n1.getId().equals(n2.getId()) && n1.getpId().equals(n2.getpId())) {
                    n1.setCheckState(n2.getCheckState());
                }
            }
        }
    }

    /**
     * A single node that is not CHECK_ALL, including a partly checked root, makes the display
     * count as filtered.
     */
    private boolean isGraphShowFilter(List<Node> nodes) {
        for (Node node : nodes) {
            if (node.getCheckState() != Node.CHECK_STATE.CHECK_ALL) {
                return true;
            }
        }
        return false;
    }

    public CheckBox getAxisShowCb() {
        return axisShowCb;
    }
}
