/*
 * Both nested types are public-field holders; their constructors fill only some fields, so
 * countStr and the color keys stay null, and percent and amount stay zero, until a caller assigns
 * them.
 */
package com.selroria.statistics.entity;

/**
 * The chart data types: one group's value (ChartGroup) and one legend row (LegendItemData).
 */
public class MikephilChartEntity {

    public static class ChartGroup {
        /* 表数据的Key */
        public String groupKey;
        /* 比例值 */
        public Float count;
        /* 显示为字符串 */
        public String countStr;
        /* 字体颜色 */
        public String textColorKey;
        /* 图表颜色 */
        public String chartColorKey;

        /**
         * groupKey stays null here, so any code reading it must handle a keyless group.
         */
        public ChartGroup(Float count) {
            this.count = count;
        }

        public ChartGroup(String groupKey, Float count) {
            this.groupKey = groupKey;
            this.count = count;
        }
    }

    public static class LegendItemData {
        public String labelText;
        public int legendColor;
        public double percent;
        public float amount;

        /**
         * The legend color is an int, unlike ChartGroup's string color keys.
         */
        public LegendItemData(String labelText, int legendColor) {
            this.labelText = labelText;
            this.legendColor = legendColor;
        }
    }
}
