/*
 * Floating two-icon panel for one existing annotation: it appears at a screen point inside a
 * RelativeLayout and hands the bound MakerText to the listener's edit or delete callback. init
 * inflates the layout once and wires both icons. show stores the annotation, listener and parent,
 * positions the panel with setLocation and attaches it, and dismiss hides and detaches it. The
 * isShow flag makes a repeat show dismiss first and makes dismiss a no-op when nothing is shown.
 */
package com.selroria.drawings.ui.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selroria.drawings.R;
import com.selroria.drawings.common.DrawingDefine;
import com.selroria.lubanmobile.utilities.ScreenUtil;

/**
 * 绘图标注编辑View
 */
public class DwgMarkerEditView extends FrameLayout {

    private Context context;
    private int screenWidth;
    private int screenHeight;

    private ImageView editIv, deleteIv;
    private LinearLayout markerEditLnly;
    private RelativeLayout parentView;
    /**
     * Holds the annotation passed to the most recent show. Both icon handlers hand this object to
     * the listener, so showing the panel again for another annotation points the same icons at it.
     */
    private DrawingDefine.MakerText makerText;

    private OnClickFunctionListener listener;

    private boolean isShow;

    public DwgMarkerEditView(Context context) {
        super(context);
        init(context);
    }

    public DwgMarkerEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DwgMarkerEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The parent, point and listener follow the same rule as makerText: each call replaces the
     * previous values.
     */
    public void show(DrawingDefine.MakerText makerText, RelativeLayout parentView, Point point, OnClickFunctionListener listener) {
        if (isShow) {
            dismiss();
        }
        this.makerText = makerText;
        this.listener = listener;
        this.parentView = parentView;
        markerEditLnly.setVisibility(VISIBLE);
        this.setVisibility(VISIBLE);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 把layoutParams设对
        setLocation(layoutParams, point);

        setLayoutParams(layoutParams);
        // Detaching first keeps addView from throwing when this view already belongs to the
        // parent.
        if (parentView != null) {
            parentView.removeView(this);
        }
        parentView.addView(this);

        isShow = true;
    }

    public void dismiss() {

        if (!isShow) {
            return;
        }

        markerEditLnly.setVisibility(GONE);
        this.setVisibility(GONE);

        if (parentView != null) {
            parentView.removeView(this);
        }

        isShow = false;

    }

    private void init(Context context) {
        this.context = context;

        // Screen width is read only here, so the clamp in setLocation uses the size at
        // construction time.
        WindowManager wM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wM.getDefaultDisplay().getWidth();
        screenHeight = wM.getDefaultDisplay().getHeight();

        LayoutInflater.from(context).inflate(R.layout.dwg_marker_edit, this);

        markerEditLnly = findViewById(R.id.lnly_marker_edit);
        editIv = findViewById(R.id.iv_edit);
        deleteIv = findViewById(R.id.iv_delete);

        // The handlers read makerText and listener when clicked, not when wired, which is why they
        // can be set up before any show.
        editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.editMarker(makerText);
            }
        });

        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteMarker(makerText);
            }
        });
    }

    /**
     * Puts the panel's left edge 70 dp left of the touch x, and its top 58 dp above the touch y
     * less the status bar height, then limits left to the range 0 to screenWidth − 140 dp. For
     * example, at 3 px per dp on a 1080 px screen the upper bound is 1080 − 420 = 660. So x = 900
     * gives 690 and is pulled back to 660, while x = 150 gives −60 and becomes 0.
     */
    private void setLocation(RelativeLayout.LayoutParams layoutParams, Point point) {
        int left = point.x - ScreenUtil.dip2px(context, 70);
        int top = point.y - ScreenUtil.getStatusBarHeight(context) - ScreenUtil.dip2px(context, 46) - ScreenUtil.dip2px(context, 12);

        if (left <= 0) {
            left = 0;
        }
        if (left > screenWidth - ScreenUtil.dip2px(context, 140)) {
            left = screenWidth - ScreenUtil.dip2px(context, 140);
        }
        layoutParams.setMargins(left, top, 0, 0);
    }

    public interface OnClickFunctionListener {
        void editMarker(DrawingDefine.MakerText makerText);

        void deleteMarker(DrawingDefine.MakerText makerText);
    }
}
