// Replacement for the HighLight guide library (not served by any registry): a guide overlay over an
// activity. Each added step names a target view, a tip layout, where the tip goes and the light
// shape; show() dims the screen except the targets and shows the tips (all at once, or one step at
// a time after enableNext(), moved on by next()).
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.util.ViewUtils;
import zhy.com.highlight.view.HightLightView;

public class HighLight {

    /** Places a tip: fills marginInfo from the target's position. */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /** Cuts the light for a target out of the mask (paint clears what it draws). */
    public interface LightShape {
        void shape(Canvas canvas, Paint paint, RectF targetRect);
    }

    /** Where a tip view goes in the overlay: a FrameLayout gravity and margins in pixels. */
    public static class MarginInfo {
        public int gravity;
        public float leftMargin;
        public float topMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    /** One step: target, tip layout, placement and light shape. */
    public static class ViewPosInfo {
        public View view;
        public int layoutId;
        public RectF rectF;
        public MarginInfo marginInfo;
        public OnPosCallback onPosCallback;
        public LightShape lightShape;
    }

    private static final int MASK_COLOR = 0xCC000000;

    private final Context context;
    private final ViewGroup anchor;
    private final List<ViewPosInfo> viewRects = new ArrayList<>();
    private boolean intercept = true;
    private boolean autoRemove = true;
    private boolean next;
    private boolean showing;
    private int stepIndex = -1;
    private HightLightView hightLightView;
    private HighLightInterface.OnNextCallback onNextCallback;
    private HighLightInterface.OnLayoutCallback onLayoutCallback;
    private boolean layoutCallbackDone;

    public HighLight(Context context) {
        this.context = context;
        this.anchor = context instanceof Activity
                ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
    }

    /** Whether a tap on the overlay removes it (or moves to the next step after enableNext()). */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /** Whether the overlay keeps touches from reaching the views below. */
    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    /** Shows the steps one at a time; next() moves on. */
    public HighLight enableNext() {
        this.next = true;
        return this;
    }

    public boolean isNext() {
        return next;
    }

    public boolean isShowing() {
        return showing;
    }

    public HightLightView getHightLightView() {
        return hightLightView;
    }

    public HighLight setOnNextCallback(HighLightInterface.OnNextCallback onNextCallback) {
        this.onNextCallback = onNextCallback;
        return this;
    }

    /** The callback runs once, after the activity content has been laid out. */
    public HighLight setOnLayoutCallback(HighLightInterface.OnLayoutCallback callback) {
        this.onLayoutCallback = callback;
        this.layoutCallbackDone = false;
        if (anchor == null) {
            return this;
        }
        if (anchor.isLaidOut()) {
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    runLayoutCallback();
                }
            });
        } else {
            anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    runLayoutCallback();
                }
            });
        }
        return this;
    }

    private void runLayoutCallback() {
        if (!layoutCallbackDone && onLayoutCallback != null) {
            layoutCallbackDone = true;
            onLayoutCallback.onLayouted();
        }
    }

    /** Adds a step for the view with the given id in the activity content. */
    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        View view = anchor == null ? null : anchor.findViewById(viewId);
        return addHighLight(view, decorLayoutId, onPosCallback, lightShape);
    }

    /** Adds a step; a null view is ignored. */
    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        if (view == null) {
            return this;
        }
        ViewPosInfo info = new ViewPosInfo();
        info.view = view;
        info.layoutId = decorLayoutId;
        info.onPosCallback = onPosCallback;
        info.lightShape = lightShape;
        viewRects.add(info);
        if (showing && !next) {
            hightLightView.show(measureAll(viewRects));
        }
        return this;
    }

    /** Puts the overlay over the activity content and shows all steps, or the first one. */
    public HighLight show() {
        if (showing || anchor == null) {
            return this;
        }
        hightLightView = new HightLightView(context, MASK_COLOR);
        hightLightView.setClickable(intercept || autoRemove);
        hightLightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!autoRemove) {
                    return;
                }
                if (next) {
                    next();
                } else {
                    remove();
                }
            }
        });
        anchor.addView(hightLightView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (next) {
            stepIndex = -1;
            showStep(0);
        } else {
            hightLightView.show(measureAll(viewRects));
        }
        return this;
    }

    /** Shows the next step; after the last one the overlay is removed. */
    public HighLight next() {
        if (!showing) {
            return this;
        }
        if (stepIndex + 1 < viewRects.size()) {
            showStep(stepIndex + 1);
        } else {
            remove();
        }
        return this;
    }

    /** Takes the overlay away. */
    public HighLight remove() {
        if (hightLightView != null && hightLightView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hightLightView.getParent()).removeView(hightLightView);
        }
        hightLightView = null;
        showing = false;
        stepIndex = -1;
        return this;
    }

    private void showStep(int index) {
        stepIndex = index;
        if (index >= viewRects.size()) {
            hightLightView.show(Collections.<ViewPosInfo>emptyList());
            return;
        }
        ViewPosInfo info = viewRects.get(index);
        List<View> tips = hightLightView.show(measureAll(Collections.singletonList(info)));
        if (onNextCallback != null) {
            onNextCallback.onNext(hightLightView, info.view, tips.get(0));
        }
    }

    private List<ViewPosInfo> measureAll(List<ViewPosInfo> infos) {
        for (ViewPosInfo info : infos) {
            RectF rectF = new RectF(ViewUtils.getLocationInView(anchor, info.view));
            MarginInfo marginInfo = new MarginInfo();
            if (info.onPosCallback != null) {
                info.onPosCallback.getPos(anchor.getWidth() - rectF.right, anchor.getHeight() - rectF.bottom,
                        rectF, marginInfo);
            }
            info.rectF = rectF;
            info.marginInfo = marginInfo;
        }
        return infos;
    }
}
