/*
 * Describes one recorded audio file by path and encoding format, with an untyped extra slot; the
 * timed recorder stores the clamped length in seconds there as an Integer.
 */
package com.selroria.lubanmobile.recorder.voicerecord;

import com.selroria.lubanmobile.recorder.voicerecord.encode.EncoderThread;

import java.io.Serializable;

/**
 * Description: 语音实体对象
 */
public class VoiceEntity implements Serializable {

    /**
     * 格式类型
     */
    public EncoderThread.FormatType formatType;

    /**
     * 音频文件路径
     */
    public String path;

    /**
     * 额外的参数
     * 可以用来存储相关的音频时长等
     */
    public Object extra;

    public VoiceEntity(String path, EncoderThread.FormatType formatType) {
        this.path = path;
        this.formatType = formatType;
    }
}
