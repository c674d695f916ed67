/*
 * Turns a list of chart groups into one bar data set plotted against the left y axis, with bar i
 * placed at x = i.
 */
package com.selroria.statistics.factory;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.statistics.entity.MarkerViewEntryExtra;
import com.selroria.statistics.entity.MikephilChartEntity;

import java.util.ArrayList;
import java.util.List;

public class BarCharFactory {

    /**
     * 通过数据源创建 BarDataSet
     *
     * @param dataList       数据源
     * @param label          Y轴应用名称（显示在图例Legend中）
     * @param barColor       柱子的颜色
     * @param markerViewEntryExtraList 扩展数据，如：用于MarkView中显示的数据列表（当需要显示的数据与X轴坐标值不一致时需要设置）
     */
    public static BarDataSet createBarDat(
            List<MikephilChartEntity.ChartGroup> dataList, String label, int barColor,
            ArrayList<MarkerViewEntryExtra> markerViewEntryExtraList) {
        // A null or empty source yields null rather than an empty data set, so callers must handle
        // a missing result.
        if (ListUtil.isEmpty(dataList)) {
            return null;
        }

        List<BarEntry> barEntries = new ArrayList<>();
        MarkerViewEntryExtra markerViewEntryExtra;
        int len = dataList.size();
        for (int i = 0; i < len; ++i) {
            MikephilChartEntity.ChartGroup chartGroup = dataList.get(i);
            markerViewEntryExtra = null;
            // Extras are matched by position; a null or shorter extras list leaves the remaining
            // entries without data, e.g. 3 groups and 1 extra give data only on bar 0.
            if ((null != markerViewEntryExtraList && markerViewEntryExtraList.size() > i)) {
                markerViewEntryExtra = markerViewEntryExtraList.get(i);
            }

            // A null group or null count is drawn as height 0, so gaps still occupy their x slot.
            barEntries.add(new BarEntry(i,
                    (null == chartGroup || null == chartGroup.count) ? 0 : chartGroup.count,
                    null == markerViewEntryExtra ? null : markerViewEntryExtra.data
            ));
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, label);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(barColor);
        return barDataSet;
    }

}
