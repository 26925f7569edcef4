/*
 * Pairs a user identifier with a type string, so one object can describe either following or
 * unfollowing. Both fields are mutable through setters, and neither is checked.
 */
package com.example.win.koo.util.eventbus;

/**
 * 关注和取消关注事件
 */

public class AddCancelFollowEvent {
    private String md5UserId;
    private String type;

    public AddCancelFollowEvent(String md5UserId, String type) {
        this.md5UserId = md5UserId;
        this.type = type;
    }

    public String getMd5UserId() {
        return md5UserId;
    }

    public void setMd5UserId(String md5UserId) {
        this.md5UserId = md5UserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
