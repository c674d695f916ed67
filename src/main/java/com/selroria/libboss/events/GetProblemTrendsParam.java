/*
 * Request and response shapes for a problem's activity history: Arg holds the problem id, and
 * result, which starts as an empty list rather than null, carries entries with the actor, the
 * action text and the time as both a string and a number.
 */
package com.selroria.libboss.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题动态
 */

public class GetProblemTrendsParam extends LbRestMethod.MethodStatus {

    public static class Arg {
        public String coid;

        public Arg(String coid) {
            this.coid = coid;
        }
    }

    public List<OperationInfo> result = new ArrayList<>();

    public static class OperationInfo {
        public String username;
        public String operationTime;
        public String operation;
        public Long operationDateTime;
        public String avatarUuid;
    }

}
