// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): view holder that finds child views by id and sets them in chained calls.
package com.chad.library2.adapter.base;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one row; child views are looked up once and cached by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** Color of the keyword in {@link #setHTMLText}. */
    private static final String KEYWORD_COLOR = "#FF3F71";

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    /**
     * Shows text with the first case-insensitive match of keyword in color. A null or empty
     * keyword, or no match, shows the text plain; a null text shows nothing.
     */
    public BaseViewHolder setHTMLText(int viewId, String text, String keyword) {
        TextView view = getView(viewId);
        String str = text == null ? "" : text;
        CharSequence shown = str;
        if (!TextUtils.isEmpty(keyword)) {
            int index = str.toLowerCase().indexOf(keyword.toLowerCase());
            if (index >= 0) {
                int end = index + keyword.length();
                shown = Html.fromHtml(TextUtils.htmlEncode(str.substring(0, index))
                        + "<font color=" + KEYWORD_COLOR + ">" + TextUtils.htmlEncode(str.substring(index, end)) + "</font>"
                        + TextUtils.htmlEncode(str.substring(end)));
            }
        }
        view.setText(shown);
        return this;
    }

    /** visibility is one of View.VISIBLE, View.INVISIBLE, View.GONE. */
    public BaseViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, ColorStateList colors) {
        TextView view = getView(viewId);
        view.setTextColor(colors);
        return this;
    }

    public BaseViewHolder setTextStyle(int viewId, Typeface typeface) {
        TextView view = getView(viewId);
        view.setTypeface(typeface);
        return this;
    }

    public BaseViewHolder setAlpha(int viewId, float value) {
        getView(viewId).setAlpha(value);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
