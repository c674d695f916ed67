/*
 * Holds the result of a drawing update check as a list and a string-keyed map of DwgInfo records,
 * with nested Param and Arg request types that carry a project id and a department id.
 */
package com.selroria.drawings.jobparam;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckDwgUpdateEvent extends LbRestMethod.MethodStatus {

    public List<GetDwgFileListEvent.DwgInfo> result = new ArrayList<>();
    public Map<String, GetDwgFileListEvent.DwgInfo> cacheServer = new HashMap<>();

    public static class Param {
        public List<String> docIdList;
        public Integer ppid;
        public String deptId;
    }

    public static class Arg {
        public Integer ppid;
        public String deptId;
    }

    public CheckDwgUpdateEvent() {
    }

}
