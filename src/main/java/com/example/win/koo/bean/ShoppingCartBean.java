/*
 * Holds one shopping-cart response as plain data: a price total kept as text, plus a list of cart
 * rows, each of which may carry one nested record describing the item behind it. No method here
 * computes, validates or converts anything; every accessor reads or writes exactly one field.
 * Callers build the graph by calling setters, or with a tool that fills fields by name, and then
 * read it back through the getters. All three classes implement Serializable, so a whole cart, its
 * rows and their nested records can be written out and restored together, provided every value
 * stored in the Object-typed fields is serializable as well.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseBean, whose members are not shown here; under Java serialization its fields are only
 * written out if BaseBean itself is Serializable, otherwise they are rebuilt through its
 * no-argument constructor on restore.
 */
public class ShoppingCartBean extends BaseBean implements Serializable{

    /**
     * Kept as a String rather than a number, so nothing in this class parses, rounds or sums it;
     * it stays null until set and is not recomputed when rows in data change.
     */
    private String totalPrice;
    /**
     * Starts as null, not an empty list, so callers that iterate it must check for null first; the
     * list is shared by reference, not copied.
     */
    private List<DataBean> data;

    /**
     * Returns the stored text as-is, which may be null or any string the setter received,
     * including one that does not parse as a number.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Accepts any string, including null or an empty one; no format check is made, so a value that
     * is not a number surfaces only where a caller tries to parse it.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Hands back the same list instance the setter stored, so adding or removing rows through the
     * returned list changes this bean's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying it; later changes the caller makes to
     * that list are visible here, and passing null clears the rows.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a row can be created, serialized and restored on its own without an
     * enclosing ShoppingCartBean instance.
     */
    public static class DataBean implements Serializable{

        /**
         * The int fields here default to 0 and the Object fields to null until set, so a row that
         * was never filled in reads as all zeros and nulls rather than failing.
         */
        private int START2_COUNT;
        private int PRODUCT_QUANTITY;
        /**
         * Typed as Object, so it can hold a value of any type; readers must check its runtime type
         * before casting, and serialization throws NotSerializableException if the held value does
         * not implement Serializable.
         */
        private Object INVALID_REASON;
        private int PRODUCT_ID;
        private int PRODUCT_ATTR;
        private String CREATE_BY;
        private int IS_FROZEN;
        private Object INVALID_ADMIN_USER_ID;
        private int START1_COUNT;
        private String UPDATE_BY;
        private Object DELETE_ADMIN_USER_ID;
        private int DELETE_FLAG;
        private int IS_VALID;
        private int PRODUCT_TYPE;
        private int TYPE;
        private int FAVORITE_COUNT;
        private int ENTITY_TYPE;
        private Object DELETE_DATETIME;
        private Object INVALID_DATETIME;
        private Object PAY_MONTHLY_COUNT;
        private int SALE_COUNT;
        private int SHOP_CART_ID;
        /**
         * Stored as a primitive double, so an unset price reads as 0.0 and cannot be told apart
         * from a real zero price by this field alone.
         */
        private double PRODUCT_PRICE;
        private int ENTITY_ID;
        private Object PRODUCT_LINK;
        private Object PRODUCT_DESCRIPTION;
        private int START5_COUNT;
        private int CLICK_COUNT;
        private Object FROZEN_DATETIME;
        private Object FROZEN_REASON;
        /**
         * Held as a long, so values above 2,147,483,647, which would overflow an int, fit without
         * wrapping; an unset value reads as 0.
         */
        private long CREATE_DATETIME;
        private int START3_COUNT;
        private String ACTIVITY_ID;
        private int START4_COUNT;
        private long UPDATE_DATETIME;
        private Object FROZEN_ADMIN_USER_ID;
        private int VALID_ADMIN_USER_ID;
        private Object UNDELETE_DATETIME;
        private int PRODUCT_STOCK_QUANTITY;
        private Object PRODUCT_COVER;
        private long VALID_DATETIME;
        private String PRODUCT_NAME;
        private Object AUTO_OFF_SHELVE_DATE;
        private int COMMENT_COUNT;
        /**
         * The only field in this row typed as a nested class; it is null until set, so any read
         * that goes through it needs a null check first.
         */
        private ENTITYBean ENTITY;
        private Object UNDELETE_ADMIN_USER_ID;
        private Object UNFROZEN_DATETIME;
        /**
         * Kept separately from PRODUCT_PRICE; this class never compares the two or derives one
         * from the other, so both must be set independently.
         */
        private double PRODUCT_ORIGINAL_PRICE;
        private Object UNFROZEN_ADMIN_USER_ID;
        private Object DELETE_REASON;

