/*
 * Item types for an organization list, whose contact rows report the contact item type to the
 * multi-item adapter.
 */
package com.selroria.mylubancommon.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class OrganizationEvent {

    public static final int TYPE_ORGANIZATION_COMPANY = 0;  // 公司节点
    public static final int TYPE_ORGANIZATION_CONTACT = 1;  // 联系人节点

    /** contact node view model */
    public static class OrganizationContact implements MultiItemEntity, Serializable {

        public int sourceType;
        public String realName;
        public String userName;
        public String portraitUuid;

        public boolean check = false;
        public boolean enable = true;

        @Override
        public int getItemType() {
            return TYPE_ORGANIZATION_CONTACT;
        }

        /**
         * Equality rests on userName alone, so two contacts with the same userName but different
         * check or enable state count as one entry; hashCode below hashes the same field so hash
         * sets agree with equals.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof OrganizationContact && userName.equals(((OrganizationContact) obj).userName);
        }

        @Override
        public int hashCode() {
            return userName == null ? 0 : userName.hashCode();
        }
    }
}
