/*
 * Runs a document-list filter popup with three kinds of input. Group type 405 picks any number of
 * tags, the remaining groups pick one value each, and a search box adds free text. Clicks modify
 * tempShowConditions and the inherited tagsMap, which is keyed by a tag's bigCataValue.first and
 * holds the tag's name as its value. getFilterParamList reads tempSaveConditions, tagsMap and
 * etSearch to build one FilterParam for the request. The click path, the parameter path and
 * checkIsFiltered all depend on tagsMap agreeing with the checked tags.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.selroria.mylubancommon.common.FilterCondition;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 单位空间文档列表筛选弹窗
 */
public class DeptDocFilterLayout extends MyLubanFilterLayout {

    public DeptDocFilterLayout(Context context, RelativeLayout baseRl, SType stype) {
        super(context, baseRl, stype);
    }

    @Override
    protected void setFilterElvChildClickListener() {
        // An entry with a sub-catalogue expands in place, and any other entry is selected. false
        // is returned, so the click is not consumed.
        filterElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (tempShowConditions.get(groupPosition).childList.get(childPosition).hasSmallCata) {
                    expandOrCollapseListChildItem(groupPosition, childPosition);
                } else {
                    checkedListChildItem(groupPosition, childPosition);
                }
                return false;
            }
        });
    }

    @Override
    protected void checkedListChildItem(int groupPosition, int childPosition) {
        // Only the 405 group is multi-select: child 0 resets it, and each other child toggles one
        // tag.
        if (tempShowConditions.get(groupPosition).groupName.first == 405) {
            String tagsName = "全部";
            if (childPosition != 0) {
                tagsName = "";
                // Toggle first, then add or drop the tag by key so that tagsMap follows the new
                // check state.
                tempShowConditions.get(groupPosition).childList.get(childPosition).isCheck = !tempShowConditions.get(groupPosition).childList.get(childPosition).isCheck;
                if (tempShowConditions.get(groupPosition).childList.get(childPosition).isCheck) {
                    tagsMap.put(tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.first, tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.second);
                } else {
                    tagsMap.remove(tempShowConditions.get(groupPosition).childList.get(childPosition).bigCataValue.first);
                }
                // Join the names with commas in the map's iteration order: tags X and Y show
                // "X,Y". Deselecting both leaves "", and the label falls back to "全部".
                for (Map.Entry<String, String> entry : tagsMap.entrySet()) {
                    String value = entry.getValue();
                    if (!"".equals(tagsName)) {
                        tagsName = tagsName + "," + value;
                    } else {
                        tagsName = value;
                    }
                }
                // 未选中任何标签时显示“全部”
                tempShowConditions.get(groupPosition).value.tagsName = !"".equals(tagsName) ? tagsName : "全部";
                // The group is not collapsed here, so several tags can be picked in a row.
                filterAdapter.notifyDataSetChanged();
            } else {
                // Clearing covers every 405 group in the list, not only the clicked one.
                tagsMap.clear();
                tempShowConditions.get(groupPosition).value.tagsName = "全部";
                for (FilterCondition filterCondition : tempShowConditions) {
                    if (filterCondition.groupName.first == 405) {
                        for (FilterCondition.FilterValue filterValue : filterCondition.childList) {
                            filterValue.isCheck = false;
                        }
                    }
                }
                // The clicked reset entry becomes the group's value, and the group closes.
                tempShowConditions.get(groupPosition).value = tempShowConditions.get(groupPosition).childList.get(childPosition);
                filterAdapter.notifyDataSetChanged();
                filterElv.collapseGroup(groupPosition);
            }
        } else {
            // For a plain group, the clicked child replaces the value, then the list refreshes and
            // the group collapses.
            tempShowConditions.get(groupPosition).value = tempShowConditions.get(groupPosition).childList.get(childPosition);
            filterAdapter.notifyDataSetChanged();
            filterElv.collapseGroup(groupPosition);
        }

    }

    /**
     * 获得筛选参数（用来设置到请求参数里）
     */
    @Override
    public Common.FilterParam getFilterParamList() {
        // Builds the group list from tempSaveConditions, then attaches the current search-box
        // text, wrapping both in one FilterParam.
        Common.FilterParam filterParam = new Common.FilterParam();
        List<Common.DynamicGroupParam> dynamicGroupParamList = new ArrayList<>();
        for (FilterCondition condition : tempSaveConditions) {
            Common.DynamicGroupParam paramChild = new Common.DynamicGroupParam();
            paramChild.type = condition.groupName.first;
            Common.DynamicItemParam itemParam = new Common.DynamicItemParam();
            if (condition.groupName.first == 405) {
                // Each chosen tag key becomes its own type-405 entry. With none chosen, one entry
                // with an empty key is still added.
                if (!tagsMap.isEmpty()) {
                    for (String key : tagsMap.keySet()) {
                        Common.DynamicGroupParam tagsParm = new Common.DynamicGroupParam();
                        tagsParm.type = 405;
                        Common.DynamicItemParam itemTagParam = new Common.DynamicItemParam();
                        itemTagParam.key = key;
                        tagsParm.value = itemTagParam;
                        dynamicGroupParamList.add(tagsParm);
                    }
                } else {
                    Common.DynamicGroupParam tagsParm = new Common.DynamicGroupParam();
                    tagsParm.type = 405;
                    Common.DynamicItemParam itemTagParam = new Common.DynamicItemParam();
                    itemTagParam.key = "";
                    tagsParm.value = itemTagParam;
                    dynamicGroupParamList.add(tagsParm);
                }

            } else {
                // When smallCataValue is present, it wins over bigCataValue for the key.
                FilterCondition.FilterValue filterValue = condition.value;
                Pair<String, String> smallCata = filterValue.smallCataValue;
                if (smallCata != null) {
                    itemParam.key = smallCata.first;
                } else {
                    itemParam.key = filterValue.bigCataValue.first;
                }
                paramChild.value = itemParam;
                dynamicGroupParamList.add(paramChild);
            }
        }
        filterParam.groupParamList = dynamicGroupParamList;
        // The search text is read from the field at call time, and it is an empty string if
        // nothing was typed.
        filterParam.searchKey = etSearch.getText().toString();
        return filterParam;
    }

    /**
     * 是否已设置筛选条件
     */
    @Override
    public boolean checkIsFiltered () {
       // Any chosen tag counts as filtering, even if the base check finds nothing.
       if (!tagsMap.isEmpty()) {
            return true;
        }
        return super.checkIsFiltered();
    }
}
