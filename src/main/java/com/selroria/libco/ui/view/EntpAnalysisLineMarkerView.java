/*
 * Fills the popup an MPAndroidChart line chart shows over a highlighted entry with a date string,
 * the current process count, and year-to-year and month-to-month rates taken from the entry's
 * extra data. The count is turned into text so all three rows share one string-based helper, where
 * a null value hides its row. getOffset places the popup centred above the point.
 */
package com.selroria.libco.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessStatisticsEntity;

public class EntpAnalysisLineMarkerView extends MarkerView {
    private TextView timeTv;
    private TextView curCountTv;
    private TextView yearToYearTv;
    private TextView monthToMonthTv;
    /**
     * Used only to load the row icon drawables.
     */
    private Context context;

    public EntpAnalysisLineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.context = context;

        // find your layout components
        timeTv = (TextView) findViewById(R.id.tv_time);
        curCountTv = (TextView) findViewById(R.id.tv_cur_process_count);
        yearToYearTv = (TextView) findViewById(R.id.tv_year_to_year);
        monthToMonthTv = (TextView) findViewById(R.id.tv_month_to_month);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e == null) {
            // A null entry leaves every view unchanged and skips super.refreshContent.
            return;
        }
        Object data = e.getData();
        // Entry data must be an EntpAnalysisLineEntryExtra or null; any other type fails this
        // cast.
        ProcessStatisticsEntity.EntpAnalysisLineEntryExtra extra = (ProcessStatisticsEntity.EntpAnalysisLineEntryExtra)data;

        if (extra != null) {
            timeTv.setText(extra.getDateStr());

            Integer cur_count = extra.getCurProcessCount();
            // String.valueOf would turn a null count into the text "null"; keeping null here makes
            // the row hide instead.
            String curCount =  cur_count == null ? null : cur_count.toString();
            this.setTextViewValue(curCountTv, curCount, R.drawable.process_statistics_process_count_marker_shape);
            // The rates are already strings and are shown exactly as given, with no formatting
            // here.
            this.setTextViewValue(yearToYearTv, extra.getYearToYearRate(), R.drawable.process_statistics_year_to_year_marker_shape);
            this.setTextViewValue(monthToMonthTv, extra.getMonthToMonthRate(), R.drawable.process_statistics_month_to_month_marker_shape);
        }


        // The base class lays out the view again here, so getOffset works from the size of the
        // updated text.
        super.refreshContent(e, highlight);
    }

    /**
     * Null collapses the row with GONE; otherwise the text is shown with the given drawable as its
     * left icon.
     */
    private void setTextViewValue(TextView tv, String val, int highlightDrawableRes){
        if (val == null) {
            tv.setVisibility(View.GONE);
        }else{
            tv.setVisibility(View.VISIBLE);
            tv.setText(val);
            Drawable d = context.getResources().getDrawable(highlightDrawableRes);
            tv.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        }
    }

    @Override
    public MPPointF getOffset() {
        // For a 151-pixel-wide, 60-pixel-high marker this gives (-75, -60), because integer
        // division drops the half pixel.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
