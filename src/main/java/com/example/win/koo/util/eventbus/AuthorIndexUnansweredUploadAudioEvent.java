/*
 * A single flag set at construction with no accessor; receivers respond to the event's arrival
 * alone.
 */
package com.example.win.koo.util.eventbus;

/**
 * 作者回答音频上传成功的事件，录音界面收到后关闭
 */

public class AuthorIndexUnansweredUploadAudioEvent {
    private boolean isUploadSuccess;

    public AuthorIndexUnansweredUploadAudioEvent(boolean isUploadSuccess) {
        this.isUploadSuccess = isUploadSuccess;
    }
}
