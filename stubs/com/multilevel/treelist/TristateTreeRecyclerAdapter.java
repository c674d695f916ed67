// Replacement for the MultiLevel TreeList library (not served by any registry): tree adapter whose
// nodes carry a tristate check; checking a node sets its whole subtree, and every ancestor becomes
// CHECK_ALL, CHECK_NONE or CHECK_SOME from its children.
package com.multilevel.treelist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class TristateTreeRecyclerAdapter extends TreeRecyclerAdapter {

    public TristateTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    public TristateTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                                       int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    /** Sets the state on the node and all below it, updates its ancestors and refreshes the rows. */
    public void setCheckState(Node node, Node.CHECK_STATE checkState) {
        setSubtreeState(node, checkState);
        for (Node parent = node.getParent(); parent != null; parent = parent.getParent()) {
            parent.setCheckState(stateFromChildren(parent));
        }
        notifyDataSetChanged();
    }

    private static void setSubtreeState(Node node, Node.CHECK_STATE checkState) {
        node.setCheckState(checkState);
        for (Object child : node.getChildren()) {
            setSubtreeState((Node) child, checkState);
        }
    }

    private static Node.CHECK_STATE stateFromChildren(Node parent) {
        boolean all = true;
        boolean none = true;
        for (Object object : parent.getChildren()) {
            Node.CHECK_STATE state = ((Node) object).getCheckState();
            if (state != Node.CHECK_STATE.CHECK_ALL) {
                all = false;
            }
            if (state != Node.CHECK_STATE.CHECK_NONE) {
                none = false;
            }
        }
        if (all) {
            return Node.CHECK_STATE.CHECK_ALL;
        }
        return none ? Node.CHECK_STATE.CHECK_NONE : Node.CHECK_STATE.CHECK_SOME;
    }
}
