/*
 * Holds the request and reply shapes for listing projects by department. SearchProjInfoParam
 * carries the department, a count, a start update time and a name filter. The reply keeps the
 * department id and a list of ProjectInfo4BV records.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * 项目管理员实现项目服务器横向分封化: 根据公司查询项目列表
 */
public class GetProjByDeptEvent extends LbRestMethod.MethodStatus {

    public String deptId;
    public List<ProjectInfo4BV> result;

    /**
     * Query argument; all fields are nullable references, so omitted filters stay null.
     */
    public static class SearchProjInfoParam {

        public String deptId;
        public Integer count;
        public String beginUpdateTime;
        public String projectName;
    }

    /**
     * One project row; every field is boxed or a reference and may be null.
     */
    public static class ProjectInfo4BV implements Serializable {

        /**
         * Long here, while project ids in the other holders of this package are Integer.
         */
        public Long ppid;
        public String deptName;
        public String deptId;

        public String projName;
        public Boolean hasConstruct;

        public String thumbnailImageFileUUID;
        public String modleFileUUID;
        public String modleLbgFileUUID;
        public Integer projMoldel;

        public String subType;
        public Integer projType;
        public String updateTime;

        public Integer count;
    }
}
