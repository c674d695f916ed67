package com.selroria.statistics.entity;

/**
 * The factories read only count, and a null count is plotted as 0.
 */
public class MikephilChartEntity$ChartGroup {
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

    public MikephilChartEntity$ChartGroup(Float count) {
        this.count = count;
    }

    public MikephilChartEntity$ChartGroup(String groupKey, Float count) {
        this.groupKey = groupKey;
        this.count = count;
    }
}
