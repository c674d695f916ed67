/*
 * Plain holder for one DEPT_ORG_INFO row: a String id as primary key plus eleven nullable fields,
 * read and written only through getters and setters. DeptOrgInfoDao builds instances with the full
 * constructor when reading rows and calls the getters when binding statements.
 */
package com.selroria.mylubancommon.database;

/**
 * A department (type 1) or section (type 2) node of an enterprise, with whether the user follows it.
 */
public class DeptOrgInfo {

    /**
     * Primary key supplied by the caller; the DAO never generates it, and the table rejects a null
     * value on insert.
     */
    private String id;
    private Integer epid;
    private Integer type;
    private String orgId;
    private String orgName;
    private String parentId;
    private String uuid;
    /**
     * hasAuth, hasNew and attention are Boolean objects, so they can hold null as well as true and
     * false. The DAO keeps that third state by storing NULL rather than 0.
     */
    private Boolean hasAuth;
    private Boolean hasNew;
    private Boolean attention;
    /**
     * Stored as INTEGER; readEntity reads it with getLong, so the full long range survives a round
     * trip.
     */
    private Long attentionTime;
    private Integer deptDataType;

    public DeptOrgInfo() {
    }

    public DeptOrgInfo(String id) {
        this.id = id;
    }

    /**
     * Parameter order must match the column order DeptOrgInfoDao.readEntity passes. Several
     * parameters share a type (six Strings, three Booleans), so a reordering would compile and
     * silently misplace values.
     */
    public DeptOrgInfo(String id, Integer epid, Integer type, String orgId, String orgName, String parentId, String uuid, Boolean hasAuth, Boolean hasNew, Boolean attention, Long attentionTime, Integer deptDataType) {
        this.id = id;
        this.epid = epid;
        this.type = type;
        this.orgId = orgId;
        this.orgName = orgName;
        this.parentId = parentId;
        this.uuid = uuid;
        this.hasAuth = hasAuth;
        this.hasNew = hasNew;
        this.attention = attention;
        this.attentionTime = attentionTime;
        this.deptDataType = deptDataType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getEpid() {
        return epid;
    }

    public void setEpid(Integer epid) {
        this.epid = epid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Boolean getHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(Boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    public Boolean getHasNew() {
        return hasNew;
    }

    public void setHasNew(Boolean hasNew) {
        this.hasNew = hasNew;
    }

    public Boolean getAttention() {
        return attention;
    }

    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    public Long getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(Long attentionTime) {
        this.attentionTime = attentionTime;
    }

    public Integer getDeptDataType() {
        return deptDataType;
    }

    public void setDeptDataType(Integer deptDataType) {
        this.deptDataType = deptDataType;
    }

}
