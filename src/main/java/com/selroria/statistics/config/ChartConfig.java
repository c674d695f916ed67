/*
 * Supplies shared MPAndroidChart styling for line, horizontal bar and pie charts, plus colour
 * lookups keyed by category label for slices and their value text. Two static maps hold fill and
 * text colours under the same label keys. Each getter fills its map on first use and falls back to
 * the "other" entry. Each config method returns early on a null chart or parameter object, and
 * shows a no-data message when the group count or entry list is empty. Otherwise it sets axes,
 * legend, touch and data, then calls invalidate to redraw; the pie methods read every option from
 * a PieChartConfigParam that the caller fills in beforehand.
 */
package com.selroria.statistics.config;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.selroria.mylubancommon.tools.ListUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static members, so the colour maps are process-wide state shared by every caller.
 */
public class ChartConfig {
    /**
     * Fill colours keyed by category label; empty until initChartColors runs, which getChartColor
     * triggers on its first call.
     */
    private static final HashMap<String, Integer> colorHashMap = new HashMap<>();
    /**
     * Text colours stored under the same key set as colorHashMap, so one label fetches a matching
     * fill and text pair; filled lazily by getChartTextColor.
     */
    private static final HashMap<String, Integer> txtColorHashMap = new HashMap<>();

    /**
     * Stores a fixed colour for every known label; put replaces existing values, so calling it
     * again re-stores the same colours rather than adding keys.
     */
    public static void initChartColors() {
        // Fallback key that getChartColor resolves to for null, empty or unknown labels.
        colorHashMap.put("other", Color.parseColor("#357f48"));

        // 合格
        colorHashMap.put("合格", Color.parseColor("#8885ff"));
        // 不合格
        colorHashMap.put("不合格", Color.parseColor("#ffc342"));
        // 无隐患
        colorHashMap.put("无隐患", Color.parseColor("#8885ff"));
        // 一般隐患
        colorHashMap.put("一般隐患", Color.parseColor("#72a4ff"));
        // 较大隐患
        colorHashMap.put("较大隐患", Color.parseColor("#52e4af"));
        // 重大隐患
        colorHashMap.put("重大隐患", Color.parseColor("#ff9795"));
        // 待整改
        colorHashMap.put("待整改", Color.parseColor("#d3537a"));
        // 整改中
        colorHashMap.put("整改中", Color.parseColor("#ffe169"));
        // 已整改
        colorHashMap.put("已整改", Color.parseColor("#a8e452"));
        // 日常检查
        colorHashMap.put("日常检查", Color.parseColor("#72a4ff"));
        // 专项检查
        colorHashMap.put("专项检查", Color.parseColor("#a8e452"));
        // 周检查
        colorHashMap.put("周检查", Color.parseColor("#ffe169"));
        // 月检查
        colorHashMap.put("月检查", Color.parseColor("#ffc342"));
        // 季度检查
        colorHashMap.put("季度检查", Color.parseColor("#ff9795"));
        // 年度检查
        colorHashMap.put("年度检查", Color.parseColor("#d3537a"));
        // 节日检查
        colorHashMap.put("节日检查", Color.parseColor("#ed2e44"));
        // 不定期检查
        colorHashMap.put("不定期检查", Color.parseColor("#8885ff"));
        // 综合性检查
        colorHashMap.put("综合性检查", Color.parseColor("#14ca72"));
        // 不限
        colorHashMap.put("不限", Color.parseColor("#8885ff"));
        // 逾期
        colorHashMap.put("逾期", Color.parseColor("#d3537a"));
        // 未逾期
        colorHashMap.put("未逾期", Color.parseColor("#a8e452"));
        // 生成整改单
        colorHashMap.put("生成整改单", Color.parseColor("#72a4ff"));
        // 未发整改单
        colorHashMap.put("未发整改单", Color.parseColor("#ff9795"));
        // Duration-bucket labels draw their colours from the same palette as the status labels
        // above.
        colorHashMap.put("0-1天", Color.parseColor("#ffe169"));
        colorHashMap.put("1-3天", Color.parseColor("#ffc342"));
        colorHashMap.put("3-5天", Color.parseColor("#ff9795"));
        colorHashMap.put("5-10天", Color.parseColor("#d3537a"));
        colorHashMap.put("大于10天", Color.parseColor("#8885ff"));


        // 1, 2, 3, 4, 5,6, 7, 8, 9,10,
        colorHashMap.put("1", Color.parseColor("#72a4ff"));
        // Keys are strings, so a numeric position must be passed as its text, such as "3", to
        // reach these entries; "0" or "11" has no key and falls back to "other".
        colorHashMap.put("2", Color.parseColor("#a8e452"));
        colorHashMap.put("3", Color.parseColor("#ffe169"));
        colorHashMap.put("4", Color.parseColor("#ffc342"));
        colorHashMap.put("5", Color.parseColor("#ff9795"));
        colorHashMap.put("6", Color.parseColor("#d3537a"));
        colorHashMap.put("7", Color.parseColor("#ed2e44"));
        colorHashMap.put("8", Color.parseColor("#8885ff"));
        colorHashMap.put("9", Color.parseColor("#14ca72"));
        colorHashMap.put("10", Color.parseColor("#52e4af"));
        // Holds the same colour as "other", so this label and the fallback look identical.
        colorHashMap.put("其它", Color.parseColor("#357f48"));
    }

