/*
 * Holds the detail record for one product as a three-level tree of plain objects: GoodDetailBean
 * wraps one DataBean, and DataBean wraps one ENTITYBean with the book-specific fields. Every
 * method only reads or assigns a single field, with no validation, conversion or cross-field
 * logic, except that the int overloads of the price setters widen their argument to double.
 * Callers walk the tree as getData().getENTITY() and must null-check each level, because an object
 * reference stays null until its setter runs. Unset int and long fields read as 0, and unset
 * String and Object fields read as null, so a zero cannot be told apart from a value that was
 * never supplied.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * Outer wrapper whose own state is the single data reference below; anything else it carries comes
 * from BaseBean. It declares no constructor, so the implicit public no-argument one is the only
 * way to create it.
 */
public class GoodDetailBean extends BaseBean {

    /**
     * Stays null until setData is called, so getData().anything throws NullPointerException on a
     * bean that was never filled.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so edits made through the result show up in
     * this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and simply replaces any earlier DataBean; nothing of the old object is merged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a GoodDetailBean instance; with no
     * declared constructor it has only the implicit no-argument one.
     */
    public static class DataBean {

        /**
         * START1_COUNT through START5_COUNT are five independent counters, and no total or average
         * is stored. A caller that needs one adds them itself, e.g. counts 2, 0, 1, 3 and 4 give a
         * total of 10.
         */
        private int START5_COUNT;
        /**
         * Fields typed Object accept any value, so readers must check for null and test the
         * runtime type before casting; the compiler gives no help here.
         */
        private Object DELETE_DATETIME;
        private int PRODUCT_ID;
        private String PRODUCT_NAME;
        private int START4_COUNT;
        /**
         * Timestamps on this class are long, so values above Integer.MAX_VALUE fit; the unit is
         * not fixed by this code.
         */
        private long VALID_DATETIME;
        private int PRODUCT_ATTR;
        private String CREATE_BY;
        private int COMMENT_COUNT;
        /**
         * Flags such as IS_FROZEN, IS_VALID and DELETE_FLAG are ints rather than booleans, so
         * callers compare them numerically and an unset flag reads as 0.
         */
        private int IS_FROZEN;
        private int IS_VALID;
        private Object FROZEN_ADMIN_USER_ID;
        private int SALE_COUNT;
        private int VALID_ADMIN_USER_ID;
        private int START1_COUNT;
        private int START2_COUNT;
        private int START3_COUNT;
        /**
         * Has two setters, one taking double and one taking int, while the getter returns double;
         * whichever runs last wins.
         */
        private double PRODUCT_ORIGINAL_PRICE;
        private String UPDATE_BY;
        private Object FROZEN_REASON;
        private long UPDATE_DATETIME;
        private double PRODUCT_PRICE;
        private int FAVORITE_COUNT;
        private Object INVALID_ADMIN_USER_ID;
        /**
         * Nested book details; null until setENTITY runs, so getENTITY() results need a null check
         * before use.
         */
        private ENTITYBean ENTITY;
        private Object AUTO_OFF_SHELVE_DATE;
        private int CLICK_COUNT;
        private Object INVALID_DATETIME;
        private Object UNFROZEN_ADMIN_USER_ID;
        private String PRODUCT_DESCRIPTION;
        private Object PRODUCT_COVER;
        /**
         * ENTITY_ID and ENTITY_TYPE are plain ints stored next to ENTITY, and no code here keeps
         * them consistent with the ENTITY object's own ids.
         */
        private int ENTITY_ID;
        private Object UNFROZEN_DATETIME;
        private int ENTITY_TYPE;
        private Object UNDELETE_DATETIME;
        private int PRODUCT_TYPE;
        private Object DELETE_REASON;
        private Object DELETE_ADMIN_USER_ID;
        private Object FROZEN_DATETIME;
        /**
         * Separate from ENTITYBean's field of the same name; setting one never changes the other.
         */
        private int DELETE_FLAG;
        private Object INVALID_REASON;
        private Object PRODUCT_LINK;
        /**
         * Plain int with no lower bound enforced, so a negative value is stored as given.
         */
        private int PRODUCT_STOCK_QUANTITY;
        private Object UNDELETE_ADMIN_USER_ID;
        private long CREATE_DATETIME;

        /**
         * 是否有有声书、电子书、AR书
         */

        private int HAS_AUDIOBOOK;
        /**
         * HAS_EBOOK and HAS_ARBOOK follow HAS_AUDIOBOOK's pattern: int flags that default to 0 and
         * are stored exactly as passed.
         */
        private int HAS_EBOOK;
        private int HAS_ARBOOK;

        /**
         * 免费章节长度
         */
        private int FREE_CHAPTER_LEN;

        /**
         * 免费章节时间
         */
        private long FREE_CHAPTER_TIME;
        /**
         * 免费试读
         */
        private int FREE_TRIAL;

        /**
         * Returns the raw int flag; no mapping to a boolean is done here.
         */
        public int getHAS_AUDIOBOOK() {
            return HAS_AUDIOBOOK;
        }

        public void setHAS_AUDIOBOOK(int HAS_AUDIOBOOK) {
            this.HAS_AUDIOBOOK = HAS_AUDIOBOOK;
        }

