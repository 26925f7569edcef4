/*
 * Holds a list of e-book records as plain mutable state, in the same shape as the audio-book bean
 * beside it. The outer class keeps one list reference, and the nested record type keeps one
 * private field per attribute behind a getter and setter. No method computes, validates or
 * converts anything: each accessor reads or writes exactly one field, so instances are filled
 * through setters and read back through getters in any order. The record repeats the product,
 * counter and flag fields of the audio-book record, and it adds publishing, print, file and
 * conversion fields, several typed Object, which callers must type-check before casting.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class BookShelfEBookBean extends BaseBean {


    /**
     * Null until setData runs, and possibly empty afterwards. Both cases have to be handled before
     * the list is indexed or iterated.
     */
    private List<DataBean> data;

    /**
     * Hands back the stored list itself, so edits made through the returned reference change this
     * bean's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference without copying it, so the caller and this bean share one list from
     * then on. Passing null clears it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so records are built independently of any outer bean and gathered into
     * the list passed to setData.
     */
    public static class DataBean {
        /**
         * The only field in lower case, so its accessors are getProgress and setProgress rather
         * than the upper-case style of the rest. No range is enforced, and any int, including a
         * negative one, is kept as set.
         */
        private int progress;
        private int BOOK_ID;
        private String BOOK_NAME;
        private String AUTHOR;
        /**
         * One of many fields typed Object here. Each holds whatever was assigned, possibly null,
         * and needs an instanceof check before a cast to avoid a ClassCastException.
         */
        private Object TRANSLATOR;
        private String TAGS;
        private int PUBLISHER_ID;
        private Object EDITOR;
        private Object EDITOR_CONTACT;
        private Object PUBLISH_DATE;
        private String PUBLISH_VERSION;
        /**
         * PRINTED_COUNT is an int while PRINTED_QUANTITY further down is Object. Code that reads
         * both cannot treat them alike without checking the runtime type of the second.
         */
        private int PRINTED_COUNT;
        private Object PRINTED_DATE;
        private String ISBN;
        /**
         * Text rather than a number, unlike the page and chapter counts around it. Arithmetic
         * needs a parse such as Integer.parseInt, which throws NumberFormatException on text that
         * is not a plain integer.
         */
        private String WORD_COUNT;
        /**
         * FACT_PAGE_COUNT and PAGE_COUNT are separate ints and nothing relates them. A reader must
         * not assume one is bounded by the other, since a 300 and a 320 are stored as readily as
         * the reverse.
         */
        private int FACT_PAGE_COUNT;
        private int PAGE_COUNT;
        private int CHAPTER_COUNT;
        private Object PRINTED_QUANTITY;
        private String FOLIO;
        private String PAPER_MATERIAL;
        private String PACK;
        /**
         * Typed Object here, while the audio-book record keeps its introduction fields as String.
         * Code shared between the two records must not assume the same type for fields with the
         * same name.
         */
        private Object INTRODUCTION;
        private Object AUTHOR_INTRODUCTION;
        /**
         * The reverse of the audio-book record, where EDITOR_COMMENT is Object. Here it is a
         * String and can be used as text directly, once checked for null.
         */
        private String EDITOR_COMMENT;
        private Object BOOK_CATALOG;
        private Object BOOK_SUMMARY;
        private Object TABLE_OF_CONTENTS;
        private String BOOK_CATEGORY_CODE;
        /**
         * A binary double like the product prices, so decimal amounts are approximate. Adding 0.1
         * and 0.2 yields 0.30000000000000004, so round before displaying or comparing.
         */
        private double PAPER_PRICE;
        private Object BOOK_SERIES;
        private Object PREVIEW_PAGE_RANGE;
        private Object DOC_TYPE;
        private int CONVERT_STATUS;
        private String CONVERT_FILE;
        /**
         * An int, so whatever unit it is in, values above 2147483647 cannot be held. A larger long
         * would wrap to a negative number if it were cast down to fit this setter.
         */
        private int FILE_SIZE;
        private int BOOK_TYPE;
        /**
         * E_PRODUCT_ID is a primitive int that defaults to 0, while P_PRODUCT_ID next to it is
         * Object and defaults to null. An unset value therefore shows up as 0 in one and null in
         * the other.
         */
        private int E_PRODUCT_ID;
        private Object P_PRODUCT_ID;
        /**
         * An int used as a yes/no value, so any int is accepted. A check against one specific
         * value has to define what all other values mean.
         */
        private int HAS_EPUB;
        private int DELETE_FLAG;
        /**
         * Separate from E_PRODUCT_ID and not kept equal to it by any setter, so code that joins
         * records on an id must choose which field it reads.
         */
        private int PRODUCT_ID;
        private String PRODUCT_NAME;
        private Object PRODUCT_DESCRIPTION;
        private int PRODUCT_TYPE;
        private Object PRODUCT_LINK;
        private Object PRODUCT_COVER;
        private Object PRODUCT_STOCK_QUANTITY;
        private double PRODUCT_PRICE;
        /**
         * Independent of PRODUCT_PRICE. Nothing orders the two, so a computed discount such as
         * 20.0 minus 25.0 can be negative.
         */
        private double PRODUCT_ORIGINAL_PRICE;
        private int PRODUCT_ATTR;
        private int IS_VALID;
        private int IS_FROZEN;
        /**
         * These counters are ints that start at 0, so a record whose counters were never set
         * cannot be told apart from one whose counts really are zero.
         */
        private int CLICK_COUNT;
        private int SALE_COUNT;
        private int COMMENT_COUNT;
        private int FAVORITE_COUNT;

        /**
         * Reads the one lower-case field. Reflection or naming-based tools that expect upper-case
         * property names will see this one as progress.
         */
        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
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

        public String getAUTHOR() {
            return AUTHOR;
        }

        public void setAUTHOR(String AUTHOR) {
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

        /**
         * Returns the stored text or null. Nothing links it to CONVERT_STATUS, so a null here can
         * coexist with any status value.
         */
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

        /**
         * Returns an Object that may be null. It has to be type-checked before use as a number,
         * unlike the int returned by getE_PRODUCT_ID.
         */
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

        public Object getPRODUCT_DESCRIPTION() {
            return PRODUCT_DESCRIPTION;
        }

        public void setPRODUCT_DESCRIPTION(Object PRODUCT_DESCRIPTION) {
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

        /**
         * Accepts any Object, including one of a type that readers do not expect. The mismatch
         * only surfaces when a reader casts the value.
         */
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

        public void setPRODUCT_ORIGINAL_PRICE(double PRODUCT_ORIGINAL_PRICE) {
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
         * Like the other setters in this record, it stores the value exactly as given. Negative
         * counts are kept, and no limit other than the int range applies.
         */
        public void setFAVORITE_COUNT(int FAVORITE_COUNT) {
            this.FAVORITE_COUNT = FAVORITE_COUNT;
        }
    }
}
