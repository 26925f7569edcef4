/*
 * Holds a list of DataBean records on top of BaseBean; each record is a flat set of user, content,
 * media and counter fields. Values enter only through setters and leave through getters, with no
 * checks or conversions between them.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

/**
 * Adds only the data list; any other response content comes from BaseBean.
 */
public class BrowseVideoResponseBean extends BaseBean {


    /**
     * Stored by reference and null until setData runs: setData keeps the caller's list and getData
     * returns it, so both sides see the same mutations.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the beans in BookSourceBean this class does not implement Serializable, so passing
     * one to ObjectOutputStream throws NotSerializableException.
     */
    public static class DataBean {

        private String MD5_USER_ID;
        private String USER_NAME;
        private String NICKNAME;
        private String HEAD_IMG_URL;
        private String NEWS_ABSTRACT;
        /**
         * SEQUENCE is an int with no range check; unset it reads 0.
         */
        private int SEQUENCE;
        private String NEWS_AUTHOR;
        /**
         * NEWS_EDITOR, NEWS_SUBTITLE and NEWS_SOURCE are typed Object, so any value fits and
         * callers must check the runtime type before casting, whereas the neighbouring author and
         * title fields are Strings.
         */
        private Object NEWS_EDITOR;
        private Object NEWS_SUBTITLE;
        /**
         * IS_INNER_IP and IS_RECOMMEND are ints rather than booleans; nothing here restricts them
         * to 0 or 1.
         */
        private int IS_INNER_IP;
        /**
         * CLICK_COUNT, COMMENT_COUNT and TOP_COUNT are ints, so nothing above 2147483647 fits; an
         * unset counter reads 0.
         */
        private int CLICK_COUNT;
        private int COMMENT_COUNT;
        private String IMAGE_URL;
        private String NEWS_CATEGORY_CODE;
        private String NEWS_URL;
        /**
         * NEWS_URL, VIDEO_URL and IMAGE_URL are unvalidated Strings, returned exactly as stored,
         * including null or empty.
         */
        private String VIDEO_URL;
        private Object NEWS_SOURCE;
        private String MODEL;
        private String NEWS_CONTENT;
        private String NEWS_TITLE;
        private int NEWS_TYPE;
        private int IS_RECOMMEND;
        /**
         * NEWS_ID is an int compared with ==, while MD5_USER_ID is a String and needs equals.
         */
        private int NEWS_ID;
        private int TOP_COUNT;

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

        public String getNEWS_ABSTRACT() {
            return NEWS_ABSTRACT;
        }

        public void setNEWS_ABSTRACT(String NEWS_ABSTRACT) {
            this.NEWS_ABSTRACT = NEWS_ABSTRACT;
        }

        public int getSEQUENCE() {
            return SEQUENCE;
        }

        public void setSEQUENCE(int SEQUENCE) {
            this.SEQUENCE = SEQUENCE;
        }

        public String getNEWS_AUTHOR() {
            return NEWS_AUTHOR;
        }

        public void setNEWS_AUTHOR(String NEWS_AUTHOR) {
            this.NEWS_AUTHOR = NEWS_AUTHOR;
        }

        public Object getNEWS_EDITOR() {
            return NEWS_EDITOR;
        }

        public void setNEWS_EDITOR(Object NEWS_EDITOR) {
            this.NEWS_EDITOR = NEWS_EDITOR;
        }

        public Object getNEWS_SUBTITLE() {
            return NEWS_SUBTITLE;
        }

        public void setNEWS_SUBTITLE(Object NEWS_SUBTITLE) {
            this.NEWS_SUBTITLE = NEWS_SUBTITLE;
        }

        public int getIS_INNER_IP() {
            return IS_INNER_IP;
        }

        public void setIS_INNER_IP(int IS_INNER_IP) {
            this.IS_INNER_IP = IS_INNER_IP;
        }

        public int getCLICK_COUNT() {
            return CLICK_COUNT;
        }

        public void setCLICK_COUNT(int CLICK_COUNT) {
            this.CLICK_COUNT = CLICK_COUNT;
        }

        public int getCOMMENT_COUNT() {
            return COMMENT_COUNT;
        }

        public void setCOMMENT_COUNT(int COMMENT_COUNT) {
            this.COMMENT_COUNT = COMMENT_COUNT;
        }

        public String getIMAGE_URL() {
            return IMAGE_URL;
        }

        public void setIMAGE_URL(String IMAGE_URL) {
            this.IMAGE_URL = IMAGE_URL;
        }

        public String getNEWS_CATEGORY_CODE() {
            return NEWS_CATEGORY_CODE;
        }

        public void setNEWS_CATEGORY_CODE(String NEWS_CATEGORY_CODE) {
            this.NEWS_CATEGORY_CODE = NEWS_CATEGORY_CODE;
        }

        public String getNEWS_URL() {
            return NEWS_URL;
        }

        public void setNEWS_URL(String NEWS_URL) {
            this.NEWS_URL = NEWS_URL;
        }

        public String getVIDEO_URL() {
            return VIDEO_URL;
        }

        public void setVIDEO_URL(String VIDEO_URL) {
            this.VIDEO_URL = VIDEO_URL;
        }

        public Object getNEWS_SOURCE() {
            return NEWS_SOURCE;
        }

        public void setNEWS_SOURCE(Object NEWS_SOURCE) {
            this.NEWS_SOURCE = NEWS_SOURCE;
        }

        public String getMODEL() {
            return MODEL;
        }

        public void setMODEL(String MODEL) {
            this.MODEL = MODEL;
        }

        public String getNEWS_CONTENT() {
            return NEWS_CONTENT;
        }

        public void setNEWS_CONTENT(String NEWS_CONTENT) {
            this.NEWS_CONTENT = NEWS_CONTENT;
        }

        public String getNEWS_TITLE() {
            return NEWS_TITLE;
        }

        public void setNEWS_TITLE(String NEWS_TITLE) {
            this.NEWS_TITLE = NEWS_TITLE;
        }

        public int getNEWS_TYPE() {
            return NEWS_TYPE;
        }

        public void setNEWS_TYPE(int NEWS_TYPE) {
            this.NEWS_TYPE = NEWS_TYPE;
        }

        public int getIS_RECOMMEND() {
            return IS_RECOMMEND;
        }

        public void setIS_RECOMMEND(int IS_RECOMMEND) {
            this.IS_RECOMMEND = IS_RECOMMEND;
        }

        public int getNEWS_ID() {
            return NEWS_ID;
        }

        public void setNEWS_ID(int NEWS_ID) {
            this.NEWS_ID = NEWS_ID;
        }

        public int getTOP_COUNT() {
            return TOP_COUNT;
        }

        public void setTOP_COUNT(int TOP_COUNT) {
            this.TOP_COUNT = TOP_COUNT;
        }
    }
}
