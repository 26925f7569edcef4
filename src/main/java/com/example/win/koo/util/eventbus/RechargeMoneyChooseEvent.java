/*
 * Carries the chosen recharge option as its bean. Receivers read any details from that bean, since
 * this class adds no fields of its own.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.RechargeChooseMoneyBean;

/**
 * 充值界面选择的事件
 */

public class RechargeMoneyChooseEvent {
    private RechargeChooseMoneyBean moneyBean;

    public RechargeMoneyChooseEvent(RechargeChooseMoneyBean moneyBean) {
        this.moneyBean = moneyBean;
    }

    public RechargeChooseMoneyBean getMoneyBean() {
        return moneyBean;
    }

    public void setMoneyBean(RechargeChooseMoneyBean moneyBean) {
        this.moneyBean = moneyBean;
    }
}
