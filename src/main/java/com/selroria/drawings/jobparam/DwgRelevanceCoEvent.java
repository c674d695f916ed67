/*
 * Groups the request and response types for drawing linkage records (DwgCoInfo), process markers
 * and relation-node path lookups. The Param classes carry the inputs of a call. The Result and
 * Response classes extend LbRestMethod types and echo flags from the matching param, such as
 * isFirst, isEdited, isExitPage, isHint or createType, so a receiver can tell which request a
 * result answers.
 */
package com.selroria.drawings.jobparam;

import android.graphics.PointF;

import com.selroria.drawings.common.DrawingDefine.DwgPoint;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBimCommonEvent;

import java.util.ArrayList;
import java.util.List;

public class DwgRelevanceCoEvent {

    /**
     * Entries of this type fill GetDwgProcessListResult.processInfoList and
     * PdfDrawingEvent.GetPdfDrawingMarkerListResult.processInfoList.
     */
    public static class DwgProcessInfo{
        // 坐标
        public double xaxis;
        public double yaxis;
        public double zaxis;
        // 这个属性名 是因为 后台返回的 是这个字段
        public String formName;
        // 表单流水号
        // 这个属性名 是因为 后台返回的 是这个字段
        public String serialNum;
        public String text;
        // 所在页码
        public Integer pageNum;
    }

    /**
     * The process list starts empty rather than null, so a receiver can iterate it even when
     * nothing was added.
     */
    public static class GetDwgProcessListResult extends LbRestMethod.MethodResponse{

        public List<DwgProcessInfo> processInfoList = new ArrayList<>();
        // 是否首次执行(只在联动子类里面执行)
        public boolean isFirst;

    }

    /**
     * Adds only the isFirst flag to the drawing id and type inherited from
     * GetDrawingProcessListParam. PdfDrawingEvent.GetPdfDrawingMarkerListParam uses it as its
     * process request.
     */
    public static class GetDrawingProcessListLocalParam extends GetDrawingProcessListParam{

        // 是否首次执行(只在联动子类里面执行)
        public boolean isFirst;

    }

    public static class GetDrawingProcessListParam {

        // 图纸id
        public String drawingId;
        // 图纸类型
        public Integer drawingType;

    }

    // 联动请求位置
    public static class CoLocationInfo{

        public String coid;

        public double xaxis;
        public double yaxis;
        public double zaxis;

        public CoLocationInfo() {
        }

        /**
         * Sets all four fields, while the no-argument constructor leaves coid null and the three
         * coordinates at 0.0.
         */
        public CoLocationInfo(String coid, double xaxis, double yaxis, double zaxis) {
            this.coid = coid;
            this.xaxis = xaxis;
            this.yaxis = yaxis;
            this.zaxis = zaxis;
        }

    }

    /**
     * Linkage record on a drawing. createTime and updateTime are boxed and may be null, and
     * makerColorRgb is a separate int array kept next to the makerColor string.
     */
    public static class DwgCoInfo implements Comparable<DwgCoInfo> {

        public String coid;
        public String docId;
        public String name;

        public Integer markerId;
        public String makerColor;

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
        public Long createTime;
        public Long updateTime;

        // 是否已签字
        public Integer isSign;


        public int[] makerColorRgb;

        // isCollaborator 标识是否是被邀请打开的
        public boolean isCollaborator;
        // 是否被阅读过（图纸联动中心 提交联动时 使用）
        public boolean isRead;

        public String thumbnailUuid;

        /**
         * Orders records by createTime ascending and treats a null createTime as 0. A record with
         * no time therefore sorts before one created at 5, since Long.compare(0, 5) is negative,
         * and two null times compare equal.
         */
        @Override
        public int compareTo(DwgCoInfo another) {

            long createTime1 = (createTime != null ? createTime : 0);
            long createTime2 = (another.createTime != null ? another.createTime : 0);

            return Long.compare(createTime1, createTime2);
        }
    }

    /**
     * type is a primitive int, so a param built without setting it asks for type 0. isFirst and
     * isEdited reappear on GetDwgCoListResult.
     */
    public static class GetDwgCoListParam {

        // 文件id
        public String docId;
        // 联动类型 0 联动 1 批注 2 协办
        public int type;
        // 是否是首次加载
        public boolean isFirst;
        /**
         * 标识是否编辑
         */
        public boolean isEdited;

    }

    /**
     * total is kept separately from list, and list stays null until assigned.
     */
    public static class DwgRelevanceCo {

        public int total;
        public List<DwgCoInfo> list;

    }

    public static class GetDwgCoListResult extends LbRestMethod.MethodStatus {

        // 联动列表
        public DwgRelevanceCo dwgRelevanceCo;
        // 是否首次执行(只在联动子类里面执行)
        public boolean isFirst;
        /**
         * 标识是否编辑
         */
        public boolean isEdited;

    }

    /**
     * A batch of position updates, one CoLocationInfo per record. isExitPage and isHint are echoed
     * on EditDwgCoPosLocaResult.
     */
    public static class EditDwgCoPosLocaParam {

        public List<CoLocationInfo> coLocationInfos;
        /**
         * 是否退出页面
         */
        public boolean isExitPage;

        /**
         * 是否需要显示提示框
         */
        public boolean isHint;
    }

    public static class EditDwgCoPosLocaResult extends LbRestMethod.MethodStatus{

        /**
         * 是否退出页面
         */
        public boolean isExitPage;

        /**
         * 是否需要显示提示框
         */
        public boolean isHint;
    }

    public static class GetPdfDrawingRelationNodeAllPathParam{
        // 项目或部门ID
        public Integer ppid;
        // 点击的屏幕坐标
        public PointF pointF;
        // 创建节点的类型。工程图纸，WBS，巡检等
        // 复用 LibBimCommonEvent中的类型
        public int createType;

        /**
         * Stores the project id, screen point and creation type.
         * GetPdfDrawingRelationNodeAllPathResult carries the same point and createType back
         * together with the resolved pathInfo.
         */
        public GetPdfDrawingRelationNodeAllPathParam(Integer ppid, PointF pointF, int createType) {
            this.ppid = ppid;
            this.pointF = pointF;
            this.createType = createType;
        }
    }

    public static class GetPdfDrawingRelationNodeAllPathResult extends LbRestMethod.MethodResponse{

        public PointF pointF;
        public LibBimCommonEvent.PathInfo pathInfo;
        public int createType;
    }

    /**
     * Drawing-coordinate counterpart of GetPdfDrawingRelationNodeAllPathParam, where a DwgPoint
     * and a node id type take the place of the screen PointF and project id.
     */
    public static class GetDwgRelationNodeAllPathParam{
        public LibBimCommonEvent.NodeIdType nodeIdType;
        public DwgPoint dwgPoint;
        // 创建节点的类型。工程图纸，WBS，巡检等
        // 复用 LibBimCommonEvent中的类型
        public int createType;

        public GetDwgRelationNodeAllPathParam(LibBimCommonEvent.NodeIdType nodeIdType, DwgPoint dwgPoint, int createType) {
            this.nodeIdType = nodeIdType;
            this.dwgPoint = dwgPoint;
            this.createType = createType;
        }
    }

    public static class GetDwgRelationNodeAllPathResult extends LbRestMethod.MethodResponse{

        public DwgPoint dwgPoint;
        public LibBimCommonEvent.PathInfo pathInfo;
        public int createType;
    }
}
