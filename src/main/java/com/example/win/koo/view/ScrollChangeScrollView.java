/*
 * A ScrollView subclass that declares only the three standard view constructors and adds no
 * behavior of its own, giving layouts a distinct type that scrolls exactly as ScrollView does.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 书源页外层的ScrollView。里面的目录和章节列表(ScrollViewforListView)按下时要求本控件不拦截，
 * 所以它们能自己滚动；列表停下时页面用smoothScrollTo把本控件滚到目录处。
 */
public class ScrollChangeScrollView extends ScrollView {

    public ScrollChangeScrollView(Context context) {
        super(context);
    }

    public ScrollChangeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
