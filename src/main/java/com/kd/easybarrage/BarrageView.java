/* Stand-in for EasyBarrage's BarrageView (com.kd.easybarrage), not served by any registry; written
 * beside the given R (its styleable attrs) and DecelerateAccelerateInterpolator of this package. */
package com.kd.easybarrage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows barrages as text items that move across the view from the right edge to the left, each
 * in a row (lane) of line_height, slowing towards the middle of the way
 * (DecelerateAccelerateInterpolator). One new item starts about every second while fewer than
 * size items are moving. The list handed to setBarrages is played once, or over and over with
 * allow_repeat; addBarrage shows an item at once.
 *
 * Attributes (R.styleable.BarrageView): size (integer, most items moving at once), max_text_size
 * and min_text_size (integer, sp; each item takes a size between them), line_height (integer, dp),
 * border_color (color of the bordered items' border), random_color (boolean, random text colours
 * instead of the items' own), allow_repeat (boolean).
 */
public class BarrageView extends RelativeLayout {

    private static final long EMIT_INTERVAL = 1000;
    private static final int MIN_DURATION = 7000;
    private static final int MAX_DURATION = 11000;

    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Barrage> barrages = new ArrayList<>();
    private final List<Animator> running = new ArrayList<>();
    private final List<Integer> busyLines = new ArrayList<>();
    private int index;
    private boolean emitting;

    private int size = 10;
    private int maxTextSize = 20;
    private int minTextSize = 14;
    private int lineHeight = 30;
    private int borderColor = Color.parseColor("#FF4081");
    private boolean randomColor = false;
    private boolean allowRepeat = false;

    private final Runnable emitTask = new Runnable() {
        @Override
        public void run() {
            emitting = false;
            if (getWidth() > 0 && running.size() < size && index < barrages.size()) {
                show(barrages.get(index));
                index++;
                if (index >= barrages.size() && allowRepeat) {
                    index = 0;
                }
            }
            if (index < barrages.size()) {
                scheduleEmit();
            }
        }
    };

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BarrageView, defStyleAttr, 0);
            size = a.getInt(R.styleable.BarrageView_size, size);
            maxTextSize = a.getInt(R.styleable.BarrageView_max_text_size, maxTextSize);
            minTextSize = a.getInt(R.styleable.BarrageView_min_text_size, minTextSize);
            lineHeight = a.getInt(R.styleable.BarrageView_line_height, lineHeight);
            borderColor = a.getColor(R.styleable.BarrageView_border_color, borderColor);
            randomColor = a.getBoolean(R.styleable.BarrageView_random_color, randomColor);
            allowRepeat = a.getBoolean(R.styleable.BarrageView_allow_repeat, allowRepeat);
            a.recycle();
        }
        if (minTextSize > maxTextSize) {
            int t = minTextSize;
            minTextSize = maxTextSize;
            maxTextSize = t;
        }
    }

    /** Replaces the barrages to play and starts playing them from the first. */
    public void setBarrages(List<Barrage> list) {
        barrages.clear();
        if (list != null) {
            barrages.addAll(list);
        }
        index = 0;
        scheduleEmit();
    }

    /** Shows the barrage at once; it also joins the list (for allow_repeat). */
    public void addBarrage(Barrage barrage) {
        if (barrage == null) {
            return;
        }
        barrages.add(index, barrage);
        index++;
        show(barrage);
    }

    private void scheduleEmit() {
        if (emitting || index >= barrages.size()) {
            return;
        }
        emitting = true;
        handler.postDelayed(emitTask, EMIT_INTERVAL);
    }

    private void show(Barrage barrage) {
        final TextView textView = new TextView(getContext());
        textView.setText(barrage.getContent());
        textView.setSingleLine(true);
        int textSize = minTextSize + (maxTextSize > minTextSize ? random.nextInt(maxTextSize - minTextSize + 1) : 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (randomColor) {
            textView.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        } else {
            textView.setTextColor(getResources().getColor(barrage.getColor()));
        }
        if (barrage.isShowBorder()) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.TRANSPARENT);
            border.setStroke(Math.max(1, dp(1)), borderColor);
            textView.setBackground(border);
            textView.setPadding(dp(6), dp(2), dp(6), dp(2));
        }

        int linePx = Math.max(1, dp(lineHeight));
        int lines = Math.max(1, getHeight() / linePx);
        final Integer line = pickLine(lines);
        busyLines.add(line);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = line * linePx;
        addView(textView, params);

        textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int viewWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, viewWidth,
                -textView.getMeasuredWidth());
        animator.setDuration(MIN_DURATION + random.nextInt(MAX_DURATION - MIN_DURATION + 1));
        animator.setInterpolator(new DecelerateAccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (done) {
                    return;
                }
                done = true;
                running.remove(animation);
                busyLines.remove(line);
                removeView(textView);
                scheduleEmit();
            }
        });
        running.add(animator);
        animator.start();
    }

    /** A free row if there is one, else any row. */
    private Integer pickLine(int lines) {
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < lines; i++) {
            if (!busyLines.contains(i)) {
                free.add(i);
            }
        }
        if (!free.isEmpty()) {
            return free.get(random.nextInt(free.size()));
        }
        return random.nextInt(lines);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleEmit();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(emitTask);
        emitting = false;
        for (Animator animator : new ArrayList<>(running)) {
            animator.removeAllListeners();
            animator.cancel();
        }
        running.clear();
        busyLines.clear();
        removeAllViews();
    }
}
