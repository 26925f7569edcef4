/*
 * Reports a play status as an int type code plus the chapter position it applies to. Neither value
 * is range-checked, so the meaning of each code rests with the code that creates and reads the
 * event.
 */
package com.example.win.koo.util.eventbus;

/**
 * 听书播放状态事件
 */

public class AudioPlayStatusEvent {
    private int type;
    private int chapterPosition;

    public AudioPlayStatusEvent(int type, int chapterPosition) {
        this.type = type;
        this.chapterPosition = chapterPosition;
    }

    public int getChapterPosition() {
        return chapterPosition;
    }

    public void setChapterPosition(int chapterPosition) {
        this.chapterPosition = chapterPosition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
