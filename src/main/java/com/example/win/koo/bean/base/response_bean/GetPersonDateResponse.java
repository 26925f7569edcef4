/*
 * Holds a user profile reply as a tree of plain getter and setter beans. The outer object wraps a
 * ContentBean, which adds a DataBean to whatever BaseBean carries. DataBean holds the profile
 * fields plus two lists, one of recent comments and one of recent reading entries. No method does
 * more than read or write one field, so there is no shared state, validation or required call
 * order: a caller fills the tree through setters and reads it back through getters. Every class
 * implements Serializable, so an instance can go through Java serialization only if the runtime
 * values in its Object fields and lists are serializable too.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no superclass besides Object, unlike ContentBean below, which takes on whatever BaseBean
 * declares. Inherited members are reached through getContent. No serialVersionUID is declared in
 * any class here, so the JVM computes one from each class's members. Adding, removing or retyping
 * a field changes that value, and bytes written from the old shape then fail to read back with
 * InvalidClassException.
 */
public class GetPersonDateResponse implements Serializable {

    /**
     * Null until setContent runs. A chain such as getContent().getData() throws
     * NullPointerException at this level if nothing was set, so check it first.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    /**
     * Accepts null, which clears the content. The reference is stored as given, not copied.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Middle layer of the tree. It inherits BaseBean's members and adds only the data reference,
     * so the profile is reached as getContent().getData().
     */
    public static class ContentBean extends BaseBean implements Serializable{

        /**
         * Null until set. The profile fields and both recent lists all hang off this one
         * reference, so a null here means none of them can be read.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Flat record of profile fields. Each accessor pair touches only its own field and runs no
         * checks, so any value is stored as given, including null for the reference types.
         */
        public static class DataBean implements Serializable{

            /**
             * Fields declared as Object hold whatever value was assigned and return it uncast.
             * Test the runtime type with instanceof before casting, since a wrong cast throws
             * ClassCastException.
             */
            private Object NEW_INVITING_CODE;
            private String UPDATE_BY;
            private Object USER_IDENTITY;
            private Object FAX;
            /**
             * A plain long with no unit conversion here. The getter returns exactly the number
             * set, and 0 when nothing was set.
             */
            private long CREATE_DATETIME;
            /**
             * Int fields like this one, MOBILE_VALID and EMAIL_VALID accept any int. Their setters
             * do not limit them to a range, and an unset one reads 0.
             */
            private int APP_FIRST_LOGIN;
            private Object INCOME;
            private String MOBILE;
            private int MOBILE_VALID;
            private Object COMPANY;
            private Object AVATAR_LARGE;
            private Object TELEPHONE;
            private int EMAIL_VALID;
            private String CREATE_BY;
            private Object INDUSTRY;
            private long UPDATE_DATETIME;
            private Object AVATAR_SMALL;
            private String USER_NAME;
            /**
             * FOLLOW and FOLLOWS further down are two separate ints with their own accessors.
             * Setting one leaves the other unchanged, so code must pick the field it means.
             */
            private int FOLLOW;
            /**
             * A count that is never set reads 0, so a missing value and a real zero look the same
             * to callers.
             */
            private int FANS;
            private Object INTEREST_SPECIALTY;
            private Object EMAIL;
            private Object BIRTHDAY;
            private Object SPECIALTY;
            private String GENDER;
            private Object SCHOOL;
            private Object EDUCATION;
            private Object DISCIPLINE;
            private Object AVATAR_MIDDLE;
            /**
             * Kept as a plain int. Nothing in this class reads it, so setting it changes no other
             * field or behaviour of the bean.
             */
            private int DELETE_FLAG;
            private String HEAD_IMG_URL;
            private Object ZIP_CODE;
            private int FOLLOWS;
            /**
             * Stored independently of USER_ID below. This class does not derive one from the
             * other, so setting USER_ID leaves this string as it was.
             */
            private String MD5_USER_ID;
            private Object OLD_INVITING_CODE;
            private Object MAIL_ADDRESS;
            private Object TRUENAME;
            private Object SECURITY_ANSWER;
            private Object SECURITY_QUESTION;
            /**
             * An int, so values above 2147483647 cannot be held. When unset it reads 0, the same
             * as a real id of 0.
             */
            private int USER_ID;
            private Object USER_TRUENAME;
            private String NICKNAME;
            private String INTRODUCE;

