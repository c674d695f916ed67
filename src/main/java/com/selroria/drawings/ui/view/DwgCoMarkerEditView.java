/*
 * Shows a small floating panel with two icons over a RelativeLayout at a given screen point and
 * passes icon clicks to a listener that the caller supplies. init inflates the panel once and
 * wires the icons. show records the parent and listener, works out margins from the point in
 * setLocation and attaches the view, and dismiss hides and detaches it. The isShow flag pairs
 * these two calls: a second show first runs dismiss, and dismiss does nothing unless a show came
 * before it.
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
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.OnMultiClickListener;

/**
 * 绘图标注编辑View
 */
public class DwgCoMarkerEditView extends FrameLayout {

    /**
     * Kept for the dp and status-bar conversions in setLocation.
     */
    private Context context;
    /**
     * Read once from the default display in init and used as the bound for the horizontal clamp in
     * setLocation.
     */
    private int screenWidth;
    private int screenHeight;

    private ImageView lookCoIv, addCoIv;
    private LinearLayout markerEditLnly;
    private RelativeLayout parentView;

    private OnClickFunctionListener listener;

    private boolean isShow;

    public DwgCoMarkerEditView(Context context) {
        super(context);
        init(context);
    }

    public DwgCoMarkerEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DwgCoMarkerEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Calling show again while the panel is shown moves it to the new point and replaces the
     * listener, because the click handlers read the field at click time.
     */
    public void show(RelativeLayout parentView, Point point, OnClickFunctionListener listener) {
        if (isShow) {
            dismiss();
        }

        this.listener = listener;
        this.parentView = parentView;

        markerEditLnly.setVisibility(VISIBLE);
        this.setVisibility(VISIBLE);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 把layoutParams设对
        setLocation(layoutParams, point);

        setLayoutParams(layoutParams);
        // Removing the view first keeps addView from throwing when this view is still a child of
        // the parent from an earlier show.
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

        // Screen size is read only here at construction, so the clamp does not see a later
        // rotation or resize.
        WindowManager wM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wM.getDefaultDisplay().getWidth();
        screenHeight = wM.getDefaultDisplay().getHeight();

        LayoutInflater.from(context).inflate(R.layout.dwg_comarker_edit, this);

        markerEditLnly = findViewById(R.id.lnly_marker_edit);
        lookCoIv = findViewById(R.id.iv_edit);
        // The iv_edit icon drives lookCo and the iv_delete icon drives addCo.
        addCoIv = findViewById(R.id.iv_delete);

        lookCoIv.setOnClickListener(new OnMultiClickListener(2000) {
            @Override
            public void onMultiClick(View v) {
                listener.lookCo();
            }
        });

        addCoIv.setOnClickListener(new OnMultiClickListener(2000) {
            @Override
            public void onMultiClick(View v) {
                listener.addCo();
            }
        });
    }

    /**
     * Places the panel's top-left corner 70 dp left of the point and 58 dp (46 + 12) above it,
     * after taking off the status bar height, then clamps left to the range 0 to screenWidth − 140
     * dp. Example at 2 px per dp on a 1080 px screen: x = 1000 gives 860, which is over the 800
     * limit, so it becomes 800; x = 100 gives −40, which is raised to 0; y = 500 with a 48 px
     * status bar gives top = 500 − 48 − 92 − 24 = 336. The top is not clamped.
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
        void lookCo();

        void addCo();
    }
}
