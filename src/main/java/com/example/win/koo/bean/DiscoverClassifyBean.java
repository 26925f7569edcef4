/*
 * Holds a list of category records, each with category fields plus a boolean check flag. The outer
 * bean extends BaseBean and stores the list by reference. Each DataBean is filled through its
 * setters, and isCheck and setCheck let a caller mark entries without touching any other field.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class DiscoverClassifyBean extends BaseBean {
    /**
     * Null until setData runs; getData returns this same list object, so changes to it change the
     * bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested with only the implicit constructor; ints read 0, references read null and
     * isCheck reads false until set.
     */
    public static class DataBean {
        public String getBOOK_CATEGORY_CODE() {
            return BOOK_CATEGORY_CODE;
        }

        public void setBOOK_CATEGORY_CODE(String BOOK_CATEGORY_CODE) {
            this.BOOK_CATEGORY_CODE = BOOK_CATEGORY_CODE;
        }

        /**
         * Named in the JavaBean boolean style, so the property reads as check; it starts false for
         * each new DataBean.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Writes only this entry's flag and does not clear the flag on other entries in the list,
         * so several entries can be checked at once.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        private boolean isCheck;

        /**
         * A separate field from BOOK_CATEGORY_CODE0 through CODE6; no code here derives one from
         * the others or keeps them in step.
         */
        private String BOOK_CATEGORY_CODE;

        private int BOOK_CATEGORY_ID;
        private String BOOK_CATEGORY_NAME;
        /**
         * CODE0 and CODE1 are Strings while CODE2 through CODE6 are Object, so callers must check
         * the runtime type of the later ones before casting.
         */
        private String BOOK_CATEGORY_CODE0;
        private String BOOK_CATEGORY_CODE1;
        private Object BOOK_CATEGORY_CODE2;
        private Object BOOK_CATEGORY_CODE3;
        private Object BOOK_CATEGORY_CODE4;
        private Object BOOK_CATEGORY_CODE5;
        private Object BOOK_CATEGORY_CODE6;
        /**
         * Stored as given; nothing in the class sorts the list by this value.
         */
        private int BOOK_CATEGORY_SEQUENCE;
        /**
         * Any int is accepted, and nothing here checks it against how many CODE fields are filled.
         */
        private int BOOK_CATEGORY_LEVEL;
        private int BOOK_CATEGORY_TYPE;
        /**
         * Timestamps are kept as Strings, as in DiscoverBean, with no parsing.
         */
        private String CREATE_DATETIME;
        private String CREATE_BY;
        private String UPDATE_DATETIME;
        private String UPDATE_BY;
        /**
         * Any int is accepted; the bean does not filter out records based on this value.
         */
        private int DELETE_FLAG;

        public int getBOOK_CATEGORY_ID() {
            return BOOK_CATEGORY_ID;
        }

        public void setBOOK_CATEGORY_ID(int BOOK_CATEGORY_ID) {
            this.BOOK_CATEGORY_ID = BOOK_CATEGORY_ID;
        }

        public String getBOOK_CATEGORY_NAME() {
            return BOOK_CATEGORY_NAME;
        }

        public void setBOOK_CATEGORY_NAME(String BOOK_CATEGORY_NAME) {
            this.BOOK_CATEGORY_NAME = BOOK_CATEGORY_NAME;
        }

        public String getBOOK_CATEGORY_CODE0() {
            return BOOK_CATEGORY_CODE0;
        }

        public void setBOOK_CATEGORY_CODE0(String BOOK_CATEGORY_CODE0) {
            this.BOOK_CATEGORY_CODE0 = BOOK_CATEGORY_CODE0;
        }

        public String getBOOK_CATEGORY_CODE1() {
            return BOOK_CATEGORY_CODE1;
        }

        public void setBOOK_CATEGORY_CODE1(String BOOK_CATEGORY_CODE1) {
            this.BOOK_CATEGORY_CODE1 = BOOK_CATEGORY_CODE1;
        }

        /**
         * Returns the stored Object as is, or null when it was never set.
         */
        public Object getBOOK_CATEGORY_CODE2() {
            return BOOK_CATEGORY_CODE2;
        }

        public void setBOOK_CATEGORY_CODE2(Object BOOK_CATEGORY_CODE2) {
            this.BOOK_CATEGORY_CODE2 = BOOK_CATEGORY_CODE2;
        }

        public Object getBOOK_CATEGORY_CODE3() {
            return BOOK_CATEGORY_CODE3;
        }

        public void setBOOK_CATEGORY_CODE3(Object BOOK_CATEGORY_CODE3) {
            this.BOOK_CATEGORY_CODE3 = BOOK_CATEGORY_CODE3;
        }

        public Object getBOOK_CATEGORY_CODE4() {
            return BOOK_CATEGORY_CODE4;
        }

        public void setBOOK_CATEGORY_CODE4(Object BOOK_CATEGORY_CODE4) {
            this.BOOK_CATEGORY_CODE4 = BOOK_CATEGORY_CODE4;
        }

        public Object getBOOK_CATEGORY_CODE5() {
            return BOOK_CATEGORY_CODE5;
        }

        public void setBOOK_CATEGORY_CODE5(Object BOOK_CATEGORY_CODE5) {
            this.BOOK_CATEGORY_CODE5 = BOOK_CATEGORY_CODE5;
        }

        public Object getBOOK_CATEGORY_CODE6() {
            return BOOK_CATEGORY_CODE6;
        }

        public void setBOOK_CATEGORY_CODE6(Object BOOK_CATEGORY_CODE6) {
            this.BOOK_CATEGORY_CODE6 = BOOK_CATEGORY_CODE6;
        }

        public int getBOOK_CATEGORY_SEQUENCE() {
            return BOOK_CATEGORY_SEQUENCE;
        }

        public void setBOOK_CATEGORY_SEQUENCE(int BOOK_CATEGORY_SEQUENCE) {
            this.BOOK_CATEGORY_SEQUENCE = BOOK_CATEGORY_SEQUENCE;
        }

        public int getBOOK_CATEGORY_LEVEL() {
            return BOOK_CATEGORY_LEVEL;
        }

        public void setBOOK_CATEGORY_LEVEL(int BOOK_CATEGORY_LEVEL) {
            this.BOOK_CATEGORY_LEVEL = BOOK_CATEGORY_LEVEL;
        }

        public int getBOOK_CATEGORY_TYPE() {
            return BOOK_CATEGORY_TYPE;
        }

        public void setBOOK_CATEGORY_TYPE(int BOOK_CATEGORY_TYPE) {
            this.BOOK_CATEGORY_TYPE = BOOK_CATEGORY_TYPE;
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

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }
    }
}
