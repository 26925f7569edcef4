/*
 * A parsed login reply: BaseBean supplies the result state, and data holds the signed-in user,
 * readable only through getters.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 登录返回实体类：data 是登录用户，字段与本地用户表 UserInfoTable 一一对应
 */
public class LoginResponseBean extends BaseBean {

    /**
     * Stays null unless set or filled, so check BaseBean's ReturnCode before reading the user.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Two ids are kept, MD5_USER_ID and user_id, under their own key spellings. Neither is
         * derived from the other here.
         */
        private String MD5_USER_ID;
        private String USER_NAME;
        private String NICKNAME;
        private String HEAD_IMG_URL;
        private int FOLLOW;
        private String user_id;
        private int customerType;

        public String getMD5_USER_ID() {
            return MD5_USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public String getHEAD_IMG_URL() {
            return HEAD_IMG_URL;
        }

        public int getFOLLOW() {
            return FOLLOW;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getCustomerType() {
            return customerType;
        }
    }
}
