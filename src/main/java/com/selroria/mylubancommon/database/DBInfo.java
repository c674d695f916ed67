package com.selroria.mylubancommon.database;

/**
 * Database info table of the schema; the code keeps no columns in it besides its key.
 */
public class DBInfo {

    private Long id;

    public DBInfo() {
    }

    public DBInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
