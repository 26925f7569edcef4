/*
 * Holds one latest-news response as plain data, with no logic beyond field access. The outer
 * object carries request and reply fields next to content, which leads to a ContentBean whose data
 * list holds one DataBean per news item. A caller reaches an item through getContent(), then
 * getData(), then get(index). Each step returns whatever was last stored, which is null if nothing
 * was set. Every setter stores its argument as given, with no checks, copies or side effects, so
 * the setters may be called in any order.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

/**
 * 最新资讯实体类
 */
public class LatestNewsBean {


    /**
     * 时间戳
     */
    private long TimeStamp;

    /**
     * Null until setContent is called, so getContent().getData() throws NullPointerException on an
     * object that never had content set.
     */
    private ContentBean content;
    /**
     * 请求类型ID
     */
    private int CallId;
    /**
     * 系统类型
     */

    private int OSType;
    /**
     * APP版本号
     */

    private String AppVersion;
    /**
     * 设备标识
     */

    private String IME;

    /**
     * Reads 0 when never set, because int fields default to 0, so a code of 0 cannot be told apart
     * from a missing one.
     */
    private int ReturnCode;
    /**
     * 返回消息
     */

    private String ReturnMsg;

    /**
     * Under JavaBeans introspection this getter and its setter define a property named timeStamp,
     * while the field itself is TimeStamp; the same split holds for CallId, AppVersion, ReturnCode
     * and ReturnMsg.
     */
    public long getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(long TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Stores the given reference itself, so later changes to that ContentBean, including its data
     * list, show through getContent.
     */
    public void setContent(ContentBean Content) {
        this.content = Content;
    }

    public int getCallId() {
        return CallId;
    }

    public void setCallId(int CallId) {
        this.CallId = CallId;
    }

    public int getOSType() {
        return OSType;
    }

    public void setOSType(int OSType) {
        this.OSType = OSType;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getIME() {
        return IME;
    }

    public void setIME(String IME) {
        this.IME = IME;
    }

    public int getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(int ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    /**
     * Extends BaseBean and adds only the list of news items; it is the type held by content above.
     */
    public static class ContentBean extends BaseBean {

        private List<DataBean> data;

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean; it is null until setData runs.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One news item; each field reads null or 0 until its setter runs, and nothing here checks
         * that counts are non-negative or that URLs are well formed.
         */
        public static class DataBean {
            /**
             * 模块编号
             */

            private String MODEL;
            /**
             * 编号
             */

            private int NEWS_ID;
            /**
             * 资讯类型
             */

            private int NEWS_TYPE;
            /**
             * 分类编号
             */

            private String NEWS_CATEGORY_CODE;
            /**
             * 标题
             */

            private String NEWS_TITLE;
            /**
             * 副标题
             */

            private Object NEWS_SUBTITLE;
            /**
             * 摘要
             */

            private String NEWS_ABSTRACT;
            /**
             * 内容
             */

            private String NEWS_CONTENT;
            /**
             * 作者
             */

            private String NEWS_AUTHOR;
            /**
             * 来源
             */

            private Object NEWS_SOURCE;
            /**
             * 地址
             */

            private String NEWS_URL;
            /**
             * 是否内网IP
             */

            private int IS_INNER_IP;
            /**
             * 编辑
             */

            private Object NEWS_EDITOR;

            /**
             * IMAGE_URL and VIDEO_URL are kept as plain text, with no check that they are
             * well-formed addresses or non-empty.
             */
            private String IMAGE_URL;

            private String VIDEO_URL;

            /**
             * IS_RECOMMEND, FLAG and DELETE_FLAG are plain ints with no range check, so any value
             * passes through unchanged, and an unset one reads as 0.
             */
            private int IS_RECOMMEND;

            private int FLAG;

            /**
             * Stored as given; this class does not sort items by it, so any ordering is left to
             * the caller.
             */
            private int SEQUENCE;

            /**
             * CLICK_COUNT, TOP_COUNT and COMMENT_COUNT are ints, so each holds at most
             * 2,147,483,647, and adding 1 to that value wraps to -2,147,483,648.
             */
            private int CLICK_COUNT;

            private int TOP_COUNT;

            private int COMMENT_COUNT;

            /**
             * Creation and update times are kept as text and never parsed here, so comparing two
             * items by time needs parsing first.
             */
            private String CREATE_DATETIME;

            private String CREATE_BY;

            private String UPDATE_DATETIME;

            private String UPDATE_BY;

            /**
             * Only stored; this class does not drop or filter items by it.
             */
            private int DELETE_FLAG;

            public int getNEWS_ID() {
                return NEWS_ID;
            }

            public void setNEWS_ID(int NEWS_ID) {
                this.NEWS_ID = NEWS_ID;
            }

            public String getMODEL() {
                return MODEL;
            }

            public void setMODEL(String MODEL) {
                this.MODEL = MODEL;
            }

            public int getNEWS_TYPE() {
                return NEWS_TYPE;
            }

            public void setNEWS_TYPE(int NEWS_TYPE) {
                this.NEWS_TYPE = NEWS_TYPE;
            }

            public String getNEWS_CATEGORY_CODE() {
                return NEWS_CATEGORY_CODE;
            }

            public void setNEWS_CATEGORY_CODE(String NEWS_CATEGORY_CODE) {
                this.NEWS_CATEGORY_CODE = NEWS_CATEGORY_CODE;
            }

            public String getNEWS_TITLE() {
                return NEWS_TITLE;
            }

            public void setNEWS_TITLE(String NEWS_TITLE) {
                this.NEWS_TITLE = NEWS_TITLE;
            }

            /**
             * Declared as Object, so it returns whatever was set, of any type or null; check with
             * instanceof before casting, or a ClassCastException may follow. The same applies to
             * NEWS_SOURCE and NEWS_EDITOR.
             */
            public Object getNEWS_SUBTITLE() {
                return NEWS_SUBTITLE;
            }

            public void setNEWS_SUBTITLE(Object NEWS_SUBTITLE) {
                this.NEWS_SUBTITLE = NEWS_SUBTITLE;
            }

            public String getNEWS_ABSTRACT() {
                return NEWS_ABSTRACT;
            }

            public void setNEWS_ABSTRACT(String NEWS_ABSTRACT) {
                this.NEWS_ABSTRACT = NEWS_ABSTRACT;
            }

            public String getNEWS_CONTENT() {
                return NEWS_CONTENT;
            }

            public void setNEWS_CONTENT(String NEWS_CONTENT) {
                this.NEWS_CONTENT = NEWS_CONTENT;
            }

            public String getNEWS_AUTHOR() {
                return NEWS_AUTHOR;
            }

            public void setNEWS_AUTHOR(String NEWS_AUTHOR) {
                this.NEWS_AUTHOR = NEWS_AUTHOR;
            }

            public Object getNEWS_SOURCE() {
                return NEWS_SOURCE;
            }

            public void setNEWS_SOURCE(Object NEWS_SOURCE) {
                this.NEWS_SOURCE = NEWS_SOURCE;
            }

            public String getNEWS_URL() {
                return NEWS_URL;
            }

            public void setNEWS_URL(String NEWS_URL) {
                this.NEWS_URL = NEWS_URL;
            }

            /**
             * Returns the raw int; nothing here limits it to 0 or 1.
             */
            public int getIS_INNER_IP() {
                return IS_INNER_IP;
            }

            public void setIS_INNER_IP(int IS_INNER_IP) {
                this.IS_INNER_IP = IS_INNER_IP;
            }

            public Object getNEWS_EDITOR() {
                return NEWS_EDITOR;
            }

            public void setNEWS_EDITOR(Object NEWS_EDITOR) {
                this.NEWS_EDITOR = NEWS_EDITOR;
            }

            public String getIMAGE_URL() {
                return IMAGE_URL;
            }

            public void setIMAGE_URL(String IMAGE_URL) {
                this.IMAGE_URL = IMAGE_URL;
            }

            public String getVIDEO_URL() {
                return VIDEO_URL;
            }

            public void setVIDEO_URL(String VIDEO_URL) {
                this.VIDEO_URL = VIDEO_URL;
            }

            public int getIS_RECOMMEND() {
                return IS_RECOMMEND;
            }

            public void setIS_RECOMMEND(int IS_RECOMMEND) {
                this.IS_RECOMMEND = IS_RECOMMEND;
            }

            public int getFLAG() {
                return FLAG;
            }

            public void setFLAG(int FLAG) {
                this.FLAG = FLAG;
            }

            public int getSEQUENCE() {
                return SEQUENCE;
            }

            public void setSEQUENCE(int SEQUENCE) {
                this.SEQUENCE = SEQUENCE;
            }

            public int getCLICK_COUNT() {
                return CLICK_COUNT;
            }

            public void setCLICK_COUNT(int CLICK_COUNT) {
                this.CLICK_COUNT = CLICK_COUNT;
            }

            public int getTOP_COUNT() {
                return TOP_COUNT;
            }

            public void setTOP_COUNT(int TOP_COUNT) {
                this.TOP_COUNT = TOP_COUNT;
            }

            public int getCOMMENT_COUNT() {
                return COMMENT_COUNT;
            }

            public void setCOMMENT_COUNT(int COMMENT_COUNT) {
                this.COMMENT_COUNT = COMMENT_COUNT;
            }

            public String getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(String CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public String getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(String UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            /**
             * Last setter of the item; like the rest it only assigns, so items can be filled in
             * any order.
             */
            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }
        }
    }
}
