/*
 * Counts elapsed seconds with a java.util.Timer whose background task posts to a Handler, so the
 * listener call and the counter update run on the Handler's thread. state tracks RUNNING, PAUSE
 * and STOP. Pausing keeps the count, so a restart continues from it, while after a stop the next
 * start resets the count to zero.
 */
package com.selroria.lubanmobile.utilities;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**计时器Timer*/
public class SecondTimer {

    private Timer timer;
    private int secValue = 0; // 秒数
    public TimerState state = TimerState.STOP; // 计时器状态

    public enum TimerState {
        RUNNING, PAUSE, STOP
    }

    public interface OnTimerListener {
        void onSchedule(int sec);
    }

    private OnTimerListener onTimerSchedule;

    public void setOnTimerSchedule(OnTimerListener listener) {
        this.onTimerSchedule = listener;
    }

    /**
     * Built with the constructing thread's Looper, so the object must be created on a thread that
     * has one. The listener sees the value before it is incremented, so the first report after a
     * fresh start is 0.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if(onTimerSchedule!=null) {
                        onTimerSchedule.onSchedule(secValue);
                    }
                    secValue++;
                    break;
            }
        }
    };

    /**启动定时器*/
    public void startTimer(long delay) {
        // Returns early while running, so a second Timer is never started alongside the first.
        if(state == TimerState.RUNNING) return;

        if(state == TimerState.STOP) secValue = 0;
        state = TimerState.RUNNING; // 此时定时器不能说是PAUSE态

        timer = new Timer();
        timer.schedule(new Task(), delay, 1000);
    }

    public void startTimer() {
        startTimer(0);
    }

    public void pauseTimer() {
        if (timer != null) {
            state = TimerState.PAUSE;
            timer.cancel();
        }
    }

    public void stopTimer() {
        if (timer != null) {
            state = TimerState.STOP;
            timer.cancel();
            timer = null;
        }
    }

    class Task extends TimerTask {
        @Override
        public void run() {
            // Drops ticks that fire after pause or stop has set the state but before the cancelled
            // Timer has stopped.
            if (state == TimerState.STOP || state == TimerState.PAUSE) {
                return;
            }
            handler.sendEmptyMessage(1);
        }
    }

    public int getSecValue() {
        return secValue;
    }
}
