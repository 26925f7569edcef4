package com.example.win.koo.bean.author;

/**
 * One chat message in a live room.
 */
public class LiveMsgBean {

    private String userName;
    /**
     * Path of the head image, relative to the image host.
     */
    private String headImg;
    private String content;
    /**
     * 0 when the user joined the room (enterState 0), otherwise a chat line.
     */
    private int state;
    private String enterTime;

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }

    public String getEnterTime() {
        return enterTime;
    }
}
