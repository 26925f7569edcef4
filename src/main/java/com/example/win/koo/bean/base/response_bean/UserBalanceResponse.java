/*
 * Holds one UserBalanceResponseBean payload with no base response class; content starts null and
 * changes only through setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.UserBalanceResponseBean;

public class UserBalanceResponse   {

    private UserBalanceResponseBean content;

    public UserBalanceResponseBean getContent() {
        return content;
    }

    public void setContent(UserBalanceResponseBean content) {
        this.content = content;
    }

}