        /**
         * Plain read of the stored double; nothing checks it against PRODUCT_PRICE.
         */
        public double getPRODUCT_ORIGINAL_PRICE() {
            return PRODUCT_ORIGINAL_PRICE;
        }

        public void setPRODUCT_ORIGINAL_PRICE(double PRODUCT_ORIGINAL_PRICE) {
            this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
        }

        /**
         * Returns whatever object was last stored, or null; the declared type gives no hint of the
         * runtime type, so casts need a type check first.
         */
        public Object getUNFROZEN_ADMIN_USER_ID() {
            return UNFROZEN_ADMIN_USER_ID;
        }

        public void setUNFROZEN_ADMIN_USER_ID(Object UNFROZEN_ADMIN_USER_ID) {
            this.UNFROZEN_ADMIN_USER_ID = UNFROZEN_ADMIN_USER_ID;
        }

        public Object getUNFROZEN_DATETIME() {
            return UNFROZEN_DATETIME;
        }

        public void setUNFROZEN_DATETIME(Object UNFROZEN_DATETIME) {
            this.UNFROZEN_DATETIME = UNFROZEN_DATETIME;
        }

        /**
         * Returns the stored count unchanged; nothing here keeps it consistent with the other
         * counters in this row.
         */
        public int getCOMMENT_COUNT() {
            return COMMENT_COUNT;
        }

        public void setCOMMENT_COUNT(int COMMENT_COUNT) {
            this.COMMENT_COUNT = COMMENT_COUNT;
        }

        /**
         * Returns the raw int; this class assigns no meaning to particular values and never checks
         * it anywhere.
         */
        public int getIS_FROZEN() {
            return IS_FROZEN;
        }

        public void setIS_FROZEN(int IS_FROZEN) {
            this.IS_FROZEN = IS_FROZEN;
        }

        public int getSALE_COUNT() {
            return SALE_COUNT;
        }

        public void setSALE_COUNT(int SALE_COUNT) {
            this.SALE_COUNT = SALE_COUNT;
        }

        /**
         * The numbered counters are five separate ints with no total field, so any sum across them
         * has to be computed by the caller.
         */
        public int getSTART1_COUNT() {
            return START1_COUNT;
        }

        public void setSTART1_COUNT(int START1_COUNT) {
            this.START1_COUNT = START1_COUNT;
        }

        public Object getFROZEN_REASON() {
            return FROZEN_REASON;
        }

        public void setFROZEN_REASON(Object FROZEN_REASON) {
            this.FROZEN_REASON = FROZEN_REASON;
        }

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        /**
         * Returns the stored double with no rounding or formatting, so display code has to choose
         * its own precision.
         */
        public double getPRODUCT_PRICE() {
            return PRODUCT_PRICE;
        }

        /**
         * Accepts any double, including negative values, NaN or infinity; no range check is made.
         */
        public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
            this.PRODUCT_PRICE = PRODUCT_PRICE;
        }

        public int getFAVORITE_COUNT() {
            return FAVORITE_COUNT;
        }

        public void setFAVORITE_COUNT(int FAVORITE_COUNT) {
            this.FAVORITE_COUNT = FAVORITE_COUNT;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public Object getINVALID_REASON() {
            return INVALID_REASON;
        }

        public void setINVALID_REASON(Object INVALID_REASON) {
            this.INVALID_REASON = INVALID_REASON;
        }

        /**
         * May return null when no nested record was set, so chained calls such as
         * getENTITY().getBOOK_NAME() must check for null first.
         */
        public ENTITYBean getENTITY() {
            return ENTITY;
        }

        /**
         * Stores the reference without copying it, so the same nested record can be shared by
         * several rows and changes made through one row show in the others.
         */
        public void setENTITY(ENTITYBean ENTITY) {
            this.ENTITY = ENTITY;
        }

        public int getSTART2_COUNT() {
            return START2_COUNT;
        }

        public void setSTART2_COUNT(int START2_COUNT) {
            this.START2_COUNT = START2_COUNT;
        }

        /**
         * Returns the stored quantity with no bound; nothing here compares it with
         * PRODUCT_STOCK_QUANTITY or rejects zero or negative values.
         */
        public int getPRODUCT_QUANTITY() {
            return PRODUCT_QUANTITY;
        }

        /**
         * Any int is accepted, including 0 and negatives; callers that change quantity must apply
         * their own limits.
         */
        public void setPRODUCT_QUANTITY(int PRODUCT_QUANTITY) {
            this.PRODUCT_QUANTITY = PRODUCT_QUANTITY;
        }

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

        public Object getAUTO_OFF_SHELVE_DATE() {
            return AUTO_OFF_SHELVE_DATE;
        }

        public void setAUTO_OFF_SHELVE_DATE(Object AUTO_OFF_SHELVE_DATE) {
            this.AUTO_OFF_SHELVE_DATE = AUTO_OFF_SHELVE_DATE;
        }

        public Object getPRODUCT_DESCRIPTION() {
            return PRODUCT_DESCRIPTION;
        }

        public void setPRODUCT_DESCRIPTION(Object PRODUCT_DESCRIPTION) {
            this.PRODUCT_DESCRIPTION = PRODUCT_DESCRIPTION;
        }

        public Object getPRODUCT_COVER() {
            return PRODUCT_COVER;
        }

        public void setPRODUCT_COVER(Object PRODUCT_COVER) {
            this.PRODUCT_COVER = PRODUCT_COVER;
        }

        public int getENTITY_ID() {
            return ENTITY_ID;
        }

        public void setENTITY_ID(int ENTITY_ID) {
            this.ENTITY_ID = ENTITY_ID;
        }

        public int getPRODUCT_TYPE() {
            return PRODUCT_TYPE;
        }

        public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
            this.PRODUCT_TYPE = PRODUCT_TYPE;
        }

