/*
 * Holds one paged search result of news or video entries, in the same shape as the user search
 * result: a wrapper around one ContentBean whose return code, message, page, total and DataBean
 * list describe the page. Each DataBean is a flat record of one entry's title, text, links,
 * counters and audit values, with matching getter and setter pairs and no logic. Every setter
 * takes the same type as its field, so values round-trip unchanged. Unset references read as null
 * and unset numbers read as 0, so readers must null-check content and data before iterating.
 */
package com.example.win.koo.bean;

import java.util.List;

public class SearchResultVideoBean {

    /**
     * Null until setContent runs, so getContent callers must check it before reaching data.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * A code of 0 is also the default for a result that never had one set, so 0 alone does not
         * show that the code was filled in.
         */
        private int ReturnCode;
        private String Msg;
        /**
         * page and total are kept as given and never compared with the size of data, so a last
         * page of 3 entries with total 23 is held unchanged.
         */
        private int page;
        private int total;
        /**
         * The list reference passes through setData and getData without copying, so edits made
         * through the returned list change this object.
         */
        private List<DataBean> data;

        public int getReturnCode() {
            return ReturnCode;
        }

        public void setReturnCode(int ReturnCode) {
            this.ReturnCode = ReturnCode;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One news or video entry. The Object fields accept any value and return it untyped, so
         * readers must check the runtime type or cast first.
         */
        public static class DataBean {

            private int NEWS_ID;
            private int NEWS_TYPE;
            /**
             * IS_RECOMMEND, FLAG, IS_INNER_IP and DELETE_FLAG are plain ints, not booleans; any
             * integer is stored and no range is checked.
             */
            private int IS_RECOMMEND;
            private String NEWS_TITLE;
            /**
             * COMMENT_COUNT, CLICK_COUNT and TOP_COUNT are ints stored as given. Nothing here
             * increments them or keeps them non-negative.
             */
            private int COMMENT_COUNT;
            private Object NEWS_SUBTITLE;
            private Object NEWS_SOURCE;
            private String NEWS_URL;
            private int FLAG;
            private String CREATE_BY;
            /**
             * The timestamps are longs, so values past the int range fit; the class does not
             * interpret them.
             */
            private long CREATE_DATETIME;
            private String NEWS_CATEGORY_CODE;
            private String NEWS_ABSTRACT;
            /**
             * NEWS_CONTENT and NEWS_ABSTRACT are independent strings, and nothing derives the
             * abstract from the content.
             */
            private String NEWS_CONTENT;
            /**
             * SEQUENCE is only stored. The data list is not sorted by it, so any ordering by
             * sequence is up to the reader.
             */
            private int SEQUENCE;
            private String UPDATE_BY;
            private long UPDATE_DATETIME;
            private int IS_INNER_IP;
            private String MODEL;
            private String NEWS_AUTHOR;
            /**
             * IMAGE_URL, VIDEO_URL and NEWS_URL are plain strings with no format check, and any of
             * them is null when not set.
             */
            private String IMAGE_URL;
            private String VIDEO_URL;
            private Object NEWS_EDITOR;
            private int CLICK_COUNT;
            private int TOP_COUNT;
            private int DELETE_FLAG;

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

            public int getCOMMENT_COUNT() {
                return COMMENT_COUNT;
            }

            public void setCOMMENT_COUNT(int COMMENT_COUNT) {
                this.COMMENT_COUNT = COMMENT_COUNT;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getNEWS_CATEGORY_CODE() {
                return NEWS_CATEGORY_CODE;
            }

            public void setNEWS_CATEGORY_CODE(String NEWS_CATEGORY_CODE) {
                this.NEWS_CATEGORY_CODE = NEWS_CATEGORY_CODE;
            }

            public Object getNEWS_SOURCE() {
                return NEWS_SOURCE;
            }

            public void setNEWS_SOURCE(Object NEWS_SOURCE) {
                this.NEWS_SOURCE = NEWS_SOURCE;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public long getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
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

            public int getFLAG() {
                return FLAG;
            }

            public void setFLAG(int FLAG) {
                this.FLAG = FLAG;
            }

            public long getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(long CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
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

            public String getIMAGE_URL() {
                return IMAGE_URL;
            }

            public void setIMAGE_URL(String IMAGE_URL) {
                this.IMAGE_URL = IMAGE_URL;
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

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }

            public int getTOP_COUNT() {
                return TOP_COUNT;
            }

            public void setTOP_COUNT(int TOP_COUNT) {
                this.TOP_COUNT = TOP_COUNT;
            }
        }
    }
}
