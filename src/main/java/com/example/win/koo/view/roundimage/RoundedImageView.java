/*
 * Clips everything the ImageView draws, including its background, to a rounded rectangle the size
 * of the view. onSizeChanged rebuilds the path for each new size, and draw applies it around the
 * normal drawing.
 */
package com.example.win.koo.view.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 圆角图片：图片(含背景)按5dp圆角裁切，其余同ImageView(scaleType、Glide加载等照常)。
 * 圆形的默认头像图本身是圆的，裁角后仍是圆形。
 */
public class RoundedImageView extends ImageView {

    /** 默认圆角(dp) */
    private static final float DEFAULT_RADIUS_DP = 5;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        // The radius is capped at half the shorter side: 5 dp at density 3 is 15 px, but a 20×20
        // view gets 10 px and becomes a circle.
        float radius = Math.min(cornerRadius, Math.min(w, h) / 2f);
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Before the first size change the path is empty, and clipping to it would hide
        // everything, so the view draws unclipped.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            return;
        }
        // Restoring to the saved count removes the clip, so it does not affect drawing that comes
        // after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
