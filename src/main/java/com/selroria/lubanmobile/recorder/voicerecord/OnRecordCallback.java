package com.selroria.lubanmobile.recorder.voicerecord;

/**
 * Description: 录音回调
 */
public interface OnRecordCallback {

    /**
     * 录音开始
     */
    void onStart();

    /**
     * 录音停止
     * @param voice 录音结果
     */
    void onStop(VoiceEntity voice);

    /**
     * 录音失败
     *
     * @param errorCode 录音失败原因错误码
     * @param errorMsg  错误信息
     */
    void onFaild(int errorCode, String errorMsg);
}
