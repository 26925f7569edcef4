/*
 * Holds an item id, a user id and a phone type in a BasePost subclass via BookSourceGetActionBean.
 * The values are set once in the constructor and can be changed through setters.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class BookSourceGetAction extends BasePost {

    private BookSourceGetActionBean Content;

    public BookSourceGetAction(BookSourceGetActionBean content) {
        Content = content;
    }

    public BookSourceGetActionBean getContent() {
        return Content;
    }

    public void setContent(BookSourceGetActionBean content) {
        Content = content;
    }

    public static class BookSourceGetActionBean {

        private String ID;
        private String UserID;
        /**
         * Free text from the caller; no fixed set of values is enforced here.
         */
        private String PhoneType;

        /**
         * ID comes before the user id here, the reverse of BookSourceClickPhotoPostBean. All three
         * are Strings, so a wrong order still compiles.
         */
        public BookSourceGetActionBean(String ID, String userID, String phoneType) {
            this.ID = ID;
            UserID = userID;
            PhoneType = phoneType;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getPhoneType() {
            return PhoneType;
        }

        public void setPhoneType(String PhoneType) {
            this.PhoneType = PhoneType;
        }
    }
}