    /**
     * Mirrors initChartColors with one text colour per label, keeping the key sets of the two maps
     * matched one to one.
     */
    public static void initTextChartColors() {
        // Fallback for getChartTextColor, paired with the "other" fill colour in initChartColors.
        txtColorHashMap.put("other", Color.parseColor("#307241"));

        // 合格
        txtColorHashMap.put("合格", Color.parseColor("#7a77e5"));
        // 不合格
        txtColorHashMap.put("不合格", Color.parseColor("#e5af3b"));
        // 无隐患
        txtColorHashMap.put("无隐患", Color.parseColor("#7a77e5"));
        // 一般隐患
        txtColorHashMap.put("一般隐患", Color.parseColor("#6693e5"));
        // 较大隐患
        txtColorHashMap.put("较大隐患", Color.parseColor("#4acd9d"));
        // 重大隐患
        txtColorHashMap.put("重大隐患", Color.parseColor("#e58886"));
        // 待整改
        txtColorHashMap.put("待整改", Color.parseColor("#bd4b6e"));
        // 整改中
        txtColorHashMap.put("整改中", Color.parseColor("#e5ca5e"));
        // 已整改
        txtColorHashMap.put("已整改", Color.parseColor("#99d543"));
        // 日常检查
        txtColorHashMap.put("日常检查", Color.parseColor("#6693e5"));
        // 专项检查
        txtColorHashMap.put("专项检查", Color.parseColor("#97cd4a"));
        // 周检查
        txtColorHashMap.put("周检查", Color.parseColor("#e5ca5e"));
        // 月检查
        txtColorHashMap.put("月检查", Color.parseColor("#e5af3b"));
        // 季度检查
        txtColorHashMap.put("季度检查", Color.parseColor("#e58886"));
        // 年度检查
        txtColorHashMap.put("年度检查", Color.parseColor("#bd4b6e"));
        // 节日检查
        txtColorHashMap.put("节日检查", Color.parseColor("#d5293d"));
        // 不定期检查
        txtColorHashMap.put("不定期检查", Color.parseColor("#7a77e5"));
        // 综合性检查
        txtColorHashMap.put("综合性检查", Color.parseColor("#12b566"));
        // 不限
        txtColorHashMap.put("不限", Color.parseColor("#7a77e5"));
        // 逾期
        txtColorHashMap.put("逾期", Color.parseColor("#bd4b6e"));
        // 未逾期
        txtColorHashMap.put("未逾期", Color.parseColor("#97cd4a"));
        // 生成整改单
        txtColorHashMap.put("生成整改单", Color.parseColor("#6693e5"));
        // 未发整改单
        txtColorHashMap.put("未发整改单", Color.parseColor("#e58886"));
        txtColorHashMap.put("0-1天", Color.parseColor("#e5ca5e"));
        txtColorHashMap.put("1-3天", Color.parseColor("#e5af3b"));
        txtColorHashMap.put("3-5天", Color.parseColor("#e58886"));
        txtColorHashMap.put("5-10天", Color.parseColor("#bd4b6e"));
        txtColorHashMap.put("大于10天", Color.parseColor("#7a77e5"));


        // 1, 2, 3, 4, 5,6, 7, 8, 9,10,
        txtColorHashMap.put("1", Color.parseColor("#6693e5"));
        txtColorHashMap.put("2", Color.parseColor("#97cd4a"));
        txtColorHashMap.put("3", Color.parseColor("#e5ca5e"));
        txtColorHashMap.put("4", Color.parseColor("#e5af3b"));
        txtColorHashMap.put("5", Color.parseColor("#e58886"));
        txtColorHashMap.put("6", Color.parseColor("#bd4b6e"));
        txtColorHashMap.put("7", Color.parseColor("#d5293d"));
        txtColorHashMap.put("8", Color.parseColor("#7a77e5"));
        txtColorHashMap.put("9", Color.parseColor("#12b566"));
        txtColorHashMap.put("10", Color.parseColor("#4acd9d"));
        txtColorHashMap.put("其它", Color.parseColor("#307241"));
    }

