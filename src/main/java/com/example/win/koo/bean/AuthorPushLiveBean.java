package com.example.win.koo.bean;

import java.io.Serializable;

/**
 * 作者开播的推流信息: who broadcasts, how many watch, and the RTMP address to push to.
 * Serializable because it is handed to the push screen in a Bundle.
 */
public class AuthorPushLiveBean implements Serializable {

    private String userName;
    private String headImg;
    private int watcherNum;
    private String boardCastUrl;

    public String getUserName() {
        return userName;
    }

    /**
     * Path of the head image, relative to the image host.
     */
    public String getHeadImg() {
        return headImg;
    }

    public int getWatcherNum() {
        return watcherNum;
    }

    public String getBoardCastUrl() {
        return boardCastUrl;
    }
}
