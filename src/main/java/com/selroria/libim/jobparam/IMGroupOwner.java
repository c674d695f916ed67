package com.selroria.libim.jobparam;

/**
 * The new owner of a group after a transfer; sent to the JS side as JSON.
 */
public class IMGroupOwner {
    public String userId;
    public String userName;

    public IMGroupOwner(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
