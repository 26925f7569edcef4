package com.example.win.koo.util.eventbus;

/**
 * Has no fields: subscribers learn only that it happened.
 */

public class VideoStartPauseEvent {
    //视频开始播放的事件
}
