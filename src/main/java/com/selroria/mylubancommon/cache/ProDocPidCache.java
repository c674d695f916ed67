/*
 * Lazily created singleton holding a mutable list of directory id strings. free() drops the
 * instance, so the next instance() call starts with a new empty list.
 */
package com.selroria.mylubancommon.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * Save the directory id
 */
public class ProDocPidCache {

    private boolean isDocLabelLoad = false;

    private List<String> pidList = new ArrayList<>();

    private static volatile ProDocPidCache _instance;

    /**
     * Double-checked locking; _instance is volatile, so a thread outside the lock sees a fully
     * built object.
     */
    public static ProDocPidCache instance() {
        if (null == _instance) {
            synchronized (ProDocPidCache.class) {
                if (null == _instance) {
                    _instance = new ProDocPidCache();
                }
            }
        }
        return _instance;
    }

    public static void free() {
        if (null != _instance) {
            synchronized (ProDocPidCache.class) {
                _instance = null;
            }
        }
    }

    /**
     * Returns the live list, so callers add and remove ids directly.
     */
    public List<String> getPidList() {
        return pidList;
    }
}
