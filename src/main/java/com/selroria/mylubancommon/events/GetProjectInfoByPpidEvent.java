/*
 * Results for loading one project's info by ppid. LocateBIMResult adds a floor string and a list
 * of GraphDefine.NValue to the same ProjectCoInfo. ProjectCoInfo carries section, department and
 * project identity, model and tree file descriptors of type LibBimCommonEvent.FileInfo, and
 * picture file info.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.graph.GraphDefine;

import java.util.ArrayList;

public class GetProjectInfoByPpidEvent {

    public static class GetProjectInfoByPpidResult extends LbRestMethod.MethodResponse {
        public ProjectCoInfo projectCoInfo;
    }

    public static class LocateBIMResult extends LbRestMethod.MethodResponse {
        public ProjectCoInfo projectCoInfo;
        public String floor;
        public ArrayList<GraphDefine.NValue> nValues;
    }

    public static class ProjectCoInfo {

        public String sectionId;
        public String sectionName;

        public String deptId;
        public String deptName;

        public String projName;

        /**
         * Boxed like the other numeric fields here, so each of them can be null when not filled.
         */
        public Integer isExtractLocationTree;
        /**
         * 项目模型编号
         */
        public Integer ppid;
        /**
         * 项目开启的产品
         */
        public Integer productId;
        /**
         * 项目模式
         */
        public Integer projModle;
        /**
         * 项目类型
         */
        public Integer projType;

        public String subType;
        /**
         * 更新时间(String类型)
         */
        public String updateTime;


        /**
         * FileInfo is a non-static inner class of LibBimCommonEvent, so creating one directly
         * needs an enclosing LibBimCommonEvent instance.
         */
        public LibBimCommonEvent.FileInfo modelInfo;

        public LibBimCommonEvent.FileInfo treeFileInfo;
        public LibBimCommonEvent.ProjectPicFileInfo picFileInfo;

    }

}
