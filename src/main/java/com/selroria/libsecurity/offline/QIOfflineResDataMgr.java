/*
 * Manages the offline resources of a quality-inspection content package as a single instance,
 * holding sub-items in a map keyed by resource type. Update checks and full syncs collect a
 * network data handle from each sub-item that implements IOfflineResAssist and queue a
 * CheckUpdateJob or SyncDataJob in the background. Results return through EventBus to the
 * onEventMainThread handlers, which record the status and notify observers under code 2.
 * Check-item and reference queries either answer from the local QICData when the isOfflineMode
 * flag is set or queue network jobs. Both paths end in a result event that is turned into a
 * Message for the caller's Handler.Callback. EventBus registration is counted per request in
 * pendingEventRequests, so each request call must be balanced by one result event.
 */
package com.selroria.libsecurity.offline;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.selroria.libsecurity.job.GetQualityCheckItemListJob;
import com.selroria.libsecurity.job.GetQualityReferenceListJob;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.datadef.QICData;
import com.selroria.libsecurity.offline.job.SyncDataJob;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.offline.data.CheckUpdateJob;
import com.selroria.mylubancommon.offline.data.IFace.IOfflineResDataMgr;
import com.selroria.mylubancommon.offline.data.IFace.IOfflineResSubItem;
import com.selroria.mylubancommon.offline.data.IFace.InnerFace;
import com.selroria.mylubancommon.offline.data.IFace.TypeDef;
import com.selroria.mylubancommon.offline.data.IOfflineDataNotify;
import com.selroria.mylubancommon.offline.data.impl.OfflineResMgrBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QIOfflineResDataMgr extends OfflineResMgrBase implements IOfflineResDataMgr {

    /**
     * Used as the log tag when EventBus registration or unregistration throws.
     */
    final protected static String LOG_TAG = QIOfflineResDataMgr.class.getSimpleName();

    /**
     * Created eagerly when the class loads, and the constructor runs init(), so the content
     * sub-item is already in the map when Instance() first returns.
     */
    protected static QIOfflineResDataMgr _instance = new QIOfflineResDataMgr();
    public static QIOfflineResDataMgr Instance() {
        return _instance;
    }

    /**
     * Returns true only if every registered sub-item reports a valid local cache; with an empty
     * map (after clearup) the loop never runs and the result is true.
     */
    @Override
    public boolean isLocalAllOfflinResItemFull() {

        for (IOfflineResSubItem resSubItem : mapOfflineResItems.values()) {
            if (! resSubItem.isLocalCacheValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns null for a type that is not registered; the query methods below cast the entry for
     * key 1 to QIOfflineContentResSubItem.
     */
    @Override
    public IOfflineResSubItem getOfflineResSubItem(Integer resType) {
        return mapOfflineResItems.get(resType);
    }

    @Override
    public void addObserver(IOfflineDataNotify pNotify) {
        super.addObserver(pNotify);
    }

    @Override
    public void removeObserver(IOfflineDataNotify pNotify) {
        super.removeObserver(pNotify);
    }

    /**
     * Blocking variant that runs on the calling thread and returns the response directly, with no
     * EventBus registration; anything the request throws propagates to the caller.
     */
    @Override
    public CheckUpdateJob.CheckUpdateRes syncCheckAllResItemUpdate() throws Throwable {

        CheckUpdateJob.CheckUpdateParam reqParam = createCheckUpdateParam();

        return CheckUpdateJob.reqData(reqParam);
    }

    /**
     * The result arrives through EventBus as CheckUpdateRes and is handled by onEventMainThread,
     * which then releases this request's registration.
     */
    @Override
    public void asyCheckAllResItemUpdate() {
        // Registration must come before the job is queued, or a fast result could be posted before
        // anyone listens. Registrations are counted per request and each result event releases
        // one, so this object stays registered until every pending request has been answered.
        registerEventBus();

        // Built from the same per-sub-item handles as the blocking variant, so both check the same
        // set of resources.
        CheckUpdateJob.CheckUpdateParam reqParam = createCheckUpdateParam();
        CheckUpdateJob job = new CheckUpdateJob(reqParam);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    /**
     * Asks each assisting sub-item for a new handle on every call; sub-items without
     * IOfflineResAssist are left out, and if there are none the job receives an empty handle list.
     */
    private CheckUpdateJob.CheckUpdateParam createCheckUpdateParam() {

        CheckUpdateJob.CheckUpdateParam reqParam = new CheckUpdateJob.CheckUpdateParam();
        reqParam.handles = new ArrayList<>();

        for (IOfflineResSubItem resSubItem : mapOfflineResItems.values()) {
            if (resSubItem instanceof InnerFace.IOfflineResAssist) {
                InnerFace.IOfflineResAssist pAssist = (InnerFace.IOfflineResAssist) resSubItem;
                InnerFace.INetResDataHandle handle = pAssist.createNetDataHandle();
                reqParam.handles.add(handle);
            }
        }
        return reqParam;
    }

    /**
     * Maps the boolean onto the stored status, e.g. hasUpdateData true stores
     * US_SERVER_HAS_UPGRADE and notifies observers with (2, true).
     */
    public void onEventMainThread(CheckUpdateJob.CheckUpdateRes checkUpdateRes) {
        unregisterEventBus();

        TypeDef.UPDATE_STATUS status = checkUpdateRes.hasUpdateData ?
                TypeDef.UPDATE_STATUS.US_SERVER_HAS_UPGRADE :
                TypeDef.UPDATE_STATUS.US_SERVER_NO_UPGRADE;
        super.setUpdateStatus(status);
        notifyResUpdate(2,
                checkUpdateRes.hasUpdateData);
    }

    /**
     * Reports the status last stored by the CheckUpdateRes handler, or whatever the base class
     * holds before any check finishes.
     */
    @Override
    public TypeDef.UPDATE_STATUS getUpdateStatus() {
        return super.getUpdateStatus();
    }

    /**
     * Registers before queueing for the same reason as the asynchronous check, and builds the
     * handle list the same way as createCheckUpdateParam.
     */
    @Override
    public void startSyncAllResItem() {
        registerEventBus();

        SyncDataJob.SyncDataParam syncDataParam = new SyncDataJob.SyncDataParam();
        syncDataParam.handles = new ArrayList<>();
        for (IOfflineResSubItem resSubItem : mapOfflineResItems.values()) {
            if (resSubItem instanceof InnerFace.IOfflineResAssist) {
                InnerFace.IOfflineResAssist assistItem = (InnerFace.IOfflineResAssist) resSubItem;
                InnerFace.INetResDataHandle handle = assistItem.createNetDataHandle();
                syncDataParam.handles.add(handle);
            }
        }

        // Progress reaches observers through uiHandler on the main looper, while the final result
        // arrives separately as a SyncDataRes event.
        syncDataParam.uiNotify = uiHandler;

        SyncDataJob job = new SyncDataJob(syncDataParam);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    /**
     * Null entries in the map are skipped instead of failing the whole loop.
     */
    @Override
    public void clearCache() {
        for (IOfflineResSubItem resSubItem : mapOfflineResItems.values()) {
            if (null != resSubItem) {
                resSubItem.clearCache();
            }
        }
    }

    /**
     * On success every sub-item's cache is cleared before observers hear of completion; on failure
     * the job's errMsg is passed on and the caches are left alone.
     */
    public void onEventMainThread(SyncDataJob.SyncDataRes syncDataRes) {
        unregisterEventBus();
        if (syncDataRes.isSucc) {
            clearCache();
            notifyResSyncCompleted(2, true, null);
        } else {
            notifyResSyncCompleted(2, false, syncDataRes.errMsg);
        }
    }

    /**
     * Runs synchronously on the calling thread. It returns null when sub-item 1 is missing, when
     * it has no local data, or when that data is not valid.
     */
    public List<SecurityInspectEvent.InspectTypeEntity> asyGetCheckTypeList() {
        QIOfflineContentResSubItem pOfflineRes = (QIOfflineContentResSubItem)
                getOfflineResSubItem(1);

        if (null == pOfflineRes) {
            return null;
        }

        QICData localData = pOfflineRes.getData(true);
        List<SecurityInspectEvent.InspectTypeEntity> typeList  = null;
        if (null != localData && localData.isValid()) {
            typeList = localData.typeList;
        }

        return typeList;
    }

    /**
     * Same lookup as the check-type list, but returns the project categories of the local data.
     */
    public List<SecurityInspectEvent.ProjCategory> asyGetProjCategoryList() {
        QIOfflineContentResSubItem pOfflineRes = (QIOfflineContentResSubItem)
                getOfflineResSubItem(1);

        if (null == pOfflineRes) {
            return null;
        }

        QICData localData = pOfflineRes.getData(true);
        List<SecurityInspectEvent.ProjCategory> list = null;
        if (null != localData && localData.isValid()) {
            list = localData.projCategoryList;
        }

        return list;
    }

    /**
     * Registration comes first because the offline branch posts its result right away, and the
     * handler that releases the count only receives events while this object is registered.
     */
    public void asyGetCheckItems(Handler.Callback cb) {

        registerEventBus();
        if (isOfflineMode) {
            QIOfflineContentResSubItem pOfflineRes = (QIOfflineContentResSubItem)
                    getOfflineResSubItem(1);

            // A missing sub-item gives null data, which falls into the failure branch.
            QICData localData = null != pOfflineRes ? pOfflineRes.getData(true) : null;

            SecurityInspectEvent.GetQCheckItemListResult netRes = new SecurityInspectEvent.GetQCheckItemListResult();
            if (null != localData && localData.isValid()) {
                netRes.isSucc = true;
                // Items are selected by the current projectCategoryId.
                netRes.checkItemList = pOfflineRes.getCheckItemsList(projectCategoryId);
            } else {
                netRes.isSucc = false;
                // Fixed failure text, delivered to the callback as msg.obj.
                netRes.errMsg = "暂无离线包";
            }
            netRes.cb = cb;
            EventBus.getDefault().post(netRes);
        } else {
            // The online path finishes when a GetQCheckItemListResult event reaches the handler
            // below and releases the registration.
            SecurityInspectEvent.GetCheckItemListParam param = new SecurityInspectEvent.GetCheckItemListParam();
            param.cb = cb;
            param.projectCategoryId = projectCategoryId;

            GetQualityCheckItemListJob job = new GetQualityCheckItemListJob(param);
            ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
        }
    }

    /**
     * The registration is released even when there is no callback. arg1 is 1 on success, with obj
     * holding the check-item list as a JSON string (a two-item list becomes a two-element JSON
     * array); otherwise arg1 is 0 and obj holds errMsg. The callback runs directly on the main
     * thread, not through a message queue.
     */
    public void onEventMainThread(SecurityInspectEvent.GetQCheckItemListResult netRes) {
        unregisterEventBus();

        if (null == netRes.cb) {
            return;
        }
        Message msg = new Message();
        msg.arg1 = netRes.isSucc ? 1 : 0;
        if (msg.arg1 != 0) {
            msg.obj = new Gson().toJson(netRes.checkItemList);
        } else {
            msg.obj = netRes.errMsg;
        }
        netRes.cb.handleMessage(msg);
    }

    /**
     * The offline branch always reports success and passes on whatever getReferenceList returns
     * for the current projectCategoryId and the given ids.
     */
    public void asyGetReferences(List<String> referenceIds , Handler.Callback cb)
    {
        registerEventBus();
        if (isOfflineMode) {
            QIOfflineContentResSubItem pOfflineRes = (QIOfflineContentResSubItem)
                    getOfflineResSubItem(1);

            List<SecurityInspectEvent.QReference> ruleItems =
                    pOfflineRes.getReferenceList(projectCategoryId, referenceIds);
            SecurityInspectEvent.GetReferenceListResult netRes = new SecurityInspectEvent.GetReferenceListResult();
            netRes.cb = cb;
            netRes.isSucc = true;
            netRes.referenceList = ruleItems;
            EventBus.getDefault().post(netRes);
        } else {
            // Only the reference ids go into the online request; the project category is not
            // passed.
            SecurityInspectEvent.GetQReferenceListParam param = new SecurityInspectEvent.GetQReferenceListParam(referenceIds);
            param.cb = cb;
            GetQualityReferenceListJob job = new GetQualityReferenceListJob(param);

            ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
        }
    }

    /**
     * Converts the result into a Message exactly as the check-item handler does, serializing
     * referenceList on success.
     */
    public void onEventMainThread(SecurityInspectEvent.GetReferenceListResult netRes) {
        unregisterEventBus();
        if (null == netRes.cb) {
            return;
        }
        Message msg = new Message();
        msg.arg1 = netRes.isSucc ? 1 : 0;
        if (msg.arg1 != 0) {
            msg.obj = new Gson().toJson(netRes.referenceList);
        } else {
            msg.obj = netRes.errMsg;
        }
        netRes.cb.handleMessage(msg);
    }

    /**
     * Number of requests still waiting for a result event; it is read and changed only inside the
     * two synchronized methods below.
     */
    private int pendingEventRequests = 0;

    /**
     * The post-increment means only the 0 to 1 step registers. With two requests in flight, 0→1
     * registers and 1→2 just returns. If register throws, the error is logged and the count still
     * stays raised.
     */
    private synchronized void registerEventBus() {
        if (pendingEventRequests++ > 0) {
            return;
        }
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ex) {
            LogUtil.e(LOG_TAG,ex);
        }
    }

    /**
     * Unregisters only on the 1 to 0 step, e.g. 2→1 returns and 1→0 unregisters. At 0 nothing
     * changes, so an extra result event cannot push the count below zero.
     */
    private synchronized void unregisterEventBus() {
        if (pendingEventRequests == 0 || --pendingEventRequests > 0) {
            return;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            LogUtil.e(LOG_TAG,ex);
        }
    }

    /**
     * Protected so that the single instance is normally reached through Instance(); init() fills
     * the resource map.
     */
    protected QIOfflineResDataMgr() {
        init();
    }

    // Forwards sync progress messages from the sync job to the observers
    protected Handler uiHandler = new InnerFace.NHandler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            // Only messages with what == 1 are handled: arg1 carries the progress value, which is
            // forwarded to observers under code 2, and other messages are ignored.
            if (msg.what == 1) {
                int progress = msg.arg1;
                onOfflineResSyncProgress(2, progress);
            }
        }
    };

    /**
     * Clears the map first, so calling it again leaves a single content sub-item under type 1.
     */
    protected void init() {
        mapOfflineResItems.clear();
        mapOfflineResItems.put(1,
                new QIOfflineContentResSubItem(100));

    }

    /**
     * Afterwards getOfflineResSubItem(1) returns null, the list getters return null and update
     * checks send no handles, until init() runs again.
     */
    public void clearup() {
        mapOfflineResItems.clear();
    }

}
