/*
 * Wraps a list of section records on top of whatever BaseBean carries, with DataBean as the
 * element type. Each DataBean holds name, code, id, level and audit values, plus a local boolean
 * isCheck that only its own accessors read or write.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class FirstClassifyBean extends BaseBean {


    /**
     * Stays null until setData runs. setData stores the caller's list reference rather than a
     * copy, so later changes to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * Static nested class, so a DataBean can be created without any FirstClassifyBean instance and
     * holds no reference to one.
     */
    public static class DataBean {

        private String SECTION_NAME;
        private int WEBPAGE_ID;
        private String UPDATE_BY;
        private String SECTION_CODE;
        private long UPDATE_DATETIME;
        private int SECTION_LEVEL;
        private String CREATE_BY;
        private int DELETE_FLAG;
        private int SECTION_ID;
        private long CREATE_DATETIME;

        /**
         * Defaults to false. Its accessors are named isCheck and setCheck, following the JavaBeans
         * boolean pattern, so the bean property is named check.
         */
        private boolean isCheck;

        public String getSECTION_NAME() {
            return SECTION_NAME;
        }

        public void setSECTION_NAME(String SECTION_NAME) {
            this.SECTION_NAME = SECTION_NAME;
        }

        public int getWEBPAGE_ID() {
            return WEBPAGE_ID;
        }

        public void setWEBPAGE_ID(int WEBPAGE_ID) {
            this.WEBPAGE_ID = WEBPAGE_ID;
        }

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public String getSECTION_CODE() {
            return SECTION_CODE;
        }

        public void setSECTION_CODE(String SECTION_CODE) {
            this.SECTION_CODE = SECTION_CODE;
        }

        public long getUPDATE_DATETIME() {
            return UPDATE_DATETIME;
        }

        public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
            this.UPDATE_DATETIME = UPDATE_DATETIME;
        }

        public int getSECTION_LEVEL() {
            return SECTION_LEVEL;
        }

        public void setSECTION_LEVEL(int SECTION_LEVEL) {
            this.SECTION_LEVEL = SECTION_LEVEL;
        }

        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        public int getSECTION_ID() {
            return SECTION_ID;
        }

        public void setSECTION_ID(int SECTION_ID) {
            this.SECTION_ID = SECTION_ID;
        }

        public long getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(long CREATE_DATETIME) {
            this.CREATE_DATETIME = CREATE_DATETIME;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The parameter is named check, so the bare assignment reaches the field isCheck without
         * needing a this qualifier.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
