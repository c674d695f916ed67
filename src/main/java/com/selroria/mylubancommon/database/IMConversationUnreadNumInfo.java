package com.selroria.mylubancommon.database;

/**
 * Unread IM message count and latest message time of one enterprise.
 */
public class IMConversationUnreadNumInfo {

    private Long id;
    private String appKey;
    private Integer epid;
    private Integer unreadMessageCount;
    private Long latestSentTime;

    public IMConversationUnreadNumInfo() {
    }

    public IMConversationUnreadNumInfo(Long id) {
        this.id = id;
    }

    public IMConversationUnreadNumInfo(Long id, String appKey, Integer epid, Integer unreadMessageCount, Long latestSentTime) {
        this.id = id;
        this.appKey = appKey;
        this.epid = epid;
        this.unreadMessageCount = unreadMessageCount;
        this.latestSentTime = latestSentTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Integer getEpid() {
        return epid;
    }

    public void setEpid(Integer epid) {
        this.epid = epid;
    }

    public Integer getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public Long getLatestSentTime() {
        return latestSentTime;
    }

    public void setLatestSentTime(Long latestSentTime) {
        this.latestSentTime = latestSentTime;
    }

}
