/*
 * Drives a recording by pairing a PCM collector with an encoder thread. PCM chunks flow from the
 * collector's thread through onPcmDataRead into the encoder, and AudioRecord position
 * notifications go to the encoder's handler. Pause, stop and cancel reach the encoder as handler
 * messages. Collector and encoder callbacks are posted to the handler, so listener methods run on
 * the thread that created this manager.
 */
package com.selroria.lubanmobile.recorder.voicerecord;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Message;

import com.selroria.lubanmobile.recorder.voicerecord.encode.EncoderThread;
import com.selroria.lubanmobile.recorder.voicerecord.encode.Mp3EncoderThread;

/**
 * Description: 录音管理类
 * <p>
 * 进行录音功能控制，开始录音，暂停录音，终止录音等操作
 */
public class VoiceRecordMgr implements OnRecordCallback, CollectPcmDataThread.OnPcmDataReadListener {

    /**
     * 录音回调接口
     */
    public interface OnRecordListener {

        /**
         * 开始录音
         */
        void onStartRecord();

        /**
         * 暂停录音
         */
        void onPauseRccord();

        /**
         * 录音停止
         */
        void onStopRecord(VoiceEntity entity);

        /**
         * 录音失败
         *
         * @param errorCode 错误码
         * @param errorMsg  错误信息
         */
        void onRecordFaild(int errorCode, String errorMsg);
    }

    protected CollectPcmDataThread collectPcmDataThread;

    protected EncoderThread encoder;

    protected OnRecordListener listener;

    private CollectPcmDataThread.RecordState state = CollectPcmDataThread.RecordState.STOP;

    /**
     * The no-argument Handler binds to the current thread's Looper, so this manager must be
     * created on a thread that has one.
     */
    protected Handler handler = new Handler();

    /**
     * 开始录音
     *
     * @param option 录音选项
     * @return 如果开始录音成功，返回@{@code true}，否则返回{@code false}
     */
    public boolean startRecord(RecordOption option) throws IllegalArgumentException {
        // Only an active recording blocks a restart. A paused one is cancelled (its file is
        // deleted) and replaced by a new collector. The old encoder thread is awaited, so its
        // teardown closes the shared LAME encoder before the new encoder sets it up.
        if (this.collectPcmDataThread != null &&
                this.collectPcmDataThread.state == CollectPcmDataThread.RecordState.RECORDING)
            return false;
        if (this.collectPcmDataThread != null &&
                this.collectPcmDataThread.state != CollectPcmDataThread.RecordState.STOP) {
            cancleRecord();
            if (encoder != null) {
                try {
                    // This blocks the caller until the encoder's looper thread has finished
                    // handling the cancel.
                    encoder.getHandler().getLooper().getThread().join();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the new recording starts without waiting
                    // further.
                    Thread.currentThread().interrupt();
                }
            }
        }

        this.collectPcmDataThread = new CollectPcmDataThread();
        this.collectPcmDataThread.setRecordCallback(this);
        this.collectPcmDataThread.setOnPcmDataReadListener(this);
        boolean initState = this.collectPcmDataThread.init();
        // init has already reported the failure through onFaild.
        if (!initState) return false;
        // A null formatType throws NullPointerException here, and any format other than MP3 throws
        // IllegalArgumentException.
        switch (option.formatType) {
            case MP3:
                this.encoder = new Mp3EncoderThread(option, this.collectPcmDataThread.minBufferSize);
                this.encoder.setRecordCallback(this);
                this.encoder.start();

                AudioRecord record = this.collectPcmDataThread.getAudioRecord();
                record.setRecordPositionUpdateListener(this.encoder, this.encoder.getHandler());
                // The period is in frames, and with mono 16-bit audio a frame is one sample, so a
                // 3584-byte buffer gives a frameSize of 1792 and a period of 448.
                record.setPositionNotificationPeriod(this.collectPcmDataThread.frameSize / 4);

                return this.collectPcmDataThread.start();
            default:
                throw new IllegalArgumentException("不支持该录音格式");
        }
    }

    /**
     * 暂停录音
     */
    public void pauseRecord() {
        if (this.collectPcmDataThread != null) {
            this.collectPcmDataThread.pause();
            if (encoder != null) {
                // 通知编码线程暂停
                Message msg = Message.obtain(this.encoder.getHandler(), 1);
                msg.sendToTarget();
            }
        }
        // The listener is told of the pause even when no recording exists.
        if (this.listener != null) this.listener.onPauseRccord();
    }

    /**
     * 恢复录音
     */
    public void resumeRecord() {
        if (this.collectPcmDataThread != null) {
            this.collectPcmDataThread.resume();
        }
        // onStartRecord is sent directly here and can be sent again through onStart once the new
        // collector thread's first read passes its check.
        if (this.listener != null) this.listener.onStartRecord();
    }

    /**
     * 停止录音
     * <p>
     * 注意，停止之后，录音就释放了
     */
    public void stopRecord() {
        if (this.collectPcmDataThread != null) {
            // Stopping releases the recorder, so this recording cannot be resumed afterwards and a
            // new startRecord is needed.
            this.collectPcmDataThread.stop();
            if (encoder != null) {
                // 通知编码线程停止
                Message msg = Message.obtain(this.encoder.getHandler(), 2);
                msg.sendToTarget();
            }
        }
    }

    /**
     * 取消录音
     */
    public void cancleRecord() {
        if (this.collectPcmDataThread != null) {
            // This is the same teardown as stopRecord; only the message code differs.
            this.collectPcmDataThread.stop();
            if (encoder != null) {
                // 通知编码线程取消
                Message msg = Message.obtain(this.encoder.getHandler(), 3);
                msg.sendToTarget();
            }
        }
    }

    /**
     * 移除监听器
     */
    public void removeRecordListener() {
        this.listener = null;
    }

    /**
     * 获取当前录音状态
     *
     * @return 当前录音状态
     */
    public CollectPcmDataThread.RecordState getState() {
        // Before the first startRecord, this reports STOP.
        if (this.collectPcmDataThread == null)
            return state;
        return this.collectPcmDataThread.state;
    }

    @Override
    public void onStart() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onStartRecord();
            }
        });

    }

    @Override
    public void onStop(final VoiceEntity entity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onStopRecord(entity);
            }
        });
    }

    @Override
    public void onFaild(final int errorCode, final String errorMsg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onRecordFaild(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void onPcmDataRead(byte[] pcmBuffer, int readSize) {
        // This runs on the collector thread, and encoder is assigned before the collector starts,
        // so it is non-null here.
        this.encoder.addPcmData(new EncoderThread.PcmData(pcmBuffer, readSize));
    }

}
