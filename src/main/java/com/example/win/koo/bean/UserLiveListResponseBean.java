package com.example.win.koo.bean;

import java.io.Serializable;

/**
 * One live room (live now, scheduled or recorded). Serializable because the player and the push
 * screen receive it in a Bundle.
 */
public class UserLiveListResponseBean implements Serializable {

    private String id;
    private String title;
    private String cover;
    /**
     * Address the player opens.
     */
    private String host;
    /**
     * 0 no live, 1 and 4 live now, anything else a recording.
     */
    private int broadcasting;
    private int watcherNum;
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getHost() {
        return host;
    }

    public int getBroadcasting() {
        return broadcasting;
    }

    public int getWatcherNum() {
        return watcherNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
