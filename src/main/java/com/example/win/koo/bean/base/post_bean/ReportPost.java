/*
 * Packages a report against one comment: the nested bean records the comment id, an integer
 * violation type, the reporting and reported users' ids, an integer origin code and a free-text
 * message, and the outer object keeps that bean behind a getter and setter. The integer codes are
 * stored as given, with no check on their range.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class ReportPost extends BasePost {
    private ReportPostBean Content;

    public ReportPost(ReportPostBean content){
        this.Content = content;
    }

    public ReportPostBean getContent() {
        return Content;
    }

    public void setContent(ReportPostBean content) {
        Content = content;
    }

    public static class ReportPostBean{
        private String CommentID;
        private int ViolationType;
        private String InformerID;
        private String ViolatorID;
        private int From;

        /**
         * Parameter order is commentID, violationType, informerID, violatorID, from, msg; the
         * informer and violator ids are both strings, so swapping them still compiles.
         */
        public ReportPostBean(String commentID, int violationType, String informerID, String violatorID, int from, String msg) {
            CommentID = commentID;
            ViolationType = violationType;
            InformerID = informerID;
            ViolatorID = violatorID;
            From = from;
            Msg = msg;
        }

        /**
         * Declared below the constructor but still assignable there, since Java field order does
         * not limit access from a constructor.
         */
        private String Msg;

        public String getCommentID() {
            return CommentID;
        }

        public void setCommentID(String commentID) {
            CommentID = commentID;
        }

        public int getViolationType() {
            return ViolationType;
        }

        public void setViolationType(int violationType) {
            ViolationType = violationType;
        }

        public String getInformerID() {
            return InformerID;
        }

        public void setInformerID(String informerID) {
            InformerID = informerID;
        }

        public String getViolatorID() {
            return ViolatorID;
        }

        public void setViolatorID(String violatorID) {
            ViolatorID = violatorID;
        }

        public int getFrom() {
            return From;
        }

        public void setFrom(int from) {
            From = from;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String msg) {
            Msg = msg;
        }
    }
}
