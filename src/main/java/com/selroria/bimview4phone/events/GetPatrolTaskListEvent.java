/*
 * Reply holder for a list of patrol points. The day is kept twice, as text and as epoch
 * milliseconds, and the points are kept in result.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 二次分封化：取巡查点任务列表(模型-树上节点).
 */

public class GetPatrolTaskListEvent extends LbRestMethod.MethodStatus {
    public String date;
    /**
     * Primitive long, so it reads 0 when not set.
     */
    public long dateMillis;
    /**
     * Starts as an empty list, so callers can iterate it before any reply arrives.
     */
    public List<RsPointVO> result = new ArrayList<>();

    public static class RsPointVO implements Serializable {
        public String pointName;
        public String remark = "";
        public Integer ppId;
        public String ppIdName;
        /**
         * Defaults to 0 rather than null.
         */
        public Integer latestResult = 0;
        public String handle;
        public String proxyId;
        public String floor;
        public List<String> treePaths;
    }
}
