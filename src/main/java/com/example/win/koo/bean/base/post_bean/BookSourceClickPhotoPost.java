/*
 * Wraps a user id, an item id and a click flag in a BasePost subclass through
 * BookSourceClickPhotoPostBean, and each value is stored unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class BookSourceClickPhotoPost extends BasePost {

    private BookSourceClickPhotoPostBean Content;

    public BookSourceClickPhotoPost(BookSourceClickPhotoPostBean content) {
        Content = content;
    }

    public BookSourceClickPhotoPostBean getContent() {
        return Content;
    }

    public void setContent(BookSourceClickPhotoPostBean content) {
        Content = content;
    }

    public static class BookSourceClickPhotoPostBean {

        private String UserID;
        private String ID;
        /**
         * An int rather than a boolean, so any integer is accepted; what the values mean is not
         * defined here.
         */
        private int IsClick;

        /**
         * The user id comes first, then ID, unlike BookSourceGetActionBean, which takes ID first.
         * Both are Strings, so swapping them still compiles.
         */
        public BookSourceClickPhotoPostBean(String userID, String ID, int isClick) {
            UserID = userID;
            this.ID = ID;
            IsClick = isClick;
        }


        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getIsClick() {
            return IsClick;
        }

        public void setIsClick(int IsClick) {
            this.IsClick = IsClick;
        }
    }
}
