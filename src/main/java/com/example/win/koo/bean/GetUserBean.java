package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 其他作者、发布者详情的结果. No screen reads more than the common BaseBean fields.
 */
public class GetUserBean extends BaseBean {
}
