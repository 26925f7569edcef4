/*
 * Sends a batch of history entries in a BasePost subclass. Each ListBean holds a book id, a
 * creation time, a user id and action data as strings, ArLocalHistoryPostBean holds the list of
 * them, and the outer class holds that bean as Content. The caller builds these innermost first:
 * the entries, then the list, then the wrappers.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

import java.util.List;

public class ArLocalHistoryPost extends BasePost {

    private ArLocalHistoryPostBean Content;

    public ArLocalHistoryPost(ArLocalHistoryPostBean content) {
        Content = content;
    }

    public ArLocalHistoryPostBean getContent() {
        return Content;
    }

    public void setContent(ArLocalHistoryPostBean content) {
        Content = content;
    }

    public static class ArLocalHistoryPostBean {
        /**
         * The field is named List, the same as the type java.util.List. Type positions still
         * resolve to the import, but inside this class a bare List.something in an expression
         * would refer to this field first.
         */
        private List<ListBean> List;

        public ArLocalHistoryPostBean(List<ListBean> list) {
            // The list reference is stored, not copied, so entries added to the caller's list
            // afterwards are included.
            List = list;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> list) {
            List = list;
        }

        public static class ListBean {

            private String BookID;
            /**
             * Times are plain strings, and no format is enforced here.
             */
            private String CreateTime;
            private String UserID;
            private String ActionData;

            public ListBean(String bookID, String createTime, String userID, String actionData) {
                BookID = bookID;
                CreateTime = createTime;
                UserID = userID;
                ActionData = actionData;
            }

            public String getActionData() {
                return ActionData;
            }

            public void setActionData(String actionData) {
                ActionData = actionData;
            }

            public String getBookID() {
                return BookID;
            }

            public void setBookID(String BookID) {
                this.BookID = BookID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }
        }
    }
}
