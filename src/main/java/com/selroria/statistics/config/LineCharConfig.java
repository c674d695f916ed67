package com.selroria.statistics.config;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.selroria.statistics.entity.MarkerViewEntryExtra;
import com.selroria.statistics.entity.MikephilChartEntity;

import java.util.List;

/**
 * 折线统计表 配置
 *
 * @see com.selroria.statistics.factory.LineBarFactory#createLineData(LineCharConfig)
 */
public class LineCharConfig {

    /**
     * Passed straight to setAxisDependency. extraList is matched to dataList by index.
     */
    public YAxis.AxisDependency yLocation;
    public String label; // 折线名称
    public int lineColor;
    public List<MikephilChartEntity.ChartGroup> dataList;
    public List<MarkerViewEntryExtra> extraList; // 扩展数据，如：用于MarkView中显示的数据列表（当需要显示的数据与X轴坐标值不一致时需要设置）
    public Drawable fillDrawable;

}
