/*
 * Holds a cached set of inspection types, project categories, per-category data, a rule count and
 * an update time. isValid decides whether that set is complete enough to use: every list must be
 * non-empty, the count must be positive and the time must be non-empty.
 */
package com.selroria.libsecurity.offline.datadef;

import android.text.TextUtils;

import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

public class QICData {

    public QICData() {

    }

    public static final int VER = 1;

    public List<SecurityInspectEvent.InspectTypeEntity> typeList;
    public List<SecurityInspectEvent.ProjCategory> projCategoryList;
    public List<ProjCategoryQIData> dataList;
    /**
     * Boxed, so a missing count is null; isValid rejects null as well as zero or negative values.
     */
    public Integer RuleCount;
    public String lastUpdateTime;

    /**
     * 本地验证数据
     * <p>
     * 1 typeList 存在
     * 2 projCategoryList 存在
     * 3 dataList 存在
     * 4 RuleCount 大于 0
     *   lastUpdateTime 存在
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

        return !TextUtils.isEmpty(lastUpdateTime);
    }
}
