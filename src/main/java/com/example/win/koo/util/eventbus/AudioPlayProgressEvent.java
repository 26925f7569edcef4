/*
 * Values are fixed at construction: both fields are set only in the constructor and exposed only
 * through getters.
 */
package com.example.win.koo.util.eventbus;

/**
 * 听书播放进度事件，progress 和 maxProgress 都是毫秒
 */

public class AudioPlayProgressEvent {
    private long progress;
    private long maxProgress;

    public AudioPlayProgressEvent(long progress, long maxProgress) {
        this.progress = progress;
        this.maxProgress = maxProgress;
    }

    public long getProgress() {
        return progress;
    }

    public long getMaxProgress() {
        return maxProgress;
    }
}
