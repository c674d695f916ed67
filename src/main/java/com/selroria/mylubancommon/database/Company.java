package com.selroria.mylubancommon.database;

/**
 * Company table of the schema; the code keeps no columns in it besides its key.
 */
public class Company {

    private Long id;

    public Company() {
    }

    public Company(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
