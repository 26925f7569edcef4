/*
 * Holds one page identifier together with its list of message records. Both the outer bean and
 * RecordsBean implement Serializable, so both levels can take part in Java serialization, provided
 * the list implementation also supports it.
 */
package com.example.win.koo.bean;

import java.io.Serializable;
import java.util.List;

public class DanmuBean implements Serializable{

    private String BookPageID;
    /**
     * Each record also carries its own BookPageID, and nothing here keeps those values equal to
     * the outer one.
     */
    private List<RecordsBean> Records;

    public String getBookPageID() {
        return BookPageID;
    }

    public void setBookPageID(String BookPageID) {
        this.BookPageID = BookPageID;
    }

    public List<RecordsBean> getRecords() {
        return Records;
    }

    public void setRecords(List<RecordsBean> Records) {
        this.Records = Records;
    }

    public static class RecordsBean implements Serializable{
        private String ID;
        private String BookPageID;
        private String UserID;
        private String NickName;
        private String MessageContext;
        /**
         * Kept as a String; this class does no date parsing or format checking.
         */
        private String PostTime;

        public String getID() {
            return ID;
        }

        /**
         * This is the only constructor, so a record needs all six values up front. They are all
         * Strings, in the order ID, page, user, nickname, message, time, so swapped arguments
         * still compile.
         */
        public RecordsBean(String ID, String bookPageID, String userID, String nickName, String messageContext, String postTime) {
            this.ID = ID;
            BookPageID = bookPageID;
            UserID = userID;
            NickName = nickName;
            MessageContext = messageContext;
            PostTime = postTime;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getBookPageID() {
            return BookPageID;
        }

        public void setBookPageID(String BookPageID) {
            this.BookPageID = BookPageID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getMessageContext() {
            return MessageContext;
        }

        public void setMessageContext(String MessageContext) {
            this.MessageContext = MessageContext;
        }

        public String getPostTime() {
            return PostTime;
        }

        public void setPostTime(String PostTime) {
            this.PostTime = PostTime;
        }
    }
}