        public Object getDELETE_ADMIN_USER_ID() {
            return DELETE_ADMIN_USER_ID;
        }

        public void setDELETE_ADMIN_USER_ID(Object DELETE_ADMIN_USER_ID) {
            this.DELETE_ADMIN_USER_ID = DELETE_ADMIN_USER_ID;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        /**
         * This int is the only per-row value here whose name marks it as the cart row's own id;
         * the class does not enforce uniqueness across the data list, so duplicates are kept as
         * given.
         */
        public int getSHOP_CART_ID() {
            return SHOP_CART_ID;
        }

        public void setSHOP_CART_ID(int SHOP_CART_ID) {
            this.SHOP_CART_ID = SHOP_CART_ID;
        }

        public int getSTART5_COUNT() {
            return START5_COUNT;
        }

        public void setSTART5_COUNT(int START5_COUNT) {
            this.START5_COUNT = START5_COUNT;
        }

        /**
         * Under standard JavaBeans introspection the property name stays PRODUCT_ID, because the
         * name after "get" begins with two upper-case letters and is therefore not decapitalized.
         */
        public int getPRODUCT_ID() {
            return PRODUCT_ID;
        }

        /**
         * Stores the id as given; zero is also the default, so an id of 0 cannot be told apart
         * from one that was never set.
         */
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

        public int getPRODUCT_ATTR() {
            return PRODUCT_ATTR;
        }

        public void setPRODUCT_ATTR(int PRODUCT_ATTR) {
            this.PRODUCT_ATTR = PRODUCT_ATTR;
        }

        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        public String getACTIVITY_ID() {
            return ACTIVITY_ID;
        }

        public void setACTIVITY_ID(String ACTIVITY_ID) {
            this.ACTIVITY_ID = ACTIVITY_ID;
        }

        public Object getFROZEN_ADMIN_USER_ID() {
            return FROZEN_ADMIN_USER_ID;
        }

        public void setFROZEN_ADMIN_USER_ID(Object FROZEN_ADMIN_USER_ID) {
            this.FROZEN_ADMIN_USER_ID = FROZEN_ADMIN_USER_ID;
        }

        public int getIS_VALID() {
            return IS_VALID;
        }

        public void setIS_VALID(int IS_VALID) {
            this.IS_VALID = IS_VALID;
        }

        /**
         * Unlike the other admin-user id fields in this row, which are Object and read null when
         * unset, this one is an int and reads 0 when unset.
         */
        public int getVALID_ADMIN_USER_ID() {
            return VALID_ADMIN_USER_ID;
        }

        public void setVALID_ADMIN_USER_ID(int VALID_ADMIN_USER_ID) {
            this.VALID_ADMIN_USER_ID = VALID_ADMIN_USER_ID;
        }

        /**
         * Returns the stored long unchanged; no time zone or unit conversion happens in this
         * class.
         */
        public long getUPDATE_DATETIME() {
            return UPDATE_DATETIME;
        }

        public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
            this.UPDATE_DATETIME = UPDATE_DATETIME;
        }

        public Object getINVALID_ADMIN_USER_ID() {
            return INVALID_ADMIN_USER_ID;
        }

        public void setINVALID_ADMIN_USER_ID(Object INVALID_ADMIN_USER_ID) {
            this.INVALID_ADMIN_USER_ID = INVALID_ADMIN_USER_ID;
        }

        public long getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(long CREATE_DATETIME) {
            this.CREATE_DATETIME = CREATE_DATETIME;
        }

