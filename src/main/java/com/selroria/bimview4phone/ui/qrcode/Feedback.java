/*
 * Gives sound and vibration feedback after a scan. init keeps the context and loads the completion
 * sound into one player. playBeepSound rewinds and replays that player, and playVibrate buzzes for
 * 200 ms. Call init first; after destory, playBeepSound does nothing.
 */
package com.selroria.bimview4phone.ui.qrcode;

import com.selroria.bimview4phone.R;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.selroria.lubanmobile.utilities.LogUtil;

/**
 * 扫描结束后的声音反馈
 *
 */
public class Feedback {
    private Context mContext;

    private MediaPlayer mMediaPlayer;

    public void init(Context context) {
        mContext = context;
        try {
            // MediaPlayer.create returns null when it fails, and playBeepSound checks for that.
            mMediaPlayer = MediaPlayer.create(context, R.raw.qrcode_completed);
        } catch (Exception e) {
            LogUtil.e("QRCode Feedback", LogUtil.exception2String(e));
        }
    }

    public void playBeepSound() {
        if (null != mMediaPlayer) {
            try {
                // Rewinding first lets each later scan replay the sound from the start.
                mMediaPlayer.seekTo(0);
                mMediaPlayer.start();
            } catch (Exception e) {
                LogUtil.e("QRCode playBeepSound Feedback", LogUtil.exception2String(e));
            }
        }
    }

    public void playVibrate() {
        try {
            // Uses the context from init, so calling this before init or after destory lands in
            // the catch block.
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        } catch (Exception e) {
            LogUtil.e("QRCode playVibrate Feedback", LogUtil.exception2String(e));
        }
    }

    public void destory() {
        if (null != mMediaPlayer) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mContext = null;
    }
}
