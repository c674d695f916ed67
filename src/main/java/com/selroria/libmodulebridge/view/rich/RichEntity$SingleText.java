package com.selroria.libmodulebridge.view.rich;

/**
 * CN : 单行文本
 */
public class RichEntity$SingleText extends RichEntity$BaseRowItem {

    @Override
    public int getItemType() {
        // Returns 10 when read-only and 11 when editable.
        return !isEdit ? 10 : 11;
    }

    public String content;
    public int maxLength;
    {
        content = "";
    }
}
