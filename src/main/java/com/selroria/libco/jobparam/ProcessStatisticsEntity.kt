/*
 * Declares the request and response shapes for process statistics calls, grouped as nested types
 * of one class. Parameter types carry a node, a node type and a start and end date as Longs, and
 * most are Serializable. Result types extend LbRestMethod.MethodResponse and each add one or more
 * nullable lists. List entries pair a key object with a value object of counts. The only logic is
 * the ordering in SubcontractCountEntity, which ranks subcontracts by the share of created items
 * that are finished.
 */
package com.selroria.libco.jobparam

import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.statistics.entity.StatisticCommonItem

import java.io.Serializable

class ProcessStatisticsEntity {

    /**
     * Every field defaults to null, so a caller sets only the filters it needs.
     */
    data class ProcessStatisticsParam(var nodeId: String? = null, var nodeType: Int? = null, var startDate: Long? = null, var endDate: Long? = null) : Serializable


    /**
     * Holds the trendgram list of ProcessStatisticOverallTrendgramResult and the indicator list of
     * ProcessStatisticOverallIndicatorResult in one response, each with its own success flag and
     * message.
     */
    class ProcessStatisticsOverallTendencyResult : LbRestMethod.MethodResponse() {

        var amountTrendgramList: List<AmountTrendgramEntity>? = null

        /**
         * Defaults to false, so it stays false unless the response sets it.
         */
        var trendgramResultSucc: Boolean = false

        var trendgramMsg: String? = null
        var indicatorResultIsSucc: Boolean = false
        var indicatorList: List<IndicatorEntity>? = null
        var indicatorMsg: String? = null
    }

    data class AmountTrendgramEntity(var key: Long? = null, var value: AmountTrendgramValue? = null)

    /**
     * The date has no default and must be passed, while every count defaults to null.
     */
    data class AmountTrendgramLineEntryExtra(var date: String?, var createCount: Int? = null, var finishedCount: Int? = null, var deletedCount: Int? = null, var backCount: Int? = null)


    data class AmountTrendgramValue(var backCount: Int? = null, var createCount: Int? = null, var deletedCount: Int? = null, var finishedCount: Int? = null)

    /** 发起人维度统计结构体 */
    data class CreateUserStatisticEntity(var key: CreateUser? = null, var value: CreateUserValue? = null)

    /** 发起人信息 */
    data class CreateUser(var realName: String? = null, var userName: String? = null)

    /** 发起人统计结果信息 */
    data class CreateUserValue(var createCount: Int? = null, var finishedCount: Int? = null, var unfinishedCount: Int? = null)

    /** 总体指标响应结构体 */
    data class IndicatorEntity(var key: String? = null, var value: Int? = null)

    /** 分包统计数量维度统计结构体 */
    data class SubcontractCountEntity(var key: SubcontractEntity? = null, var value: SubcontractCountValue? = null) : Comparable<SubcontractCountEntity> {

        /**
         * Sorts entries in descending order of finished/created ratio. Each ratio is scaled by
         * 10000 before the difference is truncated to Int, so ratios that differ by at least
         * 0.0001 still compare unequal. For example, this = 3 finished of 4 gives 7500 and other =
         * 1 of 2 gives 5000, so the result is -2500 and this sorts first.
         */
        override fun compareTo(other: SubcontractCountEntity): Int {

            // The elvis binds tighter than >, so a null value or a null createCount counts as 0.
            // This branch is then skipped, which keeps the !! and the division from running on
            // null or zero.
            val otherPercent = if (other.value?.createCount ?: 0 > 0) {
                ((other.value?.finishedCount?.toDouble() ?: 0.0) / other.value?.createCount!!) * 10000
            } else {
                0.0
            }

            val thisPercent = if (this.value?.createCount ?: 0 > 0) {
                ((this.value?.finishedCount?.toDouble() ?: 0.0) / this.value?.createCount!!) * 10000
            } else {
                0.0
            }

            // A difference below 1 truncates to 0, so nearly equal ratios are reported as equal.
            return (otherPercent - thisPercent).toInt()
        }
    }

    /** 分包统计数量信息 */
    data class SubcontractCountValue(var createCount: Int? = null, var finishedCount: Int? = null)

