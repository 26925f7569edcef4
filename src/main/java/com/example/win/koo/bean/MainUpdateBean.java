/*
 * Wraps one MainUpdateSecondBean in a data field on top of BaseBean; getData returns null until
 * setData runs.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

public class MainUpdateBean extends BaseBean {

    private MainUpdateSecondBean data;

    public MainUpdateSecondBean getData() {
        return data;
    }

    public void setData(MainUpdateSecondBean data) {
        this.data = data;
    }


}
