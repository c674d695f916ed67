/*
 * Wraps a ClearEditText inflated from a layout and passes a hint, a text watcher and an
 * editor-action listener through to it, ignoring null or empty input.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.mylubancommon.R;

/**
 * 搜索组件，负责显示搜索编辑框和设置搜索监听器
 */
public class CommonSearchLayout extends LinearLayout {

    /**
     * Set by init during construction.
     */
    private ClearEditText editText;

    public CommonSearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置搜索框hint
     *
     * @param hint
     */
    public void setHint(String hint) {
        // An empty or null hint leaves the current hint in place.
        if (editText != null && !TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
    }

    public void setTextWatcher(SimpleTextWatcher watcher) {
        if (editText != null && watcher != null) {
            // Adds, not replaces: each call stacks another watcher on the field.
            editText.addTextChangedListener(watcher);
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        if (editText != null && listener != null) {
            editText.setOnEditorActionListener(listener);
        }
    }

    public ClearEditText getEditText() {
        return editText;
    }

    public String getText() {
        if (editText != null && editText.getText() != null) {
            return editText.getText().toString();
        }
        // Returns an empty string when there is no text.
        return "";
    }

    /**
     * Empty callbacks, so callers override only the ones they need.
     */
    public static class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout to this view, so the search field is
        // found inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.common_search, this);
        editText = (ClearEditText) view.findViewById(R.id.cedt_search);
    }
}
