/*
 * Wraps a request that identifies one live room by a string id; the outer object stores the nested
 * bean and returns or replaces it through its accessors.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class LiveCommentListPost extends BasePost {
    private LiveCommentListPostBean Content;

    public LiveCommentListPostBean getContent() {
        return Content;
    }

    public void setContent(LiveCommentListPostBean content) {
        Content = content;
    }

    public LiveCommentListPost(LiveCommentListPostBean content){
        Content = content;
    }

    public static class LiveCommentListPostBean{
        private String roomID;

        /**
         * Accessors are spelled RoomId while the field is roomID; both read and write that one
         * field.
         */
        public String getRoomId() {
            return roomID;
        }

        public void setRoomId(String roomId) {
            this.roomID = roomId;
        }

        public LiveCommentListPostBean(String roomId){
            roomID = roomId;
        }
    }
}
