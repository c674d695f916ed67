/*
 * Acts as a process-wide registry that holds, per integer type, a business data manager and a
 * resource data manager, and passes resource operations to one type or to all of them when the
 * type is null. Each resource manager gets this object as its observer when it is registered, so
 * its update tips and its sync progress, failure and finish callbacks arrive here. They are then
 * relayed to every observer added through addObserver. Update checks can go through a background
 * job that reports on a given EventBus, or through each manager's own asynchronous check.
 */
package com.selroria.mylubancommon.offline.data;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.offline.data.IFace.IOfflineBusiDataMgr;
import com.selroria.mylubancommon.offline.data.IFace.IOfflineResDataMgr;
import com.selroria.mylubancommon.offline.data.IFace.TypeDef;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 业务：离线管理
 */
public class OfflineDataMgr implements IOfflineDataNotify{

    protected final static String LOG_TAG = OfflineDataMgr.class.getSimpleName();

    /**
     * Returns the single eagerly created instance held in _instance.
     */
    public static OfflineDataMgr Instance() {
        return _instance;
    }

    /**
     * 【添加观察者】
     * @param observer
     */
    public void addObserver(IOfflineDataNotify observer) {
        // Duplicate registrations are ignored by an equals check, so each observer is notified at
        // most once per event.
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    /**
     * 【移除观察者】
     * @param observer
     */
    public void removeObserver(IOfflineDataNotify observer){
        if (this.observers.contains(observer)) {
            this.observers.remove(observer);
        }
    }

    /**
     * 【添加业务管理器】
     */
    public void addOfflineBusiDataMgr(Integer type, IOfflineBusiDataMgr pBusiDataMgr) {
        // A null type or manager is silently ignored, and a second manager for the same type
        // replaces the first.
        if (type == null || pBusiDataMgr == null) {
            return;
        }
        this.mapBusiDataMgr.put(type, pBusiDataMgr);
    }

    /**
     * 【获取业务管理器】
     * @param type
     * @return
     */
    public IOfflineBusiDataMgr getOfflineBusiDataMgr(Integer type) {
        return this.mapBusiDataMgr.get(type);
    }

    /**
     * 【添加资料管理器】
     */
    public void addOfflineResDataMgr(Integer type, IOfflineResDataMgr pResDataMgr) {
        if (type == null || pResDataMgr == null) {
            return;
        }
        // Registering this object as observer is what routes the manager's callbacks on to the
        // observers of this class.
        pResDataMgr.addObserver(this);
        this.mapResDataMgr.put(type, pResDataMgr);
    }

    /**
     * 【获取资料管理器】
     * @param type
     * @return
     */
    public IOfflineResDataMgr getOfflineResDataMgr(Integer type) {
        return this.mapResDataMgr.get(type);
    }

    /**
     * 【检查资料更新状态】资料类型检测
     * @param type <=null表示所有资料更新
     */
    public void syncCheckAllResDataUpdate(Integer type, EventBus eventBus) {
        CheckResDataUpdateJob.CheckResUpdateParam param = null;
        // A type with no registered manager returns without queuing a job, so no check runs at
        // all.
        if (type != null) {
            // 目标资料更新
            IOfflineResDataMgr pResMgr = this.getOfflineResDataMgr(type);
            if (pResMgr == null) {
                return;
            }
            Map<Integer, IOfflineResDataMgr> mgrMap = new HashMap<>();
            mgrMap.put(type, pResMgr);
            param = new CheckResDataUpdateJob.CheckResUpdateParam(mgrMap);
        }
        else {
            // 所有资料更新
            param = new CheckResDataUpdateJob.CheckResUpdateParam(this.mapResDataMgr);
        }
        CheckResDataUpdateJob job = new CheckResDataUpdateJob(param);
        // The check runs later in the network job manager; this method returns nothing, so callers
        // read the outcome from the given EventBus.
        job.setEventBus(eventBus);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);

    }

    /**
     * 【检查资料更新状态】资料类型检测，【异步】
     * @param type <=null表示所有资料更新
     */
    public void asyCheckAllResDataUpdate(Integer type) {
        if (type != null) {
            IOfflineResDataMgr pResMgr = this.getOfflineResDataMgr(type);
            if (pResMgr == null) {
                return;
            }
            pResMgr.asyCheckAllResItemUpdate();
        }
        else {
            // Unlike startSyncAllResData and clearCache, this loop does not skip null managers;
            // addOfflineResDataMgr never stores a null one.
            for (IOfflineResDataMgr pResMgr : this.mapResDataMgr.values()) {
                pResMgr.asyCheckAllResItemUpdate();
            }
        }
    }

