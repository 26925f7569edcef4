/*
 * Describes a request for one room's details as seen by one user: the nested bean stores room id,
 * user id and an int flag named boradcasting, and the outer object holds it behind a getter and
 * setter.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class LiveVideoDetailPost extends BasePost {
    private LiveVideoDetailPostBean Content;
    public LiveVideoDetailPost(LiveVideoDetailPostBean Content){
        this.Content = Content;
    }


    public LiveVideoDetailPostBean getContent() {
        return Content;
    }

    public void setContent(LiveVideoDetailPostBean Content) {
        this.Content = Content;
    }

    public static class LiveVideoDetailPostBean{
        private String roomID;
        private String userID;
        private int boradcasting;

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

        public int getBoradcasting() {
            return boradcasting;
        }

        public void setBoradcasting(int boradcasting) {
            this.boradcasting = boradcasting;
        }

        /**
         * Takes roomID before userID, both strings; the int boradcasting is stored unchanged, so
         * 0, 1 or any other value passes through.
         */
        public LiveVideoDetailPostBean(String roomID, String userID, int boradcasting){
            this.roomID = roomID;
            this.userID = userID;
            this.boradcasting = boradcasting;
        }
    }
}
