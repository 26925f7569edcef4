/*
 * A VideoView whose measured size is exactly what the layout offers, ignoring the video's aspect
 * ratio, so the picture stretches to fill the area.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 铺满自身区域的VideoView(引导页视频)：不按视频比例缩小，宽高都取布局给的大小。
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a preferred size of 0, getDefaultSize returns the spec size for AT_MOST and
        // EXACTLY, and 0 for UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
