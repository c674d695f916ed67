package com.selroria.mylubancommon.offline.data.impl;

import com.selroria.mylubancommon.offline.data.IFace.IOfflineResSubItem;
import com.selroria.mylubancommon.offline.data.IFace.TypeDef;
import com.selroria.mylubancommon.offline.data.IOfflineDataNotify;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Common part of the offline resource managers: the items by resource type, the last known
 * update status, the observers and how they are told, and the offline mode and project category
 * that the item lookups use.
 */
public abstract class OfflineResMgrBase {
    protected Map<Integer, IOfflineResSubItem> mapOfflineResItems = new LinkedHashMap<>();
    protected List<IOfflineDataNotify> observers = new CopyOnWriteArrayList<>();
    protected TypeDef.UPDATE_STATUS updateStatus = TypeDef.UPDATE_STATUS.US_UNKNOW;
    /** When set, lookups answer from the local package instead of the network. */
    protected boolean isOfflineMode;
    protected String projectCategoryId;

    public void addObserver(IOfflineDataNotify pNotify) {
        if (pNotify != null && !observers.contains(pNotify)) {
            observers.add(pNotify);
        }
    }

    public void removeObserver(IOfflineDataNotify pNotify) {
        observers.remove(pNotify);
    }

    public TypeDef.UPDATE_STATUS getUpdateStatus() {
        return updateStatus;
    }

    protected void setUpdateStatus(TypeDef.UPDATE_STATUS status) {
        this.updateStatus = status;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.isOfflineMode = offlineMode;
    }

    public void setProjectCategoryId(String projectCategoryId) {
        this.projectCategoryId = projectCategoryId;
    }

    /** Tells the observers whether the server has an update of package resType. */
    protected void notifyResUpdate(int resType, boolean hasUpdate) {
        for (IOfflineDataNotify observer : observers) {
            observer.onOfflineResUpdateTip(resType, hasUpdate);
        }
    }

    /** Tells the observers the sync progress of package resType, in percent. */
    protected void onOfflineResSyncProgress(int resType, int percent) {
        for (IOfflineDataNotify observer : observers) {
            observer.onOfflineResSyncProgress(resType, percent);
        }
    }

    /**
     * Tells the observers that the sync of package resType ended; a successful sync also clears
     * the "update available" status.
     */
    protected void notifyResSyncCompleted(int resType, boolean isSucc, String errMsg) {
        if (isSucc) {
            updateStatus = TypeDef.UPDATE_STATUS.US_SERVER_NO_UPGRADE;
        }
        for (IOfflineDataNotify observer : observers) {
            if (isSucc) {
                observer.onOfflineResSyncFinish(resType);
            } else {
                observer.onOfflineResSyncFaild(resType, errMsg);
            }
        }
    }
}
