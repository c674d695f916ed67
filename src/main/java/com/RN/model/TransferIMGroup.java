package com.RN.model;

import com.selroria.libmodulebridge.events.IMEvent;

import java.util.ArrayList;

/**
 * Parameters of the JS call that transfers an IM group: the group, its members and the current
 * admin's user name.
 */
public class TransferIMGroup {
    public String groupId;
    public String adminUserName;
    public ArrayList<IMEvent.RNToNativeUserInfo> allMembers;
}
