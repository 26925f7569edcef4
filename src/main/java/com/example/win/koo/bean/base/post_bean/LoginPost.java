/*
 * Carries the login values as ten strings inside a nested LoginPostBean, held by a BasePost
 * subclass. The outer constructor forwards its ten arguments, in the same order, to the bean
 * constructor, so the caller never builds the bean itself. setContent can later swap in another
 * bean. No value is checked or changed on the way, so nulls and empty strings pass through.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for logging in. Unlike the other posts it is built straight from the login values;
 * the constructor puts them into a LoginPostBean held in Content, as the other posts hold theirs.
 */
public class LoginPost extends BasePost {

    /**
     * Each LoginPost constructor call creates a new bean here, so two LoginPost objects share one
     * bean only if setContent is used to make them share it.
     */
    private LoginPostBean Content;

    /**
     * The argument order must match the bean constructor exactly. All ten parameters are Strings,
     * so swapping two of them, for example password and sign, still compiles but puts each value
     * in the other field.
     */
    public LoginPost(String appid, String deviceid, String devicename, String devicetype, String os, String password, String resolution, String sign, String username, String version) {
        Content = new LoginPostBean(appid, deviceid, devicename, devicetype, os, password, resolution, sign, username, version);
    }

    public LoginPostBean getContent() {
        return Content;
    }

    public void setContent(LoginPostBean content) {
        Content = content;
    }

    public static class LoginPostBean {

        private String appid;
        private String deviceid;
        private String devicename;
        private String devicetype;
        private String os;
        private String password;
        private String resolution;
        /**
         * Kept as a separate field beside the others; the bean only stores this value and does not
         * compute it from the other fields.
         */
        private String sign;
        private String username;
        private String version;

        /**
         * Each parameter goes to the field of the same name with no trimming, hashing or null
         * check, so the password is stored and returned exactly as the caller passed it.
         */
        public LoginPostBean(String appid, String deviceid, String devicename, String devicetype, String os, String password, String resolution, String sign, String username, String version) {
            this.appid = appid;
            this.deviceid = deviceid;
            this.devicename = devicename;
            this.devicetype = devicetype;
            this.os = os;
            this.password = password;
            this.resolution = resolution;
            this.sign = sign;
            this.username = username;
            this.version = version;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public String getDevicename() {
            return devicename;
        }

        public void setDevicename(String devicename) {
            this.devicename = devicename;
        }

        public String getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(String devicetype) {
            this.devicetype = devicetype;
        }

        public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
