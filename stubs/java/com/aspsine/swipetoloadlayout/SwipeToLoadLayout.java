/* Stand-in for SwipeToLoadLayout (com.aspsine), not served by any registry: a ViewGroup around its
 * scrolling child (the view with id swipe_target, else the first child). Pulling the child down
 * while it is at its top shows a header and, released far enough, calls OnRefreshListener.onRefresh;
 * pulling it up at its end, or a RecyclerView coming to rest at its last item, shows a footer and
 * calls OnLoadMoreListener.onLoadMore. setRefreshing(false) / setLoadingMore(false) put it back. */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class SwipeToLoadLayout extends ViewGroup {

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_SWIPING_TO_REFRESH = 1;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_SWIPING_TO_LOAD_MORE = 3;
    private static final int STATUS_LOADING_MORE = 4;

    /** The content follows the finger at half its speed. */
    private static final float DRAG_RATIO = 0.5f;

    private static final String TEXT_PULL_TO_REFRESH = "下拉刷新";
    private static final String TEXT_RELEASE_TO_REFRESH = "释放立即刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_PULL_TO_LOAD_MORE = "上拉加载更多";
    private static final String TEXT_RELEASE_TO_LOAD_MORE = "释放加载更多";
    private static final String TEXT_LOADING_MORE = "正在加载...";

    private TextView headerView;
    private TextView footerView;
    /** Direct child that is laid out and moved. */
    private View contentView;
    /** View asked whether it can still scroll: swipe_target, or the content itself. */
    private View targetView;
    /** RecyclerView already watched for reaching its end. */
    private RecyclerView watchedList;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;

    private int status = STATUS_DEFAULT;
    /** Vertical shift of the content: above 0 the header shows, below 0 the footer. */
    private int offset;

    private int touchSlop;
    private int triggerDistance;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = dp(60);
        // The header and footer here are plain TextViews built by the layout itself, unlike
        // SwipeToLoadLayout, which takes them from its children with ids swipe_refresh_header and
        // swipe_load_more_footer and drives them through its trigger interfaces.
        headerView = createIndicator(context, TEXT_PULL_TO_REFRESH);
        footerView = createIndicator(context, TEXT_PULL_TO_LOAD_MORE);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createIndicator(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(12), 0, dp(12));
        view.setTextColor(0xff999999);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setText(text);
        view.setVisibility(GONE);
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /**
     * true shows the header and calls onRefresh; false closes the header after a refresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (status == STATUS_REFRESHING || status == STATUS_LOADING_MORE) {
                return;
            }
            status = STATUS_REFRESHING;
            headerView.setText(TEXT_REFRESHING);
            setOffset(Math.max(headerView.getMeasuredHeight(), 1));
            if (onRefreshListener != null) {
                // In this stub onRefresh is called at once, unlike SwipeToLoadLayout, which calls
                // it only after the header has scrolled to its refreshing place.
                onRefreshListener.onRefresh();
            }
        } else if (status == STATUS_REFRESHING || status == STATUS_SWIPING_TO_REFRESH) {
            reset();
        }
    }

    /**
     * true shows the footer and calls onLoadMore; false closes the footer after loading.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (status == STATUS_REFRESHING || status == STATUS_LOADING_MORE) {
                return;
            }
            status = STATUS_LOADING_MORE;
            footerView.setText(TEXT_LOADING_MORE);
            setOffset(-Math.max(footerView.getMeasuredHeight(), 1));
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        } else if (status == STATUS_LOADING_MORE || status == STATUS_SWIPING_TO_LOAD_MORE) {
            reset();
        }
    }

    private void reset() {
        status = STATUS_DEFAULT;
        headerView.setText(TEXT_PULL_TO_REFRESH);
        footerView.setText(TEXT_PULL_TO_LOAD_MORE);
        setOffset(0);
    }

    /**
     * The content jumps straight to the new offset with no animation in this stub, unlike
     * SwipeToLoadLayout, which scrolls it there over set durations.
     */
    private void setOffset(int newOffset) {
        offset = newOffset;
        headerView.setVisibility(offset > 0 ? VISIBLE : GONE);
        footerView.setVisibility(offset < 0 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    // ------------------------------------------------------------------ children

    private View findContentView() {
        if (contentView != null && contentView.getParent() == this
                && (targetView == null || isInside(targetView))) {
            return contentView;
        }
        contentView = null;
        targetView = null;
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        View target = id != 0 ? findViewById(id) : null;
        if (target != null && target != this) {
            View child = target;
            ViewParent parent = child.getParent();
            while (parent != null && parent != this && parent instanceof View) {
                child = (View) parent;
                parent = child.getParent();
            }
            if (parent == this) {
                contentView = child;
                targetView = target;
            }
        }
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    contentView = child;
                    targetView = child;
                    break;
                }
            }
        }
        if (targetView instanceof RecyclerView && targetView != watchedList) {
            watchEnd((RecyclerView) targetView);
        }
        return contentView;
    }

    private boolean isInside(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent == this) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    /**
     * A list that comes to rest at its last item, after having been scrolled, loads more.
     */
    private void watchEnd(RecyclerView list) {
        // In this stub the layout itself starts loading more when a RecyclerView target comes to
        // rest at its end, unlike SwipeToLoadLayout, which leaves that to the app's own scroll
        // listener calling setLoadingMore(true).
        watchedList = list;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView == targetView
                        && status == STATUS_DEFAULT && loadMoreEnabled && onLoadMoreListener != null
                        && !recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
                    setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = findContentView();
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width;
        int height;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = resolveSize(content.getMeasuredWidth() + horizontalPadding, widthMeasureSpec);
            height = resolveSize(content.getMeasuredHeight() + verticalPadding, heightMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY));
        } else {
            width = resolveSize(Math.max(getSuggestedMinimumWidth(), horizontalPadding), widthMeasureSpec);
            height = resolveSize(Math.max(getSuggestedMinimumHeight(), verticalPadding), heightMeasureSpec);
        }
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        int anyHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(innerWidth, anyHeight);
        footerView.measure(innerWidth, anyHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View content = findContentView();
        if (content != null) {
            content.layout(left, top + offset, left + content.getMeasuredWidth(),
                    top + offset + content.getMeasuredHeight());
        }
        int headerHeight = headerView.getMeasuredHeight();
        headerView.layout(left, top + offset - headerHeight, left + headerView.getMeasuredWidth(), top + offset);
        int footerHeight = footerView.getMeasuredHeight();
        footerView.layout(left, bottom + offset, left + footerView.getMeasuredWidth(), bottom + offset + footerHeight);
    }

    // ------------------------------------------------------------------ touch

    private boolean canTargetScroll(int direction) {
        findContentView();
        return targetView != null && targetView.canScrollVertically(direction);
    }

    /** Decides from the move so far whether a pull begins; returns true when it does. */
    private boolean checkStartDrag(MotionEvent ev) {
        if (status != STATUS_DEFAULT) {
            return false;
        }
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && refreshEnabled && onRefreshListener != null && !canTargetScroll(-1)) {
            status = STATUS_SWIPING_TO_REFRESH;
            dragging = true;
        } else if (dy < 0 && loadMoreEnabled && onLoadMoreListener != null && !canTargetScroll(1)) {
            status = STATUS_SWIPING_TO_LOAD_MORE;
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkStartDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !checkStartDrag(ev)) {
                    return true;
                }
                float dy = ev.getY() - downY;
                if (status == STATUS_SWIPING_TO_REFRESH) {
                    int pulled = (int) Math.max(0, (dy - touchSlop) * DRAG_RATIO);
                    headerView.setText(pulled >= triggerDistance ? TEXT_RELEASE_TO_REFRESH : TEXT_PULL_TO_REFRESH);
                    setOffset(pulled);
                } else if (status == STATUS_SWIPING_TO_LOAD_MORE) {
                    int pulled = (int) Math.min(0, (dy + touchSlop) * DRAG_RATIO);
                    footerView.setText(-pulled >= triggerDistance ? TEXT_RELEASE_TO_LOAD_MORE : TEXT_PULL_TO_LOAD_MORE);
                    setOffset(pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    dragging = false;
                    if (status == STATUS_SWIPING_TO_REFRESH) {
                        if (released && offset >= triggerDistance) {
                            status = STATUS_DEFAULT;
                            setRefreshing(true);
                        } else {
                            reset();
                        }
                    } else if (status == STATUS_SWIPING_TO_LOAD_MORE) {
                        if (released && -offset >= triggerDistance) {
                            status = STATUS_DEFAULT;
                            setLoadingMore(true);
                        } else {
                            reset();
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
