/*
 * Wraps one MediaPlayer that plays an audio file from a path, tracks a PlayState and reports
 * start, stop and failure to a single optional listener. startPlay resets and prepares the player
 * synchronously. stopPlay and the completion callback return the state to STOP. release frees the
 * player, so the next startPlay builds a new one.
 */
package com.selroria.lubanmobile.recorder.voiceplay;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Description: 播放语音管理类
 * 进行播放语音操作
 */
public class AudioPlayMgr implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * 播放语音监听器
     */
    public interface OnPlayListener {

        /**
         * 音频播放开始了
         */
        void onPlayStart();

        /**
         * 音频播放停止了
         */
        void onPlayStop();

        /**
         * 音频播放失败了
         * @param errorCode 错误码
         * @param error 错误原因
         */
        void onPlayFaild(int errorCode, String error);
    }

    /**
     * 播放状态
     */
    public enum PlayState {
        /**
         * 播放中
         */
        PLAYING,
        /**
         * 停止播放
         */
        STOP,
        /**
         * 暂停播放
         */
        PAUSE
    }

    /**
     * 音频播放
     */
    protected MediaPlayer player;

    /**
     * 播放状态改变监听器
     */
    protected OnPlayListener listener;

    /**
     * 播放状态
     */
    protected PlayState state = PlayState.STOP;

    /**
     * One player is built here and reused until release. Each startPlay resets it rather than
     * creating a new one, and builds a new one only after a release.
     */
    public AudioPlayMgr() {
        this.initPlayer();
    }

    /**
     * 开始播放音频
     * @param filePath 音频文件
     */
    public void startPlay(String filePath) {
        if (TextUtils.isEmpty(filePath))
            throw new IllegalArgumentException("请传入有效音频文件路径");

        // A second start while playing is ignored without any callback, so call stopPlay first to
        // switch files.
        if (this.state == PlayState.PLAYING)
            return;

        try {
            if (player == null) initPlayer();
            // reset returns a reused player to its idle state, which setDataSource requires after
            // an earlier play or stop.
            player.reset();
            player.setDataSource(filePath);
            // prepare blocks the calling thread until the file is ready, so a long file delays the
            // return of startPlay.
            player.prepare();
            player.start();
            this.state = PlayState.PLAYING;
            if (this.listener != null) this.listener.onPlayStart();
        } catch (IOException e) {
            e.printStackTrace();
            // A path that cannot be opened leaves the state unchanged and reports code 2001.
            if (this.listener != null) this.listener.onPlayFaild(2001, "无效的音频文件路径");

        }
    }

    /**
     * 停止播放音频
     */
    public void stopPlay() {
        if (this.state == PlayState.PLAYING|| this.state == PlayState.PAUSE) {
            player.stop();
            this.state = PlayState.STOP;
            if (this.listener != null) this.listener.onPlayStop();
            return;
        }
    }

    /**
     * 设置播放监听器
     * @param listener 播放状态监听器对象
     */
    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /**
     * 移除监听器
     */
    public void removePlayListener() {
        this.listener = null;
    }

    /**
     * 停止播放并释放播放组件
     */
    public void release() {
        // Stopping first lets a listener receive onPlayStop before the player is freed.
        stopPlay();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * 获取当前播放状态
     * @return 当前播放状态
     */
    public PlayState getState() {
        return this.state;
    }

    /**
     * 初始化播放组件
     */
    private void initPlayer() {
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.state = PlayState.STOP;
        if (this.listener != null) this.listener.onPlayStop();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (this.listener != null) this.listener.onPlayFaild(2002, String.format("播放出错: %d", what));
        // Returning false makes MediaPlayer call onCompletion next, so a playback error ends with
        // state STOP and an onPlayStop after the onPlayFaild with code 2002.
        return false;
    }
}
