/*
 * Holds the request and response shapes for browsing documents by organisation node, which is
 * picked by nodeType and nodeId; the DOC_NODE_TYPE constants name node-type codes 1 to 5. A folder
 * tree comes back as nested DocPathTreeBaseResult entries, and a paged document list comes back as
 * a DocInfoPage of PathDocInfo rows. Document and folder rows implement MultiItemEntity with item
 * types 0 and 1 so both can share one list, and folders order by their sort field.
 */
package com.selroria.libmodulebridge.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetProjDocEvent;

import java.io.Serializable;
import java.util.List;

public class DocPathEntity {

    public final static int DOC_NODE_TYPE_DEPT = 1; // 部门文件树
    public final static int DOC_NODE_TYPE_UNIT_PROJECT = 2; // 单位工程文件树
    public final static int DOC_NODE_TYPE_SINGLE_PROJECT= 3; // 单体工程图纸库
    public final static int DOC_NODE_TYPE_TENDERS = 4; // 招投标尺规库
    public final static int DOC_NODE_TYPE_PROJECT = 5; // 工程量清单库

    public static class PathDocInfo implements Serializable, MultiItemEntity {

        public String docid;
        public String pathId;
        public Long weaveTime; // （云图时间）创建时间
        public String docName;
        public Long updateTime; // （云图时间）编辑时间

        public String fileUuid;
        public String thumbnailUuid;
        public String suffix;
        public boolean previewable;
        public boolean isChecked;
        public Long fileSize;
        public String fileMd5;
        public String updater;
        public String nodeId;
        public Integer nodeType;
        public int docType;// 00：文件 1：文件夹 2：单位工程 3：工单树文件夹 4：工单树文件
        public Integer relType; //1003:施工图纸
        public String relTypeStr;//标签名称
        public int reference; // 引用次数
        public List<GetProjDocEvent.DocTag> tagInfoList;
        public List<DocTrendEntity.AuthStatusResult> authStatuses;

        @Override
        public int getItemType() {
            // Item type 0 marks document rows, while folders use 1, so both can share one
            // multi-type list.
            return 0;
        }
    }

    public static class PageInfoBean  {

        /**
         * 总条数
         */
        public Integer totalNumber;
        /**
         * 页数
         */
        public Integer currentPage;
        /**
         * 每页的大小
         */
        public Integer pageSize;
        /**
         * 总页数
         */
        public Integer totalPage;
    }

    public static class GetDocListParam {

        public List<String> docIds; // 文档ID串
        public int fileType; //文件类型 1：文件 2：文件夹

        public Long startDateOfWeavetime; //创建时间开始时间
        public Long endDateOfWeavetime; //创建时间结束时间
        public Long startDateOfModifytime; //更新时间开始时间
        public Long endDateOfModifytime; //更新时间结束时间
        public String docName; //文档名称 模糊查询
        public String updater; //上传人

        public List<String> pathIdList;
        public List<String> compGroupIds;//群组ID
        public List<Integer> relTypes;
        public String sortType; //排序方式 降序：DESC,升序：ASC
        public String sortColumn; //排序字段 后台与前端的排序字段映射关系:创建时间:WEAVETIME，更新时间:MODIFYTIME
        public DocOrgRelationParam docOrgRelationParam;
        public List<DocCompBindParam> docCompBindParams;
        public List<String> tagIdList; // 标签ID串
        /**
         * Page request for the document query; DocInfoPage reports back totalPage, currentPage and
         * totalNumber.
         */
        public PageInfoBean pageInfo;
    }

    public static class DocOrgRelationParam {
        public String nodeId;
        public int nodeType;
        /**
         * containChild starts false here, unlike DocTrendEntity.DocOrgRelationParam, whose
         * constructor sets it true.
         */
        public boolean containChild;

    }

    public static class DocCompBindParam implements Serializable {
        public List<String> treePaths; // 工单树路径
        public String handle; // 工单句
    }

    public static class DocInfoPage {
        public String deptName; // 组织名称
        public String deptId; // 组织ID
        public int totalPage; // 总页数
        public int currentPage; // 当前页数
        public int pageSize;
        public List<PathDocInfo> docInfoList;
        public boolean allPathAuth; // 是否所有项目都有查看权限
        public int totalNumber; // 文档总数量
    }

    public static class GetDocPathTreeParam {
        public Integer nodeType;
        public String nodeId;
    }

    public static class DocPathTreeBaseResult implements Serializable, MultiItemEntity, Comparable<DocPathTreeBaseResult>  {

        public String pathId;

        public String path;

        public String pathName;

        public Integer sort;

        //所包含文件数
        public Integer fileNum;

        public Integer pathSource;

        /**
         * Child folders are themselves DocPathTreeBaseResult entries, so the tree can nest to any
         * depth.
         */
        public List<DocPathTreeBaseResult> subList;

        public List<DocTrendEntity.AuthStatusResult> authStatuses;

        public boolean lock;

        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public int compareTo(DocPathTreeBaseResult o) {
            // Orders by sort ascending and counts a null sort, or a null other entry, as 0. For
            // example, sort 3 against a null sort gives 3 - 0 = 3, so this entry goes after the
            // other.
            int preSort = sort != null ? sort : 0;
            int nowSort = o != null ? (o.sort != null ? o.sort : 0) : 0;
            return preSort - nowSort;
        }
    }

    public static class DocPathTreeResult {

        public Integer pathSource;

        public boolean allPathAuth;

        public List<DocPathTreeBaseResult> pathList;

    }

    public static class GetDocPathTreeResult extends LbRestMethod.MethodResponse {
        public DocPathTreeResult result;
    }

    public static class DocPathTreeParam {

        public boolean needFileNum;
        public Integer nodeType;
        public String nodeId;

        /**
         * needFileNum is not set here and stays false until assigned.
         */
        public DocPathTreeParam(Integer nodeType, String nodeId) {
            this.nodeType = nodeType;
            this.nodeId = nodeId;

        }

    }
}
