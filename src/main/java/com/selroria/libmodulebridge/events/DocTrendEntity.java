/*
 * Models the document-activity feed and a per-enterprise news summary. GetDocTrendParam filters by
 * modification time, keyword, updater and organisation node, and pages with a timestamp cursor
 * (lastUploadTime plus size) rather than page numbers. The response lists DocTrend entries, each
 * grouping the DocOfTrend files touched by one action. CompanyNewsArg forms the summary request,
 * and CompanyNewsRes keeps that argument and a request time next to the returned per-enterprise
 * counts.
 */
package com.selroria.libmodulebridge.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class DocTrendEntity {

    public static class GetDocTrendParam {
        public Integer fileType = 1; // 1：文档 2：文件夹
        public Long startDateOfModifytime; // 修改时间开始时间
        public Long endDateOfModifytime;  // 修改时间结束时间
        public String searchKey; // 搜索关键字
        public String updater; // 用户id， "all" : 所有人  "myself" : 自己
        public DocOrgRelationParam docOrgRelationParam;
        public TimestampPageParam timestampPageParam;
    }

    public static class DocOrgRelationParam {
        public String nodeId;
        public Integer nodeType;
        public boolean containChild;

        public DocOrgRelationParam() {
            // Child nodes are included unless turned off, the opposite of
            // DocPathEntity.DocOrgRelationParam, whose flag starts false.
            containChild = true;
        }
    }

    public static class TimestampPageParam {
        public Long lastUploadTime; // 开始时间
        public Integer size; // 每页的大小
    }

    public static class GetDocTrendResult extends LbRestMethod.MethodResponse {
        public List<DocTrend> trends;
    }

    public static class DocTrend {
        public Long createTime; // 收录或更新动态时间（日志收录时间），格式：yyyyMMddHHmmss
        public String createUser; // 收录或更新动态动作操作人uuid
        public Integer actionType;  // 1：收录文档 2：更新文档
        public String avatarUuid; // 收录或更新动态动作操作人头像uuid
        public String avatar; // 收录或更新动态动作操作人头像uuid
        public String createUserRealName; // 收录或更新动态动作操作人姓名
        public String nodeId; // 目录树节点ID
        public String nodeName; // nodeId的名称
        public Integer nodeType; // 快递树类型 1:项目文档,2:工程文档,3:单体工程图纸库,4:招投标尺规库,5:工程量清单
        public String docName; // 文档或文件夹名
        public Long updateTime; // 文档或文件夹更新时间，格式：yyyyMMddHHmmss
        public List<DocOfTrend> docs;
        public boolean read; // 是否已读
    }

    public static class DocOfTrend {
        public String docid; // 文档ID
        public String fileUuid;
        public String suffix; // 文件后缀名
        public String docName; // 文件夹名(文件名)
        public Integer deleteflag; // 是否被删除 1：默认值未删除动态文件 2：被删除动态文件
        public List<AuthStatusResult> authStatuses;
    }

    public static class AuthStatusResult implements Serializable {

        public Integer authType;

        /**
         * The only constructor requires the authType code, so there is no empty instance.
         */
        public AuthStatusResult(Integer authType) {
            this.authType = authType;
        }
    }

    public static class CompanyNewsRes extends LbRestMethod.MethodStatus {
        public long reqTime;
        public List<CoEnterpriseInfo> list;

        public CompanyNewsArg reqArg;
    }


    public static class CoEnterpriseInfo {
        public Integer enterpriseId;
        public String enterpriseName;
        public Integer trendsCount;
        public Integer coCount;
    }

    public static class CompanyNewsArg {
        public Integer epid;
        public Integer isAll;

        public CompanyNewsArg() {
            // The no-argument form fills epid 0 and isAll 3, which toString prints as "0-3".
            epid = 0;
            isAll = 3;
        }

        public CompanyNewsArg(int epid, int isAll) {
            this.epid = epid;
            this.isAll = isAll;
        }

        @Override
        public String toString() {
            // Joins the two fields with a dash, so epid 12 and isAll 1 give "12-1", and equal
            // arguments always yield equal strings.
            return String.format("%d-%d", epid, isAll);
        }
    }
}
