/*
 * Wraps a balance reply: the fields inherited from BaseBean plus one DataBean that holds
 * iosBalance, readBalance and anBalance, all with plain accessors.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

public class UserBalanceResponseBean extends BaseBean{

    /**
     * data : {"iosBalance":100,"readBalance":null,"anBalance":20}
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
         * iosBalance : 100
         * readBalance : null
         * anBalance : 20
         */

        private double iosBalance;
        /**
         * Typed as Object so it can hold null, as in the sample above, or any value stored later;
         * callers must check its runtime type before use.
         */
        private Object readBalance;
        /**
         * The double balances default to 0.0 when unset, so a missing value cannot be told apart
         * from a zero balance.
         */
        private double anBalance;

        public double getIosBalance() {
            return iosBalance;
        }

        public void setIosBalance(double iosBalance) {
            this.iosBalance = iosBalance;
        }


        public Object getReadBalance() {
            return readBalance;
        }

        public void setReadBalance(Object readBalance) {
            this.readBalance = readBalance;
        }

        public double getAnBalance() {
            return anBalance;
        }

        public void setAnBalance(double anBalance) {
            this.anBalance = anBalance;
        }
    }
}
