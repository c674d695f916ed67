/*
 * Shapes for the discloser's confirmation of a task. LocalRequestParam holds the remark and local
 * attachment files handed to DisclosurePeoConfirmJob, which compresses and uploads them and then
 * sends RequestParam, whose AttachmentParam entries carry the uploaded file and thumbnail
 * metadata; Result carries only the call status.
 */
package com.selroria.libdisclosure.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class DisclosurePeoConfirmEvent {
    public static class Result extends LbRestMethod.MethodResponse {}

    public static class RequestParam {
        public String taskId;
        public String confirmRemark;
        public ArrayList<AttachmentParam> attachementList;
    }

    public static class LocalRequestParam {
        public String taskId;
        public String confirmRemark;
        public ArrayList<AttachmentEntity.AttachmentInfo> attachments = new ArrayList<>();
    }

    public static class AttachmentParam implements Serializable {
        public String id;
        public String uuid;
        public String md5;
        public String extension;
        public long size;
        public String name;
        public String thumbnailUuid;
        public long thumbnailSize;
        public String thumbnailMd5;
    }
}
