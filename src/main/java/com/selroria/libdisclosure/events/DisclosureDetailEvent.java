/*
 * Request and response shapes for loading one disclosure task by id. RequestParam carries the id,
 * Result wraps the call status plus ResponseData, and ResponseData holds the task fields with
 * nested lists of receivers, viewports, nodes and files. DisclosureDetailJob sends RequestParam.id
 * and sets responseData only when the call succeeds.
 */
package com.selroria.libdisclosure.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

public class DisclosureDetailEvent {
    public static class RequestParam {
        public String id;
    }

    public static class Result extends LbRestMethod.MethodResponse {
        public ResponseData responseData;
    }

    public static class ResponseData {

        public int isConfirm; // 是否已确认回执
        public String id;
        public String name;
        public String deptId;
        public String deptName;
        public int status; // 状态
        public int isPublish; // 是否发布
        /**
         * Times in this class are epoch-millisecond longs; a primitive field left unset stays 0.
         */
        public long expiryDateMills; // 交底回执期限
        public long planDisclosureDateMills; // 计划交底日期
        public long actualDisclosureDateMills; // 实际交底日期
        public String disclosureUserName; // 交底人用户名
        public String disclosureUserRealname; // 交底人真实姓名
        public String disclosureUserHeadUuid; // 交底人头像uuid
        public String disclosureCatalogId; // 专业Id
        /**
         * Boxed, so unlike the int fields it can be null.
         */
        public Integer nodeType; // 交底节点类型
        public String nodeId;  // 交底节点id
        public String nodeName; // 交底节点名称

        public String remark; // 备注
        public long confirmDateMills; // 确认收到回执日期
        public String confirmRemark; // 确认收到回执备注

        /**
         * The list fields start as empty lists rather than null.
         */
        public List<ReceivePerson> disclosureTaskReceiveUserList = new ArrayList<>(); // 接收人
        public List<Viewport> disclosureTaskViewportList = new ArrayList<>(); // 关联视口
        public List<Node> disclosureTaskNodeList = new ArrayList<>(); // 关联节点
        public List<Attachment> disclosureTaskDocList = new ArrayList<>(); // 关联文件
        public List<Attachment> attachementList = new ArrayList<>(); // 回执附件
    }

    /**
     * One receiver of the task; identity for equals and hashCode is the userName alone.
     */
    public static class ReceivePerson{
        public String id;
        public String userName;
        public String userRealname;
        public String userHeadUuid;
        public int isConfirm;
        public long confirmDateMills;
        public String disclosureTaskId;

        @Override
        public boolean equals(Object obj) {
            // Two receivers with the same userName are equal even if id or confirm state differ,
            // and two null userNames are equal too.
            return obj instanceof ReceivePerson && (userName == null ? ((ReceivePerson)obj).userName == null : userName.equals(((ReceivePerson)obj).userName));
        }

        @Override
        public int hashCode() {
            // Hash matches equals: a null userName hashes to 0, so equal receivers always land in
            // the same bucket.
            return userName == null ? 0 : userName.hashCode();
        }
    }

    public static class Viewport{
        public String id;
        public int ppid;
        public String viewportId;
        public String viewportFileKey;
        public String viewportName;
        public String disclosureTaskId;
    }

    public static class Node{
        public String id;
        public int ppid;
        public String nodeId;
        public String viewportId;
        public String nodeName;
        public String uuid;
        public String thumbnailUuid;
        public String disclosureTaskId;
    }

    /**
     * Stored file metadata, used both for related documents and for receipt attachments in
     * ResponseData.
     */
    public static class Attachment{
        public String id;
        public String uuid;
        public String md5;
        public String extension;
        public int size;
        public String name;
        public String thumbnailUuid;
        public String thumbnailMd5;
        public String thumbnailSize;
    }
}
