/*
 * Holds a review list: the outer bean keeps one list of flat DataBean records, and each record
 * carries note fields, book and product fields and user fields side by side. There is no logic
 * beyond plain storage; every getter returns the field as stored and every setter overwrites it
 * with no check or conversion. The outer bean and DataBean implement Serializable, while
 * ReviewComment is a separate six-field String holder that does not. Whatever fills these objects
 * decides every value; nothing here derives, links or validates one field from another.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The only state declared here is the data list; anything else the object carries comes from
 * BaseBean.
 */
public class ReviewsBean extends BaseBean implements Serializable {

    /**
     * Stays null until setData is called, because no empty list is created by default, so a caller
     * reading getData before any set gets null and must check before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the same list reference that was stored, not a copy, so adding or removing entries
     * through the result changes what this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as it is, with no copy and no null check; passing null clears the
     * list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record per entry of the outer list, flattening note, book, product and user data into a
     * single object with no nested types; it implements Serializable like its outer class.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive int fields default to 0 when never set, so a stored 0 cannot be told apart
         * from a value that was never assigned.
         */
        private int NOTE_ID;
        private int ENTITY_TYPE;
        private int ENTITY_ID;
        /**
         * Fields typed Object accept any value; a caller must check the runtime type, for example
         * with instanceof, because casting to the wrong type throws ClassCastException.
         */
        private Object BOOK_PAGE;
        private Object NOTE_TITLE;
        private String NOTE_CONTENT;
        private int TYPE;
        private int PRODUCT_TYPE;
        private int PURVIEW;
        private int PRAISE_COUNT;
        private int COMMENT_COUNT;
        private int FOLLOW;
        private int NOTE_ATTR;
        /**
         * CREATE_DATETIME is a long while UPDATE_DATETIME is a String, so the two times cannot be
         * compared or sorted together without converting one of them first.
         */
        private long CREATE_DATETIME;
        private String CREATE_BY;
        private String UPDATE_DATETIME;
        private String UPDATE_BY;
        /**
         * The several id fields (PRODUCT_ID, AUDIO_BOOK_ID, BOOK_ID, E_PRODUCT_ID, P_PRODUCT_ID)
         * are independent ints; nothing in this class keeps them consistent with each other.
         */
        private int PRODUCT_ID;
        private String PRODUCT_NAME;
        private int AUDIO_BOOK_ID;
        private int BOOK_ID;
        private String BOOK_NAME;
        private String AUTHOR;
        private String TRANSLATOR;
        private String TAGS;
        private Object PUBLISHER_ID;
        private String EDITOR;
        private Object EDITOR_CONTACT;
        private String PUBLISH_DATE;
        private String PUBLISH_VERSION;
        private int PRINTED_COUNT;
        private String PRINTED_DATE;
        private String ISBN;
        /**
         * WORD_COUNT is a String while PAGE_COUNT and CHAPTER_COUNT are ints, so arithmetic on the
         * word count needs parsing, which throws NumberFormatException on non-numeric text.
         */
        private String WORD_COUNT;
        private Object FACT_PAGE_COUNT;
        private int PAGE_COUNT;
        private int CHAPTER_COUNT;
        private Object PRINTED_QUANTITY;
        private String FOLIO;
        private String PAPER_MATERIAL;
        private String PACK;
        private String INTRODUCTION;
        private String AUTHOR_INTRODUCTION;
        private String EDITOR_COMMENT;
        private Object BOOK_CATALOG;
        private Object BOOK_SUMMARY;
        private Object TABLE_OF_CONTENTS;
        private Object BOOK_CATEGORY_CODE;
        /**
         * A double in binary floating point, so a sum such as 0.1 + 0.2 gives 0.30000000000000004;
         * round or format before showing it as a price.
         */
        private double PAPER_PRICE;
        private String BOOK_SERIES;
        private Object PREVIEW_PAGE_RANGE;
        private int DOC_TYPE;
        private int CONVERT_STATUS;
        private String CONVERT_FILE;
        private int FILE_SIZE;
        private int BOOK_TYPE;
        private int E_PRODUCT_ID;
        private int P_PRODUCT_ID;
        private int HAS_EPUB;
        /**
         * Stored exactly as given; no getter here filters or hides records based on this flag.
         */
        private int DELETE_FLAG;
        private int USER_ID;
        /**
         * Kept as its own String beside the int USER_ID; no hashing is done here, so the two are
         * only as consistent as whatever sets them.
         */
        private String MD5_USER_ID;
        private String USER_NAME;
        private String NICKNAME;
        private Object HEAD_IMG_URL;

