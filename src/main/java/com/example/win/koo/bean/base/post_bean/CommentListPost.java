/*
 * Wraps a bean with a page number, a comment type and an object id, forming the body of a request
 * for one page of comments.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of the comments of the given type on an object.
 */
public class CommentListPost extends BasePost {

    private CommentListPostBean Content;

    public CommentListPost(CommentListPostBean content) {
        Content = content;
    }

    public CommentListPostBean getContent() {
        return Content;
    }

    public void setContent(CommentListPostBean content) {
        Content = content;
    }

    public static class CommentListPostBean {

        private int page;
        /**
         * A string code for the kind of comment; this class does not restrict its values.
         */
        private String type;
        /**
         * The object the comments belong to, read together with type.
         */
        private String objId;

        /**
         * Page first, then type, then objId; type and objId are both strings, so the compiler does
         * not check their order.
         */
        public CommentListPostBean(int page, String type, String objId) {
            this.page = page;
            this.type = type;
            this.objId = objId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getObjId() {
            return objId;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }
    }
}
