/*
 * Plain data holders for a binding query and its reply, with no behaviour of their own.
 * CoBindQuery carries the request. CoBindResult carries the reply, which nests lists of bindings,
 * pictures, file documents and comments. Each comment can in turn hold attachment records and one
 * speech record. Every nested holder except CoBindQuery implements Serializable, so these records
 * can go through Java serialization.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;

import java.io.Serializable;
import java.util.List;

public class GetLocationInfoEvent {

    /**
     * Request arguments; this is the only nested holder here that does not implement Serializable.
     */
    public static class CoBindQuery {
        public boolean queryFromBV;
        public String coid;

        /**
         * Parameters arrive id first, then flag, which is the reverse of the field declaration
         * order, so callers must pass the coid first.
         */
        public CoBindQuery(String _coid, boolean _qFromBv) {
            this.queryFromBV = _qFromBv;
            this.coid = _coid;
        }
    }

    /**
     * One binding entry in CoBindResult.coBind; the handle, floor and treePaths fields say where
     * in the model or table tree the entry points.
     */
    public static class CoBindInfo implements Serializable {

        public Integer ppid;
        public String attrname;
        public String projType;
        public String handle;//建筑构件id
        public String subClass;
        public String compClass;
        public String spec; //handle 的尺寸描述
        public String treenode;
        public List<String> treePaths;//表格区域节点路径
        public String floor;
        /**
         * Being a primitive int, an unset value reads as 0, which is the same as the "none" case
         * in the listed codes.
         */
        public int bindType;//绑定类型: 0 无, 1 模型, 2 构件, 3 构件类型, 4 dwg, 5 pdf


    }

    public static class CoFileDocInfo implements Serializable {
        public String fileUrl;
        public Integer sourceType;// 客户端文件类型
        public String uuid;
        public String md5;
        public long size;
        public String docid;
        public long ppid;
        public String name;
        public boolean needSign;

    }

    /**
     * Each picture carries two parallel sets of uuid, md5, size and URL: one for the full file and
     * one for its thumbnail.
     */
    public static class CoPictureInfo implements Serializable {
        public String name;
        public String uuid;
        public String md5;
        public long size;
        public String thumbnailUuid;
        public String thumbnailMd5;
        public long thumbanilSize;
        public String fileUrl;
        public String thumbnailUrl;
    }


    /**
     * Reply to the binding query; it extends LbRestMethod.MethodStatus, so these reply fields
     * travel together with that base type's status.
     */
    public static class CoBindResult extends LbRestMethod.MethodStatus implements Serializable {

        public Integer productId;
        /**
         * Boxed Integer here, unlike the int in CoBindInfo, so a reply may leave it null.
         */
        public Integer bindType;//绑定类型
        public Integer pageNum;//提醒分页数

        public List<CoBindInfo> coBind;
        public GetProjectInfoByPpidEvent.ProjectCoInfo coInfo;
        public List<CoPictureInfo> pictures;
        public List<CoCommentInfo> comments;
        public DwgFile docInfo;
        public List<CoFileDocInfo> docs;
        public String message;

        /**
         * Primitive doubles default to 0.0, so a reply that omits the coordinates reads the same
         * as the point (0, 0, 0).
         */
        public double xaxis;
        public double yaxis;
        public double zaxis;


    }

    /**
     * One comment in CoBindResult.comments; it may carry file attachments and one speech
     * recording.
     */
    public static class CoCommentInfo implements Serializable {

        public String comment;//评论内容
        public String commentator;//评论人lbid
        public String avatarUuid;//评论人头像uuid
        public String avatar;//评论人头像url

        public String status;
        /**
         * Boxed, so null when the reply gives no time.
         */
        public Long commentTime;//Long型时间戳
        public List<CoCommentDocInfo> docs;//评论附件
        public CoSpeechInfo speech;

    }

    /**
     * Attachment record for a comment; the thumbnail fields describe a cover image kept next to
     * the file itself.
     */
    public static class CoCommentDocInfo implements Serializable {
        public String uuid;//上传文件uuid
        public String name;//文件名
        public String md5;//文件md5
        public Long size;//文件大小
        public String docId;
        public String fileUrl;//文件路径
        public String thumbnailMd5;
        public String thumbnailUuid;
        public String thumbnailUrl;//封面图
        public Long thumbnailSize;//封面图长度

        public String suffix;   //后缀

    }

    /**
     * Voice recording attached to a comment; its size and duration are boxed and may be null.
     */
    public static class CoSpeechInfo implements Serializable {
        public String uuid;// 声音文件uuid
        public String md5; //  声音文件md5
        public Long size;  // 声音文件大小
        public Long duration;   // ms
        public String speechUrl; // 录音文件路径
    }
}
