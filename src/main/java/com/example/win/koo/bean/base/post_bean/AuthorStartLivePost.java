/*
 * Wraps a room id and a user id in a BasePost subclass through AuthorStartLivePostBean. The bean
 * has two constructors that differ only in the boradcasting value.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class AuthorStartLivePost extends BasePost {

    private AuthorStartLivePostBean Content;

    public AuthorStartLivePost(AuthorStartLivePostBean content) {
        Content = content;
    }

    public AuthorStartLivePostBean getContent() {
        return Content;
    }

    public void setContent(AuthorStartLivePostBean content) {
        Content = content;
    }

    public static class AuthorStartLivePostBean {

        private String roomID;
        private String userID;
        /**
         * Only the three-argument constructor sets this field; the two-argument form leaves it at
         * the int default of 0.
         */
        private int boradcasting;

        public AuthorStartLivePostBean(String roomID, String userID) {
            this.roomID = roomID;
            this.userID = userID;
        }

        public AuthorStartLivePostBean(String roomID, String userID, int boradcasting) {
            this.roomID = roomID;
            this.userID = userID;
            this.boradcasting = boradcasting;
        }

        public String getRoomID() {
            return roomID;
        }

        public void setRoomID(String roomID) {
            this.roomID = roomID;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }
}
