/*
 * Models an order list as three layers of plain mutable objects: the outer bean holds a list of
 * order records, and each order record holds a list of item records. No method computes, checks or
 * links anything; each getter returns the field as stored and each setter overwrites it, so any
 * consistency between layers rests on the code that fills them. Every class here implements
 * Serializable without declaring serialVersionUID, so the JVM derives that id from the class
 * shape, and adding, removing or renaming a member breaks reading of copies serialized before the
 * change.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes this object's fields together with the whole reachable graph of orders
 * and items, so one element that cannot be serialized, including a non-serializable List
 * implementation, makes writing the outer bean fail.
 */
public class OrderBean extends BaseBean implements Serializable{
    /**
     * Stays null until setData is called, so callers must treat null and an empty list as separate
     * cases.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, with no copy or null check; later changes to the caller's
     * list show through this bean.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances exist without an outer bean; each one carries a single
     * order's header values plus its item list. Numeric fields default to 0 or 0.0 when never set,
     * so an unset status and a status of zero read the same.
     */
    public static class DataBean implements Serializable{
        /**
         * Kept apart from COMMENT_STATE below; the two have separate accessors and nothing here
         * keeps them in step.
         */
        private int ORDER_COMMENT_STATE;
        public int getORDER_COMMENT_STATE() {
            return ORDER_COMMENT_STATE;
        }

