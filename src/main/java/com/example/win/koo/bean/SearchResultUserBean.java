/*
 * Holds one paged search result of user records: the outer object wraps a single ContentBean,
 * which carries a return code, a message, the page number, a total and a list of DataBean entries.
 * Each DataBean is a flat holder for one user's account, profile and audit values, with a getter
 * and setter per field and no further logic. Nothing here validates, copies or defaults a value,
 * so a reference never set reads back as null and an unset number reads back as 0. Readers go from
 * getContent to getData to each entry and must null-check at every level.
 */
package com.example.win.koo.bean;

import java.util.List;

public class SearchResultUserBean {

    /**
     * The only payload. It stays null until setContent runs, so getContent().getData() throws a
     * NullPointerException on a result that never had its content set.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * One page of results. page and total are stored exactly as given and nothing checks them
     * against the size of data, so a page of 10 entries with total 37 is held as is.
     */
    public static class ContentBean {

        /**
         * An unset code reads as 0, so a 0 here cannot by itself tell a returned 0 apart from a
         * code that was never filled in.
         */
        private int ReturnCode;
        private String Msg;
        private int page;
        private int total;
        /**
         * setData keeps the caller's list reference and getData hands back that same list, so
         * adding or removing entries through either one changes this object's contents.
         */
        private List<DataBean> data;

        public int getReturnCode() {
            return ReturnCode;
        }

