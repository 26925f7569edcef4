/*
 * Carries a list of address records on top of BaseBean's fields. Each DataBean is one record whose
 * upper-case fields hold contact, region and bookkeeping values, with getters and setters and no
 * logic. Both the outer bean and DataBean implement Serializable, so a filled list can be written
 * out with Java serialization.
 */
package com.example.win.koo.bean.base;

import java.io.Serializable;
import java.util.List;

public class AddressListBean extends BaseBean implements Serializable {

    /**
     * Null until set; setData keeps the caller's list rather than copying it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created without an AddressListBean instance.
     * It implements Serializable itself because serializing the outer bean also writes each
     * element of the list.
     */
    public static class DataBean implements Serializable{

        /**
         * Region data comes as code/name pairs for province, city and district. The codes are
         * Strings, so leading zeros are kept.
         */
        private String DISTRICT_CODE;
        /**
         * USER_ID and USER_ADDRESS_ID are primitive ints, so a missing value reads as 0.
         */
        private int USER_ID;
        private String ADDRESS;
        private String CREATE_BY;
        private String DELIVER_NAME;
        /**
         * Both timestamps are longs stored as given; this class does no conversion and does not
         * fix their unit.
         */
        private long UPDATE_DATETIME;
        private String CITY_CODE;
        private String DISTRICT_NAME;
        /**
         * The phone number is spread over MOBILE_PHONE, PHONE_CODE, PHONE_SECTION and PHONE_EXT.
         * None of them are checked or joined here.
         */
        private String PHONE_SECTION;
        private String PROVINCE_CODE;
        /**
         * A primitive int, so an absent flag reads as 0; this class gives no meaning to any of its
         * values.
         */
        private int DELETE_FLAG;
        private String PHONE_EXT;
        private String CITY_NAME;
        private String PROVINCE_NAME;
        private String MOBILE_PHONE;
        /**
         * Typed as Object, unlike the String CREATE_BY, so callers must check its runtime type
         * before using it.
         */
        private Object UPDATE_BY;
        private int USER_ADDRESS_ID;
        private long CREATE_DATETIME;
        private String ZIP_CODE;
        private String PHONE_CODE;

        /**
         * Getters and setters use the field names exactly, with underscores and capitals, and are
         * not in field order.
         */
        public String getPHONE_CODE() {
            return PHONE_CODE;
        }

        public void setPHONE_CODE(String PHONE_CODE) {
            this.PHONE_CODE = PHONE_CODE;
        }


        public String getCITY_CODE() {
            return CITY_CODE;
        }

        public void setCITY_CODE(String CITY_CODE) {
            this.CITY_CODE = CITY_CODE;
        }

        public String getZIP_CODE() {
            return ZIP_CODE;
        }

        public void setZIP_CODE(String ZIP_CODE) {
            this.ZIP_CODE = ZIP_CODE;
        }

        public int getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(int USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getDELIVER_NAME() {
            return DELIVER_NAME;
        }

        public void setDELIVER_NAME(String DELIVER_NAME) {
            this.DELIVER_NAME = DELIVER_NAME;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        public int getUSER_ADDRESS_ID() {
            return USER_ADDRESS_ID;
        }

        public void setUSER_ADDRESS_ID(int USER_ADDRESS_ID) {
            this.USER_ADDRESS_ID = USER_ADDRESS_ID;
        }

        public String getPROVINCE_NAME() {
            return PROVINCE_NAME;
        }

        public void setPROVINCE_NAME(String PROVINCE_NAME) {
            this.PROVINCE_NAME = PROVINCE_NAME;
        }

        public Object getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(Object UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public String getCITY_NAME() {
            return CITY_NAME;
        }

        public void setCITY_NAME(String CITY_NAME) {
            this.CITY_NAME = CITY_NAME;
        }

        public String getMOBILE_PHONE() {
            return MOBILE_PHONE;
        }

        public void setMOBILE_PHONE(String MOBILE_PHONE) {
            this.MOBILE_PHONE = MOBILE_PHONE;
        }

        public long getUPDATE_DATETIME() {
            return UPDATE_DATETIME;
        }

        public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
            this.UPDATE_DATETIME = UPDATE_DATETIME;
        }

        public String getPHONE_EXT() {
            return PHONE_EXT;
        }

        public void setPHONE_EXT(String PHONE_EXT) {
            this.PHONE_EXT = PHONE_EXT;
        }

        public String getDISTRICT_CODE() {
            return DISTRICT_CODE;
        }

        public void setDISTRICT_CODE(String DISTRICT_CODE) {
            this.DISTRICT_CODE = DISTRICT_CODE;
        }

        public String getDISTRICT_NAME() {
            return DISTRICT_NAME;
        }

        public void setDISTRICT_NAME(String DISTRICT_NAME) {
            this.DISTRICT_NAME = DISTRICT_NAME;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        public String getPROVINCE_CODE() {
            return PROVINCE_CODE;
        }

        public void setPROVINCE_CODE(String PROVINCE_CODE) {
            this.PROVINCE_CODE = PROVINCE_CODE;
        }

        public long getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(long CREATE_DATETIME) {
            this.CREATE_DATETIME = CREATE_DATETIME;
        }

        public String getPHONE_SECTION() {
            return PHONE_SECTION;
        }

        public void setPHONE_SECTION(String PHONE_SECTION) {
            this.PHONE_SECTION = PHONE_SECTION;
        }
    }
}
