/*
 * Wraps one page of search results: the outer bean holds a single ContentBean, which carries a
 * return code, a message, paging numbers and a list of DataBean entries. Every member is a plain
 * field with a getter and setter that store and return values unchanged, with no checks between
 * the fields.
 */
package com.example.win.koo.bean;

import java.util.List;

/**
 * Its only state is the content field, which is null until setContent is called, so callers must
 * check it before reading any nested value.
 */
public class SearchResultActivitiesBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Groups a status (return code and message) with paging numbers and the entries for one page.
     */
    public static class ContentBean {
        /**
         * ReturnCode and Msg are stored as given; this class does not interpret the code or react
         * to any value of it.
         */
        private int ReturnCode;
        private String Msg;
        /**
         * page and total default to 0; nothing here checks that the list size agrees with total.
         */
        private int page;
        private int total;
        /**
         * Null until setData is called; getData returns the same reference that was stored, so
         * edits through it change this bean.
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
         * One entry per element of the data list, kept flat with no nested types.
         */
        public static class DataBean {

            private int SPECIAL_CATEGORY_ID;
            private Object SPECIAL_CATEGORY_CODE;
            private String SPECIAL_CATEGORY_NAME;
            private int SELECT_TYPE;
            private int SECTION_ID;
            private int SECTION_ITEM_ID;
            private String DISPLAY_TITLE;
            private String IMAGE_URL;
            /**
             * Stored as given; the list is not sorted by this value anywhere in this class.
             */
            private int SEQUENCE;
            private int PRODUCT_COUNT;
            private String INTRODUCTION;
            /**
             * Both creation and update times are longs here, unlike the review record, where the
             * update time is a String.
             */
            private long CREATE_DATETIME;
            private long UPDATE_DATETIME;
            private String CREATE_BY;
            private String UPDATE_BY;
            private String AUDIO_URL;
            /**
             * URL is typed Object while IMAGE_URL, AUDIO_URL and VIDEO_URL are Strings, so it
             * needs a type check before use as text.
             */
            private Object URL;
            private String VIDEO_URL;
            private int DELETE_FLAG;
            private Object PRODUCT_CATEGORY_CODE;

            public int getSPECIAL_CATEGORY_ID() {
                return SPECIAL_CATEGORY_ID;
            }

            public void setSPECIAL_CATEGORY_ID(int SPECIAL_CATEGORY_ID) {
                this.SPECIAL_CATEGORY_ID = SPECIAL_CATEGORY_ID;
            }

            public Object getSPECIAL_CATEGORY_CODE() {
                return SPECIAL_CATEGORY_CODE;
            }

            public void setSPECIAL_CATEGORY_CODE(Object SPECIAL_CATEGORY_CODE) {
                this.SPECIAL_CATEGORY_CODE = SPECIAL_CATEGORY_CODE;
            }

            public String getSPECIAL_CATEGORY_NAME() {
                return SPECIAL_CATEGORY_NAME;
            }

            public void setSPECIAL_CATEGORY_NAME(String SPECIAL_CATEGORY_NAME) {
                this.SPECIAL_CATEGORY_NAME = SPECIAL_CATEGORY_NAME;
            }

            public int getSELECT_TYPE() {
                return SELECT_TYPE;
            }

            public void setSELECT_TYPE(int SELECT_TYPE) {
                this.SELECT_TYPE = SELECT_TYPE;
            }

            public int getSECTION_ID() {
                return SECTION_ID;
            }

            public void setSECTION_ID(int SECTION_ID) {
                this.SECTION_ID = SECTION_ID;
            }

            public int getSECTION_ITEM_ID() {
                return SECTION_ITEM_ID;
            }

            public void setSECTION_ITEM_ID(int SECTION_ITEM_ID) {
                this.SECTION_ITEM_ID = SECTION_ITEM_ID;
            }

            public String getDISPLAY_TITLE() {
                return DISPLAY_TITLE;
            }

            public void setDISPLAY_TITLE(String DISPLAY_TITLE) {
                this.DISPLAY_TITLE = DISPLAY_TITLE;
            }

            public String getIMAGE_URL() {
                return IMAGE_URL;
            }

            public void setIMAGE_URL(String IMAGE_URL) {
                this.IMAGE_URL = IMAGE_URL;
            }

            public int getSEQUENCE() {
                return SEQUENCE;
            }

            public void setSEQUENCE(int SEQUENCE) {
                this.SEQUENCE = SEQUENCE;
            }

            public int getPRODUCT_COUNT() {
                return PRODUCT_COUNT;
            }

            public void setPRODUCT_COUNT(int PRODUCT_COUNT) {
                this.PRODUCT_COUNT = PRODUCT_COUNT;
            }

            public String getINTRODUCTION() {
                return INTRODUCTION;
            }

            public void setINTRODUCTION(String INTRODUCTION) {
                this.INTRODUCTION = INTRODUCTION;
            }

            public long getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(long CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }

            public long getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public String getAUDIO_URL() {
                return AUDIO_URL;
            }

            public void setAUDIO_URL(String AUDIO_URL) {
                this.AUDIO_URL = AUDIO_URL;
            }

            /**
             * Returns the stored Object as it is; casting without a type check can throw
             * ClassCastException.
             */
            public Object getURL() {
                return URL;
            }

            public void setURL(Object URL) {
                this.URL = URL;
            }

            public String getVIDEO_URL() {
                return VIDEO_URL;
            }

            public void setVIDEO_URL(String VIDEO_URL) {
                this.VIDEO_URL = VIDEO_URL;
            }

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }

            public Object getPRODUCT_CATEGORY_CODE() {
                return PRODUCT_CATEGORY_CODE;
            }

            /**
             * Like every setter here, it overwrites the field with no validation.
             */
            public void setPRODUCT_CATEGORY_CODE(Object PRODUCT_CATEGORY_CODE) {
                this.PRODUCT_CATEGORY_CODE = PRODUCT_CATEGORY_CODE;
            }
        }
    }
}
