/*
 * Represents one expandable row of the problem list, holding a row type and an optional key text,
 * with ProblemPosInfo entries as its children.
 */
package com.selroria.libboss.events;

import com.chad.library2.adapter.base.entity.AbstractExpandableItem;
import com.chad.library2.adapter.base.entity.MultiItemEntity;

/**
 * 问题列表的内容显示
 */

public class ProblemMultiInfo extends
        AbstractExpandableItem<ProblemPosInfo>
        implements MultiItemEntity {

    private int itemType;
    public String  keyName;

    public ProblemMultiInfo(int type) {
        this.itemType = type;
    }

    public ProblemMultiInfo(int type, String text) {
        this.itemType = type;
        this.keyName = text;
    }

    /**
     * Leaves itemType at 0 and keyName null.
     */
    public ProblemMultiInfo() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getLevel() {
        // Always 1, so every instance reports the same nesting level.
        return 1;
    }
}