    /**
     * Returns the fill colour for a label; after the lazy fill it never returns null, since any
     * unmatched label resolves to "other".
     */
    public static Integer getChartColor(String qualifiedName) {
        // The map is empty only before the first call, so the colours are inserted once and then
        // reused.
        if (colorHashMap.isEmpty()) {
            initChartColors();
        }
        // Null would be a legal HashMap key, but it is turned into the empty string here; no entry
        // is stored under that key, so both cases end at the "other" colour.
        if (TextUtils.isEmpty(qualifiedName)) {
            qualifiedName = "";
        }
        // Example: "合格" returns its own entry, while "abc" or null returns the "other" colour.
        return colorHashMap.containsKey(qualifiedName) ? colorHashMap.get(qualifiedName) : colorHashMap.get("other");
    }

    /**
     * Same lookup as getChartColor over the text-colour map, so a label yields the text shade
     * paired with its fill colour.
     */
    public static Integer getChartTextColor(String qualifiedName) {
        if (txtColorHashMap.isEmpty()) {
            initTextChartColors();
        }
        if (TextUtils.isEmpty(qualifiedName)) {
            qualifiedName = "";
        }
        return txtColorHashMap.containsKey(qualifiedName) ? txtColorHashMap.get(qualifiedName) : txtColorHashMap.get("other");
    }

    /**
     * The no-data text appears only while the chart holds no data; clear drops the current data
     * and redraws, which brings the message up.
     */
    public static void configNoDataChart(Chart barChart) {
        if (barChart == null) {
            return;
        }
        // Set before clear so that the redraw triggered by clear already shows this text.
        barChart.setNoDataText("没有数据");
        barChart.setNoDataTextColor(Color.BLACK);
        barChart.clear();
    }

    public static void configLoadingChart(Chart barChart) {
        if (barChart == null) {
            return;
        }
        // Reuses the no-data text slot for a loading message; a later config call that sets data
        // replaces it on screen.
        barChart.setNoDataText("加载中...");
        barChart.setNoDataTextColor(Color.BLACK);
        barChart.clear();
    }


