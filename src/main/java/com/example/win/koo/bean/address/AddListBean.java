package com.example.win.koo.bean.address;

/**
 * 地址列表的条目. The address screen declares a list of these but fills its list from
 * AddressListBean.DataBean, so no field is read.
 */
public class AddListBean {
}
