package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 类描述：书评评论
 */

public class ReviewCommentResponseBean extends BaseBean{
}
