/*
 * Plain entity for one NOTICE_INFO row. NoticeInfoDao builds it from cursor columns and binds its
 * getters into statements. Every field is a boxed type, so a NULL column maps to null.
 */
package com.selroria.mylubancommon.database;

/**
 * Whether a notice has been read on this device.
 */
public class NoticeInfo {

    /**
     * Stays null until NoticeInfoDao.updateKeyAfterInsert copies in the row id that SQLite
     * assigned.
     */
    private Long id;
    private String noticeId;
    private Boolean isRead;

    public NoticeInfo() {
    }

    public NoticeInfo(Long id) {
        this.id = id;
    }

    public NoticeInfo(Long id, String noticeId, Boolean isRead) {
        this.id = id;
        this.noticeId = noticeId;
        this.isRead = isRead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

}
