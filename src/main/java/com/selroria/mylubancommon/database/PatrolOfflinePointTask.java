/*
 * Holds one PATROL_OFFLINE_POINT_TASK row as a mutable bean that PatrolOfflinePointTaskDao reads
 * and writes. patrolOfflineId links the task to its parent PatrolOfflinePoint, whose task list is
 * loaded by querying rows whose PATROL_OFFLINE_ID equals the parent's id, so changing it moves the
 * task to another parent once it is saved.
 */
package com.selroria.mylubancommon.database;

/**
 * One checked item of an offline patrol point. picsArray holds the photo paths joined with commas.
 */
public class PatrolOfflinePointTask {

    /**
     * The autoincrement row key; it is null until insert, when the DAO sets it from the new row
     * id.
     */
    private Long id;
    private String patrolOfflineId;
    private String rsMarkId;
    private String rsMarkName;
    /**
     * A nullable Integer, so an unset result is stored as SQL NULL and read back as null, not 0.
     */
    private Integer result;
    private String remark;
    private String picsArray;

    public PatrolOfflinePointTask() {
    }

    public PatrolOfflinePointTask(Long id) {
        this.id = id;
    }

    /**
     * Assigns every field in declaration order, the same order the DAO reads the columns from a
     * cursor.
     */
    public PatrolOfflinePointTask(Long id, String patrolOfflineId, String rsMarkId, String rsMarkName, Integer result, String remark, String picsArray) {
        this.id = id;
        this.patrolOfflineId = patrolOfflineId;
        this.rsMarkId = rsMarkId;
        this.rsMarkName = rsMarkName;
        this.result = result;
        this.remark = remark;
        this.picsArray = picsArray;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPatrolOfflineId() {
        return patrolOfflineId;
    }

    public void setPatrolOfflineId(String patrolOfflineId) {
        this.patrolOfflineId = patrolOfflineId;
    }

    public String getRsMarkId() {
        return rsMarkId;
    }

    public void setRsMarkId(String rsMarkId) {
        this.rsMarkId = rsMarkId;
    }

    public String getRsMarkName() {
        return rsMarkName;
    }

    public void setRsMarkName(String rsMarkName) {
        this.rsMarkName = rsMarkName;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicsArray() {
        return picsArray;
    }

    public void setPicsArray(String picsArray) {
        this.picsArray = picsArray;
    }

}
