/*
 * Holds one row of the OFFLINE_RESOURCE_DATA table as a plain mutable bean that
 * OfflineResourceDataDao builds from a cursor and reads back when binding insert and update
 * statements. Every field is a boxed type or an array, so a SQL NULL can be held as Java null, and
 * the DAO leaves a null field unbound, which writes NULL.
 */
package com.selroria.mylubancommon.database;

/**
 * An offline resource stored under a key, as text and/or binary data with their versions.
 */
public class OfflineResourceData {

    /**
     * The autoincrement row key; it is null until the entity is inserted, and then the DAO copies
     * the new row id back here through setId.
     */
    private Long id;
    private String rKey;
    private String text_data;
    private Integer text_data_ver;
    /**
     * The getter and setter pass this array reference itself and make no copy, so writing into the
     * returned array changes this entity's data.
     */
    private byte[] bin_data;
    private Integer bin_data_ver;
    private String createTime;
    private String updateTime;

    public OfflineResourceData() {
    }

    public OfflineResourceData(Long id) {
        this.id = id;
    }

    /**
     * Assigns every field from its argument in declaration order; the DAO's readEntity calls it
     * with the columns read in that same order.
     */
    public OfflineResourceData(Long id, String rKey, String text_data, Integer text_data_ver, byte[] bin_data, Integer bin_data_ver, String createTime, String updateTime) {
        this.id = id;
        this.rKey = rKey;
        this.text_data = text_data;
        this.text_data_ver = text_data_ver;
        this.bin_data = bin_data;
        this.bin_data_ver = bin_data_ver;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRKey() {
        return rKey;
    }

    public void setRKey(String rKey) {
        this.rKey = rKey;
    }

    public String getText_data() {
        return text_data;
    }

    public void setText_data(String text_data) {
        this.text_data = text_data;
    }

    public Integer getText_data_ver() {
        return text_data_ver;
    }

    public void setText_data_ver(Integer text_data_ver) {
        this.text_data_ver = text_data_ver;
    }

    public byte[] getBin_data() {
        return bin_data;
    }

    public void setBin_data(byte[] bin_data) {
        this.bin_data = bin_data;
    }

    public Integer getBin_data_ver() {
        return bin_data_ver;
    }

    public void setBin_data_ver(Integer bin_data_ver) {
        this.bin_data_ver = bin_data_ver;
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