        public int getHAS_EBOOK() {
            return HAS_EBOOK;
        }

        public void setHAS_EBOOK(int HAS_EBOOK) {
            this.HAS_EBOOK = HAS_EBOOK;
        }

        public int getHAS_ARBOOK() {
            return HAS_ARBOOK;
        }

        public void setHAS_ARBOOK(int HAS_ARBOOK) {
            this.HAS_ARBOOK = HAS_ARBOOK;
        }

        /**
         * The free-chapter length is an int while the free-chapter time below is a long; the two
         * are stored independently, and neither is checked against the other.
         */
        public int getFREE_CHAPTER_LEN() {
            return FREE_CHAPTER_LEN;
        }

        public void setFREE_CHAPTER_LEN(int FREE_CHAPTER_LEN) {
            this.FREE_CHAPTER_LEN = FREE_CHAPTER_LEN;
        }

        /**
         * Returns 0 when the value was never set.
         */
        public long getFREE_CHAPTER_TIME() {
            return FREE_CHAPTER_TIME;
        }

        public void setFREE_CHAPTER_TIME(long FREE_CHAPTER_TIME) {
            this.FREE_CHAPTER_TIME = FREE_CHAPTER_TIME;
        }

        /**
         * Int flag with no range check; any int passed to the setter is kept.
         */
        public int getFREE_TRIAL() {
            return FREE_TRIAL;
        }

        public void setFREE_TRIAL(int FREE_TRIAL) {
            this.FREE_TRIAL = FREE_TRIAL;
        }

        /**
         * Reads a field declared further down the class; Java fields are visible class-wide, so
         * declaration order does not matter here.
         */
        public int getSelf() {
            return self;
        }

        public void setSelf(int self) {
            this.self = self;
        }

        /**
         * Defaults to 0 until setSelf is called.
         */
        private int self;//是否是订阅者自己

        /**
         * Double overload, used when the caller already holds a fractional price; the int overload
         * at the other setter of this name covers whole numbers.
         */
        public void setPRODUCT_ORIGINAL_PRICE(double PRODUCT_ORIGINAL_PRICE) {
            this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
        }

        /**
         * Stores the price exactly as passed; there is no rounding or comparison with
         * PRODUCT_ORIGINAL_PRICE.
         */
        public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
            this.PRODUCT_PRICE = PRODUCT_PRICE;
        }

        /**
         * Defaults to 0 until setOwned runs; stored as int like the other yes/no fields.
         */
        private int owned;//是否拥有此产品

        public int getOwned() {
            return owned;
        }

        public void setOwned(int owned) {
            this.owned = owned;
        }

        /**
         * One of the five independent counters; setting it does not adjust COMMENT_COUNT or any
         * other field.
         */
        public int getSTART5_COUNT() {
            return START5_COUNT;
        }

        public void setSTART5_COUNT(int START5_COUNT) {
            this.START5_COUNT = START5_COUNT;
        }

        /**
         * Returns Object; a caller must check the runtime type before treating it as a date or a
         * number.
         */
        public Object getDELETE_DATETIME() {
            return DELETE_DATETIME;
        }

        public void setDELETE_DATETIME(Object DELETE_DATETIME) {
            this.DELETE_DATETIME = DELETE_DATETIME;
        }

        /**
         * Plain int identifier; 0 when never set, which is indistinguishable from a real id of 0.
         */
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

        public int getSTART4_COUNT() {
            return START4_COUNT;
        }

        public void setSTART4_COUNT(int START4_COUNT) {
            this.START4_COUNT = START4_COUNT;
        }

        /**
         * Long timestamp, returned unchanged.
         */
        public long getVALID_DATETIME() {
            return VALID_DATETIME;
        }

        public void setVALID_DATETIME(long VALID_DATETIME) {
            this.VALID_DATETIME = VALID_DATETIME;
        }

        public int getPRODUCT_ATTR() {
            return PRODUCT_ATTR;
        }

        public void setPRODUCT_ATTR(int PRODUCT_ATTR) {
            this.PRODUCT_ATTR = PRODUCT_ATTR;
        }

        /**
         * String author of the record; null when never set.
         */
        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        /**
         * Stored on its own; nothing in this class derives it from the five START counters or
         * checks it against their sum.
         */
        public int getCOMMENT_COUNT() {
            return COMMENT_COUNT;
        }

        public void setCOMMENT_COUNT(int COMMENT_COUNT) {
            this.COMMENT_COUNT = COMMENT_COUNT;
        }

        public int getIS_FROZEN() {
            return IS_FROZEN;
        }

        public void setIS_FROZEN(int IS_FROZEN) {
            this.IS_FROZEN = IS_FROZEN;
        }

        /**
         * Int flag read back exactly as stored.
         */
        public int getIS_VALID() {
            return IS_VALID;
        }

        public void setIS_VALID(int IS_VALID) {
            this.IS_VALID = IS_VALID;
        }

        public Object getFROZEN_ADMIN_USER_ID() {
            return FROZEN_ADMIN_USER_ID;
        }

        public void setFROZEN_ADMIN_USER_ID(Object FROZEN_ADMIN_USER_ID) {
            this.FROZEN_ADMIN_USER_ID = FROZEN_ADMIN_USER_ID;
        }

