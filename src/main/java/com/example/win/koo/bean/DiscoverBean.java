/*
 * Holds a list of content records, each of which can carry a nested UserBean, plus a list of
 * LiveTitle entries. The outer bean extends BaseBean and, together with DataBean and UserBean,
 * implements Serializable, so a filled instance can go through Java serialization as long as its
 * lists and nested objects support it. Record and user values enter only through setters. The data
 * list and the user object are stored and returned by reference, not copied.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DiscoverBean extends BaseBean implements Serializable {
    /**
     * Null until setData is called, so callers should handle both null and an empty list.
     */
    private List<DataBean> data;
    private List<LiveTitle> liveTitles;



    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested with only the implicit no-argument constructor; each int field reads 0 and
     * each reference field reads null until its setter runs.
     */
    public static class DataBean implements Serializable {
        private int NEWS_ID;
        private String MODEL;
        private int NEWS_TYPE;
        private String NEWS_CATEGORY_CODE;
        private String NEWS_TITLE;
        /**
         * Typed as Object, as are NEWS_SOURCE and NEWS_EDITOR, so callers must check the runtime
         * type of what the getter returns before casting.
         */
        private Object NEWS_SUBTITLE;
        private String NEWS_ABSTRACT;
        private String NEWS_CONTENT;
        private String NEWS_AUTHOR;
        private Object NEWS_SOURCE;
        private String NEWS_URL;
        /**
         * A plain int, as are IS_RECOMMEND and FLAG; the class gives no value a meaning and
         * accepts any int.
         */
        private int IS_INNER_IP;
        private Object NEWS_EDITOR;
        private String IMAGE_URL;
        private String VIDEO_URL;
        private int IS_RECOMMEND;
        private int FLAG;
        private int SEQUENCE;
        /**
         * These counters are stored exactly as given; nothing here increments them or rejects
         * negative values.
         */
        private int CLICK_COUNT;
        private int TOP_COUNT;
        private int COMMENT_COUNT;
        /**
         * Timestamps here are Strings, unlike the long timestamps in
         * CulturalIndustryListResponseBean, and they are kept without parsing.
         */
        private String CREATE_DATETIME;
        private String CREATE_BY;
        private String UPDATE_DATETIME;
        private String UPDATE_BY;
        /**
         * Any int is accepted, and the bean does not hide or drop records based on this value.
         */
        private int DELETE_FLAG;
        /**
         * Null when no user was set, so code that calls getUser().getNICKNAME() or similar must
         * check for null first.
         */
        private UserBean user;

        public int getNEWS_ID() {
            return NEWS_ID;
        }

        public void setNEWS_ID(int NEWS_ID) {
            this.NEWS_ID = NEWS_ID;
        }

        public String getMODEL() {
            return MODEL;
        }

        public void setMODEL(String MODEL) {
            this.MODEL = MODEL;
        }

        public int getNEWS_TYPE() {
            return NEWS_TYPE;
        }

        public void setNEWS_TYPE(int NEWS_TYPE) {
            this.NEWS_TYPE = NEWS_TYPE;
        }

        public String getNEWS_CATEGORY_CODE() {
            return NEWS_CATEGORY_CODE;
        }

        public void setNEWS_CATEGORY_CODE(String NEWS_CATEGORY_CODE) {
            this.NEWS_CATEGORY_CODE = NEWS_CATEGORY_CODE;
        }

        public String getNEWS_TITLE() {
            return NEWS_TITLE;
        }

        public void setNEWS_TITLE(String NEWS_TITLE) {
            this.NEWS_TITLE = NEWS_TITLE;
        }

        /**
         * Returns the raw Object, so a caller that needs text must test instanceof String or
         * convert the value.
         */
        public Object getNEWS_SUBTITLE() {
            return NEWS_SUBTITLE;
        }

        public void setNEWS_SUBTITLE(Object NEWS_SUBTITLE) {
            this.NEWS_SUBTITLE = NEWS_SUBTITLE;
        }

        public String getNEWS_ABSTRACT() {
            return NEWS_ABSTRACT;
        }

        public void setNEWS_ABSTRACT(String NEWS_ABSTRACT) {
            this.NEWS_ABSTRACT = NEWS_ABSTRACT;
        }

        public String getNEWS_CONTENT() {
            return NEWS_CONTENT;
        }

        public void setNEWS_CONTENT(String NEWS_CONTENT) {
            this.NEWS_CONTENT = NEWS_CONTENT;
        }

        public String getNEWS_AUTHOR() {
            return NEWS_AUTHOR;
        }

        public void setNEWS_AUTHOR(String NEWS_AUTHOR) {
            this.NEWS_AUTHOR = NEWS_AUTHOR;
        }

        public Object getNEWS_SOURCE() {
            return NEWS_SOURCE;
        }

        public void setNEWS_SOURCE(Object NEWS_SOURCE) {
            this.NEWS_SOURCE = NEWS_SOURCE;
        }

        public String getNEWS_URL() {
            return NEWS_URL;
        }

        public void setNEWS_URL(String NEWS_URL) {
            this.NEWS_URL = NEWS_URL;
        }

        public int getIS_INNER_IP() {
            return IS_INNER_IP;
        }

        public void setIS_INNER_IP(int IS_INNER_IP) {
            this.IS_INNER_IP = IS_INNER_IP;
        }

        public Object getNEWS_EDITOR() {
            return NEWS_EDITOR;
        }

        public void setNEWS_EDITOR(Object NEWS_EDITOR) {
            this.NEWS_EDITOR = NEWS_EDITOR;
        }

        public String getIMAGE_URL() {
            return IMAGE_URL;
        }

        public void setIMAGE_URL(String IMAGE_URL) {
            this.IMAGE_URL = IMAGE_URL;
        }

        public String getVIDEO_URL() {
            return VIDEO_URL;
        }

        public void setVIDEO_URL(String VIDEO_URL) {
            this.VIDEO_URL = VIDEO_URL;
        }

        public int getIS_RECOMMEND() {
            return IS_RECOMMEND;
        }

        public void setIS_RECOMMEND(int IS_RECOMMEND) {
            this.IS_RECOMMEND = IS_RECOMMEND;
        }

        public int getFLAG() {
            return FLAG;
        }

        public void setFLAG(int FLAG) {
            this.FLAG = FLAG;
        }

        public int getSEQUENCE() {
            return SEQUENCE;
        }

        public void setSEQUENCE(int SEQUENCE) {
            this.SEQUENCE = SEQUENCE;
        }

        public int getCLICK_COUNT() {
            return CLICK_COUNT;
        }

        public void setCLICK_COUNT(int CLICK_COUNT) {
            this.CLICK_COUNT = CLICK_COUNT;
        }

        public int getTOP_COUNT() {
            return TOP_COUNT;
        }

        public void setTOP_COUNT(int TOP_COUNT) {
            this.TOP_COUNT = TOP_COUNT;
        }

        public int getCOMMENT_COUNT() {
            return COMMENT_COUNT;
        }

        public void setCOMMENT_COUNT(int COMMENT_COUNT) {
            this.COMMENT_COUNT = COMMENT_COUNT;
        }

        public String getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(String CREATE_DATETIME) {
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


        /**
         * Returns the same UserBean reference that was set, so edits made through it change this
         * record.
         */
        public UserBean getUser() {
            return user;
        }

        /**
         * Accepts null, which clears the user for this record.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Nested inside DataBean and Serializable, so a DataBean that holds a UserBean can be
         * serialized together with it.
         */
        public static class UserBean implements Serializable {
            /**
             * Stored as given; this class computes no hash and checks neither length nor format.
             */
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
    /**
     * Three String fields with plain getters and setters; each reads null until set.
     */
    public static class LiveTitle {
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;
        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        private String headUrl;
        private String title;

        /**
         * Returns null until setTitle has been called.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }

}
