/* Stand-in for SwipeToLoadLayout (com.aspsine), not served by any registry: the listener that
 * SwipeToLoadLayout calls when the user pulls the list down far enough to refresh. */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