        public int getSALE_COUNT() {
            return SALE_COUNT;
        }

        public void setSALE_COUNT(int SALE_COUNT) {
            this.SALE_COUNT = SALE_COUNT;
        }

        /**
         * Typed int here, while the other admin-user id fields on this class are Object, so this
         * one reads 0 rather than null when absent.
         */
        public int getVALID_ADMIN_USER_ID() {
            return VALID_ADMIN_USER_ID;
        }

        public void setVALID_ADMIN_USER_ID(int VALID_ADMIN_USER_ID) {
            this.VALID_ADMIN_USER_ID = VALID_ADMIN_USER_ID;
        }

        public int getSTART1_COUNT() {
            return START1_COUNT;
        }

        public void setSTART1_COUNT(int START1_COUNT) {
            this.START1_COUNT = START1_COUNT;
        }

        /**
         * Returns the double field, whichever setter overload filled it.
         */
        public double getPRODUCT_ORIGINAL_PRICE() {
            return PRODUCT_ORIGINAL_PRICE;
        }

        /**
         * Int overload: the argument widens to double on assignment, so
         * setPRODUCT_ORIGINAL_PRICE(25) stores 25.0, and a call with an int literal binds here
         * rather than to the double overload.
         */
        public void setPRODUCT_ORIGINAL_PRICE(int PRODUCT_ORIGINAL_PRICE) {
            this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
        }

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public Object getFROZEN_REASON() {
            return FROZEN_REASON;
        }

        public void setFROZEN_REASON(Object FROZEN_REASON) {
            this.FROZEN_REASON = FROZEN_REASON;
        }

        public long getUPDATE_DATETIME() {
            return UPDATE_DATETIME;
        }