        public Object getPAY_MONTHLY_COUNT() {
            return PAY_MONTHLY_COUNT;
        }

        public void setPAY_MONTHLY_COUNT(Object PAY_MONTHLY_COUNT) {
            this.PAY_MONTHLY_COUNT = PAY_MONTHLY_COUNT;
        }

        public Object getPRODUCT_LINK() {
            return PRODUCT_LINK;
        }

        public void setPRODUCT_LINK(Object PRODUCT_LINK) {
            this.PRODUCT_LINK = PRODUCT_LINK;
        }

        /**
         * Stored independently of PRODUCT_QUANTITY; no method here compares the two.
         */
        public int getPRODUCT_STOCK_QUANTITY() {
            return PRODUCT_STOCK_QUANTITY;
        }

        public void setPRODUCT_STOCK_QUANTITY(int PRODUCT_STOCK_QUANTITY) {
            this.PRODUCT_STOCK_QUANTITY = PRODUCT_STOCK_QUANTITY;
        }

        public int getSTART3_COUNT() {
            return START3_COUNT;
        }

        public void setSTART3_COUNT(int START3_COUNT) {
            this.START3_COUNT = START3_COUNT;
        }

        public Object getUNDELETE_ADMIN_USER_ID() {
            return UNDELETE_ADMIN_USER_ID;
        }

        public void setUNDELETE_ADMIN_USER_ID(Object UNDELETE_ADMIN_USER_ID) {
            this.UNDELETE_ADMIN_USER_ID = UNDELETE_ADMIN_USER_ID;
        }

        public Object getDELETE_DATETIME() {
            return DELETE_DATETIME;
        }

        public void setDELETE_DATETIME(Object DELETE_DATETIME) {
            this.DELETE_DATETIME = DELETE_DATETIME;
        }

        /**
         * Another long value, separate from CREATE_DATETIME and UPDATE_DATETIME; nothing orders or
         * compares the three.
         */
        public long getVALID_DATETIME() {
            return VALID_DATETIME;
        }

        public void setVALID_DATETIME(long VALID_DATETIME) {
            this.VALID_DATETIME = VALID_DATETIME;
        }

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

        public Object getDELETE_REASON() {
            return DELETE_REASON;
        }

        public void setDELETE_REASON(Object DELETE_REASON) {
            this.DELETE_REASON = DELETE_REASON;
        }

        public Object getFROZEN_DATETIME() {
            return FROZEN_DATETIME;
        }

        public void setFROZEN_DATETIME(Object FROZEN_DATETIME) {
            this.FROZEN_DATETIME = FROZEN_DATETIME;
        }
        /**
         * Static nested class inside DataBean, reached through DataBean.ENTITY; like the row, it
         * can be serialized without an enclosing instance, and it has no link back to the row that
         * holds it.
         */
        public static class ENTITYBean implements Serializable{

