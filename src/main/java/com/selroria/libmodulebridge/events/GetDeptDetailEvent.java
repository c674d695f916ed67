/*
 * Request and response shapes for one project's details. Arg sends a deptId, and result returns a
 * Serializable DeptDetails holding the name, place, manager, dates and participating
 * organisations.
 */
package com.selroria.libmodulebridge.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;

public class GetDeptDetailEvent extends LbRestMethod.MethodStatus {


    public static class Arg {
        public String deptId; // 部门id
    }

    public static class DeptDetails implements Serializable{
        public String name; // 项目名称
        public String location; // 项目地点
        public String managerName; // 项目经理
        /**
         * Dates and area are held as plain strings, so any date or number handling needs parsing
         * by the caller.
         */
        public String startDateStr; // 项目开始日期
        public String endDateStr; // 项目结束日期
        public String remarks; // 项目说明

        public String area; // 占地面积，单位：平方米
        public String buildOrg; // 建筑单位
        public String supervisorOrg; // 监理单位
        public String proxyOrg; // 代理单位
        public String costConsultation; // 造价咨询
        public String designOrg; // 设计单位
        public String constructionOrg; // 施工单位
        public String surveyOrg; // 勘察单位
        public String bimConsultation; // BIM咨询

    }

    public DeptDetails result;

}
