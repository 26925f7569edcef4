/*
 * Holds a list of comment records on top of BaseBean; each DataBean carries comment text, a score,
 * ids, audit fields, a list of image strings and one nested UserBean of user details. Values go in
 * through setters and come back through getters unchanged, and the list, the image list and the
 * user object are kept by reference, so changes made through a getter show in the bean.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class CommentListBean extends BaseBean {


    /**
     * Null until setData runs; a null list and an empty list are different states, so callers must
     * check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Neither this class nor its nested UserBean implements Serializable.
     */
    public static class DataBean {

        private int PRODUCT_COMMENT_ID;
        private String USER_ID;
        /**
         * SOURCE_FROM is an Object while SOURCE_TYPE is an int; neither is derived from the other.
         */
        private Object SOURCE_FROM;
        /**
         * NOTE_CONTENT and COMMENT_CONTENT are distinct text fields; setting one leaves the other
         * unchanged.
         */
        private String NOTE_CONTENT;
        private int PRODUCT_ID;
        private int ENTITY_TYPE;
        private int ENTITY_ID;
        /**
         * COMMENT_SCORE is an int with no range check, so any value, negative included, is
         * accepted; unset it reads 0.
         */
        private int COMMENT_SCORE;
        /**
         * IS_VALID and DELETE_FLAG are ints, not booleans, and nothing here ties one to the other.
         */
        private int IS_VALID;
        /**
         * CREATE_DATETIME is a long while UPDATE_DATETIME is a String, so comparing them needs a
         * conversion; a long holds up to 9223372036854775807, far past the int limit of
         * 2147483647.
         */
        private long CREATE_DATETIME;
        private String CREATE_BY;
        private String UPDATE_DATETIME;
        private String UPDATE_BY;
        private int DELETE_FLAG;
        /**
         * Null until setUser runs, so getUser().getNICKNAME() without a null check throws
         * NullPointerException.
         */
        private UserBean user;
        private int SOURCE_TYPE;
        private String COMMENT_CONTENT;
        /**
         * getCommentImages returns the same list setCommentImages received, and null before that.
         */
        private List<String> commentImages;

        public List<String> getCommentImages() {
            return commentImages;
        }

        public void setCommentImages(List<String> commentImages) {
            this.commentImages = commentImages;
        }

        public String getNOTE_CONTENT() {
            return NOTE_CONTENT;
        }

        public void setNOTE_CONTENT(String NOTE_CONTENT) {
            this.NOTE_CONTENT = NOTE_CONTENT;
        }

        public int getPRODUCT_COMMENT_ID() {
            return PRODUCT_COMMENT_ID;
        }

        public void setPRODUCT_COMMENT_ID(int PRODUCT_COMMENT_ID) {
            this.PRODUCT_COMMENT_ID = PRODUCT_COMMENT_ID;
        }

        public int getPRODUCT_ID() {
            return PRODUCT_ID;
        }

        public void setPRODUCT_ID(int PRODUCT_ID) {
            this.PRODUCT_ID = PRODUCT_ID;
        }

        public int getENTITY_TYPE() {
            return ENTITY_TYPE;
        }

        public void setENTITY_TYPE(int ENTITY_TYPE) {
            this.ENTITY_TYPE = ENTITY_TYPE;
        }

        public int getENTITY_ID() {
            return ENTITY_ID;
        }

        public void setENTITY_ID(int ENTITY_ID) {
            this.ENTITY_ID = ENTITY_ID;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public Object getSOURCE_FROM() {
            return SOURCE_FROM;
        }

        public void setSOURCE_FROM(Object SOURCE_FROM) {
            this.SOURCE_FROM = SOURCE_FROM;
        }

        public int getCOMMENT_SCORE() {
            return COMMENT_SCORE;
        }

        public void setCOMMENT_SCORE(int COMMENT_SCORE) {
            this.COMMENT_SCORE = COMMENT_SCORE;
        }

        public String getCOMMENT_CONTENT() {
            return COMMENT_CONTENT;
        }

        public void setCOMMENT_CONTENT(String COMMENT_CONTENT) {
            this.COMMENT_CONTENT = COMMENT_CONTENT;
        }

        public int getSOURCE_TYPE() {
            return SOURCE_TYPE;
        }

        public void setSOURCE_TYPE(int SOURCE_TYPE) {
            this.SOURCE_TYPE = SOURCE_TYPE;
        }

        public int getIS_VALID() {
            return IS_VALID;
        }

        public void setIS_VALID(int IS_VALID) {
            this.IS_VALID = IS_VALID;
        }

        public long getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(long CREATE_DATETIME) {
            this.CREATE_DATETIME = CREATE_DATETIME;
        }

        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        public String getUPDATE_DATETIME() {
            return UPDATE_DATETIME;
        }

        public void setUPDATE_DATETIME(String UPDATE_DATETIME) {
            this.UPDATE_DATETIME = UPDATE_DATETIME;
        }

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Repeats the four user fields of BrowseVideoResponseBean.DataBean but is a separate type,
         * so moving values between them means copying field by field.
         */
        public static class UserBean {

            private String MD5_USER_ID;
            private String USER_NAME;
            private String NICKNAME;
            private String HEAD_IMG_URL;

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
        }
    }
}
