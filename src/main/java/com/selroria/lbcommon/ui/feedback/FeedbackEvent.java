/*
 * Data types for the feedback flow: the commit argument built by the screen, the request body the
 * job posts, and the result types sent back to the screen.
 */
package com.selroria.lbcommon.ui.feedback;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FeedbackEvent {

    /**
     * Carries only the status inherited from MethodStatus, which the job fills from the REST
     * response.
     */
    public static class CommitFeedbackResult extends LbRestMethod.MethodStatus {
    }

    public static class GetFeedbackTypeListResult extends LbRestMethod.MethodStatus{
        public List<ProblemTypeInfo> typeList;
    }

    public static class CommitFeedbackArg {
        /**
         * Maps a local picture path to the file name sent with its attachment.
         */
        public Map<String,String> attachPathNameMap;
        public String contact;
        public String contactinfo;
        public String content;
        public String deployment;
        public String deviceinfo;
        public String enterprise;
        public int epid;
        public Integer productId;
        public Integer type;
        public String version;
    }

    /**
     * Same fields as CommitFeedbackArg, except that the local picture map is replaced by the list
     * of uploaded attachments.
     */
    public static class FeedbackProblemParam {
        public List<AttachInfo> attachs;
        public String contact;
        public String contactinfo;
        public String content;
        public String deployment;
        public String deviceinfo;
        public String enterprise;
        public int epid;
        public Integer productId;
        public Integer type;
        public String version;
    }

    /**
     * Serializable so that a list of these can travel as an Intent extra.
     */
    public static class ProblemTypeInfo implements Serializable {
        public String typeName;//反馈类型名称
        public Integer typeId;//反馈类型ID
    }

    public static class AttachInfo {
        public String fileId;
        public String fileName;
        public Integer fileType;
    }

}
