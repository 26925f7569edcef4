/*
 * Holds one record of comment data as a flat, mutable object. Every one of its private fields has
 * a getter that returns the field as stored and a setter that assigns it directly. Nothing is
 * checked, converted or derived between them.
 */
package com.example.win.koo.bean;

/**
 * Description 有声读物评论返回的第二层数据
 */
public class EAudiobookCommentResponseContentSecondBean {

    /**
     * The int and long fields start at 0 until their setter runs, so a 0 read back cannot be told
     * apart from a value that was never set.
     */
    private int PRAISE;
    private int NOTE_ATTR;
    private int NOTE_ID;
    private int BOOK_ID;

    private int USER_ID;
    /**
     * String and Object fields such as this one start as null and stay null until set. Getters
     * hand back whatever reference is held, so callers must handle null themselves.
     */
    private String CREATE_BY;
    private int COMMENT_COUNT;
    private String NOTE_TITLE;

    private int PURVIEW;
    private int PRAISE_COUNT;
    private String NICKNAME;
    private int ENTITY_TYPE;
    /**
     * Declared as Object rather than a concrete type, so whatever is stored here keeps its runtime
     * type, and readers must check it with instanceof before casting.
     */
    private Object BOOK_PAGE;

    private String NOTE_CONTENT;
    /**
     * Typed Object, unlike the String-typed CREATE_BY above, so code that reads this field cannot
     * assume it holds a String.
     */
    private Object UPDATE_BY;
    private String USER_NAME;
    /**
     * Held as a long, so values beyond the int limit of 2,147,483,647 still fit. CREATE_DATETIME
     * below uses the same type.
     */
    private long UPDATE_DATETIME;
    private int DELETE_FLAG;

    private int TYPE;
    private String HEAD_IMG_URL;
    private long CREATE_DATETIME;

    public int getPRAISE() {
        return PRAISE;
    }

    public void setPRAISE(int PRAISE) {
        this.PRAISE = PRAISE;
    }

    public int getNOTE_ATTR() {
        return NOTE_ATTR;
    }

    public void setNOTE_ATTR(int NOTE_ATTR) {
        this.NOTE_ATTR = NOTE_ATTR;
    }

    public int getNOTE_ID() {
        return NOTE_ID;
    }

    public void setNOTE_ID(int NOTE_ID) {
        this.NOTE_ID = NOTE_ID;
    }

    public int getBOOK_ID() {
        return BOOK_ID;
    }

    public void setBOOK_ID(int BOOK_ID) {
        this.BOOK_ID = BOOK_ID;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getCREATE_BY() {
        return CREATE_BY;
    }

    public void setCREATE_BY(String CREATE_BY) {
        this.CREATE_BY = CREATE_BY;
    }

    public int getCOMMENT_COUNT() {
        return COMMENT_COUNT;
    }

    public void setCOMMENT_COUNT(int COMMENT_COUNT) {
        this.COMMENT_COUNT = COMMENT_COUNT;
    }

    public Object getNOTE_TITLE() {
        return NOTE_TITLE;
    }

    public void setNOTE_TITLE(String NOTE_TITLE) {
        this.NOTE_TITLE = NOTE_TITLE;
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

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public int getENTITY_TYPE() {
        return ENTITY_TYPE;
    }

    public void setENTITY_TYPE(int ENTITY_TYPE) {
        this.ENTITY_TYPE = ENTITY_TYPE;
    }

    public Object getBOOK_PAGE() {
        return BOOK_PAGE;
    }

    public void setBOOK_PAGE(Object BOOK_PAGE) {
        this.BOOK_PAGE = BOOK_PAGE;
    }

    public String getNOTE_CONTENT() {
        return NOTE_CONTENT;
    }

    public void setNOTE_CONTENT(String NOTE_CONTENT) {
        this.NOTE_CONTENT = NOTE_CONTENT;
    }

    public Object getUPDATE_BY() {
        return UPDATE_BY;
    }

    public void setUPDATE_BY(Object UPDATE_BY) {
        this.UPDATE_BY = UPDATE_BY;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public long getUPDATE_DATETIME() {
        return UPDATE_DATETIME;
    }

    public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
        this.UPDATE_DATETIME = UPDATE_DATETIME;
    }

    public int getDELETE_FLAG() {
        return DELETE_FLAG;
    }

    public void setDELETE_FLAG(int DELETE_FLAG) {
        this.DELETE_FLAG = DELETE_FLAG;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getHEAD_IMG_URL() {
        return HEAD_IMG_URL;
    }

    public void setHEAD_IMG_URL(String HEAD_IMG_URL) {
        this.HEAD_IMG_URL = HEAD_IMG_URL;
    }

    public long getCREATE_DATETIME() {
        return CREATE_DATETIME;
    }

    /**
     * Like every setter here, this overwrites the previous value unconditionally, and the last
     * call wins.
     */
    public void setCREATE_DATETIME(long CREATE_DATETIME) {
        this.CREATE_DATETIME = CREATE_DATETIME;
    }
}
