/*
 * Shows a vertical wheel of adapter rows with the current item in the centre. Drags and each frame
 * of a fling feed doScroll, which moves currentItem each time a full item height is crossed and
 * tells the changing listeners, leaving scrollingOffset within one item of the centre. When a
 * fling ends, or the finger lifts with no animation running, justify animates the remaining offset
 * either to zero or onto the neighbouring item. Each draw refills a LinearLayout that is never
 * attached to the window with rows around currentItem, draws it shifted by scrollingOffset, and
 * then draws fades and centre lines over it. Row height is measured once from a probe row and
 * cached.
 */
package com.example.win.koo.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮控件：竖直滚动的一列项目，中间一项为当前选中项。
 * Items come from a {@link MyWheelViewAdapter}; dragging or flinging moves the list, and when it
 * comes to rest the nearest item snaps into the centre. Changes of the current item and taps on an
 * item are told to the registered listeners.
 */
public class MyWheelView extends View {

    /** 默认可见项数 */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /** 回正动画时长 */
    private static final int JUSTIFY_DURATION = 300;
    /** 中间选中线颜色 */
    private static final int LINE_COLOR = 0xFFDDDDDD;
    /** 上下渐隐颜色 */
    private static final int[] SHADOWS_COLORS = new int[]{0xEEFFFFFF, 0x99FFFFFF, 0x00FFFFFF};

    private MyWheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private final int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Zero means not yet measured; getItemHeight fills it on demand, and setViewAdapter sets it
     * back to zero so the new adapter's rows are probed.
     */
    private int itemHeight = 0;
    /** 内容相对当前项的位移，正值为向下拖动(显示前面的项) */
    private int scrollingOffset = 0;
    /**
     * Set by the first drag or fling and cleared by finishScrolling; while it is set, a tap does
     * not count as a click.
     */
    private boolean isScrollingPerformed;
    /**
     * True while the snap animation runs, so that its end finishes scrolling instead of snapping
     * again, and so that the edge limit does not stop it.
     */
    private boolean isJustifying;

    private Scroller scroller;
    /**
     * Scroller positions count from 0 at the start of each animation; this keeps the last one, so
     * each frame applies only the difference.
     */
    private int lastScrollY;
    private GestureDetector gestureDetector;

    /** 绘制用的项目容器，不挂在窗口上 */
    private LinearLayout itemsLayout;
    /**
     * Rows removed from itemsLayout, plus the probe row, which are handed back to the adapter as
     * convertView.
     */
    private final List<View> recycledItems = new LinkedList<View>();

    private Paint linePaint;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    private final List<MyOnWheelChangedListener> changingListeners = new ArrayList<MyOnWheelChangedListener>();
    private final List<MyOnWheelClickedListener> clickingListeners = new ArrayList<MyOnWheelClickedListener>();

