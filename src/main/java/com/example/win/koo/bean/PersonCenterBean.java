/*
 * Holds one user's profile. The outer bean wraps a single DataBean of name, introduction, avatar,
 * follow and fan counts, and email and mobile values, and each member only stores and returns what
 * was set.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * Adds only the data field to what BaseBean carries. The data field stays null until setData is
 * called, so readers of getData() need a null check.
 */
public class PersonCenterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type that can be created without an outer instance; none of its setters
     * validates input.
     */
    public static class DataBean {

        private String INTRODUCE;
        private String MD5_USER_ID;
        private String USER_NAME;
        private String NICKNAME;
        private String HEAD_IMG_URL;
        /**
         * FOLLOW, FOLLOWS and FANS are three separate ints, each reading 0 when unset, and no
         * method keeps any of them in step with another.
         */
        private int FOLLOW;
        private int FOLLOWS;
        private int FANS;
        private String GENDER;
        /**
         * Typed as Object, so the stored value can be of any type and a cast needs an instanceof
         * check first. EMAIL_VALID is a separate int that nothing here derives from or ties to
         * this value, and MOBILE and MOBILE_VALID follow the same pattern.
         */
        private Object EMAIL;
        private int EMAIL_VALID;
        private Object MOBILE;
        private int MOBILE_VALID;
        /**
         * The three avatar fields are Object, default to null, and are independent of the String
         * HEAD_IMG_URL.
         */
        private Object AVATAR_LARGE;
        private Object AVATAR_MIDDLE;
        private Object AVATAR_SMALL;

        public String getINTRODUCE() {
            return INTRODUCE;
        }

        public void setINTRODUCE(String INTRODUCE) {
            this.INTRODUCE = INTRODUCE;
        }

        public String getMD5_USER_ID() {
            return MD5_USER_ID;
        }

        public void setMD5_USER_ID(String MD5_USER_ID) {
            this.MD5_USER_ID = MD5_USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public void setNICKNAME(String NICKNAME) {
            this.NICKNAME = NICKNAME;
        }

        public String getHEAD_IMG_URL() {
            return HEAD_IMG_URL;
        }

        public void setHEAD_IMG_URL(String HEAD_IMG_URL) {
            this.HEAD_IMG_URL = HEAD_IMG_URL;
        }

        public int getFOLLOW() {
            return FOLLOW;
        }

        public void setFOLLOW(int FOLLOW) {
            this.FOLLOW = FOLLOW;
        }

        public int getFOLLOWS() {
            return FOLLOWS;
        }

        public void setFOLLOWS(int FOLLOWS) {
            this.FOLLOWS = FOLLOWS;
        }

        public int getFANS() {
            return FANS;
        }

        public void setFANS(int FANS) {
            this.FANS = FANS;
        }

        public String getGENDER() {
            return GENDER;
        }

        public void setGENDER(String GENDER) {
            this.GENDER = GENDER;
        }

        public Object getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(Object EMAIL) {
            this.EMAIL = EMAIL;
        }

        public int getEMAIL_VALID() {
            return EMAIL_VALID;
        }

        public void setEMAIL_VALID(int EMAIL_VALID) {
            this.EMAIL_VALID = EMAIL_VALID;
        }

        public Object getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(Object MOBILE) {
            this.MOBILE = MOBILE;
        }

        public int getMOBILE_VALID() {
            return MOBILE_VALID;
        }

        public void setMOBILE_VALID(int MOBILE_VALID) {
            this.MOBILE_VALID = MOBILE_VALID;
        }

        public Object getAVATAR_LARGE() {
            return AVATAR_LARGE;
        }

        public void setAVATAR_LARGE(Object AVATAR_LARGE) {
            this.AVATAR_LARGE = AVATAR_LARGE;
        }

        public Object getAVATAR_MIDDLE() {
            return AVATAR_MIDDLE;
        }

        public void setAVATAR_MIDDLE(Object AVATAR_MIDDLE) {
            this.AVATAR_MIDDLE = AVATAR_MIDDLE;
        }

        public Object getAVATAR_SMALL() {
            return AVATAR_SMALL;
        }

        /**
         * Like every setter here, this stores the value as given, including null.
         */
        public void setAVATAR_SMALL(Object AVATAR_SMALL) {
            this.AVATAR_SMALL = AVATAR_SMALL;
        }
    }
}
