/*
 * Holds a list of audio-book records as plain mutable state. The outer class keeps one list
 * reference, and its nested record type keeps one private field per attribute, each behind a
 * getter and setter pair. No method computes, validates or converts anything: each accessor reads
 * or writes exactly one field, so callers fill an instance through the setters and read it back
 * through the getters in any order. Numeric fields start at zero and reference fields at null
 * until set, so a record that was never filled looks like one with zero counts and no text.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class BookShelfAudioBookBean extends BaseBean {


    /**
     * Null until setData is called, and it may also be an empty list, so readers must handle both
     * cases before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the very list object that was stored, not a copy, so adding or removing entries
     * through the result changes this bean's contents too.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference as is, so later changes the caller makes to that list show up
     * here. Passing null returns the bean to having no list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so records can be created on their own, without an enclosing bean instance,
     * and then placed into the list handed to setData.
     */
    public static class DataBean  {
        private int AUDIO_BOOK_ID;
        private String BOOK_NAME;
        private String BOOK_AUTHOR;
        private String ANNOUNCER;
        private String TAGS;
        /**
         * CHAPTER_COUNT and CHAPTER_NUMBER are independent ints and nothing keeps one within the
         * other. Code that treats them as a position, such as number 3 out of count 10, has to
         * bound-check them itself, since a number of 12 against a count of 10 is stored as
         * readily.
         */
        private int CHAPTER_COUNT;
        private int CHAPTER_NUMBER;
        /**
         * Typed Object, so it can hold a value of any runtime type or null. A reader has to check
         * the type with instanceof before casting, or a ClassCastException follows.
         */
        private Object STATUS;
        private String INTRODUCTION;
        private String AUTHOR_INTRODUCTION;
        private Object EDITOR_COMMENT;
        private String CREATE_BY;
        /**
         * Kept as a String rather than a date type, so sorting or comparing by time needs parsing
         * first; a plain string comparison orders the text, not the moment.
         */
        private String UPDATE_DATETIME;
        private String UPDATE_BY;
        private int DELETE_FLAG;
        private int PRODUCT_ID;
        private String PRODUCT_NAME;
        private String PRODUCT_DESCRIPTION;
        private int PRODUCT_TYPE;
        private Object PRODUCT_LINK;
        private Object PRODUCT_COVER;
        private Object PRODUCT_STOCK_QUANTITY;
        /**
         * A binary double, so many decimal amounts are not exact. Adding 0.1 and 0.2, for example,
         * gives 0.30000000000000004, so totals should be rounded before they are shown or compared
         * for equality.
         */
        private double PRODUCT_PRICE;
        /**
         * No setter ties this to PRODUCT_PRICE. A saving computed as original minus price, for
         * example 30.0 minus 35.0, can therefore come out as -5.0.
         */
        private double PRODUCT_ORIGINAL_PRICE;
        private int PRODUCT_ATTR;
        /**
         * Flags here are plain ints, not booleans, so any int is accepted. A reader testing for
         * one particular value must decide how every other value is treated.
         */
        private int IS_VALID;
        private int IS_FROZEN;
        private int CLICK_COUNT;
        private int SALE_COUNT;
        private int COMMENT_COUNT;
        private int FAVORITE_COUNT;

        public int getAUDIO_BOOK_ID() {
            return AUDIO_BOOK_ID;
        }

        public void setAUDIO_BOOK_ID(int AUDIO_BOOK_ID) {
            this.AUDIO_BOOK_ID = AUDIO_BOOK_ID;
        }

        public String getBOOK_NAME() {
            return BOOK_NAME;
        }

        public void setBOOK_NAME(String BOOK_NAME) {
            this.BOOK_NAME = BOOK_NAME;
        }

        public String getBOOK_AUTHOR() {
            return BOOK_AUTHOR;
        }

        public void setBOOK_AUTHOR(String BOOK_AUTHOR) {
            this.BOOK_AUTHOR = BOOK_AUTHOR;
        }

        public String getANNOUNCER() {
            return ANNOUNCER;
        }

        public void setANNOUNCER(String ANNOUNCER) {
            this.ANNOUNCER = ANNOUNCER;
        }

        public String getTAGS() {
            return TAGS;
        }

        public void setTAGS(String TAGS) {
            this.TAGS = TAGS;
        }

        public int getCHAPTER_COUNT() {
            return CHAPTER_COUNT;
        }

        public void setCHAPTER_COUNT(int CHAPTER_COUNT) {
            this.CHAPTER_COUNT = CHAPTER_COUNT;
        }

        public int getCHAPTER_NUMBER() {
            return CHAPTER_NUMBER;
        }

        public void setCHAPTER_NUMBER(int CHAPTER_NUMBER) {
            this.CHAPTER_NUMBER = CHAPTER_NUMBER;
        }

        public Object getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(Object STATUS) {
            this.STATUS = STATUS;
        }

        public String getINTRODUCTION() {
            return INTRODUCTION;
        }

        public void setINTRODUCTION(String INTRODUCTION) {
            this.INTRODUCTION = INTRODUCTION;
        }

        public String getAUTHOR_INTRODUCTION() {
            return AUTHOR_INTRODUCTION;
        }

        public void setAUTHOR_INTRODUCTION(String AUTHOR_INTRODUCTION) {
            this.AUTHOR_INTRODUCTION = AUTHOR_INTRODUCTION;
        }

        public Object getEDITOR_COMMENT() {
            return EDITOR_COMMENT;
        }

        public void setEDITOR_COMMENT(Object EDITOR_COMMENT) {
            this.EDITOR_COMMENT = EDITOR_COMMENT;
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

        public int getPRODUCT_ID() {
            return PRODUCT_ID;
        }

        public void setPRODUCT_ID(int PRODUCT_ID) {
            this.PRODUCT_ID = PRODUCT_ID;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getPRODUCT_DESCRIPTION() {
            return PRODUCT_DESCRIPTION;
        }

        public void setPRODUCT_DESCRIPTION(String PRODUCT_DESCRIPTION) {
            this.PRODUCT_DESCRIPTION = PRODUCT_DESCRIPTION;
        }

        public int getPRODUCT_TYPE() {
            return PRODUCT_TYPE;
        }

        public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
            this.PRODUCT_TYPE = PRODUCT_TYPE;
        }

        public Object getPRODUCT_LINK() {
            return PRODUCT_LINK;
        }

        public void setPRODUCT_LINK(Object PRODUCT_LINK) {
            this.PRODUCT_LINK = PRODUCT_LINK;
        }

        public Object getPRODUCT_COVER() {
            return PRODUCT_COVER;
        }

        public void setPRODUCT_COVER(Object PRODUCT_COVER) {
            this.PRODUCT_COVER = PRODUCT_COVER;
        }

        public Object getPRODUCT_STOCK_QUANTITY() {
            return PRODUCT_STOCK_QUANTITY;
        }

        public void setPRODUCT_STOCK_QUANTITY(Object PRODUCT_STOCK_QUANTITY) {
            this.PRODUCT_STOCK_QUANTITY = PRODUCT_STOCK_QUANTITY;
        }

        public double getPRODUCT_PRICE() {
            return PRODUCT_PRICE;
        }

        public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
            this.PRODUCT_PRICE = PRODUCT_PRICE;
        }

        public double getPRODUCT_ORIGINAL_PRICE() {
            return PRODUCT_ORIGINAL_PRICE;
        }

        /**
         * Stores the value unchanged. Negative, NaN or infinite doubles are all accepted, and NaN
         * compares unequal even to itself.
         */
        public void setPRODUCT_ORIGINAL_PRICE(double PRODUCT_ORIGINAL_PRICE ) {
            this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
        }

        public int getPRODUCT_ATTR() {
            return PRODUCT_ATTR;
        }

        public void setPRODUCT_ATTR(int PRODUCT_ATTR) {
            this.PRODUCT_ATTR = PRODUCT_ATTR;
        }

        public int getIS_VALID() {
            return IS_VALID;
        }

        public void setIS_VALID(int IS_VALID) {
            this.IS_VALID = IS_VALID;
        }

        public int getIS_FROZEN() {
            return IS_FROZEN;
        }

        public void setIS_FROZEN(int IS_FROZEN) {
            this.IS_FROZEN = IS_FROZEN;
        }

        public int getCLICK_COUNT() {
            return CLICK_COUNT;
        }

        public void setCLICK_COUNT(int CLICK_COUNT) {
            this.CLICK_COUNT = CLICK_COUNT;
        }

        public int getSALE_COUNT() {
            return SALE_COUNT;
        }

        public void setSALE_COUNT(int SALE_COUNT) {
            this.SALE_COUNT = SALE_COUNT;
        }

        public int getCOMMENT_COUNT() {
            return COMMENT_COUNT;
        }

        public void setCOMMENT_COUNT(int COMMENT_COUNT) {
            this.COMMENT_COUNT = COMMENT_COUNT;
        }

        public int getFAVORITE_COUNT() {
            return FAVORITE_COUNT;
        }

        /**
         * Like the other setters in this record, this one stores the value as given. A negative
         * count is kept, and an int cannot go above 2147483647.
         */
        public void setFAVORITE_COUNT(int FAVORITE_COUNT) {
            this.FAVORITE_COUNT = FAVORITE_COUNT;
        }
    }
}
