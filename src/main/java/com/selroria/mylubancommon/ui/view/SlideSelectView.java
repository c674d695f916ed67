/*
 * Draws a segmented selector on a canvas, with one equal-width slot for each title in a string
 * array resource. A filled block marks the selected slot, and releasing a touch selects the slot
 * under the finger. onMeasure fixes the size and then calls init, which builds the paints and
 * rectangles from that measured size. onDraw reads those objects and mTabPos to paint the border,
 * background, block and titles. A touch release maps x to a slot, notifies the listener, then
 * calls setTabPos, which stores the index and redraws.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selroria.mylubancommon.R;

public class SlideSelectView extends View {
    private float mBorderWidth = 2;
    private int mBorderColor = Color.parseColor("#ffffff");
    private Paint mBorderPaint;
    private RectF mBorderRectf;

    private int mViewHeight;
    private int mViewWidth;

    private int mBackgroudColor = Color.parseColor("#5c58f9");
    private Paint mBackgroudPaint;
    private RectF mBackgroudRectf;

    private int mSlideColor = Color.parseColor("#ffffff");

    private Paint mTogglePaint;
    private RectF mToggleRectf;
    private String[] titleArray;
    /**
     * Index into titleArray of the selected slot; drawToggle and drawText both read it on every
     * draw.
     */
    private int mTabPos = 0;

    private int mCheckedTextColor = Color.parseColor("#5c58f9");
    private int mUncheckedTextColor = Color.parseColor("#ffffff");
    /**
     * Instance initializers run after the super constructor, so getContext() is already set when
     * dp2px runs here.
     */
    private float mTextSize = dp2px(15);

    private Paint mCheckedTextPaint;
    private Paint mUncheckedTextPaint;
    private Rect mTextRectf;

    /**
     * Shape 0 draws a pill over the slot; shape 1 draws rectangles with round outer ends plus
     * dividers; any other value draws no block.
     */
    private int mSlideblockShape;

    /**
     * Only gates touch selection; setTabPos changes the slot whatever this flag holds.
     */
    private boolean mEnableSlide = true;

    private OnChangeListener changeListener;

    public interface OnChangeListener {
        void onChange(int pos);
    }

    /**
     * initAttr runs here, before any measure pass, so the titles and colours exist before init and
     * onDraw read them.
     */
    public SlideSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    public void setChangeListener(OnChangeListener l) {
        this.changeListener = l;
    }

    public SlideSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlideSelectViewAttrs);
        // Without a tabText attribute, the titles come from the default array resource.
        int choose_slide_selectview_default = array.getResourceId(R.styleable.SlideSelectViewAttrs_tabText, R.array.choose_slide_selectview_default);
        titleArray = getResources().getStringArray(choose_slide_selectview_default);
        mBorderColor = array.getColor(R.styleable.SlideSelectViewAttrs_borderColor, Color.parseColor("#ffffff"));
        mBackgroudColor = array.getColor(R.styleable.SlideSelectViewAttrs_backgroudColor, Color.parseColor("#5c58f9"));
        mSlideColor = array.getColor(R.styleable.SlideSelectViewAttrs_slideBlockColor, Color.parseColor("#ffffff"));
        mUncheckedTextColor = array.getColor(R.styleable.SlideSelectViewAttrs_unCheckedTextColor, Color.parseColor("#ffffff"));
        mCheckedTextColor = array.getColor(R.styleable.SlideSelectViewAttrs_checkedTextColor, Color.parseColor("#5c58f9"));
        mSlideblockShape = array.getInteger(R.styleable.SlideSelectViewAttrs_slideblock_shape, 0);
        // Every value is copied into fields first, because the TypedArray must not be read after
        // recycle.
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 读取测量模式
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);

        int heightResult;
        switch (heightMeasureMode) {
            case MeasureSpec.EXACTLY:       // match_parent
            case MeasureSpec.UNSPECIFIED:
                heightResult = heightMeasureSize;
                break;
            case MeasureSpec.AT_MOST:       // wrap_content
                // wrap_content ignores the available size and takes a fixed 24dp, for example 48px
                // at density 2.
                heightResult = dp2px(24);
                break;
            default:
                heightResult = 0;
        }

        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);

        int widthResult;
        switch (widthMeasureMode) {
            case MeasureSpec.EXACTLY:       // match_parent
            case MeasureSpec.UNSPECIFIED:
                widthResult = widthMeasureSize;
                break;
            case MeasureSpec.AT_MOST:       // wrap_content
                // Likewise, a fixed 130dp is used for width under wrap_content.
                widthResult = dp2px(130);
                break;
            default:
                widthResult = 0;
        }
        setMeasuredDimension(widthResult, heightResult);
        // init runs after setMeasuredDimension, so it reads the size just set; the paints and
        // rectangles are rebuilt on every measure pass.
        init();
    }

    private void init() {
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(mBorderColor);
        // A stroke is centred on its path, so insetting by half the stroke width keeps it inside
        // the view: with width 2 the rectangle spans 1 to W-1.
        mBorderRectf = new RectF(mBorderWidth / 2,
                mBorderWidth / 2,
                mViewWidth - mBorderWidth / 2,
                mViewHeight - mBorderWidth / 2);

        mBackgroudPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mBackgroudPaint.setStyle(Paint.Style.FILL);
        mBackgroudPaint.setColor(mBackgroudColor);
        // setAlpha comes after setColor because setColor replaces the alpha; with 0 the background
        // fill leaves no visible colour.
        mBackgroudPaint.setAlpha(0);
        mBackgroudRectf = new RectF(mBorderWidth,
                mBorderWidth,
                mViewWidth - mBorderWidth,
                mViewHeight - mBorderWidth);

        mTogglePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTogglePaint.setStyle(Paint.Style.FILL);
        mTogglePaint.setColor(mSlideColor);

        mCheckedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCheckedTextPaint.setTextSize(mTextSize);
        mCheckedTextPaint.setColor(mCheckedTextColor);

        mUncheckedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUncheckedTextPaint.setTextSize(mTextSize);
        mUncheckedTextPaint.setColor(mUncheckedTextColor);

        mTextRectf = new Rect();
        // Setting a click listener makes the view clickable, so View.onTouchEvent accepts
        // ACTION_DOWN and the later ACTION_UP reaches onTouchEvent.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layers are painted in order, each over the last, so the titles stay visible on top
        // of the block.
        super.onDraw(canvas);
        drawBorder(canvas);
        drawBackground(canvas);
        drawToggle(canvas);
        drawText(canvas);
    }

    private void drawBorder(Canvas canvas) {
        mBorderPaint.setStrokeWidth(mBorderWidth);
        // A corner radius of half the height gives semicircular ends.
        canvas.drawRoundRect(mBorderRectf, mViewHeight / 2.0f, mViewHeight / 2.0f, mBorderPaint);
        if (mSlideblockShape == 1) {
            // Dividers use twice the border width; with 3 titles on a 300px view, lines are drawn
            // at x = 100 and x = 200.
            mBorderPaint.setStrokeWidth(2 * mBorderWidth);
            for (int i = 1; i < titleArray.length; i++) {
                float space = (float) mViewWidth / (float) titleArray.length;
                float x = i * space;
                canvas.drawLine(x, 0, x, mViewHeight, mBorderPaint);
            }
        }

    }

    private void drawBackground(Canvas canvas) {
        canvas.drawRoundRect(mBackgroudRectf, mViewHeight / 2.0f, mViewHeight / 2.0f, mBackgroudPaint);
    }

    private void drawToggle(Canvas canvas) {
        float blockLeft;
        float blockRight;
        // With a 300px view and 3 titles, slot 1 spans 100 to 200.
        float blockWidth = (float) mViewWidth / (float)titleArray.length;
        blockLeft = blockWidth * (float)mTabPos;
        blockRight = blockWidth * (float) (mTabPos + 1);

        if (mSlideblockShape == 0) {
            mToggleRectf = new RectF(blockLeft, 0, blockRight, mViewHeight);
            canvas.drawRoundRect(mToggleRectf, mViewHeight / 2.0f, mViewHeight / 2.0f, mTogglePaint);
        } else if (mSlideblockShape == 1) {
            // The first slot gets a circle at the left end, and its rectangle starts half a height
            // in, so the block follows the rounded border; with a single title this branch
            // applies.
            if (mTabPos == 0) {
                canvas.drawCircle(mViewHeight / 2.0f, mViewHeight / 2.0f, mViewHeight / 2.0f, mTogglePaint);
                mToggleRectf = new RectF(blockLeft + mViewHeight / 2.0f, 0, blockRight, mViewHeight);
            } else if (mTabPos == titleArray.length - 1) {
                canvas.drawCircle(mViewWidth - mViewHeight / 2.0f, mViewHeight / 2.0f, mViewHeight / 2.0f, mTogglePaint);
                mToggleRectf = new RectF(blockLeft, 0, blockRight - mViewHeight / 2.0f, mViewHeight);
            } else {
                mToggleRectf = new RectF(blockLeft, 0, blockRight, mViewHeight);

            }
            // The one drawRect covers the rectangle chosen by any of the three branches.
            canvas.drawRect(mToggleRectf, mTogglePaint);
        }
    }

    private void drawText(Canvas canvas) {
        String text;
        for (int i = 0; i < titleArray.length; i++) {
            text = titleArray[i];
            if (i == mTabPos) {
                // Bounds are measured with the paint that will draw the title, and are stored in
                // the shared mTextRectf.
                mCheckedTextPaint.getTextBounds(text,0,text.length(),mTextRectf);
            }else {
                mUncheckedTextPaint.getTextBounds(text,0,text.length(),mTextRectf);
            }

            float width = mTextRectf.width();
            // Centres the title in its slot: with a slot of 100 and text 40 wide, xLeft is 30, so
            // slot 2 starts text at 230.
            float xLeft = (float) ((((float) mViewWidth / (float) titleArray.length) - width) / 2.0);
            float x = (((float) mViewWidth / (float) titleArray.length) * (float) i) + xLeft;
            // Drawing at y minus bounds.bottom puts the text's vertical centre at mid-height:
            // height 48 with bounds top -14 and bottom 4 gives y 33 and baseline 29, so the glyphs
            // span 15 to 33.
            float y = (float) ((mViewHeight + mTextRectf.height()) / 2.0);
            if(i == mTabPos){
                canvas.drawText(text,x,y - mTextRectf.bottom,mCheckedTextPaint);
            }else {
                canvas.drawText(text,x,y - mTextRectf.bottom,mUncheckedTextPaint);

            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_UP acts; the other cases fall through to the super call.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                // Truncation picks the slot: with x 250 and slot width 100 the result is 2. The
                // clamp covers releases outside the view, so x 310 gives 3, which becomes 2.
                int tab = (int) (x / ((float) mViewWidth / (float) titleArray.length));
                tab = Math.max(0, Math.min(titleArray.length - 1, tab));
                // The listener runs before setTabPos, so during onChange the view still holds the
                // old position.
                if (mEnableSlide && tab != mTabPos) {
                    if (changeListener != null) {
                        changeListener.onChange(tab);
                    }
                    setTabPos(tab);
                }

                break;
            default:
                break;
        }
        // The super result keeps normal click handling, which includes accepting the gesture.
        return super.onTouchEvent(event);
    }

    /**
     * Does not notify the listener and does no range check, so callers must pass 0 to
     * titleArray.length - 1. Passing the current value skips the redraw.
     */
    public void setTabPos(int pos) {
        if (pos == mTabPos)
            return;
        mTabPos = pos;
        invalidate();
    }

    public void setEnableSlide(boolean enableSlide) {
        mEnableSlide = enableSlide;
    }

    private int dp2px(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // The cast truncates, for example 15dp at density 1.5 gives 22px.
        return (int) (dp * scale);
    }
}
