/*
 * Lets a chapter content list pass the tapped image item to its owner.
 */
package com.example.win.koo.adapter.source;

import com.example.win.koo.bean.BookSourceBean;

// 点击章节内容的回调接口
public interface IBookSourceInfoAdapter {
    void chooseInfo(BookSourceBean.BookSourceInfoBean.ImagesBean catalog);
}
