/*
 * Base for a floating bubble, a round image button with a caption, that is inflated into a
 * caller's RelativeLayout, placed by a subclass, animated in and later removed. Each showBubble
 * call creates one bubble and appends it to views and to the parent. It then lets
 * setBubbleParamLayout fill the shared layout params and plays the translate set, followed by a 14
 * px downward margin slide. Both hide methods take the oldest entry of views, so bubbles leave in
 * the order they were shown. When operateListener is set, it hears when the slide-in finishes and
 * when the button is tapped.
 */
package com.selroria.mylubancommon.ui.view;

import com.selroria.mylubancommon.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.AnimationUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class CompBaseBubble extends LinearLayout {

    private LayoutInflater mInflater;

    /**
     * Background resource for the button of each new bubble; it is -1 only until the constructor
     * stores the caller's value.
     */
    protected int compImgBtnBgId = -1;


    /**
     * The constructor converts these sizes from dp to pixels once, so 54 dp is 162 px at density
     * 3. This class reads none of them itself, which leaves them for setBubbleParamLayout
     * implementations.
     */
    protected int defaultDp;
    protected int defaultMargin;
    protected int marginTop;
    protected int marginBottom;
    protected int defaultDpAndText;
    protected int heightOffset;
    protected String mCompText;
    /**
     * Each showBubble call rebuilds these params as WRAP_CONTENT before setBubbleParamLayout fills
     * them, so a subclass always starts from a fresh instance.
     */
    protected RelativeLayout.LayoutParams lp;
    protected ScaleAnimation mScaleAnimation;
    /**
     * The only animation placed in the entry set. This class never assigns it, so it must hold the
     * wanted translation by the time showBubble builds the set, for instance from
     * setBubbleParamLayout.
     */
    protected TranslateAnimation mTranslateAnimation;


    /**
     * Bubbles currently shown, oldest first. showBubble appends and both hide methods remove index
     * 0, so several showBubble calls stack up and each hide call removes one.
     */
    protected List<View> views = new ArrayList<>();

    protected RelativeLayout mCompBubble;
    protected CircleBtn mCompImgBtn;
    protected TextView mComponentTv;

    public CompBaseBubble(Context context, int compImgBtnBgId, String compText) {
        super(context);
        mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.compImgBtnBgId = compImgBtnBgId;
        this.mCompText = compText;

        defaultDp = ScreenUtil.dip2px(context, 54);
        defaultMargin = ScreenUtil.dip2px(context, 4);
        marginTop = ScreenUtil.dip2px(context, 42);
        marginBottom = ScreenUtil.dip2px(context, 100);
        defaultDpAndText = ScreenUtil.dip2px(context, 84);
        heightOffset = ScreenUtil.dip2px(context, 24);
    }

    public void showBubble(RelativeLayout parent, Point p, final int SViewWidth, final int SViewHeight) {
        // Inflated without a root, so the only params applied are the ones set below and passed to
        // addView.
        mCompBubble = (RelativeLayout) mInflater.inflate(R.layout.comp_bubble, null);
        views.add(mCompBubble);

        mCompImgBtn = (CircleBtn) mCompBubble.findViewById(R.id.component_imgBtn);
        mComponentTv = (TextView) mCompBubble.findViewById(R.id.tv_component);
        mCompImgBtn.setBackgroundResource(compImgBtnBgId);
        mComponentTv.setText(mCompText);

        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Runs before the params are applied and before baseTopMargin is captured, so the
        // subclass's margins and rules decide the start position.
        setBubbleParamLayout(p, SViewWidth, SViewHeight);

        mCompBubble.setLayoutParams(lp);

        final AnimationSet anim = new AnimationSet(true); //设置动画集，true, 表示共用一个插值器。

        mScaleAnimation = AnimationUtil.displayScaleAnim(0.5f, 1.2f, 0.5f, 1.2f, 45);

        final RelativeLayout shownBubble = mCompBubble;
        // Captured after setBubbleParamLayout so the slide starts from the subclass's margin.
        // Every frame adds to this fixed base rather than to the running margin, so the offset
        // never compounds.
        final int baseTopMargin = lp.topMargin;
        // Runs from 0 to 14 over 200 ms once the translate set ends; at the midpoint, a base
        // margin of 100 px becomes 107.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 14);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float current = (float) animation.getAnimatedValue();
                // Moves the bubble that this call to showBubble created.
                final View mCompBubble = shownBubble;
                if (mCompBubble != null) {
                    final RelativeLayout.LayoutParams lpTe = (RelativeLayout.LayoutParams) mCompBubble.getLayoutParams();
                    // Sets the margin to its starting value plus the current animated value, so
                    // the bubble ends 14 px below where it started.
                    lpTe.topMargin = (int) (baseTopMargin + current);
                    mCompBubble.requestLayout();
                }
            }
        });
        // onBubbleShow fires when this margin slide ends, after both stages of the entry
        // animation.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (operateListener != null) operateListener.onBubbleShow();
            }
        });

        anim.addAnimation(mTranslateAnimation);
        anim.setFillAfter(true);

        // Started before the bubble joins the parent, so it plays once the view is attached and
        // drawn; fill-after keeps the translated end state.
        mCompBubble.startAnimation(anim);

        final ScaleAnimation scaleSmallAnimation = AnimationUtil.displayScaleAnim(1.2f, 1f, 1.2f, 1f, 10);

        // Chains the two stages: the margin slide starts only after the translate set completes.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                valueAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        scaleSmallAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (operateListener != null) operateListener.onBubbleShow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Index getChildCount() appends the bubble last, so it draws above the parent's existing
        // children.
        parent.addView(mCompBubble, parent.getChildCount(), lp);

        // A tap on the ibtn_self view found from the button reports onBubbleClick; with no
        // listener set, nothing happens.
        mCompImgBtn.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateListener != null) operateListener.onBubbleClick();
            }
        });
    }

    /**
     * Slides the oldest bubble down by SViewHeight, with 260 as the duration argument, then
     * removes it. It does nothing when no bubble is recorded or when the oldest one is not
     * visible.
     */
    public void hideBubbleHaveAnimation(final RelativeLayout parent, final int SViewHeight) {
        if (views.size() <= 0) {
            return;
        }
        final TranslateAnimation translateAnimation = AnimationUtil.displayTranslateAnimRelativeToAbsolute(0, 0, 0, SViewHeight, 260);

        final RelativeLayout compBubble = (RelativeLayout) views.get(0);
        if (compBubble == null || compBubble.getVisibility() != View.VISIBLE) {
            return;
        }

        compBubble.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Rechecked at the end because hideBubble may have removed this bubble meanwhile;
                // its INVISIBLE state then stops a second removal.
                if (compBubble != null && compBubble.getVisibility() == View.VISIBLE) {
                    compBubble.setVisibility(View.INVISIBLE);
                    parent.removeView(compBubble);
                    views.remove(compBubble);
                }
            }
        });
    }

    /**
     * Immediate variant with the same oldest-first and visibility rules: hides the bubble,
     * detaches it and drops it from views in one step.
     */
    public void hideBubble(RelativeLayout parent) {
        if (views.size() <= 0) {
            return;
        }
        RelativeLayout compBubble = (RelativeLayout) views.get(0);
        if (compBubble != null && compBubble.getVisibility() == View.VISIBLE) {
            compBubble.setVisibility(View.INVISIBLE);
            parent.removeView(compBubble);
            views.remove(compBubble);
        }
    }

    public void setOnBubbleOperateListener(OnBubbleOperateListener l) {
        operateListener = l;
    }

    /**
     * Called once per showBubble, after lp is created and before it is applied. Implementations
     * set lp from the anchor p and the passed width and height.
     */
    protected abstract void setBubbleParamLayout(Point p, int mSViewWidth, int mSViewHeight);

    /**
     * When this is null, all three callback sites skip silently.
     */
    protected OnBubbleOperateListener operateListener;

    public interface OnBubbleOperateListener {
        void onBubbleShow();

        void onBubbleClick();
    }
}
