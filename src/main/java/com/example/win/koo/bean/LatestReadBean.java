/*
 * Holds a list of recently read books as plain data, with no logic beyond field access.
 * LatestReadBean extends BaseBean and adds a data list, and each DataBean in that list describes
 * one book through identifiers, publishing details, sizes, counts, a price, conversion fields and
 * flags. A caller reads an entry as getData().get(index) and then uses its getters. getData
 * returns null until setData runs. Setters store values as given, with no checks or copies, so
 * they may be called in any order.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

/**
 * 最近阅读实体类
 */
public class LatestReadBean extends BaseBean {

    /**
     * Null until setData is called; a null list and an empty list differ, and getData().size()
     * throws NullPointerException only in the null case.
     */
    private List<DataBean> data;

    /**
     * Hands back the stored list itself, so changes made through the result alter this bean's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One book record; int and double fields read 0 until set and reference fields read null, so a
     * BOOK_ID or price of 0 cannot be told apart from an unset one.
     */
    public static class DataBean {
        private int BOOK_ID;
        private String BOOK_NAME;
        /**
         * AUTHOR, TRANSLATOR, EDITOR, PUBLISH_DATE, P_PRODUCT_ID and the other Object fields
         * accept a value of any type or null; check with instanceof before casting to avoid
         * ClassCastException.
         */
        private Object AUTHOR;
        private Object TRANSLATOR;
        private String TAGS;
        private int PUBLISHER_ID;
        private Object EDITOR;
        private Object EDITOR_CONTACT;
        private Object PUBLISH_DATE;
        private String PUBLISH_VERSION;
        private int PRINTED_COUNT;
        private Object PRINTED_DATE;
        /**
         * Text, not a number, so leading zeros and a check character X, which ISBN-10 allows, are
         * kept as written.
         */
        private String ISBN;
        /**
         * Text while the page and chapter counts are ints; arithmetic on it needs parsing first,
         * and Integer.parseInt throws NumberFormatException on text such as "12.5".
         */
        private String WORD_COUNT;
        /**
         * FACT_PAGE_COUNT and PAGE_COUNT are separate values; nothing here keeps them equal or
         * ordered.
         */
        private int FACT_PAGE_COUNT;
        private int PAGE_COUNT;
        private int CHAPTER_COUNT;
        private Object PRINTED_QUANTITY;
        private String FOLIO;
        private String PAPER_MATERIAL;
        private String PACK;
        private Object INTRODUCTION;
        private Object AUTHOR_INTRODUCTION;
        private String EDITOR_COMMENT;
        private Object BOOK_CATALOG;
        private Object BOOK_SUMMARY;
        private Object TABLE_OF_CONTENTS;
        private String BOOK_CATEGORY_CODE;
        /**
         * Binary floating point, so a price like 19.9 is held as the nearest double and 0.1 + 0.2
         * gives 0.30000000000000004; round before display or comparison.
         */
        private double PAPER_PRICE;
        private Object BOOK_SERIES;
        private Object PREVIEW_PAGE_RANGE;
        private Object DOC_TYPE;
        /**
         * CONVERT_STATUS and CONVERT_FILE are stored independently; nothing ties a status value to
         * whether a file name is present.
         */
        private int CONVERT_STATUS;
        private String CONVERT_FILE;
        /**
         * An int, so the largest size it can hold is 2,147,483,647; no unit conversion happens
         * here.
         */
        private int FILE_SIZE;
        private int BOOK_TYPE;
        /**
         * An int that reads 0 when unset, while P_PRODUCT_ID is an Object that reads null, so each
         * needs its own unset check.
         */
        private int E_PRODUCT_ID;
        private Object P_PRODUCT_ID;
        /**
         * HAS_EPUB and DELETE_FLAG are raw ints with no range check; this class acts on neither.
         */
        private int HAS_EPUB;
        private int DELETE_FLAG;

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

        public Object getAUTHOR() {
            return AUTHOR;
        }

        public void setAUTHOR(Object AUTHOR) {
            this.AUTHOR = AUTHOR;
        }

        public Object getTRANSLATOR() {
            return TRANSLATOR;
        }

