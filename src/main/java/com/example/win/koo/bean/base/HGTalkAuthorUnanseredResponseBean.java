/*
 * Holds the unanswered questions of a book's circle in two parts, a single top question and a page
 * list, which a screen must read separately. Both types expose getters only, so their values come
 * from how the object is filled.
 */
package com.example.win.koo.bean.base;

import java.util.List;

/**
 * 回顾圈待回答的问题: the question pushed to the top (null when there is none) and one page of the
 * other unanswered questions.
 */
public class HGTalkAuthorUnanseredResponseBean {

    private QuestionTopBean questionTop;
    /**
     * Null until filled. A missing list and an empty page are different states that a caller has
     * to tell apart.
     */
    private List<QuestionListBean> questionList;

    public QuestionTopBean getQuestionTop() {
        return questionTop;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    /**
     * It has the same fields as QuestionListBean, but neither type extends the other. Code that
     * renders both has to read each one separately.
     */
    public static class QuestionTopBean {

        private String questionId;
        private String avatar;
        private String nickName;
        private String content;
        /**
         * The number of readers who asked the same question; it is 0 when the reply leaves it out.
         */
        private int topCount;

        public String getQuestionId() {
            return questionId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public int getTopCount() {
            return topCount;
        }
    }

    public static class QuestionListBean {

        private String questionId;
        private String avatar;
        private String nickName;
        private String content;
        private int topCount;

        public String getQuestionId() {
            return questionId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public int getTopCount() {
            return topCount;
        }
    }
}