        public void setORDER_COMMENT_STATE(int ORDER_COMMENT_STATE) {
            this.ORDER_COMMENT_STATE = ORDER_COMMENT_STATE;
        }
        private int COMMENT_STATE;
        public int getCOMMENT_STATE() {
            return COMMENT_STATE;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * assignment reaches the field without needing this.
         */
        public void setCOMMENT_STATE(int cOMMENT_STATE) {
            COMMENT_STATE = cOMMENT_STATE;
        }

        private int ORDER_ID;
        private int USER_ID;
        private double TOTAL_PRICE;
        private int PAY_STATUS;
        /**
         * Object-typed fields hold whatever value the filling code stores and are null by default;
         * readers must check the runtime type before casting, or a ClassCastException follows.
         */
        private Object PAY_DATETIME;
        private int PAY_TYPE;
        private int PAY_USER_ID;
        private int ORDER_TYPE;
        private int ORDER_STATUS;
        private double TOTAL_ORIGINAL_PRICE;
        private Object BEGIN_PERIOD;
        private Object END_PERIOD;
        private Object PROMOTION_ID;
        private Object PROMOTION_RULE_ID;
        private Object DELIVER_TYPE_ID;
        private double DELIVER_PRICE;
        private int FLAG;
        private int DELIVER_STATUS;
        private Object UNPASS_REASON;
        private Object ORDER_MEMO;
        private Object DELIVER_DATETIME;
        private Object CONFIRM_TYPE;
        private Object CONFIRM_DATETIME;
        private int ERP_SYNC;
        /**
         * Creation and update stamps are kept as raw strings; nothing here parses or orders them,
         * so comparing two stamps as text matches time order only if their format sorts that way.
         */
        private String CREATE_DATETIME;
        private String CREATE_BY;
        private String UPDATE_BY;
        private String UPDATE_DATETIME;
        private int DELETE_FLAG;
        /**
         * Lowercase and separate from ORDER_STATUS and PAY_STATUS; it has its own accessors and is
         * not derived from either.
         */
        private int status;


        public int getORDER_ID() {
            return ORDER_ID;
        }

        public void setORDER_ID(int ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public int getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(int USER_ID) {
            this.USER_ID = USER_ID;
        }

        public double getTOTAL_PRICE() {
            return TOTAL_PRICE;
        }

        public void setTOTAL_PRICE(double TOTAL_PRICE) {
            this.TOTAL_PRICE = TOTAL_PRICE;
        }

        public int getPAY_STATUS() {
            return PAY_STATUS;
        }

        public void setPAY_STATUS(int PAY_STATUS) {
            this.PAY_STATUS = PAY_STATUS;
        }

        public Object getPAY_DATETIME() {
            return PAY_DATETIME;
        }

        public void setPAY_DATETIME(Object PAY_DATETIME) {
            this.PAY_DATETIME = PAY_DATETIME;
        }

        public int getPAY_TYPE() {
            return PAY_TYPE;
        }

        public void setPAY_TYPE(int PAY_TYPE) {
            this.PAY_TYPE = PAY_TYPE;
        }

        public int getPAY_USER_ID() {
            return PAY_USER_ID;
        }

        public void setPAY_USER_ID(int PAY_USER_ID) {
            this.PAY_USER_ID = PAY_USER_ID;
        }

        public int getORDER_TYPE() {
            return ORDER_TYPE;
        }

        public void setORDER_TYPE(int ORDER_TYPE) {
            this.ORDER_TYPE = ORDER_TYPE;
        }

        public int getORDER_STATUS() {
            return ORDER_STATUS;
        }

        public void setORDER_STATUS(int ORDER_STATUS) {
            this.ORDER_STATUS = ORDER_STATUS;
        }

        public double getTOTAL_ORIGINAL_PRICE() {
            return TOTAL_ORIGINAL_PRICE;
        }

        public void setTOTAL_ORIGINAL_PRICE(double TOTAL_ORIGINAL_PRICE) {
            this.TOTAL_ORIGINAL_PRICE = TOTAL_ORIGINAL_PRICE;
        }

        public Object getBEGIN_PERIOD() {
            return BEGIN_PERIOD;
        }

        public void setBEGIN_PERIOD(Object BEGIN_PERIOD) {
            this.BEGIN_PERIOD = BEGIN_PERIOD;
        }

        public Object getEND_PERIOD() {
            return END_PERIOD;
        }

        public void setEND_PERIOD(Object END_PERIOD) {
            this.END_PERIOD = END_PERIOD;
        }

        public Object getPROMOTION_ID() {
            return PROMOTION_ID;
        }

        public void setPROMOTION_ID(Object PROMOTION_ID) {
            this.PROMOTION_ID = PROMOTION_ID;
        }

        public Object getPROMOTION_RULE_ID() {
            return PROMOTION_RULE_ID;
        }

        public void setPROMOTION_RULE_ID(Object PROMOTION_RULE_ID) {
            this.PROMOTION_RULE_ID = PROMOTION_RULE_ID;
        }

        public Object getDELIVER_TYPE_ID() {
            return DELIVER_TYPE_ID;
        }

        public void setDELIVER_TYPE_ID(Object DELIVER_TYPE_ID) {
            this.DELIVER_TYPE_ID = DELIVER_TYPE_ID;
        }

        public double getDELIVER_PRICE() {
            return DELIVER_PRICE;
        }

        public void setDELIVER_PRICE(double DELIVER_PRICE) {
            this.DELIVER_PRICE = DELIVER_PRICE;
        }

        public int getFLAG() {
            return FLAG;
        }

        public void setFLAG(int FLAG) {
            this.FLAG = FLAG;
        }

        public int getDELIVER_STATUS() {
            return DELIVER_STATUS;
        }

        public void setDELIVER_STATUS(int DELIVER_STATUS) {
            this.DELIVER_STATUS = DELIVER_STATUS;
        }

        public Object getUNPASS_REASON() {
            return UNPASS_REASON;
        }

        public void setUNPASS_REASON(Object UNPASS_REASON) {
            this.UNPASS_REASON = UNPASS_REASON;
        }

        public Object getORDER_MEMO() {
            return ORDER_MEMO;
        }

        public void setORDER_MEMO(Object ORDER_MEMO) {
            this.ORDER_MEMO = ORDER_MEMO;
        }

        public Object getDELIVER_DATETIME() {
            return DELIVER_DATETIME;
        }

        public void setDELIVER_DATETIME(Object DELIVER_DATETIME) {
            this.DELIVER_DATETIME = DELIVER_DATETIME;
        }

        public Object getCONFIRM_TYPE() {
            return CONFIRM_TYPE;
        }

        public void setCONFIRM_TYPE(Object CONFIRM_TYPE) {
            this.CONFIRM_TYPE = CONFIRM_TYPE;
        }

        public Object getCONFIRM_DATETIME() {
            return CONFIRM_DATETIME;
        }

        public void setCONFIRM_DATETIME(Object CONFIRM_DATETIME) {
            this.CONFIRM_DATETIME = CONFIRM_DATETIME;
        }

        public int getERP_SYNC() {
            return ERP_SYNC;
        }

        public void setERP_SYNC(int ERP_SYNC) {
            this.ERP_SYNC = ERP_SYNC;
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

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public String getUPDATE_DATETIME() {
            return UPDATE_DATETIME;
        }

        public void setUPDATE_DATETIME(String UPDATE_DATETIME) {
            this.UPDATE_DATETIME = UPDATE_DATETIME;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


        /**
         * Holds this order's items; like data above it is null until set, and nothing checks that
         * items here carry this order's ORDER_ID.
         */
        private List<OrderItemBean> order_item;

        /**
         * Returns the live list, not a copy, so edits by a caller alter this order's items
         * directly.
         */
        public List<OrderItemBean> getOrder_item() {
            return order_item;
        }

        public void setOrder_item(List<OrderItemBean> order_item) {
            this.order_item = order_item;
        }

        /**
         * Static nested item record, one per entry in an order's item list. Its ORDER_ID and
         * USER_ID repeat values the parent order also holds, but they are set independently, so
         * the two can disagree if the filling code sets them apart.
         */
        public static class OrderItemBean implements Serializable{

            /**
             * Separate from the order-level COMMENT_STATE and ORDER_COMMENT_STATE fields; an
             * order's value and its items' values are not synchronized.
             */
            private int COMMENT_STATE;
            /**
             * Accessor for a field declared further down; where a field is declared within a class
             * does not affect access to it.
             */
            public double getPRODUCT_ORIGINAL_PRICE() {
                return PRODUCT_ORIGINAL_PRICE;
            }

            public void setPRODUCT_ORIGINAL_PRICE(double PRODUCT_ORIGINAL_PRICE) {
                this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
            }
            public int getCOMMENT_STATE() {
                return COMMENT_STATE;
            }

            public void setCOMMENT_STATE(int cOMMENT_STATE) {
                COMMENT_STATE = cOMMENT_STATE;
            }

            private int ORDER_ITEM_ID;
            private int ENTITY_TYPE;
            private int ENTITY_ID;
            private int ORDER_ID;
            private int USER_ID;
            private int PRODUCT_ID;
            private int PRODUCT_TYPE;
            private String PRODUCT_NAME;
            /**
             * Quantity and price are stored side by side and nothing multiplies them here; a
             * caller that does so works in double arithmetic, where 0.1 times 3 gives
             * 0.30000000000000004, so round before display.
             */
            private int PRODUCT_QUANTITY;
            private double PRODUCT_PRICE;
            /**
             * Object-typed like the order's loose fields: null unless set, with whatever runtime
             * type the filling code stored.
             */
            private Object PAY_MONTHLY_COUNT;
            private Object DATETIME_FROM;
            private Object DATETIME_TO;
            private Object PROMOTION_ID;
            private Object PROMOTION_RULE_ID;
            /**
             * Set through two overloads: the double setter above and an int setter below, which
             * widens its argument, so 12 is stored as 12.0.
             */
            private double PRODUCT_ORIGINAL_PRICE;
            private String CREATE_DATETIME;
            private String CREATE_BY;
            private String UPDATE_BY;
            private String UPDATE_DATETIME;
            private int DELETE_FLAG;

            public int getORDER_ITEM_ID() {
                return ORDER_ITEM_ID;
            }

            public void setORDER_ITEM_ID(int ORDER_ITEM_ID) {
                this.ORDER_ITEM_ID = ORDER_ITEM_ID;
            }

            public int getENTITY_TYPE() {
                return ENTITY_TYPE;
            }

            public void setENTITY_TYPE(int ENTITY_TYPE) {
                this.ENTITY_TYPE = ENTITY_TYPE;
            }

            public int getENTITY_ID() {
                return ENTITY_ID;
            }

            public void setENTITY_ID(int ENTITY_ID) {
                this.ENTITY_ID = ENTITY_ID;
            }

            public int getORDER_ID() {
                return ORDER_ID;
            }

            public void setORDER_ID(int ORDER_ID) {
                this.ORDER_ID = ORDER_ID;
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

            public int getPRODUCT_TYPE() {
                return PRODUCT_TYPE;
            }

            public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
                this.PRODUCT_TYPE = PRODUCT_TYPE;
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

            public double getPRODUCT_PRICE() {
                return PRODUCT_PRICE;
            }

            public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
                this.PRODUCT_PRICE = PRODUCT_PRICE;
            }

            public Object getPAY_MONTHLY_COUNT() {
                return PAY_MONTHLY_COUNT;
            }

            public void setPAY_MONTHLY_COUNT(Object PAY_MONTHLY_COUNT) {
                this.PAY_MONTHLY_COUNT = PAY_MONTHLY_COUNT;
            }

            public Object getDATETIME_FROM() {
                return DATETIME_FROM;
            }

            public void setDATETIME_FROM(Object DATETIME_FROM) {
                this.DATETIME_FROM = DATETIME_FROM;
            }

            public Object getDATETIME_TO() {
                return DATETIME_TO;
            }

            public void setDATETIME_TO(Object DATETIME_TO) {
                this.DATETIME_TO = DATETIME_TO;
            }

            public Object getPROMOTION_ID() {
                return PROMOTION_ID;
            }

            public void setPROMOTION_ID(Object PROMOTION_ID) {
                this.PROMOTION_ID = PROMOTION_ID;
            }

            public Object getPROMOTION_RULE_ID() {
                return PROMOTION_RULE_ID;
            }

            public void setPROMOTION_RULE_ID(Object PROMOTION_RULE_ID) {
                this.PROMOTION_RULE_ID = PROMOTION_RULE_ID;
            }

            /**
             * Overload taking int: Java picks it at compile time for an int argument and widens
             * the value into the double field, so no fraction can pass this way; a price of 12.5
             * needs the double setter.
             */
            public void setPRODUCT_ORIGINAL_PRICE(int PRODUCT_ORIGINAL_PRICE) {
                this.PRODUCT_ORIGINAL_PRICE = PRODUCT_ORIGINAL_PRICE;
            }

            /**
             * Item stamps follow the same raw-string rule as the order's and are not compared with
             * them.
             */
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

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public String getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(String UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            /**
             * Stored only; nothing in this class filters items by this flag, so callers decide
             * whether flagged items are shown.
             */
            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }

        }
    }
}
