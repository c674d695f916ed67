package com.selroria.lubanmobile.recorder.voiceplay;

import com.selroria.lubanmobile.utilities.CountdownTimer;

/**
 * Description: 支持计时的播放器
 */
public class TimerAudioPlayMgr extends AudioPlayMgr implements CountdownTimer.OnCountdownListener {

    public interface OnTimerPlayListener extends OnPlayListener {
        void onPlayProgress(int progress);
    }

    private CountdownTimer countdownTimer;

    protected OnTimerPlayListener listener;

    /**
     * 播放语音
     * @param filePath 语音文件路径
     * @param duration 时长
     */
    public void startPlay(String filePath, int duration) {
        // super.startPlay reports no result, so the countdown starts whether or not playback
        // began.
        super.startPlay(filePath);
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        countdownTimer = new CountdownTimer(duration);
        countdownTimer.setCountdownListener(this);
        countdownTimer.start();
    }

    @Override
    public void stopPlay() {
        super.stopPlay();
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
    }

    @Override
    public void setOnPlayListener(OnPlayListener listener) {
        super.setOnPlayListener(listener);
        // Only timer-aware listeners get progress. A plain OnPlayListener still gets start, stop
        // and failure events, and takes progress away from an earlier timer listener.
        if (listener instanceof OnTimerPlayListener) {
            this.listener = (OnTimerPlayListener) listener;
        } else {
            this.listener = null;
        }
    }

    @Override
    public void removePlayListener() {
        super.removePlayListener();
        this.listener = null;
    }

    @Override
    public void onCountdown(int secValue) {
        if (this.listener != null) this.listener.onPlayProgress(secValue);
    }

}
