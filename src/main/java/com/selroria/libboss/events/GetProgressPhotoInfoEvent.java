/*
 * Groups the shapes for fetching one progress photo's details. RequestParam carries the photo id,
 * and Result, a MethodStatus, returns a photo id with a ReponseResult that describes the project,
 * node, location, date and uploader along with a list of AttachmentParam. PhotoInfo is a flattened
 * per-attachment view that sets the attachment fields beside the photo-level fields and adds an
 * error message and code. Equality and hashing of PhotoInfo depend only on attachmentId.
 */
package com.selroria.libboss.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 获取进度照片详情
 */

public class GetProgressPhotoInfoEvent {

    public static class RequestParam {

        /**
         * 照片id
         */
        public String progressId;

        public RequestParam(String progressId) {
            this.progressId = progressId;
        }
    }

    public static class AttachmentParam implements Serializable {
        /** 附件ID */
        public String attachmentId;
        /** 附件名称 */
        public String fileName;
        /** 文件大小 */
        public Long fileSize;
        /** 缩略图uuid */
        public String thumbUuid;
        /** md5 */
        public String md5;
    }

    /**
     * photoDate is a primitive long, so it reads 0 when never set, while ppid is boxed and reads
     * null.
     */
    public static class ReponseResult implements Serializable {
        /** 项目名称 */
        public String projName;
        /** 节点名称 */
        public String nodeName;
        /** 位置 */
        public String location;
        /** 照片内容 */
        public String photoDesc;
        /** 拍照日期 */
        public long photoDate;
        /** 上传人 */
        public String photoPeopleRealName;
        /** 节点id */
        public String nodeId;
        /** 附件列表 */
        public List<AttachmentParam> attachments;
        public String photoPeople;
        /** 项目id */
        public Integer ppid;
        /** 组织名称 */
        public String deptName;
    }

    /**
     * Puts one attachment's id, thumbnail, size, name and md5 next to the photo-level fields of
     * ReponseResult, so each attachment of a photo can be its own entry.
     */
    public static class PhotoInfo {
        /** 附件UUID */
        public String attachmentId;
        /** 缩略图UUID */
        public String thumbUuid;
        /** 文件大小 */
        public Long fileSize;
        /** 文件名称 */
        public String fileName;
        /** 项目名称 */
        public String projName;
        /** 节点名称 */
        public String nodeName;
        /** 拍照位置 */
        public String location;
        /** 照片描述 */
        public String photoDesc;
        /** 拍照日期(时间戳) */
        public long photoDate;
        /** 上传人 */
        public String photoPeopleRealName;
        /** 照片id */
        public String progressId;
        /** 节点id */
        public String nodeId;
        /** 组织名称 */
        public String deptName;
        /** 错误消息 */
        public String errMsg;
        /** 错误码 */
        public int errCode;
        /** uuid */
        public String photoPeople;
        /** 文件的md5值 */
        public String md5;
        /** 项目id */
        public Integer ppid;

        /**
         * Only attachmentId is compared, so two entries for the same attachment are equal in sets
         * and lists even when their other fields differ; this side's attachmentId must be non-null
         * when o is a PhotoInfo.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof PhotoInfo) {
                return this.attachmentId.equals(((PhotoInfo) o).attachmentId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same single field as equals, so equal objects share a hash; a null
            // attachmentId hashes to 0.
            return attachmentId == null ? 0 : attachmentId.hashCode();
        }
    }

    public static class Result extends LbRestMethod.MethodStatus {
        // 照片id
        public String progressId;
        // 照片详情
        public ReponseResult progressPhotoInfo;
    }
}
