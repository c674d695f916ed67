// Replacement for the MultiLevel TreeList library (not served by any registry): RecyclerView
// adapter over a tree given as a flat node list. It links the nodes by id / parent id, orders them
// depth first, shows the nodes whose ancestors are expanded, and expands or collapses a node when
// its row is clicked.
package com.multilevel.treelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected RecyclerView mTree;
    /** All nodes, depth first. */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** The nodes shown, in row order. */
    protected List<Node> mNodes = new ArrayList<>();
    protected int defaultExpandLevel;
    protected int iconExpand;
    protected int iconNoExpand;
    protected OnTreeNodeClickListener onTreeNodeClickListener;
    private boolean expandable = true;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    /**
     * Nodes above defaultExpandLevel start expanded: with 1 the roots are open and their children
     * shown.
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        buildTree(datas);
    }

    private void buildTree(List<Node> datas) {
        mAllNodes.clear();
        if (datas == null) {
            filterVisibleNodes();
            return;
        }
        for (Node node : datas) {
            node.getChildren().clear();
            node.setParent(null);
        }
        for (Node node : datas) {
            for (Node other : datas) {
                if (other != node && other.getpId() != null && other.getpId().equals(node.getId())
                        && other.getParent() == null && !isAncestor(other, node)) {
                    node.getChildren().add(other);
                    other.setParent(node);
                }
            }
        }
        for (Node node : datas) {
            if (node.isRoot()) {
                addDepthFirst(node);
            }
        }
        for (Node node : mAllNodes) {
            node.setExpand(node.getLevel() < defaultExpandLevel);
        }
        filterVisibleNodes();
    }

    private static boolean isAncestor(Node candidate, Node node) {
        for (Node p = node; p != null; p = p.getParent()) {
            if (p == candidate) {
                return true;
            }
        }
        return false;
    }

    private void addDepthFirst(Node node) {
        mAllNodes.add(node);
        for (Object child : node.getChildren()) {
            addDepthFirst((Node) child);
        }
    }

    private void filterVisibleNodes() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            if (node.isRoot() || node.isParentExpand()) {
                mNodes.add(node);
            }
        }
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /** With false, row clicks no longer expand or collapse nodes. */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /** Expands or collapses the node shown at the given row and refreshes the rows. */
    public void expandOrCollapse(int position) {
        if (!expandable || position < 0 || position >= mNodes.size()) {
            return;
        }
        Node node = mNodes.get(position);
        if (node.isLeaf()) {
            return;
        }
        node.setExpand(!node.isExpand());
        filterVisibleNodes();
        notifyDataSetChanged();
    }

    /** All nodes of the tree, depth first. */
    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Node node = mNodes.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(node, position);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
