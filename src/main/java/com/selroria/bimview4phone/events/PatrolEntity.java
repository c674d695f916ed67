/*
 * Plain data holders for patrol inspection requests and responses, with no logic beyond
 * constructors and getters and all fields public and mutable. An upload nests attachment params
 * inside per-mark RsLogData records, and those records inside one RsLogParam. Query params are
 * grouped into combined request objects. Result classes extend LbRestMethod.MethodResponse and
 * carry point details (RsPointVO), task info or RsLogVO log lists. PatrolInfo and RsLogDataLocal
 * hold local photo AttachmentInfo objects rather than uploaded attachment params. The constants
 * pair each result code with its display name.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolEntity {

    //rsLogAttachmentParam
    public static class RsLogAttachmentParam implements Serializable {
        /**
         * Each attachment carries its own identifiers and size, plus a separate set for its
         * thumbnail; sizes are boxed Integer, so they stay null when not filled in.
         */
        public String md5;
        public String uuid;
        public String extension;
        public String name;
        public Integer size;
        public String thumbnailMd5;
        public String thumbnailUuid;
        public Integer thumbnailSize;
    }

    //rslogData
    public static class RsLogData implements Serializable {
        /**
         * Boxed Integer, so an unset result is null rather than 0.
         */
        public Integer result;
        public ArrayList<RsLogAttachmentParam> rsLogAttachmentList;
        public String remark;
        public String rsMarkId;
    }

    /**
     * A single upload shares one client time, location and point id across every per-mark record
     * in rsLogDatas.
     */
    public static class RsLogParam implements Serializable {
        public Long clientCreateTime;
        /**
         * Latitude and longitude are primitive doubles, so an unset location reads as 0.0 rather
         * than null.
         */
        public double latitude;
        public double longitude;
        public String address;
        public String proxyId;
        public ArrayList<RsLogData> rsLogDatas;
        public Integer origin;

    }

    //巡检日志
    public static class RsLogVO {
        public String id;
        public String thumbnailUuid;
        public String coId;
        public String userName;
        public String realName;
        public Long creatAtMills;
        /**
         * Both times are boxed Long milliseconds and either may be null.
         */
        public Long clientCreateTimeMills;
        public String rsMarkName;
        public Integer result;
        public String rsLogRemark;
        /**
         * Reuses the upload attachment shape, so a fetched log's attachments carry the same
         * identifier and thumbnail fields as the ones sent.
         */
        public List<RsLogAttachmentParam> rsLogAttachmentList;
        public Integer origin;//巡检上传来源：1 表示来自bim平台，2表示来自智能巡检机器人
    }

    public static class GetPatrolLogDetailResult extends LbRestMethod.MethodResponse {
        public RsLogVO rsLogVO;
    }

    public static class RsPointVO {
        public Integer ppId;
        public String ppIdName;
        public String pointName;
        public String floor;
        public String handle;
        public String remark;
        public ArrayList<RSMarkVo> rsMarks;
        public List<String> treePaths;
        public Integer productId;
        public Integer projType;
        public List<RsTaskBean> rsTasks;
        /**
         * Sets six fields; ppIdName, treePaths, productId, projType and rsTasks stay null until
         * assigned separately.
         */
        public RsPointVO(Integer ppId, String pointName, String floor, String handle, String remark, ArrayList<RSMarkVo> rsMarks) {
            this.ppId = ppId;
            this.pointName = pointName;
            this.floor = floor;
            this.handle = handle;
            this.remark = remark;
            this.rsMarks = rsMarks;

        }
    }

    public static class GetPatrolDetailResult extends LbRestMethod.MethodResponse {
        public RsPointVO rsPointVO;
    }

    public static class RSMarkVoBase implements Serializable {
        private static final long serialVersionUID = 2353354988171991494L;
        public String rsMarkId;
        public String rsMarkName;

    }

    /**
     * Declares no serialVersionUID of its own, so Java computes one from the class shape, and
     * adding or removing fields changes it.
     */
    public static class RSMarkVo extends RSMarkVoBase{
        public String taskId;
        public Integer rsMarkStatus;

        /**
         * Writes the inherited base fields directly, since RSMarkVoBase has no constructor taking
         * them.
         */
        public RSMarkVo(String rsMarkId, String rsMarkName, String taskId, Integer rsMarkStatus) {
            this.rsMarkId = rsMarkId;
            this.rsMarkName = rsMarkName;
            this.taskId = taskId;
            this.rsMarkStatus = rsMarkStatus;
        }

    }

    public static class QueryRsLogParam  {
        public Long lastTime;
        public Integer count;
        public Integer result;
        public Integer pageSize;
        /**
         * ppId is a String here, while RsPointVO holds it as an Integer.
         */
        public String ppId;
        public String rsMarkId;
        public String proxyId;

    }

    /**
     * Defaults give a fresh entry result 0 (PATROL_RESULT_CODE_NORMAL), an empty rather than null
     * photo list, and isUsable true.
     */
    public static class PatrolInfo {
        public String id;
        public String mark;
        public String markId;
        public String remark;
        public int result = 0;
        public List<AttachmentEntity.AttachmentInfo> photoInfos = new ArrayList<>();
        public boolean isUsable = true;
    }

    public static class RsPointParam {
        public Long dateMillis;
        public String proxyId;//	点的id
    }

    /**
     * Bundles the point query and the log query into one request; refreshDetail travels alongside
     * them.
     */
    public static class GetPatrolDetailAndLogListParam {
        public RsPointParam rsPointParam;
        public QueryRsLogParam param;
        public int origin;//0->默认, 1->扫码巡检
        public boolean refreshDetail;
    }

    public static class GetPatrolDetailAndLogListResult extends LbRestMethod.MethodResponse {
        public RsPointVO rsPointVO;
        public List<RsLogVO> rsLogVOs;
    }

    public static class GetPatrolLogListResult extends LbRestMethod.MethodResponse {
        public List<RsLogVO> rsLogVOs;
    }

    /**
     * Local counterpart of RsLogData that keeps photo AttachmentInfo objects instead of uploaded
     * attachment params; photoInfos has no initialiser, so it may be null.
     */
    public static class RsLogDataLocal implements Serializable{
        public String rsMarkName;
        public String rsMarkId;
        public String remark;
        public Integer result;
        public List<AttachmentEntity.AttachmentInfo> photoInfos;
    }

    //---------------polling inspection-------------------------
    public static final int PATROL_RESULT_CODE_NORMAL = 0;//正常(0)
    public static final String PATROL_RESULT_NAME_NORMAL = "正常";

    public static final int PATROL_RESULT_CODE_ABNORMAL = 1;//异常(1)
    public static final String PATROL_RESULT_NAME_ABNORMAL = "异常";

    /**
     * Used as an "all results" filter value rather than as a result a log can hold.
     */
    public static final int PATROL_RESULT_CODE_ALL = -1;//全部(-1)
    public static final String PATROL_RESULT_NAME_ALL = "全部状态";

    /**
     * Carries a date string next to arg, which has its own dateMillis.
     */
    public static class GetDeptPatrolTaskListParam{
        public String date;
        public boolean isTodayTask;
        public GetDeptPatrolTaskListArg arg;
    }

    //dateMillis 巡查日期
    public static class GetDeptPatrolTaskListArg {
        public String deptId;
        public ArrayList<Common.DynamicGroupParam> groups;
        public Integer nodeType;
        public String nodeId;
        public Long dateMillis;
    }

    public static class GetDeptPatrolTaskProgressParam{
        public GetDeptPatrolTaskProgressArg arg;
    }

    /**
     * Same shape as GetDeptPatrolTaskListArg, except that a start and end millisecond range
     * replaces the single date.
     */
    public static class GetDeptPatrolTaskProgressArg {
        public String deptId;
        public ArrayList<Common.DynamicGroupParam> groups;
        public Integer nodeType;
        public String nodeId;
        public Long startDateMillis;
        public Long endDateMillis;
    }

    /**
     * Both status fields are primitive ints, so they are never null and default to 0 when unset.
     */
    public static class RsTaskBean implements Serializable{//巡检任务
        public String rsMarkId;
        public String rsMarkName;//	任务标签名称

        public String taskId;//	巡检任务id
        public String taskName;//	巡检任务名称

        public int rsMarkStatus;//	巡检点的任务（markid）状态 1、未开始（默认）;2、进行中;3、已完成
        public int latestResult;//	最新巡检日志结果 0 正常（默认）;1、异常
    }

    public static class RsTaskUserVO{
        public String userName;
        public String realName;
    }

    public static class GetEnterpriseMarksResult extends LbRestMethod.MethodResponse {
        /**
         * Typed as the base class, so each mark exposes only its id and name.
         */
        public List<RSMarkVoBase> marks;
    }

    public static class GetPatrolTaskInfoAndLogParam{
        public QueryRsLogParam queryRsLogParam;
        public boolean isUpdateTaskInfo;
        public String taskId;
    }

    public static class GetPatrolTaskInfoAndLogResult extends LbRestMethod.MethodResponse {
        /**
         * Mirrors the flag on GetPatrolTaskInfoAndLogParam, so whoever handles the result can tell
         * whether taskDetail was requested.
         */
        public boolean isUpdateTaskInfo;
        public GetPatrolTaskDetailEvent.RsTaskVO taskDetail;
        public List<RsLogVO> patrolLogList;
    }

    /**
     * Adds no fields; a delete reply carries only the inherited response data.
     */
    public static class DeletePatrolLogEvent extends LbRestMethod.MethodResponse {
    }
}
