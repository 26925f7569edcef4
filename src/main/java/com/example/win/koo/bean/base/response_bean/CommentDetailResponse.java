package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * 话题评论详情: one reply of a topic, under the capitalised Content field. The key spellings
 * (nimeName, uerType) are the interface's own.
 */
public class CommentDetailResponse extends BaseNewResponse {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * Escaped HTML of the reply.
         */
        private String replyContent;
        /**
         * 1 when the asking user has liked the reply, 0 otherwise.
         */
        private int iLike;
        private String headImg;
        /**
         * 1 for an author.
         */
        private int uerType;
        private String nimeName;

        public String getReplyContent() {
            return replyContent;
        }

        public int getILike() {
            return iLike;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getUerType() {
            return uerType;
        }

        public String getNimeName() {
            return nimeName;
        }
    }
}
