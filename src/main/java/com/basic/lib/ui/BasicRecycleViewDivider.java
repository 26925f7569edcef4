/*
 * ItemDecoration that reserves a strip of mDividerHeight pixels after every child and fills it
 * with a solid colour. getItemOffsets and onDraw branch on the same orientation value. With 0,
 * each child gets space below it and a horizontal bar is drawn across the padded width. Any other
 * value gives space to the right and a vertical bar through the padded height. Bar positions
 * include each child's end margin, so they land inside the space that getItemOffsets added.
 */
package com.basic.lib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线：在每个 item 之后留出 dividerHeight 像素并用 dividerColor 画满。
 * orientation 为 0 时分割线是横线（竖向列表，item 下方），否则是竖线（横向列表，item 右侧）。
 */
public class BasicRecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Only 0 selects horizontal lines; any other orientation value, such as 1, gives vertical
     * lines.
     */
    private static final int HORIZONTAL_LINE = 0;

    private int mOrientation;
    private int mDividerHeight;
    private Paint mPaint;

    /**
     * dividerHeight is a pixel thickness used for both orientations: it is the height of
     * horizontal bars and the width of vertical ones.
     */
    public BasicRecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.mOrientation = orientation;
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == HORIZONTAL_LINE) {
            // Every child gets the strip, including the last, so 5 rows with a 2 px divider take
            // 10 px of extra space.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == HORIZONTAL_LINE) {
            drawHorizontalLines(c, parent);
        } else {
            drawVerticalLines(c, parent);
        }
    }

    private void drawHorizontalLines(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // Bars span the list's content area between its left and right padding, not each child's
        // own width.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        // Only attached children are drawn, so getChildCount covers the laid-out rows rather than
        // the whole adapter.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting at the child's bottom plus its bottom margin puts the bar in the offset
            // strip: a child ending at y=100 with an 8 px margin and a 2 px divider fills y=108 to
            // 110.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    private void drawVerticalLines(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors the horizontal case on the x axis: from the child's right edge plus its
            // right margin to that point plus the thickness.
            int left = child.getRight() + params.rightMargin;
            int right = left + mDividerHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
