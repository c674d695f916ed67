// Replacement for the MultiLevel TreeList library (not served by any registry): one node of a tree
// given as a flat list (id / parent id); the tree adapters link parents and children, set levels
// and keep the expand and check states.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node<T, B> {

    /** Check state of a node in a tristate tree: all, some or none of its leaves checked. */
    public enum CHECK_STATE {
        CHECK_ALL, CHECK_SOME, CHECK_NONE
    }

    private T id;
    private T pId;
    private String name;
    private int level;
    private boolean isExpand;
    private boolean isChecked;
    private CHECK_STATE checkState = CHECK_STATE.CHECK_NONE;
    private List<Node> children = new ArrayList<>();
    private Node parent;

    public Node(T id, T pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    /** Depth in the tree; roots are level 0. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Collapsing a node also collapses all nodes below it. */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    /** Checked is the same as CHECK_ALL, unchecked the same as CHECK_NONE. */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        this.checkState = isChecked ? CHECK_STATE.CHECK_ALL : CHECK_STATE.CHECK_NONE;
    }

    public CHECK_STATE getCheckState() {
        return checkState;
    }

    public void setCheckState(CHECK_STATE checkState) {
        this.checkState = checkState;
        this.isChecked = checkState == CHECK_STATE.CHECK_ALL;
    }

    public List<Node> getChildren() {
        return children;
    }

    public Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** Whether this node is shown, i.e. every node above it is expanded. */
    boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }
}
