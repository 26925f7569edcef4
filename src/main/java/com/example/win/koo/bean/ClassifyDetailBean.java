/*
 * Holds a three-level tree of plain data: a ClassifyDetailBean wraps one DataBean, which carries
 * section and category values plus a list of ProductsBean entries, and each ProductsBean may point
 * to one ENTITYBean with book-level values. Every member is a private field with a getter that
 * returns it and a setter that stores the argument unchanged, so no method here computes,
 * validates or converts anything. State is shared only by reference: a list or nested bean passed
 * to a setter is the same object its getter later returns. No call order is enforced; a getter
 * called before its setter yields the Java default for its field, which is 0, 0L, 0.0 or null.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

/**
 * Adds a single DataBean slot on top of whatever BaseBean declares; a fresh instance holds null
 * here until setData is called, so readers must check getData() for null before walking down to
 * the products list.
 */
public class ClassifyDetailBean extends BaseBean {

    private DataBean data;

    /**
     * Returns the stored reference itself rather than a copy, so a change a caller makes through
     * the returned DataBean is seen by every other holder of this ClassifyDetailBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and overwrites any earlier DataBean; the previous object is not cleared or
     * detached and stays usable by code that still holds a reference to it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built with new ClassifyDetailBean.DataBean() without an
     * outer instance; it keeps scalar section values beside the products list and nothing ties the
     * two together.
     */
    public static class DataBean {

        /**
         * Unset int fields read as 0, so a caller cannot tell a stored 0 from a value that was
         * never set; the same holds for SECTION_ID, SPECIAL_CATEGORY_ID, SEQUENCE and SELECT_TYPE
         * below.
         */
        private int SECTION_ITEM_ID;
        private int SECTION_ID;
        private int SPECIAL_CATEGORY_ID;
        private String DISPLAY_TITLE;
        /**
         * Typed as Object, so a setter accepts an Integer, a String or any other value and readers
         * must test with instanceof before casting; URL, SPECIAL_CATEGORY_CODE and
         * PRODUCT_CATEGORY_CODE follow this rule, unlike IMAGE_URL and AUDIO_URL, which are
         * String.
         */
        private Object URL;
        private int SEQUENCE;
        /**
         * This DELETE_FLAG is a separate field from the ones in ProductsBean and ENTITYBean;
         * setting one never changes the others, and no method here filters or hides entries based
         * on any of them.
         */
        private int DELETE_FLAG;
        private String SPECIAL_CATEGORY_NAME;
        private int SELECT_TYPE;
        private Object SPECIAL_CATEGORY_CODE;
        private Object PRODUCT_CATEGORY_CODE;
        private String IMAGE_URL;
        private String AUDIO_URL;
        private String INTRODUCTION;
        /**
         * Stored independently of products: nothing recomputes it from the list, so PRODUCT_COUNT
         * can read 12 while products holds 3 entries, or 0 while the list is non-empty; use
         * products.size() when the actual entry count matters.
         */
        private int PRODUCT_COUNT;
        /**
         * Null until setProducts runs; a null list and an empty list are distinct states, so a
         * loop over getProducts() must check for null first or it fails with a
         * NullPointerException.
         */
        private List<ProductsBean> products;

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

        public Object getURL() {
            return URL;
        }

        public void setURL(Object URL) {
            this.URL = URL;
        }

        /**
         * Returns the value exactly as stored; no method in this class compares or sorts anything
         * by it, so any ordering based on it is left to callers.
         */
        public int getSEQUENCE() {
            return SEQUENCE;
        }

        public void setSEQUENCE(int SEQUENCE) {
            this.SEQUENCE = SEQUENCE;
        }

        /**
         * Reads only this level's flag; a DataBean reporting 0 here says nothing about the
         * DELETE_FLAG values inside its products or their ENTITY objects.
         */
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

        public int getSELECT_TYPE() {
            return SELECT_TYPE;
        }

        public void setSELECT_TYPE(int SELECT_TYPE) {
            this.SELECT_TYPE = SELECT_TYPE;
        }

        /**
         * Returns Object, so a caller expecting text must check the runtime type before casting; a
         * String and an Integer passed to the setter are both accepted and come back unchanged.
         */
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

        /**
         * Returns the stored count, not the list size; see the products field for why the two can
         * disagree.
         */
        public int getPRODUCT_COUNT() {
            return PRODUCT_COUNT;
        }

        public void setPRODUCT_COUNT(int PRODUCT_COUNT) {
            this.PRODUCT_COUNT = PRODUCT_COUNT;
        }

        /**
         * Hands out the live list held in the field, so adding or removing through the result
         * changes this DataBean directly, and the list passed to setProducts is the very object
         * returned here.
         */
        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Stores the caller's list without copying or checking its elements, so null entries, or
         * later changes the caller makes to that list, go straight into this bean's state.
         */
        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * One entry of the products list; it mixes int, long, double, String and Object fields and
         * embeds at most one ENTITYBean through ENTITY, which stays null until setENTITY is
         * called.
         */
        public static class ProductsBean {

