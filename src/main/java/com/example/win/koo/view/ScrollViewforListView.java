/*
 * A ListView for use inside a ScrollView that decides, move by move, which of the two scrolls. On
 * press it asks the parent not to intercept. On each move it checks the finger's direction against
 * whether the list can still scroll that way, and at the top or bottom it lets the parent take
 * over. Lift or cancel always releases the parent.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 放在ScrollView里、自身还能滚动的ListView(高度由外部给定)：
 * 手指按下时让父控件不拦截触摸，列表自己滚；滚到顶或底再往外拖时交还给外层ScrollView。
 */
public class ScrollViewforListView extends ListView {

    /**
     * Y of the previous event, so dy measures each move step rather than the whole drag.
     */
    private float lastY;

    public ScrollViewforListView(Context context) {
        super(context);
    }

    public ScrollViewforListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewforListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Done on DOWN, before the parent has a chance to intercept the first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // 向下拖且已在顶部，或向上拖且已在底部：让外层接着滚
                boolean atTop = dy > 0 && !canScrollVertically(-1);
                boolean atBottom = dy < 0 && !canScrollVertically(1);
                // A downward drag (dy > 0) at the top or an upward drag at the bottom allows
                // interception; any other move keeps the list in control.
                getParent().requestDisallowInterceptTouchEvent(!(atTop || atBottom));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the request so the next gesture starts with the parent free to intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
