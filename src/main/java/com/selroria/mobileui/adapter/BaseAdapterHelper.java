/*
 * Holds the views of one inflated list row. get() either reuses the helper stored as a recycled
 * row's tag, updating only its position, or inflates a new row. getView(int) finds a child once
 * and then answers from a per-row cache. Every setter goes through getView(int) and returns the
 * helper, so calls chain and a row's views are searched once however often it is rebound.
 */
package com.selroria.mobileui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The view holder of a QuickAdapter row: it keeps the row's views by id (found once) and the
 * row's position, and sets their content in one call each. The row view carries the helper as
 * its tag, so it can be found again from the view.
 */
public class BaseAdapterHelper {

    /**
     * Filled lazily by getView(int). An id with no view is stored as null, and SparseArray.get
     * returns null for it, so it is looked up again on each call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;
    private final int layoutId;
    private int position;

    protected BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.layoutId = layoutId;
        this.position = position;
        // The row is inflated against parent for its layout params but not attached, because the
        // list adds the returned row itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * The helper of a recycled row of the same layout, or a new one (and row) otherwise.
     */
    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled view is reused only if its tag is a helper built for the same layout id. A
        // null view, a view tagged with anything else, or a row of another layout gets a fresh
        // helper and row.
        if (convertView == null || !(convertView.getTag() instanceof BaseAdapterHelper)
                || ((BaseAdapterHelper) convertView.getTag()).layoutId != layoutId) {
            return new BaseAdapterHelper(context, parent, layoutId, position);
        }
        BaseAdapterHelper helper = (BaseAdapterHelper) convertView.getTag();
        helper.position = position;
        return helper;
    }

    /**
     * 行视图
     */
    public View getView() {
        return convertView;
    }

    /**
     * 行内id为viewId的视图
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The caller's target type is not checked, so asking for the wrong view type fails with
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    /**
     * 该行在列表中的位置
     */
    public int getPosition() {
        return position;
    }

    public Context getContext() {
        return context;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * 显示text，其中每处keyword（不区分大小写）用color（如"FF3F71"，不带#）着色
     */
    public BaseAdapterHelper setHTMLText(int viewId, String text, String keyword, String color) {
        TextView view = getView(viewId);
        if (text == null || keyword == null || keyword.isEmpty()) {
            view.setText(text);
            return this;
        }
        SpannableString spannable = new SpannableString(text);
        // color is hex without the leading '#'. Color.parseColor throws IllegalArgumentException
        // for a string it cannot read as a colour.
        int highlight = Color.parseColor("#" + color);
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        // Matches are found in lower-cased copies so case is ignored, and the indexes are applied
        // to the original text. For example, text "Abcab" with keyword "AB" matches at 0 and 3,
        // giving spans 0–2 and 3–5; the search from 5 then finds nothing.
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            // A new span is made per match, since setting the same span object again on a
            // Spannable moves it instead of adding a second one.
            spannable.setSpan(new ForegroundColorSpan(highlight), start, start + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so matches never overlap: "aaa" with "aa"
            // colours only 0–2.
            start = lowerText.indexOf(lowerKey, start + lowerKey.length());
        }
        view.setText(spannable);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseAdapterHelper setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseAdapterHelper setAlpha(int viewId, float value) {
        getView(viewId).setAlpha(value);
        return this;
    }

    /**
     * visible为true时显示，否则为GONE
     */
    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also takes no room in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
