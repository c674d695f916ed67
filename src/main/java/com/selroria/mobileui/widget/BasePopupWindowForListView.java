/*
 * Wraps a given content view in a popup and takes its context from that view. Any extra
 * constructor params go to a hook before the window is configured. The window then closes on
 * outside touches, and the subclass hooks build the content last.
 */
package com.selroria.mobileui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A PopupWindow showing a list of T over the given content view. A touch outside the window
 * closes it. The constructor calls, in order, beforeInitWeNeedSomeParams, initViews, initEvents
 * and init, so a subclass builds its views and listeners there.
 */
public abstract class BasePopupWindowForListView<T> extends PopupWindow {

    protected View mContentView;
    protected Context context;
    protected List<T> mDatas;

    public BasePopupWindowForListView(View contentView, int width, int height, boolean focusable) {
        this(contentView, width, height, focusable, null);
    }

    public BasePopupWindowForListView(View contentView, int width, int height, boolean focusable, List<T> mDatas,
                                      Object... params) {
        super(contentView, width, height, focusable);
        this.mContentView = contentView;
        this.context = contentView.getContext();
        this.mDatas = mDatas;
        // The shorter constructor passes a null list and no params, so this hook is skipped and
        // mDatas stays null.
        if (params != null && params.length > 0) {
            beforeInitWeNeedSomeParams(params);
        }

        // A background drawable with no bitmap, so it draws nothing over the content view's own
        // background.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (android.graphics.Bitmap) null));
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE reaches the interceptor because outside touches are enabled. It
                // dismisses the window and consumes the event; every other touch goes on to the
                // content view.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // These hooks run inside this superclass constructor, before the subclass's field
        // initializers and constructor body. They cannot rely on fields the subclass sets itself.
        initViews();
        initEvents();
        init();
    }

    protected abstract void beforeInitWeNeedSomeParams(Object... params);

    public abstract void initViews();

    public abstract void initEvents();

    public abstract void init();

    /**
     * Ids are searched within the content view.
     */
    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }
}
