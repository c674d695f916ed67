/*
 * Process-wide cache of funds-info lists keyed by a parent id string, reached through a lazily
 * created singleton. data holds one NodeFundsInfo list per id. listData holds, per id, a map from
 * integer keys to MnodeFundsInfo lists. free() drops the singleton, so the next instance() call
 * starts with empty maps.
 */
package com.selroria.libboss.cache;

import com.selroria.libboss.events.SpecificOutputParam.MnodeFundsInfo;
import com.selroria.libboss.events.SpecificOutputParam.NodeFundsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutputCache {
    private static volatile OutputCache _instance;

    private Map<String, List<NodeFundsInfo>> data = new HashMap<>();
    private Map<String, Map<Integer, List<MnodeFundsInfo>>> listData = new HashMap<>();

    public Map<Integer, List<MnodeFundsInfo>> getMapData(String parId) {
        return listData.get(parId);
    }

    public void setListData(Map<String, Map<Integer, List<MnodeFundsInfo>>> map) {
        // putAll merges: ids present in map replace existing entries, and all other ids are kept.
        listData.putAll(map);
    }

    /**
     * Double-checked locking on the volatile field yields one shared instance between free()
     * calls.
     */
    public static OutputCache instance(){
        if (_instance == null) {
            synchronized (OutputCache.class) {
                if (_instance == null) {
                    _instance = new OutputCache();
                }
            }
        }
        return _instance;
    }

    public static void free() {
        if (_instance != null) {
            synchronized (OutputCache.class) {
                _instance = null;
            }
        }
    }

    private OutputCache() {}

    public List<NodeFundsInfo> getData(String parId){
        return data.get(parId);
    }

    public void addData(String parId, List<NodeFundsInfo> list){
        // A repeated parId replaces the earlier list rather than appending to it.
        data.put(parId, list);
    }
}
