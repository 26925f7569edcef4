/*
 * Carries two string ids, a user and an audio chapter, in a nested bean that the outer object
 * holds behind a getter and setter; neither id is checked.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class PlayAudioAddNumPost extends BasePost {
    private PlayAudioAddNumPostBean Content;

    /**
     * Stores the bean reference unchanged.
     */
    public PlayAudioAddNumPost(PlayAudioAddNumPostBean Content){
        this.Content = Content;
    }

    public PlayAudioAddNumPostBean getContent() {
        return Content;
    }

    public void setContent(PlayAudioAddNumPostBean content) {
        Content = content;
    }

    public static class PlayAudioAddNumPostBean{
        private String userId;
        private String audioChapterId;

        /**
         * Both parameters are strings, so passing the chapter id first still compiles and silently
         * swaps the fields.
         */
        public PlayAudioAddNumPostBean(String userId, String audioChapterId) {
            this.userId = userId;
            this.audioChapterId = audioChapterId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAudioChapterId() {
            return audioChapterId;
        }

        public void setAudioChapterId(String audioChapterId) {
            this.audioChapterId = audioChapterId;
        }
    }

}
