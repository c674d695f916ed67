/*
 * Applies a CombinedChartConfig to a CombinedChart: it merges the line and bar data into one
 * CombinedData, configures the bottom x axis and both y axes, and disables legend, description,
 * dragging and zoom while keeping touch on for highlighting and markers. It then pre-scales the
 * viewport horizontally from the bar count. The axis helpers are public and can be called alone,
 * but configBarAndLineCombinedChart calls them after setting the data.
 */
package com.selroria.statistics.tools;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.selroria.statistics.config.CombinedChartConfig;

/**
 * 折线与柱状统计
 *
 */
public class CombinedChartTools {

    /**
     * 配置 折线与柱状统计
     *
     * @param combinedChart 表
     * @param config        配置参数
     * @param barLabelCount bar.length
     */
    public static void configBarAndLineCombinedChart(
            CombinedChart combinedChart, CombinedChartConfig config, int barLabelCount) {

        CombinedData combinedData = new CombinedData();
        // 折线与柱状图
        combinedData.setData(config.lineData);
        combinedData.setData(config.barData);
        combinedChart.setData(combinedData); // 设置数据源

        setAxisXBottom(combinedChart, config, barLabelCount);
        setAxisYLeft(combinedChart, config);
        setAxisYRight(combinedChart, config);

        // 图例
        combinedChart.getLegend().setEnabled(false);
        Description description = combinedChart.getDescription();
        description.setEnabled(false);

        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBarShadow(false);
        // 是否点击
        combinedChart.setTouchEnabled(true);
        // 不开启拖动
        combinedChart.setDragEnabled(false);
        // 不开启缩放
        combinedChart.setScaleEnabled(false);
        combinedChart.setScaleXEnabled(false);
        combinedChart.setScaleYEnabled(false);
        // 不开启两指控制
        combinedChart.setPinchZoom(false);
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.setDragDecelerationEnabled(true);
        // 清除高亮
        combinedChart.highlightValues(null);

        // The marker is bound to this chart before being installed so it can place itself relative
        // to the chart.
        if (null != config.markerView) {
            config.markerView.setChartView(combinedChart);
            combinedChart.setMarker(config.markerView);
        }

        // barData is read here without a null check, so this path requires the config to carry bar
        // data. The scale is bars divided by 12, e.g. 24 bars give 2, showing about 12 bars across
        // the view, while 6 bars give 0.5.
        int barLen = config.barData.getEntryCount();
        float scaleX = barLen * (1.f / 12); // 实际表格个数   除以   x轴显示的个数 (12个)
        Matrix m = new Matrix();
        m.postScale(scaleX, 1f);//设置缩放比例
        combinedChart.getViewPortHandler().refresh(m, combinedChart, true);
    }

    /**
     * 配置x轴坐标，显示在图表的底部
     */
    public static void setAxisXBottom(CombinedChart combinedChart, CombinedChartConfig config, int barLabelCount) {

        XAxis xAxisBottom = combinedChart.getXAxis();
        xAxisBottom.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBottom.setCenterAxisLabels(false);
        xAxisBottom.setValueFormatter(config.xAxisBottomVf);
        // Bars sit at x = 0 to n-1, so the range -1 to barLabelCount leaves one empty slot at each
        // side; the label count is barLabelCount + 1 capped at 6, e.g. 3 bars give 4 labels and 10
        // bars give 6.
        xAxisBottom.setAxisMinimum(-1);
        xAxisBottom.setAxisMaximum(barLabelCount);
        xAxisBottom.setLabelCount(Math.min(barLabelCount + 1, 6)); // 左侧有个间隙, max 6 Labels
        xAxisBottom.setDrawGridLines(false);
        xAxisBottom.setAvoidFirstLastClipping(true);
    }

    /**
     * 配置左Y轴
     */
    public static void setAxisYLeft(CombinedChart combinedChart, CombinedChartConfig config) {
        YAxis yLeft = combinedChart.getAxisLeft();
        yLeft.setValueFormatter(config.yAxisLeftVf);
        yLeft.setAxisMinimum(config.yLeftMin);
        // One is added to the configured max, e.g. yLeftMax 50 gives an axis top of 51, while the
        // minimum is used unchanged.
        yLeft.setAxisMaximum(config.yLeftMax + 1);
        yLeft.setDrawGridLines(true);
    }

    /**
     * 配置右Y轴
     */
    public static void setAxisYRight(CombinedChart combinedChart, CombinedChartConfig config) {
        YAxis yAxisRight = combinedChart.getAxisRight();
        yAxisRight.setValueFormatter(config.yAxisRightVf);
        yAxisRight.setAxisMinimum(config.yRightMin);
        yAxisRight.setAxisMaximum(config.yRightMax + 1);
        yAxisRight.setDrawGridLines(true);
    }


}
