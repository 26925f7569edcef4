/*
 * Holds one MainUpdateBean payload and extends no base response class, so content is its only
 * field.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.MainUpdateBean;

public class MainUpdateCountResponse   {

    private MainUpdateBean content;

    public MainUpdateBean getContent() {
        return content;
    }

    public void setContent(MainUpdateBean content) {
        this.content = content;
    }
}
