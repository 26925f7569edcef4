/*
 * Holds a single source-type value; being Serializable, the whole object, enum included, can be
 * put into a Bundle or Intent extra.
 */
package com.example.win.koo.util.audiorecord;

import java.io.Serializable;

/**
 * 进入录音界面时带的参数，通过 Bundle 序列化传给 AudioRecordActivity；sourceType 说明是从哪里进入录音的
 */
public class EnterRecordAudioEntity implements Serializable {

    public enum SourceType {
        AUDIO_FEED //作者回答问题的语音
    }

    /**
     * Null until setSourceType is called.
     */
    private SourceType sourceType;

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }
}
