/*
 * Fills the popup shown over a highlighted point of a line chart. refreshContent reads the extra
 * data attached to the entry and shows the date and up to three counts, hiding any count that is
 * null. getOffset places the popup above the point.
 */
package com.selroria.libsecurity.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.jobparam.StatisticsEntity;

/**
 * Custom implementation of the MarkerView.
 */
public class LineMarkerView extends MarkerView {

    /**
     * Kept for loading the count icons.
     */
    private Context context;
    private TextView timeTv;
    private TextView qualifiedTv;
    private TextView unqualifiedTv;
    private TextView allTv;

    /**
     * The four text views come from the layout passed in, which must contain them.
     */
    public LineMarkerView(final Context context, final int layoutResource) {
        super(context, layoutResource);
        this.context = context;
        timeTv = findViewById(R.id.tv_time);
        qualifiedTv = findViewById(R.id.tv_qualified);
        unqualifiedTv = findViewById(R.id.tv_unqualified);
        allTv = findViewById(R.id.tv_all);
    }

    @Override
    public void refreshContent(final Entry e, final Highlight highlight) {
        if (e == null) {
            return;
        }
        // Each entry must carry a LineEntryExtra as its data or the cast fails; an entry with no
        // data keeps the previous text.
        StatisticsEntity.LineEntryExtra entryExtra = (StatisticsEntity.LineEntryExtra) e.getData();
        if (entryExtra != null) {
            timeTv.setText(entryExtra.date);
            if (entryExtra.qualifiedCount == null) {
                qualifiedTv.setVisibility(View.GONE);
            } else {
                qualifiedTv.setVisibility(View.VISIBLE);
                qualifiedTv.setText(String.valueOf(entryExtra.qualifiedCount));
                // Each visible count gets its own icon to the left of its text.
                Drawable qualifiedDrawable = context.getResources().getDrawable(R.drawable.check_qualified_marker_shape);
                qualifiedTv.setCompoundDrawablesWithIntrinsicBounds(qualifiedDrawable, null, null, null);
            }
            if (entryExtra.unqualifiedCount == null) {
                unqualifiedTv.setVisibility(View.GONE);
            } else {
                unqualifiedTv.setVisibility(View.VISIBLE);
                unqualifiedTv.setText(String.valueOf(entryExtra.unqualifiedCount));
                Drawable unqualifiedDrawable = context.getResources().getDrawable(R.drawable.check_unqualified_marker_shape);
                unqualifiedTv.setCompoundDrawablesWithIntrinsicBounds(unqualifiedDrawable, null, null, null);
            }
            if (entryExtra.allCount == null) {
                allTv.setVisibility(View.GONE);
            } else {
                allTv.setVisibility(View.VISIBLE);
                allTv.setText(String.valueOf(entryExtra.allCount));
                Drawable allDrawable = context.getResources().getDrawable(R.drawable.check_all_marker_shape);
                allTv.setCompoundDrawablesWithIntrinsicBounds(allDrawable, null, null, null);
            }
        }

        // Called last because MarkerView measures and lays itself out here, so the new text sets
        // the popup size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the popup left by half its width and up by its full height, centring it above the
        // point. For example, a 200 by 80 popup gets offset (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
