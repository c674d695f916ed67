package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Attributes shared by several components: the request, the server's attribute tree and the
 * grouped result.
 */
public class MultiCompInfoEvent extends LbRestMethod.MethodStatus {
    public String uuid;
    public List<CompInfoEntity> result;
    public List<CompInfoEvent.BVAttrTmplInfo> attrTmplList;
    public int errorCode;

    /** Request: the components of a project whose shared attributes are wanted. */
    public static class MultiCompAttrParam implements Serializable {
        public long ppid;
        public String projType;
        public ComponentHandle[] handles;
    }

    /** A component by floor, handle and sub class. */
    public static class ComponentHandle implements Serializable {
        public String floor;
        public String handle;
        public String subClass;
    }

    /** A node of the shared attribute tree; ivs holds the different values the components have. */
    public static class AttrMultiNode implements Serializable {
        public String uuid;
        public String ik;
        public List<AttrVal> ivs;
        public List<AttrMultiNode> subList;
        public List<CompInfoEvent.BVAttrTmplInfo> attrTmplList;
    }

    /** One attribute value: text (it 0) or document (it 1). */
    public static class AttrVal implements Serializable {
        public String iv;
        public int it;
        public GetProjDocEvent.DocInfo docInfo;
    }
}
