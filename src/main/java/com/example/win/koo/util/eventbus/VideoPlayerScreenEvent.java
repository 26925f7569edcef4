/*
 * Records one boolean screen-change flag, set once in the constructor.
 */
package com.example.win.koo.util.eventbus;

/**
 * 视频屏幕旋转事件
 */

public class VideoPlayerScreenEvent {
    private boolean screenChange;

    public VideoPlayerScreenEvent(boolean screenChange) {
        this.screenChange = screenChange;
    }
}
