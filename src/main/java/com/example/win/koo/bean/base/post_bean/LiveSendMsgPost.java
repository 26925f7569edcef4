/*
 * Packages one chat message for a live room: the nested bean holds sender id, room id, message
 * text and an integer entry state, and the outer object keeps that bean behind a getter and
 * setter. The entry state is stored as any int; no set of allowed values is enforced here.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class LiveSendMsgPost extends BasePost {
    private LiveSendMsgPostBean Content;
    public LiveSendMsgPost(LiveSendMsgPostBean Content){
        this.Content = Content;
    }

    public LiveSendMsgPostBean getContent() {
        return Content;
    }

    public void setContent(LiveSendMsgPostBean Content) {
        this.Content = Content;
    }

    public static class LiveSendMsgPostBean{
        private String userID;
        private String roomID;
        private String ChatContent;
        private int EnterState;
        /**
         * Parameter order is userID, roomID, ChatContent, EnterState; the three strings share a
         * type, so mixing up the ids or the text still compiles.
         */
        public LiveSendMsgPostBean(String userID, String roomID, String ChatContent, int EnterState){
            this.userID = userID;
            this.roomID = roomID;
            this.ChatContent = ChatContent;
            this.EnterState = EnterState;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getRoomID() {
            return roomID;
        }

        public void setRoomID(String roomID) {
            this.roomID = roomID;
        }

        public String getChatContent() {
            return ChatContent;
        }

        public void setChatContent(String ChatContent) {
            this.ChatContent = ChatContent;
        }

        public int getEnterState() {
            return EnterState;
        }

        public void setEnterState(int EnterState) {
            this.EnterState = EnterState;
        }
    }
}
