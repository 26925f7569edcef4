/*
 * Holds the details of one live broadcast as plain data with getters and setters and no other
 * logic; every setter stores its argument as given, and unset fields read as 0 or null.
 */
package com.example.win.koo.bean;

/**
 * 直播详情实体类
 */

public class LiveDetailResponseBean {

    /**
     * A raw int with no range check; this class gives no meaning to its values, and it reads 0
     * when unset.
     */
    private int broadcasting;
    private String roomName;
    private String teacherName;
    /**
     * broadcastTime and invalidTime are kept as text and never parsed, so any time comparison
     * needs parsing by the caller.
     */
    private String broadcastTime;
    private String invalidTime;
    /**
     * Defaults to 0, so an empty room and an unset count look the same.
     */
    private int audienceNum;
    private String roomDescription;
    /**
     * broadcastPath and userID are declared as Object and accept any type or null; check with
     * instanceof before casting.
     */
    private Object broadcastPath;
    private String netConnectionUrl;
    private String coverPath;
    private Object userID;
    private String streamNum;
    private String recordFilePath;

    public int getBroadcasting() {
        return broadcasting;
    }

    public void setBroadcasting(int broadcasting) {
        this.broadcasting = broadcasting;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getBroadcastTime() {
        return broadcastTime;
    }

    public void setBroadcastTime(String broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public int getAudienceNum() {
        return audienceNum;
    }

    public void setAudienceNum(int audienceNum) {
        this.audienceNum = audienceNum;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    public void setRoomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    public Object getBroadcastPath() {
        return broadcastPath;
    }

    public void setBroadcastPath(Object broadcastPath) {
        this.broadcastPath = broadcastPath;
    }

    public String getNetConnectionUrl() {
        return netConnectionUrl;
    }

    public void setNetConnectionUrl(String netConnectionUrl) {
        this.netConnectionUrl = netConnectionUrl;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public Object getUserID() {
        return userID;
    }

    public void setUserID(Object userID) {
        this.userID = userID;
    }

    public String getStreamNum() {
        return streamNum;
    }

    public void setStreamNum(String streamNum) {
        this.streamNum = streamNum;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    /**
     * Only assigns; no setter here touches another field, so the order of calls does not matter.
     */
    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }
}
