package com.selroria.lubanmobile.recorder.voicerecord;

import com.selroria.lubanmobile.recorder.voicerecord.encode.EncoderThread;

/**
 * Description: 录音选项
 */
public class RecordOption {

    /**
     * 语音文件保存路径
     */
    public String filePath;

    /**
     * 语音文件编码格式
     */
    public EncoderThread.FormatType formatType;

    /**
     * 构造
     *
     * @param filePath   语音文件保存路径
     * @param formatType 语音文件编码格式
     */
    public RecordOption(String filePath, EncoderThread.FormatType formatType) {
        // Neither value is checked. VoiceRecordMgr.startRecord switches on formatType and accepts
        // only MP3.
        this.filePath = filePath;
        this.formatType = formatType;
    }
}
