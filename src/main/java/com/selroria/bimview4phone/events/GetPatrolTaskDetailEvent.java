/*
 * Reply holder for one patrol task's details. It extends LbRestMethod.MethodStatus and keeps the
 * task in result, whose text fields default to empty strings.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

/**
 * 二次分封化：取巡查任务详情.
 */

public class GetPatrolTaskDetailEvent extends LbRestMethod.MethodStatus {

    /**
     * Null until a reply fills it.
     */
    public RsTaskVO result;

    public static class RsTaskVO {

        public String id;
        public String taskName = "";
        public String remark = "";
        /**
         * cycleType defaults to 0 and cycleFrequency to -1, so an unset task keeps these values
         * rather than nulls.
         */
        public Integer cycleType = 0;
        public Integer cycleFrequency = -1;
        public String cycleExactDate = "";
        public Long startTimeMills;
        public Long endTimeMills;
        public Integer ppId;
        public String ppIdName;
        public String rsMarkName = "";
        public List<PatrolEntity.RsTaskUserVO> rsTaskUserList;
    }
}