        public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
            this.UPDATE_DATETIME = UPDATE_DATETIME;
        }

        /**
         * Returns the double field, whichever setter overload filled it.
         */
        public double getPRODUCT_PRICE() {
            return PRODUCT_PRICE;
        }

        /**
         * Int overload: setPRODUCT_PRICE(30) stores 30.0 through implicit widening, and no
         * fractional part can be given through this path.
         */
        public void setPRODUCT_PRICE(int PRODUCT_PRICE) {
            this.PRODUCT_PRICE = PRODUCT_PRICE;
        }

        public int getFAVORITE_COUNT() {
            return FAVORITE_COUNT;
        }

        public void setFAVORITE_COUNT(int FAVORITE_COUNT) {
            this.FAVORITE_COUNT = FAVORITE_COUNT;
        }

        public Object getINVALID_ADMIN_USER_ID() {
            return INVALID_ADMIN_USER_ID;
        }

        public void setINVALID_ADMIN_USER_ID(Object INVALID_ADMIN_USER_ID) {
            this.INVALID_ADMIN_USER_ID = INVALID_ADMIN_USER_ID;
        }

        /**
         * Returns the stored reference itself, not a copy; null until setENTITY runs.
         */
        public ENTITYBean getENTITY() {
            return ENTITY;
        }

        /**
         * Accepts null and replaces any earlier ENTITYBean wholesale.
         */
        public void setENTITY(ENTITYBean ENTITY) {
            this.ENTITY = ENTITY;
        }

        /**
         * Long creation timestamp; 0 when never set.
         */
        public long getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(long CREATE_DATETIME) {
            this.CREATE_DATETIME = CREATE_DATETIME;
        }

        public Object getINVALID_REASON() {
            return INVALID_REASON;
        }

        public void setINVALID_REASON(Object INVALID_REASON) {
            this.INVALID_REASON = INVALID_REASON;
        }

        public int getSTART2_COUNT() {
            return START2_COUNT;
        }

        public void setSTART2_COUNT(int START2_COUNT) {
            this.START2_COUNT = START2_COUNT;
        }

        /**
         * Object-typed, so the caller decides how to interpret it; null when absent.
         */
        public Object getPRODUCT_LINK() {
            return PRODUCT_LINK;
        }

        public void setPRODUCT_LINK(Object PRODUCT_LINK) {
            this.PRODUCT_LINK = PRODUCT_LINK;
        }

        public int getSTART3_COUNT() {
            return START3_COUNT;
        }

        public void setSTART3_COUNT(int START3_COUNT) {
            this.START3_COUNT = START3_COUNT;
        }

        /**
         * Returned as stored; a negative or zero value is not treated specially here.
         */
        public int getPRODUCT_STOCK_QUANTITY() {
            return PRODUCT_STOCK_QUANTITY;
        }

        public void setPRODUCT_STOCK_QUANTITY(int PRODUCT_STOCK_QUANTITY) {
            this.PRODUCT_STOCK_QUANTITY = PRODUCT_STOCK_QUANTITY;
        }

        public Object getUNDELETE_ADMIN_USER_ID() {
            return UNDELETE_ADMIN_USER_ID;
        }

        public void setUNDELETE_ADMIN_USER_ID(Object UNDELETE_ADMIN_USER_ID) {
            this.UNDELETE_ADMIN_USER_ID = UNDELETE_ADMIN_USER_ID;
        }

        /**
         * Independent counter, not tied to SALE_COUNT or FAVORITE_COUNT.
         */
        public int getCLICK_COUNT() {
            return CLICK_COUNT;
        }

        public void setCLICK_COUNT(int CLICK_COUNT) {
            this.CLICK_COUNT = CLICK_COUNT;
        }

        public Object getINVALID_DATETIME() {
            return INVALID_DATETIME;
        }

        public void setINVALID_DATETIME(Object INVALID_DATETIME) {
            this.INVALID_DATETIME = INVALID_DATETIME;
        }

        /**
         * Unlike the long timestamps above, this date field is an Object, so it may hold any type
         * or be null.
         */
        public Object getAUTO_OFF_SHELVE_DATE() {
            return AUTO_OFF_SHELVE_DATE;
        }

        public void setAUTO_OFF_SHELVE_DATE(Object AUTO_OFF_SHELVE_DATE) {
            this.AUTO_OFF_SHELVE_DATE = AUTO_OFF_SHELVE_DATE;
        }

        public Object getUNFROZEN_ADMIN_USER_ID() {
            return UNFROZEN_ADMIN_USER_ID;
        }

        public void setUNFROZEN_ADMIN_USER_ID(Object UNFROZEN_ADMIN_USER_ID) {
            this.UNFROZEN_ADMIN_USER_ID = UNFROZEN_ADMIN_USER_ID;
        }

        public String getPRODUCT_DESCRIPTION() {
            return PRODUCT_DESCRIPTION;
        }

        public void setPRODUCT_DESCRIPTION(String PRODUCT_DESCRIPTION) {
            this.PRODUCT_DESCRIPTION = PRODUCT_DESCRIPTION;
        }

        /**
         * Object-typed, so callers must cast after checking its runtime type.
         */
        public Object getPRODUCT_COVER() {
            return PRODUCT_COVER;
        }

        public void setPRODUCT_COVER(Object PRODUCT_COVER) {
            this.PRODUCT_COVER = PRODUCT_COVER;
        }

        /**
         * Int id returned as stored; not checked against the ENTITY object's own ids.
         */
        public int getENTITY_ID() {
            return ENTITY_ID;
        }

        public void setENTITY_ID(int ENTITY_ID) {
            this.ENTITY_ID = ENTITY_ID;
        }

        public Object getUNFROZEN_DATETIME() {
            return UNFROZEN_DATETIME;
        }

        public void setUNFROZEN_DATETIME(Object UNFROZEN_DATETIME) {
            this.UNFROZEN_DATETIME = UNFROZEN_DATETIME;
        }

        /**
         * Int type code; no set of allowed values is enforced in this class.
         */
        public int getENTITY_TYPE() {
            return ENTITY_TYPE;
        }

        public void setENTITY_TYPE(int ENTITY_TYPE) {
            this.ENTITY_TYPE = ENTITY_TYPE;
        }

        public Object getUNDELETE_DATETIME() {
            return UNDELETE_DATETIME;
        }

        public void setUNDELETE_DATETIME(Object UNDELETE_DATETIME) {
            this.UNDELETE_DATETIME = UNDELETE_DATETIME;
        }

        public int getPRODUCT_TYPE() {
            return PRODUCT_TYPE;
        }

        public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
            this.PRODUCT_TYPE = PRODUCT_TYPE;
        }

        public Object getDELETE_REASON() {
            return DELETE_REASON;
        }

        public void setDELETE_REASON(Object DELETE_REASON) {
            this.DELETE_REASON = DELETE_REASON;
        }

        public Object getDELETE_ADMIN_USER_ID() {
            return DELETE_ADMIN_USER_ID;
        }

        public void setDELETE_ADMIN_USER_ID(Object DELETE_ADMIN_USER_ID) {
            this.DELETE_ADMIN_USER_ID = DELETE_ADMIN_USER_ID;
        }

        public Object getFROZEN_DATETIME() {
            return FROZEN_DATETIME;
        }

        public void setFROZEN_DATETIME(Object FROZEN_DATETIME) {
            this.FROZEN_DATETIME = FROZEN_DATETIME;
        }

        /**
         * Reads this class's own flag, not ENTITYBean's field of the same name.
         */
        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        /**
         * Stores any int without checking that it is a recognised flag value.
         */
        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        /**
         * Static nested class for the book record that DataBean's ENTITY points to; it is used
         * only through getters and setters and has only the implicit no-argument constructor.
         */
        public static class ENTITYBean {
            /**
             * 电子书介绍
             */
            private String EBOOK_INTRODUCTION;

            /**
             * Page ranges differ in type: the appendix, preface and content ranges are Object,
             * while PREVIEW_PAGE_RANGE is a String, so each needs its own handling.
             */
            private Object APPENDIX_PAGE_RANGE;
            private Object APPENDIX_TITLE;
            /**
             * Int id; 0 when absent, not null.
             */
            private int AUDIO_BOOK_ID;
            private String AUTHOR;
            private String AUTHOR_INTRODUCTION;
            /**
             * Publish and printed dates are Strings, not longs like the datetime fields, so any
             * parsing is left to the caller.
             */
            private String PUBLISH_DATE;
            private String BOOK_CATEGORY_CODE;
            private int CHAPTER_COPY;
            /**
             * SYNCHRONIC and SYNCHRONIC2, like the CONVERT_STATUS and CONVERT_DATETIME pairs, are
             * separate fields, and setting one never changes its partner.
             */
            private int SYNCHRONIC;
            private Object CONVERT_DATETIME2;
            private String ISBN;
            private Object BOOK_SUMMARY;
            private String CREATE_BY;
            private String BOOK_CATALOG;
            private Object VENDOR_ID;
            private int PRINTED_COUNT;
            private int BOOK_TYPE;
            private String TAGS;
            private Object BOOK_SERIES;
            private int HAS_EPUB;
            /**
             * Separate from DataBean's UPDATE_DATETIME; the two are never synced here.
             */
            private long UPDATE_DATETIME;
            private String INTRODUCTION;
            private Object PREFACE_PAGE_RANGE;
            /**
             * Int, so it cannot hold values above Integer.MAX_VALUE (2147483647); the unit is not
             * fixed by this code.
             */
            private int FILE_SIZE;
            private Object PREFACE_TITLE;
            private long CREATE_DATETIME;
            /**
             * PAGE_COUNT and FACT_PAGE_COUNT are distinct fields, and nothing here requires them
             * to agree.
             */
            private int PAGE_COUNT;
            private String PRINTED_DATE;
            private int CONVERT_STATUS2;
            private String FOLIO;
            private Object CONTENT_PAGE_RANGE;
            private int CHAPTER_COUNT;
            private String PUBLISH_VERSION;
            private int BOOK_ID;
            private String BOOK_NAME;
            private Object CONVERT_DATETIME;
            private Object UPLOAD_ADMIN_USER_ID;
            private String PACK;
            private int SYNCHRONIC2;
            /**
             * A String even though it names a count, so arithmetic needs parsing first.
             */
            private String WORD_COUNT;
            private int PUBLISHER_ID;
            /**
             * E_PRODUCT_ID is Object and may be null, while P_PRODUCT_ID is an int defaulting to
             * 0, so the two ids need different absence checks.
             */
            private Object E_PRODUCT_ID;
            private String VERIFY_ADMIN_USER;
            private Object VENDOR_BOOK_ID;
            private String PUBLISHER_NAME;
            private Object PRINTED_QUANTITY;
            private int PROCESS_STATUS;
            private Object TABLE_OF_CONTENTS;
            private int P_PRODUCT_ID;
            /**
             * Double with two setters, one taking double and one taking int; the getter returns
             * the double.
             */
            private double PAPER_PRICE;
            private int VERIFY_FLAG;
            private String PREVIEW_PAGE_RANGE;
            private String PAPER_MATERIAL;
            /**
             * Belongs to the book record and is independent of DataBean.DELETE_FLAG.
             */
            private int DELETE_FLAG;
            private Object UPLOAD_DATETIME;
            private String EDITOR_COMMENT;
            private Object CONVERT_FILE;
            private String UPDATE_BY;
            private long VERIFY_DATETIME;
            private Object DOC_TYPE;
            private Object ORGANIZATION_ID;
            private Object EDITOR_CONTACT;
            private Object EDITOR;
            private Object EXTEND_ATTR;
            private Object TRANSLATOR;
            private int SOURCE;
            private int CONVERT_STATUS;

            /**
             * Returns the stored String as is; null when never set.
             */
            public String getEBOOK_INTRODUCTION() {
                return EBOOK_INTRODUCTION;
            }

            public void setEBOOK_INTRODUCTION(String EBOOK_INTRODUCTION) {
                this.EBOOK_INTRODUCTION = EBOOK_INTRODUCTION;
            }

            /**
             * Double overload of the paper-price setter; keeps fractional values.
             */
            public void setPAPER_PRICE(double PAPER_PRICE) {
                this.PAPER_PRICE = PAPER_PRICE;
            }

            public int getAUDIO_BOOK_ID() {
                return AUDIO_BOOK_ID;
            }

            public void setAUDIO_BOOK_ID(int AUDIO_BOOK_ID) {
                this.AUDIO_BOOK_ID = AUDIO_BOOK_ID;
            }

            public String getAUTHOR() {
                return AUTHOR;
            }

            public void setAUTHOR(String AUTHOR) {
                this.AUTHOR = AUTHOR;
            }

            /**
             * Reads a field declared just below its accessors; legal because field scope covers
             * the whole class.
             */
            public int getFACT_PAGE_COUNT() {
                return FACT_PAGE_COUNT;
            }

            public void setFACT_PAGE_COUNT(int FACT_PAGE_COUNT) {
                this.FACT_PAGE_COUNT = FACT_PAGE_COUNT;
            }

            /**
             * Defaults to 0 until setFACT_PAGE_COUNT is called.
             */
            private int FACT_PAGE_COUNT;

            public Object getAPPENDIX_PAGE_RANGE() {
                return APPENDIX_PAGE_RANGE;
            }

            public void setAPPENDIX_PAGE_RANGE(Object APPENDIX_PAGE_RANGE) {
                this.APPENDIX_PAGE_RANGE = APPENDIX_PAGE_RANGE;
            }

            /**
             * Int status with no allowed-value check; 0 when unset.
             */
            public int getCONVERT_STATUS() {
                return CONVERT_STATUS;
            }

            public void setCONVERT_STATUS(int CONVERT_STATUS) {
                this.CONVERT_STATUS = CONVERT_STATUS;
            }

            public String getAUTHOR_INTRODUCTION() {
                return AUTHOR_INTRODUCTION;
            }

            public void setAUTHOR_INTRODUCTION(String AUTHOR_INTRODUCTION) {
                this.AUTHOR_INTRODUCTION = AUTHOR_INTRODUCTION;
            }

            public String getPUBLISH_DATE() {
                return PUBLISH_DATE;
            }

            public void setPUBLISH_DATE(String PUBLISH_DATE) {
                this.PUBLISH_DATE = PUBLISH_DATE;
            }

            /**
             * Long timestamp returned unchanged; 0 when never set.
             */
            public long getVERIFY_DATETIME() {
                return VERIFY_DATETIME;
            }

            public void setVERIFY_DATETIME(long VERIFY_DATETIME) {
                this.VERIFY_DATETIME = VERIFY_DATETIME;
            }

            /**
             * Object-typed; callers must handle null and check the runtime type.
             */
            public Object getTRANSLATOR() {
                return TRANSLATOR;
            }

            public void setTRANSLATOR(Object TRANSLATOR) {
                this.TRANSLATOR = TRANSLATOR;
            }

            public int getSOURCE() {
                return SOURCE;
            }

            public void setSOURCE(int SOURCE) {
                this.SOURCE = SOURCE;
            }

            public Object getCONVERT_FILE() {
                return CONVERT_FILE;
            }

            public void setCONVERT_FILE(Object CONVERT_FILE) {
                this.CONVERT_FILE = CONVERT_FILE;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            /**
             * Object-typed; interpretation is left to the caller.
             */
            public Object getDOC_TYPE() {
                return DOC_TYPE;
            }

            public void setDOC_TYPE(Object DOC_TYPE) {
                this.DOC_TYPE = DOC_TYPE;
            }

            public Object getORGANIZATION_ID() {
                return ORGANIZATION_ID;
            }

            public void setORGANIZATION_ID(Object ORGANIZATION_ID) {
                this.ORGANIZATION_ID = ORGANIZATION_ID;
            }

            public Object getEDITOR_CONTACT() {
                return EDITOR_CONTACT;
            }

            public void setEDITOR_CONTACT(Object EDITOR_CONTACT) {
                this.EDITOR_CONTACT = EDITOR_CONTACT;
            }

            public Object getEDITOR() {
                return EDITOR;
            }

            public void setEDITOR(Object EDITOR) {
                this.EDITOR = EDITOR;
            }

            public Object getEXTEND_ATTR() {
                return EXTEND_ATTR;
            }

            public void setEXTEND_ATTR(Object EXTEND_ATTR) {
                this.EXTEND_ATTR = EXTEND_ATTR;
            }

            /**
             * Object-typed id; null rather than 0 when absent.
             */
            public Object getE_PRODUCT_ID() {
                return E_PRODUCT_ID;
            }

            public void setE_PRODUCT_ID(Object E_PRODUCT_ID) {
                this.E_PRODUCT_ID = E_PRODUCT_ID;
            }

            public String getVERIFY_ADMIN_USER() {
                return VERIFY_ADMIN_USER;
            }

            public void setVERIFY_ADMIN_USER(String VERIFY_ADMIN_USER) {
                this.VERIFY_ADMIN_USER = VERIFY_ADMIN_USER;
            }

            public Object getVENDOR_BOOK_ID() {
                return VENDOR_BOOK_ID;
            }

            public void setVENDOR_BOOK_ID(Object VENDOR_BOOK_ID) {
                this.VENDOR_BOOK_ID = VENDOR_BOOK_ID;
            }

            public String getPUBLISHER_NAME() {
                return PUBLISHER_NAME;
            }

            public void setPUBLISHER_NAME(String PUBLISHER_NAME) {
                this.PUBLISHER_NAME = PUBLISHER_NAME;
            }

            public Object getPRINTED_QUANTITY() {
                return PRINTED_QUANTITY;
            }

            public void setPRINTED_QUANTITY(Object PRINTED_QUANTITY) {
                this.PRINTED_QUANTITY = PRINTED_QUANTITY;
            }

            /**
             * Int status returned exactly as stored.
             */
            public int getPROCESS_STATUS() {
                return PROCESS_STATUS;
            }

            public void setPROCESS_STATUS(int PROCESS_STATUS) {
                this.PROCESS_STATUS = PROCESS_STATUS;
            }

            public Object getTABLE_OF_CONTENTS() {
                return TABLE_OF_CONTENTS;
            }

            public void setTABLE_OF_CONTENTS(Object TABLE_OF_CONTENTS) {
                this.TABLE_OF_CONTENTS = TABLE_OF_CONTENTS;
            }

            /**
             * Int id; 0 when never set.
             */
            public int getP_PRODUCT_ID() {
                return P_PRODUCT_ID;
            }

            public void setP_PRODUCT_ID(int P_PRODUCT_ID) {
                this.P_PRODUCT_ID = P_PRODUCT_ID;
            }

            /**
             * Returns the double field regardless of which setter overload wrote it.
             */
            public double getPAPER_PRICE() {
                return PAPER_PRICE;
            }

            /**
             * Int overload: setPAPER_PRICE(48) stores 48.0 through widening; pass a double to keep
             * cents.
             */
            public void setPAPER_PRICE(int PAPER_PRICE) {
                this.PAPER_PRICE = PAPER_PRICE;
            }

            /**
             * Int flag; no mapping to boolean is done here.
             */
            public int getVERIFY_FLAG() {
                return VERIFY_FLAG;
            }

            public void setVERIFY_FLAG(int VERIFY_FLAG) {
                this.VERIFY_FLAG = VERIFY_FLAG;
            }

            /**
             * String, unlike the Object-typed page ranges, so callers can read it without casting.
             */
            public String getPREVIEW_PAGE_RANGE() {
                return PREVIEW_PAGE_RANGE;
            }

            public void setPREVIEW_PAGE_RANGE(String PREVIEW_PAGE_RANGE) {
                this.PREVIEW_PAGE_RANGE = PREVIEW_PAGE_RANGE;
            }

            public String getPAPER_MATERIAL() {
                return PAPER_MATERIAL;
            }

            public void setPAPER_MATERIAL(String PAPER_MATERIAL) {
                this.PAPER_MATERIAL = PAPER_MATERIAL;
            }

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }

            public Object getUPLOAD_DATETIME() {
                return UPLOAD_DATETIME;
            }

            public void setUPLOAD_DATETIME(Object UPLOAD_DATETIME) {
                this.UPLOAD_DATETIME = UPLOAD_DATETIME;
            }

            public String getEDITOR_COMMENT() {
                return EDITOR_COMMENT;
            }

            public void setEDITOR_COMMENT(String EDITOR_COMMENT) {
                this.EDITOR_COMMENT = EDITOR_COMMENT;
            }

            /**
             * Int id returned as stored.
             */
            public int getBOOK_ID() {
                return BOOK_ID;
            }

            public void setBOOK_ID(int BOOK_ID) {
                this.BOOK_ID = BOOK_ID;
            }

            public String getBOOK_CATEGORY_CODE() {
                return BOOK_CATEGORY_CODE;
            }

            public void setBOOK_CATEGORY_CODE(String BOOK_CATEGORY_CODE) {
                this.BOOK_CATEGORY_CODE = BOOK_CATEGORY_CODE;
            }

            /**
             * CHAPTER_COPY and CHAPTER_COUNT are separate ints, and neither is derived from the
             * other.
             */
            public int getCHAPTER_COPY() {
                return CHAPTER_COPY;
            }

            public void setCHAPTER_COPY(int CHAPTER_COPY) {
                this.CHAPTER_COPY = CHAPTER_COPY;
            }

            public int getSYNCHRONIC() {
                return SYNCHRONIC;
            }

            public void setSYNCHRONIC(int SYNCHRONIC) {
                this.SYNCHRONIC = SYNCHRONIC;
            }

            public Object getCONVERT_DATETIME2() {
                return CONVERT_DATETIME2;
            }

            public void setCONVERT_DATETIME2(Object CONVERT_DATETIME2) {
                this.CONVERT_DATETIME2 = CONVERT_DATETIME2;
            }

            public String getISBN() {
                return ISBN;
            }

            public void setISBN(String ISBN) {
                this.ISBN = ISBN;
            }

            public Object getBOOK_SUMMARY() {
                return BOOK_SUMMARY;
            }

            public void setBOOK_SUMMARY(Object BOOK_SUMMARY) {
                this.BOOK_SUMMARY = BOOK_SUMMARY;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getBOOK_CATALOG() {
                return BOOK_CATALOG;
            }

            public void setBOOK_CATALOG(String BOOK_CATALOG) {
                this.BOOK_CATALOG = BOOK_CATALOG;
            }

            public Object getVENDOR_ID() {
                return VENDOR_ID;
            }

            public void setVENDOR_ID(Object VENDOR_ID) {
                this.VENDOR_ID = VENDOR_ID;
            }

            public int getPRINTED_COUNT() {
                return PRINTED_COUNT;
            }

            public void setPRINTED_COUNT(int PRINTED_COUNT) {
                this.PRINTED_COUNT = PRINTED_COUNT;
            }

            /**
             * Int type code with no set of allowed values checked here.
             */
            public int getBOOK_TYPE() {
                return BOOK_TYPE;
            }

            public void setBOOK_TYPE(int BOOK_TYPE) {
                this.BOOK_TYPE = BOOK_TYPE;
            }

            public String getTAGS() {
                return TAGS;
            }

            public void setTAGS(String TAGS) {
                this.TAGS = TAGS;
            }

            public Object getBOOK_SERIES() {
                return BOOK_SERIES;
            }

            public void setBOOK_SERIES(Object BOOK_SERIES) {
                this.BOOK_SERIES = BOOK_SERIES;
            }

            /**
             * Int flag; defaults to 0.
             */
            public int getHAS_EPUB() {
                return HAS_EPUB;
            }

            public void setHAS_EPUB(int HAS_EPUB) {
                this.HAS_EPUB = HAS_EPUB;
            }

            public long getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public String getINTRODUCTION() {
                return INTRODUCTION;
            }

            public void setINTRODUCTION(String INTRODUCTION) {
                this.INTRODUCTION = INTRODUCTION;
            }

            /**
             * Reads a field declared after its accessors; that is fine since field scope is
             * class-wide.
             */
            public int getCOMPRESS_TYPE() {
                return COMPRESS_TYPE;
            }

            public void setCOMPRESS_TYPE(int COMPRESS_TYPE) {
                this.COMPRESS_TYPE = COMPRESS_TYPE;
            }

            /**
             * Defaults to 0 until setCOMPRESS_TYPE runs.
             */
            private int COMPRESS_TYPE;

            public Object getPREFACE_PAGE_RANGE() {
                return PREFACE_PAGE_RANGE;
            }

            public void setPREFACE_PAGE_RANGE(Object PREFACE_PAGE_RANGE) {
                this.PREFACE_PAGE_RANGE = PREFACE_PAGE_RANGE;
            }

            /**
             * Returns the int exactly as stored; no unit conversion.
             */
            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public Object getPREFACE_TITLE() {
                return PREFACE_TITLE;
            }

            public void setPREFACE_TITLE(Object PREFACE_TITLE) {
                this.PREFACE_TITLE = PREFACE_TITLE;
            }

            public long getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(long CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }

            /**
             * Returned as stored, with no comparison to FACT_PAGE_COUNT.
             */
            public int getPAGE_COUNT() {
                return PAGE_COUNT;
            }

            public void setPAGE_COUNT(int PAGE_COUNT) {
                this.PAGE_COUNT = PAGE_COUNT;
            }

            public String getPRINTED_DATE() {
                return PRINTED_DATE;
            }

            public void setPRINTED_DATE(String PRINTED_DATE) {
                this.PRINTED_DATE = PRINTED_DATE;
            }

            /**
             * Second conversion status, kept apart from CONVERT_STATUS; each setter touches only
             * its own field.
             */
            public int getCONVERT_STATUS2() {
                return CONVERT_STATUS2;
            }

            public void setCONVERT_STATUS2(int CONVERT_STATUS2) {
                this.CONVERT_STATUS2 = CONVERT_STATUS2;
            }

            public String getFOLIO() {
                return FOLIO;
            }

            public void setFOLIO(String FOLIO) {
                this.FOLIO = FOLIO;
            }

            public Object getCONTENT_PAGE_RANGE() {
                return CONTENT_PAGE_RANGE;
            }

            public void setCONTENT_PAGE_RANGE(Object CONTENT_PAGE_RANGE) {
                this.CONTENT_PAGE_RANGE = CONTENT_PAGE_RANGE;
            }

            public Object getAPPENDIX_TITLE() {
                return APPENDIX_TITLE;
            }

            public void setAPPENDIX_TITLE(Object APPENDIX_TITLE) {
                this.APPENDIX_TITLE = APPENDIX_TITLE;
            }

            /**
             * Int count returned as stored; no link to any chapter list is kept here.
             */
            public int getCHAPTER_COUNT() {
                return CHAPTER_COUNT;
            }

            public void setCHAPTER_COUNT(int CHAPTER_COUNT) {
                this.CHAPTER_COUNT = CHAPTER_COUNT;
            }

            public String getPUBLISH_VERSION() {
                return PUBLISH_VERSION;
            }

            public void setPUBLISH_VERSION(String PUBLISH_VERSION) {
                this.PUBLISH_VERSION = PUBLISH_VERSION;
            }

            public String getBOOK_NAME() {
                return BOOK_NAME;
            }

            public void setBOOK_NAME(String BOOK_NAME) {
                this.BOOK_NAME = BOOK_NAME;
            }

            public Object getCONVERT_DATETIME() {
                return CONVERT_DATETIME;
            }

            public void setCONVERT_DATETIME(Object CONVERT_DATETIME) {
                this.CONVERT_DATETIME = CONVERT_DATETIME;
            }

            public Object getUPLOAD_ADMIN_USER_ID() {
                return UPLOAD_ADMIN_USER_ID;
            }

            public void setUPLOAD_ADMIN_USER_ID(Object UPLOAD_ADMIN_USER_ID) {
                this.UPLOAD_ADMIN_USER_ID = UPLOAD_ADMIN_USER_ID;
            }

            public String getPACK() {
                return PACK;
            }

            public void setPACK(String PACK) {
                this.PACK = PACK;
            }

            /**
             * Independent of SYNCHRONIC; setting one leaves the other unchanged.
             */
            public int getSYNCHRONIC2() {
                return SYNCHRONIC2;
            }

            public void setSYNCHRONIC2(int SYNCHRONIC2) {
                this.SYNCHRONIC2 = SYNCHRONIC2;
            }

            /**
             * Returns the raw String; a caller that needs a number parses it, e.g.
             * Integer.parseInt("12000") gives 12000, while null or non-digit text throws
             * NumberFormatException.
             */
            public String getWORD_COUNT() {
                return WORD_COUNT;
            }

            public void setWORD_COUNT(String WORD_COUNT) {
                this.WORD_COUNT = WORD_COUNT;
            }

            /**
             * PUBLISHER_ID and PUBLISHER_NAME are stored separately, and nothing here checks that
             * they match.
             */
            public int getPUBLISHER_ID() {
                return PUBLISHER_ID;
            }

            public void setPUBLISHER_ID(int PUBLISHER_ID) {
                this.PUBLISHER_ID = PUBLISHER_ID;
            }
        }
    }
}
