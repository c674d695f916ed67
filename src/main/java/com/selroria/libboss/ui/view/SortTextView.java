/*
 * Wraps a TextView so a sort puts longer text first.
 */
package com.selroria.libboss.ui.view;

import android.widget.TextView;

public class SortTextView implements Comparable<SortTextView> {
    public SortTextView(TextView textView) {
        this.textView = textView;
    }

    public TextView textView;

    @Override
    public int compareTo(SortTextView other) {
        int len1 = textView.getText().toString().length();
        int len2 = other.textView.getText().toString().length();
        // Negates len1 - len2: lengths 3 and 1 give -2, so the longer text sorts earlier.
        return -(len1 - len2);
    }
}
