/*
 * Holds one list-style response: the outer bean extends BaseBean and carries a list of item
 * records, each a plain holder for the fields declared in the nested class. Data enters only
 * through the constructor or setData and leaves through getData. The list is stored and returned
 * by reference, not copied, so a change a caller makes through either side shows up in the bean.
 * Items have no constructor of their own and are filled field by field through their setters.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class CulturalIndustryListResponseBean extends BaseBean{
    /**
     * Stays null if the constructor is given null, so callers reading getData should check for
     * null and for an empty list before iterating.
     */
    private List<CulturalIndustryListResponseSecondBean> data;

    /**
     * This is the only constructor, so every instance must be built with a list argument; there is
     * no no-argument form.
     */
    public CulturalIndustryListResponseBean(List<CulturalIndustryListResponseSecondBean> data) {
        this.data = data;
    }

    public List<CulturalIndustryListResponseSecondBean> getData() {
        return data;
    }

    public void setData(List<CulturalIndustryListResponseSecondBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so items can be created without an outer instance. It has only the implicit
     * no-argument constructor and does not declare Serializable, unlike the records in DanmuBean.
     */
    public static class CulturalIndustryListResponseSecondBean {
        /**
         * An int field that is never set reads back as 0, and String or Object fields read back as
         * null, so a 0 here cannot be told apart from a missing value.
         */
        private int WEBPAGE_ID;
        private int SEQUENCE;
        private String SECTION_CODE;
        private int PRODUCT_COUNT;
        /**
         * Typed as Object, as are PRODUCT_CATEGORY_CODE and URL, so the getters return whatever
         * was stored and callers must check the runtime type before casting.
         */
        private Object SPECIAL_CATEGORY_CODE;
        private String CREATE_BY;
        private String IMAGE_URL;
        private int SPECIAL_CATEGORY_ID;
        private String DISPLAY_TITLE;
        private int SECTION_ID;
        private int SECTION_ITEM_ID;
        private String VIDEO_URL;
        private Object PRODUCT_CATEGORY_CODE;
        private String UPDATE_BY;
        private String INTRODUCTION;
        /**
         * Stored as a long, while DiscoverBean keeps its timestamps as Strings, so code that moves
         * values between the two beans must convert them explicitly.
         */
        private long UPDATE_DATETIME;
        private int SELECT_TYPE;
        private String AUDIO_URL;
        private Object URL;
        private int DELETE_FLAG;
        private String SPECIAL_CATEGORY_NAME;
        /**
         * Same long type as UPDATE_DATETIME; when unset it reads back as 0L.
         */
        private long CREATE_DATETIME;

        public int getWEBPAGE_ID() {
            return WEBPAGE_ID;
        }

        public void setWEBPAGE_ID(int WEBPAGE_ID) {
            this.WEBPAGE_ID = WEBPAGE_ID;
        }

        public int getSEQUENCE() {
            return SEQUENCE;
        }

        public void setSEQUENCE(int SEQUENCE) {
            this.SEQUENCE = SEQUENCE;
        }

        public String getSECTION_CODE() {
            return SECTION_CODE;
        }

        public void setSECTION_CODE(String SECTION_CODE) {
            this.SECTION_CODE = SECTION_CODE;
        }

        public int getPRODUCT_COUNT() {
            return PRODUCT_COUNT;
        }

        public void setPRODUCT_COUNT(int PRODUCT_COUNT) {
            this.PRODUCT_COUNT = PRODUCT_COUNT;
        }

        public Object getSPECIAL_CATEGORY_CODE() {
            return SPECIAL_CATEGORY_CODE;
        }

        public void setSPECIAL_CATEGORY_CODE(Object SPECIAL_CATEGORY_CODE) {
            this.SPECIAL_CATEGORY_CODE = SPECIAL_CATEGORY_CODE;
        }

        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        public String getIMAGE_URL() {
            return IMAGE_URL;
        }

        public void setIMAGE_URL(String IMAGE_URL) {
            this.IMAGE_URL = IMAGE_URL;
        }

        public int getSPECIAL_CATEGORY_ID() {
            return SPECIAL_CATEGORY_ID;
        }

        public void setSPECIAL_CATEGORY_ID(int SPECIAL_CATEGORY_ID) {
            this.SPECIAL_CATEGORY_ID = SPECIAL_CATEGORY_ID;
        }

        public String getDISPLAY_TITLE() {
            return DISPLAY_TITLE;
        }

        public void setDISPLAY_TITLE(String DISPLAY_TITLE) {
            this.DISPLAY_TITLE = DISPLAY_TITLE;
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

        public String getVIDEO_URL() {
            return VIDEO_URL;
        }

        public void setVIDEO_URL(String VIDEO_URL) {
            this.VIDEO_URL = VIDEO_URL;
        }

        public Object getPRODUCT_CATEGORY_CODE() {
            return PRODUCT_CATEGORY_CODE;
        }

        public void setPRODUCT_CATEGORY_CODE(Object PRODUCT_CATEGORY_CODE) {
            this.PRODUCT_CATEGORY_CODE = PRODUCT_CATEGORY_CODE;
        }

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public String getINTRODUCTION() {
            return INTRODUCTION;
        }

        public void setINTRODUCTION(String INTRODUCTION) {
            this.INTRODUCTION = INTRODUCTION;
        }

        public long getUPDATE_DATETIME() {
            return UPDATE_DATETIME;
        }

        public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
            this.UPDATE_DATETIME = UPDATE_DATETIME;
        }

        public int getSELECT_TYPE() {
            return SELECT_TYPE;
        }

        public void setSELECT_TYPE(int SELECT_TYPE) {
            this.SELECT_TYPE = SELECT_TYPE;
        }

        public String getAUDIO_URL() {
            return AUDIO_URL;
        }

        public void setAUDIO_URL(String AUDIO_URL) {
            this.AUDIO_URL = AUDIO_URL;
        }

        /**
         * Returns the stored Object unchanged; nothing here parses it into a URL type.
         */
        public Object getURL() {
            return URL;
        }

        public void setURL(Object URL) {
            this.URL = URL;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        public String getSPECIAL_CATEGORY_NAME() {
            return SPECIAL_CATEGORY_NAME;
        }

        public void setSPECIAL_CATEGORY_NAME(String SPECIAL_CATEGORY_NAME) {
            this.SPECIAL_CATEGORY_NAME = SPECIAL_CATEGORY_NAME;
        }

        public long getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(long CREATE_DATETIME) {
            this.CREATE_DATETIME = CREATE_DATETIME;
        }
    }
}
