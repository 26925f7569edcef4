/* Stand-in for SwipeToLoadLayout (com.aspsine), not served by any registry: the listener that
 * SwipeToLoadLayout calls when the user reaches the end of the list (or pulls it up there). */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
