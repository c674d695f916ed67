/*
 * Shows a bottom popup that drives a recording through TimerVoiceRecordMgr. The centre button
 * pauses or resumes depending on the manager's state, cancel aborts and closes, and confirm stops
 * the recording. show() resets the display, opens the popup at the bottom of the activity content
 * and adds a dimming mask over the content that absorbs touches. dismissWindow removes both.
 * Updates are posted to the main looper, so status and closing calls may come from other threads.
 */
package com.selroria.mylubancommon.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selroria.lubanmobile.recorder.voicerecord.TimerVoiceRecordMgr;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.R;

public class VoiceRecordWindow extends PopupWindow {
    /**
     * Supplies the main looper for posting and the android.R.id.content container for the mask.
     */
    private Activity mCtx;
    /**
     * setupMaskView creates a new mask on each show; dismissWindow removes that same instance.
     */
    private View mMaskView;
    private RecordStatusView mControlBtn;
    private Button mCancelBtn;
    private Button mConfirmBtnButton;
    private TextView mTimeIndicatorTxt;

    public VoiceRecordWindow(final Activity ctx, final TimerVoiceRecordMgr recordManager) {
        this.mCtx = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.voice_record_win_layout, null);

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Touches outside the popup do not dismiss it.
        setOutsideTouchable(false);
        setAnimationStyle(R.style.RecordPopupAnimation);
        mControlBtn = (RecordStatusView) contentView.findViewById(R.id.control_btn);
        mCancelBtn = (Button) contentView.findViewById(R.id.cancel_btn);
        mConfirmBtnButton = (Button) contentView.findViewById(R.id.confirm_btn);
        mTimeIndicatorTxt = (TextView) contentView.findViewById(R.id.record_time_txt);

        mControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tool.isFastDoubleClick()) {// 过度频繁的点击
                    return;
                }
                // Manager states other than PAUSE and RECORDING leave the click with no effect.
                switch (recordManager.getState()) {
                    case PAUSE:
                        recordManager.resumeRecord();
                        break;
                    case RECORDING:
                        recordManager.pauseRecord();
                        break;
                }
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消录音
                recordManager.cancleRecord();
                // Cancel also dismisses; the confirm handler below only stops the recording and
                // leaves the window open.
                dismissWindow();
            }
        });

        mConfirmBtnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //停止录音
                recordManager.stopRecord();
            }
        });


    }

    /**
     * Posted to the main looper so a recorder thread can call it. A progress of -1 updates only
     * the button; other values are multiplied by 1000 before being formatted for the time label.
     */
    public void setControlBtnState(final int state, final long progress) {
        if (mControlBtn != null) {
            new Handler(mCtx.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mControlBtn.updateStatus(state, getProgress(progress));
                    if (progress != -1) {
                        updateTimeIndicator(Tool.convertTime2Str(progress * 1000));
                    }
                }
            });
        }
    }

    public void updateTimeIndicator(String timeStr) {
        if (mTimeIndicatorTxt != null)
            mTimeIndicatorTxt.setText(timeStr);
    }

    private int getProgress(long progress) {
        // Maps progress onto 60 as a percentage, with no clamp: 30 gives 50 and 90 gives 150.
        return (int) ((progress / 60.0f) * 100);
    }

    private void init() {

        this.setupMaskView();
        if (mTimeIndicatorTxt != null && mControlBtn != null) {
            new Handler(mCtx.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mTimeIndicatorTxt.setText("0:00");
                    // Each show resets the label and the button to state 0 with progress 0.
                    mControlBtn.updateStatus(0, 0);
                }
            });
        }
    }

    public void show() {
        // The isShowing guard stops a second show from adding another mask.
        if (!isShowing()) {
            init();
            ViewGroup parent = (ViewGroup) mCtx.findViewById(android.R.id.content);
            // The first child of the content view supplies the window token that showAtLocation
            // needs.
            View realParent = parent.getChildAt(0);
            showAtLocation(realParent, Gravity.BOTTOM, 0, 0);
            // The mask is added after the popup opens and fills the content area; its touch
            // listener returns true, so touches on the content below are absorbed.
            parent.addView(mMaskView);
        }
    }

    public void dismissWindow() {
        new Handler(mCtx.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The check runs when the posted task runs, so repeated calls dismiss and remove
                // the mask only once.
                if (isShowing()) {
                    dismiss();
                    ViewGroup parent = (ViewGroup) mCtx.findViewById(android.R.id.content);
                    parent.removeView(mMaskView);
                }
            }
        });
    }

    private void setupMaskView() {
        mMaskView = new View(mCtx);
        mMaskView.setBackgroundColor(Color.BLACK);
        mMaskView.setAlpha(0.4f);
        mMaskView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
