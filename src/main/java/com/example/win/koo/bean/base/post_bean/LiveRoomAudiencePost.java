/*
 * Wraps a single string room id in a nested bean that the outer object stores, returns and
 * replaces through plain accessors, with no checks on null or empty ids.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class LiveRoomAudiencePost extends BasePost {
    private LiveRoomAudiencePostBean Content;

    /**
     * Stores the reference as given, so the bean stays shared with the caller.
     */
    public LiveRoomAudiencePost(LiveRoomAudiencePostBean Content) {
        this.Content = Content;
    }

    public LiveRoomAudiencePostBean getContent() {
        return Content;
    }

    public void setContent(LiveRoomAudiencePostBean content) {
        Content = content;
    }

    public static class LiveRoomAudiencePostBean {
        private String RoomID;

        public LiveRoomAudiencePostBean(String roomID) {
            RoomID = roomID;
        }

        public String getRoomID() {
            return RoomID;
        }

        public void setRoomID(String roomID) {
            RoomID = roomID;
        }
    }

}