    /**
     * 【获取更新状态】
     * @param type <=null表示所有资料更新
     * @return
     */
    public TypeDef.UPDATE_STATUS getUpdateStatus(Integer type) {
        if (type != null) {
            IOfflineResDataMgr pResMgr = this.getOfflineResDataMgr(type);
            // An unregistered type reports US_UNKNOW rather than null.
            return (pResMgr != null) ? pResMgr.getUpdateStatus() : TypeDef.UPDATE_STATUS.US_UNKNOW;
        }
        else {
            // With a null type the result is US_SERVER_HAS_UPGRADE if any manager reports an
            // upgrade, else US_UNKNOW if any is unknown, else US_SERVER_NO_UPGRADE. For example,
            // states unknown and no-upgrade give US_UNKNOW, and an empty map gives
            // US_SERVER_NO_UPGRADE.
            int count_has_update = 0;
            int count_US_UNKNOW = 0;
            for (IOfflineResDataMgr pResMgr : this.mapResDataMgr.values()) {
                if (pResMgr.getUpdateStatus() == TypeDef.UPDATE_STATUS.US_SERVER_HAS_UPGRADE) {
                    count_has_update++;
                    // The loop stops at the first upgrade, since that outcome outranks any count
                    // of unknown states.
                    break;
                }
                else if (pResMgr.getUpdateStatus() == TypeDef.UPDATE_STATUS.US_UNKNOW) {
                    count_US_UNKNOW++;
                }
            }
            if (count_has_update > 0) {
                return TypeDef.UPDATE_STATUS.US_SERVER_HAS_UPGRADE;
            }
            else {
                if (count_US_UNKNOW > 0) {
                    return TypeDef.UPDATE_STATUS.US_UNKNOW;
                }
                else{
                    return TypeDef.UPDATE_STATUS.US_SERVER_NO_UPGRADE;
                }
            }
        }
    }

    /**
     * 【同步资料】
     * @param type <=null表示所有资料同步
     */
    public void startSyncAllResData(Integer type) {
        if (type != null) {
            IOfflineResDataMgr pResMgr = this.getOfflineResDataMgr(type);
            if (pResMgr == null) {
                return;
            }
            pResMgr.startSyncAllResItem();
        }
        else {
            for (IOfflineResDataMgr pResMgr : this.mapResDataMgr.values()) {
                if (pResMgr == null) {
                    continue;
                }
                pResMgr.startSyncAllResItem();
            }
        }
    }

    /**
     * 【清除离线缓存】
     * @param type <=null表示所有资料
     */
    public void clearCache(Integer type) {
        if (type != null) {
            IOfflineResDataMgr pResDataMgr = this.getOfflineResDataMgr(type);
            if (pResDataMgr != null) {
                pResDataMgr.clearCache();
            }
        }
        else {
            for (IOfflineResDataMgr pResDataMgr : this.mapResDataMgr.values()) {
                if (pResDataMgr != null) {
                    pResDataMgr.clearCache();
                }
            }
        }
    }

    /**资源是否有更新通知*/
    @Override
    public void onOfflineResUpdateTip(int resType, boolean hasUpdate) {

        // Relays the update tip from a resource manager to every registered observer in the order
        // they were added.
        for (IOfflineDataNotify observer : observers) {
            observer.onOfflineResUpdateTip(resType, hasUpdate);
        }

    }
    /**资源同步进度*/
    @Override
    public void onOfflineResSyncProgress(int resType, int percent) {

        for (IOfflineDataNotify observer : observers) {
            observer.onOfflineResSyncProgress(resType, percent);
        }

    }
    /**资源同步失败*/
    @Override
    public void onOfflineResSyncFaild(int resType, String errMsg) {

        for (IOfflineDataNotify observer : observers) {
            observer.onOfflineResSyncFaild(resType, errMsg);
        }
    }
    /**资源同步结束*/
    @Override
    public void onOfflineResSyncFinish(int resType) {

        for (IOfflineDataNotify observer : observers) {
            observer.onOfflineResSyncFinish(resType);
        }
    }


    /**
     * Built when the class is initialized; the instance field initializers below run during this
     * construction, so the maps and the list exist before Instance() returns.
     */
    protected static OfflineDataMgr _instance = new OfflineDataMgr();

    protected OfflineDataMgr() {

    }

    /**业务数据管理器集合*/
    protected Map<Integer, IOfflineBusiDataMgr> mapBusiDataMgr = new HashMap<>();
    /**资源数据管理器集合*/
    protected Map<Integer, IOfflineResDataMgr> mapResDataMgr = new HashMap<>();
    /**观察者集合*/
    protected List<IOfflineDataNotify> observers = new LinkedList<>();

}
