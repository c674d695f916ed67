package com.selroria.mylubancommon.ui.view.treeview;

import com.selroria.mylubancommon.events.CompListInfo;
import com.selroria.mylubancommon.events.CompStateEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node built by TreeHelper from a bean with @TreeNodeId, @TreeNodePid and @TreeNodeLabel
 * fields (optionally @TreeNodeState, @TreeNodeColor and @TreeNodeCompInfo). The root level is 0.
 */
public class Node {
    private long id;
    /** Id of the parent node; a root's parent id matches no node. */
    private long pId;
    private String name;
    /** Check state: 0 unchecked, 1 checked. */
    private int state;
    private CompStateEvent stateData;
    private CompListInfo compListInfo;
    private boolean isExpand = false;
    private List<Node> children = new ArrayList<Node>();
    private Node parent;

    public Node() {
    }

    public Node(long id, long pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getpId() {
        return pId;
    }

    public void setpId(long pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public CompStateEvent getStateData() {
        return stateData;
    }

    public void setStateData(CompStateEvent stateData) {
        this.stateData = stateData;
    }

    public CompListInfo getCompListInfo() {
        return compListInfo;
    }

    public void setCompListInfo(CompListInfo compListInfo) {
        this.compListInfo = compListInfo;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Collapsing a node collapses its whole subtree. */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node node : children) {
                node.setExpand(false);
            }
        }
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public boolean isRoot() {
        return parent == null;
    }

    /** True when the parent is expanded; false for a root. */
    public boolean isParentExpand() {
        if (parent == null) {
            return false;
        }
        return parent.isExpand();
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    /** Depth in the tree: 0 for a root. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
