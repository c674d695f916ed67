/*
 * Top bar with a status-bar spacer, a left button, two right buttons, a clickable title with an
 * arrow, and a background. init, run from both constructors, inflates the layout, sizes the spacer
 * to the status-bar height and hooks clicks to whichever listener fields are set when the click
 * happens. Callers set icons, title and background through initViews or the single setters, where
 * a negative resource id hides the element. Subclasses reach the button and title views through
 * the protected fields.
 */
package com.selroria.myluban.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;

/**
 * @ClassName: HomeTopbar
 * @Description: topbar
 */
public class HomeTopbar extends FrameLayout {
    protected ImageButton leftBtn;
    protected ImageButton rightBtn;
    protected ImageButton right2Btn;
    protected TextView titleMtv;
    protected LinearLayout titleLnly;
    protected ImageView arrowIv;

    private OnFirstBtnClickListener firstListener;
    private OnThirdBtnClickListener thirdListener;
    private OnTitleClickListener titleListener;
    private View topView;

    public HomeTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeTopbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Applies the title, the three button icons and the background in one call; pass -1 for a
     * button to hide it, and -1 for bgColor to keep the layout's own background.
     */
    public void initViews(int firstResId, int secondResId, int thirdResId, String title, int bgColor) {
        setTitle(title);
        setFirstBtnUI(firstResId);
        setSecondBtnUI(secondResId);
        setThirdBtnUI(thirdResId);
        setParentBackgroundColor(bgColor);
    }

    public void setTitle(String title) {
        // A null title leaves the current text unchanged.
        if (title != null) {
            titleMtv.setText(title);
        }
    }

    public void setFirstBtnUI(int resId) {
        // A hidden first button becomes GONE and frees its space, while the right buttons below
        // become INVISIBLE and keep theirs.
        if (resId < 0) {
            leftBtn.setVisibility(View.GONE);
        } else {
            leftBtn.setVisibility(View.VISIBLE);
            leftBtn.setImageResource(resId);
        }
    }

    public void setSecondBtnUI(int resId) {
        if (resId < 0) {
            rightBtn.setVisibility(View.INVISIBLE);
        } else {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setImageResource(resId);
        }
    }

    public void setThirdBtnUI(int resId) {
        if (resId < 0) {
            right2Btn.setVisibility(View.INVISIBLE);
        } else {
            right2Btn.setVisibility(View.VISIBLE);
            right2Btn.setImageResource(resId);
        }
    }

    protected void setArrowDrawable(int resId) {
        if (resId < 0) {
            arrowIv.setVisibility(View.GONE);
        } else {
            arrowIv.setVisibility(View.VISIBLE);
            arrowIv.setImageResource(resId);
        }
    }

    public void setOnFirstBtnClickListener(OnFirstBtnClickListener l) {
        firstListener = l;
    }

    public void setOnSecondBtnClickListener(OnSecondBtnClickListener l) {
    }

    public void setOnThirdBtnClickListener(OnThirdBtnClickListener l) {
        thirdListener = l;
    }

    public void setOnTitleClickListener(OnTitleClickListener l) {
        titleListener = l;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_more_topbar, this);

        //适配沉浸式状况栏
        topView = findViewById(R.id.topbar_top);
        // Width -1 is MATCH_PARENT, and the height is the status bar height from ScreenUtil.
        LinearLayout.LayoutParams topViewParams = new LinearLayout.LayoutParams(-1, ScreenUtil.getStatusBarHeight(getContext()));
        topView.setLayoutParams(topViewParams);

        leftBtn = findViewById(R.id.ib_left);
        rightBtn = findViewById(R.id.ib_right);
        right2Btn = findViewById(R.id.ib_right2);
        titleLnly = findViewById(R.id.ll_title);
        titleMtv = findViewById(io.rong.imkit.R.id.tv_title);
        arrowIv = findViewById(R.id.iv_arrow);

        leftBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Listeners are read at click time, so they may be set after construction; if none
                // is set, the click does nothing.
                if (firstListener != null) {
                    firstListener.onFirstBtnClick();
                }
            }
        });

        // rightBtn, whose icon is set by setSecondBtnUI, reports its clicks through the
        // third-button listener.
        rightBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (thirdListener != null) {
                    thirdListener.onThirdBtnClick();
                }
            }
        });

        titleLnly.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (titleListener != null) {
                    titleListener.onTitleClick();
                }
            }
        });

        // right2Btn does nothing when clicked here; subclasses can replace its click listener
        // through the protected field.
        right2Btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    private void setParentBackgroundColor(int bgColor) {
        // -1 skips the change; any other value goes to setBackgroundResource, so it must be a
        // resource id, not a raw colour value.
        if (bgColor != -1) {
            LinearLayout parent_ll = findViewById(R.id.topbar_parent);
            parent_ll.setBackgroundResource(bgColor);
        }
    }

    public interface OnFirstBtnClickListener {
        void onFirstBtnClick();
    }

    public interface OnSecondBtnClickListener {
    }

    public interface OnThirdBtnClickListener {
        void onThirdBtnClick();
    }

    public interface OnTitleClickListener {
        void onTitleClick();
    }
}
