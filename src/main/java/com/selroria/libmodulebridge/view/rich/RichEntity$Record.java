package com.selroria.libmodulebridge.view.rich;

import com.selroria.lubanmobile.recorder.voicerecord.VoiceEntity;

/**
 * CN : 录音控件
 */
public class RichEntity$Record extends RichEntity$BaseRowItem {

    @Override
    public int getItemType() {
        // Returns 50 when read-only and 51 when editable; both default to item_record.
        return !isEdit ? 50 : 51;
    }

    public String uuid;

    public VoiceEntity entity;
}
