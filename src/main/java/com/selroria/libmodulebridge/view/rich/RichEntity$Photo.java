package com.selroria.libmodulebridge.view.rich;

/**
 * @label : 照片
 */
public class RichEntity$Photo extends RichEntity$BaseRowItem {

    @Override
    public int getItemType() {
        // Returns 130 when read-only and 131 when editable; this class adds no fields of its own.
        return !isEdit ? 130 : 131;
    }
}
