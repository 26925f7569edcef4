/*
 * Stacks two full-size children vertically and slides both together with translationY to switch
 * between them. onMeasure sizes each child to the padded area and caches the first two. onLayout
 * places the second just below the first and reapplies the offset for the current status.
 * onInterceptTouchEvent takes a mostly vertical drag only when the touched content cannot scroll
 * further that way; onTouchEvent then follows the finger within 0..-height. On release, animateTo
 * animates to a status, and setStatus then fixes the final offset and notifies the listener if the
 * status changed.
 */
package com.example.win.koo.view.productdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 商品主页的上下两屏：第一个子控件是商品信息(前屏)，第二个子控件是图文详情(后屏，铺满本控件)。
 * 前屏内容滚到底后继续上拉，超过高度的1/5松手就滑到后屏(OPEN)；后屏内容在顶部时下拉同样回到前屏(CLOSE)。
 * 状态变了告诉OnSlideDetailsListener。
 */
public class SlideDetailsLayout extends ViewGroup {

    /**
     * The two resting positions.
     */
    public enum Status {
        /** 前屏 */
        CLOSE,
        /** 后屏(图文详情) */
        OPEN
    }

    /**
     * Called only when a finished animation lands on a different status.
     */
    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /** 拖过高度的这个比例松手就切换 */
    private static final float SWITCH_PERCENT = 0.2f;
    /**
     * Length of the settle animation in milliseconds.
     */
    private static final long ANIM_DURATION = 300;

    /**
     * First child, cached in onMeasure; null before the first measure or when there are no
     * children.
     */
    private View mFrontView;
    private View mBehindView;
    /**
     * Changed only by setStatus, when an animation ends.
     */
    private Status mStatus = Status.CLOSE;
    private OnSlideDetailsListener mOnSlideDetailsListener;

