package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 描  述：修改用户信息接口的返回的数据封装体
 */
public class EditPersonInfoResponseBean extends BaseBean {
}
