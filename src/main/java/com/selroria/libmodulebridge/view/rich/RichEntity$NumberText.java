package com.selroria.libmodulebridge.view.rich;

/**
 * @label : 单行整数
 */
public class RichEntity$NumberText extends RichEntity$BaseRowItem {

    @Override
    public int getItemType() {
        // Returns 110 when read-only and 111 when editable.
        return !isEdit ? 110 : 111;
    }

    public String content;
    public int maxLength;
    {
        // Starts as an empty string, so content is not null unless it is assigned later.
        content = "";
    }
}
