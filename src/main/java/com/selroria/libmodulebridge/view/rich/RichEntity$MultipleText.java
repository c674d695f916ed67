package com.selroria.libmodulebridge.view.rich;

/**
 * CN : 多行文本
 */
public class RichEntity$MultipleText extends RichEntity$BaseRowItem {

    @Override
    public int getItemType() {
        // Returns 20 when read-only and 21 when editable.
        return !isEdit ? 20 : 21;
    }

    public String content;
    public int maxLength;
    {
        // Starts as an empty string, so content is not null unless it is assigned later.
        content = "";
    }
}
