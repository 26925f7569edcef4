/*
 * Holds one upload result flag, fixed when the event is created.
 */
package com.example.win.koo.util.eventbus;

/**
 * 作者回答音频上传成功的事件，作者首页收到后刷新
 */

public class UploadAudioSuccessEvent {
    private boolean isUploadSuccess;

    public UploadAudioSuccessEvent(boolean isUploadSuccess) {
        this.isUploadSuccess = isUploadSuccess;
    }
}
