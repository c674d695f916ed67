/*
 * Holds one MODEL_CFG row as a plain mutable object: a string value under a string key for a given
 * modelFileUUID. ModelCfgDao reads and writes it.
 */
package com.selroria.mylubancommon.database;

/**
 * A key/value setting stored for one model file (or other owner id).
 */
public class ModelCfg {

    /**
     * Null until inserted, when ModelCfgDao sets it to the SQLite row id.
     */
    private Long id;
    private String modelFileUUID;
    /**
     * key and val are both free text, so any typed setting has to be turned into a string before
     * it is stored here.
     */
    private String key;
    private String val;

    public ModelCfg() {
    }

    public ModelCfg(Long id) {
        this.id = id;
    }

    public ModelCfg(Long id, String modelFileUUID, String key, String val) {
        this.id = id;
        this.modelFileUUID = modelFileUUID;
        this.key = key;
        this.val = val;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModelFileUUID() {
        return modelFileUUID;
    }

    public void setModelFileUUID(String modelFileUUID) {
        this.modelFileUUID = modelFileUUID;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

}
