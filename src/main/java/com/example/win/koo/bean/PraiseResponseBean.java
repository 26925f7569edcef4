package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 类描述：点赞请求的响应类
 */

public class PraiseResponseBean extends BaseBean {
}
