/*
 * A filter panel variant in which tapping a child row either expands or collapses that row's
 * nested small categories or picks the row as its group's value. getFilterParamList then turns the
 * saved conditions and the search box text into a request object, one group entry per condition
 * that has a value.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.selroria.mylubancommon.common.FilterCondition;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.publics.SType;

import java.util.ArrayList;
import java.util.List;

public class ChildExpandFilterLayout extends CustomTimeMlFilterLayout {

    public ChildExpandFilterLayout(Context context, RelativeLayout layoutp, SType pageSType, FragmentManager fragmentManager) {
        super(context, layoutp, pageSType, fragmentManager);
    }

    @Override
    protected void checkedListChildItem(int groupPosition, int childPosition) {
        // Children that carry small categories act as expand/collapse toggles and are never chosen
        // as the group value themselves.
        if (tempShowConditions.get(groupPosition).childList
                .get(childPosition).hasSmallCata) {
            //当前是展开，则折叠
            expandOrCollapseListChildItem(groupPosition, childPosition);
        } else {
            // Storing the child as the group's value and then refreshing the adapter is what
            // redraws the selection in the list.
            tempShowConditions.get(groupPosition).value =
                    tempShowConditions.get(groupPosition).childList.get(childPosition);
            filterAdapter.notifyDataSetChanged();

            //收起展开的子项
            filterElv.collapseGroup(groupPosition);
        }
    }

    @Override
    public Common.FilterParam getFilterParamList() {
        Common.FilterParam filterParam = new Common.FilterParam();
        List<Common.DynamicGroupParam> groupParamList = new ArrayList<>();
        // Reads tempSaveConditions, not the tempShowConditions edited above, so only saved choices
        // are sent; null conditions and conditions with no value are skipped.
        for (FilterCondition condition : tempSaveConditions) {
            if (condition == null || condition.value == null) {
                continue;
            }
            Common.DynamicGroupParam dynamicGroupParam = new Common.DynamicGroupParam();
            dynamicGroupParam.type = condition.groupName.first;
            Common.DynamicItemParam tmp = new Common.DynamicItemParam();
            // A small category key wins over the big category key; if both are null the item is
            // still added with its key left unset.
            if (condition.value.smallCataValue != null) {
                tmp.key = condition.value.smallCataValue.first;
            } else if (condition.value.bigCataValue != null) {
                tmp.key = condition.value.bigCataValue.first;
            }
            dynamicGroupParam.value = tmp;
            groupParamList.add(dynamicGroupParam);
        }
        filterParam.groupParamList = groupParamList;
        filterParam.searchKey = etSearch.getText().toString();
        return filterParam;
    }
}
