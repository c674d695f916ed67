/*
 * An image button wrapped in two circle views that scale in around it while pressed and hide again
 * when released. The two-argument constructor reads the custom attributes, inflates the layout,
 * sizes the button and circles and colors the circles, then attaches the touch listener to the
 * inner button. onTouch drives the press animations, and resetCircle hides both circles.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;

//自定义图片按钮，带动态背景动画
public class CircleBtn extends RelativeLayout implements View.OnTouchListener {
    private int viewSize;
    private int circle_color;
    private int backgroundImg;
    private int cir_num;
    private RelativeLayout circle;
    private View outCir;
    private View inCir;
    private ImageButton ibtn;
    private GradientDrawable outC;
    private GradientDrawable inC;
    /**
     * When true, release skips the immediate reset, so the circles stay until the delayed check
     * finds the button unselected.
     */
    private boolean needStay;

    /**
     * Skips attribute reading and inflation, so every child view field stays null; resetCircle's
     * null checks allow for that.
     */
    public CircleBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化自定义属性
        final TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ibnAnimator);
        circle_color = mTypedArray.getColor(R.styleable.ibnAnimator_circle_color, Color.BLACK);
        backgroundImg = mTypedArray.getResourceId(R.styleable.ibnAnimator_src, 0);
        // The dimension is already in pixels; the cast truncates it, and a missing attribute gives
        // size 0.
        viewSize = (int) mTypedArray.getDimension(R.styleable.ibnAnimator_btn_size, 0);
        cir_num = mTypedArray.getInteger(R.styleable.ibnAnimator_cir_num, 2);
        needStay = mTypedArray.getBoolean(R.styleable.ibnAnimator_need_stay, false);
        //初始化动画资源
        circle = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ibtn_layout, this);
        outCir = circle.findViewById(R.id.outside_circle);
        inCir = circle.findViewById(R.id.inside_circle);
        ibtn = (ImageButton) circle.findViewById(R.id.ibtn_self);
        // mutate() lets the color and alpha changes below apply to these circles without touching
        // other views that share the same background drawable.
        outC = (GradientDrawable) outCir.getBackground().mutate();
        inC = (GradientDrawable) inCir.getBackground().mutate();
        //初始化新属性
        ibtn.setBackgroundResource(backgroundImg);
        //按钮大小控制
        setViewSize(ibtn, viewSize);
        //设置动画圆 ，一个或者二个都要设置  隐藏从内部向外部扩散
        if (cir_num==1){
            //一个圆  设置背景颜色透明度  0表示完全透明
            setViewSize(outCir, 0);
            setViewSize(inCir, viewSize + ScreenUtil.dip2px(context, 6));
            inC.setAlpha(100);
        }else {
            //2个一样要设置
            setViewSize(outCir, viewSize + ScreenUtil.dip2px(context, 16));
            setViewSize(inCir, viewSize + ScreenUtil.dip2px(context, 8));
        }
        //设置动画圈的颜色
        outC.setColor(circle_color);
        inC.setColor(circle_color);
        //使相关view可点击和可自由接收事件
        setClickable(true);
        setFocusable(true);
        // The listener sits on the inner button, not on this layout, so only touches on the image
        // start the circles.
        ibtn.setOnTouchListener(this);
        mTypedArray.recycle();
    }
    //对外提供设置按钮背景图片和动画背景颜色的方法
    public void setBgIm(int src,int color){
        ibtn.setBackgroundResource(src);
        outC.setColor(color);
        inC.setColor(color);
    }
    /**
     * Assumes the view's params are this layout's RelativeLayout params from the inflated XML;
     * width and height are set equal, so the view is square.
     */
    private void setViewSize(View view, int viewSize) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.width = viewSize;
        lp.height = viewSize;
        view.setLayoutParams(lp);
    }
    //触摸动态显示 和手指松开自动回隐
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The inner circle grows from 75% to full size in 25ms; the outer one starts only
                // when that finishes and the inner circle is still shown, so a release within 25ms
                // hides the inner circle first and stops the outer one from appearing.
                final ScaleAnimation innerAnim = displayScaleAnim(0.75f, 1.0f, 0.75f, 1.0f, 25);
                inCir.startAnimation(innerAnim);
                inCir.setVisibility(View.VISIBLE);
                innerAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (inCir.isShown()) {
                            final ScaleAnimation scaleAnimation = displayScaleAnim(0.88f, 1.0f, 0.88f, 1.0f, 75);
                            outCir.startAnimation(scaleAnimation);
                            outCir.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The 100ms delayed check always runs, so with needStay the circles are kept only
                // while the button is selected.
                if(!needStay)
                    resetCircle();
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!ibtn.isSelected()) {
                            resetCircle();
                        }
                    }
                }, 100);
                break;
        }
        // Returning false leaves the touch to the ImageButton, so its normal click handling still
        // fires.
        return false;
    }
    public static ScaleAnimation displayScaleAnim(float fromX, float toX,
                                                     float fromY, float toY, int duration) {
        // Scaling pivots on the view's centre, and fillAfter keeps the final scale after the
        // animation ends.
        final ScaleAnimation scaleAnim = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(duration);
        // the End state will last.
        scaleAnim.setFillAfter(true);
        return scaleAnim;
    }
    //暂停后重置动画
    public void resetCircle() {
        // Clearing the animation drops any fill-after scale; INVISIBLE hides the circles but keeps
        // their layout space.
        if (inCir != null) {
            inCir.setAnimation(null);
            inCir.clearAnimation();
            inCir.setVisibility(View.INVISIBLE);
        }
        if (outCir != null) {
            outCir.setAnimation(null);
            outCir.clearAnimation();
            outCir.setVisibility(View.INVISIBLE);
        }
    }
}
