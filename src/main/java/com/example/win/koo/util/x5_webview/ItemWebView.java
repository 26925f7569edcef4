package com.example.win.koo.util.x5_webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebView;

/**
 * A web view placed as a page inside scrolling containers (the product detail's introduce page).
 * While the page itself can still scroll in the direction of the finger it keeps the touch; at an
 * edge it cannot scroll past, the move goes to the containers, so the outer layout can slide.
 */
public class ItemWebView extends WebView {

    private float lastY;

    public ItemWebView(Context context) {
        super(context);
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = event.getY();
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getY() - lastY;
                    lastY = event.getY();
                    // dy > 0: the finger moves down, the page would scroll towards its top.
                    boolean canScroll = dy > 0 ? canScrollVertically(-1) : canScrollVertically(1);
                    parent.requestDisallowInterceptTouchEvent(canScroll);
                    break;
                default:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
