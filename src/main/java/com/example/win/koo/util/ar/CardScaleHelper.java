/*
 * attachToRecyclerView wires four pieces onto one horizontal list: an edge decoration, a scroll
 * listener, a global layout listener and a LinearSnapHelper. Both listeners call update, which
 * rescales every visible card by its distance from the list's centre line and records the nearest
 * card's adapter position. A posted task first scrolls to the position given by setCurrentItemPos,
 * and mPendingScroll stops update from overwriting that position until the task has run.
 */
package com.example.win.koo.util.ar;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 横向卡片画廊：让RecyclerView(横向LinearLayoutManager)停下时总有一张卡片居中，
 * 居中的卡片原大，越往两边越小；记下当前居中卡片的位置，供页面按它换背景。
 * 首尾卡片前后留出空白，所以它们也能居中。同一个列表再次attach时先拆掉上一个helper。
 */
public class CardScaleHelper {

    /** 两侧卡片的最小缩放 */
    private static final float SIDE_SCALE = 0.85f;

    /** 每个列表当前挂着的helper(都是弱引用，不拖住页面) */
    private static final Map<RecyclerView, WeakReference<CardScaleHelper>> ATTACHED = new WeakHashMap<>();

    private RecyclerView mRecyclerView;
    private LinearSnapHelper mSnapHelper;
    /**
     * Adapter position of the centred card; starts at 0, is the target of the initial scroll, then
     * follows the card nearest the centre.
     */
    private int mCurrentItemPos;
    /** attach后还没滚到指定位置时为true，这期间不按布局改当前位置 */
    private boolean mPendingScroll;

    /**
     * onScrolled rescales on each scroll step of a drag or fling; the idle callback gives one last
     * pass once the snap has settled.
     */
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            update();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                update();
            }
        }
    };

    /**
     * Rescales after layouts that involve no scrolling, such as the first layout, so cards shown
     * before any scroll already have their scale.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            update();
        }
    };

    /**
     * 首尾卡片外侧留白半个"列表宽减卡片宽"，使其能滚到正中
     */
    private final RecyclerView.ItemDecoration mEdgeDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            // Views being removed have no adapter position, and before the first layout the width
            // is 0, so no gap can be worked out.
            if (position == RecyclerView.NO_POSITION || parent.getWidth() <= 0) {
                return;
            }
            // Example: a 1080 px list without padding and 800 px cards gives gap 140, so the first
            // card's centre sits at 140 + 400 = 540, the list's centre.
            int gap = (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - cardWidth(view, parent)) / 2;
            if (gap <= 0) {
                return;
            }
            // With a single item both branches apply, padding it on both sides.
            if (position == 0) {
                outRect.left = gap;
            }
            if (position == count - 1) {
                outRect.right = gap;
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        WeakReference<CardScaleHelper> old = ATTACHED.get(recyclerView);
        // Detaching releases the old snap helper and removes its decoration, whose edge gap would
        // otherwise be added on top of this one's.
        if (old != null && old.get() != null) {
            old.get().detach();
        }
        ATTACHED.put(recyclerView, new WeakReference<>(this));
        mRecyclerView = recyclerView;
        recyclerView.addItemDecoration(mEdgeDecoration);
        recyclerView.addOnScrollListener(mScrollListener);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(recyclerView);
        // Set before posting, so layouts that happen before the scroll cannot replace
        // mCurrentItemPos with whatever card the first layout centres.
        mPendingScroll = true;
        // Posting defers the scroll past this call, so scrollToCurrent can read the list's width
        // and a laid-out child.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrent();
                mPendingScroll = false;
            }
        });
    }

    /**
     * Undoes every registration made in attach and is a no-op when already detached; it runs only
     * for a helper being replaced, and the new helper's put overwrites its ATTACHED entry.
     */
    private void detach() {
        if (mRecyclerView == null) {
            return;
        }
        mSnapHelper.attachToRecyclerView(null);
        mRecyclerView.removeItemDecoration(mEdgeDecoration);
        mRecyclerView.removeOnScrollListener(mScrollListener);
        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        mRecyclerView = null;
    }

    /**
     * Last recorded centred position; once the initial scroll is done, the next scroll or layout
     * may replace a value set through setCurrentItemPos.
     */
    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    /**
     * Moves the list only if called before attach's posted scroll runs; afterwards it just changes
     * the stored value.
     */
    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }

    /**
     * 把当前位置的卡片滚到正中
     */
    private void scrollToCurrent() {
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // An out-of-range position, a missing adapter or a non-linear layout manager leaves the
        // list where it is.
        if (adapter == null || mCurrentItemPos < 0 || mCurrentItemPos >= adapter.getItemCount()) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // The first child stands in for every card's width, so cards are assumed to share one
        // width; e.g. content width 1080 and card width 800 give offset 140, which centres the
        // card.
        View any = mRecyclerView.getChildCount() > 0 ? mRecyclerView.getChildAt(0) : null;
        int width = mRecyclerView.getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight();
        // 第一张卡片的留白由mEdgeDecoration给出
        int offset = any == null || mCurrentItemPos == 0 ? 0 : Math.max(0, (width - any.getWidth()) / 2);
        layoutManager.scrollToPositionWithOffset(mCurrentItemPos, offset);
    }

    /**
     * 找出离列表中线最近的卡片作为当前卡片，并按到中线的距离缩放每张卡片
     */
    private void update() {
        if (mRecyclerView == null || mRecyclerView.getChildCount() == 0) {
            return;
        }
        // Centre of the content area between the paddings, in the same coordinates as the
        // children's left and right edges.
        float center = (mRecyclerView.getPaddingLeft() + mRecyclerView.getWidth() - mRecyclerView.getPaddingRight()) / 2f;
        float nearest = Float.MAX_VALUE;
        int nearestPos = RecyclerView.NO_POSITION;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            // Skipping zero-width children also keeps the division below from dividing by zero.
            if (child.getWidth() <= 0) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.abs(childCenter - center);
            // Distance is measured in card widths and capped at 1: with 800 px cards, a card 400
            // px off centre scales to 1 - 0.15 × 0.5 = 0.925, and one 800 px or more away to 0.85.
            float fraction = Math.min(1f, distance / child.getWidth());
            float scale = 1f - (1f - SIDE_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            int position = mRecyclerView.getChildAdapterPosition(child);
            // Only cards with a valid adapter position can become current; on equal distance the
            // earlier child wins.
            if (distance < nearest && position != RecyclerView.NO_POSITION) {
                nearest = distance;
                nearestPos = position;
            }
        }
        // While the initial scroll is pending the scales still update but the position is kept.
        if (nearestPos != RecyclerView.NO_POSITION && !mPendingScroll) {
            mCurrentItemPos = nearestPos;
        }
    }

    /**
     * 卡片宽度：已量过用量过的，布局里写死的用写死的，否则按列表宽量一次
     */
    private static int cardWidth(View view, RecyclerView parent) {
        if (view.getMeasuredWidth() > 0) {
            return view.getMeasuredWidth();
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.width > 0) {
            return lp.width;
        }
        // A MATCH_PARENT card is as wide as the list, which makes the edge gap 0 or negative, so
        // no gap is added.
        if (lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            return parent.getWidth();
        }
        // Cards not yet measured and without a fixed or MATCH_PARENT width are measured here, with
        // the list width as the upper bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }
}
