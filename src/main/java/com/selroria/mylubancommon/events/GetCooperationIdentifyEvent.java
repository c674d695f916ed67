/*
 * Result status that carries the PicMarker list in result and, in identifyMap, markers keyed by an
 * Integer. Param only holds a refresh flag.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GetCooperationIdentifyEvent extends LbRestMethod.MethodStatus {

    public static class Param {
        public boolean isRefresh;
    }

    public static class PicMarker implements Serializable{
        public int id;
        public String name;
        public int type;
        public String color;
    }

    public List<PicMarker> result;

    public Map<Integer, PicMarker> identifyMap;

}
