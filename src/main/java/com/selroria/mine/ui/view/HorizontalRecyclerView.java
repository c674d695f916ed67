/*
 * Keeps horizontal drags inside this list when it sits in a scrolling parent. On a press it
 * records the touch point and asks the parent chain not to intercept. On each move it checks
 * whether the finger has gone farther vertically than horizontally from that point, and if so it
 * lifts the request.
 */
package com.selroria.mine.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向滚动的列表，嵌在纵向列表的行里使用：横向拖动时不让父控件拦截触摸事件，纵向拖动仍交给父控件。
 */
public class HorizontalRecyclerView extends RecyclerView {

    /**
     * The press point, so each move is measured from the start of the gesture rather than from the
     * previous move.
     */
    private float mDownX;
    private float mDownY;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 纵向位移大于横向位移时，交还给父控件滚动
                if (Math.abs(ev.getY() - mDownY) > Math.abs(ev.getX() - mDownX)) {
                    // The request is only lifted here and is never set again within the gesture,
                    // so once handed over the parent may keep it. For example, a press at (0, 0)
                    // then a move to (5, 12) gives 12 > 5, so the parent may scroll; equal
                    // distances keep the gesture here.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
