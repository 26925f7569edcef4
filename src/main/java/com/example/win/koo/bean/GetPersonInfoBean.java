package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 获取用户信息的结果. No screen reads more than the common BaseBean fields.
 */
public class GetPersonInfoBean extends BaseBean {
}
