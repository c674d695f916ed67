/*
 * Builds a single reform statistics result by running six statistics requests one after another
 * and merging them. Each sub-request uses the shared commonParam and the job's type. Each one is
 * filled into the combined result and records its own success flag. A failing sub-request does not
 * stop the ones after it. The rate ranking request is the only conditional step and is the only
 * one that also uses rateExtraParam.
 */
package com.selroria.libsecurity.job;

import android.text.TextUtils;

import com.selroria.libsecurity.jobparam.StatisticsEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;

/**
 * 获取整改统计信息
 */
public class GetReformStatisticsJob
    extends LBBaseRestJob<StatisticsEntity.GetReformStatisticsResult> {

  /**
   * Passed unchanged to every sub-request as the {type} path segment.
   */
  private String type;
  public GetReformStatisticsJob(StatisticsEntity.ReformStatisticsParam param, String type) {
    super(param);
    this.type = type;
  }

  @Override
  protected StatisticsEntity.GetReformStatisticsResult doExecute(Object obj) {
    StatisticsEntity.ReformStatisticsParam param =
        (StatisticsEntity.ReformStatisticsParam) obj;

    StatisticsEntity.GetReformStatisticsResult result =
        new StatisticsEntity.GetReformStatisticsResult();
    StatisticsEntity.GetReformByDayResult reformByDay;
    StatisticsEntity.GetReformRateRankResult reformRateRank;
    StatisticsEntity.GetReformStatusResult reformStatus;
    StatisticsEntity.GetReformOverdueResult reformOverDue;
    StatisticsEntity.GetReformRatioResult reformRatio;
    StatisticsEntity.GetReformLoopTimeResult reformLoopTime;

    reformByDay = GetReformByDayJob.execute(param.commonParam,type);
    result.fill(reformByDay);
    // The assignment inside the condition stores this sub-request's success flag on the result and
    // branches on it in one step.
    if ((result.reformByDaySuccess = reformByDay.isSucc)) {
      result.reformList = reformByDay.reformList;
    } else {
      // The first failure writes msg unconditionally; later steps only write msg while it is still
      // empty, so the earliest error message wins.
      result.msg = result.getErrMsg();
    }

    //nodeType 为 4 时不请求整改完成率排名
    if (param.commonParam.nodeType == null || param.commonParam.nodeType != 4) {
      reformRateRank = GetReformRateRankJob.execute(
          param.commonParam, param.rateExtraParam, type);
      result.fill(reformRateRank);
      if ((result.reformRateRankSuccess = reformRateRank.isSucc)) {
        result.reformRateRankList = reformRateRank.reformRateRankList;
      } else if (TextUtils.isEmpty(result.msg)) {
        result.msg = result.getErrMsg();
      }
    }


    // The remaining four requests always run, even when every earlier step failed.
    reformStatus = GetReformStatusJob.execute(param.commonParam,type);
    result.fill(reformStatus);
    if ((result.reformStatusSuccess = reformStatus.isSucc)) {
      result.reformStatusList = reformStatus.reformStatusList;
    } else if (TextUtils.isEmpty(result.msg)) {
      result.msg = result.getErrMsg();
    }

    reformOverDue = GetReformOverdueJob.execute(param.commonParam,type);
    result.fill(reformOverDue);
    if ((result.reformOverdueSuccess = reformOverDue.isSucc)) {
      result.reformOverdueList = reformOverDue.reformOverdueList;
    } else if (TextUtils.isEmpty(result.msg)) {
      result.msg = result.getErrMsg();
    }

    reformRatio = GetReformRatioJob.execute(param.commonParam,type);
    result.fill(reformRatio);
    if ((result.reformRatioSuccess = reformRatio.isSucc)) {
      result.reformRatioList = reformRatio.reformRatioList;
    } else if (TextUtils.isEmpty(result.msg)) {
      result.msg = result.getErrMsg();
    }

    reformLoopTime = GetReformLoopTimeJob.execute(param.commonParam,type);
    result.fill(reformLoopTime);
    if ((result.reformLoopTimeSuccess = reformLoopTime.isSucc)) {
      result.reformLoopTimeList = reformLoopTime.reformLoopTimeList;
    } else if (TextUtils.isEmpty(result.msg)) {
      result.msg = result.getErrMsg();
    }

    // The per-request success flags tell the caller which lists are usable; msg only carries the
    // first failure.
    return result;

  }

}