            /**
             * Text fields default to null; the Object fields in this class default to null and the
             * int, long and double fields to zero until set.
             */
            private String INTRODUCTION;
            private String CREATE_BY;
            private Object BOOK_CATEGORY_CODE;
            private String UPDATE_BY;
            private int DELETE_FLAG;
            /**
             * Primitive int, so an absent value and a real 0 read the same.
             */
            private int CHAPTER_COPY;
            private Object UPLOAD_ADMIN_USER_ID;
            private int BOOK_TYPE;
            private Object BOOK_SUMMARY;
            private long CREATE_DATETIME;
            private Object BOOK_SERIES;
            /**
             * Kept apart from the row's ENTITY_ID and PRODUCT_ID; this class does not check that
             * they match.
             */
            private int BOOK_ID;
            private int PUBLISHER_ID;
            private String AUTHOR;
            private String TAGS;
            private long UPDATE_DATETIME;
            private Object FOLIO;
            private Object PUBLISH_VERSION;
            private Object PUBLISH_DATE;
            private String BOOK_NAME;
            private Object E_PRODUCT_ID;
            private Object ISBN;
            private int PAGE_COUNT;
            private String PUBLISHER_NAME;
            /**
             * Declared int, so the largest value it can hold is 2,147,483,647; a larger number
             * cannot be stored here without overflow.
             */
            private int FILE_SIZE;
            private Object APPENDIX_PAGE_RANGE;
            private Object APPENDIX_TITLE;
            private Object AUTHOR_INTRODUCTION;
            private Object BOOK_CATALOG;
            private int CHAPTER_COUNT;
            private int COMPRESS_TYPE;
            private Object CONTENT_PAGE_RANGE;
            private Object CONVERT_DATETIME;
            private Object CONVERT_DATETIME2;
            private Object CONVERT_FILE;
            private int CONVERT_STATUS;
            private int CONVERT_STATUS2;
            private Object DOC_TYPE;
            private String EDITOR;
            private Object EDITOR_COMMENT;
            private Object EDITOR_CONTACT;
            private Object EXTEND_ATTR;
            private Object FACT_PAGE_COUNT;
            private int HAS_EPUB;
            private Object ORGANIZATION_ID;
            private Object PACK;
            private Object PAPER_MATERIAL;
            /**
             * A double price on the nested record, kept apart from the row's PRODUCT_PRICE and
             * PRODUCT_ORIGINAL_PRICE; none of them is derived from the others here.
             */
            private double PAPER_PRICE;
            private Object PREFACE_PAGE_RANGE;
            private Object PREFACE_TITLE;
            /**
             * A String, unlike the other page-range fields in this class, which are typed Object;
             * values are stored exactly as given and never parsed.
             */
            private String PREVIEW_PAGE_RANGE;
            private Object PRINTED_COUNT;
            private Object PRINTED_DATE;
            private Object PRINTED_QUANTITY;
            private int PROCESS_STATUS;
            /**
             * Primitive int, so it reads 0 when unset, while the similarly named E_PRODUCT_ID is
             * an Object and reads null.
             */
            private int P_PRODUCT_ID;
            private int SOURCE;
            private int SYNCHRONIC;
            private int SYNCHRONIC2;
            private Object TABLE_OF_CONTENTS;
            private String TRANSLATOR;
            private Object UPLOAD_DATETIME;
            private Object VENDOR_BOOK_ID;
            private Object VENDOR_ID;
            private String VERIFY_ADMIN_USER;
            /**
             * Stored as a long, like the create and update fields; no conversion happens in this
             * class.
             */
            private long VERIFY_DATETIME;
            private int VERIFY_FLAG;
            private Object WORD_COUNT;

            /**
             * Returns the stored text or null; no trimming or length limit is applied.
             */
            public String getINTRODUCTION() {
                return INTRODUCTION;
            }

