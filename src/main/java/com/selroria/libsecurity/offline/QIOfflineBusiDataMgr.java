/*
 * Stores offline inspection records as JSON rows through the base class's insert, load, update and
 * delete helpers, and is used as one shared instance. Each record is serialised with Gson and
 * tagged with a type and a record version. On reading, the row id is copied into the record's dbId
 * so the record can later be updated or deleted. Every method catches its own exceptions, logs
 * them, and then returns null, an empty or partial list, or nothing.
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

public class QIOfflineBusiDataMgr extends OfflineBusiDataMgrBase
        implements IOfflineBusiDataMgr<OfflineSecurityInspectParam>{

    protected static final String log_tag = "QIOfflineBusiDataMgr";
    /**
     * TYPE and RVER hold the same value, so rows are written with type 2 and record version 2.
     */
    public static final Integer RVER = 2;
    public static final Integer TYPE = RVER;

    protected static QIOfflineBusiDataMgr _instance = new QIOfflineBusiDataMgr();
    public static QIOfflineBusiDataMgr Instance(){
        return _instance;
    }
    protected QIOfflineBusiDataMgr(){
        super();
    }

    @Override
    public Long addRecord(OfflineSecurityInspectParam record) {
        try {
            String jsonRecord = new Gson().toJson(record);
            // Returns whatever insert gives back, or null if serialising or inserting throws.
            return insert(TYPE, jsonRecord, RVER, null);
        } catch (Exception e) {
            LogUtil.e(log_tag, e);
            return null;
        }
    }

    @Override
    public OfflineSecurityInspectParam getRecord(Long rId) {
        if(rId == null) return null;
        try{
            OfflineBusinessData po = load(rId);
            // Rows written under another record version are rejected. The exception is caught
            // below, so the caller just gets null.
            if(po.getRVer() != RVER.intValue()){
                throw new RuntimeException("SIOfflineDataMgr record ver not match , id:" + rId);
            }
            OfflineSecurityInspectParam record = new Gson().fromJson(po.getJsonRecord(), OfflineSecurityInspectParam.class);
            if(record != null){
                record.dbId = po.getId();
            }
            return record;
        }catch(Exception e){
            LogUtil.e(log_tag, e);
            return null;
        }
    }

    @Override
    public void updateRecord(OfflineSecurityInspectParam record, int rVer) {
        try {
            if(record == null || record.dbId == null){
                throw new RuntimeException("SIOfflineDataMgr updateRecord invalid param ");
            }
            OfflineBusinessData po = load(record.dbId);
            if(po != null){
                String jsonRecord = new Gson().toJson(record);
                po.setRVer(rVer);
                po.setJsonRecord(jsonRecord);
                po.setUpdateTime(Tool.getNowTime());
                update(po);
            }
        }catch (Exception e){
            LogUtil.e(log_tag, e);
        }
    }


    @Override
    public void deleteRecrod(Long rId) {
        try{
            deleteById(rId);
        }catch(Exception e){
            LogUtil.e(log_tag, e);
        }
    }

    @Override
    public void deleteRecrodList(List<Long> rIds) {
        try{
            deleteIds(rIds);
        }catch(Exception e){
            LogUtil.e(log_tag, e);
        }
    }

    @Override
    public List<OfflineSecurityInspectParam> getAllRecrod(Integer type) {
        List<OfflineSecurityInspectParam> list = new ArrayList<>();
        try {
            List<OfflineBusinessData> items = loadByType(type);
            if(items == null) return list;
            Gson gson = new Gson();
            for(OfflineBusinessData item : items){
                OfflineSecurityInspectParam record = gson.fromJson(item.getJsonRecord(), OfflineSecurityInspectParam.class);
                if(record != null){
                    record.dbId = item.getId();
                    list.add(record);
                }
            }
            return list;
        }catch(Exception e){
            LogUtil.e(log_tag, e);
            return list;
        }
    }
}
