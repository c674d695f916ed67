/*
 * Lazily created singleton holding a list of progress nodes. free() drops it, so the next
 * instance() call starts with an empty synchronized list.
 */
package com.selroria.libboss.cache;

import com.selroria.libboss.events.NodeEvent.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 进度管理缓存
 */

public class ProgressCache {
    private static volatile ProgressCache instance;

    public static ProgressCache instance() {
        if (null == instance) {
            synchronized (ProgressCache.class) {
                if (null == instance) {
                    instance = new ProgressCache();
                }
            }
        }
        return instance;
    }

    public static void free() {
        if (null != instance) {
            synchronized (ProgressCache.class) {
                instance = null;
            }
        }
    }

    /**
     * Starts as a synchronized wrapper, so each single add, remove or clear call locks the list.
     */
    private List<Node> nodeList = Collections.synchronizedList(new ArrayList<>());

    public List<Node> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<Node> list) {
        // Stores the caller's list itself, replacing the synchronized default.
        nodeList = list;
    }

    public void removeNode(int index) {
        // Negative or too-large indexes are ignored instead of throwing.
        if (index < 0 || index >= nodeList.size())
            return;
        nodeList.remove(index);
    }

    public void clearNodeList() {
        nodeList.clear();
    }
}
