/*
 * Holds a reply listing priority options as code and name pairs, and a request flag that asks for
 * a refresh.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class GetPriorityListEvent extends LbRestMethod.MethodStatus {

    public List<CoPriorityInfo> result;

    public static class CoPriorityInfo implements Serializable {

        public String code;
        public String name;
    }

    /**
     * Request argument holding only the refresh flag, which defaults to false.
     */
    public static class Param {
        public boolean isRefresh;
    }
}
