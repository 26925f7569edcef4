/*
 * Carries a request with three strings, an item id, a user id and a phone type, in a nested bean
 * that the outer object stores and exposes through a getter and setter. The phone type is kept as
 * free text; nothing restricts it to a set of values.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class ResourcePayPost extends BasePost {
    private ResourcePayPostBean Content;
    public ResourcePayPost(ResourcePayPostBean Content){
        this.Content = Content;
    }

    public ResourcePayPostBean getContent() {
        return Content;
    }

    public void setContent(ResourcePayPostBean Content) {
        this.Content = Content;
    }

    public static class ResourcePayPostBean{
        private String ID;
        private String UserID;
        private String PhoneType;
        /**
         * Order is ID, UserID, PhoneType, all strings, so argument order is not checked by the
         * compiler.
         */
        public ResourcePayPostBean(String ID, String UserID, String PhoneType){
            this.ID = ID;
            this.UserID = UserID;
            this.PhoneType = PhoneType;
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
