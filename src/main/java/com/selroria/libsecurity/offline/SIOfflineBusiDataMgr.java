/*
 * Stores offline safety-inspection records as a single instance, serializing each one to JSON with
 * Gson and keeping it as an OfflineBusinessData row through the base class's insert, load, update
 * and delete methods. New rows are written with type 1 and record version 2, and reads set each
 * record's dbId from the row id so that later updates can find the row again. Each method catches
 * exceptions and logs them, then returns null, a list (possibly empty or partial) or nothing.
 */
package com.selroria.libsecurity.offline;

import com.google.gson.Gson;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.database.OfflineBusinessData;
import com.selroria.mylubancommon.offline.data.IFace.IOfflineBusiDataMgr;
import com.selroria.mylubancommon.offline.data.impl.OfflineBusiDataMgrBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:安全检查离线数据添加到离线库的方法集合
 */
public class SIOfflineBusiDataMgr extends OfflineBusiDataMgrBase implements IOfflineBusiDataMgr<OfflineSecurityInspectParam> {

    protected static final String log_tag = "SIOfflineBusiDataMgr";
    /**
     * addRecord writes this version and getRecord requires it; updateRecord stores the caller's
     * rVer instead, so a row updated with any other value is then rejected by getRecord.
     */
    final public static Integer RVER = 2;
    /**
     * Type stored with each row that addRecord creates.
     */
    final public static Integer TYPE = 1;

    protected static SIOfflineBusiDataMgr _instance = new SIOfflineBusiDataMgr();

    protected SIOfflineBusiDataMgr() {
    }

    public static SIOfflineBusiDataMgr Instance() {
        return _instance;
    }

    /**
     * Returns the id given by insert, or null if serialization or the insert throws.
     */
    @Override
    public Long addRecord(OfflineSecurityInspectParam record) {
        try {
            String jsonRecord = new Gson().toJson(record);
            return insert(TYPE, jsonRecord, RVER, null);
        } catch (Exception ex) {
            LogUtil.e(log_tag, ex);
            return null;
        }
    }

    @Override
    public OfflineSecurityInspectParam getRecord(Long rId) {
        if (null == rId) {
            return null;
        }
        OfflineSecurityInspectParam record;
        try {
            OfflineBusinessData po = load(rId);
            if (po.getRVer() != RVER.intValue()) {
                throw new RuntimeException("SIOfflineDataMgr record ver not match , id:" + rId);
            }
            record = new Gson().fromJson(po.getJsonRecord(), OfflineSecurityInspectParam.class);
            if (null != record) {
                record.dbId = po.getId();
            }
        } catch (Exception ex) {
            LogUtil.e(log_tag, ex);
            record = null;
        }

        return record;
    }

    /**
     * Needs a record with dbId set, as returned by getRecord or getAllRecrod. If no row matches,
     * nothing happens; otherwise the JSON, the version and the update time are all replaced.
     */
    @Override
    public void updateRecord(OfflineSecurityInspectParam record, int rVer) {
        try {
            if (null == record || record.dbId == null) {
                throw new RuntimeException("SIOfflineDataMgr updateRecord invalid param ");
            }

            OfflineBusinessData po = load(record.dbId);
            if (null != po) {
                String jsonRecord = new Gson().toJson(record);
                po.setRVer(rVer);
                po.setJsonRecord(jsonRecord);
                po.setUpdateTime(Tool.getNowTime());
                update(po);
            }
        } catch (Exception ex) {
            LogUtil.e(log_tag, ex);
        }
    }

    /**
     * A failed delete is only logged; the caller is not told.
     */
    @Override
    public void deleteRecrod(Long rId) {
        try {
            deleteById(rId);
        } catch (Exception ex) {
            LogUtil.e(log_tag, ex);
        }
    }

    @Override
    public void deleteRecrodList(List<Long> rIds) {
        try {
            deleteIds(rIds);
        } catch (Exception ex) {
            LogUtil.e(log_tag, ex);
        }
    }

    /**
     * Unlike getRecord, this does not check the version. An exception part-way through ends the
     * loop and returns the records parsed so far, and null results from parsing are skipped.
     */
    @Override
    public List<OfflineSecurityInspectParam> getAllRecrod(Integer type) {
        List<OfflineSecurityInspectParam> list = new ArrayList<>();
        try {
            List<OfflineBusinessData> items = loadByType(type);
            if (null == items) {
                return list;
            }
            Gson gson = new Gson();
            for (OfflineBusinessData item : items) {
                OfflineSecurityInspectParam record = gson.fromJson(
                        item.getJsonRecord(), OfflineSecurityInspectParam.class);
                if (null != record) {
                    record.dbId = item.getId();
                    list.add(record);
                }
            }
        } catch (Exception ex) {
            LogUtil.e(log_tag, ex);
        }

        return list;
    }

}
