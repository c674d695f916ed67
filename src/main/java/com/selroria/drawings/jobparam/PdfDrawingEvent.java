/*
 * Gathers the types used to list, page and filter PDF drawings along with their linkage and marker
 * records. PdfDrawingEntity is the serializable drawing record, PdfDrawingItem wraps it for a
 * multi-type list adapter, and GetPdfDrawingResult holds both the adapter items and the raw
 * entities. GetPdfDrawingMarkerListParam combines a GetPdfDrawingCoListParam with the process list
 * param from DwgRelevanceCoEvent, and its result carries both linkage records and process markers.
 * Results echo isFirst and isEdited back from the request.
 */
package com.selroria.drawings.jobparam;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PdfDrawingEvent {

    // 图纸更新状态
    public enum UpdateStatus implements Serializable {
        NORMAL,
        UPDATE,
        DELETE,
    }

    /**
     * The fields from updateStatus down hold update, download and last-open state, kept alongside
     * the drawing's own data.
     */
    public static class PdfDrawingEntity implements Serializable {

        // 图纸id
        public String pdfKey;
        public Integer ppid;
        // 图纸名称
        public String pdfName;
        public String modifyUser;
        // uuid
        public String pdfFilename;
        // 文件大小
        public Long pdfSize;
        public Long modifyTime;
        // md5
        public String pdfMd5;
        // tag
        public String pdfMemo;
        public Double pdfHeight;
        public Double pdfWidth;
        // 分类id
        public Integer classifyId;
        // 上传 2 扫描 3 从其他工程拷贝 7 部门 8企业
        public Integer source;
        // 扩展 项目模块还是部门模块(首页是项目)(1是项目,2是部门)
        @SerializedName("projModel")
        public int projModle;
        public String projName;
        // 图纸id
        public Integer pdfId;

        // 更新状态
        public UpdateStatus updateStatus = UpdateStatus.NORMAL;

        // 下载状态
        public DownloadRecord.PROJ_DOC_STATUS status;
        // 下载的进度
        public int progress;

        // 上次打开时间
        public long lastOpenTime;

        public PdfDrawingEntity() {
        }
    }

    /**
     * List item that wraps one PdfDrawingEntity for the adapter.
     */
    public static class PdfDrawingItem implements MultiItemEntity {

        public int infoType;
        public PdfDrawingEntity pdfDrawingEntity;

        /**
         * Always reports view type 2, whatever infoType holds, so the adapter picks the same
         * layout for every PdfDrawingItem.
         */
        @Override
        public int getItemType() {
            return 2;
        }

    }

    // 获取本地图纸列表返回结果
    public static class GetPdfDrawingResult extends LbRestMethod.MethodStatus {
        /**
         * pdfDrawingList starts empty while pdfList stays null until assigned, so readers of
         * pdfList must handle null.
         */
        public List<MultiItemEntity> pdfDrawingList = new ArrayList<>();
        public List<PdfDrawingEntity> pdfList;
    }

    // 获取本地图纸列表参数
    public static class GetPdfDrawingArg {
        // 是否首次执行(只在联动子类里面执行)
        public boolean isInit;
        // 是否要筛选
        public boolean isFiltered;
        // 是否是加载更多
        public boolean isLoadMore;
        // 标识是项目还是部门
        public Integer ppid;
        // 筛选抽屉的条件参数
        public GetPdfDrawingParam param;
    }
    /**
     * Filter and paging inputs held in GetPdfDrawingArg.param. The boxed fields stay null when
     * unset, and pdfKeyList holds drawing keys alongside the other filters.
     */
    public static class GetPdfDrawingParam {
        public String deptId;
        public String searchKey;
        public List<Common.DynamicGroupParam> groups;
        public Long lastTime;
        public Integer pageSize;
        public Integer count;
        public String nodeId;
        public Integer nodeType;
        //暂时在这里扩展字段
        public List<String> pdfKeyList;

    }

    // 获取最近图纸查询参数
    public static class GetRecentlyPdfDrawingParam {
        // 是否首次执行(只在联动子类里面执行)
        public boolean isInit;
        public String deptId;
        public Integer ppid;


        public String nodeId;
        public Integer nodeType;

        /**
         * Sets only the init flag, department id and project id, so nodeId and nodeType stay null
         * until assigned.
         */
        public GetRecentlyPdfDrawingParam(boolean isInit, String deptId, Integer ppid) {
            this.isInit = isInit;
            this.deptId = deptId;
            this.ppid = ppid;
        }
    }

    // 获取最近图纸列表返回结果
    public static class GetRecentlyPdfDrawingResult extends LbRestMethod.MethodStatus {

        public List<PdfDrawingEntity> dwgEntityList;

        /**
         * Creates the list up front so callers can add entries without a null check.
         */
        public GetRecentlyPdfDrawingResult() {
            dwgEntityList = new ArrayList<>();
        }
    }


    //pdf 联动中心签字版本


    public static class GetPdfDrawingCoListParam {

        /**
         * Drawing id and type for the linkage query, kept apart from the isFirst and isEdited
         * flags that GetPdfDrawingCoListResult echoes back.
         */
        public GetPdfDrawingCoListArg arg;
        // 是否首次执行(只在联动子类里面执行)
        public boolean isFirst;
        /**
         * 标识是否编辑
         */
        public boolean isEdited;

    }

    public static class GetPdfDrawingCoListArg {

        public Integer drawingType;
        public String drawingId;
    }

    public static class GetPdfDrawingCoListResult extends LbRestMethod.MethodStatus {

        // 联动列表
        public List<PdfDrawingCoInfo> pdfDrawingCoInfos = new ArrayList<>();

        // 是否首次执行(只在联动子类里面执行)
        public boolean isFirst;
        /**
         * 标识是否编辑
         */
        public boolean isEdited;
    }

    /**
     * Combines a linkage-list request and a process-list request with its own isFirst flag. Each
     * nested param also carries its own isFirst field.
     */
    public static class GetPdfDrawingMarkerListParam {

        public GetPdfDrawingCoListParam coListParam;
        // 是否首次执行(只在联动子类里面执行)
        public boolean isFirst;
        public DwgRelevanceCoEvent.GetDrawingProcessListLocalParam processListParam;

    }

    /**
     * Both lists start empty, so a result can report linkage records and process markers
     * independently.
     */
    public static class GetPdfDrawingMarkerListResult extends LbRestMethod.MethodStatus {

        // 联动列表
        public List<PdfDrawingCoInfo> pdfDrawingCoInfos = new ArrayList<>();

        public List<DwgRelevanceCoEvent.DwgProcessInfo> processInfoList = new ArrayList<>();

        // 是否首次执行(只在联动子类里面执行)
        public boolean isFirst;
        /**
         * 标识是否编辑
         */
        public boolean isEdited;
    }

    /**
     * PDF counterpart of DwgRelevanceCoEvent.DwgRelevanceCo, whose list stays null until assigned.
     */
    public static class PdfDrawingRelevanceCo{
        public int total;
        public List<PdfDrawingCoInfo> list;
    }

    /**
     * Unlike DwgRelevanceCoEvent.DwgCoInfo, markerId, createTime, updateTime and isSign are
     * primitives, so missing values read as 0 rather than null. The record also adds a page
     * number, text and pdfKey.
     */
    public static class PdfDrawingCoInfo implements Comparable<PdfDrawingCoInfo>{

        public String coid;
        public String docId;
        public String name;

        public int markerId;
        public String markerColor;

        // pdf 坐标不能为空
        public double xaxis;
        public double yaxis;
        public double zaxis;

        /**
         * 联动所属工序
         */
        public String typeId;

        /**
         * 快照路径
         */
        public String url;

        /**
         * 联动状态
         */
        public String status;

        /**
         * 联动创建日期
         */
        public long createTime;
        public long updateTime;

        // 是否已签字
        public int isSign;

        // isCollaborator 标识是否是被邀请打开的
        public boolean isCollaborator;
        // 是否被阅读过（图纸联动中心 提交联动时 使用）
        public boolean isRead;

        public String thumbnailUuid;

        /**
         * 绑定图纸类型，0：已有图纸，1：Pdf图纸
         */
        public int bindType;// 本地绑定图纸类型
        public int pageNum;// 所在页码
        public String text;
        public String pdfKey;



        /**
         * Orders by createTime ascending. Because createTime is a primitive long, the zero checks
         * return the value unchanged, so a record created at 100 sorts before one at 200 and equal
         * times compare as 0.
         */
        @Override
        public int compareTo(PdfDrawingCoInfo another) {
            long createTime1 = (createTime != 0 ? createTime : 0);
            long createTime2 = (another.createTime != 0 ? another.createTime : 0);

            return Long.compare(createTime1, createTime2);
        }
    }

    /**
     * Update state of one drawing, paired with its file type and server uuid.
     */
    public static class PdfDrawingStateBean {
        // type 补充正常的type
        public int fileType;
        public UpdateStatus status;
        public String serverUuid;

        public PdfDrawingStateBean() {
        }

        /**
         * Sets only status, leaving fileType at 0 and serverUuid null.
         */
        public PdfDrawingStateBean(UpdateStatus status) {
            this.status = status;
        }
    }
}
