/*
 * Record of user details: a nullable Long id, an MD5_USER_ID string, the user name, nickname and
 * head image URL, an int FOLLOW value, a separate user_id string and an int customerType. Values
 * are set through the eight-argument constructor or per-field setters. The no-arg constructor
 * leaves the strings null and the ints zero.
 */
package com.example.win.koo.tables;

public class UserInfoTable {

    private Long id;

    private String MD5_USER_ID;
    private String USER_NAME;
    private String NICKNAME;
    private String HEAD_IMG_URL;
    private int FOLLOW;
    /**
     * user_id is kept apart from MD5_USER_ID, and this class never derives one from the other.
     */
    private String user_id;

    private int customerType;

    /**
     * Arguments follow field order; USER_NAME, NICKNAME and HEAD_IMG_URL are adjacent Strings, so
     * swapped arguments compile without error.
     */
    public UserInfoTable(Long id, String MD5_USER_ID,
            String USER_NAME, String NICKNAME,
            String HEAD_IMG_URL, int FOLLOW, String user_id,
            int customerType) {
        this.id = id;
        this.MD5_USER_ID = MD5_USER_ID;
        this.USER_NAME = USER_NAME;
        this.NICKNAME = NICKNAME;
        this.HEAD_IMG_URL = HEAD_IMG_URL;
        this.FOLLOW = FOLLOW;
        this.user_id = user_id;
        this.customerType = customerType;
    }

    public UserInfoTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Accessor names copy the upper-case field names as they stand, for example getMD5_USER_ID and
     * getHEAD_IMG_URL.
     */
    public String getMD5_USER_ID() {
        return this.MD5_USER_ID;
    }

    public void setMD5_USER_ID(String MD5_USER_ID) {
        this.MD5_USER_ID = MD5_USER_ID;
    }

    public String getUSER_NAME() {
        return this.USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getNICKNAME() {
        return this.NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public String getHEAD_IMG_URL() {
        return this.HEAD_IMG_URL;
    }

    public void setHEAD_IMG_URL(String HEAD_IMG_URL) {
        this.HEAD_IMG_URL = HEAD_IMG_URL;
    }

    public int getFOLLOW() {
        return this.FOLLOW;
    }

    public void setFOLLOW(int FOLLOW) {
        this.FOLLOW = FOLLOW;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getCustomerType() {
        return this.customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }
}
