/*
 * Wraps the optional object that the chart factories attach to each Entry, matched to data points
 * by index.
 */
package com.selroria.statistics.entity;

/**
 * {@link com.github.mikephil.charting.data.Entry#Entry(float, float, Object)}参数的包装类
 */

public class MarkerViewEntryExtra {

    public Object data; // 默认数据遵循Entry的规则，只有 x、y

    public MarkerViewEntryExtra() {
    }

    public MarkerViewEntryExtra(Object data) {
        this.data = data;
    }
}
