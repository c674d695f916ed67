package com.selroria.libmodulebridge.view.rich;

import com.chad.library2.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Parent of the form rows. Each subclass overrides getItemType with a pair of values: its base
 * value when isEdit is false, and that value plus one when it is true.
 */
public class RichEntity$BaseRowItem implements MultiItemEntity, Serializable {

    @Override
    public int getItemType() {
        // initArray has no case for -1, so a plain base row gets no layout entry.
        return -1;
    }

    public Object logicValue;

    public String name;
    public String hintText;//提示内容
    public boolean hasHistory;
    public boolean required;//是否必填
    public boolean isEdit;//是否可编辑
    public int customItemEditResId;//自定义布局ID
    public int customItemResId;

}