            private int PRODUCT_ID;
            private String PRODUCT_NAME;
            private int PRODUCT_TYPE;
            private Object PRODUCT_COVER;
            private String PRODUCT_DESCRIPTION;
            /**
             * Both prices are double, so arithmetic on them is binary floating point: adding 0.1
             * and 0.2 gives 0.30000000000000004, and callers that display or compare totals need
             * rounding or BigDecimal.
             */
            private double PRODUCT_ORIGINAL_PRICE;
            private double PRODUCT_PRICE;
            /**
             * Plain int with no lower bound applied; a negative number passed to the setter is
             * kept as is, and an unset value reads as 0.
             */
            private int PRODUCT_STOCK_QUANTITY;
            /**
             * Typed as Object, as are PRODUCT_COVER and PRODUCT_LINK; callers must check the
             * runtime type of whatever was stored before using it.
             */
            private Object AUTO_OFF_SHELVE_DATE;
            private Object PRODUCT_LINK;
            /**
             * IS_VALID and IS_FROZEN are ints rather than booleans, so any int, not only 0 or 1,
             * can be stored; readers decide how to treat other values.
             */
            private int IS_VALID;
            /**
             * Held as a raw long with no unit or time-zone conversion in this class; an unset
             * value reads as 0L.
             */
            private long VALID_DATETIME;
            private int VALID_ADMIN_USER_ID;
            private int IS_FROZEN;
            /**
             * These paired datetime, admin id and reason fields down to UNDELETE_ADMIN_USER_ID are
             * all Object, unlike VALID_DATETIME and VALID_ADMIN_USER_ID, which are long and int;
             * no check makes a datetime and its matching id be set together.
             */
            private Object FROZEN_DATETIME;
            private Object FROZEN_ADMIN_USER_ID;
            private Object FROZEN_REASON;
            private Object INVALID_DATETIME;
            private Object INVALID_ADMIN_USER_ID;
            private Object INVALID_REASON;
            private Object DELETE_DATETIME;
            private Object DELETE_ADMIN_USER_ID;
            private Object DELETE_REASON;
            private Object UNFROZEN_DATETIME;
            private Object UNFROZEN_ADMIN_USER_ID;
            private Object UNDELETE_DATETIME;
            private Object UNDELETE_ADMIN_USER_ID;
            private int PRODUCT_ATTR;
            /**
             * Five independent counters with no method that adds them up; a caller summing counts
             * 2, 0, 1, 4 and 3 gets 10 itself, and int addition wraps silently past 2147483647.
             */
            private int START1_COUNT;
            private int START2_COUNT;
            private int START3_COUNT;
            private int START4_COUNT;
            private int START5_COUNT;
            /**
             * CLICK_COUNT, COMMENT_COUNT, FAVORITE_COUNT and SALE_COUNT have no increment method;
             * bumping one means get, add, set, and since nothing is synchronized, two threads
             * doing this at once can lose an update.
             */
            private int CLICK_COUNT;
            private int COMMENT_COUNT;
            private int FAVORITE_COUNT;
            private int SALE_COUNT;
            /**
             * ENTITY_ID and ENTITY_TYPE are not checked against the nested ENTITY object;
             * ENTITY_ID 7 may sit beside an ENTITYBean whose BOOK_ID is 9, since each setter
             * writes only its own field.
             */
            private int ENTITY_ID;
            private int ENTITY_TYPE;
            private ENTITYBean ENTITY;
            /**
             * CREATE_DATETIME and UPDATE_DATETIME are longs and CREATE_BY and UPDATE_BY are
             * Strings; they are separate from the same-named fields in ENTITYBean, so each level
             * keeps its own values.
             */
            private long CREATE_DATETIME;
            private String CREATE_BY;
            private long UPDATE_DATETIME;
            private String UPDATE_BY;
            /**
             * Product-level flag, independent of the DataBean and ENTITYBean flags; writing one of
             * the three leaves the other two unchanged.
             */
            private int DELETE_FLAG;

            /**
             * Returns the stored int id; nothing here links it to the P_PRODUCT_ID or E_PRODUCT_ID
             * fields of ENTITYBean.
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

            public int getPRODUCT_TYPE() {
                return PRODUCT_TYPE;
            }

            public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
                this.PRODUCT_TYPE = PRODUCT_TYPE;
            }

            public Object getPRODUCT_COVER() {
                return PRODUCT_COVER;
            }

            public void setPRODUCT_COVER(Object PRODUCT_COVER) {
                this.PRODUCT_COVER = PRODUCT_COVER;
            }

            public String getPRODUCT_DESCRIPTION() {
                return PRODUCT_DESCRIPTION;
            }

            public void setPRODUCT_DESCRIPTION(String PRODUCT_DESCRIPTION) {
                this.PRODUCT_DESCRIPTION = PRODUCT_DESCRIPTION;
            }

            /**
             * Nothing relates the two prices: PRODUCT_PRICE may be above, below or equal to this
             * one, so a caller deriving a difference, such as 30.0 minus 24.0 giving 6.0, must
             * handle a negative result itself.
             */
            public double getPRODUCT_ORIGINAL_PRICE() {
                return PRODUCT_ORIGINAL_PRICE;
            }

