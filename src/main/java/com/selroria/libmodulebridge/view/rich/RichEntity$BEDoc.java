package com.selroria.libmodulebridge.view.rich;

import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity$AttachmentInfo;

import java.util.ArrayList;

public class RichEntity$BEDoc extends RichEntity$BaseRowItem {

    /**
     * Returns 80 when read-only and 81 when editable; initArray registers both layouts when it
     * meets either value.
     */
    @Override
    public int getItemType() {
        return !isEdit ? 80 : 81;
    }

    public ArrayList<AttachmentEntity$AttachmentInfo> attachmentList;
    public String deptId;
    public String nodeId;
    public int nodeType;
    public int maxNum;

}
