/*
 * The clear button is the end compound drawable: the one set in the layout if there is one,
 * otherwise the platform's clear icon. It is shown or hidden by swapping that slot between the
 * drawable and null, driven by focus and text changes. A tap counts as hitting it when ACTION_UP
 * lands in the drawable's horizontal band. The view registers itself as its own focus listener, so
 * setting another one stops the icon following focus.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a clear button at its end: the button shows while the field has focus and
 * text, and tapping it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Slot 2 of the relative drawables is the end one. It is read here, before
        // setClearIconVisible(false) empties it.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (mClearDrawable != null) {
            // setCompoundDrawablesRelative draws a drawable at its own bounds, so without these
            // bounds the icon would have no size.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check only runs while the icon is shown, meaning the end slot is non-null.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int width = getWidth();
            // The band runs from the inner edge of the drawable area to the right padding. For
            // example, width 600, right padding 20, icon 48 and drawable padding 8 give a total
            // right padding of 76, so taps with x between 524 and 580 clear the field.
            boolean touchedClear = event.getX() > (width - getTotalPaddingRight())
                    && event.getX() < (width - getPaddingRight());
            if (touchedClear) {
                setText("");
                // Returning without calling super keeps this tap from also moving the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored so that onTextChanged only shows the icon while the field is focused.
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Text set while the field is unfocused leaves the icon hidden until the field gains
        // focus.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