        /**
         * Each accessor pair in DataBean reads or writes exactly one field, with no validation,
         * trimming or type conversion, so a value comes back exactly as it was set.
         */
        public int getNOTE_ID() {
            return NOTE_ID;
        }

        public void setNOTE_ID(int NOTE_ID) {
            this.NOTE_ID = NOTE_ID;
        }

        public int getENTITY_TYPE() {
            return ENTITY_TYPE;
        }

        public void setENTITY_TYPE(int ENTITY_TYPE) {
            this.ENTITY_TYPE = ENTITY_TYPE;
        }

        public int getENTITY_ID() {
            return ENTITY_ID;
        }

        public void setENTITY_ID(int ENTITY_ID) {
            this.ENTITY_ID = ENTITY_ID;
        }

        /**
         * Object getters hand back the stored reference itself; a caller that mutates a returned
         * mutable object changes the state this record holds.
         */
        public Object getBOOK_PAGE() {
            return BOOK_PAGE;
        }

        public void setBOOK_PAGE(Object BOOK_PAGE) {
            this.BOOK_PAGE = BOOK_PAGE;
        }

        public Object getNOTE_TITLE() {
            return NOTE_TITLE;
        }

        public void setNOTE_TITLE(Object NOTE_TITLE) {
            this.NOTE_TITLE = NOTE_TITLE;
        }

        public String getNOTE_CONTENT() {
            return NOTE_CONTENT;
        }

        public void setNOTE_CONTENT(String NOTE_CONTENT) {
            this.NOTE_CONTENT = NOTE_CONTENT;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public int getPRODUCT_TYPE() {
            return PRODUCT_TYPE;
        }

        public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
            this.PRODUCT_TYPE = PRODUCT_TYPE;
        }

        public int getPURVIEW() {
            return PURVIEW;
        }

        public void setPURVIEW(int PURVIEW) {
            this.PURVIEW = PURVIEW;
        }

        public int getPRAISE_COUNT() {
            return PRAISE_COUNT;
        }

        public void setPRAISE_COUNT(int PRAISE_COUNT) {
            this.PRAISE_COUNT = PRAISE_COUNT;
        }

        public int getCOMMENT_COUNT() {
            return COMMENT_COUNT;
        }

        public void setCOMMENT_COUNT(int COMMENT_COUNT) {
            this.COMMENT_COUNT = COMMENT_COUNT;
        }

        public int getFOLLOW() {
            return FOLLOW;
        }

        public void setFOLLOW(int FOLLOW) {
            this.FOLLOW = FOLLOW;
        }

        public int getNOTE_ATTR() {
            return NOTE_ATTR;
        }

        public void setNOTE_ATTR(int NOTE_ATTR) {
            this.NOTE_ATTR = NOTE_ATTR;
        }

        /**
         * Returns 0 when the field was never set, which is indistinguishable from an explicit
         * zero.
         */
        public long getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(long CREATE_DATETIME) {
            this.CREATE_DATETIME = CREATE_DATETIME;
        }

        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        /**
         * Returns the String form, unlike getCREATE_DATETIME, which returns a long.
         */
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

        public int getAUDIO_BOOK_ID() {
            return AUDIO_BOOK_ID;
        }

