package com.selroria.libmodulebridge.view.rich;

import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity$AttachmentInfo;

import java.util.ArrayList;

/**
 * CN : 附件类
 */
public class RichEntity$Attachment extends RichEntity$BaseRowItem {

    /**
     * Returns 70 when read-only and 71 when editable; initArray keys this row's layouts on these
     * two values.
     */
    @Override
    public int getItemType() {
        return !isEdit ? 70 : 71;
    }

    public ArrayList<AttachmentEntity$AttachmentInfo> attachmentList;
    public int maxNum;
}
