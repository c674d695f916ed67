package com.selroria.libmodulebridge.events;

import com.selroria.mylubancommon.network.PushNotification.CommonPNUtil;

/**
 * Extra data carried as JSON in every IM message: the sender's enterprise (for the permission
 * check), the sender, a message id and the group name; push messages carry the push itself.
 */
public class MessageExtra {

    public int epid;//企业id
    public String userName;//发送者用户名
    public String msgId;//消息id
    public String groupName;//群组名称
    public CommonPNUtil.PNMsgBean pushExtra;//推送消息内容

    public MessageExtra(int epid, String userName, String msgId, String groupName) {
        this.epid = epid;
        this.userName = userName;
        this.msgId = msgId;
        this.groupName = groupName;
    }
}
