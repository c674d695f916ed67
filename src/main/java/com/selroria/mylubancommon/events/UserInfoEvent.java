/*
 * Groups the types for reading and saving a user's profile. UserInfoBeanResult carries the fetched
 * profile together with the status fields of LbRestMethod.MethodStatus, while SaveUserInfoResult
 * adds nothing to that status. The profile beans keep private fields behind getters and setters
 * and are Serializable, so a whole profile can be passed along as one object.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile: key/value entries and attachments, and the results of reading and saving it.
 */
public class UserInfoEvent {

    /**
     * userInfoBean stays null until something assigns it, for example when a read fails.
     */
    public static class UserInfoBeanResult extends LbRestMethod.MethodStatus {
        public UserInfoBean userInfoBean;
    }

    /**
     * A save reply carries only the inherited status and no profile data.
     */
    public static class SaveUserInfoResult extends LbRestMethod.MethodStatus {
    }

    /** The profile: its entries and its attachments. */
    public static class UserInfoBean implements Serializable {
        /**
         * Both lists start as null rather than empty, so a profile with no entries can return null
         * from getUserInfo or getAttachments.
         */
        private List<UserInfoBean2> userInfo;
        private List<AttachmentsBean> attachments;

        public List<UserInfoBean2> getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(List<UserInfoBean2> userInfo) {
            this.userInfo = userInfo;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<AttachmentsBean> attachments) {
            this.attachments = attachments;
        }
    }

    /** One profile entry: its label (key) and value. */
    public static class UserInfoBean2 implements Serializable {
        /**
         * Entries are kept as a list rather than a map, so their order is kept and repeated keys
         * are not merged.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /** A file attached to the profile. */
    public static class AttachmentsBean implements Serializable {
        private String attachmentId;
        private String attachmentName;
        /**
         * size is a primitive long, so an attachment without a size reads as 0, not null.
         */
        private long size;

        public String getAttachmentId() {
            return attachmentId;
        }

        public void setAttachmentId(String attachmentId) {
            this.attachmentId = attachmentId;
        }

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}
