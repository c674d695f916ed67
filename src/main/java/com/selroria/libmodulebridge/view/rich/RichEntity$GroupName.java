package com.selroria.libmodulebridge.view.rich;

import com.chad.library2.adapter.base.entity.MultiItemEntity;

/**
 * CN : 分组item
 */
public class RichEntity$GroupName implements MultiItemEntity {

    /**
     * Type 0 marks a group header. initArray maps it to item_group_name only when the entity
     * really is a GroupName.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String groupName;

    public RichEntity$GroupName(String name) {
        groupName = name;
    }
}
