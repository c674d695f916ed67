package com.selroria.libmodulebridge.view.rich;

/**
 * CN : 复选框
 */
public class RichEntity$CheckBox extends RichEntity$BaseRowItem {

    /**
     * Returns 120 when read-only and 121 when editable.
     */
    @Override
    public int getItemType() {
        return !isEdit ? 120 : 121;
    }

    public String content;
    public boolean isCheck;

    {
        // Starts as an empty string, so content is not null unless it is assigned later.
        content = "";
    }
}
