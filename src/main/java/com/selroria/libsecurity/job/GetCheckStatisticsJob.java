/*
 * Loads the statistics home page by running several statistics requests in sequence and merging
 * their lists into one result. Each section records its own success flag, so one failed request
 * does not stop the rest and the screen can show whatever loaded. Only the first error message met
 * is kept in msg. The count ranking is skipped when nodeType is 4, and the security-grade counts
 * run only for the security module type.
 */
package com.selroria.libsecurity.job;

import android.text.TextUtils;

import com.selroria.libsecurity.jobparam.StatisticsEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.module.ModuleMgr;

/**
 * 获得统计首页的数据
 * 组合了其他统计请求的结果
 */
public class GetCheckStatisticsJob extends LBBaseRestJob<StatisticsEntity.GetCheckStatisticsResult> {

    /**
     * Module type passed to every sub-request as its {type} path value and compared with the
     * security module name.
     */
    private String type;

    public GetCheckStatisticsJob(StatisticsEntity.CheckStatisticsParam param, String type) {
        super(param);
        this.type = type;
    }

    @Override
    protected StatisticsEntity.GetCheckStatisticsResult doExecute(Object arg) {
        StatisticsEntity.CheckStatisticsParam param = (StatisticsEntity.CheckStatisticsParam) arg;
        StatisticsEntity.GetCheckStatisticsResult result = new StatisticsEntity.GetCheckStatisticsResult();

        //基础数据
        StatisticsEntity.GetCheckItemByDayResult checkItemByDayResult = GetCheckItemByDayJob.execute(param.commonParam, type);
        result.fill(checkItemByDayResult);
        // The single = assigns the sub-result's isSucc to the section flag and then branches on
        // it. Every section below uses the same pattern.
        if (result.checkItemByDaySuccess = checkItemByDayResult.isSucc) {
            result.checkItemList = checkItemByDayResult.checkItemList;
        } else {
            // As the first section, a failure here sets msg unconditionally. getErrMsg is read
            // right after fill with the failing sub-result.
            result.msg = result.getErrMsg();
        }

        //不合格排行
        StatisticsEntity.GetUnqualifiedCheckItemRankResult unqualifiedCheckItemRankResult = GetUnqualifiedCheckItemRankJob.execute(param.commonParam, param.rankExtraParam, type);
        // Each sub-result is passed to fill on the same result object in turn. The per-section
        // flags, not one shared state, tell which sections loaded.
        result.fill(unqualifiedCheckItemRankResult);
        if (result.unqualifiedCheckItemRankSuccess = unqualifiedCheckItemRankResult.isSucc) {
            result.unqualifiedCheckItemRankList = unqualifiedCheckItemRankResult.unqualifiedCheckItemRankList;
        } else if (TextUtils.isEmpty(result.msg)) {
            result.msg = result.getErrMsg();
        }

        //条目排行
        Integer nodeType = param.commonParam.nodeType;
        // A null nodeType still sends the request; only an explicit 4 skips it. In that case
        // unqualifiedCheckItemCountSuccess and its list are left untouched.
        if (nodeType == null || nodeType != 4) {
            StatisticsEntity.GetUnqualifiedCheckItemCountResult unqualifiedCheckItemCountResult = GetUnqualifiedCheckItemCountJob.execute(param.commonParam, param.countExtraParam, type);
            result.fill(unqualifiedCheckItemCountResult);
            if (result.unqualifiedCheckItemCountSuccess = unqualifiedCheckItemCountResult.isSucc) {
                result.unqualifiedCheckItemCountList = unqualifiedCheckItemCountResult.unqualifiedCheckItemCountList;
            } else if (TextUtils.isEmpty(result.msg)) {
                result.msg = result.getErrMsg();
            }
        }

        //根据检查结果统计条目数量
        StatisticsEntity.GetCheckItemResultResult checkItemResultResult = GetCheckItemResultJob.execute(param.commonParam, type);
        result.fill(checkItemResultResult);
        if (result.checkItemResultSuccess = checkItemResultResult.isSucc) {
            result.checkItemResultList = checkItemResultResult.checkItemResultList;
        } else if (TextUtils.isEmpty(result.msg)) {
            result.msg = result.getErrMsg();
        }

        //根据安全级别统计条目数量
        if (ModuleMgr.MODULE_TYPE.security.name().equals(type)) {
            StatisticsEntity.GetCheckItemLevelResult checkItemLevelResult = GetCheckItemLevelJob.execute(param.commonParam, type);
            result.fill(checkItemLevelResult);
            if (result.checkItemLevelSuccess = checkItemLevelResult.isSucc) {
                result.checkItemLevelList = checkItemLevelResult.checkItemLevelList;
            } else if (TextUtils.isEmpty(result.msg)) {
                result.msg = result.getErrMsg();
            }
        }

        //根据整改状态统计条目数量
        StatisticsEntity.GetCheckItemStatusResult checkItemStatusResult = GetCheckItemStatusJob.execute(param.commonParam, type);
        result.fill(checkItemStatusResult);
        if (result.checkItemStatusSuccess = checkItemStatusResult.isSucc) {
            result.checkItemStatusList = checkItemStatusResult.checkItemStatusList;
        } else if (TextUtils.isEmpty(result.msg)) {
            result.msg = result.getErrMsg();
        }

        //根据检查类型统计条目数量
        StatisticsEntity.GetCheckItemTypeResult checkItemTypeResult = GetCheckItemTypeJob.execute(param.commonParam, type);
        result.fill(checkItemTypeResult);
        if (result.checkItemTypeSuccess = checkItemTypeResult.isSucc) {
            result.checkItemTypeList = checkItemTypeResult.checkItemTypeList;
        } else if (TextUtils.isEmpty(result.msg)) {
            result.msg = result.getErrMsg();
        }

        // Returned even when every section failed, so callers check each section flag instead of a
        // single overall state.
        return result;
    }
}
