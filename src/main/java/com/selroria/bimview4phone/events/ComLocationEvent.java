/*
 * Types for locating components by floor, class and name. CompnameHandleParam requests handles
 * page by page with a scroll id. CompHandleResult returns a total, a scroll id, handle and
 * subclass pairs, and region data. CompHandleArg and CompHandleRes both carry untyped arg2 and
 * arg3 values alongside the request or the result.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import java.util.List;

/**
 * Function: 构件定位
 */

public class ComLocationEvent {


    public static class GetFloorClassAliasRes extends LbRestMethod.MethodStatus {
        public List<ProLabelEvent.Node> nodeList;
    }

    public static class CheckCompRes extends LbRestMethod.MethodStatus {
        public CompHandleResult comBasicInfo;
    }

    public static class CompHandleRes extends LbRestMethod.MethodStatus {
        public CompHandleResult comBasicInfo;
        public Object arg2;
        public Object arg3;
    }

    public static class CompHandleArg {
        public CompnameHandleParam getComHandleArg;
        public Object arg2;
        public Object arg3;
    }

    //BV端构件黑名单
    public static class CompBlackList {
        public List<String> classes;
        public List<String> subclasses;
    }

    public static class CompnameHandleParam extends Common.CompnameParam {
        /**
         * Defaults to 1800 entries per page when the caller sets no page size.
         */
        public Integer pageSize = 1800;
        public String scrollId;
        public Common.FloorCompname floorCompname;
    }

    /**
     * 请求楼层构件subClass对应handle;请求构件楼层、类别、子类别信息
     */
    public static class CompHandleResult {
        /**
         * Starts at 0, so an empty result reports zero components rather than null.
         */
        public Integer totalSize = 0;
        public String scrollId;
        public List<CompBasicInfo> handleList;
        public String region;
        public String regionType;
    }

    public static class CompBasicInfo {
        public String handle;
        public String subClass;
    }
}
