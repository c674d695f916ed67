/*
 * Serves the locally stored quality-check content to readers and supplies the handle that
 * refreshes it. The stored QICData is read lazily from a fixed key. Once valid, it is indexed into
 * two maps: category id to its category data, and category id to check item id to references.
 * Lookups go through getLocalCacheData, so the first lookup loads the store; clearCache drops the
 * copy and both maps so that the next call reloads them.
 */
package com.selroria.libsecurity.offline;

import android.text.TextUtils;

import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.datadef.ProjCategoryQIData;
import com.selroria.libsecurity.offline.datadef.QICData;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.offline.data.IFace.IOfflineResSubItem;
import com.selroria.mylubancommon.offline.data.IFace.InnerFace;
import com.selroria.mylubancommon.offline.data.impl.OfflineResDBHelper;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QIOfflineContentResSubItem implements IOfflineResSubItem<QICData>,InnerFace.IOfflineResAssist{

    protected static final String LOG_TAG = QIOfflineContentResSubItem.class.getSimpleName();
    protected QICData cache_data;
    protected Map<String, ProjCategoryQIData> dataMap = new HashMap<>();
    // 支持检查项和条文的映射
    protected Map<String, Map<String, List<SecurityInspectEvent.QReference>>> referenceMap = new HashMap<>();
    protected int syncSubPercent;

    public QIOfflineContentResSubItem(int syncSubPercent){this.syncSubPercent = syncSubPercent;}

    @Override
    public boolean isLocalCacheValid() {
        QICData data = getData(true);
        if (data != null) {
            return data.isValid();
        }
        return false;
    }

    /**
     * Returns null rather than an empty list for a blank id, an unusable cache or an unknown
     * category.
     */
    public List<SecurityInspectEvent.QualityCheckItem> getCheckItemsList(String projectCategoryId) {
        QICData cacheData = getLocalCacheData();
        if (TextUtils.isEmpty(projectCategoryId) || cacheData == null || dataMap.isEmpty()) {
            return null;
        }
        ProjCategoryQIData data = dataMap.get(projectCategoryId);
        return data != null ? data.checkItemList : null;
    }

    @Override
    public QICData getLocalCacheData() {
        return getData(true);
    }

    /**
     * Concatenates the references of the given check item ids within one category, in the order of
     * ids. Ids with no references are skipped, so the result may be empty. Returns null for empty
     * ids, no cache, or an unknown or empty category.
     */
    public List<SecurityInspectEvent.QReference> getReferenceList(String projectCategoryId, List<String> ids) {
        QICData cacheData = getLocalCacheData();
        if (ListUtil.isEmpty(ids) || cacheData == null || referenceMap.isEmpty()) {
            return null;
        }
        Map<String, List<SecurityInspectEvent.QReference>> qReferenceListMap = referenceMap.get(projectCategoryId);
        if(qReferenceListMap == null || qReferenceListMap.isEmpty()){
            return null;
        }
        List<SecurityInspectEvent.QReference> items = new ArrayList<>();
        for (String id : ids) {
            List<SecurityInspectEvent.QReference> qReferences = qReferenceListMap.get(id);
            if (!ListUtil.isEmpty(qReferences)) {
                items.addAll(qReferences);
            }
        }
        return items;
    }

    @Override
    public InnerFace.INetResDataHandle createNetDataHandle() {
        return new QICheckContentUpdateHandle(syncSubPercent);
    }


    /**
     * With useCache false, the cached copy and both maps are cleared first, forcing a reload.
     * Missing or invalid stored data returns null and leaves the cache empty, so each call tries
     * the store again. A read exception is logged and the current cache_data, which is still null
     * here, is returned.
     */
    protected QICData getData(boolean useCache) {
        if(! useCache){
            clearCache();
        }
        if(cache_data == null){
            try{
                QICData localData = OfflineResDBHelper
                        .getJavaObj("8999359c-adfe-4d44-b3ad-69187807e4b1", QICData.class);

                if(localData == null  || !localData.isValid()){
                    return null;
                }
                cache_data = localData;
                saveDataCache();
            }catch (Exception e){
                LogUtil.e(LOG_TAG, e);
            }
        }
        return cache_data;
    }

    /**
     * Rebuilds both maps from cache_data. A category id that appears twice keeps its last entry,
     * and so does a repeated check item id within a category.
     */
    private void saveDataCache(){
        if (cache_data == null) {
            return;
        }
        dataMap.clear();
        referenceMap.clear();
        // save data cache.
        if (!ListUtil.isEmpty(cache_data.dataList)) {
            for (ProjCategoryQIData item : cache_data.dataList) {
                dataMap.put(item.projectCategoryId, item);

                Map<String, List<SecurityInspectEvent.QReference>> gistItemMap = new HashMap<>();
                if (!ListUtil.isEmpty(item.referenceList)) {
                    for (SecurityInspectEvent.CheckItemReference gistItem : item.referenceList) {
                        gistItemMap.put(gistItem.checkItemId, gistItem.referenceList);
                    }
                }
                referenceMap.put(item.projectCategoryId, gistItemMap);
            }
        }
    }

    @Override
    public void clearCache() {
        cache_data = null;
        dataMap.clear();
        referenceMap.clear();
    }
}
