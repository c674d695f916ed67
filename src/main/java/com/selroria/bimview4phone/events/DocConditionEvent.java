package com.selroria.bimview4phone.events;

import java.util.List;

/**
 * Document filter conditions (rs/bvm/doc/v2/docCondition): the request and what the server sends
 * back, which GetDocFilterConditionJob turns into filter groups.
 */
public class DocConditionEvent {

    /**
     * Asks for the conditions of one project (ppid) or of an org node (deptId, nodeId, nodeType).
     * Unset fields stay null and are left out of the body.
     */
    public static class DocConditionParam {
        public Integer ppid;
        public String deptId;
        public String nodeId;
        public Integer nodeType;
    }

    public static class DocFilterCondition {
        public List<DocTypeConditionValue> docTypeCondition;
        public List<DocTagConditionValue> docTagCondition;
        public List<DocRelationValue> docRelationConditionVoList;
    }

    public static class DocTypeConditionValue {
        public long id;
        public String name;
    }

    public static class DocTagConditionValue {
        public String id;
        public String name;
    }

    /**
     * One relation entry: relType and nodeType make its id, title is shown, values are its
     * children.
     */
    public static class DocRelationValue {
        public int relType;
        public int nodeType;
        public String title;
        public List<ValuesBean> values;
    }

    public static class ValuesBean {
        public Long id;
        public String name;
    }
}
