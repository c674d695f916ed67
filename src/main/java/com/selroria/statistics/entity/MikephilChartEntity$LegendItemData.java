package com.selroria.statistics.entity;

/**
 * percent and amount are not set by the constructor and stay 0 until assigned.
 */
public class MikephilChartEntity$LegendItemData {
    public String labelText;
    public int legendColor;
    public double percent;
    public float amount;

    public MikephilChartEntity$LegendItemData(String labelText, int legendColor) {
        this.labelText = labelText;
        this.legendColor = legendColor;
    }
}
