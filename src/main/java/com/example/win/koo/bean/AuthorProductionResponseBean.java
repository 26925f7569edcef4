/*
 * Holds a list of products by an author as a BaseBean response, each entry a DataBean of book and
 * product fields with plain accessors. The list is null until setData is called. Entries carry
 * flags, ids, names and prices exactly as set, with no checks or conversions.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class AuthorProductionResponseBean extends BaseBean {

    /**
     * Stored and returned by reference; an empty list and a null list are both possible and mean
     * different things to callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * HAS_AUDIOBOOK, HAS_EBOOK and HAS_ARBOOK are ints, not booleans, so any int value can be
         * stored; code here gives none of them a meaning.
         */
        private int HAS_AUDIOBOOK;
        private String AUTHOR;
        private int HAS_EBOOK;
        /**
         * BOOK_ID and PRODUCT_ID are separate fields, and nothing here links one to the other.
         */
        private int BOOK_ID;
        private String BOOK_NAME;
        /**
         * Prices are doubles, so sums or differences may carry binary rounding error; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double PRODUCT_ORIGINAL_PRICE;
        private int PRODUCT_ID;
        private String PRODUCT_NAME;
        private String INTRODUCTION;
        /**
         * PRODUCT_PRICE and PRODUCT_ORIGINAL_PRICE are independent; nothing here keeps one at or
         * below the other.
         */
        private double PRODUCT_PRICE;
        private int HAS_ARBOOK;
        /**
         * PRODUCT_DESCRIPTION and TRANSLATOR are typed Object and accept any value, so check the
         * runtime type before casting.
         */
        private Object PRODUCT_DESCRIPTION;
        private Object TRANSLATOR;

        public int getHAS_AUDIOBOOK() {
            return HAS_AUDIOBOOK;
        }

        public void setHAS_AUDIOBOOK(int HAS_AUDIOBOOK) {
            this.HAS_AUDIOBOOK = HAS_AUDIOBOOK;
        }

        public String getAUTHOR() {
            return AUTHOR;
        }

        public void setAUTHOR(String AUTHOR) {
            this.AUTHOR = AUTHOR;
        }

        public int getHAS_EBOOK() {
            return HAS_EBOOK;
        }

        public void setHAS_EBOOK(int HAS_EBOOK) {
            this.HAS_EBOOK = HAS_EBOOK;
        }

        public int getBOOK_ID() {
            return BOOK_ID;
        }

        public void setBOOK_ID(int BOOK_ID) {
            this.BOOK_ID = BOOK_ID;
        }

        public String getBOOK_NAME() {
            return BOOK_NAME;
        }

        public void setBOOK_NAME(String BOOK_NAME) {
            this.BOOK_NAME = BOOK_NAME;
        }

        public double getPRODUCT_ORIGINAL_PRICE() {
            return PRODUCT_ORIGINAL_PRICE;
        }

        public void setPRODUCT_ORIGINAL_PRICE(double PRODUCT_ORIGINAL_PRICE) {
            this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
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

        public String getINTRODUCTION() {
            return INTRODUCTION;
        }

        public void setINTRODUCTION(String INTRODUCTION) {
            this.INTRODUCTION = INTRODUCTION;
        }

        public double getPRODUCT_PRICE() {
            return PRODUCT_PRICE;
        }

        public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
            this.PRODUCT_PRICE = PRODUCT_PRICE;
        }

        public int getHAS_ARBOOK() {
            return HAS_ARBOOK;
        }

        public void setHAS_ARBOOK(int HAS_ARBOOK) {
            this.HAS_ARBOOK = HAS_ARBOOK;
        }

        public Object getPRODUCT_DESCRIPTION() {
            return PRODUCT_DESCRIPTION;
        }

        public void setPRODUCT_DESCRIPTION(Object PRODUCT_DESCRIPTION) {
            this.PRODUCT_DESCRIPTION = PRODUCT_DESCRIPTION;
        }

        public Object getTRANSLATOR() {
            return TRANSLATOR;
        }

        public void setTRANSLATOR(Object TRANSLATOR) {
            this.TRANSLATOR = TRANSLATOR;
        }
    }
}
