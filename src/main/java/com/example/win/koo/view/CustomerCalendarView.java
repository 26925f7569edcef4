/*
 * GridView that measures its full content height instead of scrolling, so it can sit inside a
 * scrolling parent.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义GridView,防止gridview和scrollview的测量冲突
 */

public class CustomerCalendarView extends GridView {
    public CustomerCalendarView(Context context) {
        super(context);
    }

    public CustomerCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size lets every row be measured. MAX_VALUE is divided by 4
        // because a measure spec keeps its mode in the top two bits, so the size must fit in the
        // low 30.
        int heightMeasure = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE / 4, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasure);
    }
}