    /** 分包统计速度维度统计结构体 */
    data class SubcontractSpeedEntity(var key: SubcontractEntity? = null, var value: Int? = null)

    /** 分包统计 分包名称信息 */
    data class SubcontractEntity(var deptId: String? = null, var deptName: String? = null, var subcontractName: String? = null)

    /** 按发起人流程统计结果 */
    class ProcessStatisticGroupByCreateUserResult : LbRestMethod.MethodResponse() {

        var byCreateUserStatisticList: List<CreateUserStatisticEntity>? = null
    }

    /** 流程总体趋势统计结果 */
    class ProcessStatisticOverallTrendgramResult : LbRestMethod.MethodResponse() {

        var amountTrendgramList: List<AmountTrendgramEntity>? = null
    }

    /** 流程总体指标统计结果 */
    class ProcessStatisticOverallIndicatorResult : LbRestMethod.MethodResponse() {

        var indicatorList: List<IndicatorEntity>? = null
    }

    /** 分包完成个数统计结果 */
    class ProcessStatisticSubcontractCountResult : LbRestMethod.MethodResponse() {

        var subcontractCountStatisticList: List<SubcontractCountEntity>? = null
    }

    /** 分包完成速度统计结果 */
    class ProcessStatisticSubcontractSpeedResult : LbRestMethod.MethodResponse() {

        var subcontractSpeedStatisticList: List<SubcontractSpeedEntity>? = null
    }


    /** 分包统计参数 */
    data class SubcompanyStatisticsParam(var startDate: Long? = null, var endDate: Long? = null) : Serializable

    /** 流程统计分析项 */
    data class EntpAnalysisItem(var name : String? = null, var value : Int? = null)
    /**
     * Wraps the usual node and date filter and adds a date grouping given as a string.
     */
    data class EntpAnalysisStatisticsParam(var bodyParam : ProcessStatisticsParam? =null, var dateGroupType : String? =null)

    /** 一天的统计数据结构 */
    data class EntpAnalysisLineEntryExtra(var dateStr: String? = null, var curProcessCount: Int? = null,var yearToYearRate:String? =null,var monthToMonthRate:String? =null) : Serializable

    /**
     * Pairs a process list with a separate list of approval-type strings used for ordering.
     */
    class ProcessListByApprovalTypeResult : LbRestMethod.MethodResponse() {

        var processListEntity: ProcessEntity.ProcessListEntity? = null
        var approvalTypeSortList: ArrayList<String>? = null
    }

    class ProcessListByApprovalTypeParam {
        var approvalTypeList: List<String>? = null
        var processListParam: ProcessEntity.ProcessListParam? = null
        /**
         * Starts as true for each new instance.
         */
        var firstLoad = true
    }

    class ProcessStatisticOverviewGroupByDirectOrgResult : LbRestMethod.MethodResponse() {
        var dataList : ArrayList<StatisticCommonItem>? = null
    }

    class ProcessStatisticGroupByApprovalTypeResult : LbRestMethod.MethodResponse() {
        var byTypeStatisticList: ArrayList<StatisticCommonItem>? = null
    }

    class ProcessStatisticOverviewTrendgramResult :LbRestMethod.MethodResponse(){
        var dataList : ArrayList<AmountOverviewTrendgramItem>? = null
    }

    class ProcessStatisticOverviewGroupByDeptResult : LbRestMethod.MethodResponse() {
        var dataList : ArrayList<ApprovalTypeGroupByDeptEntity>? = null
    }

    /**
     * The key is a Long, like the dates in the parameter types. The value holds a count with
     * month-to-month and year-to-year figures as Doubles.
     */
    data class AmountOverviewTrendgramItem(var key: Long? = null, var value: AmountOverviewTrendgramValue? = null) : Serializable
    data class AmountOverviewTrendgramValue(var count: Int? = null, var monthToMonth: Double? = null,
            var yearToYear: Double? = null): Serializable

    /**
     * Each entry maps a department, together with its parent organization name, to one Int count.
     */
    data class ApprovalTypeGroupByDeptEntity(var key: ApprovalTypeGroupByDeptKey? = null, var value: Int? = null) : Serializable
    data class ApprovalTypeGroupByDeptKey(var deptId: String? = null, var deptName: String? = null, var parentOrgName: String? = null): Serializable
}
