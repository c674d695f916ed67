package com.selroria.libim.jobparam;

/**
 * The extra (as JSON) of an IM user: the enterprise the user chats in and the user's login name.
 */
public class UserExtra {
    public int epid;
    public String userName;

    public UserExtra(int epid, String userName) {
        this.epid = epid;
        this.userName = userName;
    }
}