    /**
     * 折线图
     *
     * @param xMax         表示有几组，列表长度
     * @param yMax         表示数据的最大值
     * @param formatter    格式化的数字对应的X 轴文字
     * @param dataSets     绘制模型
     * @param markerView   点击事件显示 popup
     */
    public static void configLineChart(LineChart lineChart, int xMax, int yMax,
                                       ValueFormatter formatter, MarkerView markerView,
                                       ILineDataSet... dataSets) {
        if (lineChart == null) {
            return;
        }

        // An empty group count skips all axis work and shows the no-data message instead.
        if (xMax == 0) {
            configNoDataChart(lineChart);
            return;
        }

        // Y轴
        lineChart.getAxisRight().setEnabled(false);
        // Only the left axis is used, and its minimum is pinned at zero so every line rises from a
        // zero baseline.
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMinimum(0f);
        // This maximum is overwritten by both branches below.
        yAxis.setAxisMaximum(yMax + 1);
        yAxis.setDrawGridLines(true);
        // Small maxima get whole-number steps: forcing yMax + 2 labels across 0 to yMax + 1 puts
        // one label on each integer. Example: yMax = 3 gives an axis of 0 to 4 labelled 0, 1, 2,
        // 3, 4.
        if (yMax < 6) {
            yAxis.setAxisMaximum(yMax + 1);
            yAxis.setLabelCount(yMax + 2, true);
        } else {
            // Larger maxima get 20% headroom and about six labels that the library may space
            // freely. Example: yMax = 10 gives an axis top of 12.
            yAxis.setAxisMaximum(yMax * 1.2f);
            yAxis.setLabelCount(6, false);
        }

        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        // Entries are expected at x positions 0 to xMax - 1, one per group, so the axis spans
        // exactly that range.
        xAxis.setAxisMaximum(xMax - 1);
        // 表示是否绘制网格线
        xAxis.setDrawGridLines(false);
        // With fewer than eight groups every index gets a forced label; for example xMax = 5
        // labels positions 0, 1, 2, 3 and 4. With eight or more, about five labels are shown so
        // they do not crowd.
        if (xMax < 8) {
            xAxis.setLabelCount(xMax, true);
        } else {
            xAxis.setLabelCount(5, false);
        }
        // The formatter turns each x index into its label text.
        xAxis.setValueFormatter(formatter);

        // Only LineDataSet instances get the shared translucent highlight colour; other
        // ILineDataSet implementations keep their own.
        for (ILineDataSet dataSet : dataSets) {
            if (dataSet instanceof LineDataSet) {
                ((LineDataSet) dataSet).setHighLightColor(Color.parseColor("#805c58f9"));
            }
        }
        // Built from the caller's data sets in varargs order, so the order of the arguments is the
        // order of the series in the data.
        LineData data = new LineData(dataSets);
        // 表示是否绘制文本（即具体数据）
        data.setDrawValues(false);
        lineChart.setData(data);

        // 描述（右下角）
        lineChart.getDescription().setEnabled(false);
        // 删除图例
        lineChart.getLegend().setEnabled(false);

        // Touch stays on so a tap can highlight a point and show the marker, while drag, scale and
        // both zoom gestures are off, which keeps the plot fixed in place.
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);
        // 双击放大
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragDecelerationEnabled(true);
        // 取消高亮显示
        lineChart.highlightValues(null);
        // The marker needs the chart view to position itself; without a marker a tap only
        // highlights the point.
        if (markerView != null) {
            markerView.setChartView(lineChart);
            lineChart.setMarker(markerView);
        }
        // Redraws once all data and settings are in place.
        lineChart.invalidate();
    }

    /**
     * 横向柱状图
     *
     * @param xMax           表示有几组，0 表示无数据
     * @param yMax           表示数据的最大值，-1 表示不显示右边
     * @param formatter      柱子上数值的格式化
     * @param yAxisFormatter 右侧 Y轴文字的格式化
     * @param dataSets       绘制模型
     */
    public static void configHorizontalBarChart(HorizontalBarChart barChart, int xMax, float yMax, ValueFormatter formatter, ValueFormatter yAxisFormatter, IBarDataSet... dataSets) {
        if (barChart == null) {
            return;
        }
        // xMax serves only as an empty check here; any non-zero value continues with the full
        // setup.
        if (xMax == 0) {
            // 配置空数据图表
            configNoDataChart(barChart);
            return;
        }

        // 角落偏移值
        barChart.setExtraOffsets(0, 0, 20f, 0);

        // 数值显示在柱子上方
        barChart.setDrawValueAboveBar(true);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // These X-axis settings take effect only if the axis is re-enabled, since it is disabled
        // just below.
        xAxis.setGranularity(10f);
        // 默认X轴数字一律隐藏
        xAxis.setEnabled(false);

        // The left axis starts at zero like the right one but stays hidden.
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisMinimum(0f);
        // 默认Y轴数字一律隐藏
        axisLeft.setEnabled(false);

        YAxis axisRight = barChart.getAxisRight();
        axisRight.setDrawAxisLine(true);
        axisRight.setDrawGridLines(true);
        axisRight.setAxisMinimum(0f);
        // A caller formatter controls the right-axis label text; without one, granularity 1 keeps
        // labels on whole numbers so counts never show as fractions.
        if(yAxisFormatter != null) {
            axisRight.setValueFormatter(yAxisFormatter);
        } else {
            axisRight.setGranularity(1f);
        }
        // yMax matters only as a flag here: -1 hides the right axis and any other value, including
        // 0, shows it; its magnitude never sets the axis range.
        axisRight.setEnabled(yMax != -1);

        // Pads the value range by half a bar width at each end so the outer bars are not clipped.
        barChart.setFitBars(true);

        // description：表示设置图表右下角的描述
        barChart.getDescription().setEnabled(false);
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);

        // 禁用触摸
        barChart.setTouchEnabled(false);

        BarData barData;
        barData = new BarData(dataSets);
        // One formatter is applied to the value labels of every data set in the data.
        barData.setValueFormatter(formatter);
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * 配置饼状图
     *
     * @param chartConfigParam 饼状图的配置对象
     */
    public static void configPieChart(PieChartConfigParam chartConfigParam) {
        if (chartConfigParam == null) {
            return;
        }

        // An empty entry list shows the no-data message; pieChart may be null only in this case,
        // since every later step dereferences it.
        if (ListUtil.isEmpty(chartConfigParam.data)) {
            configNoDataChart(chartConfigParam.pieChart);
            return;
        }

        // 偏移
        chartConfigParam.pieChart.setExtraOffsets(10f, 15f, 10f, 15f);
        // 表示饼图的中间圆是否可见
        chartConfigParam.pieChart.setDrawHoleEnabled(true);
        // 表示饼图的中间圆的颜色
        chartConfigParam.pieChart.setHoleColor(Color.WHITE);
        // 表示是否绘制饼状图中间的总的内容
        chartConfigParam.pieChart.setDrawCenterText(true);
        // String.valueOf gives the float's shortest decimal text, so the BigDecimal does not pick
        // up the float's binary fraction digits.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(chartConfigParam.sum));
        // Truncates to two decimals, then drops trailing zeros without scientific notation.
        // Example: 12.345f becomes "12.34", and 20f goes "20.0" to 20.00 to "20".
        String countStr = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
        // 表示饼状图中间的总的内容值
        chartConfigParam.pieChart.setCenterText(generateCenterSpannableText(countStr));
        // 表示饼图的中间圆的半径，占总饼图的半径的百分比
        chartConfigParam.pieChart.setHoleRadius(58f);
        // 表示饼图的中间透明圆的半径，占总饼图的半径的百分比
        chartConfigParam.pieChart.setTransparentCircleRadius(64f);
        // 表示饼图的中间透明圆的颜色和透明度
        chartConfigParam.pieChart.setTransparentCircleColor(Color.BLACK);
        // Alpha 25 of 255 keeps the ring around the hole faint.
        chartConfigParam.pieChart.setTransparentCircleAlpha(25);
        // 表示饼图的绘制的角度，从哪个位置开始绘制
        chartConfigParam.pieChart.setRotationAngle(0);
        // 表示能否旋转
        chartConfigParam.pieChart.setRotationEnabled(true);
        // 表示选中之后是否凸起
        chartConfigParam.pieChart.setHighlightPerTapEnabled(false);
        // 表示是否显示饼图描述
        chartConfigParam.pieChart.getDescription().setEnabled(false);


        // 带图例
        if (chartConfigParam.legendEnable) {
            // The set holds references to the same PieEntry objects, so the label changes made
            // below still appear in the legend.
            PieDataSet set = new PieDataSet(chartConfigParam.data, "");

            // 修改图例文字，追加百分比
            for (PieEntry pieEntry : chartConfigParam.data) {
                // Entries are changed in place: each label gains its share of sum to one decimal,
                // e.g. value 30 of sum 80 gives 37.5, so "A" becomes "A【37.5%】". Passing the same
                // list again appends a second suffix, and a zero sum does not throw, since float
                // division yields infinity or NaN.
                pieEntry.setLabel(pieEntry.getLabel() + "【" + new DecimalFormat("0.0").format((pieEntry.getValue() / chartConfigParam.sum) * 100f) + "%】");
            }
            // 图例
            Legend legend = chartConfigParam.pieChart.getLegend();
            // legendEnable is always true inside this branch, so the legend is shown and styled.
            legend.setEnabled(chartConfigParam.legendEnable);
            if (chartConfigParam.legendEnable) {
                legend.setHorizontalAlignment(chartConfigParam.mHorizontalAlignment);
                legend.setVerticalAlignment(chartConfigParam.mVerticalAlignment);
                legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
                legend.setYOffset(chartConfigParam.legendYOffset);
                legend.setXOffset(chartConfigParam.legendXOffset);
                legend.setTextSize(11f);
            }
            // 是否显示扇区标签
            chartConfigParam.pieChart.setDrawEntryLabels(false);
            // 是否显示数值
            set.setDrawValues(false);
            // 图表文字色值
            set.setValueTextColor(Color.BLACK);
            // 设置图形颜色
            set.setColors(chartConfigParam.colors);
            // Slice values and entry labels are both off in this branch, so the legend carries the
            // numbers.
            PieData data = new PieData(set);
            chartConfigParam.pieChart.setData(data);
            // 不带图例
        } else {
            // Without a legend, drawSpiderLeg controls everything together: percent values,
            // outside-slice leader lines, entry labels and value text.
            PieDataSet set = new PieDataSet(chartConfigParam.data, "");

            // 是否使用百分比数值
            chartConfigParam.pieChart.setUsePercentValues(chartConfigParam.drawSpiderLeg);
            // 图例
            chartConfigParam.pieChart.getLegend().setEnabled(chartConfigParam.legendEnable);
            // 数值显示在扇区外并带引线
            if (chartConfigParam.drawSpiderLeg) {
                // Leader lines start 80% of the way out of each slice, take the slice colour, and
                // carry both the label and the value outside the slice.
                set.setValueLinePart1Length(0.5f);
                set.setValueLinePart2Length(1.2f);
                set.setValueLinePart1OffsetPercentage(80f);
                set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                set.setUsingSliceColorAsValueLineColor(true);
                set.setSliceSpace(0f);
            }
            // 是否显示扇区标签
            chartConfigParam.pieChart.setDrawEntryLabels(chartConfigParam.drawSpiderLeg);
            // Entry label colour and size take effect only when drawSpiderLeg has turned entry
            // labels on.
            chartConfigParam.pieChart.setEntryLabelColor(Color.parseColor("#333333"));
            chartConfigParam.pieChart.setEntryLabelTextSize(11f);

            // 是否显示文字 0%
            set.setDrawValues(chartConfigParam.drawSpiderLeg);
            // 图表文字色值
            set.setValueTextColor(Color.BLACK);
            // 设置图形颜色
            set.setColors(chartConfigParam.colors);

            PieData data = new PieData(set);
            // Values are drawn only when drawSpiderLeg is on, and then the chart also uses percent
            // values, so this formatter shows each slice's share of the total with a percent sign.
            data.setValueFormatter(new PercentFormatter(chartConfigParam.pieChart));
            data.setValueTextSize(12f);
            // Replaces the black value text set above with textColors, used per entry in order and
            // repeated from the start when the list is shorter.
            data.setValueTextColors(chartConfigParam.textColors);
            chartConfigParam.pieChart.setData(data);
        }
        // A single redraw after either branch has set the data.
        chartConfigParam.pieChart.invalidate();
    }

    /**
     * 配置饼状图-不带百分比处理
     *
     * @param chartConfigParam 饼状图的配置对象
     * @param formatter        饼图数值的格式化
     */
    public static void configPieChartNoPercent(PieChartConfigParam chartConfigParam, ValueFormatter formatter) {
        // Same flow as configPieChart except for the "总人数" centre caption and the caller's
        // formatter in the no-legend branch; the legend branch here still appends percentages to
        // the entry labels.
        if (chartConfigParam == null) {
            return;
        }

        if (ListUtil.isEmpty(chartConfigParam.data)) {
            configNoDataChart(chartConfigParam.pieChart);
            return;
        }

        // 偏移
        chartConfigParam.pieChart.setExtraOffsets(10f, 15f, 10f, 15f);
        // 表示饼图的中间圆是否可见
        chartConfigParam.pieChart.setDrawHoleEnabled(true);
        // 表示饼图的中间圆的颜色
        chartConfigParam.pieChart.setHoleColor(Color.WHITE);
        // 表示是否绘制饼状图中间的总的内容
        chartConfigParam.pieChart.setDrawCenterText(true);
        // Same truncation as configPieChart: two decimals rounded down, trailing zeros dropped.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(chartConfigParam.sum));
        String countStr = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
        // 表示饼状图中间的总的内容值
        chartConfigParam.pieChart.setCenterText(generateCenterSpannableText(countStr, "总人数"));
        // 表示饼图的中间圆的半径，占总饼图的半径的百分比
        chartConfigParam.pieChart.setHoleRadius(58f);
        // 表示饼图的中间透明圆的半径，占总饼图的半径的百分比
        chartConfigParam.pieChart.setTransparentCircleRadius(64f);
        // 表示饼图的中间透明圆的颜色和透明度
        chartConfigParam.pieChart.setTransparentCircleColor(Color.BLACK);
        chartConfigParam.pieChart.setTransparentCircleAlpha(25);
        // 表示饼图的绘制的角度，从哪个位置开始绘制
        chartConfigParam.pieChart.setRotationAngle(0);
        // 表示能否旋转
        chartConfigParam.pieChart.setRotationEnabled(true);
        // 表示选中之后是否凸起
        chartConfigParam.pieChart.setHighlightPerTapEnabled(false);
        // 表示是否显示饼图描述
        chartConfigParam.pieChart.getDescription().setEnabled(false);


        // 带图例
        if (chartConfigParam.legendEnable) {
            PieDataSet set = new PieDataSet(chartConfigParam.data, "");

            // 修改图例文字，追加百分比
            for (PieEntry pieEntry : chartConfigParam.data) {
                // As in configPieChart, labels are rewritten in place with their percentage share
                // of sum.
                pieEntry.setLabel(pieEntry.getLabel() + "【" + new DecimalFormat("0.0").format((pieEntry.getValue() / chartConfigParam.sum) * 100f) + "%】");
            }
            // 图例
            Legend legend = chartConfigParam.pieChart.getLegend();
            legend.setEnabled(chartConfigParam.legendEnable);
            if (chartConfigParam.legendEnable) {
                legend.setHorizontalAlignment(chartConfigParam.mHorizontalAlignment);
                legend.setVerticalAlignment(chartConfigParam.mVerticalAlignment);
                legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
                legend.setYOffset(chartConfigParam.legendYOffset);
                legend.setXOffset(chartConfigParam.legendXOffset);
                legend.setTextSize(11f);
            }
            // 是否显示扇区标签
            chartConfigParam.pieChart.setDrawEntryLabels(false);
            // 是否显示数值
            set.setDrawValues(false);
            // 图表文字色值
            set.setValueTextColor(Color.BLACK);
            // 设置图形颜色
            set.setColors(chartConfigParam.colors);
            PieData data = new PieData(set);
            chartConfigParam.pieChart.setData(data);
            // 不带图例
        } else {
            // setUsePercentValues is still tied to drawSpiderLeg below, so whenever values are
            // drawn the formatter receives percentages rather than raw slice values.
            PieDataSet set = new PieDataSet(chartConfigParam.data, "");

            // 是否使用百分比数值
            chartConfigParam.pieChart.setUsePercentValues(chartConfigParam.drawSpiderLeg);
            // 图例
            chartConfigParam.pieChart.getLegend().setEnabled(chartConfigParam.legendEnable);
            // 数值显示在扇区外并带引线
            if (chartConfigParam.drawSpiderLeg) {
                set.setValueLinePart1Length(0.5f);
                set.setValueLinePart2Length(1.2f);
                set.setValueLinePart1OffsetPercentage(80f);
                set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                set.setUsingSliceColorAsValueLineColor(true);
                set.setSliceSpace(0f);
            }
            // 是否显示扇区标签
            chartConfigParam.pieChart.setDrawEntryLabels(chartConfigParam.drawSpiderLeg);
            chartConfigParam.pieChart.setEntryLabelColor(Color.parseColor("#333333"));
            chartConfigParam.pieChart.setEntryLabelTextSize(11f);

            // 是否显示文字 0%
            set.setDrawValues(chartConfigParam.drawSpiderLeg);
            // 图表文字色值
            set.setValueTextColor(Color.BLACK);
            // 设置图形颜色
            set.setColors(chartConfigParam.colors);

            PieData data = new PieData(set);
            // The caller's formatter takes the place of PercentFormatter and receives each slice's
            // percentage as set above.
            data.setValueFormatter(formatter);
            data.setValueTextSize(12f);
            // Per-entry text colours, repeating when the list is shorter than the entries.
            data.setValueTextColors(chartConfigParam.textColors);
            chartConfigParam.pieChart.setData(data);
        }
        // Redraws once, after either branch has set the data.
        chartConfigParam.pieChart.invalidate();
    }

    /**
     * 配置图形中间文字
     *
     * @return 具体配置
     */
    private static SpannableString generateCenterSpannableText(String num, String desc) {
        // Produces two lines: the number first, then the description after the newline.
        String text = num + "\n" + desc;
        SpannableString s = new SpannableString(text);
        // The number's characters are drawn at twice the base size and bold; for num "12.34" the
        // span covers indexes 0 to 5.
        s.setSpan(new RelativeSizeSpan(2f), 0, num.length(), 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, num.length(), 0);
        // The rest, from the newline through the description, stays at normal size but is also
        // bold.
        s.setSpan(new RelativeSizeSpan(1f), num.length(), s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), num.length(), s.length(), 0);
        return s;
    }

    /**
     * Supplies the default "总数" caption used by configPieChart.
     */
    private static SpannableString generateCenterSpannableText(String num) {
        return generateCenterSpannableText(num, "总数");
    }

    /**
     * Plain mutable holder filled by the caller before configPieChart or configPieChartNoPercent.
     * pieChart and data are required for a drawn chart, and sum is the denominator for every label
     * percentage as well as the centre figure. colors and textColors apply per entry in order.
     * legendEnable picks the legend branch, and drawSpiderLeg is read only when the legend is off.
     */
    public static class PieChartConfigParam {

        /**
         * 饼状图对象
         */
        public PieChart pieChart;

        /**
         * 总计
         */
        public float sum;

        /**
         * 图例水平对齐方式
         */
        public Legend.LegendHorizontalAlignment mHorizontalAlignment;

        /**
         * 图例垂直对齐方式
         */
        public Legend.LegendVerticalAlignment mVerticalAlignment;

        /**
         * 图例x轴偏移量
         */
        public float legendXOffset;

        /**
         * 图例y轴偏移量
         */
        public float legendYOffset;

        /**
         * 是否显示图例
         */
        public boolean legendEnable;

        /**
         * 图形颜色相关设置
         */
        public List<Integer> colors;

        /**
         * 图形文字颜色相关设置
         */
        public List<Integer> textColors;

        /**
         * 是否显示扇区标签、数值及引线
         */
        public boolean drawSpiderLeg;


        /**
         * 数据
         */
        public List<PieEntry> data;
    }

    /**
     * Maps the labels "生成整改单" and "未发整改单", which also key the colour maps, to alternative display
     * text; any other string is returned unchanged.
     */
    public static String formatText(String textStr){
        // textStr must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (textStr){
            case "生成整改单":
                return "有整改单";
            case "未发整改单":
                return "无整改单";
            default:
                return textStr;
        }
    }
}
