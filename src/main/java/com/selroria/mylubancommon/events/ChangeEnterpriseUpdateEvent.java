package com.selroria.mylubancommon.events;

/**
 * Posted after switching the current enterprise; on success the home page reloads its data.
 */
public class ChangeEnterpriseUpdateEvent {
    public boolean isSucc;

    public ChangeEnterpriseUpdateEvent(boolean isSucc) {
        this.isSucc = isSucc;
    }
}
