/*
 * Combines two requests into one result by calling the overall-indicator job's and the
 * overall-trendgram job's reqData in turn with the same parameter. The second request runs
 * whatever the first returned. Each part keeps its own success flag and message, so a caller can
 * show one part when the other fails.
 */
package com.selroria.libco.job

import com.selroria.libco.jobparam.ProcessStatisticsEntity
import com.selroria.lubanmobile.job.LBBaseRestJob

/**
 * 指标和趋势组合接口
 */
class ProcessStatisticsOverallTendencyJob(param: ProcessStatisticsEntity.ProcessStatisticsParam?) : LBBaseRestJob<ProcessStatisticsEntity.ProcessStatisticsOverallTendencyResult>(param) {

    override fun doExecute(any: Any?): ProcessStatisticsEntity.ProcessStatisticsOverallTendencyResult {
        val result = ProcessStatisticsEntity.ProcessStatisticsOverallTendencyResult()
        val param = any as? ProcessStatisticsEntity.ProcessStatisticsParam

        val apiResultIndicator = ProcessStatisticOverallIndicatorJob.reqData(param)
        result.fill(apiResultIndicator)
        // The per-part flag survives the later fill from the trendgram call.
        result.indicatorResultIsSucc = apiResultIndicator.isSucc
        if (apiResultIndicator.isSucc) {
            result.indicatorList = apiResultIndicator.indicatorList
        } else {
            // errMsg is read right after this fill, so the indicator message is taken before the
            // trendgram fill runs.
            result.indicatorMsg = result.errMsg
        }
        val trendgramResult = ProcessStatisticOverallTrendgramJob.reqData(param)
        // This second fill is applied after the indicator's, on the same result.
        result.fill(trendgramResult)
        result.trendgramResultSucc = trendgramResult.isSucc
        if (trendgramResult.isSucc) {
            result.amountTrendgramList = trendgramResult.amountTrendgramList
        } else {
            // Read after the trendgram fill, so it reflects the state that fill left.
            result.trendgramMsg = result.errMsg
        }

        return result
    }

}
