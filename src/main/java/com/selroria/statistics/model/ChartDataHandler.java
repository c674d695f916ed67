/*
 * Maps statistic rows to chart groups, keeping each row's key and turning its integer amount into
 * a float count.
 */
package com.selroria.statistics.model;

import com.selroria.statistics.entity.MikephilChartEntity;
import com.selroria.statistics.entity.StatisticCommonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns statistic rows into chart groups.
 */
public class ChartDataHandler {

    /**
     * 每一行转为一个图表分组（key为分组名，value为数值，null视为0），顺序不变；列表为空时返回空列表
     */
    public static ArrayList<MikephilChartEntity.ChartGroup> convertChartList(List<StatisticCommonItem> list) {
        ArrayList<MikephilChartEntity.ChartGroup> chartList = new ArrayList<>();
        // A null list also yields the empty list instead of throwing.
        if (list == null) {
            return chartList;
        }
        for (StatisticCommonItem item : list) {
            // Null rows are skipped, so the result can be shorter than the input.
            if (item == null) {
                continue;
            }
            // For example, a value of 7 becomes a count of 7.0f.
            chartList.add(new MikephilChartEntity.ChartGroup(item.key, item.value == null ? 0f : item.value.floatValue()));
        }
        return chartList;
    }
}
