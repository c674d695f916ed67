package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Changing attributes of several components at once: the request and its outcome.
 */
public class ModifyAttrEvent extends LbRestMethod.MethodStatus {

    /** Request: the components and the attribute changes to apply to all of them. */
    public static class MultiModifyParam implements Serializable {
        public long ppid;
        public String projType;
        public List<HandleInfo> handleInfos;
        public List<AttrModify> modifyInfoList;
    }

    /** A component: floor, handle, name, class, sub class and speciality. */
    public static class HandleInfo implements Serializable {
        public String floor;
        public String handle;
        public String attrName;
        public String compClass;
        public String subClass;
        public String spec;
    }

    /** One attribute change: group (pk), key (ik), new value (iv) and value type (it). */
    public static class AttrModify implements Serializable {
        public String pk;
        public String ik;
        public String iv;
        public int it;
    }
}