        public void setReturnCode(int ReturnCode) {
            this.ReturnCode = ReturnCode;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One user entry. Fields typed Object accept any value and return it untyped, so readers
         * must check the runtime type or cast before use.
         */
        public static class DataBean {

            private int USER_TYPE;
            private int LAST_PAY_TYPE;
            /**
             * The balance and amount fields are doubles while the coin amounts and coin balances
             * beside them are ints, so arithmetic that mixes them promotes the result to double.
             */
            private double ACCOUNT_BALANCE;
            private int ACCOUNT_IOSCOIN_AMOUNT;
            private int ACCOUNT_IOSCOIN_BALANCE;
            private String GENDER;
            private String USER_NAME;
            private int ACCOUNT_ANCOIN_AMOUNT;
            private Object OPEN_ID;
            private int DELETE_FLAG;
            private Object LAST_ADDRESS_ID;
            private double ACCOUNT_AMOUNT;
            private double ACCOUNT_ANCOIN_BALANCE;
            private String MD5_USER_ID;
            /**
             * USER_ID and MD5_USER_ID are set separately, and nothing in this class keeps one
             * consistent with the other.
             */
            private int USER_ID;
            private String CREATE_BY;
            /**
             * IS_FROZEN, IS_VALID, DELETE_FLAG, MOBILE_VALID and FOLLOW are ints rather than
             * booleans, so any integer is kept as given and no range is enforced.
             */
            private int IS_FROZEN;
            private int IS_VALID;
            private Object READCOIN_BALANCE;
            private String NICKNAME;
            private Object AVATAR_MIDDLE;
            private int FOLLOW;
            private int MOBILE_VALID;
            private String UPDATE_BY;
            /**
             * UPDATE_DATETIME and CREATE_DATETIME are longs, so values beyond the 32-bit int range
             * are held without truncation; the class never interprets them.
             */
            private long UPDATE_DATETIME;
            private Object EMAIL;
            private String PASSWORD;
            private long CREATE_DATETIME;
            private String HEAD_IMG_URL;
            private Object PASSWORD2;
            private Object AVATAR_SMALL;

            private Object AVATAR_LARGE;

            public Object getAVATAR_LARGE() {
                return AVATAR_LARGE;
            }

            public void setAVATAR_LARGE(Object AVATAR_LARGE) {
                this.AVATAR_LARGE = AVATAR_LARGE;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public int getIS_FROZEN() {
                return IS_FROZEN;
            }

            public void setIS_FROZEN(int IS_FROZEN) {
                this.IS_FROZEN = IS_FROZEN;
            }

            public int getIS_VALID() {
                return IS_VALID;
            }

            public void setIS_VALID(int IS_VALID) {
                this.IS_VALID = IS_VALID;
            }

            /**
             * Unlike the other balances, READCOIN_BALANCE is an Object, so adding it to
             * ACCOUNT_BALANCE first needs a cast or conversion.
             */
            public Object getREADCOIN_BALANCE() {
                return READCOIN_BALANCE;
            }

            public void setREADCOIN_BALANCE(Object READCOIN_BALANCE) {
                this.READCOIN_BALANCE = READCOIN_BALANCE;
            }

            public String getNICKNAME() {
                return NICKNAME;
            }

            public void setNICKNAME(String NICKNAME) {
                this.NICKNAME = NICKNAME;
            }

            public Object getAVATAR_MIDDLE() {
                return AVATAR_MIDDLE;
            }

            public void setAVATAR_MIDDLE(Object AVATAR_MIDDLE) {
                this.AVATAR_MIDDLE = AVATAR_MIDDLE;
            }

            public int getFOLLOW() {
                return FOLLOW;
            }

            public void setFOLLOW(int FOLLOW) {
                this.FOLLOW = FOLLOW;
            }

            public int getMOBILE_VALID() {
                return MOBILE_VALID;
            }

            public void setMOBILE_VALID(int MOBILE_VALID) {
                this.MOBILE_VALID = MOBILE_VALID;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public long getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(long UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public Object getEMAIL() {
                return EMAIL;
            }

            public void setEMAIL(Object EMAIL) {
                this.EMAIL = EMAIL;
            }

            public String getPASSWORD() {
                return PASSWORD;
            }

            public void setPASSWORD(String PASSWORD) {
                this.PASSWORD = PASSWORD;
            }

            public long getCREATE_DATETIME() {
                return CREATE_DATETIME;
            }

            public void setCREATE_DATETIME(long CREATE_DATETIME) {
                this.CREATE_DATETIME = CREATE_DATETIME;
            }

            public String getHEAD_IMG_URL() {
                return HEAD_IMG_URL;
            }

            public void setHEAD_IMG_URL(String HEAD_IMG_URL) {
                this.HEAD_IMG_URL = HEAD_IMG_URL;
            }

            public Object getPASSWORD2() {
                return PASSWORD2;
            }

            public void setPASSWORD2(Object PASSWORD2) {
                this.PASSWORD2 = PASSWORD2;
            }

            public Object getAVATAR_SMALL() {
                return AVATAR_SMALL;
            }

            public void setAVATAR_SMALL(Object AVATAR_SMALL) {
                this.AVATAR_SMALL = AVATAR_SMALL;
            }

            public double getACCOUNT_AMOUNT() {
                return ACCOUNT_AMOUNT;
            }

            /**
             * This setter takes a double, so a fractional amount such as 9.5 is stored unchanged,
             * unlike the two balance setters that take an int.
             */
            public void setACCOUNT_AMOUNT(double ACCOUNT_AMOUNT) {
                this.ACCOUNT_AMOUNT = ACCOUNT_AMOUNT;
            }

            public double getACCOUNT_ANCOIN_BALANCE() {
                return ACCOUNT_ANCOIN_BALANCE;
            }

            /**
             * The int parameter is widened into the double field, so setACCOUNT_ANCOIN_BALANCE(7)
             * stores 7.0 and a fractional value cannot be passed in through this method. The
             * getter still returns a double.
             */
            public void setACCOUNT_ANCOIN_BALANCE(int ACCOUNT_ANCOIN_BALANCE) {
                this.ACCOUNT_ANCOIN_BALANCE = ACCOUNT_ANCOIN_BALANCE;
            }

            public String getMD5_USER_ID() {
                return MD5_USER_ID;
            }

            public void setMD5_USER_ID(String MD5_USER_ID) {
                this.MD5_USER_ID = MD5_USER_ID;
            }

            public int getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(int USER_ID) {
                this.USER_ID = USER_ID;
            }

            public int getUSER_TYPE() {
                return USER_TYPE;
            }

            public void setUSER_TYPE(int USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
            }

            public int getLAST_PAY_TYPE() {
                return LAST_PAY_TYPE;
            }

            public void setLAST_PAY_TYPE(int LAST_PAY_TYPE) {
                this.LAST_PAY_TYPE = LAST_PAY_TYPE;
            }

            public double getACCOUNT_BALANCE() {
                return ACCOUNT_BALANCE;
            }

            /**
             * The same widening as setACCOUNT_ANCOIN_BALANCE applies: setACCOUNT_BALANCE(12)
             * stores 12.0, and a value such as 12.5 cannot be set this way because the parameter
             * is an int.
             */
            public void setACCOUNT_BALANCE(int ACCOUNT_BALANCE) {
                this.ACCOUNT_BALANCE = ACCOUNT_BALANCE;
            }

            public int getACCOUNT_IOSCOIN_AMOUNT() {
                return ACCOUNT_IOSCOIN_AMOUNT;
            }

            public void setACCOUNT_IOSCOIN_AMOUNT(int ACCOUNT_IOSCOIN_AMOUNT) {
                this.ACCOUNT_IOSCOIN_AMOUNT = ACCOUNT_IOSCOIN_AMOUNT;
            }

            public int getACCOUNT_IOSCOIN_BALANCE() {
                return ACCOUNT_IOSCOIN_BALANCE;
            }

            public void setACCOUNT_IOSCOIN_BALANCE(int ACCOUNT_IOSCOIN_BALANCE) {
                this.ACCOUNT_IOSCOIN_BALANCE = ACCOUNT_IOSCOIN_BALANCE;
            }

            public String getGENDER() {
                return GENDER;
            }

            public void setGENDER(String GENDER) {
                this.GENDER = GENDER;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            public int getACCOUNT_ANCOIN_AMOUNT() {
                return ACCOUNT_ANCOIN_AMOUNT;
            }

            public void setACCOUNT_ANCOIN_AMOUNT(int ACCOUNT_ANCOIN_AMOUNT) {
                this.ACCOUNT_ANCOIN_AMOUNT = ACCOUNT_ANCOIN_AMOUNT;
            }

            public Object getOPEN_ID() {
                return OPEN_ID;
            }

            public void setOPEN_ID(Object OPEN_ID) {
                this.OPEN_ID = OPEN_ID;
            }

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }

            /**
             * Returned untyped and null when never set, so any numeric use of this value needs a
             * null check and a cast.
             */
            public Object getLAST_ADDRESS_ID() {
                return LAST_ADDRESS_ID;
            }

            public void setLAST_ADDRESS_ID(Object LAST_ADDRESS_ID) {
                this.LAST_ADDRESS_ID = LAST_ADDRESS_ID;
            }
        }
    }
}
