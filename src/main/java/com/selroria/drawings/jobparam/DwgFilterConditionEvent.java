package com.selroria.drawings.jobparam;

import java.util.List;

/**
 * Request and answer of the department drawing filter conditions (rs/bvm/drawing/v2/drawingCondition).
 */
public class DwgFilterConditionEvent {

    public static class DwgListConditionParam {
        public String deptId;
        public Integer ppid;
        public String nodeId;
        public Integer nodeType;
    }

    /**
     * One relation condition; its values become the child items of the filter entry.
     */
    public static class DocRelationValue {
        public int relType;
        public int nodeType;
        public String title;
        public List<ValuesBean> values;
    }

    public static class ValuesBean {
        public String id;
        public String name;
    }
}
