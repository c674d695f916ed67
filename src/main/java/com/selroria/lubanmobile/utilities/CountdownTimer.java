/*
 * Counts down whole seconds on top of Android's CountDownTimer. It reports the remaining count to
 * a listener on each tick and resets the count after finishing or stopping.
 */
package com.selroria.lubanmobile.utilities;

import android.os.CountDownTimer;

/**
 * Countdown
 */

public class CountdownTimer {
    private CountDownTimer countDownTimer;
    private int initialSecValue, secValue;

    public interface OnCountdownListener {
        /**
         * @param sec 剩余秒数
         */
        void onCountdown(int sec);
    }

    private OnCountdownListener listener;

    public CountdownTimer(int sec) {
        setSecValue(sec);
        // The underlying timer's duration is fixed here from the constructor argument. A later
        // setSecValue changes the counts that are reported, but not how long the timer runs.
        countDownTimer = new CountDownTimer(secValue*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The count drops by one per tick regardless of millisUntilFinished, so the
                // reported value comes from the number of ticks, not from elapsed time.
                secValue--;
                if(listener!=null) {
                    listener.onCountdown(secValue);
                }
            }

            @Override
            public void onFinish() {
                secValue = initialSecValue;
            }
        };
    }

    public void setSecValue(int sec) {
        this.initialSecValue = sec;
        this.secValue = sec;
    }

    public void start() {
        if(countDownTimer!=null) {
            countDownTimer.start();
        }
    }

    public void stop() {
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        // Resetting here and in onFinish means the next start counts down from the initial value
        // again.
        secValue = initialSecValue;
    }

    public void setCountdownListener(OnCountdownListener listener) {
        this.listener = listener;
    }
}
