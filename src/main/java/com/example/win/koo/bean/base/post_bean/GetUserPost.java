package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper sent when another user's page is opened; the user looked at is named in the URL,
 * the one looking in myUserId.
 */
public class GetUserPost extends BasePost {

    private GetUserPostBean Content;

    public GetUserPost(GetUserPostBean content) {
        Content = content;
    }

    public GetUserPostBean getContent() {
        return Content;
    }

    public void setContent(GetUserPostBean content) {
        Content = content;
    }

    public static class GetUserPostBean {

        private String type;
        private String myUserId;

        public GetUserPostBean(String type, String myUserId) {
            this.type = type;
            this.myUserId = myUserId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMyUserId() {
            return myUserId;
        }

        public void setMyUserId(String myUserId) {
            this.myUserId = myUserId;
        }
    }
}
