/*
 * Holds one PraiseResponseBean payload and extends no base response class, so content is its only
 * field.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.PraiseResponseBean;

public class PraiseResponse   {

    private PraiseResponseBean content;

    public PraiseResponseBean getContent() {
        return content;
    }

    public void setContent(PraiseResponseBean content) {
        this.content = content;
    }
}
