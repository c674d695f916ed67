/*
 * Holds the IM module's event types; the one shown carries a frequent contact, a user id and
 * whether the contact is being added.
 */
package com.selroria.libim.constants;

import com.selroria.libim.jobparam.OrganizationEntity;

/**
 * EventBus events of the IM module.
 */
public class IMEvent {

    public static class UpdateFrequentContactEvent {
        public OrganizationEntity.FrequentContact contact;
        public String userId;
        /**
         * The false default never survives, because the only constructor always assigns the
         * caller's value.
         */
        public boolean isAdd = false;

        public UpdateFrequentContactEvent(OrganizationEntity.FrequentContact contact, String userId, boolean isAdd) {
            this.contact = contact;
            this.userId = userId;
            this.isAdd = isAdd;
        }
    }
}
