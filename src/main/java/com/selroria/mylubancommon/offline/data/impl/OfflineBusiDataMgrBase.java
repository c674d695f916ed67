/*
 * Base class of create, read, update and delete helpers for offline business records stored
 * through the OfflineBusinessDataDao, which is fetched from the BVPhoneDBHelper singleton on every
 * call. Records carry a type, a JSON payload, a version, an extra field and create/update time
 * strings, and are keyed by the row id that insert returns. The other methods treat null arguments
 * as no-ops or return null, while insert rejects bad input with an exception.
 */
package com.selroria.mylubancommon.offline.data.impl;

import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.OfflineBusinessData;
import com.selroria.mylubancommon.database.OfflineBusinessDataDao;
import com.selroria.mylubancommon.tools.ListUtil;

import java.security.InvalidParameterException;
import java.util.List;

/**
 * 业务：离线业务数据管理Base
 */
public class OfflineBusiDataMgrBase {
    /**
     * 【插入业务数据】
     * @param type
     * @param jsonRecord
     * @param RVer 默认:1
     * @param extraData 扩展字段
     * @return
     * @throws java.security.InvalidParameterException
     */
    public Long insert(Integer type, String jsonRecord, Integer RVer, String extraData) {
        // An empty JSON string counts as invalid, the same as null; extraData may be null.
        if (type == null || jsonRecord == null || jsonRecord.isEmpty()) {
            throw new InvalidParameterException("invalid offline business data param");
        }
        OfflineBusinessDataDao dao = BVPhoneDBHelper.getInstance().getOfflineBusinessDataDao();
        OfflineBusinessData po = new OfflineBusinessData();
        po.setType(type);
        po.setJsonRecord(jsonRecord);
        // A null version defaults to 1; for example, insert(2, json, null, null) stores RVer 1.
        po.setRVer((RVer != null) ? (int) RVer.shortValue() : 1);
        po.setExtra_field(extraData);
        // Create and update times share one captured value, so a new record has equal timestamps.
        String nowTime = Tool.getNowTime();
        po.setCreateTime(nowTime);
        po.setUpdateTime(nowTime);
        return dao.insert(po);
    }

    /**
     * 【加载业务数据】
     * @param id ROWID
     * @return
     */
    public OfflineBusinessData load(Long id) {
        if (id == null) {
            return null;
        }
        OfflineBusinessDataDao dao = BVPhoneDBHelper.getInstance().getOfflineBusinessDataDao();
        return dao.load(id);
    }

    /**
     * 【删除业务数据】
     * @param id
     */
    public void deleteById(Long id) {
        if (id == null) {
            return;
        }
        OfflineBusinessDataDao dao = BVPhoneDBHelper.getInstance().getOfflineBusinessDataDao();
        dao.deleteByKey(id);
    }

    /**
     * 【删除业务数据】
     * @param ids
     */
    public void deleteIds(List<Long> ids) {
        if (ListUtil.isEmpty(ids)) {
            return;
        }
        OfflineBusinessDataDao dao = BVPhoneDBHelper.getInstance().getOfflineBusinessDataDao();
        dao.deleteByKeyInTx(ids);
    }

    /**
     * 【更新业务数据】
     * @param po 【备注】：<p>ROWID不能为空</p>
     */
    public void update(OfflineBusinessData po) {
        if (po == null) {
            return;
        }
        OfflineBusinessDataDao dao = BVPhoneDBHelper.getInstance().getOfflineBusinessDataDao();
        // The row is matched by its id, so po must already carry the id from insert or load.
        dao.update(po);
    }

    /**
     * 【加载业务数据】按类型搜索
     * @param type
     * @return 按创建时间降序排序
     */
    public List<OfflineBusinessData> loadByType(Integer type) {
        if (type == null) {
            return null;
        }
        // For type 3 this builds a raw tail like where <type column>=3 order by <create time
        // column> DESC; the newest-first order relies on the stored time strings sorting as text.
        String where = String.format("where %s=%d order by %s DESC;",
                OfflineBusinessDataDao.Properties.Type.columnName,
                type,
                OfflineBusinessDataDao.Properties.CreateTime.columnName);
        OfflineBusinessDataDao dao = BVPhoneDBHelper.getInstance().getOfflineBusinessDataDao();
        return dao.queryRaw(where);
    }
}
