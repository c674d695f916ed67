package com.RN.model;

/**
 * Parameters of the JS call that opens a member's detail screen.
 */
public class MemberDetailEnter {
    public String userName;
    public String rongUserId;
    public Integer epid;
}