        public void setTRANSLATOR(Object TRANSLATOR) {
            this.TRANSLATOR = TRANSLATOR;
        }

        public String getTAGS() {
            return TAGS;
        }

        public void setTAGS(String TAGS) {
            this.TAGS = TAGS;
        }

        public int getPUBLISHER_ID() {
            return PUBLISHER_ID;
        }

        public void setPUBLISHER_ID(int PUBLISHER_ID) {
            this.PUBLISHER_ID = PUBLISHER_ID;
        }

        public Object getEDITOR() {
            return EDITOR;
        }

        public void setEDITOR(Object EDITOR) {
            this.EDITOR = EDITOR;
        }

        public Object getEDITOR_CONTACT() {
            return EDITOR_CONTACT;
        }

        public void setEDITOR_CONTACT(Object EDITOR_CONTACT) {
            this.EDITOR_CONTACT = EDITOR_CONTACT;
        }

        public Object getPUBLISH_DATE() {
            return PUBLISH_DATE;
        }

        public void setPUBLISH_DATE(Object PUBLISH_DATE) {
            this.PUBLISH_DATE = PUBLISH_DATE;
        }

        public String getPUBLISH_VERSION() {
            return PUBLISH_VERSION;
        }

        public void setPUBLISH_VERSION(String PUBLISH_VERSION) {
            this.PUBLISH_VERSION = PUBLISH_VERSION;
        }

        public int getPRINTED_COUNT() {
            return PRINTED_COUNT;
        }

        public void setPRINTED_COUNT(int PRINTED_COUNT) {
            this.PRINTED_COUNT = PRINTED_COUNT;
        }

        public Object getPRINTED_DATE() {
            return PRINTED_DATE;
        }

        public void setPRINTED_DATE(Object PRINTED_DATE) {
            this.PRINTED_DATE = PRINTED_DATE;
        }

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        /**
         * Returns the stored text unchanged, or null if it was never set.
         */
        public String getWORD_COUNT() {
            return WORD_COUNT;
        }

        public void setWORD_COUNT(String WORD_COUNT) {
            this.WORD_COUNT = WORD_COUNT;
        }

        public int getFACT_PAGE_COUNT() {
            return FACT_PAGE_COUNT;
        }

        public void setFACT_PAGE_COUNT(int FACT_PAGE_COUNT) {
            this.FACT_PAGE_COUNT = FACT_PAGE_COUNT;
        }

        public int getPAGE_COUNT() {
            return PAGE_COUNT;
        }

        public void setPAGE_COUNT(int PAGE_COUNT) {
            this.PAGE_COUNT = PAGE_COUNT;
        }

        public int getCHAPTER_COUNT() {
            return CHAPTER_COUNT;
        }

        public void setCHAPTER_COUNT(int CHAPTER_COUNT) {
            this.CHAPTER_COUNT = CHAPTER_COUNT;
        }

        public Object getPRINTED_QUANTITY() {
            return PRINTED_QUANTITY;
        }

        public void setPRINTED_QUANTITY(Object PRINTED_QUANTITY) {
            this.PRINTED_QUANTITY = PRINTED_QUANTITY;
        }

        public String getFOLIO() {
            return FOLIO;
        }

        public void setFOLIO(String FOLIO) {
            this.FOLIO = FOLIO;
        }

        public String getPAPER_MATERIAL() {
            return PAPER_MATERIAL;
        }

        public void setPAPER_MATERIAL(String PAPER_MATERIAL) {
            this.PAPER_MATERIAL = PAPER_MATERIAL;
        }

        public String getPACK() {
            return PACK;
        }

        public void setPACK(String PACK) {
            this.PACK = PACK;
        }

        public Object getINTRODUCTION() {
            return INTRODUCTION;
        }

        public void setINTRODUCTION(Object INTRODUCTION) {
            this.INTRODUCTION = INTRODUCTION;
        }

        public Object getAUTHOR_INTRODUCTION() {
            return AUTHOR_INTRODUCTION;
        }

        public void setAUTHOR_INTRODUCTION(Object AUTHOR_INTRODUCTION) {
            this.AUTHOR_INTRODUCTION = AUTHOR_INTRODUCTION;
        }

