/*
 * Results for problem lists and follow actions. GetProblemListResult wraps a ProblemListResult,
 * with its total and Problem list, and adds a separate realNum count. FollowProblemResult reports
 * the follow state and a jump flag.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class LibBossCommonEvent {

    public static class GetProblemListResult extends LbRestMethod.MethodStatus {
        public ProblemListResult result;
        public int realNum;
    }

    public static class FollowProblemResult extends LbRestMethod.MethodStatus {
        public boolean isFollow;//true为收藏，false为取消
        public boolean jump;
    }

    public static class ProblemListResult {
        public Integer total;
        public List<Problem> problemList;
    }

    /**
     * Dates appear twice, as text in deadline and as Long values in createTimeDate and
     * deadlineDate. Status and priority likewise pair a value with a Str text form.
     */
    public static class Problem implements Serializable{
        public String coid;
        public String name;
        public String deadline;
        public int modifyStatus;
        public int markerId;

        public Long createTimeDate;
        public Long deadlineDate;
        public Integer status;
        public String statusStr;
        public String priority;
        public String priorityStr;
        public List<String> pictureList;
    }

}
