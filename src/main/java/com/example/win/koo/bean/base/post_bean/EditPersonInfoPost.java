/*
 * Bundles a user id, nickname, gender, image address and introduction into an EditPersonInfoBean
 * held as Content. The constructor sets all five at once and stores them as passed. Each setter
 * then changes one field without touching the rest.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper carrying the edited profile of a user.
 */
public class EditPersonInfoPost extends BasePost {

    private EditPersonInfoBean Content;

    public EditPersonInfoPost(EditPersonInfoBean content) {
        Content = content;
    }

    public EditPersonInfoBean getContent() {
        return Content;
    }

    public void setContent(EditPersonInfoBean content) {
        Content = content;
    }

    public static class EditPersonInfoBean {

        private String userId;
        private String nickName;
        /**
         * Kept as a string with no set of allowed values, so any text is stored.
         */
        private String gender;
        /**
         * Holds the image address as plain text; it is not parsed or checked as a URL.
         */
        private String imgUrl;
        /**
         * Free text, stored verbatim with no length limit applied here.
         */
        private String introduce;

        /**
         * All five parameters are strings, so swapping two still compiles; keep the order userId,
         * nickName, gender, imgUrl, introduce.
         */
        public EditPersonInfoBean(String userId, String nickName, String gender, String imgUrl, String introduce) {
            this.userId = userId;
            this.nickName = nickName;
            this.gender = gender;
            this.imgUrl = imgUrl;
            this.introduce = introduce;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