        public String getEDITOR_COMMENT() {
            return EDITOR_COMMENT;
        }

        public void setEDITOR_COMMENT(String EDITOR_COMMENT) {
            this.EDITOR_COMMENT = EDITOR_COMMENT;
        }

        public Object getBOOK_CATALOG() {
            return BOOK_CATALOG;
        }

        public void setBOOK_CATALOG(Object BOOK_CATALOG) {
            this.BOOK_CATALOG = BOOK_CATALOG;
        }

        public Object getBOOK_SUMMARY() {
            return BOOK_SUMMARY;
        }

        public void setBOOK_SUMMARY(Object BOOK_SUMMARY) {
            this.BOOK_SUMMARY = BOOK_SUMMARY;
        }

        public Object getTABLE_OF_CONTENTS() {
            return TABLE_OF_CONTENTS;
        }

        public void setTABLE_OF_CONTENTS(Object TABLE_OF_CONTENTS) {
            this.TABLE_OF_CONTENTS = TABLE_OF_CONTENTS;
        }

        public String getBOOK_CATEGORY_CODE() {
            return BOOK_CATEGORY_CODE;
        }

        public void setBOOK_CATEGORY_CODE(String BOOK_CATEGORY_CODE) {
            this.BOOK_CATEGORY_CODE = BOOK_CATEGORY_CODE;
        }

        /**
         * Returns the double exactly as set; no rounding or currency handling happens here.
         */
        public double getPAPER_PRICE() {
            return PAPER_PRICE;
        }

        public void setPAPER_PRICE(double PAPER_PRICE) {
            this.PAPER_PRICE = PAPER_PRICE;
        }

        public Object getBOOK_SERIES() {
            return BOOK_SERIES;
        }

        public void setBOOK_SERIES(Object BOOK_SERIES) {
            this.BOOK_SERIES = BOOK_SERIES;
        }

        public Object getPREVIEW_PAGE_RANGE() {
            return PREVIEW_PAGE_RANGE;
        }

        public void setPREVIEW_PAGE_RANGE(Object PREVIEW_PAGE_RANGE) {
            this.PREVIEW_PAGE_RANGE = PREVIEW_PAGE_RANGE;
        }

        public Object getDOC_TYPE() {
            return DOC_TYPE;
        }

        public void setDOC_TYPE(Object DOC_TYPE) {
            this.DOC_TYPE = DOC_TYPE;
        }

        public int getCONVERT_STATUS() {
            return CONVERT_STATUS;
        }

        public void setCONVERT_STATUS(int CONVERT_STATUS) {
            this.CONVERT_STATUS = CONVERT_STATUS;
        }

        public String getCONVERT_FILE() {
            return CONVERT_FILE;
        }

        public void setCONVERT_FILE(String CONVERT_FILE) {
            this.CONVERT_FILE = CONVERT_FILE;
        }

        public int getFILE_SIZE() {
            return FILE_SIZE;
        }

        public void setFILE_SIZE(int FILE_SIZE) {
            this.FILE_SIZE = FILE_SIZE;
        }

        public int getBOOK_TYPE() {
            return BOOK_TYPE;
        }

        public void setBOOK_TYPE(int BOOK_TYPE) {
            this.BOOK_TYPE = BOOK_TYPE;
        }

        public int getE_PRODUCT_ID() {
            return E_PRODUCT_ID;
        }

        public void setE_PRODUCT_ID(int E_PRODUCT_ID) {
            this.E_PRODUCT_ID = E_PRODUCT_ID;
        }

        public Object getP_PRODUCT_ID() {
            return P_PRODUCT_ID;
        }

        public void setP_PRODUCT_ID(Object P_PRODUCT_ID) {
            this.P_PRODUCT_ID = P_PRODUCT_ID;
        }

        public int getHAS_EPUB() {
            return HAS_EPUB;
        }

        public void setHAS_EPUB(int HAS_EPUB) {
            this.HAS_EPUB = HAS_EPUB;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        /**
         * Last setter of the record; like the others it only assigns, so records can be filled in
         * any order.
         */
        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }
    }
}
