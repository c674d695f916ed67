/*
 * Describes the drawing file list call. The result is a list of DwgInfo records plus an
 * allPathAuth flag, and the nested Arg, DeptArg, DeptParam and GetDwgListParam classes hold the
 * query inputs for project, department and filtered listings. DwgInfo and UpdateStatus both
 * implement Serializable, so records can travel through Java serialization.
 */
package com.selroria.drawings.jobparam;

import com.google.gson.annotations.SerializedName;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDwgFileListEvent extends LbRestMethod.MethodStatus{

    public boolean allPathAuth;

    /**
     * Starts as an empty list rather than null.
     */
    public List<DwgInfo> dwgInfos = new ArrayList<>();

    /**
     * Separate from PdfDrawingEvent.UpdateStatus and ordered differently, so the ordinals do not
     * match: UPDATE is 2 here and 1 there.
     */
    public enum UpdateStatus implements Serializable{
        NORMAL,
        DELETE,
        UPDATE,
    }

    public static class DwgInfo implements Serializable{

        public boolean isPreview;
        public long lastOpenTime;
        public DownloadRecord.PROJ_DOC_STATUS status;
        /**
         * A newly constructed record starts as NORMAL.
         */
        public UpdateStatus updateStatus = UpdateStatus.NORMAL;
        public int progress;

        public String nodeId;
        public String docId;
        public String fileName;
        public Integer fileType; // 0 PDF 1 DWG 2 JPG
        public String fileUUID;
        public Long fileSize;
        public Long createTimeMills;
        public String createUser;
        public Long modifyTimeMills;
        public String modifyUser;
        public Integer docType; // 节点类型  1 施工图 2 竣工图 3变更图
        public String serverUuid;
        /**
         * Gson reads and writes this field under the JSON key projModel rather than the field's
         * own spelling.
         */
        @SerializedName("projModel")
        public int projModle;
        public String fileMD5;
        public String projName;
        public String extension; // 后缀
        public Integer enterpriseId;

        public List<DocTrendEntity.AuthStatusResult> authStatuses; // 用于判断上传权限

        // 时间戳
        public Long weaveTimeMills;

        public Integer nodeType;//节点类型1目录2文档

        // 关联图纸过滤
        public Integer ppId;
        public Integer relType;
        public String relTypeStr;

    }

    public static class GetDwgListParam{
        public String docName;//文件名称
        public List<String> compGroupIds;//专业类型
        public List<String> docIds;//文件docId列表
        public Integer relType;//0 表示未关联的图纸，1代表关联的图纸，不填是所有图纸

        public Long startDateOfModifytime;//修改起始时间
        public Long endDateOfModifytime;//修改结束时间

        // 关联图纸 排除已经关联了的
        public DocPathEntity.DocCompBindParam docCompBindParam;

        public DocPathEntity.DocOrgRelationParam docOrgRelationParam;

        //分页参数信息
        public DocPathEntity.PageInfoBean pageInfo;
    }

    public static class Arg {
        public Integer ppid;
        public String searchKey;
        public List<Common.DynamicGroupParam> groups;
        public Long lastTime;
        public Integer pageSize;
        public Integer count;

        /**
         * Builds a one-line string in which searchKey and lastTime are wrapped in single quotes
         * and null fields print as null, e.g. Arg{ppid=7, searchKey='a', groups=null,
         * lastTime='null', pageSize=20, count=null}.
         */
        @Override
        public String toString() {
            return "Arg{" +
                    "ppid=" + ppid +
                    ", searchKey='" + searchKey + '\'' +
                    ", groups=" + groups +
                    ", lastTime='" + lastTime + '\'' +
                    ", pageSize=" + pageSize +
                    ", count=" + count +
                    '}';
        }
    }

    /**
     * InitDwgListEvent.InitArg holds one of these as dwgListArg, and param stays null until
     * assigned.
     */
    public static class DeptArg{
        // 当前目录id
        public String deptId;

        // 当前是要加载最近 还是要加载 最新的列表
        public boolean loadRecentlyDwg;

        public DeptParam param;
    }

    /**
     * Has the same paging and search fields as Arg plus deptId. lastTime, pageSize and count are
     * boxed, so unset values are null rather than 0.
     */
    public static class DeptParam{
        public String searchKey;
        public List<Common.DynamicGroupParam> groups;
        public Long lastTime;
        public Integer pageSize;
        public Integer count;
        public Integer ppid;
        public String deptId;

    }

}
