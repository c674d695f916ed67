/*
 * Request and reply shapes for patrol task progress over a date range. Arg carries a project id
 * and start and end times in milliseconds. The reply's result nests a list of per-day entries, and
 * each entry pairs a day's millisecond time with a count of total and done tasks.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * 二次分封化：取巡查任务进度.
 */

public class GetPatrolTaskProgressEvent extends LbRestMethod.MethodStatus {

    /**
     * All three fields are boxed, so any may be null; the constructor stores them as given.
     */
    public static class Arg {
        public Integer ppId;
        public Long startDateMillis;
        public Long endDateMillis;

        public Arg(Integer ppId, Long startDateMillis, Long endDateMillis) {
            this.ppId = ppId;
            this.startDateMillis = startDateMillis;
            this.endDateMillis = endDateMillis;
        }
    }


    /**
     * Null until a reply fills it.
     */
    public RsTaskDayVO result;

    public static class RsTaskDayVO implements Serializable {
        /**
         * Reply-side current time in milliseconds, kept next to the per-day list.
         */
        public Long currentTimeMillis;
        public List<RsPointDayDoneInfoVO> rsPointDayDoneInfo;

    }

    public static class RsPointDayDoneInfoVO implements Serializable {
        public Long dateMills;
        public RsPointDayCountVO rsTaskDayCount; //日巡查任务完成情况

        /**
         * Declaring the two-argument constructor removes Java's implicit default one, so this
         * empty constructor keeps no-argument construction possible.
         */
        public RsPointDayDoneInfoVO() {

        }

        public RsPointDayDoneInfoVO(Long dateMills, RsPointDayCountVO rsTaskDayCount) {
            this.dateMills = dateMills;
            this.rsTaskDayCount = rsTaskDayCount;
        }
    }

    public static class RsPointDayCountVO implements Serializable {
        public Integer taskTotal;
        public Integer doneCount;

        /**
         * Kept for the same reason as the empty constructor above, because a two-argument
         * constructor is also declared.
         */
        public RsPointDayCountVO() {

        }

        /**
         * For example, (10, 7) records that 7 of 10 tasks were done that day.
         */
        public RsPointDayCountVO(Integer taskTotal, Integer doneCount) {
            this.taskTotal = taskTotal;
            this.doneCount = doneCount;
        }
    }
}
