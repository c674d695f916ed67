/*
 * Coordinates the safety-inspection offline data through one eagerly built instance, which holds a
 * single sub item under resource type 1. It drives update checks, full syncs and two lookups as
 * background network jobs. Each job's result comes back as an EventBus event, and an
 * onEventMainThread overload handles it on the main thread. That handler either notifies observers
 * through the base class or turns the result into a Message for the caller's Handler.Callback. In
 * offline mode the lookups answer from the local package but post the same result events, so
 * callers see one reply path either way.
 */
package com.selroria.libsecurity.offline;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.selroria.libsecurity.job.GetCheckItemListJob;
import com.selroria.libsecurity.job.GetSatuteGistListJob;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.datadef.SICData;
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

public class SIOfflineResDataMgr extends OfflineResMgrBase implements IOfflineResDataMgr {

    protected static final String LOG_TAG = SIOfflineResDataMgr.class.getSimpleName();

    /**
     * Created when the class is loaded, so init runs once at that point.
     */
    protected static SIOfflineResDataMgr _instance = new SIOfflineResDataMgr();

    public static SIOfflineResDataMgr Instance(){
        return  _instance;
    }

    @Override
    public boolean isLocalAllOfflinResItemFull() {
        for (IOfflineResSubItem subItem : mapOfflineResItems.values()) {
            if (!subItem.isLocalCacheValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public IOfflineResSubItem getOfflineResSubItem(Integer resType) {
        return mapOfflineResItems.get(resType);
    }

    @Override
    public void addObserver(IOfflineDataNotify pNotify){
        super.addObserver(pNotify);
    }

    @Override
    public void removeObserver(IOfflineDataNotify pNotify){
        super.removeObserver(pNotify);
    }

    @Override
    public CheckUpdateJob.CheckUpdateRes syncCheckAllResItemUpdate() throws Throwable {
        CheckUpdateJob.CheckUpdateParam p = this.createCheckUpdateParam();
        return CheckUpdateJob.reqData(p);
    }

    @Override
    public void asyCheckAllResItemUpdate() {
        // Registers so the result event reaches onEventMainThread. Registrations are counted per
        // request and each handler releases one on its result, so the subscriber stays registered
        // until every pending request has been answered.
        registerEventBus();
        CheckUpdateJob.CheckUpdateParam param = createCheckUpdateParam();
        CheckUpdateJob job = new CheckUpdateJob(param);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    /**
     * Collects one network handle from each sub item that implements IOfflineResAssist; other
     * items take no part in the check.
     */
    private CheckUpdateJob.CheckUpdateParam createCheckUpdateParam(){
        CheckUpdateJob.CheckUpdateParam p = new CheckUpdateJob.CheckUpdateParam();
        p.handles = new ArrayList<>();

        for (IOfflineResSubItem subItem : mapOfflineResItems.values()) {
            if (subItem instanceof InnerFace.IOfflineResAssist) {
                p.handles.add(((InnerFace.IOfflineResAssist) subItem).createNetDataHandle());
            }
        }
        return p;
    }

    // -------------------------  线程回调处理, UI线程 Begin -------------------------
    public void onEventMainThread(final CheckUpdateJob.CheckUpdateRes result) {
        // Releases the registration taken by asyCheckAllResItemUpdate, then maps the result flag
        // to an upgrade status and notifies observers for resource type 1.
        unregisterEventBus();

        TypeDef.UPDATE_STATUS us;
        if (result.hasUpdateData) {
            us = TypeDef.UPDATE_STATUS.US_SERVER_HAS_UPGRADE;
        } else {
            us = TypeDef.UPDATE_STATUS.US_SERVER_NO_UPGRADE;
        }

        super.setUpdateStatus(us);

        notifyResUpdate(1, result.hasUpdateData);

    }
    // -------------------------  线程回调处理, UI线程 End  -------------------------



    @Override
    public TypeDef.UPDATE_STATUS getUpdateStatus() {
        return super.getUpdateStatus();
    }

    @Override
    public void startSyncAllResItem() {
        registerEventBus();
        SyncDataJob.SyncDataParam param = new SyncDataJob.SyncDataParam();
        param.handles = new ArrayList<>();

        for (IOfflineResSubItem subItem : mapOfflineResItems.values()) {
            if (subItem instanceof InnerFace.IOfflineResAssist) {
                param.handles.add(((InnerFace.IOfflineResAssist) subItem).createNetDataHandle());
            }
        }
        // Progress messages from the job reach uiHandler on the main looper.
        param.uiNotify = uiHandler;

        SyncDataJob job = new SyncDataJob(param);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    @Override
    public void clearCache() {
        for (IOfflineResSubItem subItem : mapOfflineResItems.values()) {
            if (subItem != null) {
                subItem.clearCache();
            }
        }
    }

    // -------------------- 以下为与Job交互的代码部分 Begin --------------------
    // -------------------------  线程回调处理, UI线程 Begin -------------------------
    public void onEventMainThread(final SyncDataJob.SyncDataRes result) {
        unregisterEventBus();

        if (result.isSucc) {

            // On success the in-memory copy is dropped, so the next read loads the newly synced
            // package from storage.
            clearCache();

            notifyResSyncCompleted(1, true, null);
        } else {
            notifyResSyncCompleted(1, false, result.errMsg);
        }

    }
    // -------------------------  线程回调处理, UI线程 End  -------------------------

    // 进度
    protected Handler uiHandler = new InnerFace.NHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 carries progress, with the value in arg1; any other message is ignored.
            if (msg.what == 1) {
                int progress = msg.arg1;
                onOfflineResSyncProgress(1, progress);
            }
        }
    };

    /**
     * Returns the local package's type list, or null when the type 1 item is absent or the package
     * is not loaded or fails isValid; it reads from memory or storage and starts no job.
     */
    public List<SecurityInspectEvent.InspectTypeEntity> asyGetCheckTypeList(){
        SIOfflineContentResSubItem pOfflineRes = (SIOfflineContentResSubItem)getOfflineResSubItem(1);
        if (pOfflineRes == null)
            return null;

        SICData localObj = pOfflineRes.getData(true);
        if(localObj != null && localObj.isValid()){
            return localObj.typeList;
        }

        return null;
    }

    public List<SecurityInspectEvent.ProjCategory> asyGetProjCategoryList(){
        SIOfflineContentResSubItem pOfflineRes = (SIOfflineContentResSubItem)getOfflineResSubItem(1);
        if (pOfflineRes == null)
            return null;

        SICData localObj = pOfflineRes.getData(true);
        if(localObj != null && localObj.isValid()){
            return localObj.projCategoryList;
        }

        return null;
    }

    public void asyGetCheckItems(Handler.Callback cb){
        // Registered before both branches because the offline branch also replies through an
        // event, whose handler releases this registration.
        registerEventBus();

        // isOfflineMode and projectCategoryId are base-class fields that pick the data source and
        // the category to read.
        if(isOfflineMode){
            SIOfflineContentResSubItem pOfflineRes = (SIOfflineContentResSubItem)getOfflineResSubItem(1);
            SICData localObj = pOfflineRes != null ? pOfflineRes.getData(true) : null;

            SecurityInspectEvent.GetCheckItemListResult result = new SecurityInspectEvent.GetCheckItemListResult();
            if(localObj != null && localObj.isValid()){
                result.isSucc = true;
                result.checkItemList = pOfflineRes.getCheckItemsList(projectCategoryId);
            }else{
                result.isSucc = false;
                result.errMsg = "暂无离线包";
            }

            result.cb = cb;

            // Posted rather than calling cb directly, so the reply goes through the same
            // main-thread handler as a network result.
            EventBus.getDefault().post(result);
            return;
        }

        SecurityInspectEvent.GetCheckItemListParam param = new SecurityInspectEvent.GetCheckItemListParam();
        param.cb = cb;
        param.projectCategoryId = projectCategoryId;

        GetCheckItemListJob job = new GetCheckItemListJob(param);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    /**
     * Encodes the result for the callback: on success arg1 is 1 and obj is the check item list as
     * JSON, which Gson writes as the text null for a null list; on failure arg1 is 0 and obj is
     * the error text. A result without a callback still releases the registration first.
     */
    public void onEventMainThread(SecurityInspectEvent.GetCheckItemListResult result){
        unregisterEventBus();

        if (result.cb == null) {
            return;
        }

        Message m = new Message();
        m.arg1 = result.isSucc ? 1 : 0;
        if (m.arg1 != 0) {
            m.obj = new Gson().toJson(result.checkItemList);
        } else {
            m.obj = result.errMsg;
        }
        // 回调
        result.cb.handleMessage(m);
    }

    /**
     * In offline mode the reply always reports success, even when the lookup yields null or an
     * empty list.
     */
    public void asyGetCheckRules(List<String> idList, Handler.Callback cb){
        registerEventBus();

        if(isOfflineMode){
            SIOfflineContentResSubItem pOfflineRes = (SIOfflineContentResSubItem)getOfflineResSubItem(1);
            List<SecurityInspectEvent.SatuteGistItem> rst = pOfflineRes.getSatuteGistItem(projectCategoryId, idList);

            SecurityInspectEvent.GetSatuteGistListResult result = new SecurityInspectEvent.GetSatuteGistListResult();
            result.cb = cb;
            result.isSucc = true;
            result.satuteGistItems = rst;

            EventBus.getDefault().post(result);
            return;
        }

        SecurityInspectEvent.GetSatuteGistListParam param = new SecurityInspectEvent.GetSatuteGistListParam(idList);
        param.cb = cb;

        GetSatuteGistListJob job = new GetSatuteGistListJob(param);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    /**
     * Uses the same encoding as the check item reply, with the rule item list as JSON on success.
     */
    public void onEventMainThread(SecurityInspectEvent.GetSatuteGistListResult result){
        unregisterEventBus();

        if (result.cb == null) {
            return;
        }

        Message m = new Message();
        m.arg1 = result.isSucc ? 1 : 0;
        if(m.arg1 != 0){
            m.obj = new Gson().toJson(result.satuteGistItems);
        }else{
            m.obj = result.errMsg;
        }

        // 回调
        result.cb.handleMessage(m);
    }

    /**
     * Counts requests whose result event has not yet been handled; the subscriber stays registered
     * while this is above zero, and both methods that change it are synchronized on this instance.
     */
    private int pendingEventRequests = 0;

    private synchronized void registerEventBus () {
        // Post-increment means only the call that finds zero registers; two overlapping requests
        // raise the count to 2 with a single registration.
        if (pendingEventRequests++ > 0) {
            return;
        }
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, e);
        }
    }

    private synchronized void unregisterEventBus () {
        // At zero nothing happens, so an extra result cannot push the count negative; otherwise it
        // decrements and unregisters only on reaching zero, so 2 to 1 keeps the registration and 1
        // to 0 removes it.
        if (pendingEventRequests == 0 || --pendingEventRequests > 0) {
            return;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, e);
        }
    }
    // -------------------- 以下为与Job交互的代码部分 End   --------------------


    protected SIOfflineResDataMgr() {
        init();
    }

    /**
     * Resource type 1 is the key that every lookup in this class uses to reach the content sub
     * item.
     */
    protected void init() {
        mapOfflineResItems.clear();
        mapOfflineResItems.put(1, new SIOfflineContentResSubItem(100));
    }

    /**
     * Afterwards getOfflineResSubItem(1) returns null, the type and category lookups return null,
     * and update and sync jobs are built with no handles.
     */
    public void clearup() {
        mapOfflineResItems.clear();
    }
}
