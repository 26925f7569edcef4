/*
 * A BasicPopUpView subclass that adds nothing, passing the layout id and click listener straight
 * to the superclass constructor.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.view.View;

import com.basic.lib.view.BasicPopUpView;

/**
 * 铺满屏幕的弹出层，与 BasicPopUpView 相同：内容来自给定的布局，带id的控件(列表除外)点击时都交给给定的监听，
 * 控件用getInsideViewById取。
 */
public class MyPopUpView extends BasicPopUpView {

    public MyPopUpView(Context context, int layoutId, View.OnClickListener onClickListener) {
        super(context, layoutId, onClickListener);
    }
}