    /** 两屏整体的竖直位移：0为前屏，-高度为后屏 */
    private float mSlideOffset;
    /**
     * Minimum movement in pixels before a move counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * Press point in this layout's coordinates; dy in both touch methods is measured from here,
     * not from the previous event.
     */
    private float mInitMotionX;
    private float mInitMotionY;
    /**
     * True from the moment a drag is accepted until UP or CANCEL reaches onTouchEvent; while true,
     * onLayout leaves the offset alone.
     */
    private boolean mDragging;
    /**
     * Latest settle animation; a new press cancels it so the finger can take over.
     */
    private ValueAnimator mAnimator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.mOnSlideDetailsListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Children after the second are measured but never laid out or moved.
        mFrontView = getChildAt(0);
        mBehindView = getChildAt(1);
        // Every child is forced to exactly the padded size, so each screen fills the whole layout.
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mFrontView != null) {
            mFrontView.layout(left, top, left + mFrontView.getMeasuredWidth(), top + mFrontView.getMeasuredHeight());
        }
        if (mBehindView != null) {
            // The back screen starts right under the front one: with a front height of 800 its top
            // is 800 plus the top padding.
            int behindTop = top + (mFrontView == null ? 0 : mFrontView.getMeasuredHeight());
            mBehindView.layout(left, behindTop, left + mBehindView.getMeasuredWidth(), behindTop + mBehindView.getMeasuredHeight());
        }
        // 布局变了(如高度)按状态重新摆位；拖动或动画中不动
        if (!mDragging && (mAnimator == null || !mAnimator.isRunning())) {
            // With height 800 and status OPEN the offset becomes -800, which lifts the back screen
            // into view.
            setSlideOffset(mStatus == Status.OPEN ? -getSlideHeight() : 0);
        }
    }

    private int getSlideHeight() {
        // The slide distance equals the front screen's height, which after onMeasure is the padded
        // height.
        return mFrontView == null ? 0 : mFrontView.getMeasuredHeight();
    }

    /**
     * Moving both children by the same offset keeps them touching: front top at offset, back top
     * at height plus offset.
     */
    private void setSlideOffset(float offset) {
        mSlideOffset = offset;
        if (mFrontView != null) {
            mFrontView.setTranslationY(offset);
        }
        if (mBehindView != null) {
            mBehindView.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without both children, or while disabled, touches go straight to the children.
        if (mFrontView == null || mBehindView == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitMotionX = ev.getX();
                mInitMotionY = ev.getY();
                mDragging = false;
                // Cancelling a ValueAnimator also calls onAnimationEnd, so setStatus snaps to that
                // animation's target before the new gesture starts.
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mInitMotionX;
                float dy = ev.getY() - mInitMotionY;
                // The move must pass the slop and be at least as vertical as it is horizontal, so
                // mostly horizontal swipes stay with the children.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) >= Math.abs(dx)) {
                    // An upward drag on the front screen counts only when the content under the
                    // press point cannot scroll further down, meaning it is at its end.
                    if (mStatus == Status.CLOSE && dy < 0
                            && !canScroll(mFrontView, 1, mInitMotionX, mInitMotionY)) {
                        mDragging = true;
                    } else if (mStatus == Status.OPEN && dy > 0
                            && !canScroll(mBehindView, -1, mInitMotionX, mInitMotionY)) {
                        // Likewise, a downward drag on the back screen counts only when its
                        // content is at its top.
                        mDragging = true;
                    }
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mFrontView == null || mBehindView == null) {
            return false;
        }
        // Distance between the two resting offsets.
        int height = getSlideHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 没有子控件接手的按下也要收，以便后续判断拖动
                mInitMotionX = ev.getX();
                mInitMotionY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitMotionY;
                if (!mDragging) {
                    // Same direction rules as in interception but without the scroll check; this
                    // path runs when no child took the press.
                    if (Math.abs(dy) > mTouchSlop && ((mStatus == Status.CLOSE && dy < 0) || (mStatus == Status.OPEN && dy > 0))) {
                        mDragging = true;
                    } else {
                        return true;
                    }
                }
                // The offset is the resting position plus the total finger movement, clamped: with
                // height 800 and CLOSE, dy -150 gives -150 and dy +50 clamps to 0.
                float base = mStatus == Status.OPEN ? -height : 0;
                setSlideOffset(Math.max(-height, Math.min(0, base + dy)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Distance from the resting offset the drag began at; with height 800, a
                    // release after 200px beats the 160px threshold (20%) and switches status.
                    float moved = Math.abs(mSlideOffset - (mStatus == Status.OPEN ? -height : 0));
                    // CANCEL never switches status; it only settles back.
                    boolean switchStatus = ev.getActionMasked() == MotionEvent.ACTION_UP && moved > height * SWITCH_PERCENT;
                    Status target = switchStatus ? (mStatus == Status.OPEN ? Status.CLOSE : Status.OPEN) : mStatus;
                    animateTo(target);
                }
                // The event is consumed whether or not a drag was under way.
                return true;
            default:
                return true;
        }
    }

    private void animateTo(final Status target) {
        // The end value uses the current height; the start is wherever the drag left the offset.
        float end = target == Status.OPEN ? -getSlideHeight() : 0;
        mAnimator = ValueAnimator.ofFloat(mSlideOffset, end);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlideOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setStatus(target);
            }
        });
        mAnimator.start();
    }

    private void setStatus(Status status) {
        // Reapplies the exact resting offset, whatever value the last animated frame set.
        setSlideOffset(status == Status.OPEN ? -getSlideHeight() : 0);
        // The listener fires only on a real change; settling back to the same status is silent.
        if (status != mStatus) {
            mStatus = status;
            if (mOnSlideDetailsListener != null) {
                mOnSlideDetailsListener.onStatucChanged(status);
            }
        }
    }

    /**
     * 手指下(按本控件坐标)的内容还能否往direction方向滚动(1向下翻，-1向上翻)
     */
    private boolean canScroll(View view, int direction, float x, float y) {
        // Converts the point into the view's own coordinates, allowing for its position and
        // translation.
        float localX = x - view.getLeft() - view.getTranslationX();
        float localY = y - view.getTop() - view.getTranslationY();
        // A point outside the view cannot be over its scrollable content.
        if (localX < 0 || localY < 0 || localX >= view.getWidth() || localY >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Child bounds are in the group's scrolled content space, so the group's scroll is
            // added before recursing.
            float childX = localX + group.getScrollX();
            float childY = localY + group.getScrollY();
            // Checks visible children from last to first, so the top-most drawn child is tried
            // first; any scrollable hit returns true.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
