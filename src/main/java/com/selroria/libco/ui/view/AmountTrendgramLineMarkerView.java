/*
 * Fills the popup an MPAndroidChart line chart shows over a highlighted entry: a date plus
 * created, finished, deleted and back counts read from the extra data attached to that entry. A
 * count that is null hides its row, and getOffset places the popup centred above the touched
 * point.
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

public class AmountTrendgramLineMarkerView extends MarkerView {
    private TextView timeTv;
    private TextView createTv;
    private TextView finishedTv;
    private TextView deleteTv;
    private TextView backTv;
    /**
     * Kept so setTextViewValue can load the icon drawables for each row.
     */
    private Context context;

    public AmountTrendgramLineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.context = context;

        // find your layout components
        timeTv = (TextView) findViewById(R.id.tv_time);
        createTv = (TextView) findViewById(R.id.tv_create);
        finishedTv = (TextView) findViewById(R.id.tv_finished);
        deleteTv = (TextView) findViewById(R.id.tv_delete);
        backTv = (TextView) findViewById(R.id.tv_back);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e == null) {
            // A null entry returns without updating any view and without calling
            // super.refreshContent.
            return;
        }
        Object data = e.getData();
        // Entries given to this marker must carry an AmountTrendgramLineEntryExtra or null as
        // data; any other type throws ClassCastException here.
        ProcessStatisticsEntity.AmountTrendgramLineEntryExtra extra = (ProcessStatisticsEntity.AmountTrendgramLineEntryExtra)data;

        // With no extra, the text views keep whatever the previously highlighted entry put in
        // them.
        if (extra != null) {
            timeTv.setText(extra.getDate());
            this.setTextViewValue(createTv, extra.getCreateCount(), R.drawable.process_statistics_create_marker_shape);
            this.setTextViewValue(finishedTv, extra.getFinishedCount(), R.drawable.process_statistics_finished_marker_shape);
            this.setTextViewValue(deleteTv, extra.getDeletedCount(), R.drawable.process_statistics_delete_marker_shape);
            this.setTextViewValue(backTv, extra.getBackCount(), R.drawable.process_statistics_back_marker_shape);
        }

        // The base class measures and lays out the view again after the text changes, so the size
        // used in getOffset fits the new content.
        super.refreshContent(e, highlight);
    }

    /**
     * Null hides the row with GONE so it takes no space; otherwise the count is shown with the
     * given drawable as its left icon.
     */
    private void setTextViewValue(TextView tv, Integer val, int highlightDrawableRes){
        if (val == null) {
            tv.setVisibility(View.GONE);
        }else{
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(val));
            Drawable d = context.getResources().getDrawable(highlightDrawableRes);
            tv.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        }
    }

    @Override
    public MPPointF getOffset() {
        // For a 200x80 marker the offset is (-100, -80), which centres the marker horizontally
        // with its bottom edge on the point; an odd width such as 201 also gives -100.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