    public MyWheelView(Context context) {
        super(context);
        init(context);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report scroll, fling and tap
                // for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous position minus the current one, so negating it gives a
                // positive delta when the finger moves down, matching the sign of scrollingOffset.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                isJustifying = false;
                lastScrollY = 0;
                // The fling starts at 0 with practically unlimited bounds; animationStep turns its
                // positions into doScroll deltas, and the edge clamp in doScroll ends it early.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                startAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!isScrollingPerformed && getItemHeight() > 0) {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // This rounds the tap's distance from the centre, less the offset, to whole
                    // items; for example, with 40 px rows, the centre at 100, offset 0 and a tap
                    // at 185, the shift is round(2.125) = 2.
                    int shift = Math.round((e.getY() - centerY - scrollingOffset) / itemHeight);
                    int index = currentItem + shift;
                    if (isValidItemIndex(index)) {
                        notifyClickListenersAboutClick(index);
                    }
                }
                return true;
            }
        });
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(LINE_COLOR);
        // At least 1 px, otherwise one density unit (1 dp) in pixels.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
    }

    // ------------------------------------------------------------------ adapter and items

    public MyWheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * 设置适配器；当前项回到第一项
     */
    public void setViewAdapter(MyWheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Any animation and offset, and the cached height and rows, belong to the old adapter;
        // requestLayout is needed because the measured height depends on the new row height.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        currentItem = 0;
        itemHeight = 0;
        itemsLayout.removeAllViews();
        recycledItems.clear();
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 直接跳到指定项(超出范围的编号被忽略)
     */
    public void setCurrentItem(int index) {
        if (!isValidItemIndex(index)) {
            return;
        }
        // The chosen item sits exactly in the centre, with any animation dropped; listeners hear
        // only of a real change.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private boolean isValidItemIndex(int index) {
        return index >= 0 && index < getItemsCount();
    }

    // ------------------------------------------------------------------ listeners

    public void addChangingListener(MyOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(MyOnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Looping over a copy lets a listener add listeners during its callback without disturbing
        // the loop.
        for (MyOnWheelChangedListener listener : new ArrayList<MyOnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    protected void notifyClickListenersAboutClick(int item) {
        for (MyOnWheelClickedListener listener : new ArrayList<MyOnWheelClickedListener>(clickingListeners)) {
            listener.onItemClicked(this, item);
        }
    }

    // ------------------------------------------------------------------ scrolling

    private void startScrolling() {
        isScrollingPerformed = true;
    }

    private void finishScrolling() {
        isJustifying = false;
        isScrollingPerformed = false;
        invalidate();
    }

    /**
     * 移动内容delta像素，越过整项时改变当前项
     */
    private void doScroll(int delta) {
        int height = getItemHeight();
        int count = getItemsCount();
        if (height <= 0 || count == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so shift counts only whole items crossed: with
        // 40 px rows, an offset of 95 gives shift 2 and leaves 15, and -95 gives shift -2 and
        // leaves -15.
        int shift = scrollingOffset / height;
        int pos = currentItem - shift;
        boolean atEdge = false;
        // Past an end, the shift is limited to reach the first or last item. For example, with
        // current 1, height 40 and offset 130, shift becomes 1 and pos 0, leaving 90, which the
        // clamp below cuts to 20.
        if (pos < 0) {
            shift = currentItem;
            pos = 0;
            atEdge = true;
        } else if (pos >= count) {
            shift = currentItem - count + 1;
            pos = count - 1;
            atEdge = true;
        }
        scrollingOffset -= shift * height;
        // This also clamps when the wheel already rests on an end item and is pulled further
        // outward.
        if (atEdge || (pos == 0 && scrollingOffset > 0) || (pos == count - 1 && scrollingOffset < 0)) {
            // 两端最多拉出半项，松手后回弹
            int limit = height / 2;
            if (scrollingOffset > limit) {
                scrollingOffset = limit;
            } else if (scrollingOffset < -limit) {
                scrollingOffset = -limit;
            }
            // When a fling hits the limit it is stopped, so animationStep sees the scroller
            // finished and justifies back; a snap animation is left to run to its end.
            if (!isJustifying && Math.abs(scrollingOffset) == limit) {
                scroller.forceFinished(true);
            }
        }
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    /**
     * 把最近的一项回正到中间
     */
    private void justify() {
        int height = getItemHeight();
        int offset = scrollingOffset;
        if (offset == 0 || height <= 0) {
            scrollingOffset = 0;
            finishScrolling();
            return;
        }
        int delta;
        if (offset > 0) {
            // This snaps to the nearer item. With height 40, offset 25 and current 3, delta is 15;
            // doScroll then reaches offset 40, moves to item 2 and leaves 0. An offset of 15 gives
            // -15 instead, and the first item never moves past itself.
            delta = offset > height / 2 && currentItem > 0 ? height - offset : -offset;
        } else {
            delta = -offset > height / 2 && currentItem < getItemsCount() - 1 ? -height - offset : -offset;
        }
        isJustifying = true;
        // The new scroll starts at 0, so the previous animation's last position must not be
        // subtracted from it.
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, delta, JUSTIFY_DURATION);
        startAnimation();
    }

    /**
     * 滚动动画的每一帧：按Scroller的位置移动内容，结束后回正或收尾
     */
    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            // False after forceFinished, as on touch down, so the loop ends without snapping and
            // touch handling takes over.
            if (!scroller.computeScrollOffset()) {
                return;
            }
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (scroller.isFinished()) {
                onScrollerFinished();
            } else {
                postOnAnimation(this);
            }
        }
    };

    private void startAnimation() {
        // Removing a queued frame before posting keeps a single frame loop running.
        removeCallbacks(animationStep);
        postOnAnimation(animationStep);
    }

    private void onScrollerFinished() {
        if (isJustifying) {
            // After a snap the offset is set to exactly 0, dropping any remainder left over from
            // pixel rounding.
            scrollingOffset = 0;
            finishScrolling();
        } else {
            justify();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // Touches are consumed even when the wheel cannot scroll, so they do not reach views
            // underneath.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or snap where it is, and the parent is told not to
                // take the vertical drag.
                scroller.forceFinished(true);
                isJustifying = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector runs first, so a fling that starts on this up event has the scroller
        // running and will justify when it ends; a plain drag or tap justifies at once, which also
        // clears isScrollingPerformed.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    // ------------------------------------------------------------------ measure and draw

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        if (viewAdapter == null) {
            return 0;
        }
        // This probes item 0, or an empty row when there are no items, and measures it
        // unconstrained to get its natural height; a null probe leaves the height at 0, and
        // nothing is drawn.
        View probe = getItemsCount() > 0 ? viewAdapter.getItem(0, null, itemsLayout)
                : viewAdapter.getEmptyItem(null, itemsLayout);
        if (probe == null) {
            return 0;
        }
        probe.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        probe.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = probe.getMeasuredHeight();
        // The probe is kept for reuse as the first recycled row.
        recycledItems.add(probe);
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight();
        // For example, five rows of 40 px with 10 px padding top and bottom ask for 220 px;
        // resolveSize then applies the parent's limits.
        int wantedHeight = height * visibleItems + getPaddingTop() + getPaddingBottom();
        int wantedWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * 按当前项重新填充绘制用的项目容器；返回容器第一项的编号
     */
    private int buildItems(int innerWidth, int innerHeight) {
        // The current children are moved to the recycled list before the layout is cleared, so the
        // rows just drawn are reused.
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            recycledItems.add(itemsLayout.getChildAt(i));
        }
        itemsLayout.removeAllViews();
        // This covers half the inner height plus two spare rows for the partial row and the
        // offset. For example, an inner height of 200 with 40 px rows gives 200 / 80 + 2 = 4, so
        // nine rows are built, from current - 4 to current + 4.
        int half = innerHeight / (2 * itemHeight) + 2;
        int first = currentItem - half;
        int last = currentItem + half;
        for (int index = first; index <= last; index++) {
            View cached = recycledItems.isEmpty() ? null : recycledItems.remove(0);
            // Positions past either end get blank rows, so the first and last items can still
            // reach the centre.
            View view = isValidItemIndex(index) ? viewAdapter.getItem(index, cached, itemsLayout)
                    : viewAdapter.getEmptyItem(cached, itemsLayout);
            // A blank View keeps one itemHeight slot for this position, so the rows below stay
            // aligned.
            if (view == null) {
                view = new View(getContext());
            }
            // addView refuses a child that already has a parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Every row is forced to itemHeight, whatever its own measured height.
            itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // The layout gets an exact width and unlimited height and is laid out at the origin, since
        // it is never attached; it is placed on screen by translating the canvas.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
        return first;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (viewAdapter == null || getItemHeight() <= 0 || innerWidth <= 0 || innerHeight <= 0) {
            return;
        }
        int first = buildItems(innerWidth, innerHeight);
        float centerY = getPaddingTop() + innerHeight / 2f;
        // This places the middle of currentItem's row at centerY, then shifts it by the offset.
        // For example, with centerY 110, four rows above the current one and 40 px rows, top is
        // 110 - (160 + 20) = -70, so that row spans 90 to 130.
        float top = centerY - ((currentItem - first) * itemHeight + itemHeight / 2f) + scrollingOffset;

        canvas.save();
        // The spare rows above and below would otherwise draw over the padding.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + innerWidth, getPaddingTop() + innerHeight);
        canvas.translate(getPaddingLeft(), top);
        itemsLayout.draw(canvas);
        canvas.restore();

        // 上下渐隐
        int shadowHeight = Math.min(itemHeight * 2, innerHeight / 2);
        topShadow.setBounds(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + innerWidth, getPaddingTop() + shadowHeight);
        topShadow.draw(canvas);
        bottomShadow.setBounds(getPaddingLeft(), getPaddingTop() + innerHeight - shadowHeight,
                getPaddingLeft() + innerWidth, getPaddingTop() + innerHeight);
        bottomShadow.draw(canvas);

        // 选中项上下两条线
        float lineTop = centerY - itemHeight / 2f;
        float lineBottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), lineTop, getPaddingLeft() + innerWidth, lineTop, linePaint);
        canvas.drawLine(getPaddingLeft(), lineBottom, getPaddingLeft() + innerWidth, lineBottom, linePaint);
    }
}
