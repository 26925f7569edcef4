/*
 * Carries the acting user, a type string and the other user's id in a nested bean held as Content.
 * Both actions use the same request shape, and only the type field tells them apart. Each value is
 * stored and returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper to follow or unfollow another user; type tells which of the two.
 */
public class FollowUnfollowPost extends BasePost {

    private FollowUnfollowPostBean Content;

    public FollowUnfollowPost(FollowUnfollowPostBean content) {
        Content = content;
    }

    public FollowUnfollowPostBean getContent() {
        return Content;
    }

    public void setContent(FollowUnfollowPostBean content) {
        Content = content;
    }

    public static class FollowUnfollowPostBean {

        private String userId;
        /**
         * No allowed values are enforced here, so any string, null or empty included, is stored
         * and sent as is.
         */
        private String type;
        /**
         * Names the user to follow or unfollow, which differs from userId, the user acting.
         */
        private String followUnFollowId;

        /**
         * Both user ids are strings, so swapping userId and followUnFollowId compiles but names
         * the wrong users.
         */
        public FollowUnfollowPostBean(String userId, String type, String followUnFollowId) {
            this.userId = userId;
            this.type = type;
            this.followUnFollowId = followUnFollowId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFollowUnFollowId() {
            return followUnFollowId;
        }

        public void setFollowUnFollowId(String followUnFollowId) {
            this.followUnFollowId = followUnFollowId;
        }
    }
}
