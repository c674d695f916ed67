/*
 * Styles itself in code after super has applied any XML attributes, so padding, text size, colour
 * and single-line settings from a layout are overridden.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line hint bar above a list, such as the number of search results.
 */
public class TipView extends AppCompatTextView {

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        // 10dp vertically and 15dp horizontally; at density 2.75, padding is 27px and the sides
        // get 40px, since integer division truncates 40.5.
        setPadding(padding * 3 / 2, padding, padding * 3 / 2, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.parseColor("#999999"));
        setSingleLine(true);
        // Used when the view is added in code without params; a parent that inflates it from XML
        // sets its own.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
