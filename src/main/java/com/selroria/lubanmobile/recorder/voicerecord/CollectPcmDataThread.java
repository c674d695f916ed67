/*
 * Captures mono 16-bit PCM from the microphone at 44100 Hz and pushes each buffer it reads to a
 * listener from a background thread. init must succeed before start, and the record callback must
 * be set before init, because failures are reported through it. The volatile state is shared
 * between the caller's pause, resume and stop and the collector loop, which checks it before and
 * after every blocking read. resume replaces the collector thread rather than restarting it.
 */
package com.selroria.lubanmobile.recorder.voicerecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

/**
 * Description: 音频数据采集管理
 * <p>
 * 负责采集音频pcm数据
 * <p>
 * 注意，当前录音采样率不允许设置
 */
public class CollectPcmDataThread {

    public enum RecordState {
        RECORDING, STOP, PAUSE
    }

    /**
     * 音频pcm数据采集回调
     */
    public interface OnPcmDataReadListener {

        void onPcmDataRead(byte[] pcmBuffer, int readSize);
    }

    /**
     * 采样率
     */
    private static final int SAMPLE_RATE_IN_HZ = 44100;
    /**
     * 声道，单声道
     */
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    /**
     * 每个音频采样点占16bit
     */
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    public volatile RecordState state = RecordState.STOP;

    /**
     * 获取并保存audio读取数据的MIN BUFFSIZE
     */
    public int minBufferSize;

    /**
     * PCM数据的采样大小，即每个定点16bits的缓冲区，所以这里的值应该是minBufferSize的一半
     */
    public int frameSize;

    private AudioRecord audioRecord;

    /**
     * 当前的采集线程，旧线程发现自己不再是当前线程时退出
     */
    private volatile CollectPcmThread collectThread;

    /**
     * 录音回调
     */
    private OnRecordCallback callback;

    /**
     * 音频数据读取监听器
     */
    private OnPcmDataReadListener onPcmDataReadListener;

    /**
     * 设置录音回调
     *
     * @param callback 录音回调
     */
    public void setRecordCallback(OnRecordCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置音频读取监听器
     */
    public void setOnPcmDataReadListener(OnPcmDataReadListener onPcmDataReadListener) {
        this.onPcmDataReadListener = onPcmDataReadListener;
    }

    public boolean init() {
        minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        // A non-positive size is one of AudioRecord's error codes, so no recorder is created.
        if (minBufferSize <= 0) {
            callback.onFaild(1002, "录音初始化失败");
            return false;
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG,
                AUDIO_FORMAT, minBufferSize);
        // This is the number of 16-bit samples that fit in the byte buffer; for example, a
        // 3584-byte minimum gives 1792.
        frameSize = minBufferSize / 2;
        return true;
    }


    public boolean start() {
        // The state is set before startRecording so it already reads RECORDING when the collector
        // thread starts; it is reverted if startRecording throws.
        state = RecordState.RECORDING;
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            state = RecordState.STOP;
            audioRecord.release();
            audioRecord = null;
            callback.onFaild(1002, "录音初始化失败");
            return false;
        }
        collectThread = new CollectPcmThread();
        collectThread.start();
        return true;
    }

    public void pause() {
        if (state == RecordState.RECORDING && audioRecord != null) {
            // Setting PAUSE before stopping lets the collector loop see the change once its
            // current read returns, and exit.
            state = RecordState.PAUSE;
            audioRecord.stop();
        }
    }

    /**
     * Each resume starts a fresh collector thread. The previous loop ends once it is no longer
     * the current collector thread.
     */
    public void resume() {
        if (state == RecordState.PAUSE && audioRecord != null) {
            state = RecordState.RECORDING;
            audioRecord.startRecording();
            collectThread = new CollectPcmThread();
            collectThread.start();
        }
    }

    public void stop() {

        if (audioRecord == null || state == RecordState.STOP) return;

        if (state == RecordState.PAUSE) {
            state = RecordState.STOP;
            // 暂停时已停止录音，这里只需释放
            audioRecord.release();
            audioRecord = null;
            return;
        }

        if (state == RecordState.RECORDING) {
            state = RecordState.STOP;
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    public AudioRecord getAudioRecord() {
        return audioRecord;
    }

    /**
     * PCM数据采集线程
     */
    private class CollectPcmThread extends Thread {

        /**
         * This starts false in each new thread, so the first read after start and after every
         * resume is checked and triggers callback.onStart.
         */
        boolean isLegal = false;

        byte[] pcmBuffer = new byte[minBufferSize];

        /**
         * The recorder is captured when the thread is built, so the loop keeps its own reference
         * even after stop nulls the outer field.
         */
        private final AudioRecord record = audioRecord;

        @Override
        public void run() {
            super.run();
            while (state == RecordState.RECORDING && collectThread == this) {
                int readSize = record.read(pcmBuffer, 0, minBufferSize);
                // The state is checked again after the blocking read, since a pause, a stop or a
                // resume that replaced this thread may have happened during it; the data just read
                // is then dropped.
                if (state != RecordState.RECORDING || collectThread != this) {
                    break;
                }
                if (!isLegal) {
                    isLegal = checkPcmData(readSize, pcmBuffer);
                    if (!isLegal) {
                        state = RecordState.STOP;
                        record.stop();
                        record.release();
                        // Clearing the shared field makes a later stop call return at once.
                        audioRecord = null;
                        callback.onFaild(1001, "没有开启录音权限");
                        break;
                    }
                    callback.onStart();
                }

                // Negative results are AudioRecord error codes and zero means nothing was read;
                // neither is forwarded.
                if (readSize > 0) {
                    onPcmDataReadListener.onPcmDataRead(pcmBuffer, readSize);
                }
            }

        }
    }

    /**
     * 检测音频数据是否合法，主要用来检验是否有录音权限
     *
     * @param readSize 读取的音频数据记录数
     * @param pcmData  录取得音频数据
     * @return {@code true} pcm数据合法，{@code false} pcm数据不合法
     */
    private boolean checkPcmData(int readSize, byte[] pcmData) {
        if (readSize < 0) {
            return false;
        }
        // On one specific device model the first 300 bytes are summed and a zero sum is treated as
        // missing permission; the buffer must hold at least 300 bytes, or arraycopy throws.
        if (Build.MODEL.equals("H60-L01")) {
            byte[] temp = new byte[300];
            System.arraycopy(pcmData, 0, temp, 0, temp.length);
            int sum = 0;
            for (byte b : temp) {
                sum += b;
            }
            return sum != 0;
        }
        return true;
    }
}
