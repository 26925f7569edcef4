/*
 * Carries one message for a book page in a BasePost subclass. DanmuAddPostBean holds a page id, a
 * user id, a nickname, an image and the message text, set through one constructor and plain
 * setters.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class DanmuAddPost extends BasePost {

    private DanmuAddPostBean Content;

    public DanmuAddPost(DanmuAddPostBean content) {
        Content = content;
    }

    public DanmuAddPostBean getContent() {
        return Content;
    }

    public void setContent(DanmuAddPostBean content) {
        Content = content;
    }

    public static class DanmuAddPostBean {
        private String BookPageID;
        private String UserID;
        private String NickName;
        private String MessageContext;
        private String Image;

        /**
         * The fourth argument, headImg, goes into Image and the fifth goes into MessageContext, so
         * the parameter order differs from the field order. Both are Strings, so mixing them up
         * still compiles and swaps the image and the text.
         */
        public DanmuAddPostBean(String bookPageID, String userID, String nickName, String headImg, String messageContext) {
            BookPageID = bookPageID;
            UserID = userID;
            NickName = nickName;
            MessageContext = messageContext;
            Image = headImg;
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

        public String getImage() {
            return Image;
        }

        /**
         * Despite the parameter name, this writes the Image field that getImage returns.
         */
        public void setImage(String headImg) {
            this.Image = headImg;
        }
    }
}
