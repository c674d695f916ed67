package com.selroria.libmodulebridge.view.rich;

/**
 * CN : 列表选择类
 */
public class RichEntity$SelectList extends RichEntity$BaseRowItem {

    @Override
    public int getItemType() {
        // Returns 30 when read-only and 31 when editable.
        return !isEdit ? 30 : 31;
    }

    public Object data;

    public boolean multiSelect;
}
