/*
 * Plain entity for one OFFLINE_BUSINESS_DATA row, filled and persisted by OfflineBusinessDataDao.
 * Every field is boxed so a NULL column round-trips as null, and the JSON payload is held as an
 * unparsed string.
 */
package com.selroria.mylubancommon.database;

/**
 * A business record (JSON) saved offline, of one type and record version.
 */
public class OfflineBusinessData {

    /**
     * Null before insertion. OfflineBusinessDataDao.updateKeyAfterInsert sets it to the row id
     * that SQLite chose.
     */
    private Long id;
    private Integer type;
    private String jsonRecord;
    private Integer rVer;
    private String extra_field;
    /**
     * Both timestamps are free-form strings stored as TEXT. Nothing here parses or checks their
     * format.
     */
    private String createTime;
    private String updateTime;

    public OfflineBusinessData() {
    }

    public OfflineBusinessData(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the column order, which is how readEntity passes cursor offsets 0
     * through 6.
     */
    public OfflineBusinessData(Long id, Integer type, String jsonRecord, Integer rVer, String extra_field, String createTime, String updateTime) {
        this.id = id;
        this.type = type;
        this.jsonRecord = jsonRecord;
        this.rVer = rVer;
        this.extra_field = extra_field;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getJsonRecord() {
        return jsonRecord;
    }

    public void setJsonRecord(String jsonRecord) {
        this.jsonRecord = jsonRecord;
    }

    public Integer getRVer() {
        return rVer;
    }

    public void setRVer(Integer rVer) {
        this.rVer = rVer;
    }

    public String getExtra_field() {
        return extra_field;
    }

    public void setExtra_field(String extra_field) {
        this.extra_field = extra_field;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
