package com.selroria.libsecurity.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分段选择控件：一行等宽的文字段，同一时刻只有一段被选中。
 * 点击某段会选中它并回调 OnSegmentControlClickListener；setSelectedIndex 只改变选中状态，不回调。
 */
public class SegmentControl extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#2F7BF5");
    private static final int COLOR_NORMAL_TEXT = Color.parseColor("#666666");

    private String[] mTexts = new String[0];
    private int mSelectedIndex = 0;
    private OnSegmentControlClickListener mOnSegmentControlClickListener;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp(1), COLOR_SELECTED);
        border.setCornerRadius(dp(4));
        setBackground(border);
    }

    /**
     * 设置各段的文字，并重新建立各段；选中项超出新长度时回到第一段。
     */
    public void setText(String... texts) {
        mTexts = texts == null ? new String[0] : texts;
        if (mSelectedIndex >= mTexts.length) {
            mSelectedIndex = 0;
        }
        removeAllViews();
        for (int i = 0; i < mTexts.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(mTexts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setPadding(dp(6), dp(4), dp(6), dp(4));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                    if (mOnSegmentControlClickListener != null) {
                        mOnSegmentControlClickListener.onSegmentControlClick(index);
                    }
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateSegments();
    }

    /**
     * 选中某一段（不回调监听）；越界的下标被忽略。
     */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= mTexts.length) {
            return;
        }
        mSelectedIndex = index;
        updateSegments();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        mOnSegmentControlClickListener = listener;
    }

    private void updateSegments() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == mSelectedIndex;
            tv.setSelected(selected);
            tv.setTextColor(selected ? Color.WHITE : COLOR_NORMAL_TEXT);
            tv.setBackgroundColor(selected ? COLOR_SELECTED : Color.TRANSPARENT);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }
}
