package com.selroria.libim.constants;

import com.selroria.libim.jobparam.OrganizationEntity;

/**
 * Carries one frequent-contact change for userId; isAdd is true for an addition and false
 * otherwise.
 */
public class IMEvent$UpdateFrequentContactEvent {
    public OrganizationEntity.FrequentContact contact;
    public String userId;
    public boolean isAdd = false;

    public IMEvent$UpdateFrequentContactEvent(OrganizationEntity.FrequentContact contact, String userId, boolean isAdd) {
        this.contact = contact;
        this.userId = userId;
        this.isAdd = isAdd;
    }
}
