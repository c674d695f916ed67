/*
 * Builds one line data set from a LineCharConfig, mapping each chart group to an entry at x equal
 * to its index with an optional extra object attached.
 */
package com.selroria.statistics.factory;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.statistics.config.LineCharConfig;
import com.selroria.statistics.entity.MarkerViewEntryExtra;
import com.selroria.statistics.entity.MikephilChartEntity;

import java.util.ArrayList;
import java.util.List;

public class LineBarFactory {

    /**
     * 创建折线行
     */
    public static LineDataSet createLineData(LineCharConfig charConfig) {
        // A null config or a null or empty dataList returns null instead of an empty data set.
        if (null == charConfig || ListUtil.isEmpty(charConfig.dataList)) {
            return null;
        }
        // Circles are drawn only when there is exactly one point, since a single entry has no line
        // segment to show it.
        boolean bIsDrawCircles = 1 == charConfig.dataList.size();

        List<Entry> values = new ArrayList<>();
        MarkerViewEntryExtra markerViewEntryExtra;
        int len = charConfig.dataList.size();
        for (int i = 0; i < len; ++i) {
            MikephilChartEntity.ChartGroup chartGroup = charConfig.dataList.get(i);
            markerViewEntryExtra = null;
            if (null != charConfig.extraList && charConfig.extraList.size() > i) {
                markerViewEntryExtra = charConfig.extraList.get(i);
            }

            // A missing group or count becomes y = 0, and extraList is matched by index, leaving
            // later entries without data when it is shorter.
            values.add(new Entry(i, (null == chartGroup || null == chartGroup.count) ? 0 : chartGroup.count,
                    null == markerViewEntryExtra ? null : markerViewEntryExtra.data));
        }

        LineDataSet lineDataSet = new LineDataSet(values, charConfig.label);
        lineDataSet.setHighLightColor(Color.parseColor("#805c58f9"));
        lineDataSet.setAxisDependency(charConfig.yLocation);
        lineDataSet.setColor(charConfig.lineColor);
        // Filling is off, so fillDrawable is stored on the set but not painted unless filling is
        // turned on later.
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFillDrawable(charConfig.fillDrawable);
        lineDataSet.setDrawCircles(bIsDrawCircles); // 只有一个点时才显示小圆点
        lineDataSet.setDrawValues(false);
        return lineDataSet;
    }

}
