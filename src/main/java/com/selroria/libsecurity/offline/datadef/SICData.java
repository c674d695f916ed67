/*
 * Carries cached inspection types, project categories, ProjCategorySIData entries, a rule count
 * and an update time. isValid returns false at the first missing or empty part, and true only when
 * every list is non-empty, the count is positive and the time is non-empty.
 */
package com.selroria.libsecurity.offline.datadef;

import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

public class SICData {

    public SICData() {

    }

    public static final int VER = 1;

    public List<SecurityInspectEvent.InspectTypeEntity> typeList;
    public List<SecurityInspectEvent.ProjCategory> projCategoryList;
    public List<ProjCategorySIData> dataList;
    public Integer RuleCount;
    public String lastUpdateTime;

    /**
     * 本地验证数据
     * <p>
     * 1 typeList 存在
     * 2 projCategoryList 存在
     * 3 dataList 存在
     * 4 RuleCount 大于 0
     * lastUpdateTime 存在
     */
    public boolean isValid() {
        if (ListUtil.isEmpty(typeList)) {
            return false;
        }

        if (ListUtil.isEmpty(projCategoryList)) {
            return false;
        }

        if (ListUtil.isEmpty(dataList)) {
            return false;
        }

        if (RuleCount == null || RuleCount <= 0) {
            return false;
        }

        // Null is tested first, so isEmpty is never called on a null string.
        return !(lastUpdateTime == null || lastUpdateTime.isEmpty());
    }
}
