/*
 * Builds the padded text row that several adapters in this package use as their whole item view.
 */
package com.selroria.libim.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The plain text row the list adapters of this package build in code.
 */
final class AdapterRows {

    private AdapterRows() {
    }

    static TextView textRow(ViewGroup parent) {
        TextView tv = new TextView(parent.getContext());
        // Padding is 12 dp in pixels: density 2.0 gives 24; the cast truncates, so density 1.33
        // gives 15.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.BLACK);
        // Full-width rows by default; OrganizationNavigationAdapter swaps these params for
        // wrap-content ones.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }
}
