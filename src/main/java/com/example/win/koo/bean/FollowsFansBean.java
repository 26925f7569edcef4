package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

/**
 * One page of followed users or fans; the result state and the total come from BaseBean.
 */
public class FollowsFansBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String MD5_USER_ID;
        private String NICKNAME;
        /**
         * File name under the user upload folder.
         */
        private String HEAD_IMG_URL;
        /**
         * 0 when the current user does not follow this user.
         */
        private int FOLLOW;

        public String getMD5_USER_ID() {
            return MD5_USER_ID;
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
    }
}
