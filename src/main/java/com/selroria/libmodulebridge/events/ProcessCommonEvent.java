/*
 * Serializable holder for an approval action's message and attachments. The attachment list starts
 * as an empty ArrayList, so entries can be added without a null check.
 */
package com.selroria.libmodulebridge.events;

import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProcessCommonEvent {

    /**
     * 附件信息
     */
    public static class LocalBaseApprovalOperParam implements Serializable {

        public String message;
        public ArrayList<AttachmentEntity.AttachmentInfo> attachments = new ArrayList<>();
    }
}
