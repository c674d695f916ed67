/*
 * Keeps the safety-inspection offline package in memory. getData loads one SICData object from
 * OfflineResDBHelper, and saveDataCache indexes its dataList into two maps keyed by project
 * category id: one holds the category data, the other holds that category's rule items by id. The
 * lookup methods call getLocalCacheData first so the maps are filled before they are read.
 * clearCache drops both the object and the maps, so the next read reloads from storage.
 */
package com.selroria.libsecurity.offline;

import android.text.TextUtils;

import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.datadef.ProjCategorySIData;
import com.selroria.libsecurity.offline.datadef.SICData;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.offline.data.IFace.IOfflineResSubItem;
import com.selroria.mylubancommon.offline.data.IFace.InnerFace;
import com.selroria.mylubancommon.offline.data.impl.OfflineResDBHelper;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安全离线包子项
 */
public class SIOfflineContentResSubItem implements IOfflineResSubItem<SICData>, InnerFace.IOfflineResAssist {

    protected static final String LOG_TAG = SIOfflineContentResSubItem.class.getSimpleName();

    /**
     * Passed unchanged to every SICheckContentUpdateHandle that createNetDataHandle builds; the
     * manager constructs this item with 100.
     */
    protected int syncSubPercent;

    protected SICData cache_data;

    /**
     * Both maps are derived from cache_data by saveDataCache and hold data only while cache_data
     * is set.
     */
    protected Map<String /*ProjectCategoryId*/, ProjCategorySIData> dataMap = new HashMap<>();
    protected Map<String /*ProjectCategoryId*/, Map<String /*GistId*/, SecurityInspectEvent.SatuteGistItem>> gistMap = new HashMap<>();

    public SIOfflineContentResSubItem(int syncSubPercent) {
        this.syncSubPercent = syncSubPercent;
    }

    @Override
    public boolean isLocalCacheValid() {
        SICData cache = getData(true);
        return cache != null ? cache.isValid() : false;
    }

    @Override
    public SICData getLocalCacheData() {
        return getData(true);
    }

    /**
     * Returns one category's rule items in the order of idList, skipping ids that are not indexed;
     * for ids [a, b] where only b is indexed the result is [b]. It returns null when idList is
     * empty, nothing is loaded or the category has no rules, but an empty list when no id matches.
     */
    public List<SecurityInspectEvent.SatuteGistItem> getSatuteGistItem(String projectCategoryId, List<String> idList) {
        // Called so that the package is loaded and gistMap is filled before the checks below.
        SICData cache = getLocalCacheData();
        if (ListUtil.isEmpty(idList) || cache == null || gistMap.isEmpty()) {
            return null;
        }

        Map<String, SecurityInspectEvent.SatuteGistItem> rst = gistMap.get(projectCategoryId);
        if (rst == null || rst.isEmpty()) {
            return null;
        }

        List<SecurityInspectEvent.SatuteGistItem> resultList = new ArrayList<>();
        for (String id : idList) {
            SecurityInspectEvent.SatuteGistItem item = rst.get(id);
            if (item != null) {
                resultList.add(item);
            }
        }

        return resultList;
    }

    public List<SecurityInspectEvent.SecurityCheckItem> getCheckItemsList(String projectCategoryId) {
        SICData cache = getLocalCacheData();
        if (TextUtils.isEmpty(projectCategoryId) || cache == null || dataMap.isEmpty()) {
            return null;
        }

        ProjCategorySIData rst = dataMap.get(projectCategoryId);
        return rst != null ? rst.checkItemsList : null;
    }

    @Override
    public InnerFace.INetResDataHandle createNetDataHandle() {
        return new SICheckContentUpdateHandle(syncSubPercent);
    }

    /**
     * With beforeUseCache false the memory copy is dropped and the object is read again. A stored
     * object that is missing or fails isValid is not kept, so each later call tries storage again.
     * If the read throws, the error is logged and null is returned, since cache_data stays null.
     */
    protected SICData getData(boolean beforeUseCache) {
        if (!beforeUseCache) {
            clearCache();
        }

        if (cache_data == null) {
            try {
                SICData localObj = OfflineResDBHelper.getJavaObj("d245d2b1-11df-421f-872d-3f13db24a671",SICData.class);
                if (localObj != null && localObj.isValid()) {
                    cache_data = localObj;

                    saveDataCache();
                } else {
                    return null;
                }
            } catch (Exception e) {
                LogUtil.e(LOG_TAG, e);
            }
        }

        return cache_data;
    }

    /**
     * Rebuilds both indexes from cache_data; when two categories share an id, or two rules in one
     * category share an id, the later entry replaces the earlier one.
     */
    private void saveDataCache() {
        if (cache_data == null) {
            return;
        }

        dataMap.clear();
        gistMap.clear();

        if (!ListUtil.isEmpty(cache_data.dataList)) {
            for (final ProjCategorySIData item : cache_data.dataList) {
                dataMap.put(item.projectCategoryId, item);

                Map<String /* GistId */, SecurityInspectEvent.SatuteGistItem> innerMap = new HashMap<>();

                if (!ListUtil.isEmpty(item.checkRuleList)) {
                    for (SecurityInspectEvent.SatuteGistItem sub : item.checkRuleList) {
                        innerMap.put(sub.id, sub);
                    }
                }

                gistMap.put(item.projectCategoryId, innerMap);
            }
        }
    }

    @Override
    public void clearCache() {
        cache_data = null;
        dataMap.clear();
        gistMap.clear();
    }
}
