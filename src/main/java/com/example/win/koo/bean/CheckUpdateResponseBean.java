/*
 * Wraps one DataBean of update details on top of BaseBean, with plain accessors that store and
 * return values unchanged.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

public class CheckUpdateResponseBean extends BaseBean {


    /**
     * A single object, not a list; null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * LATEST_VERSION is a String, so comparing versions needs parsing: as text "1.10" sorts
         * before "1.9".
         */
        private String LATEST_VERSION;
        /**
         * VERSION_UPDATE and FORCE_UPGRADE are ints, not booleans; nothing limits them to 0 or 1,
         * and both read 0 when unset.
         */
        private int VERSION_UPDATE;
        private String UPDATE_INTRODUCE;
        private String DOWNLOAD_URL;
        private int FORCE_UPGRADE;

        public String getLATEST_VERSION() {
            return LATEST_VERSION;
        }

        public void setLATEST_VERSION(String LATEST_VERSION) {
            this.LATEST_VERSION = LATEST_VERSION;
        }

        public int getVERSION_UPDATE() {
            return VERSION_UPDATE;
        }

        public void setVERSION_UPDATE(int VERSION_UPDATE) {
            this.VERSION_UPDATE = VERSION_UPDATE;
        }

        public String getUPDATE_INTRODUCE() {
            return UPDATE_INTRODUCE;
        }

        public void setUPDATE_INTRODUCE(String UPDATE_INTRODUCE) {
            this.UPDATE_INTRODUCE = UPDATE_INTRODUCE;
        }

        public String getDOWNLOAD_URL() {
            return DOWNLOAD_URL;
        }

        public void setDOWNLOAD_URL(String DOWNLOAD_URL) {
            this.DOWNLOAD_URL = DOWNLOAD_URL;
        }

        public int getFORCE_UPGRADE() {
            return FORCE_UPGRADE;
        }

        public void setFORCE_UPGRADE(int FORCE_UPGRADE) {
            this.FORCE_UPGRADE = FORCE_UPGRADE;
        }
    }
}
