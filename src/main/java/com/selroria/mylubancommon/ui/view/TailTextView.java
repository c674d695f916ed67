package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for long text cut off at its last line: when the text does not fit, a tap on the
 * view is reported to the tail click listener (to open the full text).
 */
public class TailTextView extends AppCompatTextView {

    public interface OnTailClickListener {
        void onClickTail();
    }

    private OnTailClickListener mOnTailClickListener;

    public TailTextView(Context context) {
        this(context, null);
    }

    public TailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTailClickListener != null && isTextCut()) {
                    mOnTailClickListener.onClickTail();
                }
            }
        });
    }

    public void setOnTailClickListener(OnTailClickListener listener) {
        mOnTailClickListener = listener;
    }

    private boolean isTextCut() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return false;
        }
        return layout.getLineCount() > getMaxLines()
                || layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }
}
