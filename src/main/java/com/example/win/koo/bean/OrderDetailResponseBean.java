/*
 * Holds the detail of one order as a plain object graph. The outer bean wraps one DataBean, which
 * carries the order's money, delivery, payment and time values plus a list of OrderItemBean lines.
 * Every type here only stores and returns values through getters and setters. No method computes,
 * checks or converts anything, so totals, times and item lines stay exactly as they were set.
 * Nothing is shared between instances, and the only ordering need is to call a setter before
 * relying on its getter.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

/**
 * Inherits BaseBean's members and adds only the data field; an instance built with the default
 * constructor has data set to null.
 */
public class OrderDetailResponseBean extends BaseBean {

    /**
     * Defaults to null, so code reading getData() must handle that case until setData has run.
     */
    private DataBean data;

    /**
     * Returns the same DataBean reference that was stored, so changes made through it show up in
     * this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright; null is accepted and clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created as new OrderDetailResponseBean.DataBean() without
     * an outer instance. Its setters take any value without checks: a negative price, a null name
     * or an empty item list all go through unchanged.
     */
    public static class DataBean {

        /**
         * Prices here are binary doubles, so sums carry rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004. No field is derived from another, so TOTAL_PRICE is not computed
         * from this value, DELIVER_PRICE or the item prices.
         */
        private double TOTAL_ORIGINAL_PRICE;
        private String DELIVER_NAME;
        private String ADDRESS;
        private double DELIVER_PRICE;
        /**
         * Primitive long, so an unset time reads as 0L and cannot be told apart from a stored
         * zero; the same holds for CREATE_DATETIME.
         */
        private long PAY_DATETIME;
        private String DELIVER_TYPE_NAME;
        private String PROVINCE_NAME;
        private String EXPRESS_NUMBER;
        /**
         * An int, so an unset id reads as 0. Each OrderItemBean keeps its own ORDER_ID, and
         * nothing here keeps the two equal.
         */
        private int ORDER_ID;
        private String CITY_NAME;
        private String PAY_TYPE;
        private String MOBILE_PHONE;
        private double TOTAL_PRICE;
        private String DISTRICT_NAME;
        private long CREATE_DATETIME;
        /**
         * Null until setOrderItem runs, so a caller iterating it must check for null first.
         */
        private List<OrderItemBean> orderItem;

        public double getTOTAL_ORIGINAL_PRICE() {
            return TOTAL_ORIGINAL_PRICE;
        }

