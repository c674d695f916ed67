/*
 * Compound input that wraps a ClearEditText and a counter TextView showing typed characters
 * against a limit, such as 12/200. The constructor reads hint, maxLength (200 if absent) and
 * minHeight (80 dp if absent) from XML, inflates the child layout into itself, then wires the
 * views. The order matters because initView needs both the attributes and the found views. A text
 * watcher refreshes the counter after each change, while an InputFilter stops input beyond the
 * limit.
 */
package com.selroria.mylubancommon.ui.view;

import com.selroria.mylubancommon.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.lubanmobile.utilities.ScreenUtil;

/**
 * 包含输入字数限制的文本输入框
 */

public class ContainLimitTextEditText extends LinearLayout {

    private float mMinHeight;
    private ClearEditText mContentEt;
    private TextView mLimitTv;
    private int mMaxLength;
    private String mHintText;

    public ContainLimitTextEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContainLimitTextEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These three calls must stay in this order: the attributes feed initView, and bindView
        // finds the views that initView configures.
        initAttrs(context, attrs);
        bindView(context);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ContainLimitTextEditText);
        if (ta == null)
            return;
        mHintText = ta.getString(R.styleable.ContainLimitTextEditText_hint);
        mMaxLength = ta.getInt(R.styleable.ContainLimitTextEditText_maxLength, 200);
        // getDimension returns pixels, and the default is already converted; the value is
        // truncated to int when set as the field's minimum height.
        mMinHeight = ta.getDimension(R.styleable.ContainLimitTextEditText_minHeight, ScreenUtil.dip2px(context, 80));
        ta.recycle();
    }

    private void bindView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater == null)
            return;

        inflater.inflate(R.layout.llyt_contain_limittext_et, this);
        mContentEt = (ClearEditText) findViewById(R.id.et_content);
        mLimitTv = (TextView) findViewById(R.id.tv_limit);
    }

    private void initView() {
        mContentEt.setHint(mHintText);
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTextLimit(s);
            }
        });
        setMaxLength(mMaxLength);
        mContentEt.setMinHeight((int) mMinHeight);
        // Moves the container's own padding onto the children and then clears it, so it applies
        // only once. With 16 px on every side, the field gets 16 on all edges, the counter gets 16
        // on right and bottom, and the container gets 0.
        mContentEt.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        mLimitTv.setPadding(0, 0, getPaddingRight(), getPaddingBottom());
        setPadding(0, 0, 0, 0);
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        // Replaces any filters already on the field; the filter cuts text typed or pasted beyond
        // maxLength chars.
        mContentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        mLimitTv.setText("0/" + maxLength);
    }

    private void setTextLimit(CharSequence editable) {
        if (mLimitTv == null) {
            return;
        }
        // Counts UTF-16 chars, the same unit LengthFilter limits. For example, "abc" with limit
        // 200 shows 3/200, and null or empty text shows 0.
        int count = TextUtils.isEmpty(editable) ? 0 : editable.toString().length();
        mLimitTv.setText(count + "/" + mMaxLength);
    }

    /**
     * Added watchers run alongside the internal counter watcher, which stays in place.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        if (mContentEt != null) {
            mContentEt.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Goes through the field, so the internal watcher updates the counter as well.
     */
    public void setText(CharSequence text) {
        if (mContentEt != null) {
            mContentEt.setText(text);
        }
    }
}
