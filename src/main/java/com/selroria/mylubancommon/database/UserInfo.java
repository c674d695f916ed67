/*
 * Holds one row of the USER_INFO table as a plain bean; UserInfoDao builds it through the
 * five-argument constructor when reading and reads its getters when writing.
 */
package com.selroria.mylubancommon.database;

/**
 * A user who has logged in on this device: login name, password MD5, server address and portrait file id.
 */
public class UserInfo {

    /**
     * Key of the _id column; null on a new object, then set to the generated row id after insert.
     */
    private Long id;
    private String userName;
    private String password;
    private String serverAddr;
    private String userIconFileID;

    public UserInfo() {
    }

    public UserInfo(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the column ordinals 0 to 4 that UserInfoDao.readEntity passes; four
     * of them are Strings, so a swap would compile unnoticed.
     */
    public UserInfo(Long id, String userName, String password, String serverAddr, String userIconFileID) {
        this.id = id;
        this.userName = userName;
        this.password = password;
        this.serverAddr = serverAddr;
        this.userIconFileID = userIconFileID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public String getUserIconFileID() {
        return userIconFileID;
    }

    public void setUserIconFileID(String userIconFileID) {
        this.userIconFileID = userIconFileID;
    }

}