            public void setINTRODUCTION(String INTRODUCTION) {
                this.INTRODUCTION = INTRODUCTION;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public Object getBOOK_CATEGORY_CODE() {
                return BOOK_CATEGORY_CODE;
            }

            public void setBOOK_CATEGORY_CODE(Object BOOK_CATEGORY_CODE) {
                this.BOOK_CATEGORY_CODE = BOOK_CATEGORY_CODE;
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

            public int getCHAPTER_COPY() {
                return CHAPTER_COPY;
            }

            public void setCHAPTER_COPY(int CHAPTER_COPY) {
                this.CHAPTER_COPY = CHAPTER_COPY;
            }

            public Object getUPLOAD_ADMIN_USER_ID() {
                return UPLOAD_ADMIN_USER_ID;
            }

            public void setUPLOAD_ADMIN_USER_ID(Object UPLOAD_ADMIN_USER_ID) {
                this.UPLOAD_ADMIN_USER_ID = UPLOAD_ADMIN_USER_ID;
            }

            public int getBOOK_TYPE() {
                return BOOK_TYPE;
            }

            public void setBOOK_TYPE(int BOOK_TYPE) {
                this.BOOK_TYPE = BOOK_TYPE;
            }

            public Object getBOOK_SUMMARY() {
                return BOOK_SUMMARY;
            }

            public void setBOOK_SUMMARY(Object BOOK_SUMMARY) {
                this.BOOK_SUMMARY = BOOK_SUMMARY;
            }

            /**
             * Returns the nested record's own value, which is stored separately from the row's
             * CREATE_DATETIME and may differ from it.
             */
            public long getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(long CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }

            public Object getBOOK_SERIES() {
                return BOOK_SERIES;
            }

            public void setBOOK_SERIES(Object BOOK_SERIES) {
                this.BOOK_SERIES = BOOK_SERIES;
            }

            /**
             * Plain read of the nested int id; it is 0 when unset.
             */
            public int getBOOK_ID() {
                return BOOK_ID;
            }

            public void setBOOK_ID(int BOOK_ID) {
                this.BOOK_ID = BOOK_ID;
            }

            public int getPUBLISHER_ID() {
                return PUBLISHER_ID;
            }

            public void setPUBLISHER_ID(int PUBLISHER_ID) {
                this.PUBLISHER_ID = PUBLISHER_ID;
            }

            public String getAUTHOR() {
                return AUTHOR;
            }

            public void setAUTHOR(String AUTHOR) {
                this.AUTHOR = AUTHOR;
            }

            public String getTAGS() {
                return TAGS;
            }

            public void setTAGS(String TAGS) {
                this.TAGS = TAGS;
            }

            public long getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public Object getFOLIO() {
                return FOLIO;
            }

            public void setFOLIO(Object FOLIO) {
                this.FOLIO = FOLIO;
            }

            public Object getPUBLISH_VERSION() {
                return PUBLISH_VERSION;
            }

            public void setPUBLISH_VERSION(Object PUBLISH_VERSION) {
                this.PUBLISH_VERSION = PUBLISH_VERSION;
            }

            public Object getPUBLISH_DATE() {
                return PUBLISH_DATE;
            }

            public void setPUBLISH_DATE(Object PUBLISH_DATE) {
                this.PUBLISH_DATE = PUBLISH_DATE;
            }

            /**
             * May be null if the nested record was filled without a name; display code should
             * handle that case.
             */
            public String getBOOK_NAME() {
                return BOOK_NAME;
            }

            public void setBOOK_NAME(String BOOK_NAME) {
                this.BOOK_NAME = BOOK_NAME;
            }

            /**
             * Under JavaBeans introspection this accessor maps to property "e_PRODUCT_ID", not
             * "E_PRODUCT_ID": after "get" the name starts "E_", and since its second character is
             * not upper case, the first letter is lowercased.
             */
            public Object getE_PRODUCT_ID() {
                return E_PRODUCT_ID;
            }

            public void setE_PRODUCT_ID(Object E_PRODUCT_ID) {
                this.E_PRODUCT_ID = E_PRODUCT_ID;
            }

            public Object getISBN() {
                return ISBN;
            }

            public void setISBN(Object ISBN) {
                this.ISBN = ISBN;
            }

            /**
             * Stored as int and not related in this class to the Object-typed FACT_PAGE_COUNT.
             */
            public int getPAGE_COUNT() {
                return PAGE_COUNT;
            }

            public void setPAGE_COUNT(int PAGE_COUNT) {
                this.PAGE_COUNT = PAGE_COUNT;
            }

            public String getPUBLISHER_NAME() {
                return PUBLISHER_NAME;
            }

            public void setPUBLISHER_NAME(String PUBLISHER_NAME) {
                this.PUBLISHER_NAME = PUBLISHER_NAME;
            }

            /**
             * Returns the int size as stored; the unit is not fixed anywhere in this class.
             */
            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public Object getAPPENDIX_PAGE_RANGE() {
                return APPENDIX_PAGE_RANGE;
            }

            public void setAPPENDIX_PAGE_RANGE(Object APPENDIX_PAGE_RANGE) {
                this.APPENDIX_PAGE_RANGE = APPENDIX_PAGE_RANGE;
            }

            public Object getAPPENDIX_TITLE() {
                return APPENDIX_TITLE;
            }

            public void setAPPENDIX_TITLE(Object APPENDIX_TITLE) {
                this.APPENDIX_TITLE = APPENDIX_TITLE;
            }

            public Object getAUTHOR_INTRODUCTION() {
                return AUTHOR_INTRODUCTION;
            }

            public void setAUTHOR_INTRODUCTION(Object AUTHOR_INTRODUCTION) {
                this.AUTHOR_INTRODUCTION = AUTHOR_INTRODUCTION;
            }

            public Object getBOOK_CATALOG() {
                return BOOK_CATALOG;
            }

            public void setBOOK_CATALOG(Object BOOK_CATALOG) {
                this.BOOK_CATALOG = BOOK_CATALOG;
            }

            public int getCHAPTER_COUNT() {
                return CHAPTER_COUNT;
            }

            public void setCHAPTER_COUNT(int CHAPTER_COUNT) {
                this.CHAPTER_COUNT = CHAPTER_COUNT;
            }

            public int getCOMPRESS_TYPE() {
                return COMPRESS_TYPE;
            }

            public void setCOMPRESS_TYPE(int COMPRESS_TYPE) {
                this.COMPRESS_TYPE = COMPRESS_TYPE;
            }

            public Object getCONTENT_PAGE_RANGE() {
                return CONTENT_PAGE_RANGE;
            }

            public void setCONTENT_PAGE_RANGE(Object CONTENT_PAGE_RANGE) {
                this.CONTENT_PAGE_RANGE = CONTENT_PAGE_RANGE;
            }

            public Object getCONVERT_DATETIME() {
                return CONVERT_DATETIME;
            }

            public void setCONVERT_DATETIME(Object CONVERT_DATETIME) {
                this.CONVERT_DATETIME = CONVERT_DATETIME;
            }

            public Object getCONVERT_DATETIME2() {
                return CONVERT_DATETIME2;
            }

            public void setCONVERT_DATETIME2(Object CONVERT_DATETIME2) {
                this.CONVERT_DATETIME2 = CONVERT_DATETIME2;
            }

            public Object getCONVERT_FILE() {
                return CONVERT_FILE;
            }

            public void setCONVERT_FILE(Object CONVERT_FILE) {
                this.CONVERT_FILE = CONVERT_FILE;
            }

            /**
             * Two status ints, CONVERT_STATUS and CONVERT_STATUS2, are kept side by side with no
             * rule linking them; this class gives no meaning to their values.
             */
            public int getCONVERT_STATUS() {
                return CONVERT_STATUS;
            }

            public void setCONVERT_STATUS(int CONVERT_STATUS) {
                this.CONVERT_STATUS = CONVERT_STATUS;
            }

            public int getCONVERT_STATUS2() {
                return CONVERT_STATUS2;
            }

            public void setCONVERT_STATUS2(int CONVERT_STATUS2) {
                this.CONVERT_STATUS2 = CONVERT_STATUS2;
            }

            public Object getDOC_TYPE() {
                return DOC_TYPE;
            }

            public void setDOC_TYPE(Object DOC_TYPE) {
                this.DOC_TYPE = DOC_TYPE;
            }

            public String getEDITOR() {
                return EDITOR;
            }

            public void setEDITOR(String EDITOR) {
                this.EDITOR = EDITOR;
            }

            public Object getEDITOR_COMMENT() {
                return EDITOR_COMMENT;
            }

            public void setEDITOR_COMMENT(Object EDITOR_COMMENT) {
                this.EDITOR_COMMENT = EDITOR_COMMENT;
            }

            public Object getEDITOR_CONTACT() {
                return EDITOR_CONTACT;
            }

            public void setEDITOR_CONTACT(Object EDITOR_CONTACT) {
                this.EDITOR_CONTACT = EDITOR_CONTACT;
            }

            public Object getEXTEND_ATTR() {
                return EXTEND_ATTR;
            }

            public void setEXTEND_ATTR(Object EXTEND_ATTR) {
                this.EXTEND_ATTR = EXTEND_ATTR;
            }

            public Object getFACT_PAGE_COUNT() {
                return FACT_PAGE_COUNT;
            }

            public void setFACT_PAGE_COUNT(Object FACT_PAGE_COUNT) {
                this.FACT_PAGE_COUNT = FACT_PAGE_COUNT;
            }

            /**
             * An int, not a boolean, so any integer can be stored; this class does not limit it to
             * particular values.
             */
            public int getHAS_EPUB() {
                return HAS_EPUB;
            }

            public void setHAS_EPUB(int HAS_EPUB) {
                this.HAS_EPUB = HAS_EPUB;
            }

            public Object getORGANIZATION_ID() {
                return ORGANIZATION_ID;
            }

            public void setORGANIZATION_ID(Object ORGANIZATION_ID) {
                this.ORGANIZATION_ID = ORGANIZATION_ID;
            }

            public Object getPACK() {
                return PACK;
            }

            public void setPACK(Object PACK) {
                this.PACK = PACK;
            }

            public Object getPAPER_MATERIAL() {
                return PAPER_MATERIAL;
            }

            public void setPAPER_MATERIAL(Object PAPER_MATERIAL) {
                this.PAPER_MATERIAL = PAPER_MATERIAL;
            }

            /**
             * Returns the stored double unchanged; an unset value reads 0.0.
             */
            public double getPAPER_PRICE() {
                return PAPER_PRICE;
            }

            public void setPAPER_PRICE(double PAPER_PRICE) {
                this.PAPER_PRICE = PAPER_PRICE;
            }

            public Object getPREFACE_PAGE_RANGE() {
                return PREFACE_PAGE_RANGE;
            }

            public void setPREFACE_PAGE_RANGE(Object PREFACE_PAGE_RANGE) {
                this.PREFACE_PAGE_RANGE = PREFACE_PAGE_RANGE;
            }

            public Object getPREFACE_TITLE() {
                return PREFACE_TITLE;
            }

            public void setPREFACE_TITLE(Object PREFACE_TITLE) {
                this.PREFACE_TITLE = PREFACE_TITLE;
            }

            public String getPREVIEW_PAGE_RANGE() {
                return PREVIEW_PAGE_RANGE;
            }

            public void setPREVIEW_PAGE_RANGE(String PREVIEW_PAGE_RANGE) {
                this.PREVIEW_PAGE_RANGE = PREVIEW_PAGE_RANGE;
            }

            public Object getPRINTED_COUNT() {
                return PRINTED_COUNT;
            }

            public void setPRINTED_COUNT(Object PRINTED_COUNT) {
                this.PRINTED_COUNT = PRINTED_COUNT;
            }

            public Object getPRINTED_DATE() {
                return PRINTED_DATE;
            }

            public void setPRINTED_DATE(Object PRINTED_DATE) {
                this.PRINTED_DATE = PRINTED_DATE;
            }

            public Object getPRINTED_QUANTITY() {
                return PRINTED_QUANTITY;
            }

            public void setPRINTED_QUANTITY(Object PRINTED_QUANTITY) {
                this.PRINTED_QUANTITY = PRINTED_QUANTITY;
            }

            public int getPROCESS_STATUS() {
                return PROCESS_STATUS;
            }

            public void setPROCESS_STATUS(int PROCESS_STATUS) {
                this.PROCESS_STATUS = PROCESS_STATUS;
            }

            /**
             * The property name here also becomes "p_PRODUCT_ID" under introspection, for the same
             * reason as e_PRODUCT_ID, because its second character is an underscore.
             */
            public int getP_PRODUCT_ID() {
                return P_PRODUCT_ID;
            }

            public void setP_PRODUCT_ID(int P_PRODUCT_ID) {
                this.P_PRODUCT_ID = P_PRODUCT_ID;
            }

            public int getSOURCE() {
                return SOURCE;
            }

            public void setSOURCE(int SOURCE) {
                this.SOURCE = SOURCE;
            }

            /**
             * Like the CONVERT_STATUS pair, SYNCHRONIC and SYNCHRONIC2 are independent ints with
             * no rule between them.
             */
            public int getSYNCHRONIC() {
                return SYNCHRONIC;
            }

            public void setSYNCHRONIC(int SYNCHRONIC) {
                this.SYNCHRONIC = SYNCHRONIC;
            }

            public int getSYNCHRONIC2() {
                return SYNCHRONIC2;
            }

            public void setSYNCHRONIC2(int SYNCHRONIC2) {
                this.SYNCHRONIC2 = SYNCHRONIC2;
            }

            public Object getTABLE_OF_CONTENTS() {
                return TABLE_OF_CONTENTS;
            }

            public void setTABLE_OF_CONTENTS(Object TABLE_OF_CONTENTS) {
                this.TABLE_OF_CONTENTS = TABLE_OF_CONTENTS;
            }

            public String getTRANSLATOR() {
                return TRANSLATOR;
            }

            public void setTRANSLATOR(String TRANSLATOR) {
                this.TRANSLATOR = TRANSLATOR;
            }

            public Object getUPLOAD_DATETIME() {
                return UPLOAD_DATETIME;
            }

            public void setUPLOAD_DATETIME(Object UPLOAD_DATETIME) {
                this.UPLOAD_DATETIME = UPLOAD_DATETIME;
            }

            public Object getVENDOR_BOOK_ID() {
                return VENDOR_BOOK_ID;
            }

            public void setVENDOR_BOOK_ID(Object VENDOR_BOOK_ID) {
                this.VENDOR_BOOK_ID = VENDOR_BOOK_ID;
            }

            public Object getVENDOR_ID() {
                return VENDOR_ID;
            }

            public void setVENDOR_ID(Object VENDOR_ID) {
                this.VENDOR_ID = VENDOR_ID;
            }

            /**
             * Unlike the row's admin-user fields, which are int or Object, this one is a String,
             * so it can hold text and reads null when unset.
             */
            public String getVERIFY_ADMIN_USER() {
                return VERIFY_ADMIN_USER;
            }

            public void setVERIFY_ADMIN_USER(String VERIFY_ADMIN_USER) {
                this.VERIFY_ADMIN_USER = VERIFY_ADMIN_USER;
            }

            /**
             * Returns the stored long; an unset value reads 0.
             */
            public long getVERIFY_DATETIME() {
                return VERIFY_DATETIME;
            }

            public void setVERIFY_DATETIME(long VERIFY_DATETIME) {
                this.VERIFY_DATETIME = VERIFY_DATETIME;
            }

            /**
             * Returns the stored int with no validation; the default is 0.
             */
            public int getVERIFY_FLAG() {
                return VERIFY_FLAG;
            }

            public void setVERIFY_FLAG(int VERIFY_FLAG) {
                this.VERIFY_FLAG = VERIFY_FLAG;
            }

            /**
             * Object-typed like the other optional fields, so a caller must check the runtime type
             * before treating it as a number.
             */
            public Object getWORD_COUNT() {
                return WORD_COUNT;
            }

            /**
             * Accepts any object; storing one that is not Serializable makes serializing the
             * enclosing cart fail with NotSerializableException.
             */
            public void setWORD_COUNT(Object WORD_COUNT) {
                this.WORD_COUNT = WORD_COUNT;
            }
        }
    }
}
