/*
 * Draws a circular progress indicator: a light gray full ring, an orange arc over it for mCurrent
 * out of MAX, and the percentage text centered inside. setmCurrent clamps the value and calls
 * invalidate. onDraw recomputes all geometry from the current size and padding on each pass, so
 * the view adapts to any layout size. The three paints are built once in init, which every
 * constructor calls, and are reused on each draw.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.example.win.koo.R;

/**
 * 圆形进度条：灰色圆环上画出已完成的橙色圆弧，中间写百分比。
 * 进度0~100，由setmCurrent设置(书架上电子书的下载进度)。
 */
public class CircleProgressView extends View {

    /**
     * Full-scale progress; the arc sweep is 360 * mCurrent / MAX degrees, so 25 gives a 90 degree
     * arc.
     */
    private static final int MAX = 100;
    private static final int RING_COLOR = 0xFFE5E5E5;

    /**
     * Stays within 0..MAX when set through setmCurrent.
     */
    private int mCurrent;

    private Paint ringPaint;
    private Paint progressPaint;
    private Paint textPaint;
    /**
     * Stroke width in pixels (3dp), shared by ring and arc and also used to pull the radius
     * inward.
     */
    private float ringWidth;
    /**
     * Reused bounds for drawArc, so onDraw does not allocate a RectF on each frame.
     */
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converting 3dp to pixels keeps the ring the same physical thickness at every screen
        // density.
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(RING_COLOR);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.orange));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.orange));
    }

    /**
     * 设置当前进度(0~100)并重画
     */
    public void setmCurrent(int mCurrent) {
        // Clamping keeps out-of-range input drawable: 150 draws as 100% and -5 as 0%.
        this.mCurrent = Math.max(0, Math.min(MAX, mCurrent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        // Skips drawing when padding leaves no room, which would otherwise give a negative radius.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        // Half the stroke lies outside the path, so the radius is reduced by ringWidth/2 to keep
        // the stroke inside the square; size 100px with a 6px ring gives radius 47.
        float radius = size / 2 - ringWidth / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // 从12点方向顺时针画
        canvas.drawArc(oval, -90, 360f * mCurrent / MAX, false, progressPaint);

        // Text height scales with the circle: a 100px circle gets 25px text.
        textPaint.setTextSize(size / 4);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the average of ascent and descent centers the glyphs
        // vertically on cy instead of putting the baseline there.
        float baseline = cy - (fm.ascent + fm.descent) / 2;
        canvas.drawText(mCurrent + "%", cx, baseline, textPaint);
    }
}
