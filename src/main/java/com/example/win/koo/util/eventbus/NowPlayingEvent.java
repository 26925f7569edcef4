/*
 * Holds one playback flag, fixed when the event is created.
 */
package com.example.win.koo.util.eventbus;

/**
 * 正在播放状态的事件，isNowPlaying 为 true 表示开始播放
 */

public class NowPlayingEvent {
    private boolean isNowPlaying;

    public NowPlayingEvent(boolean isNowPlaying) {
        this.isNowPlaying = isNowPlaying;
    }
}
