/*
 * Lets a picture list pass the tapped image item to its owner.
 */
package com.example.win.koo.adapter.source;

import com.example.win.koo.bean.BookSourceBean;

// 点击图片的回调接口
public interface IBookSourcePicAdapter {
    void choosePic(BookSourceBean.BookSourceInfoBean.ImagesBean catalog);
}
