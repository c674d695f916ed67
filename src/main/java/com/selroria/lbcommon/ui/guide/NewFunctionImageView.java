package com.selroria.lbcommon.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.selroria.lubanmobile.utilities.ScreenUtil;

/**
 * Full-size guide image whose only touch behaviour is a hotspot on the last page. The constructors
 * store the screen size in dip, and getClickPoint converts each touch to dip too, so the two sides
 * of each ratio use the same unit. On ACTION_DOWN, a view of type 1 that is flagged as the last
 * view calls its listener when the touch lies in the band from 25% to 75% across and 75% to 95%
 * down. The view consumes every touch event.
 */
public class NewFunctionImageView extends ImageView {

    public interface jumpClickListener {
        void click();
    }

    /**
     * All three constructors cast the context to Activity for ScreenUtil.getScreenSize, so the
     * view must be created with an Activity context. They then store both screen dimensions in
     * dip.
     */
    public NewFunctionImageView(Context context,
                                AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        Pair<Integer,Integer> pair= ScreenUtil.getScreenSize((Activity) getContext());
        screenX=(float) pair.first;
        screenX= ScreenUtil.px2dip(getContext(),(int) screenX);
        screenY=(float) pair.second;
        screenY = ScreenUtil.px2dip(getContext(),(int) screenY);
    }

    public NewFunctionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);
        Pair<Integer,Integer> pair= ScreenUtil.getScreenSize((Activity) getContext());
        screenX=(float) pair.first;
        screenX= ScreenUtil.px2dip(getContext(),(int) screenX);
        screenY=(float) pair.second;
        screenY = ScreenUtil.px2dip(getContext(),(int) screenY);
    }

    public NewFunctionImageView(Context context,int type) {
        super(context);
        this.type = type;
        setScaleType(ScaleType.FIT_XY);
        Pair<Integer,Integer> pair= ScreenUtil.getScreenSize((Activity) getContext());
        screenX=(float) pair.first;
        screenX= ScreenUtil.px2dip(getContext(),(int) screenX);
        screenY=(float) pair.second;
        screenY = ScreenUtil.px2dip(getContext(),(int) screenY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only type 1 reacts. The navigation activity gives that type to its last page only.
            switch (type) {
                case 1:
                    Point clickPoint = getClickPoint(event);
                    if(this.isLastView){
                        // Example on a 360x640 dip screen: a touch at (180, 560) gives ratios 0.5
                        // and 0.875, both inside their bands, so click fires. The same touch at
                        // y=620 gives 0.97 and does nothing. The ratios divide the touch position
                        // within the view by the screen size.
                        if(clickPoint.x/screenX>0.25&&clickPoint.x/screenX<0.75){
                            if(clickPoint.y/screenY>0.75&&clickPoint.y/screenY<0.95){
                                // For a type 1 view with isLastView set, setJumpListener must have
                                // been called first, because the listener is used here without a
                                // null check.
                                listener.click();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return true; // pass a true value otherwise the event won't fire !
    }


    public void setLastView(boolean lastView) {
        isLastView = lastView;
    }

    public void setJumpListener(jumpClickListener listener) {
        this.listener = listener;
    }

    /**
     * Converts the view-relative touch position from px to dip and truncates it to int, so it can
     * be compared with screenX and screenY.
     */
    protected Point getClickPoint(MotionEvent event) {
        float X =event.getX();
        X= ScreenUtil.px2dip(getContext(),(int) X);
        float Y = event.getY();
        Y = ScreenUtil.px2dip(getContext(),(int) Y);
        Point point = new Point();
        point.x = (int) X;
        point.y = (int) Y;
        return point;
    }

    /**
     * type selects the touch behaviour, and screenX and screenY hold the screen size in dip, set
     * once at construction.
     */
    protected int type;
    protected float screenX;
    protected float screenY;
    protected boolean isLastView;
    protected jumpClickListener listener;
}