        public void setTOTAL_ORIGINAL_PRICE(double TOTAL_ORIGINAL_PRICE) {
            this.TOTAL_ORIGINAL_PRICE = TOTAL_ORIGINAL_PRICE;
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

        public double getDELIVER_PRICE() {
            return DELIVER_PRICE;
        }

        public void setDELIVER_PRICE(double DELIVER_PRICE) {
            this.DELIVER_PRICE = DELIVER_PRICE;
        }

        public long getPAY_DATETIME() {
            return PAY_DATETIME;
        }

        public void setPAY_DATETIME(long PAY_DATETIME) {
            this.PAY_DATETIME = PAY_DATETIME;
        }

        public String getDELIVER_TYPE_NAME() {
            return DELIVER_TYPE_NAME;
        }

        public void setDELIVER_TYPE_NAME(String DELIVER_TYPE_NAME) {
            this.DELIVER_TYPE_NAME = DELIVER_TYPE_NAME;
        }

        public String getPROVINCE_NAME() {
            return PROVINCE_NAME;
        }

        public void setPROVINCE_NAME(String PROVINCE_NAME) {
            this.PROVINCE_NAME = PROVINCE_NAME;
        }

        public String getEXPRESS_NUMBER() {
            return EXPRESS_NUMBER;
        }

        public void setEXPRESS_NUMBER(String EXPRESS_NUMBER) {
            this.EXPRESS_NUMBER = EXPRESS_NUMBER;
        }

        public int getORDER_ID() {
            return ORDER_ID;
        }

        public void setORDER_ID(int ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public String getCITY_NAME() {
            return CITY_NAME;
        }

        public void setCITY_NAME(String CITY_NAME) {
            this.CITY_NAME = CITY_NAME;
        }

        public String getPAY_TYPE() {
            return PAY_TYPE;
        }

        public void setPAY_TYPE(String PAY_TYPE) {
            this.PAY_TYPE = PAY_TYPE;
        }

        public String getMOBILE_PHONE() {
            return MOBILE_PHONE;
        }

        public void setMOBILE_PHONE(String MOBILE_PHONE) {
            this.MOBILE_PHONE = MOBILE_PHONE;
        }

        public double getTOTAL_PRICE() {
            return TOTAL_PRICE;
        }

        public void setTOTAL_PRICE(double TOTAL_PRICE) {
            this.TOTAL_PRICE = TOTAL_PRICE;
        }

        public String getDISTRICT_NAME() {
            return DISTRICT_NAME;
        }

        public void setDISTRICT_NAME(String DISTRICT_NAME) {
            this.DISTRICT_NAME = DISTRICT_NAME;
        }

        public long getCREATE_DATETIME() {
            return CREATE_DATETIME;
        }

        public void setCREATE_DATETIME(long CREATE_DATETIME) {
            this.CREATE_DATETIME = CREATE_DATETIME;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean's list.
         */
        public List<OrderItemBean> getOrderItem() {
            return orderItem;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible here too.
         */
        public void setOrderItem(List<OrderItemBean> orderItem) {
            this.orderItem = orderItem;
        }

        /**
         * One line of the order. Like its enclosing DataBean it is static and unchecked. Its
         * ORDER_ID and CREATE_DATETIME are separate fields from the DataBean ones of the same
         * name.
         */
        public static class OrderItemBean {

            private int COMMENT_STATE;
            /**
             * Typed as Object, so any value can be stored. A caller must test the runtime type
             * with instanceof before casting, or a ClassCastException follows. The same applies to
             * the other Object fields below.
             */
            private Object PAY_MONTHLY_COUNT;
            private int USER_ID;
            private int PRODUCT_ID;
            private String PRODUCT_NAME;
            /**
             * Primitive int, so an unset quantity reads as 0, and nothing stops zero or negative
             * values.
             */
            private int PRODUCT_QUANTITY;
            private Object PROMOTION_ID;
            private String CREATE_BY;
            private int ENTITY_ID;
            private int ENTITY_TYPE;
            private int ORDER_ID;
            private Object DATETIME_TO;
            private int ORDER_ITEM_ID;
            /**
             * Stored independently of PRODUCT_PRICE. Nothing here compares the two or multiplies
             * either by PRODUCT_QUANTITY, so a line total such as 2 × 9.5 = 19.0 has to be worked
             * out by the caller.
             */
            private double PRODUCT_ORIGINAL_PRICE;
            private int PRODUCT_TYPE;
            private String UPDATE_BY;
            private Object PRODUCT_COMMENT_ID;
            /**
             * Long timestamp that defaults to 0L when unset, the same as CREATE_DATETIME below.
             */
            private long UPDATE_DATETIME;
            private Object PROMOTION_RULE_ID;
            private double PRODUCT_PRICE;
            private Object DATETIME_FROM;
            /**
             * Held as a plain int. This class gives its values no meaning and does not filter
             * items by it.
             */
            private int DELETE_FLAG;
            private long CREATE_DATETIME;

            public int getCOMMENT_STATE() {
                return COMMENT_STATE;
            }

            public void setCOMMENT_STATE(int COMMENT_STATE) {
                this.COMMENT_STATE = COMMENT_STATE;
            }

            public Object getPAY_MONTHLY_COUNT() {
                return PAY_MONTHLY_COUNT;
            }

            public void setPAY_MONTHLY_COUNT(Object PAY_MONTHLY_COUNT) {
                this.PAY_MONTHLY_COUNT = PAY_MONTHLY_COUNT;
            }

            public int getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(int USER_ID) {
                this.USER_ID = USER_ID;
            }

            public int getPRODUCT_ID() {
                return PRODUCT_ID;
            }

            public void setPRODUCT_ID(int PRODUCT_ID) {
                this.PRODUCT_ID = PRODUCT_ID;
            }

            public String getPRODUCT_NAME() {
                return PRODUCT_NAME;
            }

            public void setPRODUCT_NAME(String PRODUCT_NAME) {
                this.PRODUCT_NAME = PRODUCT_NAME;
            }

            public int getPRODUCT_QUANTITY() {
                return PRODUCT_QUANTITY;
            }

            public void setPRODUCT_QUANTITY(int PRODUCT_QUANTITY) {
                this.PRODUCT_QUANTITY = PRODUCT_QUANTITY;
            }

            public Object getPROMOTION_ID() {
                return PROMOTION_ID;
            }

            public void setPROMOTION_ID(Object PROMOTION_ID) {
                this.PROMOTION_ID = PROMOTION_ID;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public int getENTITY_ID() {
                return ENTITY_ID;
            }

            public void setENTITY_ID(int ENTITY_ID) {
                this.ENTITY_ID = ENTITY_ID;
            }

            public int getENTITY_TYPE() {
                return ENTITY_TYPE;
            }

            public void setENTITY_TYPE(int ENTITY_TYPE) {
                this.ENTITY_TYPE = ENTITY_TYPE;
            }

            public int getORDER_ID() {
                return ORDER_ID;
            }

            public void setORDER_ID(int ORDER_ID) {
                this.ORDER_ID = ORDER_ID;
            }

            public Object getDATETIME_TO() {
                return DATETIME_TO;
            }

            public void setDATETIME_TO(Object DATETIME_TO) {
                this.DATETIME_TO = DATETIME_TO;
            }

            public int getORDER_ITEM_ID() {
                return ORDER_ITEM_ID;
            }

            public void setORDER_ITEM_ID(int ORDER_ITEM_ID) {
                this.ORDER_ITEM_ID = ORDER_ITEM_ID;
            }

            public double getPRODUCT_ORIGINAL_PRICE() {
                return PRODUCT_ORIGINAL_PRICE;
            }

            public void setPRODUCT_ORIGINAL_PRICE(double PRODUCT_ORIGINAL_PRICE) {
                this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
            }

            public int getPRODUCT_TYPE() {
                return PRODUCT_TYPE;
            }

            public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
                this.PRODUCT_TYPE = PRODUCT_TYPE;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public Object getPRODUCT_COMMENT_ID() {
                return PRODUCT_COMMENT_ID;
            }

            public void setPRODUCT_COMMENT_ID(Object PRODUCT_COMMENT_ID) {
                this.PRODUCT_COMMENT_ID = PRODUCT_COMMENT_ID;
            }

            public long getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public Object getPROMOTION_RULE_ID() {
                return PROMOTION_RULE_ID;
            }

            public void setPROMOTION_RULE_ID(Object PROMOTION_RULE_ID) {
                this.PROMOTION_RULE_ID = PROMOTION_RULE_ID;
            }

            public double getPRODUCT_PRICE() {
                return PRODUCT_PRICE;
            }

            public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
                this.PRODUCT_PRICE = PRODUCT_PRICE;
            }

            public Object getDATETIME_FROM() {
                return DATETIME_FROM;
            }

            public void setDATETIME_FROM(Object DATETIME_FROM) {
                this.DATETIME_FROM = DATETIME_FROM;
            }

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }

            public long getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            /**
             * The last setter of the item; like all the others, it stores the value with no range
             * check.
             */
            public void setCREATE_DATETIME(long CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }
        }
    }
}