            public void setPRODUCT_ORIGINAL_PRICE(double PRODUCT_ORIGINAL_PRICE) {
                this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
            }

            public double getPRODUCT_PRICE() {
                return PRODUCT_PRICE;
            }

            public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
                this.PRODUCT_PRICE = PRODUCT_PRICE;
            }

            /**
             * Returns the stored quantity as is; the setter applies no bounds, so the value may be
             * negative or larger than any real stock.
             */
            public int getPRODUCT_STOCK_QUANTITY() {
                return PRODUCT_STOCK_QUANTITY;
            }

            public void setPRODUCT_STOCK_QUANTITY(int PRODUCT_STOCK_QUANTITY) {
                this.PRODUCT_STOCK_QUANTITY = PRODUCT_STOCK_QUANTITY;
            }

            public Object getAUTO_OFF_SHELVE_DATE() {
                return AUTO_OFF_SHELVE_DATE;
            }

            public void setAUTO_OFF_SHELVE_DATE(Object AUTO_OFF_SHELVE_DATE) {
                this.AUTO_OFF_SHELVE_DATE = AUTO_OFF_SHELVE_DATE;
            }

            public Object getPRODUCT_LINK() {
                return PRODUCT_LINK;
            }

            public void setPRODUCT_LINK(Object PRODUCT_LINK) {
                this.PRODUCT_LINK = PRODUCT_LINK;
            }

            /**
             * Returns the raw int, not a boolean; a caller testing validity with == 1 treats a
             * stored 2 as not valid, while != 0 treats it as valid.
             */
            public int getIS_VALID() {
                return IS_VALID;
            }

            public void setIS_VALID(int IS_VALID) {
                this.IS_VALID = IS_VALID;
            }

            /**
             * Returns the long exactly as set; an unset field gives 0L, which a caller formatting
             * it as a time will treat as a real instant.
             */
            public long getVALID_DATETIME() {
                return VALID_DATETIME;
            }

            public void setVALID_DATETIME(long VALID_DATETIME) {
                this.VALID_DATETIME = VALID_DATETIME;
            }

            public int getVALID_ADMIN_USER_ID() {
                return VALID_ADMIN_USER_ID;
            }

            public void setVALID_ADMIN_USER_ID(int VALID_ADMIN_USER_ID) {
                this.VALID_ADMIN_USER_ID = VALID_ADMIN_USER_ID;
            }

            public int getIS_FROZEN() {
                return IS_FROZEN;
            }

            public void setIS_FROZEN(int IS_FROZEN) {
                this.IS_FROZEN = IS_FROZEN;
            }

            /**
             * Returns Object; whatever type was stored comes back unchanged, and no conversion to
             * a date type happens in this class.
             */
            public Object getFROZEN_DATETIME() {
                return FROZEN_DATETIME;
            }

            public void setFROZEN_DATETIME(Object FROZEN_DATETIME) {
                this.FROZEN_DATETIME = FROZEN_DATETIME;
            }

            public Object getFROZEN_ADMIN_USER_ID() {
                return FROZEN_ADMIN_USER_ID;
            }

            public void setFROZEN_ADMIN_USER_ID(Object FROZEN_ADMIN_USER_ID) {
                this.FROZEN_ADMIN_USER_ID = FROZEN_ADMIN_USER_ID;
            }

            public Object getFROZEN_REASON() {
                return FROZEN_REASON;
            }

            public void setFROZEN_REASON(Object FROZEN_REASON) {
                this.FROZEN_REASON = FROZEN_REASON;
            }

            public Object getINVALID_DATETIME() {
                return INVALID_DATETIME;
            }

            public void setINVALID_DATETIME(Object INVALID_DATETIME) {
                this.INVALID_DATETIME = INVALID_DATETIME;
            }

            public Object getINVALID_ADMIN_USER_ID() {
                return INVALID_ADMIN_USER_ID;
            }

            public void setINVALID_ADMIN_USER_ID(Object INVALID_ADMIN_USER_ID) {
                this.INVALID_ADMIN_USER_ID = INVALID_ADMIN_USER_ID;
            }

            public Object getINVALID_REASON() {
                return INVALID_REASON;
            }

            public void setINVALID_REASON(Object INVALID_REASON) {
                this.INVALID_REASON = INVALID_REASON;
            }

            public Object getDELETE_DATETIME() {
                return DELETE_DATETIME;
            }

            public void setDELETE_DATETIME(Object DELETE_DATETIME) {
                this.DELETE_DATETIME = DELETE_DATETIME;
            }

            public Object getDELETE_ADMIN_USER_ID() {
                return DELETE_ADMIN_USER_ID;
            }

            public void setDELETE_ADMIN_USER_ID(Object DELETE_ADMIN_USER_ID) {
                this.DELETE_ADMIN_USER_ID = DELETE_ADMIN_USER_ID;
            }

