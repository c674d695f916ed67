/*
 * Holds one IMGROUP_INFO row as a plain mutable object. IMGroupInfoDao fills it from a cursor and
 * reads its fields back when binding insert or update statements.
 */
package com.selroria.mylubancommon.database;

/**
 * An IM group known on this device: its name and the enterprise it belongs to.
 */
public class IMGroupInfo {

    /**
     * Null until the row is inserted, when IMGroupInfoDao sets it to the SQLite row id. A null id
     * at insert time lets the database assign one.
     */
    private Long id;
    private String appKey;
    private String groupId;
    private String groupName;
    private Integer epid;
    private String epName;

    /**
     * Leaves every field null, and each null is later written as SQL NULL rather than a default
     * value.
     */
    public IMGroupInfo() {
    }

    public IMGroupInfo(Long id) {
        this.id = id;
    }

    public IMGroupInfo(Long id, String appKey, String groupId, String groupName, Integer epid, String epName) {
        this.id = id;
        this.appKey = appKey;
        this.groupId = groupId;
        this.groupName = groupName;
        this.epid = epid;
        this.epName = epName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getEpid() {
        return epid;
    }

    public void setEpid(Integer epid) {
        this.epid = epid;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

}
