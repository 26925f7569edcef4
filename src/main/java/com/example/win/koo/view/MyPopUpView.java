package com.example.win.koo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * 铺满屏幕的弹出层：内容来自给定的布局，布局里带id的控件(列表除外)点击时都交给给定的监听，
 * 由调用方按id决定做什么(比如点空白处或"关闭"时dismiss)。控件用getInsideViewById取。
 */
public class MyPopUpView extends PopupWindow {

    private View contentView;

    public MyPopUpView(Context context, int layoutId, View.OnClickListener onClickListener) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        if (onClickListener != null) {
            setClickListener(contentView, onClickListener);
        }
    }

    /**
     * 给带id的控件设点击监听；列表的条目由它们自己的适配器处理
     */
    private void setClickListener(View view, View.OnClickListener onClickListener) {
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(onClickListener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setClickListener(group.getChildAt(i), onClickListener);
            }
        }
    }

    public View getInsideViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * 在parent所在的窗口里从底部弹出
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
