/*
 * Holds result codes and string keys used when an issue or process is created or viewed from a
 * drawing, along with DrawingToOtherParam, a serializable bundle of drawing location data. The
 * result codes 101, 102 and 104 are distinct, so a receiver can tell which flow a result came
 * from.
 */
package com.selroria.mylubancommon.events;

import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddDwgCoEvent {

    public static final int DWG_ADD_CO_RESULT_CODE = 101;//新建问题/流程
    public static final String KEY_DWG_ADD_CO_ID = "coId";//问题Id
    public static final String KEY_DWG_ADD_CO_MARKER_ID ="coMarkerId";//问题在图纸上标记Id
    public static final String KEY_DWG_ADD_PROCESS_ON_NEW_INTENT ="processOnNewIntent";
    public static final String KEY_DWG_ADD_PROCESS_NAME ="processName";//新建流程名
    public static final String KEY_DWG_ADD_PROCESS_SERIAL_NUM ="serialNum";//新建流程序列号

    public static final int DWG_LOOK_CO_RESULT_CODE = 102;//查看问题返回结果码
    public static final String KEY_DWG_LOOK_CO_IS_DELETED = "coIsDeleted";//问题是否删除
    public static final String KEY_DWG_LOOK_CO_IS_EDIT = "coIsEdit";//问题是否进行了编辑
    public static final String KEY_DWG_LOOK_CO_IS_REFRESH = "coIsRefresh";//问题是否需要刷新页面

    public static final int DWG_LOOK_PROCESS_RESULT_CODE = 104;//查看流程返回结果码
    public static final String KEY_DWG_LOOK_PROCESS_IS_DELETED = "processIsDeleted";//流程是否删除

    public static final int ADD_SOURCETYPE_DWG_DRAWING = 1;

    public static final int ADD_SOURCETYPE_PDF_DRAWING = 2;

    /**
     * Implements Serializable, so Java serialization of an instance also requires every
     * AttachmentInfo in photoInfos to be serializable.
     */
    public static class DrawingToOtherParam implements Serializable {
        public String deptId;
        public String deptName;
        public int sourceType;
        public String projType;
        public String docId;
        /**
         * Boxed fields such as ppid, pdfId, nodeType and pageNum may be null, unlike sourceType
         * and the x, y and z coordinates, which default to 0.
         */
        public Integer ppid;
        public String pdfKey;
        public Integer pdfId;
        public String fileName;
        public String nodeId;
        public Integer nodeType;
        public Integer pageNum;
        public double x;
        public double y;
        public double z;
        /**
         * Starts as an empty list, so readers need no null check unless a caller assigns null.
         */
        public List<AttachmentInfo> photoInfos = new ArrayList<>();
    }

}