            /**
             * Accessors appear in a different order from the fields. The order has no effect,
             * because each pair reaches its field only by name.
             */
            public String getINTRODUCE() {
                return INTRODUCE;
            }

            public void setINTRODUCE(String INTRODUCE) {
                this.INTRODUCE = INTRODUCE;
            }

            /**
             * The three AVATAR_ fields are Object, while HEAD_IMG_URL is a String. Only
             * HEAD_IMG_URL can be read as text without a type check.
             */
            public Object getAVATAR_LARGE() {
                return AVATAR_LARGE;
            }

            public void setAVATAR_LARGE(Object AVATAR_LARGE) {
                this.AVATAR_LARGE = AVATAR_LARGE;
            }

            public int getEMAIL_VALID() {
                return EMAIL_VALID;
            }

            public void setEMAIL_VALID(int EMAIL_VALID) {
                this.EMAIL_VALID = EMAIL_VALID;
            }

            public Object getOLD_INVITING_CODE() {
                return OLD_INVITING_CODE;
            }

            public void setOLD_INVITING_CODE(Object OLD_INVITING_CODE) {
                this.OLD_INVITING_CODE = OLD_INVITING_CODE;
            }

            public int getFANS() {
                return FANS;
            }

            public void setFANS(int FANS) {
                this.FANS = FANS;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public int getFOLLOWS() {
                return FOLLOWS;
            }

            public void setFOLLOWS(int FOLLOWS) {
                this.FOLLOWS = FOLLOWS;
            }

            public String getNICKNAME() {
                return NICKNAME;
            }

            public void setNICKNAME(String NICKNAME) {
                this.NICKNAME = NICKNAME;
            }

            public Object getAVATAR_MIDDLE() {
                return AVATAR_MIDDLE;
            }

            public void setAVATAR_MIDDLE(Object AVATAR_MIDDLE) {
                this.AVATAR_MIDDLE = AVATAR_MIDDLE;
            }

            public int getFOLLOW() {
                return FOLLOW;
            }

            public void setFOLLOW(int FOLLOW) {
                this.FOLLOW = FOLLOW;
            }

            public int getAPP_FIRST_LOGIN() {
                return APP_FIRST_LOGIN;
            }

            public void setAPP_FIRST_LOGIN(int APP_FIRST_LOGIN) {
                this.APP_FIRST_LOGIN = APP_FIRST_LOGIN;
            }

            public int getMOBILE_VALID() {
                return MOBILE_VALID;
            }

            public void setMOBILE_VALID(int MOBILE_VALID) {
                this.MOBILE_VALID = MOBILE_VALID;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public Object getSPECIALTY() {
                return SPECIALTY;
            }

            public void setSPECIALTY(Object SPECIALTY) {
                this.SPECIALTY = SPECIALTY;
            }

            public Object getSECURITY_QUESTION() {
                return SECURITY_QUESTION;
            }

            public void setSECURITY_QUESTION(Object SECURITY_QUESTION) {
                this.SECURITY_QUESTION = SECURITY_QUESTION;
            }

            /**
             * Independent of CREATE_DATETIME. Nothing here keeps the update value at or after the
             * create value, or fills one from the other.
             */
            public long getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public Object getSCHOOL() {
                return SCHOOL;
            }

            public void setSCHOOL(Object SCHOOL) {
                this.SCHOOL = SCHOOL;
            }

            public Object getUSER_IDENTITY() {
                return USER_IDENTITY;
            }

            public void setUSER_IDENTITY(Object USER_IDENTITY) {
                this.USER_IDENTITY = USER_IDENTITY;
            }

            public Object getEMAIL() {
                return EMAIL;
            }

            public void setEMAIL(Object EMAIL) {
                this.EMAIL = EMAIL;
            }

            /**
             * These accessors come before MARITAL is declared. Java lets a method use a field
             * declared later in the class, so moving the field changes nothing.
             */
            public Object getMARITAL() {
                return MARITAL;
            }

            public void setMARITAL(Object MARITAL) {
                this.MARITAL = MARITAL;
            }

            /**
             * Declared apart from the other profile fields but otherwise like them: an Object that
             * is null until set and is returned uncast.
             */
            private Object MARITAL;

            public Object getFAX() {
                return FAX;
            }

            public void setFAX(Object FAX) {
                this.FAX = FAX;
            }

            /**
             * Returned as the raw stored String. No check is made that it is well formed, and null
             * or empty text is passed back unchanged.
             */
            public String getHEAD_IMG_URL() {
                return HEAD_IMG_URL;
            }

            public void setHEAD_IMG_URL(String HEAD_IMG_URL) {
                this.HEAD_IMG_URL = HEAD_IMG_URL;
            }

            public long getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(long CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }

            public Object getNEW_INVITING_CODE() {
                return NEW_INVITING_CODE;
            }

            public void setNEW_INVITING_CODE(Object NEW_INVITING_CODE) {
                this.NEW_INVITING_CODE = NEW_INVITING_CODE;
            }

            public Object getCOMPANY() {
                return COMPANY;
            }

            public void setCOMPANY(Object COMPANY) {
                this.COMPANY = COMPANY;
            }

            public Object getBIRTHDAY() {
                return BIRTHDAY;
            }

            public void setBIRTHDAY(Object BIRTHDAY) {
                this.BIRTHDAY = BIRTHDAY;
            }

            public Object getSECURITY_ANSWER() {
                return SECURITY_ANSWER;
            }

            public void setSECURITY_ANSWER(Object SECURITY_ANSWER) {
                this.SECURITY_ANSWER = SECURITY_ANSWER;
            }

            public Object getZIP_CODE() {
                return ZIP_CODE;
            }

            public void setZIP_CODE(Object ZIP_CODE) {
                this.ZIP_CODE = ZIP_CODE;
            }

            public Object getAVATAR_SMALL() {
                return AVATAR_SMALL;
            }

            public void setAVATAR_SMALL(Object AVATAR_SMALL) {
                this.AVATAR_SMALL = AVATAR_SMALL;
            }

            public String getMD5_USER_ID() {
                return MD5_USER_ID;
            }

            public void setMD5_USER_ID(String MD5_USER_ID) {
                this.MD5_USER_ID = MD5_USER_ID;
            }

            public int getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(int USER_ID) {
                this.USER_ID = USER_ID;
            }

            public Object getUSER_TRUENAME() {
                return USER_TRUENAME;
            }

            public void setUSER_TRUENAME(Object USER_TRUENAME) {
                this.USER_TRUENAME = USER_TRUENAME;
            }

            public Object getDISCIPLINE() {
                return DISCIPLINE;
            }

            public void setDISCIPLINE(Object DISCIPLINE) {
                this.DISCIPLINE = DISCIPLINE;
            }

            public Object getINCOME() {
                return INCOME;
            }

            public void setINCOME(Object INCOME) {
                this.INCOME = INCOME;
            }

            public Object getTELEPHONE() {
                return TELEPHONE;
            }

            public void setTELEPHONE(Object TELEPHONE) {
                this.TELEPHONE = TELEPHONE;
            }

            public Object getINDUSTRY() {
                return INDUSTRY;
            }

            public void setINDUSTRY(Object INDUSTRY) {
                this.INDUSTRY = INDUSTRY;
            }

            public Object getMAIL_ADDRESS() {
                return MAIL_ADDRESS;
            }

            public void setMAIL_ADDRESS(Object MAIL_ADDRESS) {
                this.MAIL_ADDRESS = MAIL_ADDRESS;
            }

            public String getMOBILE() {
                return MOBILE;
            }

            public void setMOBILE(String MOBILE) {
                this.MOBILE = MOBILE;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            public String getGENDER() {
                return GENDER;
            }

            public void setGENDER(String GENDER) {
                this.GENDER = GENDER;
            }

            public Object getINTEREST_SPECIALTY() {
                return INTEREST_SPECIALTY;
            }

            public void setINTEREST_SPECIALTY(Object INTEREST_SPECIALTY) {
                this.INTEREST_SPECIALTY = INTEREST_SPECIALTY;
            }

            public Object getTRUENAME() {
                return TRUENAME;
            }

            public void setTRUENAME(Object TRUENAME) {
                this.TRUENAME = TRUENAME;
            }

            public Object getEDUCATION() {
                return EDUCATION;
            }

            public void setEDUCATION(Object EDUCATION) {
                this.EDUCATION = EDUCATION;
            }

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }

            /**
             * Unlike the other fields, the two list fields use lower camel case. Both are null
             * until set, so callers must check for null as well as for empty before looping.
             */
            private List<RecentlyCommentBean> recentlyComment;

            private List<RecentlyReadingBean> recentlyReading;

            /**
             * Returns the stored list itself rather than a copy. Adding or removing entries
             * through the result changes this bean's contents.
             */
            public List<RecentlyReadingBean> getRecentlyReading() {
                return recentlyReading;
            }

            /**
             * Keeps a reference to the caller's list, so any later change the caller makes to that
             * list shows up here too.
             */
            public void setRecentlyReading(List<RecentlyReadingBean> recentlyReading) {
                this.recentlyReading = recentlyReading;
            }

            public List<RecentlyCommentBean> getRecentlyComment() {
                return recentlyComment;
            }

            public void setRecentlyComment(List<RecentlyCommentBean> recentlyComment) {
                this.recentlyComment = recentlyComment;
            }

            /**
             * One entry of the recent comment list: the comment's own id, text and time, plus the
             * id, name and poster of an item. Its CREATE_DATETIME is a separate field from
             * DataBean's, even though the names match.
             */
            public static class RecentlyCommentBean  implements Serializable{
                private int COMMENT_ID;
                private String ITEM_NAME;
                private String COMMENT_CONTENT;
                private int ITEM_ID; //书籍id/音频eid
                private String ITEM_POSTER; // 封面
                /**
                 * The value is not checked. An unset entry reads 0, the first of the two codes,
                 * and any other int, such as 2, is stored and returned as given.
                 */
                private int comment_type; //0 代表图书，1代表音频
                private long CREATE_DATETIME;

                public int getCOMMENT_ID() {
                    return COMMENT_ID;
                }

                public void setCOMMENT_ID(int COMMENT_ID) {
                    this.COMMENT_ID = COMMENT_ID;
                }

                public String getITEM_NAME() {
                    return ITEM_NAME;
                }

                public void setITEM_NAME(String ITEM_NAME) {
                    this.ITEM_NAME = ITEM_NAME;
                }

                public String getCOMMENT_CONTENT() {
                    return COMMENT_CONTENT;
                }

                public void setCOMMENT_CONTENT(String COMMENT_CONTENT) {
                    this.COMMENT_CONTENT = COMMENT_CONTENT;
                }

                public int getComment_type() {
                    return comment_type;
                }

                public void setComment_type(int comment_type) {
                    this.comment_type = comment_type;
                }

                /**
                 * Returns one int for both kinds of item, so the same number can name a book in
                 * one entry and an audio item in another. Read it together with comment_type.
                 */
                public int getITEM_ID() {
                    return ITEM_ID;
                }

                public void setITEM_ID(int ITEM_ID) {
                    this.ITEM_ID = ITEM_ID;
                }

                public String getITEM_POSTER() {
                    return ITEM_POSTER;
                }

                public void setITEM_POSTER(String ITEM_POSTER) {
                    this.ITEM_POSTER = ITEM_POSTER;
                }

                public long getCREATE_DATETIME() {
                    return CREATE_DATETIME;
                }

                public void setCREATE_DATETIME(long CREATE_DATETIME) {
                    this.CREATE_DATETIME = CREATE_DATETIME;
                }
            }
            /**
             * One entry of the recent reading list, a flat record of book fields. Like DataBean,
             * it mixes primitive fields that read 0 when unset with Object fields that read null
             * and need a type check.
             */
            public static class RecentlyReadingBean  implements Serializable {
                private Object ISBN;
                private String AUTHOR;
                private String INTRODUCTION;
                private String BOOK_NAME;
                private Object BOOK_CATEGORY_CODE;
                private Object WORD_COUNT;
                private String TAGS;
                /**
                 * BOOK_TYPE, DOC_TYPE and CONVERT_STATUS are plain ints with no named constants
                 * here. Any value is stored, and an unset one reads 0.
                 */
                private int BOOK_TYPE;
                private int CHAPTER_COUNT;
                private int CONVERT_STATUS;
                private int DOC_TYPE;
                private Object FOLIO;
                /**
                 * An int rather than a boolean. A test such as getHAS_EPUB() != 0 treats 2 as
                 * true, while == 1 treats 2 as false, so callers must agree on one form.
                 */
                private int HAS_EPUB;
                /**
                 * PAGE_COUNT and FACT_PAGE_COUNT are separate ints. Nothing here keeps them equal
                 * or in any order.
                 */
                private int PAGE_COUNT;
                /**
                 * Kept as one unparsed String. Turning it into page numbers is left to the caller,
                 * and null or malformed text is returned unchanged.
                 */
                private String PREVIEW_PAGE_RANGE;
                private Object PUBLISH_DATE;
                private int PUBLISHER_ID;
                private int LOG_ID;
                private int PRINTED_COUNT;
                private Object PRINTED_DATE;
                private int PRINTED_QUANTITY;
                private Object AUTHOR_INTRODUCTION;
                private Object BOOK_CATALOG;
                /**
                 * Held as binary floating point, so decimal amounts are approximated: 0.1 + 0.2
                 * gives 0.30000000000000004. Round when formatting for display.
                 */
                private double PAPER_PRICE;
                /**
                 * A String, whereas P_PRODUCT_ID further down is an Object, so the two ids are
                 * read differently. Nothing here links their values.
                 */
                private String E_PRODUCT_ID;
                private String CONVERT_FILE;
                /**
                 * An int with no unit applied here, so sizes above 2147483647 cannot be held.
                 */
                private int FILE_SIZE;
                private int FACT_PAGE_COUNT;
                private Object EDITOR;
                private Object EDITOR_CONTACT;
                private Object EDITOR_COMMENT;
                private Object PAPER_MATERIAL;
                private Object TRANSLATOR;
                private Object BOOK_SERIES;
                /**
                 * An unset value reads 0, so through this bean alone callers cannot tell a missing
                 * id from an id of 0.
                 */
                private int BOOK_ID;
                private Object PUBLISH_VERSION;

                /**
                 * These four Object fields follow the same rules as the others: null until set,
                 * and returned uncast.
                 */
                private Object PACK;
                private Object P_PRODUCT_ID;
                private Object BOOK_SUMMARY;
                private Object TABLE_OF_CONTENTS;

                public Object getISBN() {
                    return ISBN;
                }

                public void setISBN(Object ISBN) {
                    this.ISBN = ISBN;
                }

                public String getAUTHOR() {
                    return AUTHOR;
                }

                public void setAUTHOR(String AUTHOR) {
                    this.AUTHOR = AUTHOR;
                }

                public String getINTRODUCTION() {
                    return INTRODUCTION;
                }

                public void setINTRODUCTION(String INTRODUCTION) {
                    this.INTRODUCTION = INTRODUCTION;
                }

                public String getBOOK_NAME() {
                    return BOOK_NAME;
                }

                public void setBOOK_NAME(String BOOK_NAME) {
                    this.BOOK_NAME = BOOK_NAME;
                }

                public Object getBOOK_CATEGORY_CODE() {
                    return BOOK_CATEGORY_CODE;
                }

                public void setBOOK_CATEGORY_CODE(Object BOOK_CATEGORY_CODE) {
                    this.BOOK_CATEGORY_CODE = BOOK_CATEGORY_CODE;
                }

                public Object getWORD_COUNT() {
                    return WORD_COUNT;
                }

                public void setWORD_COUNT(Object WORD_COUNT) {
                    this.WORD_COUNT = WORD_COUNT;
                }

                public String getTAGS() {
                    return TAGS;
                }

                public void setTAGS(String TAGS) {
                    this.TAGS = TAGS;
                }

                public int getBOOK_TYPE() {
                    return BOOK_TYPE;
                }

                public void setBOOK_TYPE(int BOOK_TYPE) {
                    this.BOOK_TYPE = BOOK_TYPE;
                }

                public int getCHAPTER_COUNT() {
                    return CHAPTER_COUNT;
                }

                public void setCHAPTER_COUNT(int CHAPTER_COUNT) {
                    this.CHAPTER_COUNT = CHAPTER_COUNT;
                }

                public int getCONVERT_STATUS() {
                    return CONVERT_STATUS;
                }

                public void setCONVERT_STATUS(int CONVERT_STATUS) {
                    this.CONVERT_STATUS = CONVERT_STATUS;
                }

                public int getDOC_TYPE() {
                    return DOC_TYPE;
                }

                public void setDOC_TYPE(int DOC_TYPE) {
                    this.DOC_TYPE = DOC_TYPE;
                }

                public Object getFOLIO() {
                    return FOLIO;
                }

                public void setFOLIO(Object FOLIO) {
                    this.FOLIO = FOLIO;
                }

                public int getHAS_EPUB() {
                    return HAS_EPUB;
                }

                public void setHAS_EPUB(int HAS_EPUB) {
                    this.HAS_EPUB = HAS_EPUB;
                }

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

                public Object getPUBLISH_DATE() {
                    return PUBLISH_DATE;
                }

                public void setPUBLISH_DATE(Object PUBLISH_DATE) {
                    this.PUBLISH_DATE = PUBLISH_DATE;
                }

                public int getPUBLISHER_ID() {
                    return PUBLISHER_ID;
                }

                public void setPUBLISHER_ID(int PUBLISHER_ID) {
                    this.PUBLISHER_ID = PUBLISHER_ID;
                }

                public int getLOG_ID() {
                    return LOG_ID;
                }

                public void setLOG_ID(int LOG_ID) {
                    this.LOG_ID = LOG_ID;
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

                public int getPRINTED_QUANTITY() {
                    return PRINTED_QUANTITY;
                }

                public void setPRINTED_QUANTITY(int PRINTED_QUANTITY) {
                    this.PRINTED_QUANTITY = PRINTED_QUANTITY;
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

                public double getPAPER_PRICE() {
                    return PAPER_PRICE;
                }

                public void setPAPER_PRICE(double PAPER_PRICE) {
                    this.PAPER_PRICE = PAPER_PRICE;
                }

                public String getE_PRODUCT_ID() {
                    return E_PRODUCT_ID;
                }

                public void setE_PRODUCT_ID(String E_PRODUCT_ID) {
                    this.E_PRODUCT_ID = E_PRODUCT_ID;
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

                public int getFACT_PAGE_COUNT() {
                    return FACT_PAGE_COUNT;
                }

                public void setFACT_PAGE_COUNT(int FACT_PAGE_COUNT) {
                    this.FACT_PAGE_COUNT = FACT_PAGE_COUNT;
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

                public Object getEDITOR_COMMENT() {
                    return EDITOR_COMMENT;
                }

                public void setEDITOR_COMMENT(Object EDITOR_COMMENT) {
                    this.EDITOR_COMMENT = EDITOR_COMMENT;
                }

                public Object getPAPER_MATERIAL() {
                    return PAPER_MATERIAL;
                }

                public void setPAPER_MATERIAL(Object PAPER_MATERIAL) {
                    this.PAPER_MATERIAL = PAPER_MATERIAL;
                }

                public Object getTRANSLATOR() {
                    return TRANSLATOR;
                }

                public void setTRANSLATOR(Object TRANSLATOR) {
                    this.TRANSLATOR = TRANSLATOR;
                }

                public Object getBOOK_SERIES() {
                    return BOOK_SERIES;
                }

                public void setBOOK_SERIES(Object BOOK_SERIES) {
                    this.BOOK_SERIES = BOOK_SERIES;
                }

                public int getBOOK_ID() {
                    return BOOK_ID;
                }

                public void setBOOK_ID(int BOOK_ID) {
                    this.BOOK_ID = BOOK_ID;
                }

                public Object getPUBLISH_VERSION() {
                    return PUBLISH_VERSION;
                }

                public void setPUBLISH_VERSION(Object PUBLISH_VERSION) {
                    this.PUBLISH_VERSION = PUBLISH_VERSION;
                }

                public Object getPACK() {
                    return PACK;
                }

                public void setPACK(Object PACK) {
                    this.PACK = PACK;
                }

                public Object getP_PRODUCT_ID() {
                    return P_PRODUCT_ID;
                }

                /**
                 * The parameter starts with a lower-case p, so the bare name on the left refers to
                 * the field. If the parameter were renamed to P_PRODUCT_ID, it would hide the
                 * field, and this line would assign the parameter to itself, leaving the field
                 * unchanged.
                 */
                public void setP_PRODUCT_ID(Object p_PRODUCT_ID) {
                    P_PRODUCT_ID = p_PRODUCT_ID;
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
            }
        }

    }


}
