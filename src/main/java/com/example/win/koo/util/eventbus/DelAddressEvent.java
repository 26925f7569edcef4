/*
 * Carries the address list entry to delete, kept as the given reference, so the getter returns the
 * very object that was passed in.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.base.AddressListBean;

public class DelAddressEvent {
    private AddressListBean.DataBean dataBean;

    public DelAddressEvent(AddressListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public AddressListBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(AddressListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
