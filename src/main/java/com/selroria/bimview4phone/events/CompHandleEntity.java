/*
 * Types for turning a click on a component in the 3D view into component data. CompHandleParam
 * asks by component name, with optional ppid, subclass and floor. GetCompHandleParam sends a ppid
 * with a GraphDefine.CompInfo, and GetCompHandleResult returns the CompInfo.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.graph.GraphDefine;

/**
 * Function: 三维 构件点击 获取构件信息
 */

public class CompHandleEntity {

    public static class CompHandleParam {
        public Integer ppid;   //可选
        public String compName;
        public String subClass;    //可选
        public String floor;   //可选
    }

    public static class GetCompHandleParam {
        /**
         * Primitive int, unlike the optional Integer ppid in CompHandleParam, so it is 0 rather
         * than null when not set.
         */
        public int ppid;
        public GraphDefine.CompInfo compInfo;
    }

    public static class CompHandle {
        public Integer ppid;
        public String handle;
        public String floor;
        public String compClass;
        public String subClass;
        public String compName;
        public String prof;
    }

    public static class GetCompHandleResult extends LbRestMethod.MethodResponse {
        public GraphDefine.CompInfo compInfo;
    }

}
