package com.selroria.libmodulebridge.view.rich;

/**
 * CN : 时间选择
 */
public class RichEntity$Date extends RichEntity$BaseRowItem {

    @Override
    public int getItemType() {
        // Returns 60 when read-only and 61 when editable; initArray reuses the select-list layouts
        // as defaults here.
        return !isEdit ? 60 : 61;
    }

    public String emptyHint;

    public long timeStamp;

    {
        // Starts as an empty string rather than null.
        emptyHint = "";
    }
}
