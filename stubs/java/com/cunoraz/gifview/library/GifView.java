/* Stand-in for GifView (com.cunoraz.gifview.library), not served by any registry: a View that plays
 * a GIF resource with android.graphics.Movie, looping, scaled to fit the view. A resource that is
 * not a GIF (Movie cannot decode it) is shown as a still drawable. */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {

    private static final int DEFAULT_FRAME_DURATION = 1000;

    private Movie mMovie;
    private Drawable mStill;
    private long mMovieStart;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movie draws through a software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /** Loads the GIF with the given resource id and starts playing it from its first frame. */
    public void setGifResource(int resId) {
        mMovie = null;
        mStill = null;
        InputStream in = getResources().openRawResource(resId);
        try {
            mMovie = Movie.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            mMovie = null;
            mStill = getResources().getDrawable(resId, getContext().getTheme());
        }
        mMovieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (mMovie != null) {
            w = mMovie.width();
            h = mMovie.height();
        } else if (mStill != null) {
            w = Math.max(0, mStill.getIntrinsicWidth());
            h = Math.max(0, mStill.getIntrinsicHeight());
        }
        w += getPaddingLeft() + getPaddingRight();
        h += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int availW = getWidth() - left - getPaddingRight();
        int availH = getHeight() - top - getPaddingBottom();
        if (availW <= 0 || availH <= 0) {
            return;
        }
        if (mMovie != null) {
            long now = SystemClock.uptimeMillis();
            if (mMovieStart == 0) {
                mMovieStart = now;
            }
            int duration = mMovie.duration();
            if (duration <= 0) {
                duration = DEFAULT_FRAME_DURATION;
            }
            mMovie.setTime((int) ((now - mMovieStart) % duration));
            float scale = Math.min((float) availW / mMovie.width(), (float) availH / mMovie.height());
            float dx = left + (availW - mMovie.width() * scale) / 2f;
            float dy = top + (availH - mMovie.height() * scale) / 2f;
            canvas.save();
            canvas.translate(dx, dy);
            canvas.scale(scale, scale);
            mMovie.draw(canvas, 0, 0);
            canvas.restore();
            if (getVisibility() == VISIBLE) {
                postInvalidateOnAnimation();
            }
        } else if (mStill != null) {
            mStill.setBounds(left, top, left + availW, top + availH);
            mStill.draw(canvas);
        }
    }
}
