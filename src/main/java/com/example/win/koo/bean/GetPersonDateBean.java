/*
 * Holds one user profile as plain mutable data: identity strings, three integer counters, contact
 * and avatar values, and two nested groups for recent reading and recent comments, each made of a
 * total plus a list of entries. No method computes anything. Each getter returns the field exactly
 * as stored, and each setter overwrites it, so the object carries whatever a caller or a
 * reflective binder put in. The nested classes are static, so entries can be built without an
 * outer instance. Fields typed Object accept any value and must be cast by whoever reads them.
 */
package com.example.win.koo.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every reference field
 * starts as null and every int field as 0 until a setter runs. No annotations rename fields, so
 * any binding that goes by field name sees these exact upper-case spellings.
 */
public class GetPersonDateBean {

    /**
     * Kept as an opaque string; no method here computes, checks or normalises it, so any value,
     * including null, is accepted.
     */
    private String MD5_USER_ID;
    private String USER_NAME;
    private String NICKNAME;
    /**
     * Typed Object rather than String, so a reader has to test the runtime type before using it.
     * Null and non-string values both fit here without error.
     */
    private Object HEAD_IMG_URL;
    /**
     * These three primitive counters default to 0, so an unset count cannot be told apart from a
     * real zero. None of them can hold more than 2147483647.
     */
    private int FOLLOW;
    private int FOLLOWS;
    private int FANS;
    /**
     * Unlike the upper-case fields, this one is camelCase. It stays null until setRecentlyReading
     * is called, so callers must null-check it before calling getTotal or getData on it.
     */
    private RecentlyReadingBean recentlyReading;
    private RecentlyCommentBean recentlyComment;
    /**
     * Stored as free text; no fixed set of values is enforced here.
     */
    private String GENDER;
    /**
     * EMAIL and its EMAIL_VALID companion are independent fields. Setting one never updates the
     * other, so they can disagree if only one is changed.
     */
    private Object EMAIL;
    private int EMAIL_VALID;
    /**
     * As with EMAIL, MOBILE and MOBILE_VALID are set separately, and nothing keeps them
     * consistent.
     */
    private Object MOBILE;
    private int MOBILE_VALID;
    /**
     * The three avatar sizes are unrelated Object fields with no fallback between them. If only
     * AVATAR_LARGE is set, the middle and small getters still return null.
     */
    private Object AVATAR_LARGE;
    private Object AVATAR_MIDDLE;
    private Object AVATAR_SMALL;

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

    public Object getHEAD_IMG_URL() {
        return HEAD_IMG_URL;
    }

    public void setHEAD_IMG_URL(Object HEAD_IMG_URL) {
        this.HEAD_IMG_URL = HEAD_IMG_URL;
    }

    public int getFOLLOW() {
        return FOLLOW;
    }

    public void setFOLLOW(int FOLLOW) {
        this.FOLLOW = FOLLOW;
    }

    public int getFOLLOWS() {
        return FOLLOWS;
    }

    public void setFOLLOWS(int FOLLOWS) {
        this.FOLLOWS = FOLLOWS;
    }

    public int getFANS() {
        return FANS;
    }

