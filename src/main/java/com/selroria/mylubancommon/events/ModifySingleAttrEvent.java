package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Changing attributes of one component: the request and its outcome.
 */
public class ModifySingleAttrEvent extends LbRestMethod.MethodStatus {

    /** Request: the component and its attribute changes. */
    public static class SingleModifyParam implements Serializable {
        public long ppid;
        public String projType;
        public ModifyAttrEvent.HandleInfo handleInfo;
        public List<AttrNodeModify> modifyInfoList;
    }

    /**
     * One attribute change: group (pk), parent group key (cpk), parent key (pv), key (ik), new
     * value (iv) and value type (it).
     */
    public static class AttrNodeModify implements Serializable {
        public String pk;
        public String cpk;
        public String pv;
        public String ik;
        public String iv;
        public int it;
    }
}
