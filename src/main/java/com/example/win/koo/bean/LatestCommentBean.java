package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

/**
 * 最近评论: one page of the user's comments on books, goods and videos; the result state and the
 * total come from BaseBean.
 */
public class LatestCommentBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String COMMENT_CONTENT;
        /**
         * Epoch milliseconds as text.
         */
        private String CREATE_DATETIME;
        private int ITEM_ID;
        private String ITEM_NAME;
        /**
         * 0 for a comment on a product, otherwise on a video.
         */
        private int comment_type;
        /**
         * 1 e-book, 3 paper book, 4 goods, anything else an audio book.
         */
        private int PRODUCT_TYPE;
        /**
         * Poster file of a commented video.
         */
        private String ITEM_POSTER;

        public String getCOMMENT_CONTENT() {
            return COMMENT_CONTENT;
        }

        public String getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public int getITEM_ID() {
            return ITEM_ID;
        }

        public String getITEM_NAME() {
            return ITEM_NAME;
        }

        public int getComment_type() {
            return comment_type;
        }

        public int getPRODUCT_TYPE() {
            return PRODUCT_TYPE;
        }

        public String getITEM_POSTER() {
            return ITEM_POSTER;
        }
    }
}
