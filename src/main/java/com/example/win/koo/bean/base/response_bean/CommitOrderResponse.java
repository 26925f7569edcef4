/*
 * Wraps the answer to creating an order inside the BaseResponse envelope, nesting the new order's
 * fields two levels deep under content and then data.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * 创建订单(购物车结算、立即购买、再次购买)的返回：新订单的id和应付总价。
 */
public class CommitOrderResponse extends BaseResponse {

    private CommitOrderBean content;

    public CommitOrderBean getContent() {
        return content;
    }

    public void setContent(CommitOrderBean content) {
        this.content = content;
    }

    /**
     * Extends BaseBean, so any fields BaseBean declares sit beside data in the same object.
     */
    public static class CommitOrderBean extends BaseBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * The order id and total price are read together from here after an order is created.
         */
        public static class DataBean {
            private int orderId;
            /**
             * A double, so a price such as 12.5 keeps its fraction but is held in binary floating
             * point.
             */
            private double totalPrice;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }
}
