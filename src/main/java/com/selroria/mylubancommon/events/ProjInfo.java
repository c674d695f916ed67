package com.selroria.mylubancommon.events;

import java.io.Serializable;

/**
 * A BIM project as passed between screens: ids, names, type, model and picture files, and the
 * section it belongs to.
 */
public class ProjInfo implements Serializable {
    public Integer ppid;
    public String projName;
    public String deptId;
    public String deptName;
    public Integer projType;
    public Integer projModel;
    public String subType;
    public Integer productId;
    public String updateTime;
    public String modelFileUuid;
    public String originalImageUUID;
    public String thumbImageUUID;
    public String buweiFileUuid;
    public Integer isExtractLocationTree;
    public String sectionId;
    public String sectionName;
}