            public Object getDELETE_REASON() {
                return DELETE_REASON;
            }

            public void setDELETE_REASON(Object DELETE_REASON) {
                this.DELETE_REASON = DELETE_REASON;
            }

            public Object getUNFROZEN_DATETIME() {
                return UNFROZEN_DATETIME;
            }

            public void setUNFROZEN_DATETIME(Object UNFROZEN_DATETIME) {
                this.UNFROZEN_DATETIME = UNFROZEN_DATETIME;
            }

            public Object getUNFROZEN_ADMIN_USER_ID() {
                return UNFROZEN_ADMIN_USER_ID;
            }

            public void setUNFROZEN_ADMIN_USER_ID(Object UNFROZEN_ADMIN_USER_ID) {
                this.UNFROZEN_ADMIN_USER_ID = UNFROZEN_ADMIN_USER_ID;
            }

            public Object getUNDELETE_DATETIME() {
                return UNDELETE_DATETIME;
            }

            public void setUNDELETE_DATETIME(Object UNDELETE_DATETIME) {
                this.UNDELETE_DATETIME = UNDELETE_DATETIME;
            }

            public Object getUNDELETE_ADMIN_USER_ID() {
                return UNDELETE_ADMIN_USER_ID;
            }

            public void setUNDELETE_ADMIN_USER_ID(Object UNDELETE_ADMIN_USER_ID) {
                this.UNDELETE_ADMIN_USER_ID = UNDELETE_ADMIN_USER_ID;
            }

            public int getPRODUCT_ATTR() {
                return PRODUCT_ATTR;
            }

            public void setPRODUCT_ATTR(int PRODUCT_ATTR) {
                this.PRODUCT_ATTR = PRODUCT_ATTR;
            }

            /**
             * Returns one counter only; the five START counters are separate fields and no getter
             * here returns their total.
             */
            public int getSTART1_COUNT() {
                return START1_COUNT;
            }

            public void setSTART1_COUNT(int START1_COUNT) {
                this.START1_COUNT = START1_COUNT;
            }

            public int getSTART2_COUNT() {
                return START2_COUNT;
            }

            public void setSTART2_COUNT(int START2_COUNT) {
                this.START2_COUNT = START2_COUNT;
            }

            public int getSTART3_COUNT() {
                return START3_COUNT;
            }

            public void setSTART3_COUNT(int START3_COUNT) {
                this.START3_COUNT = START3_COUNT;
            }

            public int getSTART4_COUNT() {
                return START4_COUNT;
            }

            public void setSTART4_COUNT(int START4_COUNT) {
                this.START4_COUNT = START4_COUNT;
            }

            public int getSTART5_COUNT() {
                return START5_COUNT;
            }

            public void setSTART5_COUNT(int START5_COUNT) {
                this.START5_COUNT = START5_COUNT;
            }

            /**
             * Returns the stored counter; it changes only when setCLICK_COUNT is called, never as
             * a side effect of any other method here.
             */
            public int getCLICK_COUNT() {
                return CLICK_COUNT;
            }

