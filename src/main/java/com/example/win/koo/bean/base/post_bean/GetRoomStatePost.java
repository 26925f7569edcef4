/*
 * Wraps a single room id string in a nested bean held as Content.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the live room whose state is asked for.
 */
public class GetRoomStatePost extends BasePost {

    private GetRoomStatePostBean Content;

    public GetRoomStatePost(GetRoomStatePostBean content) {
        Content = content;
    }

    public GetRoomStatePostBean getContent() {
        return Content;
    }

    public void setContent(GetRoomStatePostBean content) {
        Content = content;
    }

    public static class GetRoomStatePostBean {

        /**
         * Stored as given; null or empty is not rejected.
         */
        private String roomID;

        /**
         * Takes the id as a string, not a number, and stores it unchanged.
         */
        public GetRoomStatePostBean(String roomID) {
            this.roomID = roomID;
        }

        public String getRoomID() {
            return roomID;
        }

        public void setRoomID(String roomID) {
            this.roomID = roomID;
        }
    }
}
