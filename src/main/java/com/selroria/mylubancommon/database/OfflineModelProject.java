/*
 * Plain entity for one OFFLINE_MODEL_PROJECT row. It holds project, department and section
 * identifiers, several numeric codes, file UUID strings and a download time.
 * OfflineModelProjectDao reads and writes every field by position, and every field is boxed so a
 * NULL column round-trips as null. Unlike the other entities, its key is projId rather than a
 * field named id.
 */
package com.selroria.mylubancommon.database;

/**
 * A BIM project whose model was downloaded for offline use, keyed by its ppid. downloadTime is the completion moment in epoch milliseconds.
 */
public class OfflineModelProject {

    /**
     * Primary key. If it is null on insert, SQLite picks a new value and
     * OfflineModelProjectDao.updateKeyAfterInsert copies it back here. A value set by the caller
     * is stored as given.
     */
    private Long projId;
    private Integer enterpriseId;
    private String deptId;
    private String deptName;
    private String projName;
    /**
     * projModel, projType, productId and status are stored as raw integers. This class does not
     * map their codes to meanings.
     */
    private Integer projModel;
    private Integer projType;
    private String subType;
    private Integer productId;
    /**
     * Kept as a string, unlike downloadTime, which is a Long.
     */
    private String updateTime;
    /**
     * The file UUID fields are plain strings stored as TEXT, and nothing here checks their format.
     */
    private String originalFileUUID;
    private String thumbnailFileUUID;
    private String modelFileUUID;
    private Integer status;
    private String buweiFileUUID;
    /**
     * An Integer rather than a Boolean, so it is stored and read back as a plain number. There is
     * no 1/0 conversion as there is for NoticeInfo.isRead.
     */
    private Integer isExtractLocationTree;
    private String sectionId;
    private String sectionName;
    /**
     * Stored in an INTEGER column and read back with getLong, so the full long range survives.
     */
    private Long downloadTime;

    public OfflineModelProject() {
    }

    public OfflineModelProject(Long projId) {
        this.projId = projId;
    }

    /**
     * Parameter order matches column order 0 through 18, which the constructor-based readEntity
     * relies on. Adding a field means changing this signature, the DAO's Properties, createTable,
     * bindValues and both readEntity methods together.
     */
    public OfflineModelProject(Long projId, Integer enterpriseId, String deptId, String deptName, String projName, Integer projModel, Integer projType, String subType, Integer productId, String updateTime, String originalFileUUID, String thumbnailFileUUID, String modelFileUUID, Integer status, String buweiFileUUID, Integer isExtractLocationTree, String sectionId, String sectionName, Long downloadTime) {
        this.projId = projId;
        this.enterpriseId = enterpriseId;
        this.deptId = deptId;
        this.deptName = deptName;
        this.projName = projName;
        this.projModel = projModel;
        this.projType = projType;
        this.subType = subType;
        this.productId = productId;
        this.updateTime = updateTime;
        this.originalFileUUID = originalFileUUID;
        this.thumbnailFileUUID = thumbnailFileUUID;
        this.modelFileUUID = modelFileUUID;
        this.status = status;
        this.buweiFileUUID = buweiFileUUID;
        this.isExtractLocationTree = isExtractLocationTree;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.downloadTime = downloadTime;
    }

    public Long getProjId() {
        return projId;
    }

    public void setProjId(Long projId) {
        this.projId = projId;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public Integer getProjModel() {
        return projModel;
    }

    public void setProjModel(Integer projModel) {
        this.projModel = projModel;
    }

    public Integer getProjType() {
        return projType;
    }

    public void setProjType(Integer projType) {
        this.projType = projType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getOriginalFileUUID() {
        return originalFileUUID;
    }

    public void setOriginalFileUUID(String originalFileUUID) {
        this.originalFileUUID = originalFileUUID;
    }

    public String getThumbnailFileUUID() {
        return thumbnailFileUUID;
    }

    public void setThumbnailFileUUID(String thumbnailFileUUID) {
        this.thumbnailFileUUID = thumbnailFileUUID;
    }

    public String getModelFileUUID() {
        return modelFileUUID;
    }

    public void setModelFileUUID(String modelFileUUID) {
        this.modelFileUUID = modelFileUUID;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBuweiFileUUID() {
        return buweiFileUUID;
    }

    public void setBuweiFileUUID(String buweiFileUUID) {
        this.buweiFileUUID = buweiFileUUID;
    }

    public Integer getIsExtractLocationTree() {
        return isExtractLocationTree;
    }

    public void setIsExtractLocationTree(Integer isExtractLocationTree) {
        this.isExtractLocationTree = isExtractLocationTree;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(Long downloadTime) {
        this.downloadTime = downloadTime;
    }

}