            public void setCLICK_COUNT(int CLICK_COUNT) {
                this.CLICK_COUNT = CLICK_COUNT;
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

            public void setFAVORITE_COUNT(int FAVORITE_COUNT) {
                this.FAVORITE_COUNT = FAVORITE_COUNT;
            }

            public int getSALE_COUNT() {
                return SALE_COUNT;
            }

            public void setSALE_COUNT(int SALE_COUNT) {
                this.SALE_COUNT = SALE_COUNT;
            }

            public int getENTITY_ID() {
                return ENTITY_ID;
            }

            public void setENTITY_ID(int ENTITY_ID) {
                this.ENTITY_ID = ENTITY_ID;
            }

            /**
             * Returns the stored type code; setting ENTITY does not update it, so the two can
             * disagree if only one is changed.
             */
            public int getENTITY_TYPE() {
                return ENTITY_TYPE;
            }

            public void setENTITY_TYPE(int ENTITY_TYPE) {
                this.ENTITY_TYPE = ENTITY_TYPE;
            }

            /**
             * Null until setENTITY runs; callers must check it before reading book values such as
             * getBOOK_NAME().
             */
            public ENTITYBean getENTITY() {
                return ENTITY;
            }

            /**
             * Stores the given ENTITYBean by reference and accepts null; the same ENTITYBean may
             * be shared by several ProductsBean entries, so a change made through one is seen by
             * all of them.
             */
            public void setENTITY(ENTITYBean ENTITY) {
                this.ENTITY = ENTITY;
            }

            public long getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(long CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }

            /**
             * Returns this product's CREATE_BY; the nested ENTITY has its own CREATE_BY, which may
             * hold a different value.
             */
            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public long getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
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

            /**
             * Deepest level of the tree, holding book-level values; its accessors appear in a
             * different order from its fields, so find members by name rather than by position.
             */
            public static class ENTITYBean {

                private int BOOK_ID;
                private int BOOK_TYPE;
                /**
                 * Stored as an int, so the largest value it can hold is 2147483647; anything
                 * larger must be narrowed before it reaches the setter.
                 */
                private int FILE_SIZE;
                private int COMPRESS_TYPE;
                /**
                 * BOOK_CATEGORY_CODE is a String here, while DataBean's category codes are Object;
                 * nothing converts between the two or checks that they match.
                 */
                private String BOOK_CATEGORY_CODE;
                private String BOOK_NAME;
                private String AUTHOR;
                private Object TRANSLATOR;
                private Object AUTHOR_INTRODUCTION;
                private int PUBLISHER_ID;
                /**
                 * PUBLISH_DATE and PRINTED_DATE are Strings stored without parsing, unlike
                 * CREATE_DATETIME and the other datetime fields, which are longs; any format
                 * checks are left to callers.
                 */
                private String PUBLISH_DATE;
                private String PACK;
                /**
                 * PAGE_COUNT is an int and FACT_PAGE_COUNT an Object; they are independent and
                 * neither is derived from the other.
                 */
                private int PAGE_COUNT;
                private String ISBN;
                private Object BOOK_SERIES;
                private String BOOK_CATALOG;
                private String BOOK_SUMMARY;
                private Object TABLE_OF_CONTENTS;
                /**
                 * Separate from DataBean's INTRODUCTION field; the two are never copied into each
                 * other.
                 */
                private String INTRODUCTION;
                private String CREATE_BY;
                private long CREATE_DATETIME;
                private String UPDATE_BY;
                private long UPDATE_DATETIME;
                private int VERIFY_FLAG;
                private String VERIFY_ADMIN_USER;
                private long VERIFY_DATETIME;
                /**
                 * CHAPTER_COPY and CHAPTER_COUNT are distinct ints with no computed relation
                 * between them.
                 */
                private int CHAPTER_COPY;
                /**
                 * Double, so the same floating point rules as the product prices apply to any
                 * arithmetic done with it.
                 */
                private double PAPER_PRICE;
                private String PAPER_MATERIAL;
                private String PRINTED_DATE;
                private int HAS_EPUB;
                /**
                 * SYNCHRONIC and SYNCHRONIC2, like CONVERT_STATUS and CONVERT_STATUS2, are
                 * separate fields; writing one of a pair leaves the other unchanged.
                 */
                private int SYNCHRONIC;
                private int SYNCHRONIC2;
                private int CONVERT_STATUS2;
                private Object CONVERT_DATETIME2;
                private int PROCESS_STATUS;
                private String PUBLISHER_NAME;
                private Object VENDOR_ID;
                private Object VENDOR_BOOK_ID;
                /**
                 * E_PRODUCT_ID is a String and P_PRODUCT_ID an int; neither is checked against
                 * ProductsBean's PRODUCT_ID.
                 */
                private String E_PRODUCT_ID;
                private Object FACT_PAGE_COUNT;
                private Object WORD_COUNT;
                private String FOLIO;
                private Object CONTENT_PAGE_RANGE;
                private Object PREFACE_PAGE_RANGE;
                private Object APPENDIX_PAGE_RANGE;
                private Object PREFACE_TITLE;
                private Object APPENDIX_TITLE;
                /**
                 * PREVIEW_PAGE_RANGE is a String while the content, preface and appendix page
                 * ranges are Object; callers reading them must treat the two kinds differently.
                 */
                private String PREVIEW_PAGE_RANGE;
                private int P_PRODUCT_ID;
                private Object DOC_TYPE;
                private int CONVERT_STATUS;
                private String TAGS;
                private Object CONVERT_FILE;
                private int DELETE_FLAG;
                private int PRINTED_COUNT;
                private Object CONVERT_DATETIME;
                private Object UPLOAD_ADMIN_USER_ID;
                private Object PRINTED_QUANTITY;
                private Object UPLOAD_DATETIME;
                private Object ORGANIZATION_ID;
                private Object EDITOR_CONTACT;
                private Object EDITOR;
                private Object EXTEND_ATTR;
                private String EDITOR_COMMENT;
                private int CHAPTER_COUNT;
                private String PUBLISH_VERSION;
                private int SOURCE;

                /**
                 * Returns the stored String unchanged; null until set.
                 */
                public String getPUBLISH_VERSION() {
                    return PUBLISH_VERSION;
                }

                public void setPUBLISH_VERSION(String PUBLISH_VERSION) {
                    this.PUBLISH_VERSION = PUBLISH_VERSION;
                }

                public String getAUTHOR() {
                    return AUTHOR;
                }

                public void setAUTHOR(String AUTHOR) {
                    this.AUTHOR = AUTHOR;
                }

                /**
                 * Returns Object, like CONVERT_DATETIME2; no unit or type is applied to either in
                 * this class.
                 */
                public Object getCONVERT_DATETIME() {
                    return CONVERT_DATETIME;
                }

                public void setCONVERT_DATETIME(Object CONVERT_DATETIME) {
                    this.CONVERT_DATETIME = CONVERT_DATETIME;
                }

                public Object getEXTEND_ATTR() {
                    return EXTEND_ATTR;
                }

                public void setEXTEND_ATTR(Object EXTEND_ATTR) {
                    this.EXTEND_ATTR = EXTEND_ATTR;
                }

                public String getUPDATE_BY() {
                    return UPDATE_BY;
                }

                public void setUPDATE_BY(String UPDATE_BY) {
                    this.UPDATE_BY = UPDATE_BY;
                }

                public int getBOOK_TYPE() {
                    return BOOK_TYPE;
                }

                public void setBOOK_TYPE(int BOOK_TYPE) {
                    this.BOOK_TYPE = BOOK_TYPE;
                }

                /**
                 * Returns the stored int; it is not compared with FACT_PAGE_COUNT or
                 * CHAPTER_COUNT.
                 */
                public int getPAGE_COUNT() {
                    return PAGE_COUNT;
                }

                public void setPAGE_COUNT(int PAGE_COUNT) {
                    this.PAGE_COUNT = PAGE_COUNT;
                }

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

                public String getBOOK_CATALOG() {
                    return BOOK_CATALOG;
                }

                public void setBOOK_CATALOG(String BOOK_CATALOG) {
                    this.BOOK_CATALOG = BOOK_CATALOG;
                }

                public String getFOLIO() {
                    return FOLIO;
                }

                public void setFOLIO(String FOLIO) {
                    this.FOLIO = FOLIO;
                }

                public Object getPREFACE_PAGE_RANGE() {
                    return PREFACE_PAGE_RANGE;
                }

                public void setPREFACE_PAGE_RANGE(Object PREFACE_PAGE_RANGE) {
                    this.PREFACE_PAGE_RANGE = PREFACE_PAGE_RANGE;
                }

                /**
                 * Returns the whole TAGS String as stored; no splitting into separate tags happens
                 * here.
                 */
                public String getTAGS() {
                    return TAGS;
                }

                public void setTAGS(String TAGS) {
                    this.TAGS = TAGS;
                }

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

                public Object getVENDOR_ID() {
                    return VENDOR_ID;
                }

                public void setVENDOR_ID(Object VENDOR_ID) {
                    this.VENDOR_ID = VENDOR_ID;
                }

                public Object getCONTENT_PAGE_RANGE() {
                    return CONTENT_PAGE_RANGE;
                }

                public void setCONTENT_PAGE_RANGE(Object CONTENT_PAGE_RANGE) {
                    this.CONTENT_PAGE_RANGE = CONTENT_PAGE_RANGE;
                }

                public Object getAUTHOR_INTRODUCTION() {
                    return AUTHOR_INTRODUCTION;
                }

                public void setAUTHOR_INTRODUCTION(Object AUTHOR_INTRODUCTION) {
                    this.AUTHOR_INTRODUCTION = AUTHOR_INTRODUCTION;
                }

                public int getCOMPRESS_TYPE() {
                    return COMPRESS_TYPE;
                }

                public void setCOMPRESS_TYPE(int COMPRESS_TYPE) {
                    this.COMPRESS_TYPE = COMPRESS_TYPE;
                }

                /**
                 * Returns this ENTITYBean's id; it is not checked against the owning
                 * ProductsBean's ENTITY_ID.
                 */
                public int getBOOK_ID() {
                    return BOOK_ID;
                }

                public void setBOOK_ID(int BOOK_ID) {
                    this.BOOK_ID = BOOK_ID;
                }

                public long getUPDATE_DATETIME() {
                    return UPDATE_DATETIME;
                }

                public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
                    this.UPDATE_DATETIME = UPDATE_DATETIME;
                }

                public long getVERIFY_DATETIME() {
                    return VERIFY_DATETIME;
                }

                public void setVERIFY_DATETIME(long VERIFY_DATETIME) {
                    this.VERIFY_DATETIME = VERIFY_DATETIME;
                }

                public int getVERIFY_FLAG() {
                    return VERIFY_FLAG;
                }

                public void setVERIFY_FLAG(int VERIFY_FLAG) {
                    this.VERIFY_FLAG = VERIFY_FLAG;
                }

                public Object getFACT_PAGE_COUNT() {
                    return FACT_PAGE_COUNT;
                }

                public void setFACT_PAGE_COUNT(Object FACT_PAGE_COUNT) {
                    this.FACT_PAGE_COUNT = FACT_PAGE_COUNT;
                }

                public int getCONVERT_STATUS() {
                    return CONVERT_STATUS;
                }

                public void setCONVERT_STATUS(int CONVERT_STATUS) {
                    this.CONVERT_STATUS = CONVERT_STATUS;
                }

                public Object getCONVERT_FILE() {
                    return CONVERT_FILE;
                }

                public void setCONVERT_FILE(Object CONVERT_FILE) {
                    this.CONVERT_FILE = CONVERT_FILE;
                }

                public String getEDITOR_COMMENT() {
                    return EDITOR_COMMENT;
                }

                public void setEDITOR_COMMENT(String EDITOR_COMMENT) {
                    this.EDITOR_COMMENT = EDITOR_COMMENT;
                }

                public String getVERIFY_ADMIN_USER() {
                    return VERIFY_ADMIN_USER;
                }

                public void setVERIFY_ADMIN_USER(String VERIFY_ADMIN_USER) {
                    this.VERIFY_ADMIN_USER = VERIFY_ADMIN_USER;
                }

                public int getDELETE_FLAG() {
                    return DELETE_FLAG;
                }

                public void setDELETE_FLAG(int DELETE_FLAG) {
                    this.DELETE_FLAG = DELETE_FLAG;
                }

                public String getPRINTED_DATE() {
                    return PRINTED_DATE;
                }

                public void setPRINTED_DATE(String PRINTED_DATE) {
                    this.PRINTED_DATE = PRINTED_DATE;
                }

                public int getPRINTED_COUNT() {
                    return PRINTED_COUNT;
                }

                public void setPRINTED_COUNT(int PRINTED_COUNT) {
                    this.PRINTED_COUNT = PRINTED_COUNT;
                }

                /**
                 * Returns the int size as stored; callers that multiply or add sizes should widen
                 * to long first, since int arithmetic wraps past 2147483647.
                 */
                public int getFILE_SIZE() {
                    return FILE_SIZE;
                }

                public void setFILE_SIZE(int FILE_SIZE) {
                    this.FILE_SIZE = FILE_SIZE;
                }

                public Object getUPLOAD_ADMIN_USER_ID() {
                    return UPLOAD_ADMIN_USER_ID;
                }

                public void setUPLOAD_ADMIN_USER_ID(Object UPLOAD_ADMIN_USER_ID) {
                    this.UPLOAD_ADMIN_USER_ID = UPLOAD_ADMIN_USER_ID;
                }

                public Object getUPLOAD_DATETIME() {
                    return UPLOAD_DATETIME;
                }

                public void setUPLOAD_DATETIME(Object UPLOAD_DATETIME) {
                    this.UPLOAD_DATETIME = UPLOAD_DATETIME;
                }

                public String getBOOK_NAME() {
                    return BOOK_NAME;
                }

                public void setBOOK_NAME(String BOOK_NAME) {
                    this.BOOK_NAME = BOOK_NAME;
                }

                public int getCONVERT_STATUS2() {
                    return CONVERT_STATUS2;
                }

                public void setCONVERT_STATUS2(int CONVERT_STATUS2) {
                    this.CONVERT_STATUS2 = CONVERT_STATUS2;
                }

                public Object getCONVERT_DATETIME2() {
                    return CONVERT_DATETIME2;
                }

                public void setCONVERT_DATETIME2(Object CONVERT_DATETIME2) {
                    this.CONVERT_DATETIME2 = CONVERT_DATETIME2;
                }

                public Object getBOOK_SERIES() {
                    return BOOK_SERIES;
                }

                public void setBOOK_SERIES(Object BOOK_SERIES) {
                    this.BOOK_SERIES = BOOK_SERIES;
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

                public Object getPRINTED_QUANTITY() {
                    return PRINTED_QUANTITY;
                }

                public void setPRINTED_QUANTITY(Object PRINTED_QUANTITY) {
                    this.PRINTED_QUANTITY = PRINTED_QUANTITY;
                }

                public String getBOOK_SUMMARY() {
                    return BOOK_SUMMARY;
                }

                public void setBOOK_SUMMARY(String BOOK_SUMMARY) {
                    this.BOOK_SUMMARY = BOOK_SUMMARY;
                }

                public String getE_PRODUCT_ID() {
                    return E_PRODUCT_ID;
                }

                public void setE_PRODUCT_ID(String E_PRODUCT_ID) {
                    this.E_PRODUCT_ID = E_PRODUCT_ID;
                }

                public Object getTABLE_OF_CONTENTS() {
                    return TABLE_OF_CONTENTS;
                }

                public void setTABLE_OF_CONTENTS(Object TABLE_OF_CONTENTS) {
                    this.TABLE_OF_CONTENTS = TABLE_OF_CONTENTS;
                }

                public String getINTRODUCTION() {
                    return INTRODUCTION;
                }

                public void setINTRODUCTION(String INTRODUCTION) {
                    this.INTRODUCTION = INTRODUCTION;
                }

                public Object getDOC_TYPE() {
                    return DOC_TYPE;
                }

                public void setDOC_TYPE(Object DOC_TYPE) {
                    this.DOC_TYPE = DOC_TYPE;
                }

                public Object getTRANSLATOR() {
                    return TRANSLATOR;
                }

                public void setTRANSLATOR(Object TRANSLATOR) {
                    this.TRANSLATOR = TRANSLATOR;
                }

                public Object getORGANIZATION_ID() {
                    return ORGANIZATION_ID;
                }

                public void setORGANIZATION_ID(Object ORGANIZATION_ID) {
                    this.ORGANIZATION_ID = ORGANIZATION_ID;
                }

                public Object getVENDOR_BOOK_ID() {
                    return VENDOR_BOOK_ID;
                }

                public void setVENDOR_BOOK_ID(Object VENDOR_BOOK_ID) {
                    this.VENDOR_BOOK_ID = VENDOR_BOOK_ID;
                }

                public String getBOOK_CATEGORY_CODE() {
                    return BOOK_CATEGORY_CODE;
                }

                public void setBOOK_CATEGORY_CODE(String BOOK_CATEGORY_CODE) {
                    this.BOOK_CATEGORY_CODE = BOOK_CATEGORY_CODE;
                }

                public String getCREATE_BY() {
                    return CREATE_BY;
                }

                public void setCREATE_BY(String CREATE_BY) {
                    this.CREATE_BY = CREATE_BY;
                }

                public Object getWORD_COUNT() {
                    return WORD_COUNT;
                }

                public void setWORD_COUNT(Object WORD_COUNT) {
                    this.WORD_COUNT = WORD_COUNT;
                }

                public String getPUBLISHER_NAME() {
                    return PUBLISHER_NAME;
                }

                public void setPUBLISHER_NAME(String PUBLISHER_NAME) {
                    this.PUBLISHER_NAME = PUBLISHER_NAME;
                }

                public String getPACK() {
                    return PACK;
                }

                public void setPACK(String PACK) {
                    this.PACK = PACK;
                }

                public int getPUBLISHER_ID() {
                    return PUBLISHER_ID;
                }

                public void setPUBLISHER_ID(int PUBLISHER_ID) {
                    this.PUBLISHER_ID = PUBLISHER_ID;
                }

                public Object getPREFACE_TITLE() {
                    return PREFACE_TITLE;
                }

                public void setPREFACE_TITLE(Object PREFACE_TITLE) {
                    this.PREFACE_TITLE = PREFACE_TITLE;
                }

                public String getISBN() {
                    return ISBN;
                }

                public void setISBN(String ISBN) {
                    this.ISBN = ISBN;
                }

                public Object getAPPENDIX_TITLE() {
                    return APPENDIX_TITLE;
                }

                public void setAPPENDIX_TITLE(Object APPENDIX_TITLE) {
                    this.APPENDIX_TITLE = APPENDIX_TITLE;
                }

                public Object getAPPENDIX_PAGE_RANGE() {
                    return APPENDIX_PAGE_RANGE;
                }

                public void setAPPENDIX_PAGE_RANGE(Object APPENDIX_PAGE_RANGE) {
                    this.APPENDIX_PAGE_RANGE = APPENDIX_PAGE_RANGE;
                }

                /**
                 * Returns the stored double; it is not compared with PRODUCT_PRICE or
                 * PRODUCT_ORIGINAL_PRICE in ProductsBean.
                 */
                public double getPAPER_PRICE() {
                    return PAPER_PRICE;
                }

                public void setPAPER_PRICE(double PAPER_PRICE) {
                    this.PAPER_PRICE = PAPER_PRICE;
                }

                public int getPROCESS_STATUS() {
                    return PROCESS_STATUS;
                }

                public void setPROCESS_STATUS(int PROCESS_STATUS) {
                    this.PROCESS_STATUS = PROCESS_STATUS;
                }

                /**
                 * Returns the raw String; converting it to a date and handling a bad format is up
                 * to the caller.
                 */
                public String getPUBLISH_DATE() {
                    return PUBLISH_DATE;
                }

                public void setPUBLISH_DATE(String PUBLISH_DATE) {
                    this.PUBLISH_DATE = PUBLISH_DATE;
                }

                /**
                 * Returns the book-level timestamp as a long, separate from ProductsBean's
                 * CREATE_DATETIME.
                 */
                public long getCREATE_DATETIME() {
                    return CREATE_DATETIME;
                }

                public void setCREATE_DATETIME(long CREATE_DATETIME) {
                    this.CREATE_DATETIME = CREATE_DATETIME;
                }

                public int getCHAPTER_COPY() {
                    return CHAPTER_COPY;
                }

                public void setCHAPTER_COPY(int CHAPTER_COPY) {
                    this.CHAPTER_COPY = CHAPTER_COPY;
                }

                public int getCHAPTER_COUNT() {
                    return CHAPTER_COUNT;
                }

                public void setCHAPTER_COUNT(int CHAPTER_COUNT) {
                    this.CHAPTER_COUNT = CHAPTER_COUNT;
                }

                public int getHAS_EPUB() {
                    return HAS_EPUB;
                }

                public void setHAS_EPUB(int HAS_EPUB) {
                    this.HAS_EPUB = HAS_EPUB;
                }

                /**
                 * Returns the int as stored; an unset value reads as 0, the same as a stored 0.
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

                /**
                 * Like every setter in this file, this assigns only its own field and returns
                 * nothing, so a caller cannot chain calls or learn a previous value from it.
                 */
                public void setSOURCE(int SOURCE) {
                    this.SOURCE = SOURCE;
                }
            }
        }
    }
}
