/*
 * Data model for one filter group: a group key and name pair, its child values and the "all"
 * value. Each FilterValue carries check and expand state plus big and small category key/name
 * pairs.
 */
package com.selroria.mylubancommon.common;

import android.util.Pair;

import java.util.List;

public class FilterCondition {
    public Pair<Integer, String> groupName;
    public List<FilterValue> childList;

    public FilterValue value;   //全部值

    public static class FilterValue{
        public boolean isCheck;
        public boolean hasSmallCata = false;
        public boolean isExpanded = false; //是否展开
        public String tagsName = "全部";
        public Pair<String, String> bigCataValue;   //key, name
        public Pair<String, String> smallCataValue; //key, name
    }
}
