/*
 * Adds a seconds counter to recording. The timer is created when the first legal PCM read reports
 * a start, is paused and restarted with the recording, and is stopped on stop, cancel or failure.
 * Each tick either reports progress to a timer-aware listener or, once maxDuration is reached,
 * stops the recording. The final count is stored in the result's extra field.
 */
package com.selroria.lubanmobile.recorder.voicerecord;

import com.selroria.lubanmobile.utilities.SecondTimer;

/**
 * Description: 带计时的录音管理
 */
public class TimerVoiceRecordMgr extends VoiceRecordMgr implements SecondTimer.OnTimerListener {

    /**
     * 带时间的录音监听器
     */
    public interface OnTimerRecordListener extends OnRecordListener {

        /**
         * 当录音进度回调
         * @param secValue 当前录制时长（秒）
         */
        void onProgressRecord(int secValue);
    }

    /**
     * 定时器
     */
    private SecondTimer timer;

    private OnTimerRecordListener listener;

    /**
     * 最大录音时长，单位：秒
     * 如果录音时长达到这个值，则会停止录音
     * 如果该值为-1 则对录音时长不限制
     */
    private int maxDuration = -1;

    /**
     * 开始录音
     *
     * @param option 录音选项
     * @param maxDuration 最大录音时长，-1 表示不限制
     */
    public void startRecord(RecordOption option, int maxDuration) {
        // Every negative value except -1 is rejected; zero is accepted and stops the recording at
        // its first tick.
        if (maxDuration != -1 && maxDuration < 0)
            throw new IllegalArgumentException("最大时长应该大于零");

        this.maxDuration = maxDuration;
        this.startRecord(option);
    }

    public void addRecordListener(OnRecordListener listener) {
        super.listener = listener;
        if (listener instanceof OnTimerRecordListener) {
            this.listener = (OnTimerRecordListener) listener;
        }
    }

    @Override
    public boolean startRecord(RecordOption option) {
        return super.startRecord(option);
    }

    @Override
    public void pauseRecord() {
        super.pauseRecord();
        if(this.timer != null) this.timer.pauseTimer();
    }

    @Override
    public void resumeRecord() {
        super.resumeRecord();
        if(this.timer != null) this.timer.startTimer();
    }

    @Override
    public void stopRecord() {
        super.stopRecord();
        if(this.timer != null) this.timer.stopTimer();
    }

    @Override
    public void cancleRecord() {
        super.cancleRecord();
        if(this.timer != null) this.timer.stopTimer();
    }

    /**
     * The limit check runs whether or not a timer-aware listener is set, so maxDuration is
     * always enforced.
     */
    @Override
    public void onSchedule(int secValue) {
        // At the limit the tick stops recording instead of reporting progress; with maxDuration
        // 60, the tick of 60 calls stopRecord and no progress of 60 is sent.
        if (maxDuration != -1 && secValue >= maxDuration) {
            if (this.timer != null) this.stopRecord();
        } else if (this.listener != null) {
            this.listener.onProgressRecord(secValue);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart arrives from the collector thread and again after each resume, so the timer is
        // built on the handler's thread and only when none exists.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (timer == null) {
                    timer = new SecondTimer();
                    timer.setOnTimerSchedule(TimerVoiceRecordMgr.this);
                    timer.startTimer();
                }
            }
        });
    }

    @Override
    public void onStop(VoiceEntity entity) {
        if (entity != null && timer != null) {
            Integer secValue = timer.getSecValue();
            entity.extra = secValue;
            // The stored length is clamped to the limit; a timer reading of 61 with maxDuration 60
            // is stored as 60.
            if (maxDuration != -1 && secValue > maxDuration) {
                entity.extra = maxDuration;
            }
        }
        super.onStop(entity);
        // Clearing the timer makes the next recording's onStart build a fresh one.
        timer = null;
    }

    @Override
    public void onFaild(int errorCode, String errorMsg) {
        super.onFaild(errorCode, errorMsg);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (timer != null) {
                    timer.stopTimer();
                    timer = null;
                }
            }
        });
    }

}
