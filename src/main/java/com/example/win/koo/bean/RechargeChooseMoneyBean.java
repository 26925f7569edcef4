/*
 * One recharge option. Money and number are fixed at construction and only the checked flag can
 * change, so a list of options can move its selection.
 */
package com.example.win.koo.bean;

/**
 * 充值金额选项：充值的钱(元)、到账的谷粒数，以及是否为当前选中项。
 */
public class RechargeChooseMoneyBean {
    private int money;
    private int number;
    /**
     * Keeping a single option checked is left to whoever calls setCheck; nothing here clears the
     * others.
     */
    private boolean isCheck;

    public RechargeChooseMoneyBean(int money, int number, boolean isCheck) {
        this.money = money;
        this.number = number;
        this.isCheck = isCheck;
    }

    public int getMoney() {
        return money;
    }

    public int getNumber() {
        return number;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
