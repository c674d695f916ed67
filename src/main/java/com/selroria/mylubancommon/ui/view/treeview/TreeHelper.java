package com.selroria.mylubancommon.ui.view.treeview;

import com.selroria.mylubancommon.events.CompListInfo;
import com.selroria.mylubancommon.events.CompStateEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds tree nodes from annotated beans (see Node), links them into trees, orders them depth
 * first and filters the visible ones.
 */
public class TreeHelper {

    /** Converts the beans into linked nodes ordered depth first, expanded up to defaultExpandLevel. */
    public static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        List<Node> result = new ArrayList<Node>();
        List<Node> nodes = convetData2Node(datas);
        for (Node node : getRootNodes(nodes)) {
            addNode(result, node, defaultExpandLevel, 1);
        }
        return result;
    }

    /** The nodes that are shown: roots, and nodes whose parent is expanded. */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<Node>();
        for (Node node : nodes) {
            if (node.isRoot() || node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }

    /** Converts the beans into nodes and links them by parent id. */
    public static <T> List<Node> convetData2Node(List<T> datas) throws IllegalArgumentException, IllegalAccessException {
        return convertData2Node2(convetDataNode(datas));
    }

    /** Converts the beans into unlinked nodes, reading their annotated fields. */
    public static <T> List<Node> convetDataNode(List<T> datas) throws IllegalArgumentException, IllegalAccessException {
        List<Node> nodes = new ArrayList<Node>();
        if (datas == null) {
            return nodes;
        }
        for (T t : datas) {
            Node node = new Node();
            for (Field f : t.getClass().getDeclaredFields()) {
                if (f.getAnnotation(TreeNodeId.class) != null) {
                    f.setAccessible(true);
                    node.setId(f.getLong(t));
                } else if (f.getAnnotation(TreeNodePid.class) != null) {
                    f.setAccessible(true);
                    node.setpId(f.getLong(t));
                } else if (f.getAnnotation(TreeNodeLabel.class) != null) {
                    f.setAccessible(true);
                    node.setName((String) f.get(t));
                } else if (f.getAnnotation(TreeNodeState.class) != null) {
                    f.setAccessible(true);
                    node.setState(f.getInt(t));
                } else if (f.getAnnotation(TreeNodeColor.class) != null) {
                    f.setAccessible(true);
                    node.setStateData((CompStateEvent) f.get(t));
                } else if (f.getAnnotation(TreeNodeCompInfo.class) != null) {
                    f.setAccessible(true);
                    node.setCompListInfo((CompListInfo) f.get(t));
                }
            }
            nodes.add(node);
        }
        return nodes;
    }

    /** Links the nodes: each node whose pId is another node's id becomes that node's child. */
    public static List<Node> convertData2Node2(List<Node> nodes) {
        for (Node node : nodes) {
            node.setParent(null);
            node.getChildren().clear();
        }
        for (int i = 0; i < nodes.size(); i++) {
            Node n = nodes.get(i);
            for (int j = i + 1; j < nodes.size(); j++) {
                Node m = nodes.get(j);
                if (m.getpId() == n.getId()) {
                    n.getChildren().add(m);
                    m.setParent(n);
                } else if (m.getId() == n.getpId()) {
                    m.getChildren().add(n);
                    n.setParent(m);
                }
            }
        }
        return nodes;
    }

    /** The nodes without a parent. */
    public static List<Node> getRootNodes(List<Node> nodes) {
        List<Node> root = new ArrayList<Node>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                root.add(node);
            }
        }
        return root;
    }

    /** Appends node and its subtree, depth first, leaving expansion as it is. */
    public static void addSubtree(List<Node> nodes, Node node, int currentLevel) {
        nodes.add(node);
        for (Node child : node.getChildren()) {
            addSubtree(nodes, child, currentLevel + 1);
        }
    }

    /** Index of node in nodes, or -1. */
    public static int getPos(Node node, List<Node> nodes) {
        return nodes.indexOf(node);
    }

    private static void addNode(List<Node> nodes, Node node, int defaultExpandLevel, int currentLevel) {
        nodes.add(node);
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addNode(nodes, child, defaultExpandLevel, currentLevel + 1);
        }
    }
}
