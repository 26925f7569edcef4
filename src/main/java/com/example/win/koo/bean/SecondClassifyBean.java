/*
 * Holds a list of classification entries, added to the fields inherited from BaseBean. Each
 * DataBean carries section, category, media and display values with getter and setter pairs, plus
 * an isCheck flag with its own accessors that lets a caller mark an entry as checked. Nothing
 * validates or copies, so unset references read as null, unset numbers read as 0 and isCheck reads
 * as false.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class SecondClassifyBean extends BaseBean {

    /**
     * Stored and returned by reference, so changes to the list returned by getData, including
     * toggling isCheck on its entries, are seen by every holder of this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int DELETE_FLAG;
        /**
         * PRODUCT_CATEGORY_CODE, SPECIAL_CATEGORY_CODE and URL are Objects while IMAGE_URL and
         * AUDIO_URL are Strings, so the Object fields need a type check or cast before they are
         * used as text.
         */
        private Object PRODUCT_CATEGORY_CODE;
        private String IMAGE_URL;
        private String AUDIO_URL;
        private int SEQUENCE;
        private String DISPLAY_TITLE;
        private Object SPECIAL_CATEGORY_CODE;
        /**
         * PRODUCT_COUNT is stored as given and is not tied to any list here; nothing recomputes
         * it.
         */
        private int PRODUCT_COUNT;
        private Object URL;
        private int SECTION_ID;
        private int SECTION_ITEM_ID;
        private String INTRODUCTION;
        private int SPECIAL_CATEGORY_ID;
        private String SPECIAL_CATEGORY_NAME;
        /**
         * SELECT_TYPE is a plain int kept as given, and this class does not relate it to isCheck.
         */
        private int SELECT_TYPE;
        /**
         * Unlike the upper-case fields, isCheck is a lower-case boolean that defaults to false.
         * Its accessors are named isCheck and setCheck, and the setter's parameter is named check.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Changes only this entry and never clears isCheck on other entries, so any rule that only
         * one entry is checked at a time must be kept by the caller.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getSPECIAL_CATEGORY_ID() {
            return SPECIAL_CATEGORY_ID;
        }

        public void setSPECIAL_CATEGORY_ID(int SPECIAL_CATEGORY_ID) {
            this.SPECIAL_CATEGORY_ID = SPECIAL_CATEGORY_ID;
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

        public Object getSPECIAL_CATEGORY_CODE() {
            return SPECIAL_CATEGORY_CODE;
        }

        public void setSPECIAL_CATEGORY_CODE(Object SPECIAL_CATEGORY_CODE) {
            this.SPECIAL_CATEGORY_CODE = SPECIAL_CATEGORY_CODE;
        }

        public Object getPRODUCT_CATEGORY_CODE() {
            return PRODUCT_CATEGORY_CODE;
        }

        public void setPRODUCT_CATEGORY_CODE(Object PRODUCT_CATEGORY_CODE) {
            this.PRODUCT_CATEGORY_CODE = PRODUCT_CATEGORY_CODE;
        }

        public String getIMAGE_URL() {
            return IMAGE_URL;
        }

        public void setIMAGE_URL(String IMAGE_URL) {
            this.IMAGE_URL = IMAGE_URL;
        }

        public String getAUDIO_URL() {
            return AUDIO_URL;
        }

        public void setAUDIO_URL(String AUDIO_URL) {
            this.AUDIO_URL = AUDIO_URL;
        }

        public String getINTRODUCTION() {
            return INTRODUCTION;
        }

        public void setINTRODUCTION(String INTRODUCTION) {
            this.INTRODUCTION = INTRODUCTION;
        }

        public int getPRODUCT_COUNT() {
            return PRODUCT_COUNT;
        }

        public void setPRODUCT_COUNT(int PRODUCT_COUNT) {
            this.PRODUCT_COUNT = PRODUCT_COUNT;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        public int getSECTION_ITEM_ID() {
            return SECTION_ITEM_ID;
        }

        public void setSECTION_ITEM_ID(int SECTION_ITEM_ID) {
            this.SECTION_ITEM_ID = SECTION_ITEM_ID;
        }

        public int getSECTION_ID() {
            return SECTION_ID;
        }

        public void setSECTION_ID(int SECTION_ID) {
            this.SECTION_ID = SECTION_ID;
        }

        public String getDISPLAY_TITLE() {
            return DISPLAY_TITLE;
        }

        public void setDISPLAY_TITLE(String DISPLAY_TITLE) {
            this.DISPLAY_TITLE = DISPLAY_TITLE;
        }

        public Object getURL() {
            return URL;
        }

        public void setURL(Object URL) {
            this.URL = URL;
        }

        public int getSEQUENCE() {
            return SEQUENCE;
        }

        public void setSEQUENCE(int SEQUENCE) {
            this.SEQUENCE = SEQUENCE;
        }
    }
}
