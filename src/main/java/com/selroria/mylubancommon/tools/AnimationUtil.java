/*
 * Builds ready-made view animations: translations that mix absolute pixel offsets with offsets
 * relative to the view's own size, and a scale around the view's centre. Each one gets the given
 * duration in milliseconds and fillAfter, so the view stays drawn at its end state after the
 * animation finishes.
 */
package com.selroria.mylubancommon.tools;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    /**
     * Start offsets are absolute pixels and end offsets are fractions of the view's own size. For
     * example, fromXDelta 0 and toXDelta 1.0 move the view one full width to the right.
     */
    public static TranslateAnimation displayTranslateAnimAbsoluteToRelative(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, int duration){
        TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.ABSOLUTE, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        translate.setDuration(duration);
        translate.setFillAfter(true);
        return translate;
    }

    /**
     * This is the mirror of displayTranslateAnimAbsoluteToRelative. Start offsets are fractions of
     * the view's size, and end offsets are absolute pixels.
     */
    public static TranslateAnimation displayTranslateAnimRelativeToAbsolute(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, int duration){
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta, Animation.ABSOLUTE, toXDelta,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.ABSOLUTE, toYDelta);
        translate.setDuration(duration);
        translate.setFillAfter(true);
        return translate;
    }

    public static ScaleAnimation displayScaleAnim(float fromXScale, float toXScale, float fromYScale, float toYScale, int duration){
        // 以自身中心点为缩放中心
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromXScale, toXScale, fromYScale, toYScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(true);
        return scaleAnimation;
    }

}
