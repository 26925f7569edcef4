package com.example.win.koo.view.wheelview;

/**
 * Listener told when the wheel starts and stops scrolling, such as at the start of a drag and at
 * the end of a fling.
 */
public interface MyOnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.这是开始滚动时要调用的回调方法
     * @param wheel the wheel view
     */
    void onScrollingStarted(MyWheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view
     */
    void onScrollingFinished(MyWheelView wheel);
}