    public void setFANS(int FANS) {
        this.FANS = FANS;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it show up in this
     * bean.
     */
    public RecentlyReadingBean getRecentlyReading() {
        return recentlyReading;
    }

    public void setRecentlyReading(RecentlyReadingBean recentlyReading) {
        this.recentlyReading = recentlyReading;
    }

    public RecentlyCommentBean getRecentlyComment() {
        return recentlyComment;
    }

    /**
     * Replaces the whole comment group at once. Passing null clears it, and later reads then
     * return null.
     */
    public void setRecentlyComment(RecentlyCommentBean recentlyComment) {
        this.recentlyComment = recentlyComment;
    }

    public String getGENDER() {
        return GENDER;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public Object getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(Object EMAIL) {
        this.EMAIL = EMAIL;
    }

    public int getEMAIL_VALID() {
        return EMAIL_VALID;
    }

    public void setEMAIL_VALID(int EMAIL_VALID) {
        this.EMAIL_VALID = EMAIL_VALID;
    }

    public Object getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(Object MOBILE) {
        this.MOBILE = MOBILE;
    }

    public int getMOBILE_VALID() {
        return MOBILE_VALID;
    }

    public void setMOBILE_VALID(int MOBILE_VALID) {
        this.MOBILE_VALID = MOBILE_VALID;
    }

    public Object getAVATAR_LARGE() {
        return AVATAR_LARGE;
    }

    public void setAVATAR_LARGE(Object AVATAR_LARGE) {
        this.AVATAR_LARGE = AVATAR_LARGE;
    }

    public Object getAVATAR_MIDDLE() {
        return AVATAR_MIDDLE;
    }

    public void setAVATAR_MIDDLE(Object AVATAR_MIDDLE) {
        this.AVATAR_MIDDLE = AVATAR_MIDDLE;
    }

    public Object getAVATAR_SMALL() {
        return AVATAR_SMALL;
    }

    public void setAVATAR_SMALL(Object AVATAR_SMALL) {
        this.AVATAR_SMALL = AVATAR_SMALL;
    }

    /**
     * Pairs a count with a list, but nothing keeps total equal to data.size(). For example, total
     * 5 with a two-entry list is accepted as is, so code that pages or shows counts should decide
     * which one to trust.
     */
    public static class RecentlyReadingBean {

        private int total;
        /**
         * Null until setData runs. An empty list and a missing list are therefore different states
         * for callers.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the live list reference, so adding or removing entries through it changes this
         * bean directly.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the caller's list reference without copying it, so the caller's later edits to
         * that list are visible through getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Holds one book entry of the reading list, with a mix of int, String and Object fields.
         * The Object-typed ones may hold null or any type, while the int ones read 0 when unset.
         */
        public static class DataBean {

            /**
             * Unset, this is 0 rather than null, so an entry never populated still reports BOOK_ID
             * 0.
             */
            private int BOOK_ID;
            private String BOOK_NAME;
            private Object AUTHOR;
            private Object TRANSLATOR;
            private String TAGS;
            private int PUBLISHER_ID;
            private Object EDITOR;
            private Object EDITOR_CONTACT;
            private Object PUBLISH_DATE;
            private String PUBLISH_VERSION;
            /**
             * PRINTED_COUNT is an int, while PRINTED_QUANTITY further down is an Object. The two
             * print-related values therefore differ both in type and in how "unset" looks: 0
             * versus null.
             */
            private int PRINTED_COUNT;
            private Object PRINTED_DATE;
            private String ISBN;
            /**
             * Kept as a String, not a number. Arithmetic needs a parse first, and Integer.parseInt
             * throws NumberFormatException on null or non-digit text.
             */
            private String WORD_COUNT;
            /**
             * FACT_PAGE_COUNT and PAGE_COUNT are set independently. No rule here keeps one at or
             * below the other.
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
             * An int, so a fractional amount cannot be stored here. Any scaling of the stored
             * number is left to the code that reads it.
             */
            private int PAPER_PRICE;
            private Object BOOK_SERIES;
            private Object PREVIEW_PAGE_RANGE;
            private Object DOC_TYPE;
            /**
             * Nothing here links CONVERT_STATUS to CONVERT_FILE. Either can be set while the other
             * stays at 0 or null.
             */
            private int CONVERT_STATUS;
            private String CONVERT_FILE;
            /**
             * Limited to 2147483647 as an int. A larger size would have to be truncated or fail
             * before it reaches this setter.
             */
            private int FILE_SIZE;
            private int BOOK_TYPE;
            /**
             * E_PRODUCT_ID reads 0 when unset, while P_PRODUCT_ID below reads null. Code that
             * checks whether a product id is present must test each one differently.
             */
            private int E_PRODUCT_ID;
            private Object P_PRODUCT_ID;
            /**
             * An int, not a boolean, so the setter accepts any integer, not just two values.
             */
            private int HAS_EPUB;
            /**
             * Nothing in this class filters on this flag. An entry with any DELETE_FLAG value
             * stays in the data list and is returned by getData.
             */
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

            public int getPAPER_PRICE() {
                return PAPER_PRICE;
            }

            public void setPAPER_PRICE(int PAPER_PRICE) {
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

            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }
        }
    }

    /**
     * Has the same total-plus-list shape as RecentlyReadingBean but a different element type. The
     * two groups are not interchangeable, and as there, total is never checked against the list
     * size.
     */
    public static class RecentlyCommentBean {

        private int total;
        /**
         * Null until setData runs, and returned by reference, so callers share the same list
         * object.
         */
        private List<DataBeanX> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Holds one comment entry, with its own element type separate from the reading list's
         * DataBean.
         */
        public static class DataBeanX {

            private String COMMENT_CONTENT;
            /**
             * Kept as raw text and never parsed. Sorting by it compares characters, so ordering
             * follows the string format, not real time.
             */
            private String CREATE_DATETIME;
            private int ITEM_ID;
            private String ITEM_NAME;
            /**
             * The only lower-case field here, so its accessors are getComment_type and
             * setComment_type rather than following the upper-case pattern.
             */
            private int comment_type;
            private int COMMENT_ID;
            private String ITEM_POSTER;

            public String getCOMMENT_CONTENT() {
                return COMMENT_CONTENT;
            }

            public void setCOMMENT_CONTENT(String COMMENT_CONTENT) {
                this.COMMENT_CONTENT = COMMENT_CONTENT;
            }

            public String getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(String CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }

            public int getITEM_ID() {
                return ITEM_ID;
            }

            public void setITEM_ID(int ITEM_ID) {
                this.ITEM_ID = ITEM_ID;
            }

            public String getITEM_NAME() {
                return ITEM_NAME;
            }

            public void setITEM_NAME(String ITEM_NAME) {
                this.ITEM_NAME = ITEM_NAME;
            }

            /**
             * Returns 0 when never set, which cannot be told apart from an explicit type of 0.
             */
            public int getComment_type() {
                return comment_type;
            }

            public void setComment_type(int comment_type) {
                this.comment_type = comment_type;
            }

            public int getCOMMENT_ID() {
                return COMMENT_ID;
            }

            public void setCOMMENT_ID(int COMMENT_ID) {
                this.COMMENT_ID = COMMENT_ID;
            }

            public String getITEM_POSTER() {
                return ITEM_POSTER;
            }

            /**
             * Stores the reference as given; null is accepted.
             */
            public void setITEM_POSTER(String ITEM_POSTER) {
                this.ITEM_POSTER = ITEM_POSTER;
            }
        }
    }
}
