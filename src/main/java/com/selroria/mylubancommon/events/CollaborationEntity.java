package com.selroria.mylubancommon.events;

import java.io.Serializable;
import java.util.List;

/**
 * A collaboration item and what it is bound to: model components, drawings or component paths.
 */
public class CollaborationEntity {

    /** A binding to a model component: project, floor, speciality, class, sub class and handle. */
    public static class BimBind implements Serializable {
        public Integer ppid;
        public Integer projType;
        public String projName;
        public String floor;
        public String spec;
        public String compClass;
        public String subClass;
        public String handle;
        public String attrname;
        public List<String> treePaths;
    }

    /** A binding to a drawing. */
    public static class DwgBind implements Serializable {
        public String drawingId;
        public String drawingUuid;
        public String drawingName;
        public Integer pageNum;
        public Double xaxis;
        public Double yaxis;
        public Double zaxis;
    }

    /** A binding to a component by handle and its path in the component tree. */
    public static class CompBind implements Serializable {
        public String handle;
        public List<String> treePaths;
    }

    /** A collaboration item as listed. */
    public static class BVCollaborationInfo implements Serializable {
        public String coid;
        public String name;
        public String typeId;
        public String status;
        public String creator;
        public Long updateTime;
        public boolean isRead;
        public Integer markerId;
        public String thumbnailUuid;
        public String url;
        public Boolean isCollaborator;
        public Integer isSign;
        public boolean isCreator;
        public boolean contract;
    }
}
