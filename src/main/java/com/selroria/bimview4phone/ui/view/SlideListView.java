/*
 * A ListView whose rows can be swiped left to reveal a delete button. Each row is assumed to be a
 * ViewGroup with the content view (id R.id.content) at child 0 and the button at child 1. A
 * leftward drag shifts child 0 by a negative left margin, clamped to the button's width. On
 * release the row either snaps fully open or returns to zero. While a button is revealed, the
 * touch listener attached to the list itself consumes every touch and closes the row on lift or on
 * vertical drag. So the first gesture afterwards dismisses the button instead of clicking or
 * scrolling. OnDeleteBtnShowListener is told about each reveal and each reset.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selroria.bimview4phone.R;

public class SlideListView extends ListView implements View.OnTouchListener {

    private int mDownX;
    private int mDownY;
    private ViewGroup mDeleteChild;
    private ViewGroup mPointChild;
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * Display width in pixels, read once at construction and used as the content width so the
     * delete button sits beyond the screen edge until revealed.
     */
    private int mScreenWidth;
    private int mDeleteBtnWidth;
    private boolean isDeleteShown;

    public OnDeleteBtnShowListener onDeleteBtnShowListener;

    public SlideListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The touch listener runs before onTouchEvent; when it returns true, onTouchEvent is
        // skipped.
        setOnTouchListener(this);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (canClick()) {
            return false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    turnToNormal();
                    break;
                case MotionEvent.ACTION_DOWN:
                    mDownX = (int) event.getX();
                    mDownY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowY = (int) event.getY();
                    // Vertical drift of more than 15 px closes the open row.
                    if (Math.abs(nowY - mDownY) > 15) {
                        turnToNormal();
                    }
                    break;
            }
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                // pointToPosition gives -1 when no row is hit, and getChildAt returns null for an
                // out-of-range index, so a down outside any row yields null and is swallowed
                // below.
                ViewGroup currentTouchView = (ViewGroup) getChildAt(pointToPosition(mDownX, mDownY) - getFirstVisiblePosition());
                View content = null;
                if (currentTouchView != null) {
                    content = currentTouchView.getChildAt(0);
                }
                // Swallow touches that don't land on an item's content view
                if (content == null || content.getId() != R.id.content) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                performActionDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = ev.getX() - mDownX;
                return performActionMove(ev);
            case MotionEvent.ACTION_UP:
                performActionUp();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void performActionDown(MotionEvent ev) {
        mDownX = (int) ev.getX();
        mDownY = (int) ev.getY();
        View currentTouchView = getChildAt(pointToPosition(mDownX, mDownY) - getFirstVisiblePosition());
        if(currentTouchView == null || !(currentTouchView instanceof ViewGroup))
            return;
        mPointChild = (ViewGroup) getChildAt(pointToPosition(mDownX, mDownY) - getFirstVisiblePosition());
        if(mPointChild != null && mPointChild.getChildAt(0) != null && mPointChild.getChildAt(1) != null) {
            // The reveal distance is child 1's declared layout width. The content is widened to
            // the full screen width so the button is pushed off the right side.
            mDeleteBtnWidth = mPointChild.getChildAt(1).getLayoutParams().width;
            mLayoutParams = (LinearLayout.LayoutParams) mPointChild.getChildAt(0).getLayoutParams();
            mLayoutParams.width = mScreenWidth;
        }
    }

    private boolean performActionMove(MotionEvent ev) {
        if (mPointChild == null || mLayoutParams == null)
            return super.onTouchEvent(ev);
        int nowX = (int) ev.getX();
        int nowY = (int) ev.getY();
        int moveX = nowX - mDownX;
        // Only a leftward drag of more than 15 px that is more horizontal than vertical starts the
        // slide; any other move falls through to normal ListView handling.
        if(mDownX - nowX > 15 && Math.abs(nowX - mDownX) > Math.abs(nowY - mDownY)){
            // Keeps ancestor views from taking over the gesture while the row slides.
            getParent().requestDisallowInterceptTouchEvent(true);
            // The row moves at half the finger's distance and stops at the button width. With a
            // 200 px button, a 300 px drag gives -150 and a 500 px drag is clamped to -200.
            int temp = moveX / 2;

            if (-temp >= mDeleteBtnWidth) {
                temp = -mDeleteBtnWidth;
            }

            mLayoutParams.leftMargin = temp;
            if(mPointChild.getChildAt(0) != null) {
                mPointChild.getChildAt(0).setLayoutParams(mLayoutParams);
            }
            mDeleteChild = mPointChild;
            if(onDeleteBtnShowListener != null) {
                onDeleteBtnShowListener.onDeleteBtnShow(true, mDeleteChild);
            }
            return true;
        }else{
            return super.onTouchEvent(ev);
        }

    }

    private void performActionUp() {

        if (mPointChild == null || mLayoutParams == null)
            return;
        // Snaps open once at least a quarter of the button is revealed. For a 200 px button the
        // threshold is 50, so -60 opens fully to -200 while -40 resets to 0.
        if((-mLayoutParams.leftMargin) >= mDeleteBtnWidth/4){
            mLayoutParams.leftMargin = -mDeleteBtnWidth;
            if(mPointChild.getChildAt(0) != null) {
                mPointChild.getChildAt(0).setLayoutParams(mLayoutParams);
            }
            isDeleteShown = true;
        } else {
            turnToNormal();
        }
    }

    public void turnToNormal() {
        // Does nothing unless a slide has happened since the last reset, because mDeleteChild is
        // set only in performActionMove.
        if( mPointChild == null || mDeleteChild == null)
            return;
        if(mDeleteChild != null) {
            mLayoutParams.leftMargin = 0;
            mDeleteChild.getChildAt(0).setLayoutParams(mLayoutParams);
            isDeleteShown = false;
            if(onDeleteBtnShowListener != null && mDeleteChild != null) {
                onDeleteBtnShowListener.onDeleteBtnShow(false, mDeleteChild);
            }
            // Clearing both references makes further calls do nothing until the next swipe.
            mDeleteChild = null;
            mPointChild = null;
        }
    }

    /**
     * False while a delete button is fully revealed; onTouch then handles events itself.
     */
    public boolean canClick() {
        return !isDeleteShown;
    }


    public void setDeleteBtnShowListener(OnDeleteBtnShowListener onDeleteBtnShowListener) {
        this.onDeleteBtnShowListener = onDeleteBtnShowListener;
    }

    public interface OnDeleteBtnShowListener {
        void onDeleteBtnShow(boolean show, ViewGroup view);
    }
}
