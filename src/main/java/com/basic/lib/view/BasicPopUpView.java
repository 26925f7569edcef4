/*
 * Window-sized PopupWindow that shows an inflated layout, anchored at the bottom of the parent's
 * window. At construction it walks the inflated tree once and installs the single caller-supplied
 * listener on each view that has an id. List containers and their subtrees are skipped, so the
 * caller tells clicks apart by the clicked view's id. getInsideViewById reaches into the same tree
 * so content can be filled in after construction.
 */
package com.basic.lib.view;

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
 * 全屏弹出层：用 layoutId 填充内容，布局里每个带 id 的控件（列表除外；含根布局，用作点背景关闭）
 * 都把点击交给传入的 onClickListener，由调用方按 id 分别处理。
 */
public class BasicPopUpView extends PopupWindow {

    private View contentView;

    public BasicPopUpView(Context context, int layoutId, View.OnClickListener onClickListener) {
        super(context);
        // Inflated with no parent, so the root's layout_ attributes are dropped and the popup's
        // own MATCH_PARENT size applies.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 可获取焦点，弹出层里的输入框才能输入，返回键也会先关闭弹出层
        setFocusable(true);
        // Touches outside the content window dismiss the popup; the transparent drawable keeps the
        // layout's own drawing as the only visible background.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (onClickListener != null) {
            bindClick(contentView, onClickListener);
        }
    }

    private void bindClick(View view, View.OnClickListener onClickListener) {
        // 列表的条目由各自的适配器处理点击
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            return;
        }
        // Views without an id get no listener, but their children are still searched.
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(onClickListener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClick(group.getChildAt(i), onClickListener);
            }
        }
    }

    /**
     * 按 id 取弹出层里的控件
     */
    public View getInsideViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * 以 parent 所在窗口为依托从底部弹出
     */
    public void show(View parent) {
        // Offsets are 0; with the MATCH_PARENT size the content covers the window, and parent only
        // identifies which window to attach to.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
