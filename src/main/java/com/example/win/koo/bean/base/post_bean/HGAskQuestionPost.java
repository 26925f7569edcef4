/*
 * Carries a question request: a nested bean holds the user id, question text and circle id as
 * strings, and the outer object holds that bean in one field behind a getter and setter. Nothing
 * is validated or copied.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class HGAskQuestionPost extends BasePost {
    private HGAskQuestionPostBean Content;

    /**
     * Stores the bean reference as given, so later setter calls on that same bean change what this
     * object carries.
     */
    public HGAskQuestionPost(HGAskQuestionPostBean Content){
        this.Content = Content;
    }

    public HGAskQuestionPostBean getContent() {
        return Content;
    }

    public void setContent(HGAskQuestionPostBean content) {
        Content = content;
    }

    public static class HGAskQuestionPostBean{
        private String userId;
        private String content;
        private String huiguCircleId;

        /**
         * Arguments go in the order userId, content, huiguCircleId; all three are plain strings,
         * so swapping two still compiles.
         */
        public HGAskQuestionPostBean(String userId, String content, String huiguCircleId) {
            this.userId = userId;
            this.content = content;
            this.huiguCircleId = huiguCircleId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHuiguCircleId() {
            return huiguCircleId;
        }

        public void setHuiguCircleId(String huiguCircleId) {
            this.huiguCircleId = huiguCircleId;
        }
    }
}
