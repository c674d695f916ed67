/*
 * Data holders for the inspection and rectification statistics requests and replies. A request
 * starts from a StatisticsCommonParam holding a node, a node type and a time range. Sort, size and
 * grouping are added either through separate ExtraParam objects or by copying the common fields
 * into a StatisticsSortParam subclass. Every per-chart result extends LbRestMethod.MethodResponse
 * and holds one list of group-key/count pairs. Two aggregate results each gather every list of one
 * family, with a success flag per list and one message.
 */
package com.selroria.libsecurity.jobparam;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class StatisticsEntity {

    /**
     * 通用请求参数
     */
    public static class StatisticsCommonParam implements Serializable {

        public String nodeId;                 //节点id
        public Integer nodeType;              //节点类型
        /**
         * Primitive long, so an unset start or end date is 0 rather than null.
         */
        public long startDate;              //开始时间
        public long endDate;                //结束时间
    }

    /**
     * 安审、质检、巡检-统计公共参数
     */
    public static class CheckStatisticsParam {

        /**
         * Check statistics take two ExtraParam sets, one for counts and one for rankings, next to
         * the shared node and time range.
         */
        public StatisticsCommonParam commonParam;         //公共参数
        public ExtraParam countExtraParam;                //额外的计数参数
        public ExtraParam rankExtraParam;                 //额外的排名参数
    }

    public static class ExtraParam {

        /**
         * Defaults ask for sorted output with a size of 10; groupType has no default and stays
         * null until set.
         */
        public boolean sort = true;
        public Integer size = 10;                        //数量
        public Integer groupType;                       //分组类型
    }

    /**
     * Gets every common field through the parent constructor; groupType is left null until the
     * caller sets it.
     */
    public static class StatisticsSortAndTypeParam extends StatisticsSortParam{

        public Integer groupType;                      //分组类型

        public StatisticsSortAndTypeParam(StatisticsCommonParam commonParam) {
            super(commonParam);
        }
    }

    /**
     * 带sort参数
     */
    public static class StatisticsSortParam extends StatisticsCommonParam{
        /**
         * Same defaults as ExtraParam, but carried in the request itself instead of a separate
         * object.
         */
        public boolean sort = true;
        public Integer size = 10;                    //数量

        /**
         * Copies the four common fields one by one, so reassigning a field of commonParam later
         * does not affect this object; a null commonParam throws NullPointerException here.
         */
        public StatisticsSortParam(StatisticsCommonParam commonParam) {
            this.nodeId = commonParam.nodeId;
            this.nodeType = commonParam.nodeType;
            this.startDate = commonParam.startDate;
            this.endDate = commonParam.endDate;
        }
    }

    /**
     * 整改-统计公共参数
     */
    public static class ReformStatisticsParam {

        /**
         * Holds only one ExtraParam, where CheckStatisticsParam carries separate count and rank
         * sets.
         */
        public StatisticsCommonParam commonParam;         //公共参数
        public ExtraParam rateExtraParam;                 //额外参数
    }



    /**
     * Count is a Double for lists whose values need not be whole numbers, such as
     * reformRateRankList below; the plain group uses Integer.
     */
    public static class StatisticsDoubleCommonGroup<T> {
        public T groupKey;
        public Double count;
    }

    /**
     * The key type is generic, so the same pair holds String categories and the Long day keys of
     * reformList.
     */
    public static class StatisticsCommonGroup<T> {
        public T groupKey;
        public Integer count;
    }

    public static class GetCheckItemByDayResult extends LbRestMethod.MethodResponse {
        public List<CheckItemByDay> checkItemList;
    }

    /**
     * Per-day totals for check items; nothing here ties allCount to the sum of qualifiedCount and
     * unqualifiedCount.
     */
    public static class CheckItemByDay{
        public long day;
        public Integer allCount;
        public Integer qualifiedCount;
        public Integer unqualifiedCount;
    }


    /**
     * Same counts as CheckItemByDay but keyed by a date String instead of a long day, with every
     * value set through the constructor.
     */
    public static class LineEntryExtra {
        public String date;
        public Integer qualifiedCount;
        public Integer unqualifiedCount;
        public Integer allCount;

        public LineEntryExtra(String date, Integer qualifiedCount, Integer unqualifiedCount, Integer allCount) {
            this.date = date;
            this.qualifiedCount = qualifiedCount;
            this.unqualifiedCount = unqualifiedCount;
            this.allCount = allCount;
        }
    }


    public static class GetUnqualifiedCheckItemRankResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> unqualifiedCheckItemRankList;
    }

    public static class GetUnqualifiedCheckItemCountResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> unqualifiedCheckItemCountList;
    }

    public static class GetCheckItemResultResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> checkItemResultList;
    }

    public static class GetCheckItemLevelResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> checkItemLevelList;
    }

    public static class GetCheckItemStatusResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> checkItemStatusList;
    }

    public static class GetCheckItemTypeResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> checkItemTypeList;
    }

    /**
     * Gathers the seven check lists in one reply; each list has its own success flag, false until
     * set, so a list should be read only when its flag is true, and msg is a single message for
     * the whole reply.
     */
    public static class GetCheckStatisticsResult extends LbRestMethod.MethodResponse {

        public List<CheckItemByDay> checkItemList;
        public List<StatisticsCommonGroup<String>> unqualifiedCheckItemRankList;
        public List<StatisticsCommonGroup<String>> unqualifiedCheckItemCountList;
        public List<StatisticsCommonGroup<String>> checkItemResultList;
        public List<StatisticsCommonGroup<String>> checkItemLevelList;
        public List<StatisticsCommonGroup<String>> checkItemStatusList;
        public List<StatisticsCommonGroup<String>> checkItemTypeList;



        public boolean checkItemByDaySuccess;
        public boolean unqualifiedCheckItemRankSuccess;
        public boolean unqualifiedCheckItemCountSuccess;
        public boolean checkItemResultSuccess;
        public boolean checkItemLevelSuccess;
        public boolean checkItemStatusSuccess;
        public boolean checkItemTypeSuccess;

        public String msg;

    }

    ////////////////////////////////////////整改统计///////////////////////////////////

    public static class GetReformByDayResult extends LbRestMethod.MethodResponse {
        /**
         * Keys are Long here, unlike the String keys of the other rectification lists.
         */
        public List<StatisticsCommonGroup<Long>> reformList;
    }

    public static class GetReformRateRankResult extends LbRestMethod.MethodResponse {
        public List<StatisticsDoubleCommonGroup<String>> reformRateRankList;
    }

    public static class GetReformStatusResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> reformStatusList;
    }

    public static class GetReformOverdueResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> reformOverdueList;
    }

    public static class GetReformRatioResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> reformRatioList;
    }

    public static class GetReformLoopTimeResult extends LbRestMethod.MethodResponse {
        public List<StatisticsCommonGroup<String>> reformLoopTimeList;
    }

    /**
     * Rectification counterpart of GetCheckStatisticsResult: six lists, each with its own success
     * flag that stays false unless set.
     */
    public static class GetReformStatisticsResult extends LbRestMethod.MethodResponse {

        public List<StatisticsCommonGroup<Long>> reformList;
        public List<StatisticsDoubleCommonGroup<String>> reformRateRankList;
        public List<StatisticsCommonGroup<String>> reformStatusList;
        public List<StatisticsCommonGroup<String>> reformOverdueList;
        public List<StatisticsCommonGroup<String>> reformRatioList;
        public List<StatisticsCommonGroup<String>> reformLoopTimeList;


        public boolean reformByDaySuccess;
        public boolean reformRateRankSuccess;
        public boolean reformStatusSuccess;
        public boolean reformOverdueSuccess;
        public boolean reformRatioSuccess;
        public boolean reformLoopTimeSuccess;

        public String msg;

    }

}
