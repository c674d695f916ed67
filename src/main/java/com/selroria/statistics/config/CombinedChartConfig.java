/*
 * Holds every setting that CombinedChartTools applies to a combined line-and-bar chart: the data
 * sets, axis formatters, axis bounds, value text style and an optional marker. Values are
 * collected on the mutable Builder and copied into final fields by the constructor, so a config's
 * fields cannot be reassigned after it is built. build() is the step that fills in defaults for
 * text color and size; the constructor itself copies builder fields exactly as they are.
 */
package com.selroria.statistics.config;

import android.graphics.Color;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * 组合 | 统计表配置
 *
 * @see com.selroria.statistics.tools.CombinedChartTools#configBarAndLineCombinedChart(com.github.mikephil.charting.charts.CombinedChart, CombinedChartConfig, int)
 */
public final class CombinedChartConfig {

    public final int valueTextColor;
    public final List<String> xAxisValues;
    public final ValueFormatter yAxisLeftVf;
    public final ValueFormatter yAxisRightVf;
    public final ValueFormatter xAxisBottomVf;
    public final float valueTextSize;
    /**
     * Axis bounds; setAxisYLeft and setAxisYRight use each min as is and add 1 to each max, so
     * with both left at 0 an axis spans 0 to 1.
     */
    public final float yLeftMin;
    public final float yLeftMax;
    public final float yRightMin;
    public final float yRightMax;

    public final LineData lineData; // 折线
    public final BarData barData; // 柱状图
    public final MarkerView markerView;

    /**
     * Copies builder fields one to one without defaults or checks; only going through build()
     * applies the text color and size defaults.
     */
    public CombinedChartConfig(Builder builder) {
        valueTextColor = builder.valueTextColor;
        valueTextSize = builder.valueTextSize;
        xAxisValues = builder.xAxisValues;
        yAxisLeftVf = builder.yAxisLeftVf;
        yAxisRightVf = builder.yAxisRightVf;
        xAxisBottomVf = builder.xAxisBottomVf;
        lineData = builder.lineData;
        barData = builder.barData;
        markerView = builder.markerView;
        yLeftMin = builder.yLeftMin;
        yLeftMax = builder.yLeftMax;
        yRightMin = builder.yRightMin;
        yRightMax = builder.yRightMax;
    }

    public static final class Builder {

        /**
         * -1 and 0 act as "not set" markers that build() replaces; the y bounds and object fields
         * have no such replacement and stay 0 or null when unset.
         */
        private int valueTextColor = -1;
        private float valueTextSize = 0;
        private List<String> xAxisValues;
        private ValueFormatter yAxisLeftVf;
        private ValueFormatter yAxisRightVf;
        private ValueFormatter xAxisBottomVf;
        private float yLeftMin = 0;
        private float yLeftMax = 0;
        private float yRightMin = 0;
        private float yRightMax = 0;

        private LineData lineData; // 折线
        private BarData barData; // 柱状图
        private MarkerView markerView;

        public Builder() {
        }

        public Builder setValueTextColor(int val) {
            this.valueTextColor = val;
            return this;
        }

        public Builder setValueTextSize(float val) {
            this.valueTextSize = val;
            return this;
        }

        public Builder setxAxisValues(List<String> xAxisValues) {
            this.xAxisValues = xAxisValues;
            return this;
        }

        public Builder setyAxisLeftVf(ValueFormatter yAxisLeftVf) {
            this.yAxisLeftVf = yAxisLeftVf;
            return this;
        }

        public Builder setyAxisRightVf(ValueFormatter yAxisRightVf) {
            this.yAxisRightVf = yAxisRightVf;
            return this;
        }

        public Builder setxAxisBottomVf(ValueFormatter xAxisBottomVf) {
            this.xAxisBottomVf = xAxisBottomVf;
            return this;
        }

        public Builder setLineData(LineData line) {
            this.lineData = line;
            return this;
        }

        public Builder setBarData(BarData bar) {
            this.barData = bar;
            return this;
        }

        public Builder setMarkerView(MarkerView markerView) {
            this.markerView = markerView;
            return this;
        }

        public Builder setyLeftMin(float yLeftMin) {
            this.yLeftMin = yLeftMin;
            return this;
        }

        public Builder setyLeftMax(float yLeftMax) {
            this.yLeftMax = yLeftMax;
            return this;
        }

        public Builder setyRightMax(float yRightMax) {
            this.yRightMax = yRightMax;
            return this;
        }

        public Builder setyRightMin(float yRightMin) {
            this.yRightMin = yRightMin;
            return this;
        }

        /**
         * Replaces the unset markers before constructing: a color still equal to -1 becomes the
         * fixed parsed default, and a size still equal to 0 becomes 10, e.g. setValueTextSize(12)
         * keeps 12 while never calling it yields 10. The builder itself is modified, so a later
         * build() sees the already-filled values.
         */
        public CombinedChartConfig build() {
            if (-1 == valueTextColor) {
                valueTextColor = Color.parseColor("#333333");
            }
            if (0 == valueTextSize) {
                valueTextSize = 10;
            }
            return new CombinedChartConfig(this);
        }
    }
}
