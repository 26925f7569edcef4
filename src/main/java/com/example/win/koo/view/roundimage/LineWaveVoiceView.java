/*
 * Draws a recording indicator: centred text, such as the elapsed time, with a row of rounded bars
 * on each side whose heights follow the recording volume. While isStart is true, a posted runnable
 * reads AudioRecordActivity.maxVolume every 100 ms. It scales that volume against the loudest
 * value seen, puts the result at the front of a fixed-length list and drops the oldest, so new
 * heights appear beside the text and older ones move outward. startRecord clears the history and
 * starts sampling, setStart(false) freezes the bars, and stopRecord freezes them and flattens
 * every bar to the minimum.
 */
package com.example.win.koo.view.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.example.win.koo.R;
import com.example.win.koo.ui.author.index.live.AudioRecordActivity;

import java.util.LinkedList;
import java.util.Random;

/**
 * 录音时的声波：中间显示录音时间，两边各一排竖线，随录音音量(AudioRecordActivity.maxVolume，
 * 录音管理器每秒更新)起伏，从中间向两边推开。startRecord开始动，setStart(false)停在当前样子，
 * stopRecord停下并把线收平。
 */
public class LineWaveVoiceView extends View {

    /** 每边的线数 */
    private static final int LINE_COUNT = 10;
    /** 刷新间隔 */
    private static final long UPDATE_INTERVAL = 100;
    /** 线的最低高度占最大高度的比例 */
    private static final float MIN_LEVEL = 0.15f;

    /**
     * Always holds exactly LINE_COUNT values from MIN_LEVEL to 1; index 0 is the pair of bars
     * nearest the text, and each right bar mirrors the left bar with the same index.
     */
    private final LinkedList<Float> levels = new LinkedList<>();
    private final Random random = new Random();
    private final RectF lineRect = new RectF();

    private Paint linePaint;
    private Paint textPaint;
    private float lineWidth;
    private float lineSpace;
    private String text = "";
    private boolean isStart = false;
    /** 见过的最大音量，用来把音量换成0~1 */
    private float loudest = 1f;

    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without posting again ends the sampling loop.
            if (!isStart) {
                return;
            }
            // Negative readings count as silence, and loudest starts at 1 and only grows, so the
            // division never uses zero and level stays within 0..1.
            float volume = Math.max(0f, AudioRecordActivity.maxVolume);
            loudest = Math.max(loudest, volume);
            float level = volume / loudest;
            // 同样音量下也有些起伏
            float value = MIN_LEVEL + (1f - MIN_LEVEL) * level * (0.6f + 0.4f * random.nextFloat());
            // The newest value goes next to the text; removing the last entry keeps the list at
            // LINE_COUNT entries.
            levels.addFirst(value);
            levels.removeLast();
            invalidate();
            postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public LineWaveVoiceView(Context context) {
        super(context);
        init();
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        lineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(getResources().getColor(R.color.orange));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.font_dark_gray));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // Filled here so onDraw has a full row of flat bars before any recording starts.
        resetLevels();
    }

    private void resetLevels() {
        levels.clear();
        for (int i = 0; i < LINE_COUNT; i++) {
            levels.add(MIN_LEVEL);
        }
    }

    /**
     * 设置中间的文字(录音时间)
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void startRecord() {
        // Each new recording scales against its own peak rather than a loud earlier one.
        loudest = 1f;
        resetLevels();
        setStart(true);
    }

    public void stopRecord() {
        setStart(false);
        resetLevels();
        invalidate();
    }

    /**
     * true开始跟着音量动，false停在当前样子
     */
    public void setStart(boolean start) {
        // Pending runs are removed first, so repeated setStart(true) calls still leave a single
        // loop.
        removeCallbacks(updateRunnable);
        isStart = start;
        if (start) {
            post(updateRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updateRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // A level of 1 gives a bar as tall as the padded height, centred on the view's middle.
        float maxLineHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bars start this far from the centre, so even empty text leaves a gap of two spaces; for
        // example, 60 px of text and a 12 px space put the first bars 54 px from the centre.
        float textHalfWidth = textPaint.measureText(text) / 2 + lineSpace * 2;

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this lowers the baseline by half the glyph
        // height, which centres the text vertically.
        canvas.drawText(text, centerX, centerY - (fm.ascent + fm.descent) / 2, textPaint);

        float radius = lineWidth / 2;
        for (int i = 0; i < levels.size(); i++) {
            float halfHeight = maxLineHeight * levels.get(i) / 2;
            // Each bar steps one bar width plus one space further out than the one before it.
            float offset = textHalfWidth + i * (lineWidth + lineSpace);
            // 右边
            lineRect.set(centerX + offset, centerY - halfHeight, centerX + offset + lineWidth, centerY + halfHeight);
            canvas.drawRoundRect(lineRect, radius, radius, linePaint);
            // 左边
            lineRect.set(centerX - offset - lineWidth, centerY - halfHeight, centerX - offset, centerY + halfHeight);
            canvas.drawRoundRect(lineRect, radius, radius, linePaint);
        }
    }
}
