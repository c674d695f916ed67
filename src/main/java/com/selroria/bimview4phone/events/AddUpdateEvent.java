/*
 * Data types for creating and commenting on a rectification form. CoCommentArg gathers a comment,
 * its attachment files and the target coid. CoCommentParam pairs a coid and status with a built
 * CoComment, whose docs list CoCommentDoc file entries. RectifyStatusArg and RectifyStatusResult
 * request and return the available statuses as dynamic items.
 */
package com.selroria.bimview4phone.events;

import com.selroria.libmodulebridge.events.CreateCollaborationEvent;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import java.util.Date;
import java.util.List;

/**
 * Function:创建移动整改单
 *
 */

public class AddUpdateEvent {

    public static class CoCommentDoc {

        public String name;
        public String suffix;
        public String md5;
        //文件大小
        public Long size;
        public String uuid;
        public String thumbnailMd5;
        public Long thumbnailSize;
        public String thumbnailUuid;
    }

    public static class CoComment {

        /**
         * Boxed, so it stays null when not set, unlike CoCommentArg.status, which starts at -1.
         */
        public Integer status;
        public Date commentTime;
        public String commentator;
        public String comment;
        public CreateCollaborationEvent.CoSpeech speech;
        public List<CoCommentDoc> docs;
    }

    public static class CoCommentArg {

        public String commentator;
        public Date commentTime;
        public String comment;
        public CreateCollaborationEvent.AttachmenFile files;
        public String coid;
        /**
         * Defaults to -1 when the caller assigns no status.
         */
        public Integer status = -1;

    }

    public static class CoCommentParam {
        public Integer status;
        public String coid;
        public CoComment comment;
    }

    public static class CoCommentResult extends LbRestMethod.MethodStatus {


    }

    public static class RectifyStatusArg {
        public boolean isRefresh;
    }

    public static class RectifyStatusResult extends LbRestMethod.MethodStatus {

        public List<Common.DynamicItem> statuses;
    }

}
