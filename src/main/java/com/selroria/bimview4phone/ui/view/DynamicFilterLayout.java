/*
 * A filter popup in which a child with a sub-catalogue normally expands when clicked. In group
 * type 606, such children are instead selected outright like plain entries. The selection logic
 * itself is inherited from the base layout.
 */
package com.selroria.bimview4phone.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;

import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;

/**
 * 添加移除动态右上筛选布局
 */
@SuppressLint("ViewConstructor")
public class DynamicFilterLayout extends MyLubanFilterLayout {

    public DynamicFilterLayout(Context context, RelativeLayout baseRl, SType stype) {
        super(context, baseRl, stype);

    }

    @Override
    protected void setFilterElvChildClickListener() {

        filterElv.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Group 606 skips expansion, so its children are picked even when hasSmallCata is set.
            if (tempShowConditions.get(groupPosition).childList.get(childPosition).hasSmallCata && tempShowConditions.get(groupPosition).groupName.first != 606) {
                expandOrCollapseListChildItem(groupPosition, childPosition);
            } else {
                checkedListChildItem(groupPosition, childPosition);
            }
            return false;
        });

    }

}