        public void setAUDIO_BOOK_ID(int AUDIO_BOOK_ID) {
            this.AUDIO_BOOK_ID = AUDIO_BOOK_ID;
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

        public String getTRANSLATOR() {
            return TRANSLATOR;
        }

        public void setTRANSLATOR(String TRANSLATOR) {
            this.TRANSLATOR = TRANSLATOR;
        }

        public String getTAGS() {
            return TAGS;
        }

        public void setTAGS(String TAGS) {
            this.TAGS = TAGS;
        }

        public Object getPUBLISHER_ID() {
            return PUBLISHER_ID;
        }

        public void setPUBLISHER_ID(Object PUBLISHER_ID) {
            this.PUBLISHER_ID = PUBLISHER_ID;
        }

        public String getEDITOR() {
            return EDITOR;
        }

        public void setEDITOR(String EDITOR) {
            this.EDITOR = EDITOR;
        }

        public Object getEDITOR_CONTACT() {
            return EDITOR_CONTACT;
        }

        public void setEDITOR_CONTACT(Object EDITOR_CONTACT) {
            this.EDITOR_CONTACT = EDITOR_CONTACT;
        }

        public String getPUBLISH_DATE() {
            return PUBLISH_DATE;
        }

        public void setPUBLISH_DATE(String PUBLISH_DATE) {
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

        public String getPRINTED_DATE() {
            return PRINTED_DATE;
        }

        public void setPRINTED_DATE(String PRINTED_DATE) {
            this.PRINTED_DATE = PRINTED_DATE;
        }

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        /**
         * Returns text, so a null result means the field was never set; an empty string means it
         * was set to empty.
         */
        public String getWORD_COUNT() {
            return WORD_COUNT;
        }

        public void setWORD_COUNT(String WORD_COUNT) {
            this.WORD_COUNT = WORD_COUNT;
        }

        public Object getFACT_PAGE_COUNT() {
            return FACT_PAGE_COUNT;
        }

        public void setFACT_PAGE_COUNT(Object FACT_PAGE_COUNT) {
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

        public Object getBOOK_CATEGORY_CODE() {
            return BOOK_CATEGORY_CODE;
        }

        public void setBOOK_CATEGORY_CODE(Object BOOK_CATEGORY_CODE) {
            this.BOOK_CATEGORY_CODE = BOOK_CATEGORY_CODE;
        }

        /**
         * Returns 0.0 when never set.
         */
        public double getPAPER_PRICE() {
            return PAPER_PRICE;
        }

        public void setPAPER_PRICE(double PAPER_PRICE) {
            this.PAPER_PRICE = PAPER_PRICE;
        }

        public String getBOOK_SERIES() {
            return BOOK_SERIES;
        }

        public void setBOOK_SERIES(String BOOK_SERIES) {
            this.BOOK_SERIES = BOOK_SERIES;
        }

        public Object getPREVIEW_PAGE_RANGE() {
            return PREVIEW_PAGE_RANGE;
        }

        public void setPREVIEW_PAGE_RANGE(Object PREVIEW_PAGE_RANGE) {
            this.PREVIEW_PAGE_RANGE = PREVIEW_PAGE_RANGE;
        }

        public int getDOC_TYPE() {
            return DOC_TYPE;
        }

        public void setDOC_TYPE(int DOC_TYPE) {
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

        public int getP_PRODUCT_ID() {
            return P_PRODUCT_ID;
        }

        public void setP_PRODUCT_ID(int P_PRODUCT_ID) {
            this.P_PRODUCT_ID = P_PRODUCT_ID;
        }

        /**
         * An int rather than a boolean, and this class places no limit on its values, so any
         * comparison must match exactly what the setter received.
         */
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

        /**
         * Returns 0 when never set, so 0 cannot serve as a "no user" marker distinct from an unset
         * field.
         */
        public int getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(int USER_ID) {
            this.USER_ID = USER_ID;
        }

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

        /**
         * Returns Object, so callers needing a String must check the type before casting.
         */
        public Object getHEAD_IMG_URL() {
            return HEAD_IMG_URL;
        }

        public void setHEAD_IMG_URL(Object HEAD_IMG_URL) {
            this.HEAD_IMG_URL = HEAD_IMG_URL;
        }
    }

    /**
     * A separate record of six String fields; unlike DataBean it does not implement Serializable,
     * and it is not one of the types held in the outer list.
     */
    public static class ReviewComment {

        /**
         * Each field, including the id and the date, is a String that defaults to null; no parsing
         * or formatting is done here.
         */
        private String commentId;

        private String headUrl;

        private String userId;

        private String nickName;

        /**
         * Held as text, whereas DataBean keeps its creation time as a long.
         */
        private String date;

        private String content;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getContent() {
            return content;
        }

        /**
         * Stores the text exactly as given, including null or empty values.
         */
        public void setContent(String content) {
            this.content = content;
        }
    }
}
